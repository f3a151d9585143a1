/*
 * Hosts MessageDeviceFragment for one device's alarm messages. Its DeviceMessageStatus comes from
 * saved state, a serialized "msgInfo" extra, or one built from separate DEVICE_* extras, and the
 * activity finishes when none is found. A new intent reloads that info and either updates the
 * attached fragment or replaces it. onCreate keeps a JSON-copied snapshot of the user's
 * CameraInfo, and finish writes it back (or null) and posts a RefreshDevices event.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;

/**
 * 报警消息页面
 */

public class MessageDeviceActivity extends BaseActivity {
 /**
  * Set by switchFragment; onNewIntent updates it in place while it is attached.
  */
 private MessageDeviceFragment fragment;
  private DeviceMessageStatus msgInfo;
  private CameraInfo cameraInfo;

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without setIntent, getMsgInfo would read the old intent's extras.
    setIntent(intent);
    // A null bundle makes getMsgInfo read from the new intent.
    getMsgInfo(null);
    // 如果fragment已经构建，则执行更新
    if (fragment == null || fragment.isDetached()) {
      switchFragment();
    } else {
      fragment.updateNewDeviceMsg(msgInfo);
    }
    EventRecorder.recordEnterDeviceMsg();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_fragment);
    CustomUiManager.initStatusBar(this, toolbarLayout);
    setStatusBarColorSingle(R.color.bg_color_white);
    getMsgInfo(savedInstanceState);
    initView();
    switchFragment();
    if (FenrofenUser.getInstance().getCameraInfo() != null) {
      // fastjson's toJSON then toJavaObject yields a new CameraInfo, so finish restores the values
      // held on entry.
      cameraInfo = JSONObject.toJavaObject((JSONObject) JSONObject.toJSON(FenrofenUser.getInstance().getCameraInfo()), CameraInfo.class);
    }
    EventRecorder.recordEnterDeviceMsg();
  }

  /**
   * Order: saved state, then the serialized "msgInfo" extra, then DEVICE_NAME with its companion
   * extras; CHANNEL_ID defaults to 0 and EVT to -1.
   */
  private void getMsgInfo(Bundle savedInstanceState) {
   if (savedInstanceState != null) {
      msgInfo = (DeviceMessageStatus) savedInstanceState.getSerializable("msgInfo");
    } else {
   Bundle bd;
      if ((bd = getIntent().getExtras()) != null) {
               msgInfo = (DeviceMessageStatus) bd.getSerializable("msgInfo");
        if (msgInfo != null) {
          return;
                }
        String deviceName = getIntent().getStringExtra("DEVICE_NAME");
        if (deviceName != null) {
         msgInfo = new DeviceMessageStatus();
          msgInfo.setDeviceName(deviceName);
          // Long.parseLong throws NumberFormatException if DEVICE_ID is missing or not a number.
          msgInfo.setDeviceID(Long.parseLong(getIntent().getStringExtra("DEVICE_ID")));
          msgInfo.setDeviceUUID(getIntent().getStringExtra("DEVICE_UUID"));
          msgInfo.setChannel(getIntent().getIntExtra("CHANNEL_ID", 0));
          msgInfo.setEvt(getIntent().getIntExtra("EVT", -1));
        }
      }
    }
    if (msgInfo == null) {
      // Ends the activity when no source gave message info.
      finish();
    }
  }

  /**
   * Always builds a new fragment from msgInfo and replaces whatever is in layout_main_content.
   */
  public void switchFragment() {
         FragmentManager fragmentManager = getSupportFragmentManager();
         FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
  fragment = MessageDeviceFragment.newInstance(msgInfo);
         fragmentTransaction.replace(R.id.layout_main_content, fragment);
         fragmentTransaction.commit();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Read back by getMsgInfo when the activity is recreated.
    outState.putSerializable("msgInfo", msgInfo);
    super.onSaveInstanceState(outState);
  }

    @Override
    public void finish() {
        // Writes back the snapshot taken in onCreate, or null if there was no camera info then.
        if (cameraInfo != null) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        } else {
            FenrofenUser.getInstance().setCameraInfo(null);
        }
        // Posted on every finish so listeners reload the device list.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        super.finish();
    }
}
