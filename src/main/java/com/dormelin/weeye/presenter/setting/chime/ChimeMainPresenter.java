/*
 * Drives the chime device screen. The constructor reads the current chime from the FenrofenUser
 * singleton and shows or hides an update dot. getDeviceList fetches the chime's sub-devices
 * through ChimeSubDeviceModelImpl and shows them. removeDevice deletes one device and redraws from
 * the cached list. Between onResume and onStop, an RxBus subscription reloads the list whenever a
 * successful Distribution event arrives. The callbacks share deviceList and chimeInfo, so
 * removeDevice needs deviceList to have been filled by a successful getDeviceList first.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.content.Context;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.model.chime.ChimeSubDeviceModelImpl;
import com.dormelin.weeye.model.chime.interfaces.IChimeSubDeviceModel;
import com.dormelin.weeye.service.PreviewService;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChimeMainPresenter implements ChimeMainContract.Presenter {

    private ChimeMainContract.View view;
    private Context mContext;
    private CameraInfo chimeInfo;
    private IChimeSubDeviceModel chimeSubDeviceModel;
    private List<CameraInfo> deviceList;
    private Disposable disposable;
    public CameraInfo getChimeInfo() {
        return chimeInfo;
    }

    public ChimeMainPresenter(ChimeMainContract.View view) {
        this.view = view;
        // The view doubles as the Context, so it must be a Context instance or this cast throws
        // ClassCastException.
        mContext = (Context) view;
        chimeSubDeviceModel = new ChimeSubDeviceModelImpl(this);
        chimeInfo = FenrofenUser.getInstance().getCameraInfo();
        // With no current camera, the view is sent back and the dot setup is skipped; chimeInfo
        // stays null, so methods that read it need it to be set.
        if (chimeInfo == null) {
            view.onBackPressed();
            return;
        }
        if (chimeInfo.isUpdateVersion()) {
            view.showDot();
        } else {
            view.showNoDot();
        }
    }

    @Override
    public void getDeviceList() {
        chimeSubDeviceModel.getDevices(chimeInfo.getDeviceID(), new IBaseModelCallback<List<CameraInfo>>() {
            @Override
            public void onSuccess(List<CameraInfo> cameraInfos) {
                // The result is stored in deviceList, which removeDevice later edits, and it is
                // also handed to chimeInfo.
                deviceList = cameraInfos;
                chimeInfo.setSubDevices(cameraInfos);
                if (cameraInfos.size() > 0) {
                    view.showDevices(cameraInfos);
                } else {
                    view.showNoDevices();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void removeDevice(final CameraInfo deleteDevice) {
        chimeSubDeviceModel.removeDevice(deleteDevice, new IBaseModelCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                // The device is removed from the cached list by equals(), and the view is redrawn
                // from that list without a new fetch.
                deviceList.remove(deleteDevice);
                view.showRemoveSuccess();
                // The floating preview is stopped only if it shows the removed device, matched by
                // serial number, and PreviewService is actually running.
                CameraInfo info = FenrofenApplication.getInstance().currentFloatCamera;
                if (info != null && info.getSnNum().equals(deleteDevice.getSnNum())
                        && AppUtil.isServiceRunning(mContext.getApplicationContext(), PreviewService.class.getName())) {
                    PreviewService.stopFloatWindow(mContext);
                }
                if (deviceList.size()==0){
                    view.showNoDevices();
                }else {
                    view.showDevices(deviceList);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                view.showRemoveFailed();
            }
        });
    }

    @Override
    public void onResume() {
        // Any earlier subscription is disposed first, so repeated onResume calls do not stack
        // listeners and reload several times per event.
        if (disposable!=null){
            disposable.dispose();
        }
        // Only Distribution events with isSuccess set trigger a reload, and getDeviceList is
        // invoked on an io scheduler thread, not the main thread.
        disposable=RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(event -> event.isSuccess)
                .subscribe(distribution -> getDeviceList());
    }

    @Override
    public void onStop() {
        // Stops the reloads while the screen is stopped; onResume creates a fresh subscription.
        if (disposable!=null){
            disposable.dispose();
        }
    }
}
