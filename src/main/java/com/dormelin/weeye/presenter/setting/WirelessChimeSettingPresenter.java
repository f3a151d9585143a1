/*
 * Presenter for the wireless chime settings screen. It builds a song list and the current
 * selection from cached device parameters, and sends enable, song, volume, bind, unbind and
 * jingle-volume changes through the FenrofenUser singleton. Each SDK callback posts one success or
 * failure code to the handler, but only if the handler exists and the view is still open. The
 * handler then calls the matching view method with true or false on the looper of the thread that
 * built the presenter. The song list stays null until initData runs.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WirelessChimeSettingPresenter extends SettingPresenter implements WirelessChimeSettingContract.Presenter {

    /**
     * Each pair is a success code and its failure code for one operation, and the handler's switch
     * turns each code into a view call with true or false. The values must stay distinct, because
     * duplicate case labels in that switch would not compile.
     */
    private final int MSG_SET_CHIME_ENABLE_SUCCESS = 2001;
    private final int MSG_SET_CHIME_ENABLE_FAILED = 2002;
    private final int MSG_SET_CHIME_SELECT_SONG_SUCCESS = 2003;
    private final int MSG_SET_CHIME_SELECT_SONG_FAILED = 2004;
    private final int MSG_SET_CHIME_VOLUME_SUCCESS = 2005;
    private final int MSG_SET_CHIME_VOLUME_FAILED = 2006;
    private final int MSG_BIND_CHIME_SUCCESS = 2007;
    private final int MSG_BIND_CHIME_FAILED = 2008;
    private final int MSG_UNBIND_CHIME_SUCCESS = 2009;
    private final int MSG_UNBIND_CHIME_FAILED = 2010;
    private final int MSG_SET_JINGLE_VOLUME_SUCCESS = 2011;
    private final int MSG_SET_JINGLE_VOLUME_FAILED = 2012;
    WirelessChimeSettingContract.View view;

    /**
     * Options for the song picker, one per song name the device reports, each with its value set
     * to the song's index in that list. The list is rebuilt on each initData call.
     */
    private List<SettingItemInfo> settingItemInfoList;

    /**
     * The selected song: its name comes from the device's selected-song field and its value from
     * that name's index in the song list. It is replaced by the chosen item once a song change
     * succeeds.
     */
    private SettingItemInfo settingItemInfo;

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    @Inject
    public WirelessChimeSettingPresenter(WirelessChimeSettingContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context mContext, Bundle bundle) {
        super.initData(mContext, bundle);
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        String selectChime = deviceParams.getWirelessChimeSelectSong();
        settingItemInfo.setName(selectChime);
        ArrayList<String> songList = deviceParams.getWirelessChimeSongList();
        // Clearing before refilling keeps repeated initData calls from piling up duplicate
        // entries.
        settingItemInfoList.clear();
        for (int i = 0; i < songList.size(); i++) {
            SettingItemInfo itemInfo = new SettingItemInfo();
            itemInfo.setName(songList.get(i));
            itemInfo.setValue(i);
            settingItemInfoList.add(itemInfo);
            // If the selected name matches no song, the selection keeps its previous value. If two
            // songs share the name, the last matching index wins.
            if (selectChime.equals(songList.get(i))) {
                settingItemInfo.setValue(i);
            }
        }
    }

    @Override
    public void setWirelessChimeEnable(int enable) {
        FenrofenUser.getInstance().setWirelessChimeEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // The callback can arrive after the screen closes; this check then drops the
                // result. The view itself is updated later, when the handler processes the
                // message, not inside this callback.
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_CHIME_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_CHIME_ENABLE_FAILED);
                }
            }
        });
    }

    @Override
    public void setWirelessChimeSelectSong(SettingItemInfo info) {
        FenrofenUser.getInstance().setWirelessChimeSong(info.getName(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    // The stored selection changes only on success while the view is open, so a
                    // failed or late result leaves the previous selection in place.
                    settingItemInfo = info;
                    handler.sendEmptyMessage(MSG_SET_CHIME_SELECT_SONG_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_CHIME_SELECT_SONG_FAILED);
                }
            }
        });
    }

    @Override
    public void setWirelessChimeVolume(int volume) {
        FenrofenUser.getInstance().setWirelessChimeVolume(volume, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_CHIME_VOLUME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_CHIME_VOLUME_FAILED);
                }
            }
        });
    }

    @Override
    public void bindWirelessChime() {
        FenrofenUser.getInstance().bindWirelessChime(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_BIND_CHIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_BIND_CHIME_FAILED);
                }
            }
        });
    }

    @Override
    public void unbindWirelessChime() {
        FenrofenUser.getInstance().unbindWirelessChime(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_UNBIND_CHIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_UNBIND_CHIME_FAILED);
                }
            }
        });
    }

    @Override
    public void setJingleVolume(final int volume) {
        // Unlike the other setters, this one addresses the camera by serial number and takes a
        // string-result callback.
        FenrofenUser.getInstance().setJingleVolume(cameraInfo.getSnNum(), volume, new IStringResultCallback() {
            @Override
            public void onSuccess(String success) {
                // The new volume is written into the object returned by getCacheDeviceParams
                // before the view check, so this happens even after the screen has closed.
                DeviceParams deviceParams = getCacheDeviceParams();
                if (deviceParams != null) {
                    deviceParams.setJingleVolume(volume);
                }
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_JINGLE_VOLUME_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_JINGLE_VOLUME_FAILED);
                }
            }
        });
    }

    /**
     * Built with the looper of the thread that constructs the presenter, so SDK callbacks on other
     * threads reach the view only through queued codes handled here. Codes not listed fall through
     * and are ignored. Returning false lets Handler also call its own handleMessage, which does
     * nothing in a plain Handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_SET_CHIME_ENABLE_SUCCESS:
                    view.showSetWirelessChimeEnable(true);
                    break;
                case MSG_SET_CHIME_ENABLE_FAILED:
                    view.showSetWirelessChimeEnable(false);
                    break;
                case MSG_SET_CHIME_SELECT_SONG_SUCCESS:
                    view.showSetWirelessChimeSelectSong(true);
                    break;
                case MSG_SET_CHIME_SELECT_SONG_FAILED:
                    view.showSetWirelessChimeSelectSong(false);
                    break;
                case MSG_SET_CHIME_VOLUME_SUCCESS:
                    view.showSetWirelessChimeVolume(true);
                    break;
                case MSG_SET_CHIME_VOLUME_FAILED:
                    view.showSetWirelessChimeVolume(false);
                    break;
                case MSG_BIND_CHIME_SUCCESS:
                    view.showBindWirelessChime(true);
                    break;
                case MSG_BIND_CHIME_FAILED:
                    view.showBindWirelessChime(false);
                    break;
                case MSG_UNBIND_CHIME_SUCCESS:
                    view.showUnbindWirelessChime(true);
                    break;
                case MSG_UNBIND_CHIME_FAILED:
                    view.showUnbindWirelessChime(false);
                    break;
                case MSG_SET_JINGLE_VOLUME_SUCCESS:
                    view.showSetJingleVolume(true);
                    break;
                case MSG_SET_JINGLE_VOLUME_FAILED:
                    view.showSetJingleVolume(false);
                    break;
            }
            return false;
        }
    });
}
