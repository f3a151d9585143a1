/*
 * Holds a detail response as a list of CustomerPullResponse entries, which is empty rather than
 * null by default.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerPullMsgDetailResponse implements Serializable {
    public List<CustomerPullResponse> params = new ArrayList<>();
}
