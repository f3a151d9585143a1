/*
 * Runs the account tab hosted by MainActivity: it shows the signed-in user's avatar, nickname and
 * account, the purchase cards for three service types, and a card menu of account functions.
 * onCreateView inflates the layout, binds the annotated fields with ButterKnife, lets Dagger
 * inject an AccountPresenter that gets this fragment as its view, and fills the other view fields
 * in findView. onActivityCreated then stores the host activity, starts the presenter and calls
 * initView, which wires the cards and builds one of three menus into newUI. That order matters
 * because every click handler and menu builder uses mainActivity and the fields found in findView.
 * The presenter pushes profile data back through setProfilePhoto, setUserAccount and setNickname,
 * while onResume and setUserVisibleHint refresh the discount labels and the service tip, and may
 * show a one-time highlight guide over the feedback row.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.GuideComponentFourth;
import com.fenrofen.base.view.MineCardMenuCreator;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.ServerType;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerAccountComponent;
import com.dormelin.weeye.di.modules.user.AccountModule;
import com.dormelin.weeye.presenter.user.AccountContract;
import com.dormelin.weeye.presenter.user.AccountPresenter;
import com.dormelin.weeye.test.CaseListActivity;
import com.dormelin.weeye.utils.FenrofenFragmentFix;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.TestActivity;
import com.dormelin.weeye.view.activity.cloud.CloudSelectDeviceActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.customer.HelpAndProblemFeedBackActivity;
import com.dormelin.weeye.view.activity.debug.AppDebugActivity;
import com.dormelin.weeye.view.activity.setting.AlexaActivity;
import com.dormelin.weeye.view.activity.setting.GooglePayTestActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceShareActivity;
import com.dormelin.weeye.view.activity.user.AboutActivity;
import com.dormelin.weeye.view.activity.user.AccountMoreActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;
import com.dormelin.weeye.view.activity.user.MyQRCodeActivity;
import com.dormelin.weeye.view.activity.user.OnlineHelpSelectActivity;
import com.dormelin.weeye.view.activity.user.ScanMainActivity;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.activity.user.SettingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.test.ChangeLanguageActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements AccountContract.View so the injected presenter can push the avatar, account and
 * nickname, and can show or hide the loading dialog.
 */
public class AccountFragment extends BaseFragment implements AccountContract.View {

