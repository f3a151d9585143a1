/*
 * Renders the cloud alarm messages shown beside paired playback and marks the message whose clock
 * time matches the selected video record. Each message's createDate is split on a space, and its
 * second part is parsed as H:M:S. That time drives both the highlight in convert and the
 * nearest-match search behind refreshSelectVideoRec. On each bind, the presenter's play mode for
 * index 1 decides whether the play and playing icons appear, while the stored orientation picks
 * the text and background colors. The label comes from the alert type, the time text can use a
 * 12-hour format, and the thumbnail path comes from FileUtil.
 */
package com.dormelin.weeye.view.adapter;

import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairPlayBackCloudControlMode;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class PairPlaybackCloudAlarmMsgAdapter extends BaseQuickAdapter<DeviceAlarmMessage, BaseViewHolder> {
    /**
     * Read only for getTtp in convert, which gates the 12-hour time display.
     */
    private final BaseDeviceInfo cameraInfo;
    /**
     * Selected record; only its hour, minute and second fields are compared against each message's
     * parsed time.
     */
    private VideoTimeRecord mSelectInfo;
    /**
     * Compared only with ORIENTATION_LANDSCAPE; until it is set it holds 0, so the portrait colors
     * are used.
     */
    private int currentOrientation;
    /**
     * Queried on every bind for the current play mode, so the icon rules follow whatever mode is
     * active when a row is bound.
     */
    private PairPlayBackPresenter presenter;

    public PairPlaybackCloudAlarmMsgAdapter(BaseDeviceInfo cameraInfo, PairPlayBackPresenter presenter) {
        super(R.layout.item_pair_playback_cloud_alarm_msg);
        this.cameraInfo = cameraInfo;
        this.presenter = presenter;
    }

    /**
     * Stores the selection without notifying; rows change only on the next rebind or on a
     * refreshSelectVideoRec that finds a different match.
     */
    public void setSelectVideoRec(VideoTimeRecord info) {
        mSelectInfo = info;
    }

    /**
     * Snaps the selection to the message time nearest info and rebinds all rows only when that
     * changes the selection, returning whether it did. An empty list, or one with no parsable
     * times, leaves the selection alone and returns false.
     */
    public boolean refreshSelectVideoRec(VideoTimeRecord info) {
        List<DeviceAlarmMessage> list = getData();
        if (list == null) {
            return false;
        }
        //寻找离info最近的一条时间记录
        VideoTimeRecord result = findNearbyRecord(info);
        boolean isRefresh = false;
        if (result != null) {
            if (mSelectInfo == null) {
                mSelectInfo = result;
                isRefresh = true;
            } else if (mSelectInfo.compareTo(result) != 0) {
                mSelectInfo = result;
                isRefresh = true;
            }
        }
        if (isRefresh) {
            notifyDataSetChanged();
        }
        return isRefresh;
    }

    public void setCurrentOrientation(int orientation) {
        currentOrientation = orientation;
    }

    /**
     * Linear scan that returns a new record built from the closest message time, measured in
     * seconds of the day. Ties keep the earlier entry because replacement needs a strictly smaller
     * gap. For info 10:00:30, entries 10:00:00 and 10:01:00 are both 30 s off and the first stays,
     * while a later 10:00:50 (20 s off) would win.
     */
    private VideoTimeRecord findNearbyRecord(VideoTimeRecord info) {
        List<DeviceAlarmMessage> list = getData();
        if (list == null) {
            return null;
        }
        VideoTimeRecord result = null;
        for (int i = 0; i < mData.size(); i++) {
            // The first entry with a time part seeds result, and later entries replace it only when
            // closer. Entries without a time part are skipped.
            if (i == 0) {
                String[] date = mData.get(0).getCreateDate().split(" ");
                // If the first entry has no time part, result stays null, and the null check below
                // lets the next parsable entry seed it instead.
                if (date.length < 2) {
                    continue;
                }
                int hour = Integer.parseInt(date[1].split(":")[0]);
                int minute = Integer.parseInt(date[1].split(":")[1]);
                int second = Integer.parseInt(date[1].split(":")[2]);
                result = new VideoTimeRecord();
                result.StartHour = hour;
                result.StartMinute = minute;
                result.StartSecond = second;
                continue;
            }
            String[] date = mData.get(i).getCreateDate().split(" ");
            if (date.length < 2) {
                continue;
            }
            int hour = Integer.parseInt(date[1].split(":")[0]);
            int minute = Integer.parseInt(date[1].split(":")[1]);
            int second = Integer.parseInt(date[1].split(":")[2]);
            VideoTimeRecord tmp = new VideoTimeRecord();
            tmp.StartHour = hour;
            tmp.StartMinute = minute;
            tmp.StartSecond = second;
            if (result == null || Math.abs(getTotalSec(tmp) - getTotalSec(info)) < Math.abs(getTotalSec(result) - getTotalSec(info))) {
                result = tmp;
            }
        }
        return result;
    }

    /**
     * Seconds since midnight; for example 01:02:03 gives 3600 + 120 + 3 = 3723.
     */
    private int getTotalSec(VideoTimeRecord info) {
        return info.StartHour * 3600 + info.StartMinute * 60 + info.StartSecond;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAlarmMessage item) {
        // The cast treats play mode 1 as the cloud control mode; its isNewCloudVersion flag
        // decides every icon rule below.
        PairPlayBackCloudControlMode presenterCurPlayMode = (PairPlayBackCloudControlMode) presenter.getCurPlayMode(1);
        String[] date = item.getCreateDate().split(" ");
        if (date.length >= 2) {
            //时间戳中的[时间]单独截取出来
            int hour = Integer.parseInt(date[1].split(":")[0]);
            int minute = Integer.parseInt(date[1].split(":")[1]);
            int second = Integer.parseInt(date[1].split(":")[2]);
            VideoTimeRecord videoTime = new VideoTimeRecord();
            videoTime.StartHour = hour;
            videoTime.StartMinute = minute;
            videoTime.StartSecond = second;
            // Selected row: text gets the main color, the play button is hidden in both cases, and
            // the playing indicator shows only on the new cloud version.
            if (mSelectInfo != null && (mSelectInfo.StartHour == videoTime.StartHour
                    && mSelectInfo.StartMinute == videoTime.StartMinute
                    && mSelectInfo.StartSecond == videoTime.StartSecond)) {
                if (presenterCurPlayMode.isNewCloudVersion) {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, true);
                } else {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_main));
                helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_main));
            } else {
                if (presenterCurPlayMode.isNewCloudVersion) {
                    helper.setVisible(R.id.iv_play, true);
                    helper.setVisible(R.id.cv_playing, false);
                } else {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }
                // Landscape uses translucent white text, matching the transparent card background
                // set below.
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.white60));
                    helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.white60));
                } else {
                    helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_dialog_cloud_free_text));
                    helper.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_cloud_free_text_alpha_60));
                }
            }
        }
        // Runs for every row, including those whose createDate lacks a time part and so skipped
        // the block above.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            helper.setBackgroundColor(R.id.cv_content, mContext.getResources().getColor(R.color.transparent));
        } else {
            helper.setBackgroundColor(R.id.cv_content, mContext.getResources().getColor(R.color.bg_singlevideo));
        }
        //新版本的时候, 判断没有数据或者url为空的时候，把图标隐藏
        if (presenterCurPlayMode.isNewCloudVersion) {
            // Applied after the selection styling so it overrides it: a message with no video URLs
            // hides both icons unless its storage type is "1".
            if (item.getVideoUrl() == null || item.getVideoUrl().size() == 0) {
                if (!item.getStorageType().equals("1")) {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }
            }
        }
        // Stays null for alert types not listed below and for type 8 without a face name. Types 1
        // and 2 share the motion label.
        String typeName = null;
        if (item.getImageAlertType() == 1) {
            typeName = mContext.getString(R.string.device_setting_motion_detection);
        } else if (item.getImageAlertType() == 2) {
            typeName = mContext.getString(R.string.device_setting_motion_detection);
        } else if (item.getImageAlertType() == 11) {
            typeName = mContext.getString(R.string.device_setting_people_detection);
        } else if (item.getImageAlertType() == 3) {
            // Falls back to the visit label when the face name is null or empty.
            typeName = item.getFaceName() == null || item.getFaceName().equals("") ? mContext.getString(R.string.device_visit) : item.getFaceName();
        } else if (item.getImageAlertType() == 6) {
            // 噪音 29db
            typeName = String.format(Locale.CHINA, "%s %s%s", mContext.getString(R.string.device_setting_noise_detection), item.getDecibel(), "db");
        } else if (item.getImageAlertType() == 22) {
            typeName = mContext.getString(R.string.device_setting_noise_detection);
        } else if (item.getImageAlertType() == 7) {
            typeName = mContext.getString(R.string.device_setting_cry_detection);
        } else if (item.getImageAlertType() == 8) {
            if (item.getFaceName() != null && !item.getFaceName().equals("")) {
                typeName = item.getFaceName();
            }
        } else if (item.getImageAlertType() == 9) {
            typeName = mContext.getString(R.string.device_call_message);
        } else if (item.getImageAlertType() == 10) {
            typeName = mContext.getString(R.string.toast_demolitions);
        } else if (item.getImageAlertType() == 14) {
            typeName = mContext.getString(R.string.com_dog_dark_detection);
        } else if (item.getImageAlertType() == 41) {
            typeName = mContext.getString(R.string.device_cat_meow_detection);
        } else if (item.getImageAlertType() == 18) {
            typeName = mContext.getString(R.string.com_smart_pet_detection);
        } else if (item.getImageAlertType() == 28) {
            typeName = mContext.getString(R.string.device_baby_face_covering_detection);
        } else if (item.getImageAlertType() == 29) {
            typeName = mContext.getString(R.string.device_baby_lying_down_detection);
        } else if (item.getImageAlertType() == 38) {
            typeName = mContext.getString(R.string.device_no_face_detection);
        } else if (item.getImageAlertType() == 40) {
            typeName = mContext.getString(R.string.device_baby_danger_area);
        }

        helper.setText(R.id.tv_type_name, typeName);

        if (StrUtil.isNotNull(item.getCreateDate())) {
            String[] dataTime = item.getCreateDate().split(" ");
            if (dataTime.length >= 2) {
                // 12-hour display needs both the preference value 1 and a positive getTtp on the
                // camera; otherwise the time part is shown exactly as stored.
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && cameraInfo.getTtp() > 0) {
                    int hour = Integer.parseInt(dataTime[1].split(":")[0]);
                    int minute = Integer.parseInt(dataTime[1].split(":")[1]);
                    int second = Integer.parseInt(dataTime[1].split(":")[2]);
                    // Only the clock fields matter for the "hh:mm:ss a" pattern, so the fixed day
                    // has no effect; for example 13:05:09 renders as 01:05:09 PM with English
                    // AM/PM markers.
                    DateTime dateTime = new DateTime(2020, 1, 1, hour, minute, second);
                    helper.setText(R.id.tv_time, dateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                } else {
                    helper.setText(R.id.tv_time, dataTime[1]);
                }
            }
        }
        SimpleDraweeView pic = helper.getView(R.id.fresco_iv);
        String imageUrl1 = item.getImageUrl1();
        // A URL that FileUtil reports as a decode error gets the encoded-image drawable instead of
        // a load attempt. Otherwise the flag is stripped and the path is resolved to a Uri for the
        // Fresco view.
        if (FileUtil.isDecError(imageUrl1)) {
            pic.setActualImageResource(R.drawable.ic_encoded_img);
        } else {
            String localDec = FileUtil.removeDecInfoFlag(imageUrl1);
            Uri uri = FileUtil.getFileUri(mContext, localDec);
            pic.setImageURI(uri);
        }
    }

    private boolean isCallAnswered(DeviceAlarmMessage alarmMessageInfo) {
        return !TextUtils.isEmpty(alarmMessageInfo.getCallbackUser());
    }
}
