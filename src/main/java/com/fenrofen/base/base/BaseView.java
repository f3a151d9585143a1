package com.fenrofen.base.base;

import android.os.Bundle;

/**
 * What every screen offers its presenter: toasts, a loading dialog and the init steps.
 */
public interface BaseView {

    void initView();

    boolean isViewClose();

    void showToast(String message);

    void showToast(int messageId);

    void showErrorToast(int errorCode);

    void showLoading(String message);

    void showLoading();

    void showLoading(String message, boolean cancel);

    void showLoading(boolean cancel);

    void dismissLoading();

    void stopProgressDialog();

    void initData();

    void initData(Bundle bundle);

    void findView();

    void showRequestErrorDesc(int errCode);
}
