/*
 * Declares the registration contract, with the same shape as the password one: a code validity
 * time on the view, and initData and onDestroy on the presenter.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView {
        void setCodeEffectiveTimeView(int effectiveTime);
    }

    interface Presenter {
        void initData(Context context, Bundle savedInstanceState);
        void onDestroy();
    }
}
