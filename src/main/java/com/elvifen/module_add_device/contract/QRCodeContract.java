/*
 * Pairs a view that reports whether a token fetch succeeded and shows a QR Bitmap with a
 * presenter. The presenter sets a secret flag, fetches the token, creates the code, and returns or
 * saves its state in a Bundle.
 */
package com.elvifen.module_add_device.contract;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface QRCodeContract {

    interface View extends BaseView {

        void showGetQRCodeToken(boolean isSuccess);

        void showQRCode(Bitmap qrImg);
    }

    interface Presenter extends BasePresenter {

        void setSecret(boolean isSecret);

        void getQRCodeToken();

        void CreateQRCode();

        Bundle getBundle();

        void onSaveInstanceState(Bundle args);
    }
}
