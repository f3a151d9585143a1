/*
 * Delivers a list of FamilyMember entries on success, or an integer code and error.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FamilyMember;
import java.util.List;

public interface IFamilyMemberListCallback {
    void onSuccess(List<FamilyMember> memberList);

    void onError(int code, String error);
}
