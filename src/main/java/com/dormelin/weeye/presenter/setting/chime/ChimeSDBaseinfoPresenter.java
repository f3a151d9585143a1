/*
 * Runs the chime SD card info screen. initData reads the launch bundle and, when opened from
 * preview, loads device params before init. init then builds the record-duration choices from
 * resources and calls getSdcardInfo, which maps the card status onto view states. Formatting
 * starts from startFormat, or is picked up when getSdcardInfo finds a card already formatting.
 * getFormatStatus then polls the format percentage every second and schedules one card info
 * re-read after three seconds, keeping both RxJava subscriptions in fields until success, failure
 * or release. Card info and percentage results reach the view through handler.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChimeSDBaseinfoPresenter extends SettingPresenter implements ChimeSDManageContract.BaseInfo.Presenter {

    private ChimeSDManageContract.BaseInfo.View view;
    /**
     * disposable holds the one-second percentage polling; formatPercentDisposable holds the
     * one-shot delayed card info re-read.
     */
    private Disposable disposable, formatPercentDisposable;
    /**
     * Seconds between format percentage requests.
     */
    private static final int intervalTime = 1;
    /**
     * Seconds to wait after formatting starts before re-reading card info.
     */
    private static final int delayGetProgressTime = 3;
    private boolean fromPreview = false;
    /**
     * Bound to the looper of the thread that constructs the presenter, so posted work runs there;
     * construction needs a thread that has a looper.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * The current record setting: its enable flag comes from sdRecordType and its value from
     * sdRecordDuration; it is replaced only after a successful setEventRecordingTime.
     */
    private SettingItemInfo settingItemInfo;
    /**
     * The selectable durations, one item per entry of the two resource arrays.
     */
    private List<SettingItemInfo> settingItemInfoList;

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    @Inject
    public ChimeSDBaseinfoPresenter(ChimeSDManageContract.BaseInfo.View view) {
        this.view = view;
        // The view must also be a Context; it fills the context field that the resource lookups in
        // init and formatClick read.
        context = (Context) view;
    }

    @Override
    public void initData(Context mContext, Bundle bundle) {
        super.initData(mContext, bundle);
        if (bundle != null) {
            fromPreview = bundle.getBoolean("fromPreview", false);
            // Whatever cameraInfo super.initData set is overwritten by the bundle's "chimeInfo"
            // value when a bundle is present.
            cameraInfo = (CameraInfo) bundle.getSerializable("chimeInfo");
        }
        // From preview, init runs only after getDeviceParams succeeds; on failure the view shows
        // an SD card error, init never runs, and settingItemInfo and the list stay null.
        if (fromPreview) {
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    init();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    view.showGetSdcardError();
                }
            });
        } else {
            init();
        }
    }

    private void init() {
        settingItemInfo = new SettingItemInfo();
        settingItemInfoList = new ArrayList<>();
        settingItemInfo.setEnable(getCacheDeviceParams().getSdRecordType());
        settingItemInfo.setValue(getCacheDeviceParams().getSdRecordDuration());
        String [] nameList= context.getResources().getStringArray(R.array.chime_record_name);
        int []valueList= context.getResources().getIntArray(R.array.chime_record_name_value);
        // Items are paired by index, so the value array needs at least as many entries as the name
        // array or valueList[i] throws; for example, three names and three values give three
        // items.
        for (int i=0;i<nameList.length;i++){
            SettingItemInfo item=new SettingItemInfo();
            item.setName(nameList[i]);
            item.setValue(valueList[i]);
            settingItemInfoList.add(item);
        }
        // initUi runs once both lists exist, so the view can read them through the getters; the
        // card status request follows.
        view.initUi();
        getSdcardInfo();
    }

    @Override
    public void getSdcardInfo() {
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo sdCardInfo) {
                // Posted to handler so the view changes run on the presenter's looper thread,
                // whatever thread the SDK calls back on.
                handler.post(() -> {
                    int status = sdCardInfo.getSdStatus();
                    String capaticy = sdCardInfo.getSdCapacity();
                    String remainCapacity = sdCardInfo.getSdRemainingCapacity();
                    // 0: no card, 1: normal, 3: formatting, 4/6: unusable card, 5: identifying
                    switch (status) {
                        case 0:
                            view.showNoSdcard();
                            break;
                        case 1:
                            view.showSdcardInfo(capaticy, remainCapacity);
                            break;
                        // An unusable card offers the format button, and the warning dialog is
                        // skipped when the screen was opened from preview.
                        case 4:
                        case 6:
                            view.showUnKnow();
                            if (!fromPreview) {
                                view.showUnknownDialog();
                            }
                            view.showFormatBtn();
                            break;
                        // A card still formatting restarts progress polling; the delayed re-read
                        // then calls getSdcardInfo again, so this branch repeats while the status
                        // stays 3.
                        case 3:
                            getFormatStatus();
                            break;
                        case 5:
                            view.showUnKnow();
                            view.showIdentifying();
                            break;
                        default:
                            view.showUnKnow();
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                handler.post(() -> view.showUnKnow());
            }
        });
    }

    @Override
    public void formatClick(String tag) {
        // The button tag decides the action: when it matches the com_done string, polling is
        // released and the screen closes; otherwise the format confirmation opens.
        if (tag.equals(context.getString(R.string.com_done))) {
            release();
            view.finishView();
        } else {
            view.showFormatDialog();
        }
    }

    @Override
    public void startFormat() {
        // Formats the card by serial number and starts progress polling on success; error 1066
        // also gets its specific description before the generic failure.
        FenrofenUser.getInstance().formatSdcard(cameraInfo.getSnNum(), this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                getFormatStatus();
            }

            @Override
            public void onError(int i, String s) {
                if (i == 1066)
                    view.showRequestErrorDesc(i);
                view.showFormatFailed();
            }
        });
    }

    /**
     * Disposes both subscriptions before creating new ones, so repeated calls keep only one poller
     * and one delayed re-read. Percentage requests go out at 1 s, 2 s, 3 s and so on, with the
     * card info re-read due at 3 s.
     */
    private void getFormatStatus() {
        view.showFormat();
        if (disposable != null) {
            disposable.dispose();
        }
        if (formatPercentDisposable != null) {
            formatPercentDisposable.dispose();
        }
        formatPercentDisposable = Observable.timer(delayGetProgressTime, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(aLong -> {
                    getSdcardInfo();
                });
        disposable = Observable.interval(intervalTime, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(aLong -> FenrofenUser.getInstance().getSDCardFormatPercent(isdCardFormatPercentCallback));
    }


    /**
     * Below 100 the percentage is shown; at 100 or above polling stops and success is shown.
     * Either way the delayed re-read is cancelled, so once any percentage arrives the three-second
     * re-read does not run.
     */
    private ISDCardFormatPercentCallback isdCardFormatPercentCallback = new ISDCardFormatPercentCallback() {
        @Override
        public void onSuccess(int percentage) {
            handler.post(() -> {
                if (percentage < 100) {
                    view.showProgress(percentage);
                } else {
                    disposable.dispose();
                    view.showFormatSuccess();
                }
                if (formatPercentDisposable != null) {
                    formatPercentDisposable.dispose();
                }
            });
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            // A failed percentage request stops polling, shows the format failure and cancels the
            // delayed re-read.
            handler.post(() -> {
                disposable.dispose();
                view.showFormatFailed();
                if (formatPercentDisposable != null) {
                    formatPercentDisposable.dispose();
                }
            });
        }
    };


    @Override
    public void setEventRecordingTime(SettingItemInfo item) {
        // Keeps the cached sdRecordType and changes only the duration to item's value;
        // settingItemInfo is replaced only on success, so a failure leaves the previous selection.
        FenrofenUser.getInstance().setPlaybackRecordVideo(getCacheDeviceParams().getSdRecordType(), item.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                settingItemInfo = item;
                view.setRecordTimeSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                view.setRecordTimeFailed();
            }
        });
    }

    @Override
    public void release() {
        // Passing null detaches this presenter's percentage callback from the SDK before both
        // subscriptions are disposed.
        FenrofenUser.getInstance().getSDCardFormatPercent(null);
        if (disposable != null) {
            disposable.dispose();
        }
        if (formatPercentDisposable != null) {
            formatPercentDisposable.dispose();
        }
    }
}
