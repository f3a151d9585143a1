/*
 * Splash screen that first handles push-notification launches, then may ask for consent to the
 * user agreement and privacy policy, then shows a static or GIF splash and ends on a timed advert
 * or the next screen. onCreate injects the presenter and hands push data to the push manager or
 * the presenter. initPolicy leads to requestPermission, which inflates the layout and starts
 * delaySplash. Each splash path ends in processAd or processGuide. processAd reuses a cached
 * advert or fetches one before isShowAdvert runs a countdown; productData1 and recLen carry the
 * chosen advert and the seconds left between these steps.
 */
package com.dormelin.weeye;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenrofen.base.base.activity.BaseAppCompatActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.PolicyDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Advert;
import com.fenrofen.sdk.bean.AdvertList;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.sdk.callback.IAdvertMark;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.di.components.DaggerSplashComponent;
import com.dormelin.weeye.di.modules.SplashModule;
import com.dormelin.weeye.presenter.SplashContract;
import com.dormelin.weeye.presenter.SplashPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Also serves as the presenter contract's view, whose go* methods open the message, main, login or
 * bell-call screens.
 */
public class SplashActivity extends BaseAppCompatActivity implements SplashContract.View {

    /**
     * Set by the members injector during onCreate and null before that call.
     */
    @Inject
    SplashPresenter presenter;

    @BindView(R2.id.adRl)
    View adRl;
    @BindView(R2.id.splash_img)
    ImageView splashImg;
    /**
     * Shows the skip label followed by the seconds left, and also works as the skip button.
     */
    @BindView(R2.id.tv)
    TextView tv;//倒计时

    private TimerTask task;
    private Timer timer;
    /**
     * Seconds left on the advert countdown, always set to stayTime + 1 because the first timer
     * tick fires at once and decrements before anything is shown.
     */
    private int recLen;
    /**
     * Advert list whose first entry is read by isShowAdvert, its click handlers and
     * interestMethod, so it must be set before isShowAdvert runs.
     */
    private AdvertList productData1;

    /**
     * Overridden with an empty body, so the base class's logout check does nothing on this screen.
     */
    @Override
    protected void checkLogout() {
    }

    @Override
    public void showTokenChangeDialog() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Injection has to finish before the presenter is used on the next line; the module
        // supplies this activity as the contract view.
        DaggerSplashComponent.builder()
                .splashModule(new SplashModule(this))//提供SplashContract.View在SplashModule
                .build()
                .inject(this);
        presenter.initData(this, getIntent().getExtras());

        Intent intent = getIntent();
        if (intent != null) {
            // A push message carried as a string extra goes to the push manager, and the splash
            // ends without showing anything.
            String message = intent.getStringExtra("vivo_msg");
            Logger.i("=====onsplash vivo", "message: " + message);
            if (!TextUtils.isEmpty(message)) {
                FenrofenPushManager.getInstance().onMessageClick(this, message);
                finish();
                return;
            }
        }
        // Same handling for a message carried in the 'message' query parameter of the launch URI.
        Uri data = getIntent().getData();
        if (data != null) {
            String message = data.getQueryParameter("message");
            Logger.i("=====onsplash HuaWei", "message: " + message);
            if (!TextUtils.isEmpty(message)) {
                FenrofenPushManager.getInstance().onMessageClick(this, message);
                finish();
                return;
            }
        }

