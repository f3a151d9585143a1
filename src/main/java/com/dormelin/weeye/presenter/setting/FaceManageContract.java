/*
 * Declares the view and presenter halves of face management. The view is handed a FaceAdapter and
 * is told the results of loading, renaming and deleting faces.
 */
package com.dormelin.weeye.presenter.setting;

import com.dormelin.weeye.view.adapter.FaceAdapter;
import com.fenrofen.base.base.BaseView;

public interface FaceManageContract {

    interface View extends BaseView {
        void setAdapter(FaceAdapter adapter);
        void showError(String msg);
        void loadSuccess();
        void showEmpty();
        void changeNameFail();
        void changeNameSuccess();
        void deleteFaceFail();
        void deleteFaceSuccess();
        void resetDeleteState();
    }

    interface Presenter {
        /**
         * This flag means "not editing", the inverse sense of the isOnEditState parameter in the
         * share settings contract.
         */
        void updateItemState(boolean isNotEdit);
    }
}
