/*
 * Gives every fragment of the app a toast helper, a single loading dialog, a runtime-permission
 * request and activity shortcuts. The dialog and the permission subscription are fields tied to
 * the view: onDestroyView disposes the subscription and dismisses the dialog, so neither outlives
 * the fragment's view.
 */
package com.fenrofen.base.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenrofen.base.common.PermissionCallBack;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Shared base for fragments: toasts and one loading dialog at a time.
 */
public abstract class BaseFragment extends Fragment implements android.view.View.OnClickListener {

    /**
     * Set per instance from the runtime class, so each subclass logs under its own simple name.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * Empty so that subclasses can pass this as a click listener and override it only when they
     * handle clicks.
     */
    @Override
    public void onClick(android.view.View v) {
    }

    private Dialog mLoadingDialog;
    private Disposable permissionDisposable;

    public void showToast(String message) {
        // TextUtils.isEmpty is true for null as well, so both null and "" are dropped without a
        // toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.getInstance().showToast(message, Toast.LENGTH_LONG);
        }
    }

    public void showToast(int resId) {
        // getString needs an attached fragment, so a detached fragment shows nothing instead of
        // failing.
        if (getContext() != null) {
            showToast(getString(resId));
        }
    }

    public void startProgressDialog() {
        // Keeps at most one dialog. A second call while mLoadingDialog is set does nothing, and so
        // does a call with no live or unfinished activity.
        if (getActivity() == null || getActivity().isFinishing() || mLoadingDialog != null) {
            return;
        }
        mLoadingDialog = CommonUtils.showLoadingDialog(getActivity(), "", true);
    }

    public void stopProgressDialog() {
        if (mLoadingDialog != null) {
            // dismiss can throw once the window is gone. The field is cleared either way, so the
            // next startProgressDialog can open a new dialog.
            try {
                mLoadingDialog.dismiss();
            } catch (Exception ignored) {
            }
            mLoadingDialog = null;
        }
    }

    protected boolean permissionIsGranted(String permission) {
        return getContext() != null
                && ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    protected void requestPermission(PermissionCallBack callBack, String... permissions) {
        if (getActivity() == null) {
            return;
        }
        // RxPermissions emits one boolean, true only when every permission in the array is
        // granted.
        permissionDisposable = new RxPermissions(getActivity()).request(permissions).subscribe(granted -> {
            if (granted) {
                callBack.permissionGranted();
            } else {
                callBack.permissionDenied();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a pending answer from reaching the callback after the view is gone.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        stopProgressDialog();
        super.onDestroyView();
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new android.content.Intent(getActivity(), activityClass));
    }

    public void startActivity(Class<?> activityClass, android.os.Bundle bundle) {
        android.content.Intent intent = new android.content.Intent(getActivity(), activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
