/*
 * Builds and shows the app's modal dialogs, mostly through static methods that each create a new
 * Dialog, inflate one layout, fill in texts, wire clicks and return the shown dialog. Most of them
 * first return null when the Context is an Activity that is finishing, so callers must null-check
 * the result. Optional texts are written only when non-empty, so the layout's own text stays
 * otherwise. Clicks go to the nested OnClickListener, which receives the dialog and string params.
 * Where a listener is given, the dialog is not dismissed for it, so the listener owns dismissal;
 * where none is given, most buttons just dismiss. A few instance fields and methods near the end
 * keep state for a top-anchored dialog and its entry animations, and share nothing with the static
 * methods.
 */
package com.fenrofen.base.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import com.fenrofen.sdk.bean.CameraInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.BaseDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.bean.DiscountsInfo;

/**
 * The static factories keep no shared state, so they can be called from any UI-thread code without
 * setup. The instance members further down are separate and only matter to code holding a
 * DialogUtils object.
 */
public class DialogUtils {


    /**
     * Message-only two-button dialog with layout-default title and button texts, cancelable by
     * back. A null negative listener is replaced by one that only dismisses, so, unlike the longer
     * overload, the negative button always stays visible here.
     */
    public static Dialog showDialog(Context context, CharSequence message, DialogUtils.OnClickListener positiveListener, DialogUtils.OnClickListener negativeListener) {
        if (negativeListener == null) {
            // Without this default, showCommonDialog would hide the negative button area and its
            // divider.
            negativeListener = (dialog, params)->dialog.dismiss();
        }
        // Null title and button texts fail the isEmpty checks, so the texts from
        // dialog_util_common are kept.
        return showCommonDialog(context, null, message, null, positiveListener, null, negativeListener, true);
    }