    /**
     * Null until the Dagger injection in onCreateView. onActivityCreated and onActivityResult call
     * it, so neither may run before the view is created.
     */
    @Inject
    AccountPresenter presenter;
    @BindView(R.id.simple_drawee_view_head)
    SimpleDraweeView simpleDraweeViewHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.change_language)
    LinearLayout changeLanguageLayout;
    @BindView(R.id.test_network)
    LinearLayout layoutTestNetwork;
    /**
     * Set in onActivityCreated by casting getActivity(), so this fragment must be hosted by
     * MainActivity or the cast throws. Every Intent built in the click handlers and menus uses it
     * as the context.
     */
    private MainActivity mainActivity;

    /**
     * Container that the chosen card menu is attached to. It is also where initView looks up the
     * guide target and where showMineGuide scrolls to.
     */
    @BindView(R.id.new_ui)
    ViewGroup newUI;
    /**
     * Holds the creator returned by whichever getMineCard variant ran. toggleAppDebug adds or
     * removes the card at position 1 through it, so it must be set before that runs.
     */
    MineCardMenuCreator cardMenuCreator;

    /**
     * layoutAppDebug's visibility is the only state toggleAppDebug reads to decide whether the
     * debug rows are being opened or closed.
     */
    @BindView(R.id.layout_app_debug)
    View layoutAppDebug;

    @BindView(R.id.layout_upload_log)
    View layoutUploadLog;
    @BindView(R.id.upload_jni_log)
    View uploadJNILog;

    /**
     * Read by the handler when message 100 arrives. A value of 0 produces the "Failed" toast and
     * any positive count produces "Success".
     */
    private int fileNum = 0;
    /**
     * Built with a Handler.Callback lambda and no explicit Looper, so it runs on the thread that
     * creates the fragment. In this file, only the delayed post in getLogFile sends it message
     * 100.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == 100) {
            dismissLoading();
            Logger.i("tag", "S3UploadIntercomFiles-上传成功文件个数: " + fileNum);
            // For example, fileNum 3 gives "Success" and fileNum 0 gives "Failed". The loading
            // dialog is dismissed first in both cases.
            if (fileNum > 0) {
                showToast("Success");
            } else {
                showToast("Failed");
            }
        }
        // Returning false marks the message as not consumed, so Handler.handleMessage still runs
        // after this callback.
        return false;
    });

    /**
     * These plain fields are not ButterKnife-bound. findView fills them, and any id absent from
     * the inflated layout leaves its field null.
     */
    ImageView ivScan;
    ScrollView scrollView;
    ImageView ivQrCode;

    /**
     * The cloud, AI and data cards open CloudSelectDeviceActivity with BuyServiceType 0, 1 and 2.
     * updateStatus uses the same indices for the discounts shown in tvCloudDis, tvAiDis and
     * tvDataDis.
     */
    View layoutCloud;
    View layoutAi;
    View layoutMyService;
    View layoutData;
    TextView tvDataTitle;
    View layoutCloudArenti;
    ImageView ivServiceTipsDelete;
    View layoutServiceTips;
    View tvServiceLine;
    TextView tvCloudTitle;
    TextView tvAiTitle;
    View tvServiceTitle;
    TextView tvCloudDis;
    TextView tvAiDis;
    TextView tvDataDis;

    /**
     * Only the isArenti() branch of initView resizes or hides these views.
     */
    View ivCloudIcon;
    View tvProDes;
    View ivProCheck;
    View ivDataIcon;
    View ivServiceIcon;

    /**
     * Reloaded from preferences each time the tab becomes visible. It is set locally to true once
     * a guide has been scheduled.
     */
    boolean hasShowMineGuide = false;
    /**
     * The feedback row from the card menu, looked up at the end of initView. While it is null,
     * setUserVisibleHint schedules no guide.
     */
    View guideView;

    /**
     * Created in onCreateView and bound to this fragment. handleCameraPermission only reads the
     * current camera grant from it.
     */
    protected RxPermissions rxPermissions;
    /**
     * Kept so onDestroyView can unregister the exact instance registered in initView. It stays
     * null when drawer navigation is off.
     */
    private MsgRedDotHelper.RedDotListener drawerRedDotListener;

    /**
     * Arguments set here survive fragment recreation. The user info is stored under the key
     * "userInfo".
     */
    public static Fragment newInstance(UserInfo userInfo) {
        Fragment fragment = new AccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the inflated root so that toggleAppDebug and setStatusBarHeight can look up views by
     * id after onCreateView has returned.
     */
    private View fragmentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent. The fragment manager attaches the returned root to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_account_new, null);
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(fragmentView);
        // Binding has to come before the Dagger injection and findView, because later steps and
        // the presenter rely on the bound fields.
        ButterKnife.bind(this, fragmentView);
        // The module is given this fragment, so the injected presenter reports back through the
        // View methods below.
        DaggerAccountComponent.builder()
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
        // Created here, before initView attaches the scan click that checks the camera grant.
        rxPermissions = new RxPermissions(this);
        findView(fragmentView);
        return fragmentView;
    }

    /**
     * Only plain findViewById lookups happen here. Some later uses in initView check layoutAi,
     * layoutData and layoutMyService for null before touching them.
     */
    private void findView(View view) {
        ivScan = view.findViewById(R.id.iv_scan);
        // The scan icon is shown only for the source app checked here or for the Arenti, Laxihub
        // and Fenrofen UIs. Its click handler is attached in initView either way.
        if (CommonFunction.SOURCEAPP == 8 || CustomUiManager.isArenti() || CustomUiManager.isLaxihub() || CustomUiManager.isFenrofen()) {
            ivScan.setVisibility(View.VISIBLE);
        } else {
            ivScan.setVisibility(View.GONE);
        }
        // The remaining lookups feed initView, updateStatus and showMineGuide. updateStatus uses
        // tvCloudDis, tvAiDis, tvDataDis, tvServiceLine and layoutServiceTips without null checks.
        scrollView = view.findViewById(R.id.scrollView);
        ivQrCode = view.findViewById(R.id.iv_qr_code);
        layoutCloud = view.findViewById(R.id.layout_cloud);
        tvCloudTitle = view.findViewById(R.id.tv_cloud_title);
        layoutAi = view.findViewById(R.id.layoutAi);
        tvAiTitle = view.findViewById(R.id.tv_ai_title);
        tvCloudDis = view.findViewById(R.id.tvCloudDis);
        tvAiDis = view.findViewById(R.id.tvAiDis);
        tvDataDis = view.findViewById(R.id.tv_data_dis);
        layoutCloudArenti = view.findViewById(R.id.layout_cloud_arenti);
        layoutMyService = view.findViewById(R.id.layoutMyService);
        tvServiceLine = view.findViewById(R.id.tvServiceLine);
        layoutServiceTips = view.findViewById(R.id.layoutServiceTips);
        ivServiceTipsDelete = view.findViewById(R.id.ivServiceTipsDelete);
        ivDataIcon = view.findViewById(R.id.iv_data_icon);
        ivServiceIcon = view.findViewById(R.id.ivServiceIcon);
        tvServiceTitle = view.findViewById(R.id.tvServiceTitle);
        ivCloudIcon = view.findViewById(R.id.iv_cloud_icon);
        tvProDes = view.findViewById(R.id.tv_pro_des);
        ivProCheck = view.findViewById(R.id.iv_pro_check);
        layoutData = view.findViewById(R.id.layout_data);
        tvDataTitle = view.findViewById(R.id.tv_data_title);
    }

    /**
     * Called from onActivityCreated, after the view exists, so getView() returns the root. It sets
     * card visibility and clicks, adjusts the isArenti() layout, builds the menu, finds the guide
     * target, and sets the scan and QR clicks and the status bar, in that order.
     */
    public void initView() {
        // The drawer button and its red dot are used only when drawer navigation is on. Each call
        // registers a new listener and overwrites drawerRedDotListener.
        if (CustomUiManager.isDrawerNavigation()) {
            View view = getView();
            if (view != null) {
                View drawerView = view.findViewById(R.id.btn_drawer);
                if (drawerView != null) {
                    drawerView.setVisibility(View.VISIBLE);
                    MsgRedDotHelper.addListener(drawerRedDotListener = new MsgRedDotHelper.RedDotListener() {
                        @Override
                        public void onNewRedDotReceived(MsgRedDotHelper.MsgRedDot msgRedDot) {
                            // The dot shows if any one of the three flags is set. For example,
                            // hasShare alone makes it VISIBLE, and all three false make it
                            // INVISIBLE.
                            boolean showRedDot = msgRedDot.hasAlert || msgRedDot.hasHomeShare || msgRedDot.hasShare;
                            View redDotView = drawerView.findViewById(R.id.v_red_dot);
                            // INVISIBLE keeps the dot's space in the layout, so the button does
                            // not shift as alerts come and go.
                            redDotView.setVisibility(showRedDot ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
                }
            }
        }
        // A card shows only when a user is signed in and the account differs from the fixed demo
        // account string. The AI and service cards repeat this test, so all three appear or hide
        // together.
        if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
            layoutCloud.setVisibility(View.VISIBLE);
        } else {
            layoutCloud.setVisibility(View.GONE);
        }
        // The alternative cloud card is always hidden here, whatever the UI variant.
        layoutCloudArenti.setVisibility(View.GONE);
        // The three purchase cards differ only in the BuyServiceType extra: 0 here, 1 for AI and 2
        // for data.
        layoutCloud.setOnClickListener(v -> {
            Intent intent = new Intent(mainActivity, CloudSelectDeviceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("BuyServiceType", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        if (layoutAi != null) {
            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                layoutAi.setVisibility(View.VISIBLE);
            } else {
                layoutAi.setVisibility(View.GONE);
            }
            layoutAi.setOnClickListener(v -> {
                Intent intent = new Intent(mainActivity, CloudSelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("BuyServiceType", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
        // The data card's visibility is left as the layout sets it. Only its title text and its
        // click are set here.
        if (layoutData != null) {
            if (tvDataTitle != null) {
                tvDataTitle.setText(getString(R.string.com_4g_data_plan_1));
            }
            layoutData.setOnClickListener(v -> {
                Intent intent = new Intent(mainActivity, CloudSelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("BuyServiceType", 2);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
        // The isArenti() layout resizes the cloud icon to 39 dp square, changes text margins,
        // hides two icons and pads the AI card. Each dp value is converted with
        // DisplayUtil.dpToPx, and each cast requires the view's parent to be the layout type named
        // in it.
        if (CustomUiManager.isArenti()) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivCloudIcon.getLayoutParams();
            lp.width = DisplayUtil.dpToPx(getActivity(), 39);
            lp.height = DisplayUtil.dpToPx(getActivity(), 39);
            ivCloudIcon.setLayoutParams(lp);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) tvCloudTitle.getLayoutParams();
            lp1.setMargins(0, DisplayUtil.dpToPx(getActivity(), 18), 0, 0);
            tvCloudTitle.setLayoutParams(lp1);
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) tvCloudDis.getLayoutParams();
            lp2.setMargins(0, DisplayUtil.dpToPx(getActivity(), 11), 0, 0);
            tvCloudDis.setLayoutParams(lp2);
            ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams) tvProDes.getLayoutParams();
            lp3.setMargins(DisplayUtil.dpToPx(getActivity(), 16), DisplayUtil.dpToPx(getActivity(), 10), 0, DisplayUtil.dpToPx(getActivity(), 16));
            tvProDes.setLayoutParams(lp3);
            ConstraintLayout.LayoutParams lp4 = (ConstraintLayout.LayoutParams) ivProCheck.getLayoutParams();
            lp4.setMargins(0, DisplayUtil.dpToPx(getActivity(), 21), DisplayUtil.dpToPx(getActivity(), 16), 0);
            ivProCheck.setLayoutParams(lp4);
            ivDataIcon.setVisibility(View.GONE);
            ivServiceIcon.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp5 = (LinearLayout.LayoutParams) tvServiceTitle.getLayoutParams();
            lp5.setMarginStart(DisplayUtil.dpToPx(getActivity(), 24));
            tvServiceTitle.setLayoutParams(lp5);
            layoutAi.setPadding(0, DisplayUtil.dpToPx(getActivity(), 9), 0, DisplayUtil.dpToPx(getActivity(), 9));
        }
        // Closing the tip stores false through CommonUtils.setBindToServiceTips and hides the tip
        // views, and updateStatus then keeps them hidden on later refreshes.
        if (layoutMyService != null) {
            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                layoutMyService.setVisibility(View.VISIBLE);
            } else {
                layoutMyService.setVisibility(View.GONE);
            }
            layoutMyService.setOnClickListener(v -> startActivity(new Intent(mainActivity, CloudServiceListActivity.class)));
            ivServiceTipsDelete.setOnClickListener(v -> {
                CommonUtils.setBindToServiceTips(false);
                tvServiceLine.setVisibility(View.GONE);
                layoutServiceTips.setVisibility(View.GONE);
            });
        }
        // UI type 16 is tested before isArenti(), so a build that matches both gets the type 16
        // menu.
        if (CustomUiManager.getUIType() == 16) {
            getMineCard16();
        } else if (CustomUiManager.isArenti()) {
            getMineCardArenti();
        } else {
            getMineCard();
        }
        // Looked up only after the menu is attached, because the menu builder creates the row that
        // carries the id R.id.feedback.
        guideView = newUI.findViewById(R.id.feedback);
        // The scan icon gets its click even when findView hid it. Permission is checked at click
        // time.
        ivScan.setOnClickListener(v -> handleCameraPermission());
        ivQrCode.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MyQRCodeActivity.class);
            startActivity(intent);
        });

        setStatusBarHeight();
    }

    /**
     * Flips every debug row between shown and hidden, based on layoutAppDebug alone. Closing
     * removes the menu card at position 1. Opening re-attaches row clicks and adds the
     * AlexaActivity card at position 1 only when account linking is enabled.
     */
    private void toggleAppDebug() {
        if (layoutAppDebug.getVisibility() == View.VISIBLE) {
            showToast("调试信息已关闭");
            fragmentView.findViewById(R.id.layoutFunctionTest).setVisibility(View.GONE);
            layoutAppDebug.setVisibility(View.GONE);
            layoutUploadLog.setVisibility(View.GONE);
            fragmentView.findViewById(R.id.layoutTest).setVisibility(View.GONE);
            cardMenuCreator.removeView(newUI, 1);
        } else {
            showToast("调试信息已打开");
            fragmentView.findViewById(R.id.layoutFunctionTest).setVisibility(View.VISIBLE);
            // The row clicks are set again on each opening, and each new listener replaces the
            // previous one.
            fragmentView.findViewById(R.id.layoutFunctionTest).setOnClickListener(v -> startActivity(new Intent(getActivity(), CaseListActivity.class)));

            layoutAppDebug.setVisibility(View.VISIBLE);
            layoutAppDebug.setOnClickListener(v -> startActivity(new Intent(mainActivity, AppDebugActivity.class)));
            layoutUploadLog.setVisibility(View.VISIBLE);
            layoutUploadLog.setOnClickListener(v -> {
                FileUtil.getInstance().shareAppLogcat(this);
            });
            fragmentView.findViewById(R.id.layoutTest).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.layoutTest).setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), TestActivity.class));
            });
            // The pay test row is optional in the layout, so it is shown and wired only when it
            // exists.
            View view = fragmentView.findViewById(R.id.layoutGooglePayTest);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(v -> startActivity(new Intent(getActivity(), GooglePayTestActivity.class)));
            }
            if (CustomUiManager.enableAlexaAccountLinking(getContext())) {
                cardMenuCreator.addSingleItemCardView(1, new MineCardMenuCreator.Group.Item(R.drawable.ic_alexa, R.string.alexa_link_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mainActivity, AlexaActivity.class);
                        startActivity(intent);
                    }
                }), newUI);
            }
        }
    }

    /**
     * With camera permission granted, the scanner opens at once. Without it, an explanation
     * snackbar is shown and the permission is requested.
     */
    private void handleCameraPermission() {
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showCameraDialog();
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ScanMainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * requestPermission comes from BaseFragment. Both outcomes dismiss the snackbar that
     * showCameraDialog put up, and only a grant opens ScanMainActivity.
     */
    private void requestCameraPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                Intent intent = new Intent();
                intent.setClass(getActivity(), ScanMainActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * The snackbar is shown before the request, so the explanation stays on screen while the
     * system dialog is open. getActivity() must be non-null here.
     */
    private void showCameraDialog() {
        SnackBarUtil.show(getActivity(), getActivity().findViewById(android.R.id.content),
                getString(R.string.com_camera_using_ins_title),
                getString(R.string.com_need_camera_permission));
        requestCameraPermission();
    }

    /**
     * The status bar view is resolved by the resource name "status_bar" at run time. A layout
     * without that id yields 0 and is left alone.
     */
    private void setStatusBarHeight() {
        if (CustomUiManager.isNeedSetStatusBar()) {
            Context context = getContext();
            int statusBarId = context.getResources().getIdentifier("status_bar", "id", context.getPackageName());
            if (statusBarId != 0) {
                StatusBarUtils.setStatusBarHeight2(fragmentView.findViewById(statusBarId));
            }
        }
    }

    /**
     * Returns at once without a Context. Otherwise it shows the loading dialog, gathers the log
     * file paths, and hands them to uploadLog. The delayed message 100 is what closes the dialog
     * and reports fileNum.
     */
    private void getLogFile() {
        if (getContext() == null) return;
        showLoading();
        // Fallback: report the result after 15 seconds
        handler.postDelayed(() -> handler.sendEmptyMessage(100), 15000);
        // The list is gathered after the timeout is posted, so the 15 second clock already covers
        // collecting the logs and requesting the token.
        List<String> logList = CommonUtils.getLogList(getContext());
        uploadLog(logList);
    }

    /**
     * Asks for an S3 token first. On success the token string and the same file list go to
     * configS3DataAndUpload. On error nothing happens here, and the delayed message from
     * getLogFile still ends the loading dialog.
     */
    private void uploadLog(List<String> files) {
        FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                configS3DataAndUpload(result, files);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    private void configS3DataAndUpload(String result, List<String> files) {
    }

    /**
     * The host activity has to be stored before initView runs, because the cards and menus built
     * there use mainActivity in their Intents.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        // The presenter gets the saved state so it can restore its data before initView wires the
        // views.
        presenter.initData(mainActivity, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The drawer dot listener holds this view, so it goes with it.
        MsgRedDotHelper.removeListener(drawerRedDotListener);
    }

    /**
     * Refreshing on resume updates the discount labels and the service tip after returning from
     * another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateStatus();
    }

    /**
     * The pager may call this before the fragment is attached, so it returns without touching the
     * activity or views until isAdded() is true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isAdded()) {
            return;
        }
        if (getActivity() != null) {
            if (isVisibleToUser) {
                ((MainActivity) getActivity()).switchStatusBar(true);
                // The flag is reread each time the tab becomes visible. Only showMineGuide writes
                // true, so if it bails out because the tab was left within 300 ms, the guide is
                // tried again on the next visit.
                hasShowMineGuide = PreferenceUtils.getInstance().init(requireActivity()).getShowMineGuide();
                if (guideView != null && !hasShowMineGuide) {
                    hasShowMineGuide = true;
                    // The 300 ms delay gives the tab time to lay out before the guide measures its
                    // target row.
                    new Handler().postDelayed(() -> showMineGuide(guideView), 300);
                }
            } else {
                ((MainActivity) getActivity()).switchStatusBar(false);
            }
        }
        // Runs on every visible call while attached, even when getActivity() is null.
        if (isVisibleToUser) {
            updateStatus();
            EventRecorder.recordEnterMinePage();
        }
    }

    /**
     * Discount indices 0, 1 and 2 feed tvCloudDis, tvAiDis and tvDataDis. A label whose index is
     * not supported keeps its previous text and visibility. The service tip follows the stored
     * flag that the tip's close button clears.
     */
    private void updateStatus() {
        if (DiscountsUtils.supportDiscountsBuy(0)) {
            DiscountsInfo discountsInfo = DiscountsUtils.getDiscountsInfo(0);
            // Locale.CHINA is fixed, so String.format's locale-sensitive conversions do not follow
            // the device locale.
            String discounts = String.format(Locale.CHINA, getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discountsInfo.getDiscount()));
            tvCloudDis.setText(discounts);
            setDiscountStyle(tvCloudDis, discountsInfo);
            // With activity type 1 the label is hidden, although its text and style were just set.
            if (discountsInfo.getActivityType() == 1) {
                tvCloudDis.setVisibility(View.GONE);
            } else {
                tvCloudDis.setVisibility(View.VISIBLE);
            }
        }

        if (DiscountsUtils.supportDiscountsBuy(1)) {
            DiscountsInfo discountsInfo = DiscountsUtils.getDiscountsInfo(1);
            String discounts = String.format(Locale.CHINA, getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discountsInfo.getDiscount()));
            tvAiDis.setText(discounts);
            setDiscountStyle(tvAiDis, discountsInfo);
            if (discountsInfo.getActivityType() == 1) {
                tvAiDis.setVisibility(View.GONE);
            } else {
                tvAiDis.setVisibility(View.VISIBLE);
            }
        }

        if (DiscountsUtils.supportDiscountsBuy(2)) {
            DiscountsInfo discountsInfo = DiscountsUtils.getDiscountsInfo(2);
            String discounts = String.format(Locale.CHINA, getString(R.string.com_discount), DiscountsUtils.formatDiscounts(discountsInfo.getDiscount()));
            tvDataDis.setText(discounts);
            setDiscountStyle(tvDataDis, discountsInfo);
            if (discountsInfo.getActivityType() == 1) {
                tvDataDis.setVisibility(View.GONE);
            } else {
                tvDataDis.setVisibility(View.VISIBLE);
            }
        }

        if (CommonUtils.getBindToServiceTips()) {
            tvServiceLine.setVisibility(View.VISIBLE);
            layoutServiceTips.setVisibility(View.VISIBLE);
        } else {
            tvServiceLine.setVisibility(View.GONE);
            layoutServiceTips.setVisibility(View.GONE);
        }
    }

    /**
     * A null info is ignored. Festival type 1 gets the seasonal background and 10 dp padding on
     * all sides but the bottom. Any other type leaves the existing background and padding as they
     * are.
     */
    private void setDiscountStyle(TextView view, DiscountsInfo discountsInfo) {
        if (discountsInfo == null) return;
        if (discountsInfo.getFestivalType() == 1) {
            view.setBackgroundResource(R.drawable.discounts_christmas_bg_mine);
            int padding = DisplayUtil.dpToPx(requireContext(), 10);
            view.setPadding(padding, padding, padding, 0);
        }
    }

    /**
     * Each guard can fail in the 300 ms after scheduling: the fragment may be removed or detached,
     * or the user may leave the tab. In each case nothing is shown and nothing is stored.
     */
    public void showMineGuide(View guideView) {
        if (!isAdded() || isDetached()) return;
        if (guideView == null) return;
        if (!getUserVisibleHint()) return;
        if (scrollView != null) {
            // The card menu holding the target row is scrolled to the top before the guide
            // measures the row, so the row lies on screen and not under the bottom bar.
            scrollView.scrollTo(0, newUI.getTop());
        }
        // Stored before the guide is built, so the guide is not offered again even if showing it
        // fails.
        PreferenceUtils.getInstance().init(requireActivity()).setShowMineGuide(true);
        // The target row is highlighted with rounded corners and padding around it. The overlay
        // alpha and the GuideComponentFourth component set the look, and the visibility listener
        // takes no action.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(guideView)
                .setAlpha(200)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new GuideComponentFourth());
        Guide guide = builder.createGuide();
        // Shown over the whole activity window, not only inside this fragment's view.
        guide.show(requireActivity());
    }

    /**
     * The presenter calls this and the next two setters. The avatar is loaded through
     * FenrofenGlideImgHelper into the Fresco view.
     */
    @Override
    public void setProfilePhoto(String photoUrl) {
        FenrofenGlideImgHelper.setHeadshotByOSS(simpleDraweeViewHead, photoUrl);
    }

    @Override
    public void setUserAccount(String account) {
        tvAccount.setText(account);
    }

    @Override
    public void setNickname(String nickname) {
        tvNickname.setText(nickname);
    }

    /**
     * The base class's progress dialog backs both showLoading and dismissLoading, and the log
     * timeout path in the handler uses them too.
     */
    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void dismissLoading() {
        stopProgressDialog();
    }

    /***
     * 显示模糊图片
     */
    private void showUrlBlur(SimpleDraweeView draweeView, Uri uri) {
        try {
            // Fresco's box blur postprocessor, here with 3 iterations and a blur radius of 15, is
            // applied to the decoded image before display.
            BasePostprocessor blurPostprocessor = new IterativeBoxBlurPostProcessor(3, 15);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(blurPostprocessor)
                    .build();
            // Passing the old controller lets Fresco reuse it instead of building a new one. Any
            // exception is printed and leaves the view unchanged.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.getController())
                    .setImageRequest(request)
                    .build();
            draweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 68 is the one onViewClicked uses for MyInformationActivity. On return, the
     * photo and nickname are reloaded whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 68:// 编辑
                presenter.initProfilePhoto();
                presenter.initNickname();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.simple_drawee_view_head, R.id.user_information_layout, R.id.more_layout,
            R.id.test_network, R.id.change_language, R.id.upload_jni_log})
    public void onViewClicked(View view) {
        // The avatar and the information row share one path that starts the information screen for
        // a result. The other ids start plain activities, or do nothing.
        switch (view.getId()) {
            case R.id.simple_drawee_view_head:
            case R.id.user_information_layout:// 用户个人信息
                Intent intentInformation = new Intent();
                intentInformation.setClass(mainActivity, MyInformationActivity.class);
                startActivityForResult(intentInformation, 68);
                break;
            case R.id.more_layout:
                startActivity(new Intent(mainActivity, AccountMoreActivity.class));
                break;
            case R.id.test_network:
                break;
            case R.id.change_language:
                startActivity(new Intent(mainActivity, ChangeLanguageActivity.class));
                break;
            case R.id.upload_jni_log:
                break;
        }
    }

    /**
     * Builds three groups: account and help items, policy and about, then settings and account
     * linking. Each visibility condition passed with an item is evaluated once while building, so
     * changes to config or URLs show only after the menu is built again.
     */
    public void getMineCard() {
        MineCardMenuCreator.Builder builder = new MineCardMenuCreator.Builder();
        builder.addGroup(new MineCardMenuCreator.Group()
                .addItem(R.drawable.ic_label_home_manage, R.string.device_family_management, new View.OnClickListener() {
                    // An item added without a condition uses the builder's default.
                    @Override
                    public void onClick(View view) {
                        ARouterUtil.goActivity("/module_family/home/manager");
                    }
                }, !CustomUiManager.isNoFamilyUI())
                .addItem(R.drawable.ic_label_share, R.string.device_shared, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, DeviceShareActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.drawable.ic_label_photo_album, R.string.com_device_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, ScreenShotsActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.id.feedback, R.drawable.ic_label_feedback, R.string.user_help_feedback, new View.OnClickListener() {
                    // This is the one item given an explicit view id, R.id.feedback, which
                    // initView then takes as the guide target.
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, HelpAndProblemFeedBackActivity.class);
                        startActivity(intent);
                    }
                }, ConfigUtils.getInstance().isSupportFeedBack(getContext()) || ConfigUtils.getInstance().isSupportCustomerService(getContext()))
                .addItem(R.drawable.ic_label_online_help, R.string.user_customer_online_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, OnlineHelpSelectActivity.class);
                        startActivity(intent);
                    }
                }, false)
                .addItem(R.drawable.ic_set_privacy, R.string.com_privacy_policy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The privacy page depends on CommonFunction.SOURCEAPP. Values 110, 39 and
                        // 8 each have their own page, and any other value has its number inserted
                        // into a common path. For example, SOURCEAPP 5 gives the common path with
                        // 5 in it.
                        if (CommonFunction.SOURCEAPP == 110) {
                            CommonWebViewActivity.createWebView(getContext(), "https://oss.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/Privacy.html", getString(R.string.com_privacy_policy), 1);
                        } else if (CommonFunction.SOURCEAPP == 39) {
                            CommonWebViewActivity.createWebView(getContext(), "https://pre-apis.vendor.example/brand-b/privacy_brand_b.html", getString(R.string.com_privacy_policy), 1);
                        } else if (CommonFunction.SOURCEAPP == 8) {
                            CommonWebViewActivity.createWebView(getContext(), "https://apis.vendor.example/brand-c/privacy_brand_c.html", getString(R.string.com_privacy_policy), 1);
                        } else {
                            CommonWebViewActivity.createWebView(getContext(), "https://oss.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html", getString(R.string.com_privacy_policy), 1);
                        }
                    }
                }, true)
                .addItem(R.drawable.ic_label_faq, R.string.user_faq, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The FAQ URL is read again at click time. The same call returning
                        // non-null at build time is what made the item visible.
                        String urlFAQ = CustomUiManager.getCustomUrlFAQ(getContext());
                        CommonWebViewActivity.createWebView(getContext(), urlFAQ, getString(R.string.user_faq), 1);
                    }
                }, CustomUiManager.getCustomUrlFAQ(getContext()) != null))
                .addGroup(new MineCardMenuCreator.Group()
                        .addItem(R.drawable.ic_label_protocol, R.string.user_policy, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String urlProtocol = CustomUiManager.getCustomUrlProtocol(getContext());
                                CommonWebViewActivity.createWebView(getContext(), urlProtocol, getString(R.string.user_policy), 1);
                            }
                        }, CustomUiManager.getCustomUrlProtocol(getContext()) != null)
                        .addItem(R.drawable.ic_label_about, R.string.user_about_us, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setClass(mainActivity, AboutActivity.class);
                                startActivity(intent);
                            }
                        }, CustomUiManager.isShowAboutUs(getContext())))
                .addGroup(new MineCardMenuCreator.Group()
                        .addItem(R.drawable.ic_label_setting, R.string.com_setting, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mainActivity, SettingActivity.class);
                                startActivity(intent);
                            }
                        })
                        .addItem(R.drawable.ic_label_setting, R.string.alexa_link_title, new View.OnClickListener() {
                            // Shown only when account linking is enabled and
                            // UserRequestManager.apiUrl equals ServerType.PREPARATION.
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mainActivity, AlexaActivity.class);
                                startActivity(intent);
                            }
                        }, CustomUiManager.enableAlexaAccountLinking(getContext()) && TextUtils.equals(UserRequestManager.apiUrl, ServerType.PREPARATION)));
        // createAndAttachTo puts the menu views into newUI. The returned creator is kept for
        // toggleAppDebug.
        cardMenuCreator = builder.build().createAndAttachTo(newUI);
    }

    /**
     * Same actions as getMineCard, but every icon resource is 0 and the items form two groups,
     * with settings and account linking moved into the first.
     */
    public void getMineCardArenti() {
        MineCardMenuCreator.Builder builder = new MineCardMenuCreator.Builder();
        builder.addGroup(new MineCardMenuCreator.Group()
                .addItem(0, R.string.device_family_management, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouterUtil.goActivity("/module_family/home/manager");
                    }
                }, !CustomUiManager.isNoFamilyUI())
                .addItem(0, R.string.device_shared, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, DeviceShareActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(0, R.string.com_device_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, ScreenShotsActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.id.feedback, 0, R.string.user_help_feedback, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, HelpAndProblemFeedBackActivity.class);
                        startActivity(intent);
                    }
                }, ConfigUtils.getInstance().isSupportFeedBack(getContext()) || ConfigUtils.getInstance().isSupportCustomerService(getContext()))
                .addItem(0, R.string.com_privacy_policy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonFunction.SOURCEAPP == 110) {
                            CommonWebViewActivity.createWebView(getContext(), "https://oss.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/Privacy.html", getString(R.string.com_privacy_policy), 1);
                        } else if (CommonFunction.SOURCEAPP == 39) {
                            CommonWebViewActivity.createWebView(getContext(), "https://pre-apis.vendor.example/brand-b/privacy_brand_b.html", getString(R.string.com_privacy_policy), 1);
                        } else if (CommonFunction.SOURCEAPP == 8) {
                            CommonWebViewActivity.createWebView(getContext(), "https://apis.vendor.example/brand-c/privacy_brand_c.html", getString(R.string.com_privacy_policy), 1);
                        } else {
                            CommonWebViewActivity.createWebView(getContext(), "https://oss.vendor.example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html", getString(R.string.com_privacy_policy), 1);
                        }
                    }
                }, true)
                .addItem(0, R.string.user_customer_online_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, OnlineHelpSelectActivity.class);
                        startActivity(intent);
                    }
                }, false)
                .addItem(0, R.string.user_faq, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String urlFAQ = CustomUiManager.getCustomUrlFAQ(getContext());
                        CommonWebViewActivity.createWebView(getContext(), urlFAQ, getString(R.string.user_faq), 1);
                    }
                }, CustomUiManager.getCustomUrlFAQ(getContext()) != null)
                .addItem(0, R.string.com_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, SettingActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(0, R.string.alexa_link_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, AlexaActivity.class);
                        startActivity(intent);
                    }
                }, CustomUiManager.enableAlexaAccountLinking(getContext()) && TextUtils.equals(UserRequestManager.apiUrl, ServerType.PREPARATION)))
                .addGroup(new MineCardMenuCreator.Group()
                        .addItem(0, R.string.user_policy, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String urlProtocol = CustomUiManager.getCustomUrlProtocol(getContext());
                                CommonWebViewActivity.createWebView(getContext(), urlProtocol, getString(R.string.user_policy), 1);
                            }
                        }, CustomUiManager.getCustomUrlProtocol(getContext()) != null)
                        .addItem(0, R.string.user_about_us, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setClass(mainActivity, AboutActivity.class);
                                startActivity(intent);
                            }
                        }, CustomUiManager.isShowAboutUs(getContext())));
        // The isArenti() layout gets its menu attached to the same container, so the guide target
        // lookup in initView works the same way.
        cardMenuCreator = builder.build().createAndAttachTo(newUI);
    }

    /**
     * Menu for UI type 16. Resources come from com.fenrofen.base.R, except the online help icon and
     * the feedback view id. Unlike the other variants, there is no privacy entry.
     */
    public void getMineCard16() {
        MineCardMenuCreator.Builder builder = new MineCardMenuCreator.Builder();
        // Same conditions as getMineCard. The online help icon is the only resource taken from the
        // app's own R.
        builder.addGroup(new MineCardMenuCreator.Group()
                .addItem(com.fenrofen.base.R.drawable.ic_label_home_manage, com.fenrofen.base.R.string.device_family_management, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouterUtil.goActivity("/module_family/home/manager");
                    }
                }, !CustomUiManager.isNoFamilyUI())
                .addItem(com.fenrofen.base.R.drawable.ic_label_share, com.fenrofen.base.R.string.device_shared, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, DeviceShareActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(com.fenrofen.base.R.drawable.ic_label_photo_album, com.fenrofen.base.R.string.com_device_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, ScreenShotsActivity.class);
                        startActivity(intent);
                    }
                })
                .addItem(R.id.feedback, com.fenrofen.base.R.drawable.ic_label_feedback, com.fenrofen.base.R.string.user_help_feedback, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, HelpAndProblemFeedBackActivity.class);
                        startActivity(intent);
                    }
                }, ConfigUtils.getInstance().isSupportFeedBack(getContext()) || ConfigUtils.getInstance().isSupportCustomerService(getContext()))
                .addItem(R.drawable.ic_label_online_help, com.fenrofen.base.R.string.user_customer_online_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mainActivity, OnlineHelpSelectActivity.class);
                        startActivity(intent);
                    }
                }, false)
                .addItem(R.drawable.ic_label_faq, com.fenrofen.base.R.string.user_faq, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String urlFAQ = CustomUiManager.getCustomUrlFAQ(getContext());
                        CommonWebViewActivity.createWebView(getContext(), urlFAQ, getString(com.fenrofen.base.R.string.user_faq), 1);
                    }
                }, CustomUiManager.getCustomUrlFAQ(getContext()) != null))
                .addGroup(new MineCardMenuCreator.Group()
                        .addItem(com.fenrofen.base.R.drawable.ic_label_protocol, com.fenrofen.base.R.string.user_policy, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String urlProtocol = CustomUiManager.getCustomUrlProtocol(getContext());
                                CommonWebViewActivity.createWebView(getContext(), urlProtocol, getString(com.fenrofen.base.R.string.user_policy), 1);
                            }
                        }, CustomUiManager.getCustomUrlProtocol(getContext()) != null)
                        .addItem(com.fenrofen.base.R.drawable.ic_label_about, com.fenrofen.base.R.string.user_about_us, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setClass(mainActivity, AboutActivity.class);
                                startActivity(intent);
                            }
                        }, CustomUiManager.isShowAboutUs(getContext())))
                .addGroup(new MineCardMenuCreator.Group()
                        .addItem(com.fenrofen.base.R.drawable.ic_label_setting, com.fenrofen.base.R.string.com_setting, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mainActivity, SettingActivity.class);
                                startActivity(intent);
                            }
                        })
                        .addItem(com.fenrofen.base.R.drawable.ic_label_setting, com.fenrofen.base.R.string.alexa_link_title, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mainActivity, AlexaActivity.class);
                                startActivity(intent);
                            }
                        }, CustomUiManager.enableAlexaAccountLinking(getContext()) && TextUtils.equals(UserRequestManager.apiUrl, ServerType.PREPARATION)));
        // Attached last, as in the other variants, so initView's lookup of R.id.feedback runs
        // after this row exists.
        cardMenuCreator = builder.build().createAndAttachTo(newUI);
    }

}
