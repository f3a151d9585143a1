/*
 * Declares the view and presenter halves of the device share settings list. The view receives a
 * DeviceSettingShareAdapter and gets load, delete and permission-update results.
 */
package com.dormelin.weeye.presenter.setting;

import com.dormelin.weeye.view.adapter.DeviceSettingShareAdapter;
import com.fenrofen.base.base.BaseView;

public interface DeviceSettingShareContract {

    interface View extends BaseView {
        void showError(String content);
        void loadSuccess();
        void showEmpty();
        void deleteContactFail();
        void deleteContactSuccess();
        void showUpdateSharePermission(boolean isSuccess);
        void setAdapter(DeviceSettingShareAdapter adapter);
    }

    interface Presenter {
        void cancelShare(String account);
        void updateItemState(boolean isOnEditState);
        /**
         * The share user is named here by a long id, while cancelShare takes an account string.
         */
        void updateSharePermission(long shareUserID, int shareAccessSign);
    }
}
