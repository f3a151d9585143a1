/*
 * Declares a view that opens the AP connect screen with a Bundle, and a presenter that adds
 * nothing further.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface LightDistributionContract {

    interface View extends BaseView {

        void goApConnectActivity(Bundle bundle);
    }

    interface Presenter extends BasePresenter {
    }
}
