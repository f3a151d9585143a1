/*
 * Contract for a contact search result screen: the presenter starts a share request, and the view
 * receives load results, errors and the share outcome.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface ContactSearchResultContract {

    interface View extends BaseView {

        /**
         * The varargs payload is shaped according to the int type passed with it.
         */
        void loadSuccess(final int type, final Object... t);

        void showError(int errorCode , String errorMsg);

        void showError(String errorMsg);

        void shareRequestSuccess();
        void shareRequestFail(String errorMsg);
    }

    interface Presenter {

        int share();
    }
}