    /**
     * Straight pass-through to showCommonDialog. A null negativeListener hides the negative button
     * area and the divider, which leaves a single-button dialog; a null positiveListener makes the
     * positive button only dismiss.
     */
    public static Dialog showDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, CharSequence negativeText, DialogUtils.OnClickListener negativeListener, boolean cancelable) {
        return showCommonDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener, cancelable);
    }

    /**
     * Same parameters as showDialog but on dialog_util_common_new, where the cancel image is
     * always hidden and a null negativeListener hides only the negative button itself.
     */
    public static Dialog showDialogNew(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, CharSequence negativeText, DialogUtils.OnClickListener negativeListener, boolean cancelable) {
        return showCommonDialogNew(context, title, message, positiveText, positiveListener, negativeText, negativeListener, cancelable);
    }


    /**
     * Same parameters again, rendered on dialog_util_common_2 with its tvOk and tvCancel views; a
     * null negativeListener hides tvCancel.
     */
    public static Dialog showDialog2(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, CharSequence negativeText, OnClickListener negativeListener, boolean cancelable) {
        return showCommonDialog2(context, title, message, positiveText, positiveListener, negativeText, negativeListener, cancelable);
    }

    /**
     * One-button confirm: the negative listener is null, so the negative button is hidden, and a
     * null listener makes the positive button just dismiss.
     */
    public static Dialog showConfirmDialog(Context context, CharSequence message, OnClickListener listener) {
        return showConfirmDialog(context, null, message, listener);
    }

    /**
     * With no negative listener, showCommonDialog hides the negative side; cancelable is fixed to
     * true, so back also closes it.
     */
    public static Dialog showConfirmDialog(Context context, CharSequence title, CharSequence message, OnClickListener listener) {
        return showCommonDialog(context, title, message, null, listener, null, null, true);
    }

    public static Dialog showConfirmDialog2(Context context, CharSequence title, CharSequence content, CharSequence okText, OnClickListener listener) {
        // An empty notice fails the isEmpty check, so the notice view keeps its layout visibility,
        // and a null close listener leaves the close area as the layout defines it.
        return showConfirmDialog0(context, title, content, "", okText, listener, null, R.layout.dialog_util_confirm_2);
    }

    /**
     * Same single-button confirm on the _3 layout; only the layout differs from
     * showConfirmDialog2.
     */
    public static Dialog showConfirmDialog3(Context context, CharSequence title, CharSequence content, CharSequence okText, OnClickListener listener) {
        return showConfirmDialog0(context, title, content, "",okText, listener, null,R.layout.dialog_util_confirm_3);
    }

    /**
     * Same single-button confirm on the _4 layout.
     */
    public static Dialog showConfirmDialog4(Context context, CharSequence title, CharSequence content, CharSequence okText, OnClickListener listener) {
        return showConfirmDialog0(context, title, content, "", okText, listener, null,R.layout.dialog_util_confirm_4);
    }

    /**
     * Same single-button confirm on the _4_1 layout.
     */
    public static Dialog showConfirmDialog4_1(Context context, CharSequence title, CharSequence content, CharSequence okText, OnClickListener listener) {
        return showConfirmDialog0(context, title, content,"", okText, listener,null, R.layout.dialog_util_confirm_4_1);
    }

    /**
     * Confirm with an extra notice line and an optional close icon. The close area is made visible
     * only when closeListener is non-null and the layout has both layoutClose and ivClose.
     */
    public static Dialog showConfirmDialog5(Context context, CharSequence title, CharSequence content,CharSequence notice, CharSequence okText, OnClickListener okListener, OnClickListener closeListener) {
        return showConfirmDialog0(context, title, content, notice,okText, okListener,closeListener,  R.layout.dialog_util_confirm_5);
    }

    /**
     * Same as showConfirmDialog5 but on the _6 layout.
     */
    public static Dialog showConfirmDialog6(Context context, CharSequence title, CharSequence content,CharSequence notice, CharSequence okText, OnClickListener okListener, OnClickListener closeListener) {
        return showConfirmDialog0(context, title, content, notice, okText, okListener,closeListener, R.layout.dialog_util_confirm_6);
    }

    /**
     * Same as showConfirmDialog5 but on the _7 layout.
     */
    public static Dialog showConfirmDialog7(Context context, CharSequence title, CharSequence content,CharSequence notice, CharSequence okText, OnClickListener okListener, OnClickListener closeListener) {
        return showConfirmDialog0(context, title, content,notice, okText, okListener,closeListener, R.layout.dialog_util_confirm_7);
    }

    /**
     * Same as showConfirmDialog5 but on the _8 layout.
     */
    public static Dialog showConfirmDialog8(Context context, CharSequence title, CharSequence content,CharSequence notice, CharSequence okText, OnClickListener okListener, OnClickListener closeListener) {
        return showConfirmDialog0(context, title, content, notice,okText, okListener,closeListener, R.layout.dialog_util_confirm_8);
    }

    /**
     * Shared builder for the showConfirmDialog2 to 8 variants, differing only in layoutId. The
     * layout must contain tvTitle, tvContent and tvOk; tvNotice, layoutClose and ivClose are
     * optional and null-checked. The result is not cancelable, so only the OK button or the close
     * icon ends it.
     */
    private static Dialog showConfirmDialog0(Context context, CharSequence title, CharSequence content, CharSequence notice, CharSequence okText,OnClickListener okListener, OnClickListener closeListener, int layoutId) {
        // Returning null here avoids opening a window for an Activity that is already finishing; a
        // Context that is not an Activity skips the check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        // Inflating without a parent drops the root's own layout params, so the window size set
        // below decides the dialog's size.
        View rootView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView tvContent = rootView.findViewById(R.id.tvContent);
        TextView tvNotice = rootView.findViewById(R.id.tvNotice);
        TextView tvOk = rootView.findViewById(R.id.tvOk);
        View layoutClose = rootView.findViewById(R.id.layoutClose);
        ImageView ivClose = rootView.findViewById(R.id.ivClose);

        // A null or empty title keeps the text written in the layout; the same rule holds for
        // content and okText below.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(okText)) {
            tvOk.setText(okText);
        }

        // The null check lets layouts without a notice view reuse this builder; the notice is made
        // visible only when there is text to show.
        if (!TextUtils.isEmpty(notice) && tvNotice!=null) {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(notice);
        }
        // With a listener, the click passes the dialog and a single empty string and does not
        // dismiss, so the listener must call dismiss itself if the dialog should close.
        tvOk.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });

        // All three must hold; without a close listener the close area keeps the visibility given
        // in the layout.
        if (closeListener!=null&&layoutClose!=null&&ivClose!=null){
            layoutClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(v -> {
                closeListener.onClick(dialog, "");
            });
        }

        // Back-press and outside taps cannot close it, so a dialog with no close area can be left
        // only through OK.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // WRAP_CONTENT in both directions lets the inflated content set the window size
            // instead of the theme's default width.
            WindowManager.LayoutParams layoutParam = window.getAttributes();
            layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParam);
        }
        // The content is set before show so the first frame already has the inflated view.
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Two-button dialog on dialog_util_common, used by showDialog and showConfirmDialog. The
     * layout must have all six views looked up below; getWindow is used without a null check.
     */
    private static Dialog showCommonDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, CharSequence negativeText, DialogUtils.OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null);
        TextView mTvDialogTitle = (TextView) rootView.findViewById(R.id.tvDialogTitle);
        TextView mTvDialogMessage = (TextView) rootView.findViewById(R.id.tvDialogMessage);
        View layout_negativeButton = rootView.findViewById(R.id.layoutNegativeButton);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mTvDialogDividingLine = (TextView) rootView.findViewById(R.id.dividingLine);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);

        if (!TextUtils.isEmpty(title)) {
            mTvDialogTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            mTvDialogMessage.setText(message);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            mBtnDialogNegativeButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            mBtnDialogPositiveButton.setText(positiveText);
        }
        // Keeping the negative button needs a listener; with none, both its container and the
        // dividing line are hidden so the positive button stands alone without a stray divider.
        if (negativeListener != null) {
            // The negative click only forwards to the listener; dismissing is left to it.
            mBtnDialogNegativeButton.setOnClickListener(v -> {
                negativeListener.onClick(dialog, "");
            });
        } else {
            layout_negativeButton.setVisibility(View.GONE);
            mTvDialogDividingLine.setVisibility(View.GONE);
        }
        // The positive click forwards the dialog and one empty string, or only dismisses when no
        // listener was given.
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        // cancelable controls only back-press cancelling; the buttons behave the same either way.
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Variant of showCommonDialog on dialog_util_common_new. It has no divider to hide, and its
     * ivCancel view is hidden on every call, so only the two buttons and, if cancelable,
     * back-press close it.
     */
    private static Dialog showCommonDialogNew(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, CharSequence negativeText, DialogUtils.OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common_new, null);
        TextView mTvDialogTitle = (TextView) rootView.findViewById(R.id.tvDialogTitle);
        TextView mTvDialogMessage = (TextView) rootView.findViewById(R.id.tvDialogMessage);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);
        ImageView cancel = rootView.findViewById(R.id.ivCancel);
        // Hidden before any text is set, so no path below can reveal it.
        cancel.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(title)) {
            mTvDialogTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            mTvDialogMessage.setText(message);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            mBtnDialogNegativeButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            mBtnDialogPositiveButton.setText(positiveText);
        }
        if (negativeListener != null) {
            mBtnDialogNegativeButton.setOnClickListener(v -> {
                negativeListener.onClick(dialog, "");
            });
        } else {
            // Only the button view is hidden here, not a container as in showCommonDialog.
            mBtnDialogNegativeButton.setVisibility(View.GONE);
        }
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Two-button variant on dialog_util_common_2, whose ids differ from the other common layouts
     * (tContent for the message, tvOk and tvCancel for the buttons).
     */
    private static Dialog showCommonDialog2(Context context, CharSequence title, CharSequence content, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, CharSequence negativeText, DialogUtils.OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common_2, null);
        TextView mTvDialogTitle = rootView.findViewById(R.id.tvTitle);
        TextView mTvDialogMessage = rootView.findViewById(R.id.tContent);
        TextView mTvOk = rootView.findViewById(R.id.tvOk);
        TextView mTvCancel = rootView.findViewById(R.id.tvCancel);
        if (!TextUtils.isEmpty(title)) {
            mTvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mTvDialogMessage.setText(content);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            mTvOk.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            mTvCancel.setText(negativeText);
        }
        // The OK click is wired before the cancel button is handled; order does not matter since
        // both are independent listeners.
        mTvOk.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        // A null negativeListener hides tvCancel, leaving only tvOk.
        if (negativeListener != null) {
            mTvCancel.setOnClickListener(v -> {
                negativeListener.onClick(dialog, "");
            });
        } else {
            mTvCancel.setVisibility(View.GONE);
        }

        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);
        dialog.setContentView(rootView);
        dialog.show();

        return dialog;
    }

    /**
     * Public two-button dialog on dialog_util_common_3 with an optional notice line. Note the
     * argument order: the negative text and listener come before the positive ones, unlike the
     * other common dialogs.
     */
    public static Dialog showCommonDialog3(Context context, CharSequence title, CharSequence message,CharSequence notice, CharSequence negativeText, OnClickListener negativeListener, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_common_3, null);
        TextView mTvDialogTitle = rootView.findViewById(R.id.tvTitle);
        TextView mTvDialogMessage = rootView.findViewById(R.id.tvContent);
        TextView mTvNotice = rootView.findViewById(R.id.tvNotice);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mTvDialogDividingLine = (TextView) rootView.findViewById(R.id.dividingLine);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);

        if (!TextUtils.isEmpty(title)) {
            mTvDialogTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            mTvDialogMessage.setText(message);
        }

        // The notice is shown only when there is text and the layout has a tvNotice view.
        if (!TextUtils.isEmpty(notice) && mTvNotice!=null) {
            mTvNotice.setVisibility(View.VISIBLE);
            mTvNotice.setText(notice);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            mBtnDialogNegativeButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            mBtnDialogPositiveButton.setText(positiveText);
        }
        // As in showCommonDialog, a missing negative listener hides both the button and the
        // divider.
        if (negativeListener != null) {
            mBtnDialogNegativeButton.setOnClickListener(v -> {
                negativeListener.onClick(dialog, "");
            });
        } else {
            mBtnDialogNegativeButton.setVisibility(View.GONE);
            mTvDialogDividingLine.setVisibility(View.GONE);
        }
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }


    /**
     * Agreement dialog whose OK button stays disabled for a five-second countdown before it can be
     * pressed. Its listener is the platform DialogInterface.OnClickListener and gets
     * BUTTON_POSITIVE, not the string params used elsewhere.
     */
    public static Dialog showAiPolicyDialog(Context context, DialogInterface.OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_ai_policy, null);
        TextView tvOk = rootView.findViewById(R.id.tvOk);
        ImageView ivDelete = rootView.findViewById(R.id.ivDelete);

        // Disabled first so the button cannot be used before the countdown ends.
        tvOk.setEnabled(false);
        // Runs five seconds with one-second ticks; onTick gets the milliseconds left, and the
        // label shows whole seconds plus one, so a tick with 4,998 ms left shows 4 + 1 = 5s and
        // one with 998 ms left shows 1s, never 0s.
        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                tvOk.setText((l / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled, relabelled and given the normal big-button
                // background.
                tvOk.setEnabled(true);
                tvOk.setText(context.getString(R.string.com_agree));
                tvOk.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.btn_common_big,null));
            }
        }.start();


        // With a listener, the click forwards BUTTON_POSITIVE and leaves dismissal to it; with
        // none, the click does nothing and only ivDelete closes the dialog.
        tvOk.setOnClickListener(v -> {
                if (listener!=null){
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
        });
        // The delete icon always just dismisses, without telling any listener.
        ivDelete.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Not cancelable, so back-press cannot skip the countdown.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParam = window.getAttributes();
            // Full-width window, unlike the WRAP_CONTENT common dialogs; height still follows the
            // content.
            layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParam);
        }
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }


    /**
     * Shows a device icon and name with a single confirm button and a delete icon that only
     * dismisses. The icon is loaded through ImageUtil.showImg with ic_default_ipc as its fallback
     * drawable.
     */
    public static Dialog showPwdAuthorizationDialog(Context context,String icUrl,String name, OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pwd_authorization, null);
        ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
        TextView tvName = rootView.findViewById(R.id.tvName);
        TextView tvOk = rootView.findViewById(R.id.tvOk);
        ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
        ImageUtil.showImg(ivIcon,icUrl,R.drawable.ic_default_ipc);
        // The name is set without an empty check, so any value replaces the layout text.
        tvName.setText(name);

        // With a listener, the click forwards one empty string and does not dismiss; with none,
        // tvOk does nothing.
        tvOk.setOnClickListener(v -> {
            if (listener!=null){
                listener.onClick(dialog, "");
            }
        });
        ivDelete.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParam = window.getAttributes();
            layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParam);
        }
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Password entry for a device shown by icon and name. The positive button passes the typed
     * text as params[0]; the negative button only dismisses.
     */
    public static Dialog showPwdUpdateDialog(Context context,String icUrl,String name, OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pwd_update, null);
        ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
        TextView tvName = rootView.findViewById(R.id.tvName);
        ImageUtil.showImg(ivIcon,icUrl,R.drawable.ic_default_ipc);
        tvName.setText(name);
        EditText et_password = rootView.findViewById(R.id.edtPassword);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);
        // The password is read at click time, so whatever is in the field then is sent, including
        // an empty string.
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, et_password.getEditableText().toString());
            } else {
                dialog.dismiss();
            }
        });
        // No negative listener is offered; cancelling never reaches the caller.
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParam = window.getAttributes();
            layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParam);
        }
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Promotion dialog whose layout, image placeholders and button text depend on fields of info,
     * which must be non-null. Both the buy and cancel clicks report the "no remind" checkbox state
     * as params[0], "0" or "1".
     */
    public static Dialog showDiscountsDialog(Context context, DiscountsInfo info, OnClickListener buyListener, OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView;
        // Festival type 2 and 1 get their own layouts; every other value, including 0, uses
        // dialog_util_discounts. All three layouts must provide the views looked up below.
        if (info.getFestivalType()==2) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts_2, null);
        }else if (info.getFestivalType()==1) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts_1, null);
        }else {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_discounts, null);
        }
        TextView mTvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
        TextView mTvContent = rootView.findViewById(R.id.tvContent);
        TextView mBtnBuy = rootView.findViewById(R.id.tvBuy);
        View layoutNoRemind = rootView.findViewById(R.id.layoutNoRemind);
        ImageView ivNoRemind = rootView.findViewById(R.id.ivNoRemind);
        ImageView ivContent = rootView.findViewById(R.id.ivContent);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);

        if (!TextUtils.isEmpty(info.getTitle())) {
            mTvDialogTitle.setText(info.getTitle());
        }
        if (!TextUtils.isEmpty(info.getContent())) {
            mTvContent.setText(info.getContent());
        }

        // getUrl() is treated as a path and appended to FenrofenSmartSdk.apiServer. Nothing is loaded
        // when it is empty, so the layout's own image stays.
        if (!TextUtils.isEmpty(info.getUrl())){
            // Types 2 and 1 pass a matching placeholder and error drawable to ImageUtil.showImg;
            // the default layout uses the two-argument overload.
            if (info.getFestivalType()==2){
                ImageUtil.showImg(ivContent,FenrofenSmartSdk.apiServer + info.getUrl(),R.drawable.icon_home_discounts_2,R.drawable.icon_home_discounts_2);
            }else if (info.getFestivalType()==1){
                ImageUtil.showImg(ivContent,FenrofenSmartSdk.apiServer + info.getUrl(),R.drawable.icon_home_discounts_1,R.drawable.icon_home_discounts_1);
            }else {
                ImageUtil.showImg(ivContent,FenrofenSmartSdk.apiServer + info.getUrl());
            }
        }

        // Button text rule: a trial label when festivalType is 2 or activityType is 1; otherwise
        // traffic_get when functionType is 1, else the subscribe label. For example festivalType
        // 0, activityType 0, functionType 1 gives traffic_get.
        if (info.getFestivalType()==2||info.getActivityType()==1){
            mBtnBuy.setText(context.getString(R.string.com_get_a_trial));
        }else {
            if (info.getFunctionType()==1){
                mBtnBuy.setText(context.getString(R.string.traffic_get));
            }else {
                mBtnBuy.setText(context.getString(R.string.cloud_storage_subscribe_now));
            }

        }

        // A one-element array lets the lambdas below read and change the flag after this method
        // returns; it starts unchecked as "0".
        String[] isNoRemind = {"0"};
        // Each tap on the row flips the flag and its icon through toggleSelection.
        layoutNoRemind.setOnClickListener(v -> toggleSelection(isNoRemind, ivNoRemind, layoutNoRemind));
        // The buy click sends the current flag, so a caller can store the no-remind choice
        // together with the purchase action.
        mBtnBuy.setOnClickListener(v -> {
            if (buyListener != null) {
                buyListener.onClick(dialog, isNoRemind[0]);
            } else {
                dialog.dismiss();
            }
        });
        // Closing also reports the flag, so the choice is kept even when the user declines.
        ivCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, isNoRemind[0]);
            } else {
                dialog.dismiss();
            }
        });
        // No window sizing is done here, so the size comes from the layout and the dialog style.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Flips the shared flag between "0" and "1" and swaps the check image to match; any other
     * value would be left unchanged, but only these two are ever stored.
     */
    private static void toggleSelection(String[] isNoRemind, ImageView ivNoRemind, View layoutNoRemind) {
        if ("0".equals(isNoRemind[0])) {
            ivNoRemind.setImageResource(R.drawable.ic_mode_selected);
            isNoRemind[0] = "1";
        } else if ("1".equals(isNoRemind[0])) {
            ivNoRemind.setImageResource(R.drawable.ic_mode_select);
            isNoRemind[0] = "0";
        }
    }


    /**
     * Single-button dialog on dialog_util_data_free; cancelable, so back-press closes it without
     * calling the listener.
     */
    public static Dialog showDataFreesDialog(Context context, OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_data_free, null);

        TextView tvBuy = rootView.findViewById(R.id.tvBuy);


        tvBuy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        // Unlike most purchase dialogs here, back-press is allowed.
        dialog.setCancelable(true);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Three exits on dialog_util_enjoy: tvBind goes to listener, tvNoRemind to listener1, and
     * ivCancel only dismisses. Title, content and the bind label are replaced only when non-empty.
     */
    public static Dialog showTipsDialog(Context context, String title, String content, String bind, OnClickListener listener, OnClickListener listener1) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_enjoy, null);
        TextView tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
        TextView tvContent = rootView.findViewById(R.id.tvContent);
        TextView mBtnDialogPositiveButton = rootView.findViewById(R.id.tvBind);
        TextView mBtnDialogNegativeButton = rootView.findViewById(R.id.tvNoRemind);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(bind)) {
            mBtnDialogPositiveButton.setText(bind);
        }

        // Each button forwards one empty string; with a null listener that button just dismisses.
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        // The close icon never calls either listener, so a caller cannot tell it apart from other
        // dismissals.
        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Same dialog_util_enjoy layout and button wiring as showTipsDialog, but all texts stay as the
     * layout defines them.
     */
    public static Dialog showEnjoyDialog(Context context, OnClickListener listener, OnClickListener listener1) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_enjoy, null);
        TextView mBtnDialogPositiveButton = rootView.findViewById(R.id.tvBind);
        TextView mBtnDialogNegativeButton = rootView.findViewById(R.id.tvNoRemind);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);

        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Same three-exit pattern as showEnjoyDialog on dialog_util_sim: tvBind to listener,
     * tvNoRemind to listener1, ivCancel dismisses.
     */
    public static Dialog showSIMDialog(Context context, OnClickListener listener, OnClickListener listener1) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_sim, null);
        TextView mBtnDialogPositiveButton = rootView.findViewById(R.id.tvBind);
        TextView mBtnDialogNegativeButton = rootView.findViewById(R.id.tvNoRemind);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * One action button (tvBind) plus a close icon; the close icon only dismisses and never calls
     * the listener.
     */
    public static Dialog showNoRepurchaseDialog(Context context, OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_no_repurchase, null);
        TextView tvBind = rootView.findViewById(R.id.tvBind);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);
        tvBind.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Positive goes to listener, negative to listener1, and ivCancel only dismisses; each button
     * with a null listener just dismisses.
     */
    public static Dialog showRepurchaseTipsDialog(Context context, OnClickListener listener, OnClickListener listener1) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_repurchase_tips, null);
        TextView positiveButton = rootView.findViewById(R.id.positiveButton);
        TextView negativeButton = rootView.findViewById(R.id.negativeButton);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        negativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }


    /**
     * Result dialog with one button and a close icon; title and content replace the layout text
     * only when non-empty.
     */
    public static Dialog showPay4gSuccessDialog(Context context, String title, String content, OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pay_4g_success, null);
        TextView mTvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
        TextView mTvContent = rootView.findViewById(R.id.tvContent);
        TextView mBtnBuy = rootView.findViewById(R.id.tvBind);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);


        if (!TextUtils.isEmpty(title)) {
            mTvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }

        mBtnBuy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }


    /**
     * Lists the caller's adapter in a vertical RecyclerView above a buy button. The buy click
     * passes only an empty string, so the caller reads the chosen item from its own adapter state.
     */
    public static Dialog showYooMoneyDialog(Context context, RecyclerView.Adapter adapter, OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_yoo_money, null);
        TextView mTvBuy = rootView.findViewById(R.id.tvBuy);
        ImageView ivCancel = rootView.findViewById(R.id.ivCancel);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // A LinearLayoutManager is required before RecyclerView can lay out any item; its default
        // orientation is vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        mTvBuy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }


    /**
     * Three-way dialog: listener handles the link text, listener1 the positive button and
     * listener2 the negative button, note the crossed numbering. Any null listener makes its view
     * just dismiss.
     */
    public static Dialog showRelayDialog(Context context, OnClickListener listener, OnClickListener listener1, OnClickListener listener2, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_relay, null);
        TextView mTvDialogLink = (TextView) rootView.findViewById(R.id.tvDialogLink);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);
        mTvDialogLink.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener2 != null) {
                listener2.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        // getWindow is used without a null check, as in the common dialogs.
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Text-entry dialog: the positive button passes the typed text as params[0], the negative
     * passes an empty string. It opens the soft keyboard on the field shortly after showing.
     */
    public static Dialog showInputDialog(Context context, String title, OnClickListener listener, OnClickListener listener1) {
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_input, null);
        TextView mTvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
        EditText mEtCamName = rootView.findViewById(R.id.edtInput);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);
        // The title is set even when null or empty, replacing the layout text.
        mTvDialogTitle.setText(title);

        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                // The text is read at click time; the dialog stays open unless the listener
                // dismisses it.
                listener.onClick(dialog, mEtCamName.getEditableText().toString());
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        // Cancelable, so back-press closes it without calling either listener.
        dialog.setCancelable(true);
        dialog.setContentView(rootView);
        dialog.show();
        // The 200 ms delay gives the new dialog window time to gain focus; asking for the keyboard
        // on a view whose window has no focus yet can have no effect.
        mEtCamName.postDelayed(() -> {
            // Focusable in touch mode is needed for requestFocus to succeed while the device is in
            // touch mode.
            mEtCamName.setFocusable(true);
            mEtCamName.setFocusableInTouchMode(true);
            mEtCamName.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtCamName, InputMethodManager.SHOW_IMPLICIT);
        }, 200);

        return dialog;
    }


    /**
     * Password dialog that returns the BaseDialog type so callers can reach the tips view stored
     * on it. The positive button passes the typed password as params[0].
     */
    public static BaseDialog showPwdDialog(Context context, String title, String tips, OnClickListener listener, OnClickListener listener1) {
        BaseDialog dialog = new BaseDialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_pwd, null);
        TextView tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
        TextView tvDes = rootView.findViewById(R.id.tvDes);
        // Stores the tvTips view in the dialog's tipView field, so code holding the returned
        // BaseDialog can write into it while the dialog is open.
        dialog.tipView = rootView.findViewById(R.id.tvTips);
        EditText edtPassword = rootView.findViewById(R.id.edtPassword);
        TextView mBtnDialogNegativeButton = rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = rootView.findViewById(R.id.positiveButton);
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            tvDes.setText(tips);
        }

        // The dialog is not dismissed for a given listener, so a listener may leave it open, for
        // example to show a message in tipView.
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, edtPassword.getEditableText().toString());
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        // Not cancelable; only the two buttons end it.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }


    /**
     * Account and password entry. The positive button passes two params, account at params[0] and
     * password at params[1]; the negative passes one empty string.
     */
    public static Dialog showInputOnvif(Context context, OnClickListener listener, OnClickListener listener1) {
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_input_onvif, null);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);
        EditText mEtAccountName = (EditText) rootView.findViewById(R.id.edtAccount);
        EditText mEtPassword = (EditText) rootView.findViewById(R.id.edtPwd);

        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                // Both fields are read at click time, so empty fields arrive as empty strings.
                listener.onClick(dialog, mEtAccountName.getEditableText().toString(), mEtPassword.getEditableText().toString());
            } else {
                dialog.dismiss();
            }

        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Two-button dialog whose listeners get no params at all, so params.length is 0 in their
     * onClick.
     */
    public static Dialog showAlarmFrequent(Context context, String title, OnClickListener listener, OnClickListener listener1) {
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_frequent, null);
        TextView mTvDialogTitle = (TextView) rootView.findViewById(R.id.tvDialogTitle);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);


        // The title replaces the layout text only when non-empty.
        if (!TextUtils.isEmpty(title)) {
            mTvDialogTitle.setText(title);
        }
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        });

        // Content is set before show; setCancelable can come after it since both only take effect
        // once the dialog is shown.
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Like showAlarmFrequent but with a device picture: the title argument is written into tv_sn,
     * while tvDialogTitle keeps its layout text.
     */
    public static Dialog showAlarmFrequent2(Context context, String title, String coverPic,OnClickListener listener, OnClickListener listener1) {
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_frequent2, null);
        TextView mTvDialogTitle = (TextView) rootView.findViewById(R.id.tvDialogTitle);
        TextView mTvSn = (TextView) rootView.findViewById(R.id.tv_sn);
        ImageView ivDevice = (ImageView) rootView.findViewById(R.id.iv_pic);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);
        // coverPic is handed to FenrofenGlideImgHelper.setDeviceIconRound for the iv_pic view.
        FenrofenGlideImgHelper.setDeviceIconRound(ivDevice,coverPic);

        if (!TextUtils.isEmpty(title)) {
            mTvSn.setText(title);
        }
        // Listeners are again called with no params.
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        });
        mBtnDialogNegativeButton.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        });

        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }



    /**
     * Confirm dialog on the dialog_util_confirm_5 layout with a hook that lets the caller adjust
     * the content view. The close icon always gets a handler: closeListener when given, plain
     * dismissal otherwise.
     */
    public static Dialog showConfirmUserPolicyDialog(Context context, CharSequence title, CharSequence content, CharSequence okText, OnClickListener okListener, OnClickListener closeListener, InitViewListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_confirm_5, null);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        TextView tvContent = rootView.findViewById(R.id.tvContent);
        TextView tvOk = rootView.findViewById(R.id.tvOk);
        View layoutClose = rootView.findViewById(R.id.layoutClose);
        ImageView ivClose = rootView.findViewById(R.id.ivClose);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            // initView runs only when content was non-empty and only after setText, so the
            // listener works on the text just set; with empty content it is never called.
            if (listener!=null){
                listener.initView(tvContent);
            }
        }

        if (!TextUtils.isEmpty(okText)) {
            tvOk.setText(okText);
        }
        // OK forwards one empty string and leaves dismissal to okListener; with none it just
        // dismisses.
        tvOk.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        // The close area is shown even without a closeListener. In that case ivClose only
        // dismisses the dialog.
        layoutClose.setVisibility(View.VISIBLE);
        // The repeated visibility call is harmless; the branch only picks which handler ivClose
        // gets.
        if (closeListener!=null&&layoutClose!=null&&ivClose!=null){
            layoutClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(v -> {
                closeListener.onClick(dialog, "");
            });
        } else if (ivClose != null) {
            // Without a closeListener the icon still closes the dialog, so the visible close area
            // is never dead.
            ivClose.setOnClickListener(v -> dialog.dismiss());
        }

        // Not cancelable; OK and the close icon are the only exits.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParam = window.getAttributes();
            layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParam);
        }
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * Called with the content TextView after its text is set, so an implementation can adjust the
     * view before the dialog is shown.
     */
    public interface InitViewListener {
        void initView(View... params);
    }

    /**
     * Common callback for the dialogs here. params is varargs: most buttons pass a single empty
     * string, input dialogs pass typed text, showInputOnvif passes two values, and the alarm
     * dialogs pass none.
     */
    public interface OnClickListener {
        void onClick(DialogInterface dialog, String... params);
    }


    /**
     * Instance state for showDialog(Activity) and the two animation helpers; it is never touched
     * by the static methods.
     */
    private Dialog dialog;
    private View dialogView;
    private RelativeLayout ll_up;
    private LinearLayout popListView;
    /**
     * Duration in milliseconds used by every ValueAnimator below.
     */
    private int animDuration = 500;

    /**
     * Shows dialog_common as a dialog anchored to the top of the screen that closes on back-press
     * or an outside tap. The Dialog and its view are kept in fields, so a second call replaces the
     * stored references.
     */
    public void showDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.dialog_top_notification);
        dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.TOP;
            attributes.verticalMargin = -50;
            // Width is 80% of the screen in integer math, multiplying first: 1080 px gives 1080 *
            // 8 / 10 = 864, and 1081 gives 8648 / 10 = 864.
            attributes.width = getScreenPixelsWidth(activity) * 8 / 10;
        }
        dialog.show();
    }

    /**
     * Reads the current display width in pixels from the resources, so it follows orientation
     * changes.
     */
    private int getScreenPixelsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Bounces ll_up: the value runs 1 to 0 and back to 1, and the offset 20 * (1 - value) goes
     * from 0 down to 20 px and back; a value of 0.5 gives 10 px.
     */
    private void startAnimLayout() {
        ValueAnimator va = ValueAnimator.ofFloat(1, 0, 1);
        va.setDuration(animDuration);
        // OvershootInterpolator pushes the value past 1 near the end, so the view briefly moves
        // slightly above its rest position before settling.
        va.setInterpolator(new OvershootInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                ll_up.setTranslationY(20 * (1 - value));
            }
        });
        va.start();

    }

    /**
     * Staggered entry for every child of popListView: each rises 600 px while fading in, one
     * starting 100 ms after the previous.
     */
    private void startAnim() {
        int childCount = popListView.getChildCount();
        // Every child is moved down and hidden first, so children whose animation has not yet
        // started do not show at their final place.
        for (int i = 0; i < childCount; i++) {
            View childAt = popListView.getChildAt(i);
            childAt.setTranslationY(600);
            childAt.setAlpha(0);
        }
        long delayTime = 0;
        for (int i = 0; i < childCount; i++) {
            View child = popListView.getChildAt(i);
            // The value runs from 1 to 0: translation is 600 * value and alpha 1 - value, so at
            // value 0.25 a child sits 150 px low at alpha 0.75.
            ValueAnimator va = ValueAnimator.ofFloat(1, 0);
            va.setDuration(animDuration);
            va.setInterpolator(new OvershootInterpolator());
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    child.setTranslationY(600 * value);
                    child.setAlpha(1 - value);
                }
            });
            // Delays grow 0, 100, 200 ms; with a 500 ms duration the child at index 3 starts at
            // 300 ms and finishes at 800 ms.
            va.setStartDelay(delayTime);
            va.start();
            delayTime += 100;

        }
    }


    /**
     * Two-button dialog with the same parameters as showDialog on dialog_util_baby. A null
     * negativeListener hides the negative button container; unlike showCommonDialog there is no
     * dividing line to hide.
     */
    public static Dialog showBabyDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogUtils.OnClickListener positiveListener, CharSequence negativeText, DialogUtils.OnClickListener negativeListener, boolean cancelable) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        Dialog dialog = new Dialog(context, R.style.PPSDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_util_baby, null);
        TextView mTvDialogTitle = (TextView) rootView.findViewById(R.id.tvDialogTitle);
        TextView mTvDialogMessage = (TextView) rootView.findViewById(R.id.tvDialogMessage);
        View layout_negativeButton = rootView.findViewById(R.id.layoutNegativeButton);
        TextView mBtnDialogNegativeButton = (TextView) rootView.findViewById(R.id.negativeButton);
        TextView mBtnDialogPositiveButton = (TextView) rootView.findViewById(R.id.positiveButton);

        if (!TextUtils.isEmpty(title)) {
            mTvDialogTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            mTvDialogMessage.setText(message);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            mBtnDialogNegativeButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            mBtnDialogPositiveButton.setText(positiveText);
        }
        // The negative click only forwards; it does not dismiss.
        if (negativeListener != null) {
            mBtnDialogNegativeButton.setOnClickListener(v -> {
                negativeListener.onClick(dialog, "");
            });
        } else {
            layout_negativeButton.setVisibility(View.GONE);
        }
        // With no positive listener the positive button only dismisses.
        mBtnDialogPositiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParam);
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }

    /**
     * A date picker starting at time; type 1 also asks the time of day. The answer is "yyyy-MM-dd"
     * (or "yyyy-MM-dd HH:mm"); without allowFuture the latest date is today, and yearsBack > 0 sets the earliest.
     */
    public static Dialog showSelectTimeDialog(Context context, int type, boolean allowFuture, int yearsBack, long time, OnSelectTimeListener listener) {
        // A time of 0 or less keeps the current moment as the starting date and time.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (time > 0) {
            calendar.setTimeInMillis(time);
        }
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // Calendar months count from 0, so month + 1 is written, and month index 0 becomes 01.
            // The fixed locale keeps the digits and zero padding the same whatever the device
            // locale.
            String date = String.format(java.util.Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            // Any type other than 1 returns the date alone and never opens the time picker.
            if (type != 1) {
                listener.onSelectTime(date);
                return;
            }
            // The time picker starts at the hour and minute of the same calendar and uses the
            // 24-hour clock; the listener fires only if a time is confirmed, so cancelling it
            // sends nothing.
            new android.app.TimePickerDialog(context, (timeView, hourOfDay, minute) ->
                    listener.onSelectTime(date + String.format(java.util.Locale.CHINA, " %02d:%02d", hourOfDay, minute)),
                    calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE), true).show();
        }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));
        // One clock reading is used for the upper limit, so the latest allowed date is today as
        // seen when the dialog opened.
        long now = System.currentTimeMillis();
        if (!allowFuture) {
            dialog.getDatePicker().setMaxDate(now);
        }
        if (yearsBack > 0) {
            // The earliest date is counted back from now, not from time: with yearsBack 2 it is
            // the same calendar day two years ago. A value of 0 or less leaves no lower limit.
            java.util.Calendar min = java.util.Calendar.getInstance();
            min.add(java.util.Calendar.YEAR, -yearsBack);
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        // Only the date dialog is returned; a time picker opened later is a separate dialog that
        // the caller does not hold.
        dialog.show();
        return dialog;
    }

    /**
     * Receives the formatted text built in showSelectTimeDialog, with or without the time part.
     */
    public interface OnSelectTimeListener {
        void onSelectTime(String date);
    }

    /**
     * The pet feeder's two-button dialog on the baby layout; a missing negative listener hides that button.
     */
    public static Dialog showPetDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable, boolean canceledOnTouchOutside) {
        // Adapts the platform listeners to this file's OnClickListener: the positive one receives
        // BUTTON_POSITIVE and the negative BUTTON_NEGATIVE, and the string params are dropped. A
        // null positive listener makes the positive button just dismiss.
        Dialog dialog = showBabyDialog(context, title, message, positiveText,
                positiveListener == null ? null : (d, params) -> positiveListener.onClick(d, DialogInterface.BUTTON_POSITIVE),
                negativeText,
                negativeListener == null ? null : (d, params) -> negativeListener.onClick(d, DialogInterface.BUTTON_NEGATIVE),
                cancelable);
        // showBabyDialog returns null for a finishing Activity, so the outside-touch flag is set
        // only on a real dialog.
        if (dialog != null) {
            // Set after the dialog is shown; whether an outside tap closes it is chosen separately
            // from cancelable.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return dialog;
    }

    /**
     * The one flag drives both back-press cancelling and outside-tap closing.
     */
    public static Dialog showPetNewFeedTipDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        return showPetDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener, cancelable, cancelable);
    }

    /**
     * Tells that the feeder of this camera has run out of food.
     */
    public static Dialog showPetFoodEmptyDialog(Context context, CameraInfo cameraInfo, DialogInterface.OnClickListener listener, String icon) {
        // A null cameraInfo gives an empty title, which keeps the layout's title text. With a null
        // negative listener the negative button is hidden, leaving one acknowledge button that
        // calls listener with BUTTON_POSITIVE.
        return showPetDialog(context, cameraInfo == null ? "" : cameraInfo.getDeviceName(),
                context.getString(R.string.com_food_delivery_empty_err), context.getString(R.string.com_i_see), listener, null, null, true, true);
    }
}
