/*
 * A record button whose click starts or stops recording through the play-control handler,
 * depending on a local isRecording flag. The click never flips that flag itself. The flag and the
 * enabled state change only through control() type 1 calls, so the selected look follows the state
 * reported from outside.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class RecordVideoPlayCloudControlView extends BasePlayCloudControlView implements IPlayCloudExtraControl {

  private boolean isRecording = false;

  public RecordVideoPlayCloudControlView(Context context, ViewStyle viewStyleType,
                                         PlayControlImp playControlImp) {
    super(context, "RecordVideoView", viewStyleType, playControlImp);
  }

  @Override
  protected OnClickListener getOnClickListener() {
    return view -> {
      if (null != getPlayControlImp()) {
        if (isRecording) {
          getPlayControlImp().stopRecordVideo();
        } else {
          getPlayControlImp().startRecordVideo();
        }
      }
    };
  }

  @Override
  protected int getDrawableResId() {
    return getViewStyleType() == ViewStyle.NORMAL ? R.drawable.btn_record :
        R.drawable.btn_baby_record;
  }

  private void updateSelectedState() {
    container.setSelected(isRecording);
  }

  @Override
  public Object control(Object obj) {
    // obj must be a RecordViewData. Type 0 returns the flag as a Boolean, and any type other than
    // 0 or 1 returns null. Type 1 needs two non-null Booleans, data[0] for playing and data[1] for
    // recording. For example, type 1 with (true, false) activates the control and clears its
    // selected look.
    RecordViewData recordViewData = (RecordViewData) obj;
    Object backObj = null;
    if (recordViewData.type == 0) {
      return isRecording;
    } else if (recordViewData.type == 1) {
      boolean isStartPlay = (boolean) recordViewData.data[0];
      boolean isRecording = (boolean) recordViewData.data[1];
      if (isStartPlay) {
        activationView();
      } else {
        invalidView();
      }
      this.isRecording = isRecording;
      updateSelectedState();
      return null;
    }
    return backObj;
  }

  public static class RecordViewData {
    public RecordViewData(int type, Object... data) {
      this.type = type;
      this.data = data;
    }

    int type;

    Object[] data;
  }
}
