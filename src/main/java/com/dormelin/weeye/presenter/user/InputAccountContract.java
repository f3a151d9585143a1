/*
 * Declares the account input contract. The presenter gets initData and onSaveInstanceState bundle
 * hooks, and the view can open a web page by type and URL.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;

public interface InputAccountContract {

    interface View extends BaseView {
        void toWebView(int type, String url);
    }

    interface Presenter {
        void initData(Context context, Bundle savedInstanceState);
        void onSaveInstanceState(Bundle outState);
    }
}
