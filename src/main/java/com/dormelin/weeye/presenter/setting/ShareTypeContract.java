/*
 * Declares the share-type screen contract. The view shows recent contacts through a
 * DeviceShareTypeAdapter, and the presenter deletes history contacts by account string.
 */
package com.dormelin.weeye.presenter.setting;

import com.dormelin.weeye.view.adapter.DeviceShareTypeAdapter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.util.db.RecentContact;
import java.util.List;

public interface ShareTypeContract {

    interface View extends BaseView {
        void loadSuccess();
        void showEmpty();
        void showError(String errorText);
        void deleteContactFail();
        void deleteContactSuccess();
        void setAdapter(DeviceShareTypeAdapter adapter);
        /**
         * An item click delivers both the row's android View and its RecentContact.
         */
        void onItemClick(android.view.View convertView, RecentContact shareUserInfo);
    }

    interface Presenter {
        void deleteHistoryContact(List<String> accounts);
    }
}
