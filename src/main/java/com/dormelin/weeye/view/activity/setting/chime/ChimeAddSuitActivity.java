/*
 * Waits on the add-gateway screen for a successful distribution event whose relay license ID
 * equals the serial number of FenrofenUser's current camera. When one arrives, it opens
 * ChimeMainActivity for the matching chime and finishes this screen. onResume subscribes to the
 * RxBus stream and onStop disposes it, so events are handled only between those two callbacks. The
 * matching chime comes from the cached chime list, or from a freshly fetched device list when the
 * cache is null.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.dormelin.weeye.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChimeAddSuitActivity extends BaseActivity{

    /**
     * Subscription to distribution events, replaced on each resume and disposed on stop.
     */
    private Disposable pairDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chime_add_suit);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        setTitle(getString(R.string.device_add_gateway_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read once per resume. The filter below compares against this camera's serial number, so
        // a later change to the current camera does not affect this subscription.
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Disposing the previous subscription first keeps at most one active, so a single event
        // cannot trigger navigation twice.
        if (pairDisposable != null)
            pairDisposable.dispose();
        // Both subscription and observation use the io scheduler, so goChimeMainActivity runs off
        // the main thread. Unsuccessful events are dropped, and a null relay license ID never
        // matches.
        pairDisposable = RxBus.getInstance().toObservable(RxEvent.Distribution.class).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .filter(data -> data.isSuccess)
                .map(data -> data.distributionInfo.getData().getRelayLicenseID())
                .filter(data -> data != null && data.equals(cameraInfo.getSnNum()))
                .subscribe(this::goChimeMainActivity);
    }

    private void goChimeMainActivity(String relayLicenseID){
        // Only a null list triggers the network fetch. An empty list just finds no match and
        // leaves the screen open.
        List<CameraInfo> chimes =  FenrofenUser.getInstance().getFenrofenDevice().getChimes();
        if (chimes != null){
            start(chimes,relayLicenseID);
        }else {
            getDeviceList(relayLicenseID);
        }
    }

    /**
     * Stops at the first chime whose serial number equals the ID. If none matches, nothing happens
     * and this screen stays open.
     */
    private void start(List<CameraInfo> _chimes,String relayLicenseID){
        for (CameraInfo cameraInfo : _chimes){
            if (cameraInfo.getSnNum().equals(relayLicenseID)) {
                ChimeMainActivity.start(ChimeAddSuitActivity.this,cameraInfo);
                finish();
                break;
            }
        }
    }

    private void getDeviceList(String relayLicenseID){
        // onError takes no action, so a failed fetch leaves the screen waiting.
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                start(fenrofenDevice.getChimes(),relayLicenseID);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops event handling while the screen is not visible; onResume subscribes again.
        if (pairDisposable != null)
            pairDisposable.dispose();
    }
}
