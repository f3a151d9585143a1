/*
 * Shared static helpers for an Android camera and smart-device app. They build and show many
 * styles of dialog, map server and device error codes to localized text, format sizes, durations
 * and prices, and manage the log, cache and alarm-image folders. Several groups work through
 * shared stores: the list-order helpers write a pipe-separated ID string to preferences and later
 * read it back to reorder a caller's list in place. The stream-ID helpers decode a camera's
 * capability fields (vst, bps, bps2, msc, pbr) into stream IDs and labelled option lists. Per-user
 * caches in SharedPreferences and MMKV are keyed by the logged-in user ID, so several calls assume
 * a current user.
 */
package com.fenrofen.base.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.graphics.Rect;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.app_bean.DeviceIdAndHistoryEnable;
import com.fenrofen.base.entity.app_bean.HomeScene;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.view.dialog.BabyInstallGuideDialogView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.base.view.widget.AiSearchDeleteDialog;
import com.fenrofen.base.view.widget.AnnouncementDialog;
import com.fenrofen.base.view.widget.CustomApplyDialog;
import com.fenrofen.base.view.widget.CustomBabyDialog;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.CustomDiscRedDialog;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.base.view.widget.CustomLoadingDialog;
import com.fenrofen.base.view.widget.CustomModifyDialog;
import com.fenrofen.base.view.widget.CustomPicDialog;
import com.fenrofen.base.view.widget.CustomRenameDialog;
import com.fenrofen.base.view.widget.CustomShareDialog;
import com.fenrofen.base.view.widget.CustomSingleButtonDialog;
import com.fenrofen.base.view.widget.ExchangeInputDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.EnjoyInfo;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.MqttMsg;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static except md5Decode16, which needs an instance even though it reads no
 * instance state. The only mutable static state is the click-throttle timestamp and the public
 * buyAi flag.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    public static boolean buyAi = false;

    /**
     * Reads a raw resource as text through read(InputStream), decoding it as UTF-8. Returns ""
     * when the read fails.
     */
    public static String getStringDataByResourceId(Context context, int resId) {
        InputStream mInputStream = context.getResources().openRawResource(resId);
        return read(mInputStream);
    }

    public static String read(InputStream mInputStream) {
        return read(mInputStream, "utf-8");
    }

    /**
     * Returns the whole stream as text, with each line ended by "\n", so "\r\n" endings come back
     * as "\n". A null stream or an unknown encoding name gives "". An I/O error part-way through
     * also gives "", because resultStr is assigned only after the loop finishes, so the text read
     * so far is lost.
     */
    public static String read(InputStream mInputStream, String encode) {
        String resultStr = "";

        try {
            if (mInputStream != null) {
                BufferedReader in2;
                StringBuilder sb = new StringBuilder();

                in2 = new BufferedReader(new InputStreamReader(mInputStream, encode));
                String str = null;
                // readLine strips the line terminator, so "\n" is added back after every line,
                // including the last one, even when the input had no final newline.
                while ((str = in2.readLine()) != null) {
                    sb.append(str + "\n");
                }

                // The stream is closed only after a full read. If an exception is thrown first it
                // stays open, and the caller still owns it.
                mInputStream.close();

                resultStr = sb.toString();
            }
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, e.getMessage());
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage());
        }
        return resultStr;
    }

    /**
     * Blocking connectivity probe: it opens and closes a connection to a fixed public HTTPS
     * address and returns true only if that succeeds. It does network I/O on the calling thread,
     * so it must run off the Android main thread. Malformed-URL and I/O failures are printed and
     * give false.
     */
    public static boolean isOnline() {
        try {
            URL url = new URL("https://www.baidu.com");
            url.openStream().close();
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asks the input method to show the soft keyboard for editText with the SHOW_FORCED flag.
     */
    public static void showKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Hides the keyboard only when the input method is active and the activity has a focused view,
     * because the window token is taken from that view. With no focused view nothing happens.
     */
    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive()) {
            View v = activity.getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * Hides the keyboard using the window token of the given view, which must be non-null and
     * attached to the target window.
     */
    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns the channel string from the application meta-data entry under the key shown below.
     * The built-in default is returned when the context is null or the package lookup fails. If
     * the meta-data has no such entry, Bundle.getString yields null rather than the default.
     */
    public static String getAppChannel(Context mContext) {
        if (null == mContext) {
            return "VelriZo";
        }
        ApplicationInfo appInfo = null;
        try {
            appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager
                    .GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
        }
        if (null != appInfo) {
            return appInfo.metaData.getString("BUGLY_APP_CHANNEL");
        } else {
            return "VelriZo";
        }

    }

    public static String getAppStoreChannel(Context context) {
        return SdkUtils.getAppStoreChannel(context);
    }

    /**
     * Appends the user's ID and token as query parameters; with no user the URL is returned
     * unchanged. For example "img.jpg" with user 12 and token "abc" becomes
     * "img.jpg?userID=12&userToken=abc". Locale.CHINA fixes the digit format used for the ID.
     */
    public static String getDecodeImageUrl(String url, UserInfo userInfo) {
        if (userInfo == null) {
            return url;
        }
        return String.format(Locale.CHINA, "%s?userID=%d&userToken=%s", url, userInfo.getUserID(), userInfo
                .getUserToken());
    }

    /**
     * This is the pattern shared by the Builder-based helpers that follow. A button is added only
     * when its text is non-null. Back-press cancel and outside-touch cancel both follow isCancel,
     * and the dialog is already showing when returned. Any exception while building or showing,
     * for example from a context whose window is gone, makes the method return null, so callers
     * must check for null.
     */
    public static CustomDialog showDlg(final Context context, String title, CharSequence content, String
            textPositive,
                                       DialogInterface.OnClickListener clickListener, String textNegative,
                                       DialogInterface.OnClickListener clickListener2, boolean isCancel) {
        CustomDialog dlg = null;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            // Both cancel modes take the same flag, so this helper cannot set back-press and
            // outside touch differently.
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            // The exception itself is dropped, so a null return is the only sign of failure.
            return null;
        }
        return dlg;
    }

    /**
     * Same as the basic showDlg, but it also passes positive and negative countdown values to the
     * builder, with one callback shared by both.
     */
    public static CustomDialog showDlg(final Context context, String title, CharSequence content, String
            textPositive,
                                       DialogInterface.OnClickListener clickListener, String textNegative,
                                       DialogInterface.OnClickListener clickListener2, boolean isCancel,
                                       int positive, int negative, IStringResultCallback callback) {
        CustomDialog dlg = null;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            // The timer setters are chained onto the builder before the buttons are added.
            builder.setTitle(title).setMessage(content).setPositiveTime(positive, callback).setNegativeTime
                    (negative, callback);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Its body is the same as the timed showDlg overload above, under a separate name.
     */
    public static CustomDialog showDlgTime(final Context context, String title, CharSequence content, String
            textPositive,
                                           DialogInterface.OnClickListener clickListener, String textNegative,
                                           DialogInterface.OnClickListener clickListener2, boolean isCancel,
                                           int positive, int negative, IStringResultCallback callback) {
        CustomDialog dlg = null;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(content).setPositiveTime(positive, callback).setNegativeTime
                    (negative, callback);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Same construction and rules as showDlg, using the CustomDiscRedDialog builder.
     */
    public static CustomDiscRedDialog showDlgs(final Context context, String title, CharSequence content,
                                               String textPositive, DialogInterface.OnClickListener clickListener,
                                               String textNegative, DialogInterface.OnClickListener clickListener2,
                                               boolean isCancel) {
        CustomDiscRedDialog dlg = null;
        try {
            CustomDiscRedDialog.Builder builder = new CustomDiscRedDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Builds a confirm dialog from the dialog_confirm layout instead of a builder. If the context
     * is an Activity that is finishing, it returns null without showing anything, because a dialog
     * cannot be shown on a window that is being torn down.
     */
    public static Dialog showConfirmDialog(Context mContext, CharSequence strTitle, CharSequence strContent,
                                           CharSequence strPositive, DialogUtils.OnClickListener mPositiveListener,
                                           CharSequence strNegative, DialogUtils.OnClickListener mNegativeListener,
                                           boolean isBackCancel) {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return null;
        }

        final Dialog dialog = new Dialog(mContext, R.style.PPSDialog);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_confirm, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tvDialogTitle);
        TextView tvMsg = (TextView) view.findViewById(R.id.tvDialogMessage);
        TextView tvNegative = (TextView) view.findViewById(R.id.negativeButton);
        TextView tvPositive = (TextView) view.findViewById(R.id.positiveButton);

        // Null or empty texts are skipped, so the text set in the layout stays in place.
        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }
        if (!TextUtils.isEmpty(strContent)) {
            tvMsg.setText(strContent);
        }
        if (!TextUtils.isEmpty(strNegative)) {
            tvNegative.setText(strNegative);
        }
        if (!TextUtils.isEmpty(strPositive)) {
            tvPositive.setText(strPositive);
        }

        // With no negative listener, this method attaches no click handler to the negative button.
        if (mNegativeListener != null) {
            tvNegative.setOnClickListener(v -> mNegativeListener.onClick(dialog, ""));
        }
        // The positive button always responds. It calls the listener, passing an empty string as
        // the second argument, or dismisses the dialog itself when there is no listener. When
        // there is a listener, dismissing is up to it.
        tvPositive.setOnClickListener(v -> {
            if (mPositiveListener != null) {
                mPositiveListener.onClick(dialog, "");
            } else {
                dialog.dismiss();
            }
        });

        // Only back-press cancel is set here; outside-touch behavior is left to the PPSDialog
        // style.
        dialog.setCancelable(isBackCancel);

        // set dialog size
        Window window = dialog.getWindow();
        // Both dimensions wrap content, so the layout's own sizes decide the dialog size. The
        // attributes are applied before setContentView and show.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        dialog.setContentView(view);

        dialog.show();
        return dialog;
    }

    /**
     * Like showDlg, with the builder's never-tip option switched on before create.
     */
    public static CustomDialog showDlgWithNeverTip(final Context context, String title, String content,
                                                   String textPositive, DialogInterface.OnClickListener clickListener,
                                                   String textNegative, DialogInterface.OnClickListener clickListener2,
                                                   boolean isCancel) {
        CustomDialog dlg = null;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            builder.setShowNeverTip(true);
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Share dialog: besides title, message and buttons, it passes a URL and a secondary tip text
     * to the builder. The null-text, cancel and null-on-failure rules are the same as showDlg.
     */
    public static CustomShareDialog showShareDlg(final Context context, String title, String messageTip, String url,
                                                 CharSequence content, String textPositive, DialogInterface
            .OnClickListener clickListener, String textNegative,
                                                 DialogInterface.OnClickListener clickListener2, boolean isCancel) {
        CustomShareDialog dlg = null;
        try {
            CustomShareDialog.Builder builder = new CustomShareDialog.Builder(context);
            builder.setTitle(title).setMessage(content).setUrl(url).setMessageTips(messageTip);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * CustomPicDialog variant of showDlg, with the same button, cancel and failure rules.
     */
    public static CustomPicDialog showCustomPicDialog(final Context context, String title, CharSequence content,
                                                      String textPositive, DialogInterface.OnClickListener clickListener,
                                                      String textNegative,
                                                      DialogInterface.OnClickListener clickListener2, boolean isCancel) {
        CustomPicDialog dlg = null;
        try {
            CustomPicDialog.Builder builder = new CustomPicDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * AiSearchDeleteDialog variant of showDlg, with the same button, cancel and failure rules.
     */
    public static AiSearchDeleteDialog showAiSearchDeleteDialog(final Context context, String title, CharSequence
            content,
                                                                String textPositive, DialogInterface.OnClickListener
                                                                        clickListener, String textNegative,
                                                                DialogInterface.OnClickListener clickListener2,
                                                                boolean isCancel) {
        AiSearchDeleteDialog dlg = null;
        try {
            AiSearchDeleteDialog.Builder builder = new AiSearchDeleteDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Apply dialog whose message and item list are optional. Either one is skipped when null, so
     * the builder keeps its own default for it. The item list holds MQTT message items.
     */
    public static CustomApplyDialog showApplyDlg(final Context context, String title, String message,
                                                 List<MqttMsg.MsgItem> itemList, String textPositive, DialogInterface
            .OnClickListener clickListener, String textNegative, DialogInterface.OnClickListener clickListener2,
                                                 boolean isCancel) {
        CustomApplyDialog dlg = null;
        try {
            CustomApplyDialog.Builder builder = new CustomApplyDialog.Builder(context);
            builder.setTitle(title);

            if (message != null) {
                builder.setMessage(message);
            }
            if (itemList != null) {
                builder.setItemList(itemList);
            }
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }

            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Baby-monitor variant: back-press follows isCancel, but touching outside never cancels,
     * whatever isCancel says.
     */
    public static CustomBabyDialog showBabyDlg(final Context context, String title, String content, String
            textPositive,
                                               DialogInterface.OnClickListener clickListener, String textNegative,
                                               DialogInterface.OnClickListener clickListener2, boolean isCancel) {
        CustomBabyDialog dlg = null;
        try {
            CustomBabyDialog.Builder builder = new CustomBabyDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            // Fixed at false on purpose of this helper, unlike the other builder helpers, which
            // pass isCancel here.
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * showDlg overload that also sets the gravity of the content text. The permission helpers
     * below call it with Gravity.LEFT.
     */
    public static CustomDialog showDlg(final Context context, String title, CharSequence content, String
            textPositive,
                                       DialogInterface.OnClickListener clickListener, String textNegative,
                                       DialogInterface.OnClickListener clickListener2, boolean isCancel, int gravity) {
        CustomDialog dlg = null;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            // The gravity affects the content view only; the title and buttons keep the builder's
            // layout.
            builder.setContentViewGravity(gravity);
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Input dialog: content goes to setMessageTips rather than setMessage. The button, cancel and
     * failure rules are the same as showDlg.
     */
    public static CustomInputDialog showInputDlg(final Context context, String title, String content, String
            textPositive,
                                                 DialogInterface.OnClickListener clickListener, String textNegative,
                                                 DialogInterface.OnClickListener clickListener2, boolean isCancel) {
        CustomInputDialog dlg = null;
        try {
            CustomInputDialog.Builder builder = new CustomInputDialog.Builder(context);
            builder.setTitle(title).setMessageTips(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * CustomModifyDialog variant of showDlg, with the same rules.
     */
    public static CustomModifyDialog showModifyDlg(final Context context, String title, String message,
                                                   String textPositive, DialogInterface.OnClickListener clickListener,
                                                   String textNegative,
                                                   DialogInterface.OnClickListener clickListener2, boolean isCancel) {
        CustomModifyDialog dlg = null;
        try {
            CustomModifyDialog.Builder builder = new CustomModifyDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Non-cancelable alert from the dialog_charm_alert layout, with a close icon and one confirm
     * button. The close icon calls clickListener with which 1 and the confirm button calls
     * clickListener1 with which 2. Neither tap dismisses the dialog, and both listeners must be
     * non-null because they are called without a check.
     */
    public static void showCharmDialog(Context context, String title, String message, String confirm,
                                       DialogInterface.OnClickListener clickListener,
                                       DialogInterface.OnClickListener clickListener1) {

        final Dialog dialog = new Dialog(context, R.style.PPSDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_charm_alert, null);

        TextView text_title = (TextView) view.findViewById(R.id.tv_title);
        TextView text_message = (TextView) view.findViewById(R.id.tv_content);
        ImageView delete = (ImageView) view.findViewById(R.id.btn_delete);
        TextView pair = (TextView) view.findViewById(R.id.btn_pair);

        text_title.setText(title);
        text_message.setText(message);
        pair.setText(confirm);

        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener.onClick(dialog, 1);
            }
        });

        pair.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener1.onClick(dialog, 2);
            }
        });
    }

    /**
     * Single-button dialog: clickListener is attached as the close listener and clickListener2 as
     * the button listener. Cancel and failure rules are the same as showDlg.
     */
    public static CustomSingleButtonDialog showSingleButtonDialog(final Context context, String title, String content,
                                                                  String textPositive, DialogInterface
                                                                          .OnClickListener clickListener, DialogInterface
                                                                          .OnClickListener clickListener2, boolean isCancel) {
        CustomSingleButtonDialog dlg = null;
        try {
            CustomSingleButtonDialog.Builder dialogBuilder = new CustomSingleButtonDialog.Builder(context);
            dialogBuilder.setTitle(title).setContent(content).setButtonContent(textPositive);
            dialogBuilder.setOnCloseListener(clickListener);
            dialogBuilder.setOnButtonClickListener(clickListener2);

            dlg = dialogBuilder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();
        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Rename dialog variant of showDlg, with the same button, cancel and failure rules.
     */
    public static CustomRenameDialog showRenameDlg(final Context context, String title, String content, String
            textPositive,
                                                   DialogInterface.OnClickListener clickListener, String textNegative,
                                                   DialogInterface.OnClickListener clickListener2, boolean isCancel) {
        CustomRenameDialog dlg = null;
        try {
            CustomRenameDialog.Builder builder = new CustomRenameDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, clickListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, clickListener2);
            }
            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Non-cancelable announcement; isTime tells the builder whether to show a time. The window
     * attributes are changed after show: centred, height wrapping content, and a final width of
     * 280 dp converted through DensityUtil. Returns null on any failure.
     */
    public static AnnouncementDialog showAnnouncementDialog(final Context context, boolean isTime, String content) {
        AnnouncementDialog dialog = null;
        try {
            AnnouncementDialog.Builder builder = new AnnouncementDialog.Builder(context);
            builder.setContent(content);
            builder.setNeedShowTime(isTime);
            dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
            // set dialog position
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = DensityUtil.dp2px(context, 280);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        } catch (Exception e) {
            return null;
        }

        return dialog;
    }

    /**
     * Full-width, non-cancelable prompt from dialog_ai_search, returned already showing. Confirm
     * opens the message search route through ARouter with ai_search_type 0 and then dismisses; the
     * close icon only dismisses.
     */
    public static Dialog showAiSearchDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_ai_search, null);

        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close);

        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // set dialog position
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        // The bundle key and route path are plain strings, so they must match what the target
        // screen reads.
        confirm.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ai_search_type", 0);
            ARouterUtil.goActivity("/app/message/MessageSearchNewActivity", bundle);
            dialog.dismiss();
        });

        close.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Cancelable, centred, full-width device-delete confirmation, returned already showing. Cancel
     * dismisses.
     */
    public static Dialog showDeviceDeleteDialog(final Context context, DialogInterface.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_device_delete, null);

        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // set dialog position
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        // Confirm passes which 0 to the listener, if there is one, and does not dismiss, so the
        // listener must close the dialog.
        confirm.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onClick(dialog, 0);
            }
        });
        cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Two-button alarm dialog from dialog_alarm. All four texts are set directly, so a null text
     * leaves that view empty. Negative calls mNegativeListener with which 1 and positive calls
     * mPositiveListener with which 2. Neither dismisses the dialog, and both listeners must be
     * non-null.
     */
    public static Dialog showAlarmDialog(Context mContext, String strTitle, String strContent, String strPositive,
                                         DialogInterface.OnClickListener mPositiveListener, String strNegative,
                                         DialogInterface.OnClickListener mNegativeListener, boolean isBackCancel) {

        final Dialog dialog = new Dialog(mContext, R.style.PPSDialog);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_alarm, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvMsg = (TextView) view.findViewById(R.id.message);
        TextView tvNegative = (TextView) view.findViewById(R.id.negativeButton);
        TextView tvPositive = (TextView) view.findViewById(R.id.positiveButton);
        tvTitle.setText(strTitle);
        tvMsg.setText(strContent);
        tvNegative.setText(strNegative);
        tvPositive.setText(strPositive);

        dialog.setContentView(view);
        dialog.setCancelable(isBackCancel);
        dialog.setCanceledOnTouchOutside(isBackCancel);
        dialog.show();
        tvNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mNegativeListener.onClick(dialog, 1);
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPositiveListener.onClick(dialog, 2);
            }
        });
        return dialog;
    }

    /**
     * Like showAlarmDialog, but from dialog_update_back_tip. The listeners get which 1 and 2 and
     * must be non-null.
     */
    public static Dialog showUpdateBackTip(Context mContext, String strTitle, String strContent, String strPositive,
                                           DialogInterface.OnClickListener mPositiveListener, String strNegative,
                                           DialogInterface.OnClickListener mNegativeListener, boolean isBackCancel) {

        final Dialog dialog = new Dialog(mContext, R.style.PPSDialog);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_update_back_tip, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvMsg = (TextView) view.findViewById(R.id.message);
        TextView tvNegative = (TextView) view.findViewById(R.id.negativeButton);
        TextView tvPositive = (TextView) view.findViewById(R.id.positiveButton);
        tvTitle.setText(strTitle);
        tvMsg.setText(strContent);
        // An empty negative text hides the whole negative-button container, so the dialog shows a
        // single button.
        if (TextUtils.isEmpty(strNegative)) {
            view.findViewById(R.id.negativeButton_layout).setVisibility(View.GONE);
        }
        tvNegative.setText(strNegative);
        tvPositive.setText(strPositive);

        dialog.setContentView(view);
        dialog.setCancelable(isBackCancel);
        dialog.setCanceledOnTouchOutside(isBackCancel);
        dialog.show();
        tvNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mNegativeListener.onClick(dialog, 1);
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPositiveListener.onClick(dialog, 2);
            }
        });
        return dialog;
    }

    /**
     * Same behavior as showAlarmDialog with the dialog_switch_push layout: which 1 for negative,
     * which 2 for positive, non-null listeners, and no automatic dismissal.
     */
    public static Dialog showSwitchPushDialog(Context mContext, String strTitle, String strContent, String strPositive,
                                              DialogInterface.OnClickListener mPositiveListener, String strNegative,
                                              DialogInterface.OnClickListener mNegativeListener, boolean isBackCancel) {

        final Dialog dialog = new Dialog(mContext, R.style.PPSDialog);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_switch_push, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvMsg = (TextView) view.findViewById(R.id.message);
        TextView tvNegative = (TextView) view.findViewById(R.id.negativeButton);
        TextView tvPositive = (TextView) view.findViewById(R.id.positiveButton);
        tvTitle.setText(strTitle);
        tvMsg.setText(strContent);
        tvNegative.setText(strNegative);
        tvPositive.setText(strPositive);

        dialog.setContentView(view);
        dialog.setCancelable(isBackCancel);
        dialog.setCanceledOnTouchOutside(isBackCancel);
        dialog.show();
        tvNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mNegativeListener.onClick(dialog, 1);
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPositiveListener.onClick(dialog, 2);
            }
        });
        return dialog;
    }

    /**
     * Shows a timed progress dialog. A linear animation from 1 to 10 over two seconds sets the bar
     * and the label to value × 10 percent, so the first frame shows 10% and the last 100%. When
     * the animated value reaches 10 the listener gets which 1. The dialog is not dismissed here,
     * and mPositiveListener must be non-null.
     */
    public static Dialog showProgressDialog(Context mContext, String strTitle, DialogInterface.OnClickListener
            mPositiveListener, boolean isBackCancel) {

        final Dialog dialog = new Dialog(mContext, R.style.PPSDialog);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_update_progress, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        ProgressBar bar = (ProgressBar) view.findViewById(R.id.progressBar);
        TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
        tvTitle.setText(strTitle);

        dialog.setContentView(view);
        dialog.setCancelable(isBackCancel);
        dialog.setCanceledOnTouchOutside(isBackCancel);
        dialog.show();
        // ValueAnimator needs a Looper thread, so this helper must be called on the main thread or
        // another Looper thread.
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(1, 10);
        mValueAnimator.setDuration(2000);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // For example, an animated value of 7 shows "70%" and sets progress 70; the bar's
            // maximum comes from the layout.
            int progress = value * 10;
            tvProgress.setText(progress + "%");
            bar.setProgress(progress);
            // An integer animator from 1 to 10 with a linear interpolator produces 10 only at
            // fraction 1, so in a normal run this fires once, at the end.
            if (value == 10) {
                mPositiveListener.onClick(dialog, 1);
            }
        });
        mValueAnimator.start();

        return dialog;
    }

    /**
     * Shows the dialog_image layout centred and full width; tapping the image dismisses it.
     */
    public static void showImageDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.PPSDialog);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_image, null);
        dialog.setContentView(view);
        dialog.show();
        ImageView imgSn = (ImageView) view.findViewById(R.id.img_sn);
        imgSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //设置dialog位置
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Offsets the centred window by 40 pixels on the y axis.
        lp.y = 40;
        window.setAttributes(lp);
    }

    /**
     * Top-aligned dialog from dialog_sleep_mode; nothing in this method dismisses it.
     */
    public static void showSleepModeDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.SleepDialog);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_sleep_mode, null);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.TOP);
        // A transparent background removes the window's default background behind the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Shows a ToastDialog with desc and dismisses it after time milliseconds. new Handler() binds
     * to the calling thread's Looper, so this must run on a thread that has one, normally the main
     * thread.
     */
    public static void showCustomToast(Context context, String desc, int time) {
        ToastDialog toastDialog = new ToastDialog(context);
        toastDialog.setMessage(desc);
        toastDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                toastDialog.dismiss();
            }
        }, time);
    }

    /**
     * Routes through the shared ToastUtils instance; isLong selects LENGTH_LONG, otherwise
     * LENGTH_SHORT.
     */
    public static void showToast(String text, boolean isLong) {
        ToastUtils.getInstance().showToast(text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * Resolves the resource through getString, so the text follows the application's
     * configuration.
     */
    public static void showToast(int strID, boolean isLong) {
        showToast(getString(strID), isLong);
    }

    /**
     * The resource-ID form without a flag uses the short duration.
     */
    public static void showToast(int strID) {
        showToast(getString(strID), false);
    }

    /**
     * The String form without a flag uses the long duration, unlike the resource-ID form.
     */
    public static void showToast(String text) {
        showToast(text, true);
    }

    /**
     * Resolves strings through the application instance, so no Activity is needed.
     */
    public static String getString(int id) {
        return FenrofenApplication.getInstance().getString(id);
    }

    /**
     * Loading dialog with a message; isBackTouch controls both back-press and outside-touch
     * cancel. Returns null on any failure.
     */
    public static Dialog showLoadingDialog(final Context context, CharSequence message, boolean isBackTouch) {
        Dialog dlg = null;
        try {
            CustomLoadingDialog.Builder builder = new CustomLoadingDialog.Builder(context);
            builder.setMessage(message);
            dlg = builder.create();
            dlg.setCancelable(isBackTouch);
            dlg.setCanceledOnTouchOutside(isBackTouch);
            dlg.show();
        } catch (Exception ignored) {
            return null;
        }
        return dlg;
    }

    /**
     * Single-OK tip dialog titled with alert_tips. The negative text is null, so no second button
     * is added. It delegates to showDlg, so a failure gives null.
     */
    public static Dialog showDialog(final Context context, CharSequence message, DialogInterface.OnClickListener listener,
                                    boolean isCancel) {
        Dialog dlg = showDlg(context, context.getString(R.string.alert_tips), message, context.getString(R.string.com_ok),
                listener, null, null, isCancel);
        return dlg;

    }

    /**
     * Permission explanation with left-aligned text. OK runs listener, and Cancel only dismisses.
     */
    public static Dialog showPermissionInsDialog(final Context context, CharSequence message, DialogInterface
            .OnClickListener listener, boolean isCancel) {
        return showDlg(context, context.getString(R.string.alert_tips),
                message,
                context.getString(R.string.com_ok),
                listener,
                getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(),
                isCancel,
                Gravity.LEFT);
    }

    /**
     * Same as the overload above, except that the caller supplies the Cancel action through
     * listener1.
     */
    public static Dialog showPermissionInsDialog(final Context context, CharSequence message, DialogInterface
            .OnClickListener listener, DialogInterface.OnClickListener listener1, boolean isCancel) {
        return showDlg(context, context.getString(R.string.alert_tips),
                message,
                context.getString(R.string.com_ok),
                listener,
                getString(R.string.com_cancel),
                listener1,
                isCancel,
                Gravity.LEFT);
    }

    /**
     * String overload of showDialog with the same result. Calls with a String argument bind here,
     * and calls with another CharSequence bind to the first overload.
     */
    public static Dialog showDialog(final Context context, String message, DialogInterface.OnClickListener listener, boolean isCancel) {
        Dialog dlg = showDlg(context, context.getString(R.string.alert_tips), message, context.getString(R.string.com_ok),
                listener, null, null, isCancel);
        return dlg;

    }

    /**
     * Maps a server result code to a localized message for toasts. A null context gives null, and
     * any code not listed gives "", so callers can skip showing anything. Codes 1050 and 1065
     * share the same text.
     */
    public static String getRequestDesc(Context context, int errCode) {
        if (context == null) {
            return null;
        }
        String txtToast;
        switch (errCode) {
            // Code 0 maps to the network-error text.
            case 0:
                txtToast = context.getString(R.string.toast_network_error);
                break;
            case 1048:
                txtToast = context.getString(R.string.toast_null_account_0);
                break;
            case 1002:
                txtToast = context.getString(R.string.toast_server_error);
                break;
            case 1003:
                txtToast = context.getString(R.string.toast_param_null);
                break;
            case 1004:
                txtToast = context.getString(R.string.toast_code_send);
                break;
            case 1005:
                txtToast = context.getString(R.string.toast_server_system_error);
                break;
            case 1006:
                txtToast = context.getString(R.string.toast_server_data_error);
                break;
            case 1007:
                txtToast = context.getString(R.string.toast_data_not_exist);
                break;
            case 1040:
                txtToast = context.getString(R.string.toast_not_your_friend);
                break;
            case 1008:
                txtToast = context.getString(R.string.toast_code_error);
                break;
            case 1009:
                txtToast = context.getString(R.string.user_code_over_time);
                break;
            case 1010:
                txtToast = context.getString(R.string.toast_already_friend);
                break;
            case 1011:
                txtToast = context.getString(R.string.toast_friend_wait_deal);
                break;
            case 1024:
                txtToast = context.getString(R.string.toast_send_request_to_you);
                break;
            case 1012:
                txtToast = context.getString(R.string.toast_deal_success);
                break;
            case 1013:
                txtToast = context.getString(R.string.toast_device_had_add);
                break;
            case 1016:
                txtToast = context.getString(R.string.add_shared);
                break;
            case 1021:
                txtToast = context.getString(R.string.toast_device_had_share);
                break;
            case 1069:
                txtToast = context.getString(R.string.toast_share_to_yourself);
                break;
            case 1022:
                txtToast = context.getString(R.string.toast_cannot_add_yourself);
                break;
            case 1014:
                txtToast = context.getString(R.string.toast_has_msg);
                break;
            case 1015:
                txtToast = context.getString(R.string.toast_null_msg);
                break;
            case 1017:
                txtToast = context.getString(R.string.toast_account_password_error);
                break;
            case 1018:
                txtToast = context.getString(R.string.toast_account_no_exist);
                break;
            case 1019:
                txtToast = context.getString(R.string.toast_already_register);
                break;
            case 1020:
                txtToast = context.getString(R.string.toast_password_right);
                break;
            case 1023:
                txtToast = context.getString(R.string.toast_login_expire);
                break;
            case 1025:
                txtToast = context.getString(R.string.toast_order_amount_abnormal);
                break;
            case 1026:
                txtToast = context.getString(R.string.toast_order_over_time);
                break;
            case 1027:
                txtToast = context.getString(R.string.toast_order_data_error);
                break;
            case 1028:
                txtToast = context.getString(R.string.toast_not_pay);
                break;
            case 1029:
                txtToast = context.getString(R.string.toast_cant_try_again);
                break;
            case 1030:
                txtToast = context.getString(R.string.toast_cant_recognized);
                break;
            case 1031:
                txtToast = context.getString(R.string.toast_null_email);
                break;
            case 1032:
                txtToast = context.getString(R.string.toast_nvr_max);
                break;
            case 1033:
                txtToast = context.getString(R.string.toast_no_permission);
                break;
            case 1067:
                txtToast = context.getString(R.string.device_cloud_activation_use);
                break;
            case 1068:
                txtToast = context.getString(R.string.device_cloud_activation_error);
                break;
            case 1224:
                txtToast = context.getString(R.string.toast_input_account_lock);
                break;
            case 1051:
                txtToast = context.getString(R.string.toast_order_had_pay);
                break;
            case 1099:
                txtToast = context.getString(R.string.toast_facebook_login_1099);
                break;
            case 1107:
                txtToast = context.getString(R.string.toast_member_is_owner);
                break;
            case 1052:
                txtToast = context.getString(R.string.toast_pay_fail);
                break;
            case 1035:
                txtToast = context.getString(R.string.toast_device_offline);
                break;
            case 1036:
                txtToast = context.getString(R.string.toast_device_online);
                break;
            case 1065:
                txtToast = context.getString(R.string.toast_cancel_share);
                break;
            case 1039:
                txtToast = context.getString(R.string.toast_operation_fast);
                break;
            case 1226:
                txtToast = context.getString(R.string.error_server_processing);
                break;
            case 1066:
                txtToast = context.getString(R.string.toast_setting_failed_online);
                break;
            case 1037:
                txtToast = context.getString(R.string.toast_qrcode_over_time);
                break;
            case 1057:
                txtToast = context.getString(R.string.toast_device_not_certified);
                break;
            case 1050:
                txtToast = context.getString(R.string.toast_cancel_share);
                break;
            // Unlisted codes give an empty string, not a generic message.
            default:
                txtToast = "";
                break;
        }
        return txtToast;
    }

    /**
     * Device-transfer variant. Any code not listed, including codes that getRequestDesc knows,
     * falls back to the generic server-error text instead of "".
     */
    public static String getRequestDescTransfer(Context context, int errCode) {
        if (context == null) {
            return null;
        }
        switch (errCode) {
            case 1002:
                return context.getString(R.string.device_transfer_fail);
            case 1018:
                return context.getString(R.string.toast_account_no_exist);
            case 3005:
                return context.getString(R.string.device_receive_fail);
            case 1207:
                return context.getString(R.string.device_transfer_error_1207);
            case 1059:
                return context.getString(R.string.device_transfer_error_1059);
            case 3001:
                return context.getString(R.string.device_transfer_error_3001);
            case 3002:
                return context.getString(R.string.device_transfer_error_3002);
            case 3003:
                return context.getString(R.string.device_transfer_error_3003);
            case 3004:
                return context.getString(R.string.device_transfer_error_3004);
            case 3007:
                return context.getString(R.string.device_transfer_error_3007);
            case 3008:
                return context.getString(R.string.device_transfer_error_3008);
            case 3009:
                return context.getString(R.string.device_transfer_error_3009);
            default:
                return context.getString(R.string.toast_server_error);
        }
    }

    /**
     * Maps device-connection error codes, passed as strings, to messages. Unknown codes fall back
     * to the same text as 1000–1003.
     */
    public static String dealErrorCode(Context context, String code) {
        if (context == null) {
            return null;
        }
        String txtToast;
        // A null code throws NullPointerException here, because Java's switch on a String requires
        // a non-null value.
        switch (code) {
            case "1000":
            case "1001":
            case "1002":
            case "1003":
                txtToast = context.getString(R.string.connect_device_error_code_msg1);
                break;
            case "2000":
                txtToast = context.getString(R.string.connect_device_error_code_msg2);
                break;
            case "2001":
                txtToast = context.getString(R.string.connect_device_error_code_msg3);
                break;
            case "2010":
                txtToast = context.getString(R.string.connect_device_error_code_msg4);
                break;
            case "2011":
                txtToast = context.getString(R.string.connect_device_error_code_msg5);
                break;
            case "2020":
            case "2050":
                txtToast = context.getString(R.string.connect_device_error_code_msg6);
                break;
            case "2021":
                txtToast = context.getString(R.string.connect_device_error_code_msg7);
                break;
            case "2022":
            case "2023":
                txtToast = context.getString(R.string.connect_device_error_code_msg8);
                break;
            case "2024":
                txtToast = context.getString(R.string.connect_device_error_code_msg9);
                break;
            case "900001":
                txtToast = context.getString(R.string.device_no_areas);
                break;
            case "900002":
                txtToast = context.getString(R.string.device_already_be_bind2);
                break;
            case "900003":
                txtToast = context.getString(R.string.alert_null_search);
                break;
            case "3001":
                txtToast = context.getString(R.string.connect_device_error_code_3001);
                break;
            case "3002":
                txtToast = context.getString(R.string.connect_device_error_code_3002);
                break;
            case "3003":
                txtToast = context.getString(R.string.connect_device_error_code_3003);
                break;
            case "3004":
                txtToast = context.getString(R.string.connect_device_error_code_3004);
                break;
            case "3005":
                txtToast = context.getString(R.string.connect_device_error_code_3005);
                break;
            case "3006":
                txtToast = context.getString(R.string.connect_device_error_code_3006);
                break;
            case "3007":
                txtToast = context.getString(R.string.connect_device_error_code_3007);
                break;
            case "3008":
                txtToast = context.getString(R.string.connect_device_error_code_3008);
                break;
            case "3009":
                txtToast = context.getString(R.string.connect_device_error_code_3009);
                break;
            case "3010":
                txtToast = context.getString(R.string.connect_device_error_code_3010);
                break;
            default:
                txtToast = context.getString(R.string.connect_device_error_code_msg1);
                break;
        }
        return txtToast;
    }

    /**
     * Serializes a device's connection parameters to JSON text. Factory 9 devices get a fuller
     * set: retry count, UDP port, did, init string, delay, licence and protocol version. All other
     * devices get only uuid. Every result then adds username "admin", the host key as password,
     * factory and mode 5. If a put throws JSONException it is logged and only that key is skipped,
     * so the remaining keys are still written.
     */
    public static String getCameraString(BaseDeviceInfo baseDeviceInfo) {
        JSONObject json = new JSONObject();
        if (baseDeviceInfo.getFactory() == 9) {
            try {
                json.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("did", baseDeviceInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                // An empty init string from the device is replaced by the built-in fallback string
                // below.
                String str = baseDeviceInfo.getInitstring();
                if (TextUtils.isEmpty(str)) {
                    str = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                }
                json.put("initstring", str);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                // For factory 9 the factory key is written here and again below with the same
                // value; the later put replaces it.
                json.put("factory", baseDeviceInfo.getFactory());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("licenceid", baseDeviceInfo.getSnNum());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("protocolv", baseDeviceInfo.getP2p());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
        } else {
            // Devices other than factory 9 are identified only by their UUID.
            try {
                json.put("uuid", baseDeviceInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
        }
        try {
            json.put("username", "admin");
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            json.put("password", baseDeviceInfo.getHostKey());
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        // Written for every device, so factory 9 ends up with the same number written twice.
        try {
            json.put("factory", baseDeviceInfo.getFactory());
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            json.put("mode", 5);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        return json.toString();
    }

    /**
     * Formats a byte count as KB, MB or GB with two decimals; values under 1 KB still show as KB.
     * For example 2048 gives "2.00KB", 1572864 gives "1.50MB" and 500 gives "0.49KB".
     * DecimalFormat uses the default locale, so the decimal separator may be a comma.
     */
    public static String getFlowString(int value) {
        String flowString = "";
        DecimalFormat df = new DecimalFormat("######0.00");
        // Dividing by 1024.0 makes the result floating point, so fractions survive.
        double d = value / 1024.0;
        if (d < 1024) {
            flowString = df.format(d) + "KB";

        } else {
            d = d / 1024.0;
            if (d < 1024) {
                flowString = df.format(d) + "MB";
            } else {
                d = d / 1024.0;
                flowString = df.format(d) + "GB";
            }
        }

        return flowString;
    }

    /**
     * One-shot vibration for the given number of milliseconds; the app must hold the VIBRATE
     * permission.
     */
    public static void vibrateStart(Context context, long milliseconds) {
        // 获得振动器服务
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动milliseconds毫秒
        vib.vibrate(milliseconds);
    }

    /**
     * Cancels any vibration this app has started.
     */
    public static void virateCancel(Context context) {
        // 获得振动器服务
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 取消
        vib.cancel();
    }

    /**
     * Pattern vibration. repeat is the index in the pattern to loop from, or -1 to play once. From
     * Android N on, the call carries alarm-usage audio attributes. Any exception, such as a
     * missing vibrator service, is swallowed.
     */
    public static void vibrateStart(Context context, long[] pattern, int repeat) {
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vibrator.vibrate(pattern, repeat, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build());
            } else {
                vibrator.vibrate(pattern, repeat);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the "t" field of a JSON message as a long. Returns 0 when the field is absent or the
     * text cannot be parsed.
     */
    public static long getMessageTime(String message) {
        long temp = 0;
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(message);
            temp = jsonObject.optLong("t");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * NVR counterpart of getCameraString. Factory 9 channels get the fuller key set and other
     * channels get the NVR UUID. Every result carries the NVR key as password.
     */
    public static String getNVRString(CameraInfo cameraInfo) {
        JSONObject json = new JSONObject();
        if (cameraInfo.getFactory() == 9) {
            try {
                json.put("trytimes", 3);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("udpport", 12305);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("did", cameraInfo.getDeviceUUID());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                String str = cameraInfo.getInitstring();
                if (TextUtils.isEmpty(str)) {
                    str = "EBGAEIBIKHJJGFJKEOGCFAEPHPMAHONDGJFPBKCPAJJMLFKBDBAGCJPBGOLKIKLKAJMJKFDOOFMOBECEJIMM";
                }
                json.put("initstring", str);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("factory", cameraInfo.getFactory());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
            try {
                json.put("delaysec", 5);
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
        } else {
            // Channels other than factory 9 are identified by the NVR's UUID, not the camera's
            // own.
            try {
                json.put("uuid", cameraInfo.getNvrUUID());
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage());
            }
        }
        try {
            json.put("username", "admin");
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            json.put("password", cameraInfo.getNvrKey());
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        // Forces factory to 3 for every result, replacing the camera's factory value written above
        // for factory 9.
        try {
            json.put("factory", 3);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        try {
            json.put("mode", 5);
        } catch (JSONException e) {
            Logger.e(TAG, e.getMessage());
        }
        return json.toString();
    }

    /**
     * Builds a single-OK dialog but does not show it; the caller must call show(). Cancel follows
     * isBackCancel, and any failure returns null.
     */
    public static CustomDialog getDlg(Context context, String title, String content,
                                      DialogInterface.OnClickListener mPositiveListener, boolean isBackCancel) {
        CustomDialog dlg = null;
        String textPositive = context.getString(R.string.com_ok);
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, mPositiveListener);
            }
            dlg = builder.create();
            dlg.setCancelable(isBackCancel);
            dlg.setCanceledOnTouchOutside(isBackCancel);

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Two-button counterpart of getDlg that also leaves showing to the caller; a null text omits
     * that button.
     */
    public static CustomDialog getDlg(Context context, String title, String content, String textPositive,
                                      DialogInterface.OnClickListener positiveListener, String textNegative,
                                      DialogInterface.OnClickListener negativeListener, boolean isBackCancel) {
        CustomDialog dlg = null;
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle(title).setMessage(content);
            if (textPositive != null) {
                builder.setPositiveButton(textPositive, positiveListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, negativeListener);
            }
            dlg = builder.create();
            dlg.setCancelable(isBackCancel);
            dlg.setCanceledOnTouchOutside(isBackCancel);

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }

    /**
     * Returns the short language code from the first configured locale. When SOURCEAPP is 51, only
     * Italian or English is possible. Otherwise each listed prefix maps to itself, with two
     * changes: Portuguese in Brazil becomes "pt-", and Java's legacy "in" code for Indonesian
     * becomes "id". Any other language gives "en".
     */
    public static String getLangType(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = context.getResources().getConfiguration().locale;
        }
        String lang = locale.getLanguage();
        String country = locale.getCountry();
        Log.i("tag", "local--Language: " + lang + "; country: " + country);
        String langType = "en";

        if (CommonFunction.SOURCEAPP == 51) {
            if (lang.startsWith("it")) {
                langType = "it";
            }
            return langType;
        }

        if (lang.startsWith("zh")) {
            langType = "zh";
        } else if (lang.startsWith("de")) {
            langType = "de";
        } else if (lang.startsWith("es")) {
            langType = "es";
        } else if (lang.startsWith("fr")) {
            langType = "fr";
        } else if (lang.startsWith("ja")) {
            langType = "ja";
        } else if (lang.startsWith("ko")) {
            langType = "ko";
        } else if (lang.startsWith("nl")) {
            langType = "nl";
        } else if (lang.startsWith("pl")) {
            langType = "pl";
        } else if (lang.startsWith("it")) {
            langType = "it";
        } else if (lang.startsWith("pt")) {
            // For example pt_BR gives "pt-" and pt_PT gives "pt".
            if (country.equals("BR")) {
                langType = "pt-";
            } else {
                langType = "pt";
            }
        } else if (lang.startsWith("ru")) {
            langType = "ru";
        } else if (lang.startsWith("uk")) {
            langType = "uk";
        } else if (lang.startsWith("in")) {
            langType = "id";
        } else if (lang.startsWith("cs")) {
            langType = "cs";
        }
        return langType;
    }

    /**
     * Converts each non-null array element through getOrderInfo. The result is never null, and an
     * empty array gives an empty list.
     */
    public static ArrayList<OrderInfo> getOrderInfos(BaseJSONArray jsonArray) {
        ArrayList<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.getJSONObject(i) != null) {
                OrderInfo item = getOrderInfo(jsonArray.getJSONObject(i));
                if (item != null) {
                    orderInfos.add(item);
                }
            }
        }
        return orderInfos;
    }

    /**
     * Maps one order JSON object to OrderInfo. Missing keys get defaults: empty strings, zeros,
     * and meal type "M".
     */
    public static OrderInfo getOrderInfo(BaseJSONObject json) {
        OrderInfo item = new OrderInfo();
        item.setPayUrl(json.optString("payUrl", ""));
        item.setLeastTime(json.optString("LeastTime", ""));
        item.setCreateDate(json.optString("createDate", ""));
        item.setOrderNum(json.optString("orderNum", ""));
        // payMoney is read as a string and parsed into BigDecimal; a non-numeric value throws
        // NumberFormatException to the caller.
        item.setPayMoney(new BigDecimal(json.optString("payMoney", "0")));
        item.setServerTime(json.optInt("serverTime", 0));
        item.setServerStartTime(json.optLong("serverStartTime", 0L));
        item.setMealType(json.optString("mealType", "M"));
        item.setServerEndTime(json.optLong("serverEndTime", 0L));
        item.setUserID(json.optString("userID", ""));
        item.setStorageTime(json.optInt("storageTime", 0));
        item.setDeviceID(json.optString("deviceID", ""));
        return item;
    }

    /**
     * 获取安装的版本 VersionName
     */
    public static String getVersion(Context context) {
        // Returns versionName of this app's installed package, or null if the package lookup
        // fails.
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.
                    getPackageName(), 0);

            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * 获取安装的版本 VersionCode
     */
    public static int getVersionCode(Context context) {
        // Returns versionCode of this app's package, or 0 if the lookup fails.
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.
                    getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage());
            return 0;
        }
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Total size of the AndroidLog folder under external files, formatted by convertFileSize.
     */
    public static String getLogSize(Context context) {
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        long longSize = getFolderSize(file);
        String stringSize = convertFileSize(longSize);
        Logger.i(TAG, "LogList--longSize:" + longSize + "; stringSize: " + stringSize);
        return stringSize;
    }

    /**
     * Returns log file paths while keeping the log folder near 5 MB. Under the limit, it returns
     * the files from the last 7 days. Over the limit, up to four passes call getLogByDay with 6,
     * 5, 4 and then 3 days, each deleting files older than its window. Passes stop once the folder
     * is at or under 5 MB. The list from the last pass that ran is returned, and the folder may
     * still be over the limit after the 3-day pass.
     */
    public static List<String> getLogList(Context context) {
        List<String> logList = new ArrayList<>();
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        long logSize = getFolderSize(file);
        // The limit is 5 × 1024 × 1024 = 5242880 bytes.
        if (logSize > 5 * 1024 * 1024) {
            // The first pass always runs, because the folder was just measured as over the limit.
            for (int i = 1; i < 5; i++) {
                if (getFolderSize(file) > 5 * 1024 * 1024) {
                    logList = getLogByDay(context, 7 - i);
                }
            }
        } else {
            logList = getLogByDay(context, 7);
        }
        Logger.i(TAG, "LogList--listSize: " + logList.size());
        Logger.i(TAG, "LogList--logSize: " + getLogSize(context));
        return logList;
    }

    /**
     * Runs isValid with a 7-day window over every file, only for its side effect of deleting older
     * files.
     */
    public static void deleteExpiredLogs(Context context) {
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        File[] fileList = file.listFiles();
        if (fileList != null && fileList.length > 0) {
            Logger.i(TAG, "LogList--" + fileList.length);
            for (File file1 : fileList) {
                isValid(file1, 7);
            }
        }
    }

    /**
     * Returns the paths of files no older than day days and deletes the rest as it goes, through
     * isValid. An empty or absent folder gives an empty list.
     */
    public static List<String> getLogByDay(Context context, int day) {
        List<String> logList = new ArrayList<>();
        File file = new File(context.getExternalFilesDir(""), "AndroidLog");
        Logger.i(TAG, "LogList--" + file.getAbsolutePath() + "; day: " + day);
        File[] fileList = file.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (File file1 : fileList) {
                if (isValid(file1, day)) {
                    logList.add(file1.getAbsolutePath());
                }
            }
        }
        return logList;
    }

    /**
     * Reads the time stamp from characters 4–17 of the file name, parses it as yyyyMMddHHmmss, and
     * keeps the file when it is younger than day days; otherwise it deletes the file. Names
     * shorter than 18 characters throw StringIndexOutOfBoundsException. A stamp that fails to
     * parse reads as 0, so that file counts as expired and is deleted.
     */
    private static boolean isValid(File file, int day) {
        String[] sts = file.getAbsolutePath().split("/");
        String time = sts[sts.length - 1].substring(4, 18);

        long timeLong = timeToLong(time, "yyyyMMddHHmmss");
        long currentLong = System.currentTimeMillis();
        boolean valid = false;
        // For example, day 7 allows 7 × 86400000 = 604800000 ms, so a file stamped 8 days ago is
        // removed.
        if ((currentLong - timeLong) < (day * 24L * 60 * 60 * 1000)) {
            valid = true;
        }
        // Because the deletion happens here, every call that builds a log list also prunes the
        // folder.
        if (!valid) {
            file.delete();
        }
        Logger.i(TAG, "LogList--isValid: " + valid + "; time: " + time + "; timeLong: " + timeLong + "; currentLong: " + currentLong + "---" + (day * 24L * 60 * 60 * 1000));
        return valid;
    }


    /**
     * 得到应用所有的缓存
     */
    public static String getALlCacheSize(Context context) {
        //默认缓存在/data/data/包名/cache
        long cacheSize = getFolderSize(context.getCacheDir());
        //如果有外部存储 就还要加上外部存储上的缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // External cache and alert images are counted only while external storage is mounted,
            // matching what clearAllData deletes.
            cacheSize += getFolderSize(context.getExternalCacheDir());
            cacheSize += getFolderSize(new File(FileUtil.getInstance().getAlertImagePath()));
        }
        return convertFileSize(cacheSize);
    }

    /**
     * 得到应用的缓存
     */
    public static String getCacheSize(Context context) {
        //默认缓存在/data/data/包名/cache
        long cacheSize = getFolderSize(context.getCacheDir());

        //如果有外部存储 就还要加上外部存储上的缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Unlike getALlCacheSize, this leaves the alert-image folder out.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return convertFileSize(cacheSize);
    }

    /**
     * Counts only the alert-image folder, and gives "0 B" when external storage is not mounted.
     */
    public static String getAlarmImageSize(Context context) {
        long cacheSize = 0;
        //仅在有外部存储时统计告警图片
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(new File(FileUtil.getInstance().getAlertImagePath()));
        }
        return convertFileSize(cacheSize);
    }

    /**
     * 得到指定路径的缓存
     */
    public static long getFolderSize(File dir) {
        // Recursively sums file lengths. For a null, absent or non-directory argument listFiles
        // yields null, the resulting exception is logged, and the size counted so far is returned
        // (0 at the top level).
        long size = 0;
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Subfolders are summed by recursion; plain files add their length.
                size += (files[i].isDirectory()) ? getFolderSize(files[i]) : files[i].length();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        return size;
    }

    /**
     * 清空所有缓存
     */
    public static void clearAllData(Context context) {
        // Deletes the contents of the internal cache and, when external storage is mounted, of the
        // external cache and alert-image folders. deleteDir leaves the folders themselves in
        // place.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        }
    }

    /**
     * 清空缓存
     */
    public static void clearCacheFile(Context context) {
        // Same as clearAllData, but leaves the alarm images.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes only the alert images, and only when external storage is mounted.
     */
    public static void clearAlarmImage(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(new File(FileUtil.getInstance().getAlertImagePath()));
        }
    }

    /**
     * 清空缓存路径
     */
    private static boolean deleteDir(File dir) {
        // Deletes every file beneath dir, depth first, but leaves directories standing, since the
        // directory branch returns true without deleting itself. It stops at the first file that
        // cannot be deleted and returns false. A null dir returns false.
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Reached only when every child was deleted; the directory itself stays.
            return true;
        } else {
            return dir.delete();
        }

    }


    /**
     * 数据转换B，KB，MB，GB
     */
    private static String convertFileSize(long size) {
        // Formats a byte count with 1024-based units, using one decimal up to 100 of a unit and
        // none above. For example 1536 gives "1.5 KB", 153600 gives "150 KB", 512 gives "512 B",
        // and 3 × 1024³ gives "3.0 GB".
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        String fileSize = "";
        if (size >= gb) {
            float f = (float) size / gb;
            fileSize = String.format(Locale.CHINA, "%.1f GB", f);
        } else if (size >= mb) {
            float f = (float) size / mb;
            // Above 100 of a unit the decimal is dropped, so large values stay short.
            if (f > 100) {
                fileSize = String.format(Locale.CHINA, "%.0f MB", f);
            } else {
                fileSize = String.format(Locale.CHINA, "%.1f MB", f);
            }
        } else if (size >= kb) {
            float f = (float) size / kb;
            if (f > 100) {
                fileSize = String.format(Locale.CHINA, "%.0f KB", f);
            } else {
                fileSize = String.format(Locale.CHINA, "%.1f KB", f);
            }
        } else {
            fileSize = String.format(Locale.CHINA, "%d B", size);
        }
        return fileSize;
    }

    /**
     * True when a running process has exactly the given name. An app's main process is named after
     * its package. Returns false when the system gives no list.
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        for (int i = 0; i < processInfos.size(); i++) {
            ActivityManager.RunningAppProcessInfo info = processInfos.get(i);
            if (info.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches at most 40 running services for serviceName, matched by fully qualified class name;
     * services beyond the first 40 are not seen.
     */
    public static boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(40);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * Returns the binary digits of value, for example 6 gives "110". A negative value gives a
     * leading "-", not two's complement. Callers test capability bits by their position from the
     * right.
     */
    public static String decimalToBinary(int value) {
        BigInteger bigInteger = new BigInteger(String.valueOf(value));
        return bigInteger.toString(2);
    }

    /**
     * Nickname of the logged-in user, or "" when nobody is logged in; getUserAccount below follows
     * the same rule.
     */
    public static String getNickName() {
        String nickname = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            nickname = FenrofenUser.getInstance().getUserInfo().getNickName();
        }
        return nickname;
    }

    public static String getUserAccount() {
        String account = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            account = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        }
        return account;
    }

    /**
     * False for an empty account; otherwise compares it with the logged-in account, which is ""
     * when logged out.
     */
    public static boolean isCurrentAccount(String account) {
        return !TextUtils.isEmpty(account) && getUserAccount().equals(account);
    }

    /**
     * Clears every key in the MQTT preferences; does nothing when those preferences are
     * unavailable.
     */
    public static void clearMqttData() {
        SharedPreferences sharedPreferences = getMqttPreferences();
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.apply();
    }

    private static SharedPreferences getLoginSharedPreferences() {
        return Preference.getPreference().getLoginSharedPreferences();
    }

    public static SharedPreferences getMqttPreferences() {
        return Preference.getPreference().getMqttPreferences();
    }

    /**
     * Stores data under "sound" in the login preferences, which clearAutoLoginData wipes.
     */
    public static void saveAutoLoginDataSound(String data) {
        SharedPreferences loginSharedPreferences = getLoginSharedPreferences();
        SharedPreferences.Editor edit = loginSharedPreferences.edit();
        edit.putString("sound", data);
        edit.apply();
    }

    /**
     * Passes s through BaseUtils.decode and renders the resulting bytes as '0' and '1' characters,
     * 8 per byte. Returns null for null input or any decoding failure.
     */
    public static String getFromBASE64(String s) {
        if (s == null) return null;
        try {
            byte[] b = BaseUtils.decode(s);

            return ByteArrayToBinaryString(b);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Joins byte2bits of each byte in order, so the result is eight times the byte count long.
     */
    private static String ByteArrayToBinaryString(byte[] b) {
        StringBuilder sb;
        sb = new StringBuilder((b.length * 8));
        for (byte value : b) {
            sb.append(byte2bits(value));
        }
        return sb.toString();
    }

    /**
     * Writes one byte as eight bit characters, most significant first. For example 5 gives
     * "00000101" and -1 (0xFF) gives "11111111".
     */
    private static String byte2bits(byte b) {
        int bit64 = 64, bit32 = 32, bit16 = 16, bit8 = 8, bit4 = 4, bit2 = 2, bit1 = 1;

        byte remainder = b;
        StringBuilder bits = new StringBuilder();
        // For a negative byte, masking with 127 clears the sign bit, and that bit is written first
        // as 1.
        if (remainder < 0) {
            remainder = (byte) (remainder & 127);
            bits.append(1);
        } else
            bits.append(0);

        // Each step subtracts the place value when it fits and writes 1, otherwise 0. For 5: 64,
        // 32, 16 and 8 give 0, 4 gives 1, 2 gives 0 and 1 gives 1.
        if (bit64 <= remainder) {
            remainder -= bit64;
            bits.append(1);
        } else
            bits.append(0);
        if (bit32 <= remainder) {
            remainder -= bit32;
            bits.append(1);
        } else
            bits.append(0);
        if (bit16 <= remainder) {
            remainder -= bit16;
            bits.append(1);
        } else
            bits.append(0);
        if (bit8 <= remainder) {
            remainder -= bit8;
            bits.append(1);
        } else
            bits.append(0);
        if (bit4 <= remainder) {
            remainder -= bit4;
            bits.append(1);
        } else
            bits.append(0);
        if (bit2 <= remainder) {
            remainder -= bit2;
            bits.append(1);
        } else
            bits.append(0);
        if (bit1 <= remainder) {
            bits.append(1);
        } else
            bits.append(0);

        return bits.toString();
    }

    /**
     * Reads a string meta-data value. An absent key gives null; "" is returned only when the
     * package lookup fails.
     */
    public static String getStringMateData(String key, Context context) {
        String result = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads an integer meta-data value as text. An absent key gives "0", because Bundle.getInt
     * defaults to 0.
     */
    public static String getIntMateData(String key, Context context) {
        String result = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = String.valueOf(appInfo.metaData.getInt(key));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Saves room IDs joined by "|" under a per-family key; for example rooms r1 and r2 give
     * "r1|r2". getRoomListOrder reads it back.
     */
    public static void saveRoomListOrder(List<FenrofenRoom> list, String familyID) {
        StringBuilder orderStrBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String roomId = list.get(i).getRoomId();
            if (i != 0) {
                orderStrBuilder.append("|");
            }
            orderStrBuilder.append(roomId);
        }
        String orderStr = orderStrBuilder.toString();
        PreferenceUtils.getInstance().setRoomListOrder("room_order_family_" + familyID, orderStr);
    }

    /**
     * Reorders list in place to the saved order and then saves the new order. Lists with fewer
     * than two rooms, or no saved order, are left alone. Saved IDs that no longer match a room are
     * dropped, each remaining ID is swapped into its slot, and rooms missing from the saved order
     * move to the front in their relative order.
     */
    public static void getRoomListOrder(List<FenrofenRoom> list, String familyID) {
        if (list == null || list.size() < 2) return;
        String roomOrder = PreferenceUtils.getInstance().getRoomListOrder("room_order_family_" + familyID);
        if (TextUtils.isEmpty(roomOrder) || roomOrder.equals("")) {
            return;
        }
        // The pipe is escaped because split takes a regular expression.
        String[] id_index = roomOrder.split("\\|");
        List<String> list_id = new ArrayList<>(Arrays.asList(id_index));
        // Filter pass: saved IDs with no matching room are removed through the iterator, which
        // allows removal during iteration.
        for (Iterator<String> iterator = list_id.iterator(); iterator.hasNext(); ) {

            String id = iterator.next();
            boolean flag = false;
            for (int j = 0; j < list.size(); j++) {
                String roomId = list.get(j).getRoomId();
                if (id.equals(roomId)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                iterator.remove();
            }
        }
        if (list_id.size() == 0) return;
        // Trace: saved "r3|r1" and list [r1, r2, r3]. r3 swaps into slot 0, giving [r3, r2, r1].
        // r1 swaps into slot 1, giving [r3, r1, r2]. Then the one room not in the saved order, r2,
        // moves to the front: [r2, r3, r1].
        for (int i = 0; i < list_id.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                String roomId = list.get(j).getRoomId();
                if (!list_id.get(i).equals(roomId)) {
                    continue;
                }
                if (i != j) {
                    Collections.swap(list, j, i);
                }
                break;
            }
        }
        //若历史记录小于实际cache
        if (list.size() > list_id.size()) {
            // Each pass takes the last element and inserts it at index 0. After range passes, the
            // trailing unsaved items sit at the front in their original order.
            int range = list.size() - list_id.size();
            for (int i = 0; i < range; i++) {
                FenrofenRoom cell = list.remove(list.size() - 1);
                list.add(0, cell);
            }
        }
        // Saving at once makes newly seen items part of the stored order for the next call.
        saveRoomListOrder(list, familyID);
    }

    /**
     * Same pipe-joined format as saveRoomListOrder, using device IDs under a per-family
     * device-type key.
     */
    public static void saveDeviceTypeListOrder(List<CameraInfo> list, String familyID) {
        StringBuilder orderStrBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getDeviceID();
            if (i != 0) {
                orderStrBuilder.append("|");
            }
            orderStrBuilder.append(id);
        }
        String listStr = orderStrBuilder.toString();
        PreferenceUtils.getInstance().setDeviceTypeOrder("device_order_type_" + familyID, listStr);
    }

    /**
     * Device-type counterpart of getRoomListOrder, with the same filter, swap and move-to-front
     * steps and the same immediate save.
     */
    public static void getDeviceTypeListOrder(List<CameraInfo> list, String familyID) {
        if (list == null || list.size() < 2) return;
        String typeStr = PreferenceUtils.getInstance().getDeviceTypeOrder("device_order_type_" + familyID);
        if (TextUtils.isEmpty(typeStr) || typeStr.equals("")) return;

        String[] id_index = typeStr.split("\\|");
        List<String> list_id = new ArrayList<>(Arrays.asList(id_index));
        for (Iterator<String> iterator = list_id.iterator(); iterator.hasNext(); ) {

            String id = iterator.next();
            boolean flag = false;
            for (int j = 0; j < list.size(); j++) {
                String deviceId = list.get(j).getDeviceID();
                if (id.equals(deviceId)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                iterator.remove();
            }
        }
        if (list_id.size() == 0) return;
        for (int i = 0; i < list_id.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                String id = list.get(j).getDeviceID();
                if (!list_id.get(i).equals(id)) {
                    continue;
                }
                // The swap also requires i to be a valid index of list.
                if (i != j && i < list.size()) {
                    Collections.swap(list, j, i);
                }
                break;
            }
        }

        //若历史记录小于实际cache
        if (list.size() > list_id.size()) {
            int range = list.size() - list_id.size();
            for (int i = 0; i < range; i++) {
                CameraInfo cell = list.remove(list.size() - 1);
                list.add(0, cell);
            }
        }
        saveDeviceTypeListOrder(list, familyID);
    }

    /**
     * Same pipe-joined format, stored under one global key for the device list.
     */
    public static void saveDeviceListOrder(List<BaseDeviceInfo> list) {
        String listStr = "";
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getDeviceID();
            if (i == 0) {
                listStr += id;
            } else {
                listStr += ("|" + id);
            }
        }
        Preference.getPreference().saveDeviceListOrder(listStr);
    }

    /**
     * Global device-list counterpart of getRoomListOrder, with the same filter, swap and
     * move-to-front steps and an immediate save.
     */
    public static void getDeviceListOrder(List<BaseDeviceInfo> list) {
        if (list != null && list.size() < 2) return;
        String listStr = Preference.getPreference().getDeviceListOrder();
        if (TextUtils.isEmpty(listStr) || listStr.equals("")) {
            return;
        }
        String[] id_index = listStr.split("\\|");
        List<String> list_id = new ArrayList<>(Arrays.asList(id_index));
        for (Iterator<String> iterator = list_id.iterator(); iterator.hasNext(); ) {
            String id = iterator.next();
            boolean flag = false;
            for (int j = 0; j < list.size(); j++) {
                String deviceId = list.get(j).getDeviceID();
                if (id.equals(deviceId)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                iterator.remove();
            }
        }
        if (list_id.size() == 0) return;
        for (int i = 0; i < list_id.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                String id = list.get(j).getDeviceID();
                if (!list_id.get(i).equals(id)) {
                    continue;
                }
                if (i != j) {
                    Collections.swap(list, j, i);
                }
                break;
            }
        }

        //若历史记录小于实际cache
        if (list.size() > list_id.size()) {
            int range = list.size() - list_id.size();
            for (int i = 0; i < range; i++) {
                BaseDeviceInfo cell = list.remove(list.size() - 1);
                list.add(0, cell);
            }
        }
        saveDeviceListOrder(list);
    }

    /**
     * Returns the lower-case hexadecimal MD5 of the UTF-8 bytes, always 32 characters long; null
     * or empty input gives "". If the MD5 provider or the UTF-8 charset were missing, the
     * exception would be rethrown as RuntimeException, but every Java platform is required to
     * provide both.
     */
    public static String md5Encode32(String strValue) {
        if (strValue == null || "".equals(strValue)) {
            return "";
        }
        byte[] digesta;
        try {
            MessageDigest alga = MessageDigest.getInstance("MD5");
            alga.update(strValue.getBytes("UTF-8"));
            digesta = alga.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder des = new StringBuilder(digesta.length * 2);// 返回的MD5字符串，比原串长一倍
        for (byte b : digesta) {
            // Masking gives 0–255. Values below 16 get a leading zero, so each byte takes exactly
            // two characters; for example 0x0A becomes "0a".
            int digestInt = b & 0xff;
            if (digestInt < 16) {
                des.append("0");
            }
            des.append(Integer.toHexString(digestInt));
        }
        return des.toString();
    }

    /**
     * 返回16位MD5摘要
     */
    public String md5Decode16(String strValue) {
        // Returns the middle 16 hex characters, positions 8–23, of the 32-character digest. For
        // empty input md5Encode32 gives "", and substring then throws.
        String sub32 = md5Encode32(strValue);
        return sub32.substring(8, 24);
    }

    /**
     * True when the default locale's language is one of the listed codes. Chinese is matched by
     * prefix and the rest exactly, with Indonesian under Java's legacy "in" code.
     */
    public static boolean isSupportLanguage() {
        String currentLan = Locale.getDefault().getLanguage();
        if (currentLan.equals("en") || currentLan.equals("de")
                || currentLan.equals("es") || currentLan.equals("fr")
                || currentLan.equals("it") || currentLan.equals("ja")
                || currentLan.equals("ko") || currentLan.equals("nl")
                || currentLan.equals("pl") || currentLan.equals("pt")
                || currentLan.startsWith("zh") || currentLan.equals("ru")
                || currentLan.equals("in") || currentLan.equals("vi")
                || currentLan.equals("fi") || currentLan.equals("sv")
                || currentLan.equals("ar") || currentLan.equals("hu")
                || currentLan.equals("cs")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks the draw-over-other-apps permission. Before Android 6.0 that permission is granted at
     * install, so true is returned.
     */
    public static boolean isCanDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0+
            return Settings.canDrawOverlays(context);
        } else {
            // 6.0-
            return true;
        }
    }

    /**
     * Resource-ID form: resolves each string through the context and delegates to the String
     * overload.
     */
    public static AlertDialog showNeutralDialog(final Context context, int strContent, int strPositive, DialogInterface
            .OnClickListener mPositiveListener, int strNegative, DialogInterface.OnClickListener mNegativeListener,
                                                int strNeutral, DialogInterface.OnClickListener mNeutralListener,
                                                boolean isBackCancel) {
        return showNeutralDialog(context, context.getString(strContent), context.getString(strPositive),
                mPositiveListener, context.getString(strNegative), mNegativeListener, context.getString(strNeutral),
                mNeutralListener, isBackCancel);
    }

    /**
     * Platform AlertDialog with a message and three buttons but no title. Back-press and
     * outside-touch cancel follow isBackCancel, and any failure returns null.
     */
    public static AlertDialog showNeutralDialog(final Context context, String content, String textPositive,
                                                DialogInterface.OnClickListener mPositiveListener, String textNegative,
                                                DialogInterface.OnClickListener mNegativeListener, String textNeutral,
                                                DialogInterface.OnClickListener mNeutralListener, boolean isBackCancel) {
        AlertDialog dlg = null;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(content);
            builder.setPositiveButton(textPositive, mPositiveListener);
            builder.setNegativeButton(textNegative, mNegativeListener);
            builder.setNeutralButton(textNeutral, mNeutralListener);
            dlg = builder.create();
            dlg.setCancelable(isBackCancel);
            dlg.setCanceledOnTouchOutside(isBackCancel);
            dlg.show();
        } catch (Exception e) {
            return null;
        }
        return dlg;
    }


    /**
     * Converts "mm:ss" to seconds; for example "03:25" gives 205. Input without a colon throws
     * ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    public static int MsToSecond(String temp) {
        String[] split = temp.split(":");
        int minute = Integer.parseInt(split[0]);
        int second = Integer.parseInt(split[1]);
        return minute * 60 + second;
    }

    /**
     * Converts "hh:mm" to seconds; for example "01:30" gives 5400. Anything after the minutes is
     * ignored.
     */
    public static int HmToSecond(String temp) {
        String[] split = temp.split(":");
        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);
        return hour * 60 * 60 + minute * 60;
    }

    /**
     * Converts "hh:mm:ss" to seconds; for example "01:02:05" gives 3725.
     */
    public static int HmsToSecond(String temp) {
        String[] split = temp.split(":");
        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);
        int second = Integer.parseInt(split[2]);
        return hour * 60 * 60 + minute * 60 + second;
    }

    /**
     * Converts seconds to zero-padded "hh:mm", dropping the seconds; 3725 gives "01:02". Hours
     * above 99 print in full.
     */
    public static String numberToHM(int number) {
        int hour = number / 3600;
        int minute = (number % 3600) / 60;
        String hourStr = hour > 9 ? String.valueOf(hour) : "0" + hour;
        String minuteStr = minute > 9 ? String.valueOf(minute) : "0" + minute;
        return hourStr + ":" + minuteStr;
    }

    /**
     * Converts seconds to "hh:mm:ss"; 3725 gives "01:02:05". The seconds are what is left after
     * whole hours and minutes.
     */
    public static String numberToHMS(int number) {
        int hour = number / 3600;
        int minute = (number % 3600) / 60;
        int second = number - (hour * 3600) - (minute * 60);
        String hourStr = hour > 9 ? String.valueOf(hour) : "0" + hour;
        String minuteStr = minute > 9 ? String.valueOf(minute) : "0" + minute;
        String secondStr = second > 9 ? String.valueOf(second) : "0" + second;
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * Converts seconds to "mm:ss", dropping hours; 3725 gives "02:05", because minutes come from
     * the remainder after whole hours.
     */
    public static String numberToMS(int number) {
        int minute = (number % 3600) / 60;
        int second = number % 60;
        String minuteStr = minute > 9 ? String.valueOf(minute) : "0" + minute;
        String secondStr = second > 9 ? String.valueOf(second) : "0" + second;
        return minuteStr + ":" + secondStr;
    }

    /**
     * Parses time with pattern in the default time zone; returns 0 when parsing fails.
     */
    public static long timeToLong(String time, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = null;
        long timeStamp = 0;
        try {
            date = dateFormat.parse(time);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * Formats a millisecond time stamp with pattern in the default time zone.
     */
    public static String longToTime(long timeStamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    /**
     * Duration in milliseconds of a WAV file, read from the canonical 44-byte header: the byte
     * rate at offset 28 and the data size at offset 40, both little-endian. For example, a data
     * size of 32000 at a byte rate of 16000 gives 2000. A file that cannot be read, or has 44
     * bytes or fewer, gives 0. A zero byte rate throws ArithmeticException.
     */
    public static long getWavLength(String wavPath) {
        byte[] bytes = getBytes(wavPath);
        if (bytes == null) {
            return 0;
        }
        if (bytes.length <= 44) {
            return 0;
        }
        long len = 0;
        int length = byteArrayToInt(bytes, 28, 31);
        int TotalAudioLen = byteArrayToInt(bytes, 40, 43);
        // The long factor 1000L keeps TotalAudioLen × 1000 from overflowing int.
        len = TotalAudioLen * 1000L / length;
        return len;
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks. Returns null when the file cannot be
     * opened or a read fails.
     */
    private static byte[] getBytes(String filePath) {
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * wrap sets the position to offset and the limit to offset + length, which must stay within
     * the array. getInt then reads the four bytes at offset in little-endian order.
     */
    private static int byteArrayToInt(byte[] b, int offset, int length) {
        ByteBuffer bb = ByteBuffer.wrap(b, offset, length);
        bb = bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb.getInt();
    }

    /**
     * Converts seconds to "mm:ss", or "hh:mm:ss" once there is at least one hour; 125 gives
     * "02:05" and 3725 gives "01:02:05".
     */
    public static String getShowTime(int time) {
        int minutes = time / 60;
        int hours = minutes / 60;
        minutes = minutes % 60;
        int seconds = time % 60;
        String hourStr = (hours > 0 ? (hours < 10 ? ("0" + hours + ":") : hours + ":") : "");
        String minuteStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return hourStr + minuteStr + ":" + secondStr;
    }

    /**
     * Creates the directory, and any missing parents, when path does not exist.
     */
    public static void checkFileExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * A negative time stamp gives "" instead of a date before the epoch.
     */
    public static String formatDateToString(long timestamp, String pattern) {
        if (timestamp < 0) return "";
        Date nowDate = new Date(timestamp);
        return formatDateToString(nowDate, pattern);
    }

    public static String formatDateToString(Date nowDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(nowDate);
    }

    /**
     * Time of the previous isFrequently call, shared by every caller in the process.
     */
    private static long lastTime = 0;
    /**
     * 距上次调用不超过500毫秒时返回true
     */
    public static boolean isFrequently() {
        // On the very first call lastTime is 0, so the gap is huge and the result is false.
        long currentTimeMillis = System.currentTimeMillis();
        boolean isFrequently = false;
        if ((currentTimeMillis - lastTime) <= 500) {
            isFrequently = true;
        }
        // Updated on every call, including calls that return true, so calls less than 500 ms apart
        // keep returning true.
        lastTime = currentTimeMillis;
        return isFrequently;
    }

    /**
     * Like isServiceWork but with no count limit; compares fully qualified class names.
     */
    public static boolean isRunService(Context context, String serviceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if (serviceName.equals(runningService.get(i).service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a flat JSON object into a name-to-int map; for example {"net":2,"ui":1} gives net→2
     * and ui→1. Empty input, or text that fails to parse, gives an empty map.
     */
    public static HashMap<String, Integer> getLogConfig(String logConfig) {
        HashMap<String, Integer> map = new HashMap<>();
        if (TextUtils.isEmpty(logConfig)) {
            return map;
        }
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(logConfig);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String type = iterator.next();
                int value = jsonObject.optInt(type);
                map.put(type, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Reorders characters: those at even positions first, then those at odd positions; "abcdef"
     * gives "acebdf". Empty or null input gives "".
     */
    public static String upsetData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        char[] chars = data.toCharArray();
        StringBuilder stringBuilder1 = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            if ((i + 1) % 2 == 1) {
                stringBuilder1.append(chars[i]);
            } else {
                stringBuilder2.append(chars[i]);
            }
        }
        stringBuilder1.append(stringBuilder2.toString());
        return stringBuilder1.toString();
    }

    /**
     * Picks a text color set by flag: 0 dark text, 1 white text, 2 dark with the baby-monitor
     * accent, 3 dark with a dark disabled color, 4 grey with the checked color, and any other
     * value white with the baby-monitor accent.
     */
    public static ColorStateList getColorStateList(Context context, int flag) {
        int mainColor = context.getResources().getColor(R.color.color_main);
        int mainBabyColor = context.getResources().getColor(R.color.color_baby_monitor_main);
        // The accent colors are rebuilt with alpha 255, so any transparency in the resource is
        // dropped.
        int mainAlphaColor = Color.argb(255, Color.red(mainColor), Color.green(mainColor), Color.blue(mainColor));
        int mainBabyAlphaColor = Color.argb(255, Color.red(mainBabyColor), Color.green(mainBabyColor), Color.blue(mainBabyColor));
        int checkColor = context.getResources().getColor(R.color.btm_txt_checked);
        if (flag == 0) {
            return createColorStateList(0xff333333, mainAlphaColor, mainAlphaColor, 0xff9a9a9a);
        } else if (flag == 1) {
            return createColorStateList(0xffFFFFFF, mainAlphaColor, mainAlphaColor, 0xff9a9a9a);
        } else if (flag == 2) {
            return createColorStateList(0xff333333, mainBabyAlphaColor, mainBabyAlphaColor, 0xff9a9a9a);
        } else if (flag == 3) {
            return createColorStateList(0xff333333, mainAlphaColor, mainAlphaColor, 0xff333333);
        } else if (flag == 4) {
            return createColorStateList(0xff808493, checkColor, checkColor, 0x66808493);
        } else {
            return createColorStateList(0xffffffff, mainBabyAlphaColor, mainBabyAlphaColor, 0xff9a9a9a);
        }
    }

    /**
     * Builds a ColorStateList whose state specs are tried in order, first match wins: pressed and
     * enabled, enabled and focused, enabled, focused, window-focused, then the catch-all. An
     * enabled view therefore shows normal unless pressed or focused. A disabled view shows focused
     * when focused, unable while its window has focus, and normal otherwise.
     */
    private static ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        // Each color lines up with the state spec at the same index.
        int[] colors = new int[]{pressed, focused, normal, focused, unable, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /**
     * 获取SD卡录像时长文字
     */
    public static String getSdRecordDurationTime(final Context mContext, final CameraInfo cameraInfo, final int recordDuration) {

        // Returns the label whose value equals recordDuration among the options this camera
        // supports, or "" when none matches.
        List<SettingItemInfo> durations = getSdRecordDurationList(mContext, cameraInfo);
        if (durations.size() > 0) {
            for (SettingItemInfo temp : durations) {
                if (recordDuration == temp.getValue()) {
                    return temp.getName();
                }
            }
        }

        return "";
    }

    /**
     * Lists recording-duration options from a camera's esd bit mask. Each set bit adds one entry
     * from the paired name and value arrays. Both arrays need at least seven items.
     */
    public static List<SettingItemInfo> getSdRecordDurationList(final Context mContext, final CameraInfo cameraInfo) {
        List<SettingItemInfo> settingItems = new ArrayList<>();

        String[] sd_array = mContext.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] sd_array_value = mContext.getResources().getIntArray(R.array.event_item_low_power_value);
        List<String> names = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        // The bits 0x40, 0x10, 0x1, 0x20, 0x2, 0x4 and 0x8 map to entries 0 through 6 in that
        // order, so the order of checks sets the list order. For example esd 0x23 yields entries
        // 2, 3 and 4.
        int esd = cameraInfo.getEsd();
        if (esd > 0) {
            if (0x40 == (esd & 0x40)) {
                names.add(sd_array[0]);
                values.add(sd_array_value[0]);
            }
            if (0x10 == (esd & 0x10)) {
                names.add(sd_array[1]);
                values.add(sd_array_value[1]);
            }
            if (0x1 == (esd & 0x1)) {
                names.add(sd_array[2]);
                values.add(sd_array_value[2]);
            }
            if (0x20 == (esd & 0x20)) {
                names.add(sd_array[3]);
                values.add(sd_array_value[3]);
            }
            if (0x2 == (esd & 0x2)) {
                names.add(sd_array[4]);
                values.add(sd_array_value[4]);
            }
            if (0x4 == (esd & 0x4)) {
                names.add(sd_array[5]);
                values.add(sd_array_value[5]);
            }
            if (0x8 == (esd & 0x8)) {
                names.add(sd_array[6]);
                values.add(sd_array_value[6]);
            }
        } else {
            // An esd of zero or below gives the fixed entries 3, 4 and 5.
            names.add(sd_array[3]);
            values.add(sd_array_value[3]);
            names.add(sd_array[4]);
            values.add(sd_array_value[4]);
            names.add(sd_array[5]);
            values.add(sd_array_value[5]);
        }
        for (int i = 0; i < names.size(); i++) {
            SettingItemInfo settingItem = new SettingItemInfo();
            settingItem.setName(names.get(i));
            settingItem.setValue(values.get(i));
            settingItems.add(settingItem);
        }

        return settingItems;
    }

    /**
     * 获取告警频率文字
     */
    public static String getAlarmFrequencyTime(final Context mContext, final CameraInfo cameraInfo, final int alarmFrequency) {

        // Returns the label matching alarmFrequency, or "" when the camera offers no matching
        // option.
        List<SettingItemInfo> frequencys = getAlarmFrequencyList(mContext, cameraInfo);
        if (frequencys.size() > 0) {
            for (SettingItemInfo temp : frequencys) {
                if (alarmFrequency == temp.getValue()) {
                    return temp.getName();
                }
            }
        }

        return "";
    }

    /**
     * Alarm-frequency options from the camera's afq bit mask.
     */
    public static List<SettingItemInfo> getAlarmFrequencyList(final Context mContext, final CameraInfo cameraInfo) {
        List<SettingItemInfo> settingItems = new ArrayList<>();

        String[] sd_array = mContext.getResources().getStringArray(R.array.alarm_frequency_name);
        int[] sd_array_value = mContext.getResources().getIntArray(R.array.alarm_frequency_value);
        List<String> names = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        // Only capability version 22 or later with a positive afq builds options; otherwise the
        // list is empty. Bits 0x1 to 0x20 map to entries 0 to 5.
        if (cameraInfo.getVer() >= 22 && cameraInfo.getAfq() > 0) {
            int afq = cameraInfo.getAfq();

            if (0x1 == (afq & 0x1)) {
                names.add(sd_array[0]);
                values.add(sd_array_value[0]);
            }
            if (0x2 == (afq & 0x2)) {
                names.add(sd_array[1]);
                values.add(sd_array_value[1]);
            }
            if (0x4 == (afq & 0x4)) {
                names.add(sd_array[2]);
                values.add(sd_array_value[2]);
            }
            if (0x8 == (afq & 0x8)) {
                names.add(sd_array[3]);
                values.add(sd_array_value[3]);
            }
            if (0x10 == (afq & 0x10)) {
                names.add(sd_array[4]);
                values.add(sd_array_value[4]);
            }
            if (0x20 == (afq & 0x20)) {
                names.add(sd_array[5]);
                values.add(sd_array_value[5]);
            }

            for (int i = 0; i < names.size(); i++) {
                SettingItemInfo settingItem = new SettingItemInfo();
                settingItem.setName(names.get(i));
                settingItem.setValue(values.get(i));
                settingItems.add(settingItem);
            }
        }

        return settingItems;
    }

    /**
     * Reorders the date part of "yyyy-MM-dd HH:mm:ss" style text to "dd-MM-yyyy" and keeps the
     * time part as it is. Input without a space, or with fewer than three date parts, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String formatStringDate(String time) {
        String[] dates = time.split(" ");
        String[] dt = dates[0].split("-");
        return dt[2] + "-" + dt[1] + "-" + dt[0] + " " + dates[1];
    }

    /**
     * Picks one of ten level images from total and needPlv.
     */
    public static void setPlvImage(ImageView iv, final int total, final int needPlv) {
        int video_duration = total;
        int video_plv = needPlv;

        // value = 10 − (10 / total) × (total − needPlv), using integer division. For total 5 and
        // needPlv 3 that is 10 − 2 × 2 = 6, giving img_plv_6. Values outside 2–10 show img_plv_1.
        int value = (10 - (10 / video_duration) * (video_duration - video_plv));
        int imgId;
        switch (value) {
            case 2:
                imgId = R.drawable.img_plv_2;
                break;
            case 3:
                imgId = R.drawable.img_plv_3;
                break;
            case 4:
                imgId = R.drawable.img_plv_4;
                break;
            case 5:
                imgId = R.drawable.img_plv_5;
                break;
            case 6:
                imgId = R.drawable.img_plv_6;
                break;
            case 7:
                imgId = R.drawable.img_plv_7;
                break;
            case 8:
                imgId = R.drawable.img_plv_8;
                break;
            case 9:
                imgId = R.drawable.img_plv_9;
                break;
            case 10:
                imgId = R.drawable.img_plv_10;
                break;
            default:
                imgId = R.drawable.img_plv_1;
                break;
        }
        iv.setImageResource(imgId);
    }

    /**
     * Per-channel key: the serial number, with the NVR channel ID appended when it is positive;
     * "SN01" with channel 3 gives "SN013". The stream preference keys are built from it.
     */
    public static String getChannelSn(CameraInfo cameraInfo) {
        if (cameraInfo == null) return "";
        String channelSn = cameraInfo.getSnNum();
        if (cameraInfo.getNvrChannelId() > 0) {
            channelSn = cameraInfo.getSnNum() + cameraInfo.getNvrChannelId();
        }
        return channelSn;
    }

    /**
     * Returns the current live stream ID: the value saved under the channel key + "extend", or
     * getDefaultStreamId when nothing is saved. Null arguments give 0.
     */
    public static int getCurrentStreamId(SharedPreferences sharedPreferences, CameraInfo cameraInfo) {
        if (sharedPreferences == null || cameraInfo == null) {
            Logger.i("TAG","deviceController-videoId = getCurrentStreamId---null" + 0);
            return 0;
        }

        String def_extend = getDefaultStreamId(cameraInfo);
        String videoType = sharedPreferences.getString(getChannelSn(cameraInfo) + "extend", def_extend);
        // The older text values "HD" and "SD" are mapped to 0 and 1.
        if (videoType.equals("HD")) {
            videoType = "0";
        } else if (videoType.equals("SD")) {
            videoType = "1";
        }
        int videoId;
        // A saved value that is not a number is rethrown as RuntimeException.
        try {
            videoId = Integer.parseInt(videoType);
        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }
        Logger.i("TAG","deviceController-videoId = getCurrentStreamId" + videoId);
        return videoId;
    }

    /**
     * Chooses a default live stream ID from the camera's capability fields. Device type 0x10 is
     * always "0".
     */
    public static String getDefaultStreamId(CameraInfo cameraInfo) {
        if (cameraInfo.getDevTypeID() == 0x10) {
            return "0";
        }
        String videoId = "1";
        // vst 1 gives "1". Otherwise the first source present is used: bps2 keys 0–3 map to
        // 100–103, then the set bits of bps, then the bps2 taken from msc.
        if (cameraInfo.getVst() == 1) {
            videoId = "1";
        } else {
            if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(cameraInfo.getBps2());
                    if (jsonObject.has("0")) {
                        videoId = "100";
                    } else if (jsonObject.has("1")) {
                        videoId = "101";
                    } else if (jsonObject.has("2")) {
                        videoId = "102";
                    } else if (jsonObject.has("3")) {
                        videoId = "103";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Set bits of bps are tried in the order 1, 2, 3, 0, 4, 5, 8, 6, 7, 9, and the bit
                // index becomes the ID.
                if (cameraInfo.getBps() > 0) {
                    String binaryString = decimalToBinary(cameraInfo.getBps());

                    int size = binaryString.length();
                    // charAt(size − k) is bit k − 1 of bps. For example bps 5 is "101": bit 1 is 0
                    // and bit 2 is 1, so the ID is "2".
                    if (size >= 2 && binaryString.charAt(size - 2) == '1') {
                        videoId = "1";
                    } else if (size >= 3 && binaryString.charAt(size - 3) == '1') {
                        videoId = "2";
                    } else if (size >= 4 && binaryString.charAt(size - 4) == '1') {
                        videoId = "3";
                    } else if (size >= 1 && binaryString.charAt(size - 1) == '1') {
                        videoId = "0";
                    } else if (size >= 5 && binaryString.charAt(size - 5) == '1') {
                        videoId = "4";
                    } else if (size >= 6 && binaryString.charAt(size - 6) == '1') {
                        videoId = "5";
                    } else if (size >= 9 && binaryString.charAt(size - 9) == '1') {
                        videoId = "8";
                    } else if (size >= 7 && binaryString.charAt(size - 7) == '1') {
                        videoId = "6";
                    } else if (size >= 8 && binaryString.charAt(size - 8) == '1') {
                        videoId = "7";
                    } else if (size >= 10 && binaryString.charAt(size - 10) == '1') {
                        videoId = "9";
                    }
                } else {
                    // The msc path is reached only when bps2 is empty and bps is not positive; its
                    // chosen bps2 is read the same way as bps2.
                    if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                        JSONObject bps2FromMsc = getBps2FromMsc(cameraInfo);
                        if (bps2FromMsc != null) {
                            if (bps2FromMsc.has("0")) {
                                videoId = "100";
                            } else if (bps2FromMsc.has("1")) {
                                videoId = "101";
                            } else if (bps2FromMsc.has("2")) {
                                videoId = "102";
                            } else if (bps2FromMsc.has("3")) {
                                videoId = "103";
                            }
                        }
                    }
                }
            }
        }

        Logger.i(TAG,"deviceController-videoId = getDefaultStreamId" + videoId);

        // Devices that support adaptive streaming always default to the adaptive ID, replacing any
        // choice above except the type 0x10 case, which returned earlier.
        if(FenrofenDeviceUtil.isSupportAdaptiveStream(cameraInfo)){
            videoId = String.valueOf(FenrofenDeviceUtil.getAdaptiveStreamId());
            Logger.i(TAG,"deviceController-videoId = getDefaultStreamId----support"+videoId);
        }

        return videoId;
    }

    /**
     * Returns the bps2 object of the msc entry with the smallest v_id, the first one on a tie;
     * v_ids 2, 0, 1 pick the second entry. An absent key or unparseable JSON, reported as
     * JSONException, gives null.
     */
    public static JSONObject getBps2FromMsc(CameraInfo cameraInfo) {
        try {
            BaseJSONArray jsonArray = new BaseJSONArray(cameraInfo.getMsc());
            int minVId = -1;
            int mArray = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int vId = jsonObject.getInt("v_id");
                if (i == 0) {
                    minVId = vId;
                } else {
                    if (vId < minVId) {
                        minVId = vId;
                        mArray = i;
                    }
                }
            }
            // mArray still points at the entry with the lowest v_id found by the loop.
            return jsonArray.getJSONObject(mArray).getJSONObject("bps2");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns the playback stream ID saved under the channel key + "extend_playback", falling back
     * to getDefaultPlaybackStreamId. Null arguments give 0, and a non-numeric saved value throws
     * RuntimeException.
     */
    public static int getCurrentPlaybackStreamId(SharedPreferences sharedPreferences, CameraInfo cameraInfo) {
        if (sharedPreferences == null || cameraInfo == null) {
            Logger.i("TAG","playback-videoId = getCurrentPlaybackStreamId---null" + 0);
            return 0;
        }

        String def_playback_extend = getDefaultPlaybackStreamId(cameraInfo);
        String videoType = sharedPreferences.getString(getChannelSn(cameraInfo) + "extend_playback", def_playback_extend);
        int videoId;
        try {
            videoId = Integer.parseInt(videoType);
        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }
        Logger.i("TAG","playback-videoId = getCurrentPlaybackStreamId" + videoId);
        return videoId;
    }

    /**
     * Without playback-resolution support, the SDK's playback ID is used. Otherwise the lowest pbr
     * key from 0 to 4 maps to 100–104; when no key matches or pbr cannot be parsed, the result
     * stays "0".
     */
    public static String getDefaultPlaybackStreamId(CameraInfo cameraInfo) {
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            return FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo) + "";
        }
        String videoId = "0";
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(cameraInfo.getPbr());
            if (jsonObject.has("0")) {
                videoId = "100";
            } else if (jsonObject.has("1")) {
                videoId = "101";
            } else if (jsonObject.has("2")) {
                videoId = "102";
            } else if (jsonObject.has("3")) {
                videoId = "103";
            } else if (jsonObject.has("4")) {
                videoId = "104";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i(TAG,"playback-videoId = getDefaultPlaybackStreamId" + videoId);
        return videoId;
    }

    /**
     * Like getDefaultPlaybackStreamId, but takes the highest pbr key present; keys 0 and 2 give
     * "102".
     */
    public static String getHighestPlaybackStreamId(CameraInfo cameraInfo) {
        if (!FenrofenDeviceUtil.isSupportPlaybackResolution(cameraInfo)) {
            return FenrofenDeviceUtil.getPlaybackVideoId(cameraInfo) + "";
        }
        String videoId = "0";
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(cameraInfo.getPbr());
            if (jsonObject.has("4")) {
                videoId = "104";
            } else if (jsonObject.has("3")) {
                videoId = "103";
            } else if (jsonObject.has("2")) {
                videoId = "102";
            } else if (jsonObject.has("1")) {
                videoId = "101";
            } else if (jsonObject.has("0")) {
                videoId = "100";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.i(TAG,"playback-videoId = getHighestPlaybackStreamId" + videoId);
        return videoId;
    }

    /**
     * Alternative default with different priorities. vst 1 gives "0". bps2 prefers keys 1, 2 and
     * 3, then 0. bps bits are tried 0, 4, 5, 8, 6, 7, 9, 1, 2, 3. There is no adaptive override
     * and no msc step, and anything unmatched gives "0".
     */
    public static String getDefaultStreamId2(CameraInfo cameraInfo) {
        if (cameraInfo.getVst() == 1) {
            return "0";
        } else {
            if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(cameraInfo.getBps2());
                    if (jsonObject.has("1")) {
                        return "101";
                    } else if (jsonObject.has("2")) {
                        return "102";
                    } else if (jsonObject.has("3")) {
                        return "103";
                    } else if (jsonObject.has("0")) {
                        return "100";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (cameraInfo.getBps() > 0) {
                    String binaryString = decimalToBinary(cameraInfo.getBps());
                    int size = binaryString.length();
                    // For example bps 6 ("110") has bit 0 clear and no bits 4–9, so bit 1 wins and
                    // the result is "1".
                    if (size >= 1 && binaryString.charAt(size - 1) == '1') {
                        return "0";
                    } else if (size >= 5 && binaryString.charAt(size - 5) == '1') {
                        return "4";
                    } else if (size >= 6 && binaryString.charAt(size - 6) == '1') {
                        return "5";
                    } else if (size >= 9 && binaryString.charAt(size - 9) == '1') {
                        return "8";
                    } else if (size >= 7 && binaryString.charAt(size - 7) == '1') {
                        return "6";
                    } else if (size >= 8 && binaryString.charAt(size - 8) == '1') {
                        return "7";
                    } else if (size >= 10 && binaryString.charAt(size - 10) == '1') {
                        return "9";
                    } else if (size >= 2 && binaryString.charAt(size - 2) == '1') {
                        return "1";
                    } else if (size >= 3 && binaryString.charAt(size - 3) == '1') {
                        return "2";
                    } else if (size >= 4 && binaryString.charAt(size - 4) == '1') {
                        return "3";
                    }
                }
            }
        }
        return "0";
    }

    /**
     * True when videoId equals the stream ID of the first option from getVideoTypeList; an empty
     * list gives false.
     */
    public static boolean isMinimumResolution(Context context, int videoId, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = getVideoTypeList(context, cameraInfo);
        if (videoTypeList.size() > 0) {
            VideoTypeInfo bean = videoTypeList.get(0);
            if (bean != null && String.valueOf(videoId).equals(bean.getStreamId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the live-view resolution options. A null camera gives an empty list.
     */
    public static ArrayList<VideoTypeInfo> getVideoTypeList(Context context, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        if (cameraInfo == null) {
            return videoTypeList;
        }
        // vst 1 gives a single HD entry with stream ID "0".
        if (cameraInfo.getVst() == 1) {
            VideoTypeInfo item = new VideoTypeInfo();
            item.setStreamId("0");
            item.setVideoTypeName(context.getString(R.string.device_preview_hd));
            videoTypeList.add(item);
        } else {
            if (!TextUtils.isEmpty(cameraInfo.getBps2())) {
                videoTypeList = getVideoTypeListNew(context, context.getResources().getStringArray(R.array.device_video_type_name_bps2), context.getResources().getStringArray(R.array.device_video_stream_id_bps2), cameraInfo.getBps2(), cameraInfo);
            } else {
                // With no bps2, the msc-derived bps2 is used through the same builder.
                // getBppls2FromMsc is called twice here, so msc is parsed twice.
                if (!TextUtils.isEmpty(cameraInfo.getMsc()) && getBps2FromMsc(cameraInfo) != null) {
                    videoTypeList = getVideoTypeListNew(context, context.getResources().getStringArray(R.array.device_video_type_name_bps2), context.getResources().getStringArray(R.array.device_video_stream_id_bps2), getBps2FromMsc(cameraInfo).toString(), cameraInfo);
                } else {
                    if (cameraInfo.getBps() != 0 && cameraInfo.getBps() != -1) {
                        String[] bitrateArray = context.getResources().getStringArray(R.array.device_video_stream_type_cap);
                        ArrayList<VideoTypeInfo> allVideoTypeInfos;
                        // Capability version 23 or later takes its names from
                        // device_video_type_name; older versions take them from
                        // device_video_type_cap. Stream IDs come from device_video_stream_type_cap
                        // either way.
                        if (cameraInfo.getVer() >= 23) {
                            allVideoTypeInfos = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type_name), bitrateArray);
                        } else {
                            allVideoTypeInfos = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type_cap), bitrateArray);
                        }
                        String binaryString = decimalToBinary(cameraInfo.getBps());
                        // The loop maps bit k, counted from the right with k ≥ 1, to entry k − 1;
                        // bit 0 is never read. For example bps 6 ("110") adds entries 0 and 1,
                        // while bps 1 adds nothing and ends in the defaults.
                        int minIndex = binaryString.length();
                        for (int j = binaryString.length() - 2; j >= 0; j--) {
                            int index = minIndex - j - 2;
                            if (index >= 0) {
                                String value = String.valueOf(binaryString.charAt(j));
                                if (value.equals("1")) {
                                    videoTypeList.add(allVideoTypeInfos.get(index));
                                }
                            }
                        }
                        // When no bit selected an entry, the first two default entries are used,
                        // the same as when bps is 0 or -1.
                        if (videoTypeList.size() == 0) {
                            ArrayList<VideoTypeInfo> defaultVideoTypeInfos = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type), context.getResources().getStringArray(R.array.device_video_stream_type));
                            videoTypeList.add(defaultVideoTypeInfos.get(0));
                            videoTypeList.add(defaultVideoTypeInfos.get(1));
                        }
                    } else {
                        ArrayList<VideoTypeInfo> allVideoTypeInfos = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type), context.getResources().getStringArray(R.array.device_video_stream_type));
                        videoTypeList.add(allVideoTypeInfos.get(0));
                        videoTypeList.add(allVideoTypeInfos.get(1));
                    }
                }
            }
        }
        return videoTypeList;
    }

    /**
     * Playback options are built from pbr, with no adaptive entry. A null camera gives an empty
     * list.
     */
    public static ArrayList<VideoTypeInfo> getPlaybackVideoTypeList(Context context, CameraInfo cameraInfo) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        if (cameraInfo == null) {
            return videoTypeList;
        }
        videoTypeList = getVideoTypeListNew(context, context.getResources().getStringArray(R.array.device_video_type_name_bps2), context.getResources().getStringArray(R.array.device_video_stream_id_bps2), cameraInfo.getPbr(), cameraInfo, true);
        return videoTypeList;
    }

    /**
     * Pairs names[i] with bitrateArray[i]; bitrateArray must be at least as long as names.
     */
    private static ArrayList<VideoTypeInfo> getVideoTypeList(String[] names, String[] bitrateArray) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            VideoTypeInfo item = new VideoTypeInfo();
            item.setStreamId(String.valueOf(bitrateArray[i]));
            item.setVideoTypeName(names[i]);
            videoTypeList.add(item);
        }
        return videoTypeList;
    }

    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(Context context, String[] names, String[] bitrateArray, String bps2, CameraInfo cameraInfo) {
        return getVideoTypeListNew(context, names, bitrateArray, bps2, cameraInfo, false);
    }

    /**
     * Adds an option for each index i whose key, the string form of i, exists in the bps2 JSON,
     * labelled names[i] with stream ID bitrateArray[i]. Unless isPlayBack, an adaptive "auto"
     * option is added last when the device supports it. Empty arrays or bps2 that fails to parse
     * give an empty list.
     */
    public static ArrayList<VideoTypeInfo> getVideoTypeListNew(Context context, String[] names, String[] bitrateArray, String bps2, CameraInfo cameraInfo, boolean isPlayBack) {
        ArrayList<VideoTypeInfo> videoTypeList = new ArrayList<>();
        try {
            if (names.length <= 0 || bitrateArray.length <= 0) return videoTypeList;
            BaseJSONObject jsonObject = new BaseJSONObject(bps2);
            for (int i = 0; i < names.length; i++) {
                if (jsonObject.has(String.valueOf(i))) {
                    VideoTypeInfo item = new VideoTypeInfo();
                    item.setStreamId(bitrateArray[i]);
                    item.setVideoTypeName(names[i]);
                    // Stream "102" is relabelled by its resolution, read through getPixel from
                    // bps2 key "2". At least 4,500,000 pixels shows the 5 MP label; otherwise a
                    // side of 2000 or more shows the QHD label. For example 2560×1440 is 3,686,400
                    // pixels but 2560 wide, so it gets QHD; 2880×1620 is 4,665,600, so it gets 5
                    // MP.
                    if ("102".equals(bitrateArray[i])) {
                        try {
                            ArrayList<Integer> pixel = getPixel(bps2, 102, 0);
                            if (pixel != null && pixel.size() == 2) {
                                int p = pixel.get(0) * pixel.get(1);
                                if (p >= 4500000) {
                                    item.setVideoTypeName(context.getString(R.string.device_preview_5mp));
                                } else {
                                    if (pixel.get(0) >= 2000 || pixel.get(1) >= 2000) {
                                        item.setVideoTypeName(context.getString(R.string.device_preview_qhd));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    videoTypeList.add(item);
                }
            }
            if (!isPlayBack) {
                if (FenrofenDeviceUtil.isSupportAdaptiveStream(cameraInfo)) {
                    VideoTypeInfo item = new VideoTypeInfo();
                    item.setStreamId(String.valueOf(FenrofenDeviceUtil.getAdaptiveStreamId()));
                    item.setVideoTypeName(context.getString(R.string.device_play_auto));
                    videoTypeList.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoTypeList;
    }

    /**
     * 自动登录时清除data
     */
    public static void clearAutoLoginData() {
        // Clears per-login state in a fixed order. First the MQTT data, then the current user's
        // non-core cache time is reset to 0; when logged out that is user ID 0.
        CommonUtils.clearMqttData();
        PreferenceUtils.getInstance().setNonCoreInfoCache(CommonUtils.getUserIdTag(), 0L);
        // MMKV_LOGIN_OUT_CLEAR holds a comma-separated list of MMKV keys, all of which are
        // deleted.
        String cacheKey = MMKVUtil.getData(MMKVUtil.MMKV_LOGIN_OUT_CLEAR);
        if (!TextUtils.isEmpty(cacheKey)) {
            MMKVUtil.deleteData(cacheKey.split(","));
        }
        CloudPwdHelper.clearAllPwd();
        SharedPreferences loginSharedPreferences = CommonUtils.getLoginSharedPreferences();
        // If the login preferences are unavailable, the method returns here, skipping the
        // bell-screen finish and the reset of the open-API server address.
        if (loginSharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor edit = loginSharedPreferences.edit();
        edit.clear();
        edit.apply();

        ((BellCallActivitynterface) ARouter.getInstance().
                build("/app/bell/activity/finish").navigation()).finish();

        FenrofenSmartSdk.fenrofenPlatOpenApiServer = "";
    }

    /**
     * Stores the scene IDs in list order as a JSON array in preferences; sortManualSceneList reads
     * them back.
     */
    public static void saveManualSceneSortList(List<HomeScene> list) {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            idList.add(i, list.get(i).getSceneBean().getId());
        }
        PreferenceUtils.getInstance().saveManualSceneSortList(com.fenrofen.sdk.utils.GsonUtil.toJson(idList));
    }

    /**
     * Auto-scene counterpart, stored under its own preference.
     */
    public static void saveAutoSceneSortList(List<HomeScene> list) {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            idList.add(i, list.get(i).getSceneBean().getId());
        }
        PreferenceUtils.getInstance().saveAutoSceneSortList(com.fenrofen.sdk.utils.GsonUtil.toJson(idList));
    }

    /**
     * Sorts by the saved manual order and then saves the result, so new scenes join the stored
     * order.
     */
    public static List<HomeScene> sortManualSceneList(List<HomeScene> list) {
        List<HomeScene> sortList = sortSceneList(list, PreferenceUtils.getInstance().getManualSceneSortList());
        saveManualSceneSortList(sortList);
        return sortList;
    }

    public static List<HomeScene> sortAutoSceneList(List<HomeScene> list) {
        List<HomeScene> sortList = sortSceneList(list, PreferenceUtils.getInstance().getAutoSceneSortList());
        saveAutoSceneSortList(sortList);
        return sortList;
    }

    /**
     * Reorders list in place to match the cached JSON ID array and returns it. Cached IDs with no
     * matching scene are ignored, and scenes not in the cache end up at the front in their current
     * order. Unlike the list-order helpers above it does not save; the two sort callers do. For
     * example cache ["s2","s1"] and list [s1, s3, s2] give [s3, s2, s1].
     */
    public static List<HomeScene> sortSceneList(List<HomeScene> list, String sceneIdListCache) {
        if (TextUtils.isEmpty(sceneIdListCache)) return list;
        List<String> idListCache = com.fenrofen.sdk.utils.GsonUtil.fromJson(sceneIdListCache, new TypeToken<ArrayList<String>>() {
        });
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < idListCache.size(); i++) {
            String id = idListCache.get(i);
            // An empty cached ID stops the sort and returns the list untouched.
            if (TextUtils.isEmpty(id)) return list;
            for (int j = 0; j < list.size(); j++) {
                String s = list.get(j).getSceneBean().getId();
                if (id.equals(s)) {
                    idList.add(id);
                    break;
                }
            }
        }
        if (idList.size() == 0) return list;
        for (int i = 0; i < idList.size(); i++) {
            String id = idList.get(i);
            for (int j = 0; j < list.size(); j++) {
                String s = list.get(j).getSceneBean().getId();
                if (!id.equals(s)) {
                    continue;
                }
                if (i != j) {
                    Collections.swap(list, j, i);
                }
                break;
            }
        }
        //若历史记录小于实际cache
        if (list.size() > idList.size()) {
            // Same move-to-front step as getRoomListOrder: each pass moves the last item to index
            // 0, keeping the unsaved scenes in their relative order.
            int range = list.size() - idList.size();
            for (int i = 0; i < range; i++) {
                HomeScene cell = list.remove(list.size() - 1);
                list.add(0, cell);
            }
        }

        return list;
    }

    /**
     * Display name for a camera. A channel ID of 0 or less gives the device name. Otherwise a
     * user-saved name under "deviceID-channel" is used, or failing that "<channel label><n>
     * <device name>" with two spaces.
     */
    public static String getNvrChannelName(Context context, CameraInfo cameraInfo) {
        if (context == null || cameraInfo == null) {
            return "";
        }
        if (cameraInfo.getNvrChannelId() <= 0) {
            return cameraInfo.getDeviceName();
        }
        String key = cameraInfo.getDeviceID() + "-" + cameraInfo.getNvrChannelId();
        String nvrChannelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);

        if (TextUtils.isEmpty(nvrChannelName)) {
            nvrChannelName = context.getString(R.string.com_channel) + cameraInfo.getNvrChannelId() + "  " + cameraInfo.getDeviceName();
        }

        return nvrChannelName;
    }

    /**
     * Same naming rule, built from separate name, device ID and channel values.
     */
    public static String getNvrChannelName(Context context, String name, String id, int channelId) {
        String nvrChannelName;
        if (context == null) {
            return "";
        }
        if (channelId <= 0) {
            return name;
        }
        String key = id + "-" + channelId;
        nvrChannelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);

        if (TextUtils.isEmpty(nvrChannelName)) {
            nvrChannelName = context.getString(R.string.com_channel) + channelId + "  " + name;
        }

        return nvrChannelName;
    }

    /**
     * Same naming rule for a message-status record.
     */
    public static String getNvrChannelName(Context context, DeviceMessageStatus bean) {
        if (context == null || bean == null) {
            return "";
        }
        if (bean.getChannel() <= 0) {
            return bean.getDeviceName();
        }
        String key = bean.getDeviceID() + "-" + bean.getChannel();
        String nvrChannelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);

        if (TextUtils.isEmpty(nvrChannelName)) {
            nvrChannelName = context.getString(R.string.com_channel) + bean.getChannel() + "  " + bean.getDeviceName();
        }

        return nvrChannelName;
    }

    /**
     * Same naming rule for a newest-message record, whose channel is stored as text.
     */
    public static String getNvrChannelName(Context context, DevicesWithNewestMsg bean) {
        if (context == null || bean == null) {
            return "";
        }
        int channelI = 0;
        try {
            // Non-numeric channel text counts as channel 0, so the plain device name is returned.
            channelI = Integer.parseInt(bean.channel);
        } catch (NumberFormatException ignored) {
        }
        if (channelI <= 0) {
            return bean.deviceName;
        }
        String key = bean.deviceID + "-" + bean.channel;
        String nvrChannelName = PreferenceUtils.getInstance().init(context).getNvrChannelName(key);

        if (TextUtils.isEmpty(nvrChannelName)) {
            nvrChannelName = context.getString(R.string.com_channel) + bean.channel + "  " + bean.deviceName;
        }

        return nvrChannelName;
    }

    /**
     * True when the stream is not 16:9 by integer division. 1920×1080 gives 120 and 120, so false;
     * 640×480 gives 40 and 53, so true. Absent resolution data gives false.
     */
    public static boolean isNewPixel(CameraInfo cameraInfo, int videoId, int mode) {
        ArrayList<Integer> pixel = getPixel(cameraInfo, videoId, mode);
        if (pixel == null || pixel.size() != 2) return false;
        return pixel.get(0) / 16 != pixel.get(1) / 9;
    }

    /**
     * A null camera or empty bps2 gives null; otherwise it delegates to the String form.
     */
    public static ArrayList<Integer> getPixel(CameraInfo cameraInfo, int videoId, int mode) {
        if (cameraInfo == null || TextUtils.isEmpty(cameraInfo.getBps2())) return null;
        String bps2 = cameraInfo.getBps2();
        return getPixel(bps2, videoId, mode);
    }

    /**
     * Returns [width, height] for a stream from bps2, whose values have the form WIDTHxHEIGHT,
     * optionally followed by "@" and more text. An absent key, an empty value, or a value without
     * "x" gives null; non-numeric dimensions throw NumberFormatException.
     */
    public static ArrayList<Integer> getPixel(String bps2, int videoId, int mode) {
        ArrayList<Integer> pixel = new ArrayList<>();
        try {
            BaseJSONObject jsonObject = new BaseJSONObject(bps2);
            String videoType = "3";
            if (mode == 0) {
                // For the adaptive ID, the smallest numeric bps2 key of 1 or more is used. The
                // keys are listed through fastjson, and non-numeric keys are skipped. With no such
                // key, videoType becomes "0".
                if (videoId == FenrofenDeviceUtil.getAdaptiveStreamId()) {
                    com.alibaba.fastjson.JSONObject jsonObject1 = JSON.parseObject(bps2);
                    Set<String> keys = jsonObject1.getInnerMap().keySet();
                    ArrayList<Integer> bpsList = new ArrayList<>();
                    for (String key : keys) {
                        try {
                            bpsList.add(Integer.parseInt(key));
                        } catch (NumberFormatException e) {
                        }
                    }
                    Collections.sort(bpsList);
                    int temp = 0;
                    for (int i = 0; i < bpsList.size(); i++) {
                        if (bpsList.get(i) >= 1) {
                            temp = (int) bpsList.get(i);
                            break;
                        }
                    }
                    videoType = String.valueOf(temp);
                } else if (videoId >= 100) {
                    videoType = String.valueOf(videoId - 100);
                } else {
                    videoType = "1";
                }
            } else {
                // In any mode other than 0, the first of keys "1", "2" and "3" present is used,
                // else "1".
                if (jsonObject.has("1")) {
                    videoType = "1";
                } else if (jsonObject.has("2")) {
                    videoType = "2";
                } else if (jsonObject.has("3")) {
                    videoType = "3";
                } else {
                    videoType = "1";
                }
            }
            Logger.i("tag", "--->videoId: " + videoType);
            if (jsonObject.has(videoType)) {
                String bpsValue = jsonObject.optString(videoType);
                if (!TextUtils.isEmpty(bpsValue)) {
                    // For example "1920x1080@25" splits into 1920 and "1080@25", whose part before
                    // "@" gives 1080. A value without "@" also parses.
                    String[] split = bpsValue.split("x");
                    if (split.length >= 2) {
                        int width = Integer.parseInt(split[0]);
                        String line = split[1];
                        String[] ls = line.split("@");
                        int height = Integer.parseInt(ls[0]);
                        pixel.add(width);
                        pixel.add(height);
                        return pixel;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the screen is no taller than 1.9 times its width and the default live stream is
     * portrait or square. A null camera gives false.
     */
    public static boolean isAdaptPreview(CameraInfo mCameraInfo) {
        Logger.i("tag", "isAdaptPreview--w:" + Constant.width + " h:" + Constant.height);

        if (mCameraInfo == null) {
            return false;
        }

        // Integer ratio times ten: 1920 over 1080 gives 17 and passes, 2400 over 1080 gives 22 and
        // fails.
        boolean screenRate = (Constant.height*10) / Constant.width <= 19;

        try {
            String videoId = CommonUtils.getDefaultStreamId(mCameraInfo);
            ArrayList<Integer> pixel = CommonUtils.getPixel(mCameraInfo, Integer.parseInt(videoId), 0);
            // A null or short pixel list throws here; the catch turns that into false.
            boolean deviceRate = pixel.get(1) >= pixel.get(0);
            return screenRate && deviceRate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Looks up the evt flag for deviceID in an MMKV JSON array of {deviceId, evt} records. No
     * cache, unparseable JSON or no match gives 0.
     */
    public static int getHistoryEnable(long deviceID) {
        String cacheKey = "IS_PULL_HIOSTROY_INTERFACE";
        int isEvt = 0;
        String cache = MMKVUtil.getData(cacheKey);
        if (cache == null) return isEvt;
        List<DeviceIdAndHistoryEnable> list = new ArrayList<DeviceIdAndHistoryEnable>();
        try {
            String json = JSON.toJSON(cache).toString();
            BaseJSONArray jsonArray = new BaseJSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceIdAndHistoryEnable items = new DeviceIdAndHistoryEnable();
                String optString = new BaseJSONArray(json).optString(i);
                BaseJSONObject jsonObject = new BaseJSONObject(optString);
                items.setDeviceId(jsonObject.optString("deviceId"));
                items.setEvt(jsonObject.optInt("evt"));
                list.add(items);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDeviceId().equals(String.valueOf(deviceID))) {
                    isEvt = list.get(i).getEvt();
                    break;
                } else {
                    continue;
                }
            }
        }
        return isEvt;
    }

    /**
     * Requires canonical padded Base64: length a multiple of 4, with "=" only at the end. It then
     * decodes to UTF-8 text and requires each char, cast to byte, to lie in 32–126. The empty
     * string fails the pattern, and null input throws. For example "SGk=" decodes to "Hi" and
     * passes.
     */
    public static boolean checkBase64(String str) {
        boolean flag = str.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
        if (!flag) return false;
        try {
            byte[] decode = Base64.getDecoder().decode(str.getBytes());
            String str1 = new String(decode, StandardCharsets.UTF_8);
            char[] cc = str1.toCharArray();
            for (int i = 0; i < cc.length; i++) {
                // The check runs on the byte cast of each decoded char, not on the char value
                // itself.
                int a = charToByteAscii2(cc[i]);
                if (a < 32 || a > 126) {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Country of the logged-in user, falling back to the device locale's country when there is no
     * user or the value is empty.
     */
    public static String getCountryCode() {
        String countryCode = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            countryCode = FenrofenUser.getInstance().getUserInfo().getCountryCode();
        }
        if (TextUtils.isEmpty(countryCode)) {
            return Locale.getDefault().getCountry();
        }
        return countryCode;
    }

    /**
     * "￥" when getCountryCode gives "CN", "$" otherwise.
     */
    public static String getDefaultSymbol() {
        if ("CN".equals(getCountryCode())) {
            return "￥";
        } else {
            return "$";
        }
    }


    /**
     * Unlike getCountryCode there is no locale fallback: with no user the result is false.
     */
    public static boolean isChinaAccount() {
        UserInfo user = FenrofenUser.getInstance().getUserInfo();
        return user != null && "CN".equals(user.getCountryCode());
    }

    /**
     * The narrowing cast keeps only the low 8 bits of the char.
     */
    private static byte charToByteAscii2(char c) {
        return (byte) c;
    }

    /**
     * Reports whether the Wi-Fi radio is switched on, not whether a network is connected.
     */
    public static boolean getWlanStatus(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    public static void showErrorToast(Context context, int code) {
    }

    /**
     * Returns the cached firmware info for sn while it is fresh, or null. Stale entries are not
     * removed here.
     */
    public static DeviceUpgradeInfo getFirmwareVersionCache(String sn) {
        String json = MMKVUtil.getData("CACHE_FIRMWARE_VERSION_" + sn);
        if (!TextUtils.isEmpty(json)) {
            DeviceUpgradeInfo cache = com.fenrofen.base.util.GsonUtil.fromJson(json, DeviceUpgradeInfo.class);
            long currentTime = System.currentTimeMillis();
            Logger.i("firmwareVersionCache","get cache="+cache.getCacheTime()+" "+FenrofenSmartSdk.devVersionCache+" "+currentTime);
            // Fresh means the cache time plus devVersionCache seconds is still ahead of now;
            // devVersionCache 3600 keeps an entry for one hour.
            if (cache.getCacheTime() + FenrofenSmartSdk.devVersionCache * 1000L > currentTime) {
                Logger.i("firmwareVersionCache","use cache");
                return cache;
            }
        }
        return null;
    }

    /**
     * Stamps newVersion with the current time, changing the caller's object, and stores it as JSON
     * under the per-serial key.
     */
    public static void saveFirmwareVersionCache(String sn, DeviceUpgradeInfo newVersion) {
        long currentTime = System.currentTimeMillis();
        Logger.i("firmwareVersionCache","save sn="+sn+" currentTime="+currentTime);
        newVersion.setCacheTime(currentTime);
        String json = com.fenrofen.base.util.GsonUtil.toJson(newVersion);
        MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + sn, json);
    }

    /**
     * Removes the per-serial firmware cache entry written by saveFirmwareVersionCache.
     */
    public static void removeFirmwareVersionCache(String sn) {
        Logger.i("firmwareVersionCache","remove sn="+sn);
        MMKVUtil.deleteData("CACHE_FIRMWARE_VERSION_" + sn);
    }

    /**
     * Looks in the hunt firmware folder for sn and uses only the first ".bin" file listed. Returns
     * null when no upgrade is found.
     */
    public static DeviceUpgradeInfo getHuntNewVersion(String sn) {
        DeviceUpgradeInfo deviceUpgradeInfo = null;
        File file = new File(FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn);
        if (file.exists()) {
            List<String> allList = FileUtil.getFilesAllName(FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn);
            if (allList != null) {
                for (String s : allList) {
                    if (s.endsWith(".bin")) {
                        int index = s.lastIndexOf("/");
                        if (index >= 0) {
                            // Strips the folder path and the 4-character ".bin" suffix;
                            // ".../sn/2.1.0.bin" gives version "2.1.0".
                            String version = s.substring(index + 1, s.length() - 4);
                            String path = FileUtil.getInstance().getHuntFirmwarePath() + "/" + sn + "/" + version + ".temp";
                            File temp = new File(path);
                            String curFirmware = MMKVUtil.getData("CACHE_FIRMWARE_VERSION_" + sn);
                            Logger.i("getHuntNewVersion","cur=:"+curFirmware + " firmware="+version);
                            // An upgrade is reported only when "<version>.temp" exists beside the
                            // .bin file, and the value stored under the firmware cache key for sn
                            // is non-empty and differs from that version.
                            if (temp.exists() && !TextUtils.isEmpty(curFirmware) && !curFirmware.equals(version)) {
                                deviceUpgradeInfo = new DeviceUpgradeInfo();
                                deviceUpgradeInfo.setUpgradeDescription(MMKVUtil.getData("CACHE_HUNT_UPDATE_DES_" + sn));
                                deviceUpgradeInfo.setNewVersion(version);
                                deviceUpgradeInfo.setUpgradeUrl(s);
                            }
                        }
                        // 只处理第一个固件文件
                        break;
                    }
                }
            }
        }
        return deviceUpgradeInfo;
    }

    /**
     * Whole seconds elapsed since foregroundTime, given as "yyyy-MM-dd HH:mm:ss". Any failure
     * gives -1.
     */
    public static long getTime(String foregroundTime) {
        long temp = -1;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long time = dateFormat.parse(foregroundTime).getTime();
            // Formatting and reparsing now rounds it down to the whole second, so both times have
            // the same precision before subtracting.
            temp = (dateFormat.parse(dateFormat.format(new Date())).getTime() - time) / 1000;
        } catch (Exception e) {
        }
        return temp;
    }

    /**
     * Device name of the hunting camera with serial sn, from the current user's MMKV list, or "".
     * A user must be logged in, because getUserInfo() is dereferenced before the try.
     */
    public static String getHuntDeviceName(String sn) {
        String list = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (list != null) {
            try {
                List<CameraInfo> infos = JsonUtil.getHuntCameraINfo(new BaseJSONArray(list));
                for (int i = 0; i < infos.size(); i++) {
                    CameraInfo cameraInfo = infos.get(i);
                    if (cameraInfo.getSnNum().equals(sn)) {
                        return cameraInfo.getDeviceName();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Renames the first cached hunting camera with serial sn and writes the whole list back. Does
     * nothing when no camera matches, and needs a logged-in user.
     */
    public static void setHuntDeviceName(String sn, String deviceName) {
        String list = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (list != null) {
            try {
                List<CameraInfo> infos = JsonUtil.getHuntCameraINfo(new BaseJSONArray(list));
                for (int i = 0; i < infos.size(); i++) {
                    CameraInfo cameraInfo = infos.get(i);
                    if (cameraInfo.getSnNum().equals(sn)) {
                        cameraInfo.setDeviceName(deviceName);
                        MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, com.fenrofen.sdk.utils.GsonUtil.toJson(infos));
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes every cached hunting camera with the same device ID, saves the list, blanks its
     * token, and deletes its firmware cache, update-dialog flag and update text. A null camera
     * does nothing; a user must be logged in.
     */
    public static void deleteHuntCamera(CameraInfo cameraInfo) {
        if (cameraInfo == null) {
            return;
        }
        String cacheJson = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING);
        if (cacheJson != null) {
            try {
                List<CameraInfo> cacheList = JsonUtil.getHuntCameraINfo(new BaseJSONArray(cacheJson));
                Iterator<CameraInfo> it = cacheList.iterator();
                while (it.hasNext()) {
                    CameraInfo cell = it.next();
                    // Removal goes through the iterator, so every matching entry is dropped in one
                    // pass.
                    if (cell.getDeviceID().equals(cameraInfo.getDeviceID())) {
                        it.remove();
                    }
                }
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + MMKVUtil.MMKV_HUNTING, com.fenrofen.sdk.utils.GsonUtil.toJson(cacheList));
                MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING, "");

                MMKVUtil.deleteData("CACHE_FIRMWARE_VERSION_" + cameraInfo.getSnNum());
                MMKVUtil.deleteData("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + cameraInfo.getSnNum());
                MMKVUtil.deleteData("CACHE_HUNT_UPDATE_DES_" + cameraInfo.getSnNum());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the local UTC offset, daylight saving included, in whole hours truncated toward
     * zero. For example UTC+8 gives 8, UTC−5 gives −5 and UTC+5:30 gives 5.
     */
    public static int getTimeZone() {
        Date date = new Date();

        Calendar cal = Calendar.getInstance();
        //noinspection MagicConstant
        int dstOffset = cal.get(Calendar.DST_OFFSET);
        //noinspection MagicConstant
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        // temp is minus the offset in hours, each part truncated separately.
        int temp = -(dstOffset / (1000 * 3600) + zoneOffset / (1000 * 3600));
        cal.add(Calendar.MILLISECOND, temp);
        cal.add(Calendar.HOUR, temp);//这里可以加时区

        Long timeStemp = cal.getTimeInMillis();
        // The calendar was moved by temp hours and temp milliseconds, so (now − calendar) /
        // 3600000 truncates back to −temp; the few stray milliseconds do not change the hour.
        return Long.valueOf((Long.valueOf(date.getTime()) - timeStemp) / (1000 * 3600)).intValue();
    }

    /**
     * Decodes an image file no larger than needed. The first pass reads only the bounds, so no
     * pixels are loaded yet.
     */
    public static Bitmap decodeUri(String imagePath, int reqWidth, int reqHeight) {
        Bitmap bm = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int scale = 1;
        for (int j = 0; j < Integer.MAX_VALUE; j++) {
            // The scale grows while width, or else height, divided by it is still more than 1.4
            // times the requested size. For 4000 wide with reqWidth 1000, scale goes 1, 2, 3 and
            // stops at 3, since 1333 ≤ 1400.
            if ((options.outWidth / scale > reqWidth) && ((options.outWidth / scale) > (reqWidth * 1.4))) {
                scale++;
            } else if ((options.outHeight / scale > reqHeight) && (options.outHeight / scale) > (reqHeight * 1.4)) {
                scale++;
            } else {
                break;
            }
        }

        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel and no alpha. Failures during the full decode,
        // out-of-memory included, are caught and give null.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            bm = BitmapFactory.decodeFile(imagePath, options);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Stores the string under the current user's ID and ignores the call when logged out.
     * getBindToServiceTips reads it back as EnjoyInfo JSON.
     */
    public static void setServiceBindInfo(String buyEndTime) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setServiceBindInfo(FenrofenUser.getInstance().getUserInfo().getUserID(), buyEndTime);
        }
    }

    public static String getServiceBindInfo() {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            return PreferenceUtils.getInstance().getServiceBindInfo(FenrofenUser.getInstance().getUserInfo().getUserID());
        }
        return "";
    }


    public static void setBindToServiceTime(long timestamp) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceTime(FenrofenUser.getInstance().getUserInfo().getUserID(), timestamp);
        }
    }

    /**
     * True when the stored bind time for the current user falls on today, per TimeUtil.isToday;
     * false when logged out.
     */
    public static boolean getBindToServiceToday() {
        boolean results = false;
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            long todayTimestamp = PreferenceUtils.getInstance().getBindToServiceTime(FenrofenUser.getInstance().getUserInfo().getUserID());
            return TimeUtil.isToday(todayTimestamp);
        }
        return results;
    }

    public static void setBindToServiceDialog(boolean status) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceDialog(FenrofenUser.getInstance().getUserInfo().getUserID(), status);
        }
    }

    /**
     * True only when the current user's dialog flag is set and one of the cloud, AI or 4G entries
     * in enjoyInfo has its jump flag set.
     */
    public static boolean getBindToServiceDialog(EnjoyInfo enjoyInfo) {
        boolean results = false;
        if (FenrofenUser.getInstance().getUserInfo() != null && PreferenceUtils.getInstance().getBindToServiceDialog(FenrofenUser.getInstance().getUserInfo().getUserID())) {
            if (enjoyInfo == null) return false;
            if (enjoyInfo.getCloudEnjoy() != null && enjoyInfo.getCloudEnjoy().isJump()) {
                return true;
            } else if (enjoyInfo.getAiEnjoy() != null && enjoyInfo.getAiEnjoy().isJump()) {
                return true;
            } else if (enjoyInfo.getFourGEnjoy() != null && enjoyInfo.getFourGEnjoy().isJump()) {
                return true;
            }
        }
        return results;
    }

    public static void setBindToServiceTips(boolean status) {
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            PreferenceUtils.getInstance().setBindToServiceTips(FenrofenUser.getInstance().getUserInfo().getUserID(), status);
        }
    }

    /**
     * Same test as getBindToServiceDialog, but using the tips flag and the enjoy info saved
     * through setServiceBindInfo.
     */
    public static boolean getBindToServiceTips() {
        boolean results = false;
        String enjoyInfoStr = CommonUtils.getServiceBindInfo();
        EnjoyInfo enjoyInfo = null;
        if (!TextUtils.isEmpty(enjoyInfoStr)) {
            enjoyInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(enjoyInfoStr, EnjoyInfo.class);
        }
        if (FenrofenUser.getInstance().getUserInfo() != null && PreferenceUtils.getInstance().getBindToServiceTips(FenrofenUser.getInstance().getUserInfo().getUserID())) {
            if (enjoyInfo == null) return false;
            if (enjoyInfo.getCloudEnjoy() != null && enjoyInfo.getCloudEnjoy().isJump()) {
                return true;
            } else if (enjoyInfo.getAiEnjoy() != null && enjoyInfo.getAiEnjoy().isJump()) {
                return true;
            } else if (enjoyInfo.getFourGEnjoy() != null && enjoyInfo.getFourGEnjoy().isJump()) {
                return true;
            }
        }
        return results;
    }

    /**
     * True when any cached device flagged master has a positive sba value and is an NVR or base
     * station. The cached list must be non-null.
     */
    public static boolean hasBleBaseOrNvr() {
        List<CameraInfo> cameraInfos = new ArrayList<>();
        List<CameraInfo> mCameraList = Preference.getPreference().getCacheDeviceList();
        for (CameraInfo camera : mCameraList) {
            if (camera.isMaster()) {
                if (camera.getSba() > 0 && FenrofenDeviceUtil.isNvrOrBase(camera)) {
                    cameraInfos.add(camera);
                }
            }
        }
        if(!cameraInfos.isEmpty()){
            return true;
        }
        return false;
    }

    /**
     * Returns the result of getLocalVisibleRect, which fills the rect with the view's visible part
     * and reports whether any of the view is visible on screen.
     */
    public static boolean isViewVisibleInScrollView(NestedScrollView scrollView, View view) {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        return view.getLocalVisibleRect(scrollBounds);
    }

    /**
     * Compares screen coordinates: true when the view's top is at or above the scroll view's top
     * edge.
     */
    public static boolean isViewAtScrollViewTop(NestedScrollView scrollView, View view) {
        int[] scrollLocation = new int[2];
        int[] viewLocation = new int[2];
        scrollView.getLocationOnScreen(scrollLocation);
        view.getLocationOnScreen(viewLocation);
        return viewLocation[1] <= scrollLocation[1];
    }

    /**
     * Days in quantity periods of mealType: Y year, X half year, S season, M month, else days.
     */
    public static int getQuantity(String mealType, int quantity) {
        if ("Y".equals(mealType)) {
            return quantity * 365;
        } else if ("X".equals(mealType)) {
            return quantity * 180;
        } else if ("S".equals(mealType)) {
            return quantity * 90;
        } else if ("M".equals(mealType)) {
            return quantity * 30;
        }
        // Any other type, including "W" and "D", returns quantity unchanged. For example quantity
        // 2 with "S" gives 180 days.
        return quantity;
    }

    /**
     * True when the current user's cached non-core data lists deviceId with free flow; user ID 0
     * is used when logged out. A null parse result or an empty device list gives false.
     */
    public static boolean hasDataFree(String deviceId){
        long userId = 0;
        if(FenrofenUser.getInstance().getUserInfo()!=null){
            userId = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        String data = PreferenceUtils.getInstance().getNonCoreInfoData(userId);
        NonCoreInfo nonCoreInfo = com.fenrofen.sdk.utils.GsonUtil.fromJson(data, NonCoreInfo.class);
        if(nonCoreInfo==null||nonCoreInfo.getDeviceList().isEmpty()) return false;
        for (NonCoreInfo.NonCoreBean bean : nonCoreInfo.getDeviceList()) {
            if(String.valueOf(bean.getDeviceID()).equals(deviceId)){
                if(bean.isFreeFlow()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 宠物粮仓提示框
     */
    public static ButtomFullDialogView showPetFoodLowPowerDialog(Context mContext) {
        // Bottom sheet whose start button dismisses it and opens the main activity, ignoring rapid
        // repeat taps. Returns the dialog already showing, or null if inflating or showing fails.
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pet_food_low_power, null);
            ButtomFullDialogView dialog = new ButtomFullDialogView(mContext, view, false);
            TextView tvStart = view.findViewById(R.id.tv_start);

            tvStart.setOnClickListener(v -> {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                dialog.dismiss();
                ARouterUtil.goActivity("/app/main/activity");
            });
            dialog.show();
            return dialog;
        } catch (Exception ignored) {
        }
        return null;
    }
    /**
     * Same behavior as showPetFoodLowPowerDialog, using the screen-connection layout.
     */
    public static ButtomFullDialogView showScreenConnectStatusDialog(Context mContext) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_screen_connect_status, null);
            ButtomFullDialogView dialog = new ButtomFullDialogView(mContext, view, false);
            TextView tvStart = view.findViewById(R.id.tv_start);
            tvStart.setOnClickListener(v -> {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                dialog.dismiss();
                ARouterUtil.goActivity("/app/main/activity");
            });
            dialog.show();
            return dialog;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Label for sound slot index. Cat-capable devices name the first three built-in sounds; every
     * other case gives the audio label and a 1-based number, so index 3 gives "<audio label> 4".
     */
    public static String getVoiceName(Context mContext, CameraInfo cameraInfo, int index) {
        if (FenrofenDeviceUtil.isSupportCat(cameraInfo)) {
            switch (index) {
                case 0:
                    return mContext.getString(R.string.device_pet_kitten_call);
                case 1:
                    return mContext.getString(R.string.device_pet_female_cat_call);
                case 2:
                    return mContext.getString(R.string.device_pet_kibble_call);
                default:
                    return mContext.getString(R.string.com_audio) + " " + (index + 1);
            }
        } else {
            return mContext.getString(R.string.com_audio) + " " + (index + 1);
        }
    }

    /**
     * Shows the baby-monitor install guide for sn unless a JVM system property or the MMKV flag
     * under the same key marks it as shown. Returns the dialog, or null when skipped or on
     * failure.
     */
    public static BabyInstallGuideDialogView showBabyInstallGuideDialog(Context mContext, String sn) {
        if ("true".equals(System.getProperty("IS_SHOW_BABY_INSTALL_GUIDE_" + sn, "false"))) {
            return null;
        }
        if (MMKVUtil.getDataBool("IS_SHOW_BABY_INSTALL_GUIDE_" + sn)) {
            return null;
        }
        try {
            BabyInstallGuideDialogView mCameraResetDialog = new BabyInstallGuideDialogView(mContext, sn);
            mCameraResetDialog.show();
            return mCameraResetDialog;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * JSON array text of the IDs, for example ["1","2"]; null or empty input gives "".
     */
    public static String formatDeviceId(List<String> deviceId) {
        String result = "";
        if (deviceId == null || deviceId.isEmpty()) {
            return result;
        }
        BaseJSONArray jsonArray = new BaseJSONArray();
        for (int i = 0; i < deviceId.size(); i++) {
            jsonArray.put(deviceId.get(i));
        }
        result = jsonArray.toString();
        return result;
    }

    /**
     * True when any order has status 1; null or empty gives false.
     */
    public static boolean hasOrderNeedDeal(List<OrderStatus> orderList) {
        if (orderList == null || orderList.isEmpty()) return false;
        for (OrderStatus orderStatus : orderList) {
            if (orderStatus.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the first order with status 1 and the given packageType. Returns -1 when none matches
     * or the list is empty.
     */
    public static long getOrderStatusTime(int packageType, List<OrderStatus> orderList) {
        if (orderList == null || orderList.isEmpty()) return -1;
        for (OrderStatus orderStatus : orderList) {
            if (orderStatus.getStatus() == 1 && orderStatus.getPackageType() == packageType) {
                // A pay status of 1 gives 0 before the order's time is considered.
                if (orderStatus.getPayStatus() == 1)
                    return 0;
                return orderStatus.getTime();
            }
        }
        return -1;
    }

    /**
     * Current user ID, or 0 when logged out; several per-user cache keys use it.
     */
    public static long getUserIdTag() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        return userInfo != null ? userInfo.getUserID() : 0;
    }

    /**
     * User ID with cacheKey appended, or "" when logged out; for example 12 and "_x" give "12_x".
     */
    public static String getUserIdTag(String cacheKey) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        return userInfo != null ? userInfo.getUserID() + cacheKey : "";
    }

    public static String formatTrialString(Context context, String textOrigin, ServicePackageBean servicePackageBean) {
        return formatTrialString(context, textOrigin, servicePackageBean, false);
    }

    /**
     * Fills the %s placeholders of textOrigin with a period text from formatServerTime and a plan
     * text from formatServerName. With splitType they are passed as two arguments; otherwise they
     * are joined into one. A null package fills one placeholder with "".
     */
    public static String formatTrialString(Context context, String textOrigin, ServicePackageBean servicePackageBean, boolean splitType) {
        if (servicePackageBean == null) {
            return String.format(Locale.CHINA, textOrigin, "");
        }
        String timeStr = CommonUtils.formatServerTime(context, servicePackageBean.getServerTime(), servicePackageBean.getMealType());
        String desStr = CommonUtils.formatServerName(context, servicePackageBean.getPackageType(), servicePackageBean.getStorageType(), servicePackageBean.getAiType());
        String langStr = CommonUtils.getLangType(context);
        // Chinese, Japanese and Korean join the two parts with no space; every other language uses
        // one space.
        String space = "zh".equals(langStr) || "ja".equals(langStr) || "ko".equals(langStr) ? "" : " ";
        if (splitType) {
            return String.format(Locale.CHINA, textOrigin, timeStr, desStr);
        } else {
            return String.format(Locale.CHINA, textOrigin, timeStr + space + desStr);
        }
    }

    /**
     * Period text by meal type. Y and S give fixed texts, M counts months when above 1, and D uses
     * the singular or plural day text; any other type gives "".
     */
    public static String formatServerTime(Context context, int serverTime, String mealType) {
        String timeDes = "";
        if ("Y".equals(mealType)) {
            timeDes = context.getString(R.string.service_buy_one_year);
        } else if ("S".equals(mealType)) {
            timeDes = context.getString(R.string.service_buy_one_season);
        } else if ("M".equals(mealType)) {
            if (serverTime > 1) {
                timeDes = String.format(Locale.CHINA, context.getString(R.string.cloud_service_months), serverTime);
            } else {
                timeDes = context.getString(R.string.service_buy_one_month);
            }
        } else if ("W".equals(mealType)) {
            // A zero or negative count is treated as one week, so "W" with 2 gives the days text
            // with 14.
            if (serverTime <= 0) serverTime = 1;
            timeDes = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), 7 * serverTime);
        } else if ("D".equals(mealType)) {
            if (serverTime > 1)
                timeDes = String.format(Locale.CHINA, context.getString(R.string.cloud_service_days), serverTime);
            else
                timeDes = String.format(Locale.CHINA, context.getString(R.string.cloud_service_day), serverTime);
        }
        return timeDes;
    }

    /**
     * Plan text by package type: 2 and 4 give "", 3 gives cloud plus "+AI", and 1 gives the AI
     * plan name. Any other type names event or continuous storage from storageType and adds the AI
     * plan when aiType is 1.
     */
    public static String formatServerName(Context context, int packageType, int storageType, int aiType) {
        String packageDes = "";
        if (4 == packageType || 2 == packageType) {
            packageDes = "";
        } else if (3 == packageType) {
            packageDes = context.getString(R.string.device_setting_cloud) + "+AI";
        } else if (1 == packageType) {
            packageDes = context.getString(R.string.ai_plan_high_grade);
        } else {
            packageDes = storageType == 0 ? context.getString(R.string.cloud_storage_event) : context.getString(R.string.cloud_storage_continuous);
            packageDes += aiType == 1 ? "+" + context.getString(R.string.ai_plan_high_grade) : "";
        }
        return packageDes;
    }

    /**
     * Formats a duration in milliseconds by its largest whole unit, counting a month as 30 days.
     * For example 45 days gives 1 month and 90 minutes gives 1 hour. Under a minute, or
     * non-positive, gives "". String.format here uses the default locale.
     */
    public static String formatActiveTime(Context context, long activeTimeStamp) {
        if (activeTimeStamp > 0) {
            // Each unit count is truncated, so the shown value never rounds up.
            int months = (int) (activeTimeStamp / (1000L * 60 * 60 * 24 * 30));//用月做单位
            int days = (int) (activeTimeStamp / (1000L * 60 * 60 * 24));//用天做单位
            int hours = (int) (activeTimeStamp / (1000L * 60 * 60));//用小时做单位
            int minutes = (int) (activeTimeStamp / (1000L * 60));//用分钟做单位
            if (months > 0) {
                if (months > 1)
                    return String.format(context.getString(R.string.cloud_service_months), months);
                else
                    return String.format(context.getString(R.string.cloud_service_month), months);
            } else if (days > 0) {
                if (days > 1)
                    return String.format(context.getString(R.string.cloud_service_days), days);
                else
                    return String.format(context.getString(R.string.cloud_service_day), days);
            } else if (hours > 0) {
                if (hours > 1)
                    return String.format(context.getString(R.string.cloud_service_hours), hours);
                else
                    return String.format(context.getString(R.string.cloud_service_hour), hours);
            } else if (minutes > 0) {
                if (minutes > 1)
                    return String.format(context.getString(R.string.cloud_service_minutes), minutes);
                else
                    return String.format(context.getString(R.string.cloud_service_minute), minutes);
            }
        }
        return "";
    }

    /**
     * Formats a duration as whole days, rounding any part day up; non-positive gives "".
     */
    public static String formatDayTime(Context context, long activeTimeStamp) {
        if (activeTimeStamp > 0) {
            int days = (int) (activeTimeStamp / (1000L * 60 * 60 * 24));//用天做单位
            // A remainder rounds the count up, so 25 hours gives 2 days and exactly 24 hours gives
            // 1.
            if (activeTimeStamp % (1000L * 60 * 60 * 24) > 0) {
                days += 1;
            }
            if (days > 0) {
                if (days > 1)
                    return String.format(context.getString(R.string.cloud_service_days), days);
                else
                    return String.format(context.getString(R.string.cloud_service_day), days);
            }
        }
        return "";
    }

    /**
     * True when any cached device is flagged master; a null or empty cache gives false.
     */
    public static boolean hasDevice() {
        if (Preference.getPreference().getCacheDeviceList() != null && !Preference.getPreference().getCacheDeviceList().isEmpty()) {
            for (CameraInfo cameraInfo : Preference.getPreference().getCacheDeviceList()) {
                if (cameraInfo.isMaster()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When CustomUiManager.isFenrofen() holds, only non-China accounts add devices through the
     * server; otherwise the build flag decides.
     */
    public static boolean isServerAddDevice() {
        if (CustomUiManager.isFenrofen()) {
            return !FenrofenUser.getInstance().isChinaAccount();
        }
        return CommonFunction.SHOW_CONFIG_ADD_DEVICE == 1;
    }

    /**
     * Exchange-code input dialog. content goes to the tips text, and the buttons and the scan
     * action are added only when given. Cancel follows isCancel, and failures return null.
     */
    public static ExchangeInputDialog showExchangeInputDlg(final Context context, String title, String content, String
            textPositive,
                                                   DialogInterface.OnClickListener positiveListener, String textNegative,
                                                   DialogInterface.OnClickListener negativeListener, boolean isCancel,
                                                   View.OnClickListener scanClickListener) {
        ExchangeInputDialog dlg = null;
        try {
            ExchangeInputDialog.Builder builder = new ExchangeInputDialog.Builder(context);
            builder.setTitle(title).setMessageTips(content);

            if (textPositive != null) {
                builder.setPositiveButton(textPositive, positiveListener);
            }
            if (textNegative != null) {
                builder.setNegativeButton(textNegative, negativeListener);
            }

            if (scanClickListener != null) {
                builder.setScanClickListener(scanClickListener);
            }

            dlg = builder.create();
            dlg.setCancelable(isCancel);
            dlg.setCanceledOnTouchOutside(isCancel);
            dlg.show();

        } catch (Exception e) {
            return null;
        }
        return dlg;
    }
}
