/*
 * Declares the view and presenter halves of the accepted-share message list. The presenter loads,
 * deletes and handles share messages, and the view's callbacks receive the results.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.bean.ShareMessage;
import java.util.List;

public interface DeviceAcceptContract {

    interface View {
        void showError(String error);
        /**
         * Both loadSuccess and showEmpty take the msgHasDealt flag, so the view gets it whether or
         * not the list has entries.
         */
        void loadSuccess(boolean msgHasDealt);
        void showEmpty(boolean msgHasDealt);
        void deleteShareMessageFail();
        void deleteShareMessageSuccess();
        /**
         * The results of handling a message come back as an int index, while the request itself
         * names the message by its string id.
         */
        void dealShareMessageSuccess(int index);
        void dealShareMessageFail(int index);
        void setAdapter(BaseQuickAdapter adapter);
        void onItemClick(ShareMessage shareMessage);
        void showLoading();
    }

    interface Presenter {
        void getShareAcceptList();
        void deleteShareMessage(List<String> shareMessageIDList);
        void dealShareMessage(String msgId, int dealFlag, int shareAccessSign);
    }
}