        Bundle extras = getIntent().getExtras();
        // Extras with a msgType key go to the presenter, and a false result finishes the activity.
        if (extras != null && extras.containsKey("msgType")) {
            if (!presenter.dealPushMessage(extras)) {
                finish();
            }
        }
        // If this activity is not the root of its task, it finishes here instead of showing the
        // splash.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initPolicy();
    }

    /**
     * The consent dialog appears only when the language is zh and consent has not been stored yet;
     * every other case goes straight to requestPermission.
     */
    private void initPolicy() {
        if (SdkUtils.getLangType(this).equals("zh")) {
            if (!PreferenceUtils.getInstance().getConsentPolicy()) {
                PolicyDialog.Builder builder = new PolicyDialog.Builder(this);
                builder.setOnAgreementClickListener((dialogInterface, i) -> {
                    // The agreement page address is chosen by CommonFunction.SOURCEAPP, and the
                    // default case builds the path from that value.
                    if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(this, "https://api.vendor" +
                                        ".example/brand8/userAgreement_brand8.html"
                                , getString(R.string.com_user_agreement), 1);
                    } else if (CommonFunction.SOURCEAPP == 39) {
                        CommonWebViewActivity.createWebView(this, "https://app.partner" +
                                        ".example/common/app/userAgreement/39/zh/Agreement_zh.html"
                                , getString(R.string.com_user_agreement), 1);
                    } else {
                        CommonWebViewActivity.createWebView(this, "http://static.vendor" +
                                        ".example/common/app/userAgreement/" + CommonFunction.SOURCEAPP + "/zh/Agreement_zh.html"
                                , getString(R.string.com_user_agreement), 1);
                    }
                });
                builder.setOnPrivacyClickListener((dialogInterface, i) -> {
                    // The privacy page address is chosen the same way, with its own set of special
                    // values.
                    if (CommonFunction.SOURCEAPP == 110) {
                        CommonWebViewActivity.createWebView(this, "https://static.vendor" +
                                        ".example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/Privacy.html"
                                , getString(R.string.com_privacy_policy), 1);
                    } else if (CommonFunction.SOURCEAPP == 39) {
                        CommonWebViewActivity.createWebView(this, "https://pre-api.vendor" +
                                        ".example/partner/privacy_partner.html"
                                , getString(R.string.com_privacy_policy), 1);
                    } else if (CommonFunction.SOURCEAPP == 8) {
                        CommonWebViewActivity.createWebView(this, "https://api.vendor" +
                                        ".example/brand8/privacy_brand8.html"
                                , getString(R.string.com_privacy_policy), 1);
                    } else {
                        CommonWebViewActivity.createWebView(this, "https://static.vendor" +
                                        ".example/common/app/privacy/" + CommonFunction.SOURCEAPP + "/zh/privacy.html"
                                , getString(R.string.com_privacy_policy), 1);
                    }
                });
                // Rejecting ends the whole process.
                builder.setOnRejectClickListener((dialogInterface, i) -> {
                    System.exit(0);
                });
                // Agreeing stores consent so later launches skip the dialog, then the splash
                // continues.
                builder.setOnAgreeClickListener((dialogInterface, i) -> {
                    PreferenceUtils.getInstance().setConsentPolicy(true);
                    dialogInterface.dismiss();
                    requestPermission();

                });
                PolicyDialog dialog = builder.create();

                // Back and outside taps cannot close the dialog, so the user has to agree or
                // reject.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                requestPermission();
            }
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        delaySplash();
    }

    /**
     * bg_splash2 replaces bg_splash when the custom UI check passes and that drawable exists. If
     * ic_gif_splash exists, the static image shows for one second and then the GIF plays once in
     * splashImg; otherwise the chosen drawable is loaded into iv_splash.
     */
    private void delaySplash() {
        int resource = R.drawable.bg_splash;
        if (CustomUiManager.isFenrofen() && isImageResourceExists("bg_splash2")) {
            resource = isImageResource("bg_splash2");
        }
        if (isImageResourceExists("ic_gif_splash")) {
            splashImg.setImageResource(resource);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may have closed during the one-second delay, in which case the
                    // load is skipped.
                    if (isViewClose()) return;
                    Glide.with(SplashActivity.this)
                            .asGif()
                            .load(isImageResource("ic_gif_splash"))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Playing once is what lets onAnimationEnd fire and move on to
                                    // the advert or the next screen.
                                    resource.setLoopCount(1);
                                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                        @Override
                                        public void onAnimationEnd(Drawable drawable) {
                                            if (CustomUiManager.enableSplashAd(SplashActivity.this)) {
                                                processAd();
                                            } else {
                                                processGuide();
                                            }
                                        }
                                    });
                                    // Returning false lets Glide still put the drawable on the
                                    // target.
                                    return false;
                                }
                            })
                            .into(splashImg);
                }
            }, 1000);
        } else {
            Glide.with(SplashActivity.this)
                    .load(resource)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A GIF ends the splash when its single loop finishes; any other
                            // drawable ends it after the one-second fade in animWelcomeImage.
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                // 只播放一次
                                gifDrawable.setLoopCount(1);
                                gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        if (CustomUiManager.enableSplashAd(SplashActivity.this)) {
                                            processAd();
                                        } else {
                                            processGuide();
                                        }
                                    }
                                });
                            } else {
                                animWelcomeImage();
                            }
                            return false;
                        }
                    })
                    .into((ImageView) findViewById(R.id.iv_splash));
        }
    }

    /**
     * True when a drawable with this name exists in the app package, because getIdentifier returns
     * 0 when it does not.
     */
    public boolean isImageResourceExists(String resourceName) {
        return isImageResource(resourceName) != 0;
    }

    /**
     * Returns the drawable resource id for the name, or 0 when there is none.
     */
    public int isImageResource(String resourceName) {
        return getResources().getIdentifier(resourceName, "drawable", getPackageName());
    }

    private void animWelcomeImage() {
        // Fades splashImg from 10% to full opacity over 1000 ms, then goes to the advert or the
        // next screen.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        splashImg.startAnimation(alphaAnimation);

        // 为当前视图绑定动画监听器
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (CustomUiManager.enableSplashAd(SplashActivity.this)) {
                    processAd();
                } else {
                    processGuide();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Final step of the splash: logged-in users go to MainActivity and others to the login route,
     * and the activity finishes in both cases.
     */
    private void processGuide() {
        if (FenrofenUser.getInstance().isLogin()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            ARouterUtil.goActivity2("/app/login/activity");
            finish();
        }
    }

    /**
     * 获取app启动后的广告
     */
    private void processAd() {
        // Only logged-in users see adverts. A cached advert less than 24 hours old is reused; an
        // older one, or an empty cache, leads to a new request.
        if (FenrofenUser.getInstance().isLogin()) {
            String advert = MMKVUtil.getData("splash_ad");
            if (!TextUtils.isEmpty(advert)) {
                long time = System.currentTimeMillis() - MMKVUtil.getLongData("splash_ad_requestTime");
                //计算时间差
                long time1 = time / (1000 * 60 * 60);
                // Whole hours since the last request, e.g. 90,000,000 ms / 3,600,000 = 25 hours,
                // which is 24 or more and triggers a new request.
                if (time1 >= 24) {
                    getAdvertGetMothed();
                } else {
                    Advert advert1 = new Advert();
                    // If parsing throws, the error is only printed and advert1 keeps whatever
                    // fields were set before the failure.
                    try {
                        JSONObject state = JSON.parseObject(advert);
                        advert1.setId(state.getString("id"));
                        advert1.setImageUrl(state.getString("imageUrl"));
                        advert1.setJumpUrl(state.getString("jumpUrl"));
                        advert1.setEndTime(state.getLong("endTime"));
                        advert1.setState(state.getString("state"));
                        advert1.setStayTime(state.getIntValue("stayTime"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The cached advert is shown only if it is active (state "1"), has not expired
                    // and the skip flag is still empty. The skip button stores "true" and resets
                    // the request time, so the cache stays hidden until the next request 24 hours
                    // later.
                    if ("1".equals(advert1.getState()) &&
                            advert1.getEndTime() > System.currentTimeMillis() && "".equals(MMKVUtil.getData("splash_ad_isRequest"))) {
                        // A stay time of zero gives no countdown, so the cached advert is not
                        // shown.
                        if (advert1.getStayTime() == 0) {
                            processGuide();
                        } else {
                            // Wraps the cached advert in a one-item list, the form isShowAdvert
                            // reads.
                            productData1 = new AdvertList();
                            List<Advert> adverts = new ArrayList<>();
                            adverts.add(advert1);
                            productData1.setAdvertList(adverts);
                            // E.g. stayTime 3 gives recLen 4: the first tick, fired at once, shows
                            // 3, and zero is reached three seconds later.
                            recLen = advert1.getStayTime() + 1;
                            isShowAdvert();
                        }

                    } else {
                        processGuide();
                    }
                }
            } else {
                getAdvertGetMothed();
            }
        } else {
            processGuide();
        }
    }

    /**
     * Clears the skip flag and requests a fresh advert; success goes to getAdvertSuccess and an
     * error goes straight to processGuide.
     */
    private void getAdvertGetMothed() {
        MMKVUtil.setData("splash_ad_isRequest", "");
        FenrofenUser.getInstance().getAdvertGet(new IAdvertGet() {
            @Override
            public void onSuccess(AdvertList productData) {
                getAdvertSuccess(productData);
            }

            @Override
            public void onError(int errorCode, String msg) {
                processGuide();
            }
        });
    }

    /**
     * The first advert is cached as JSON along with the current time whether or not it is shown
     * now, so processAd can reuse it for 24 hours.
     */
    private void getAdvertSuccess(AdvertList productData) {
        if (productData != null) {
            if (productData.getAdvertList().size() > 0) {
                MMKVUtil.setData("splash_ad_requestTime", System.currentTimeMillis());
                Advert advert = productData.getAdvertList().get(0);
                String jsonString = JSON.toJSONString(advert);
                MMKVUtil.setData("splash_ad", jsonString);
                productData1 = productData;
                recLen = advert.getStayTime() + 1;
                // Here stayTime 0 gives recLen 1, so the first tick after the image loads reaches
                // zero and moves on.
                if ("1".equals(advert.getState()) && advert.getEndTime() > System.currentTimeMillis()) {
                    isShowAdvert();
                } else {
                    processGuide();
                }
            } else {
                processGuide();
            }
        } else {
            processGuide();
        }
    }

    /**
     * Shows the first advert in productData1 with a skip countdown. The timer task is built only
     * when none exists, and it is scheduled only once the image has loaded, so the countdown does
     * not run during the download; a failed load goes straight to processGuide.
     */
    private void isShowAdvert() {
        //设置定时器
        if (task == null) {
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, so the recLen and view changes are
                    // posted to the main thread.
                    runOnUiThread(new Runnable() {      // UI thread
                        @Override
                        public void run() {
                            recLen--;
                            if (recLen < 0) {
                                recLen = 0;
                            }
                            if (recLen == 0) {
                                tv.setText(getResources().getString(R.string.com_skip) + "0");
                            } else {
                                tv.setText(getResources().getString(R.string.com_skip) + recLen);
                            }
                            // At zero the timer stops, and the flow moves on unless the activity
                            // is already finishing, for example after a tap on the advert.
                            if (recLen == 0) {
                                cancelTimer();
                                if (!isFinishing()) processGuide();
                            }
                        }
                    });
                }
            };
        }
        //倒计时
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip records 'not clicked', sets the skip flag and resets the request time,
                // which hides the cached advert for the next 24 hours.
                cancelTimer();
                interestMethod("0");
                MMKVUtil.setData("splash_ad_isRequest", "true");
                MMKVUtil.setData("splash_ad_requestTime", System.currentTimeMillis());
                processGuide();
            }
        });
        splashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap records 'clicked', clears the skip flag and starts MainActivity with the
                // advert's web page on top, so going back from the page lands on the main screen.
                interestMethod("1");
                MMKVUtil.setData("splash_ad_isRequest", "");
                cancelTimer();
                startActivities(new Intent[]{
                        new Intent(SplashActivity.this, MainActivity.class),
                        CommonWebViewActivity.createIntent(SplashActivity.this, productData1.getAdvertList().get(0).getJumpUrl(), "", 1)
                });
                finish();
            }
        });
        splashImg.setVisibility(View.VISIBLE);
        Glide.with(SplashActivity.this).load(productData1.getAdvertList().get(0).getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        processGuide();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The countdown starts only now, with no delay and a 1000 ms period.
                        if (timer != null && task != null) {
                            timer.schedule(task, 0, 1000);
                        }
                        // The overlay with the skip label becomes visible only once the advert
                        // image is ready.
                        adRl.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(splashImg);
    }

    /**
     * Nulling task makes a later isShowAdvert build a fresh Timer and task, since a cancelled
     * Timer cannot schedule again.
     */
    private void cancelTimer() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 记录用户选择
     *
     * @param interest 0 未点击 1 点击
     */
    private void interestMethod(String interest) {
        // Reports the first advert's id together with the choice; both callbacks ignore the
        // outcome.
        FenrofenUser.getInstance().getAdvertMark(productData1.getAdvertList().get(0).getId(),
                interest,
                new IAdvertMark() {
                    @Override
                    public void onSuccess(String productData) {
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }

    /**
     * Request code passed with the settings intent below.
     */
    private static final int RESULT_FLOAT_PERMISSION = 1;

    /**
     * 跳转到权限设置界面
     */
    private void startAppSettings() {
        // Opens this app's details page in the system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, RESULT_FLOAT_PERMISSION);
    }

    /**
     * Users who are not logged in go to the login route. Otherwise the device message screen opens
     * with a DeviceMessageStatus built from the arguments; evt must be an integer string or
     * parseInt throws, and bundle is written to, so it must not be null.
     */
    @Override
    public void goMessageDevice(String deviceName, long deviceID, String uuid, String channel, String evt
            , String msgDate, Bundle bundle) {
        if (!FenrofenUser.getInstance().isLogin()) {
            ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, MessageDeviceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            DeviceMessageStatus deviceMessageStatus = new DeviceMessageStatus();
            deviceMessageStatus.setDeviceName(deviceName);
            deviceMessageStatus.setDeviceID(deviceID);
            deviceMessageStatus.setDeviceUUID(uuid);
            deviceMessageStatus.setEvt(Integer.parseInt(evt));
            // Channel is parsed and stored, in the status and as CHANNEL_ID, only when it is
            // non-empty.
            if (!TextUtils.isEmpty(channel)) {
                int channelId = Integer.parseInt(channel);
                deviceMessageStatus.setChannel(channelId);
                bundle.putInt("CHANNEL_ID", channelId);
            }
            bundle.putSerializable("msgInfo", deviceMessageStatus);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void goMainActivity(int notifyMsgType) {
        // MainActivity gets the notification type under key_notify_msg.
        Intent intent = new Intent();
        intent.putExtra("key_notify_msg", notifyMsgType);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void goLoginActivity() {
        // Opens the login route with clear-top and launched-from-history flags.
        ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
    }

    @Override
    public void goBellCallActivity(String message) {
        // Opens the bell call screen in a new task, with the raw message string passed under
        // bellInfo.
        Intent intent = new Intent(this, BellCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("bellInfo", message);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
