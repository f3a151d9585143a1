/*
 * Declares the password screen contract. The view shows an int validity time for a verification
 * code, and the presenter has initData and onDestroy hooks.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;

public interface PasswordContract {

    interface View extends BaseView {
        void setCodeEffectiveTimeView(int endTime);
    }

    interface Presenter {
        void initData(Context context, Bundle savedInstanceState);
        void onDestroy();
    }
}
