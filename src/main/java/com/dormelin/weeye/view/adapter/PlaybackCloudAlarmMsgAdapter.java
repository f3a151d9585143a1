/*
 * Lists a camera's cloud alarm messages as a timeline, where each row shows an alert label and
 * icon, the event time and a thumbnail. Rows are linked to playback by time of day. The selected
 * record holds an hour, minute and second, and a row is marked as playing when the time part of
 * its creation date matches it exactly. refreshSelectVideoRec moves the selection to the message
 * closest in time to the current playback position, and redraws only when the selection actually
 * changes. Whether play indicators show at all also depends on the version flag of the presenter's
 * cloud playback mode.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.util.Log;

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
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;

import java.util.Locale;

import org.joda.time.DateTime;

public class PlaybackCloudAlarmMsgAdapter extends BaseQuickAdapter<DeviceAlarmMessage, BaseViewHolder> {

    /**
     * The selected record; only its hour, minute and second are compared with row times. Null
     * means no row is shown as playing.
     */
    private VideoTimeRecord mSelectInfo;
    private final BaseDeviceInfo cameraInfo;
    /**
     * Used in convert to fetch the cloud playback mode, whose version flag decides which play
     * icons are shown.
     */
    private SingleVideoPlayPresenter presenter;


    public void setSelectVideoRec(VideoTimeRecord mSelectInfo) {
        this.mSelectInfo = mSelectInfo;
    }

    public PlaybackCloudAlarmMsgAdapter(BaseDeviceInfo cameraInfo, SingleVideoPlayPresenter presenter) {
        super(R.layout.item_playback_cloud_alarm_msg);
        this.cameraInfo = cameraInfo;
        this.presenter = presenter;
    }


    /**
     * Returns true only when the selection changes, either from null to a record or to one that
     * compareTo reports as different, and then redraws the whole list. If no message time can be
     * parsed, the selection is kept and false is returned.
     */
    public boolean refreshSelectVideoRec(VideoTimeRecord videoTimeRecord) {
        if (getData() == null) return false;
        boolean needRefresh = false;

        VideoTimeRecord nearbyRecord = findNearbyRecord(videoTimeRecord);

        if (nearbyRecord != null) {
            if (mSelectInfo == null) {
                mSelectInfo = nearbyRecord;
                needRefresh = true;
            } else if (mSelectInfo.compareTo(nearbyRecord) != 0) {
                mSelectInfo = nearbyRecord;
                needRefresh = true;
            }
        }

        if (needRefresh) {
            notifyDataSetChanged();
        }
        return needRefresh;
    }

    /**
     * Scans every message and keeps the one whose time of day is nearest the given record,
     * measured in seconds since midnight. Each creation date is expected as a date and a time
     * separated by a space, with the time as colon-separated hours, minutes and seconds. Entries
     * with no second space-separated part are skipped, and non-numeric parts make Integer.parseInt
     * throw. Example: the target 10:00:30 is 36030 s, so 09:59:00 (35940, 90 off) loses to
     * 10:00:20 (36020, 10 off). The strict comparison keeps the earlier entry on a tie.
     */
    private VideoTimeRecord findNearbyRecord(VideoTimeRecord videoTimeRecord) {
        if (getData() == null) return null;

        VideoTimeRecord record = null;
        for (int index = 0; index < mData.size(); index++) {
            int startHour, startMinute, startSecond;
            // The first entry becomes the starting candidate without any comparison. If it is
            // skipped, the null check below lets the next parseable entry take its place.
            if (index == 0) {
                String[] split = mData.get(0).getCreateDate().split(" ");
                if (split.length < 2) continue;
                String s = split[1];
                startHour = Integer.parseInt(s.split(":")[0]);
                startMinute = Integer.parseInt(s.split(":")[1]);
                startSecond = Integer.parseInt(s.split(":")[2]);
                // The result is a new VideoTimeRecord holding only the start hour, minute and
                // second, not the message itself.
                VideoTimeRecord videoInfo = new VideoTimeRecord();
                videoInfo.StartHour = startHour;
                videoInfo.StartMinute = startMinute;
                videoInfo.StartSecond = startSecond;
                record = videoInfo;
            } else {
                String[] split = mData.get(index).getCreateDate().split(" ");
                if (split.length < 2) continue;
                String s = split[1];
                startHour = Integer.parseInt(s.split(":")[0]);
                startMinute = Integer.parseInt(s.split(":")[1]);
                startSecond = Integer.parseInt(s.split(":")[2]);
                VideoTimeRecord videoInfo = new VideoTimeRecord();
                videoInfo.StartHour = startHour;
                videoInfo.StartMinute = startMinute;
                videoInfo.StartSecond = startSecond;
                if (record == null || Math.abs(getTotalSec(videoInfo) - getTotalSec(videoTimeRecord)) < Math.abs(getTotalSec(record) - getTotalSec(videoTimeRecord))) {
                    record = videoInfo;
                }
            }
        }
        return record;
    }


    /**
     * Seconds since midnight; for example, 01:02:03 gives 3600 + 120 + 3 = 3723. Because the date
     * is ignored, times on different days are compared as if they fell on the same day.
     */
    private int getTotalSec(VideoTimeRecord videoTimeRecord) {
        return videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond;

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAlarmMessage item) {
        // Connector lines: the first row hides its top line and the last row hides its bottom
        // line. In a one-row list the first branch wins, so that row's bottom line stays visible.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top, false);
            helper.setVisible(R.id.line_bottom, true);
        } else if (helper.getAdapterPosition() == getDataCount() - 1) {
            helper.setVisible(R.id.line_top, true);
            helper.setVisible(R.id.line_bottom, false);
        } else {
            helper.setVisible(R.id.line_top, true);
            helper.setVisible(R.id.line_bottom, true);
        }

        // The cast expects the presenter to return a PlaybackCloudControlMode for this argument;
        // any other type throws ClassCastException.
        PlaybackCloudControlMode playVideoMode = (PlaybackCloudControlMode) presenter.getPlayVideoMode(2);

        String[] split = item.getCreateDate().split(" ");
        if (split.length >= 2) {
            int startHour, startMinute, startSecond;
            String s = split[1];
            startHour = Integer.parseInt(s.split(":")[0]);
            startMinute = Integer.parseInt(s.split(":")[1]);
            startSecond = Integer.parseInt(s.split(":")[2]);

            VideoTimeRecord videoInfo = new VideoTimeRecord();
            videoInfo.StartHour = startHour;
            videoInfo.StartMinute = startMinute;
            videoInfo.StartSecond = startSecond;
            // A row counts as playing only when its hour, minute and second all match the
            // selection exactly. In the old cloud version, both icons are hidden whether or not
            // the row matches.
            if (mSelectInfo != null
                    && mSelectInfo.StartHour == videoInfo.StartHour
                    && mSelectInfo.StartMinute == videoInfo.StartMinute
                    && mSelectInfo.StartSecond == videoInfo.StartSecond) {
                if (playVideoMode.isNewCloudVersion){
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, true);
                }else {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }

            } else  {
                if (playVideoMode.isNewCloudVersion) {
                    helper.setVisible(R.id.iv_play, true);
                    helper.setVisible(R.id.cv_playing, false);
                }else {
                    helper.setVisible(R.id.iv_play, false);
                    helper.setVisible(R.id.cv_playing, false);
                }
            }
        }



        // This runs after the selection check and overrides it. In the new cloud version, a
        // message with no video URLs and a storage type other than "1" shows neither icon, even
        // when selected.
        if (playVideoMode.isNewCloudVersion && (item.getVideoUrl()==null || item.getVideoUrl().size() == 0) && !item.getStorageType().equals("1")){
            helper.setVisible(R.id.iv_play, false);
            helper.setVisible(R.id.cv_playing, false);
        }

        String text = null;
        // Maps the alert type to a label. Types 1 and 2 share the motion detection label, and
        // types 3 and 8 prefer the face name. Type 8 without a face name, or any type not listed
        // here, leaves the label null.
        if (item.getImageAlertType() == 1) {
            text = mContext.getString(R.string.device_setting_motion_detection);
        } else if (item.getImageAlertType() == 2) {
            text = mContext.getString(R.string.device_setting_motion_detection);
        } else if (item.getImageAlertType() == 3) {
            if (item.getFaceName() != null && !item.getFaceName().equals("")) {
                text = item.getFaceName();
            } else {
                text = mContext.getString(R.string.device_visit);
            }
        } else if (item.getImageAlertType() == 6) {
            String dbText = mContext.getString(R.string.device_setting_noise_detection);
            // Example: a label of "Noise" with a decibel value of 65 yields "Noise 65db".
            text = String.format(Locale.CHINA,"%s %s%s",dbText ,item.getDecibel(), "db");
        } else if (item.getImageAlertType() == 7) {
            text = mContext.getString(R.string.device_setting_cry_detection);
        } else if (item.getImageAlertType() == 8) {
            if (item.getFaceName() != null && !item.getFaceName().equals("")) {
                text = item.getFaceName();
            }
        } else if (item.getImageAlertType() == 9) {//门铃呼叫
            text = mContext.getString(R.string.device_call_message);
        } else if (item.getImageAlertType() == 10) {//破坏门禁事件
            text = mContext.getString(R.string.toast_demolitions);
        } else if (item.getImageAlertType() == 11) {//人形检测
            text = mContext.getString(R.string.device_setting_people_detection);
        }  else if (item.getImageAlertType() == 14) {
            text = mContext.getString(R.string.com_dog_dark_detection);
        } else if (item.getImageAlertType() == 41) {//猫叫
            text = mContext.getString(R.string.device_cat_meow_detection);
        } else if (item.getImageAlertType() == 17) {//车辆
            text = mContext.getString(R.string.com_smart_vehicle_detection);
        } else if (item.getImageAlertType() == 18) {// 宠物检测
            text = mContext.getString(R.string.com_smart_pet_detection);
        } else if (item.getImageAlertType() == 19) {// 快递
            text = mContext.getString(R.string.com_smart_package_detection);
        } else if (item.getImageAlertType() == 20) {// 人形
            text = mContext.getString(R.string.com_smart_humanoid_detection);
        }else if (item.getImageAlertType() == 22) {// 气温高报警
            text = mContext.getString(R.string.device_alarm_hightemp);
        }else if (item.getImageAlertType() == 23) {// 气温低报警
            text = mContext.getString(R.string.device_alarm_lowtemp);
        }else if (item.getImageAlertType() == 24) {// 干燥报警
            text = mContext.getString(R.string.device_alarm_dry);
        }else if (item.getImageAlertType() == 25) {// 潮湿报警
            text = mContext.getString(R.string.device_alarm_humid);
        }else if (item.getImageAlertType() == 28) {// 捂脸检测
            text = mContext.getString(R.string.device_baby_face_covering_detection);
        }else if (item.getImageAlertType() == 29) {// 趴睡检测
            text = mContext.getString(R.string.device_baby_lying_down_detection);
        }else if (item.getImageAlertType() == 38) {// 无人脸检测
            text = mContext.getString(R.string.device_no_face_detection);
        }else if (item.getImageAlertType() == 40) {// 宝宝越过危险区域
            text = mContext.getString(R.string.device_baby_danger_area);
        }else if (item.getImageAlertType() == 39) {// 烟火检测
            text = mContext.getString(R.string.com_smart_flame_detection);
        }

        helper.setText(R.id.tv_type_name, text);

        // 按报警类型选择图标
        int mAlarmTypeImg = 0;
        // Icons are chosen in a separate chain from the labels, so a new alert type needs an entry
        // in both. Types 1, 2, 11 and 20 share the motion icon. A type not listed is logged and
        // leaves the resource id at 0.
        if (item.getImageAlertType() == 9) {//门铃呼叫
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_sb;
        } else if (item.getImageAlertType() == 2 ||
                item.getImageAlertType() == 1 ||
                item.getImageAlertType() == 11
        ) {//移动侦测
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_motion;
        } else if (item.getImageAlertType() == 7) {//啼哭检测
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_cry;
        } else if (item.getImageAlertType() == 6) {//分贝值
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_noise;
        } else if (item.getImageAlertType() == 8) {// 陌生人检测
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_face;
        } else if (item.getImageAlertType() == 3) {//重复访客
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_guest;
        } else if (item.getImageAlertType() == 10) {//破坏门禁事件
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_destroy;
        } else if (item.getImageAlertType() == 14) {//狗吠
            mAlarmTypeImg = R.mipmap.ic_message_event_pet_bark_destroy;
        } else if (item.getImageAlertType() == 41) {//猫叫
            mAlarmTypeImg = R.mipmap.ic_message_event_pet_meow_destroy;
        } else if (item.getImageAlertType() == 17) {//车辆
            mAlarmTypeImg = R.mipmap.ic_message_event_car;
        } else if (item.getImageAlertType() == 18) {// 宠物红外
            mAlarmTypeImg = R.mipmap.ic_message_event_pet_pir_destroy;
        } else if (item.getImageAlertType() == 19) {// 快递
            mAlarmTypeImg = R.mipmap.ic_message_event_package;
        } else if (item.getImageAlertType() == 20) {// 人形
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_motion;
        } else if (item.getImageAlertType() == 22) {// 气温高报警
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_high_temp;
        }else if (item.getImageAlertType() == 23) {// 气温低报警
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_low_temp;
        }else if (item.getImageAlertType() == 24) {// 干燥报警
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_air_dry;
        }else if (item.getImageAlertType() == 25) {// 潮湿报警
            mAlarmTypeImg = R.mipmap.ic_message_event_filter_air_humid;
        }else if (item.getImageAlertType() == 28) {// 捂脸检测
            mAlarmTypeImg = R.mipmap.ic_message_event_cover_face;
        }else if (item.getImageAlertType() == 29) {// 趴睡检测
            mAlarmTypeImg = R.mipmap.ic_message_event_lie_down;
        }else if (item.getImageAlertType() == 38) {// 无人脸检测
            mAlarmTypeImg = R.mipmap.ic_message_event_no_face;
        }else if (item.getImageAlertType() == 40) {// 宝宝越过危险区域
            mAlarmTypeImg = R.mipmap.ic_message_event_baby_danger_area;
        }else if (item.getImageAlertType() == 39) {// 烟火检测
            mAlarmTypeImg = R.mipmap.ic_message_event_fire;
        }else {
            Log.e(TAG, " convert: ---" + item.getImageAlertType());
        }

        Log.e(TAG, " convert: ---" + item.getImageAlertType());
        helper.setImageResource(R.id.iv_message_type, mAlarmTypeImg);

        if (StrUtil.isNotNull(item.getCreateDate())) {
            String[] dateSplit = item.getCreateDate().split(" ");
                if (dateSplit.length >= 2) {
                    // The 12-hour display needs both the user preference to equal 1 and a positive
                    // getTtp() on the camera; otherwise the raw time text is shown. Example:
                    // "14:05:09" becomes "02:05:09 PM".
                    if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && cameraInfo.getTtp() > 0) {
                        int startHour = Integer.parseInt(dateSplit[1].split(":")[0]);
                        int startMinute = Integer.parseInt(dateSplit[1].split(":")[1]);
                        int startSecond = Integer.parseInt(dateSplit[1].split(":")[2]);
                        // Only the time fields reach the output, because the pattern prints just
                        // hour, minute, second and the AM/PM marker.
                        DateTime dateTime = new DateTime(2020,1,1,startHour, startMinute, startSecond);
                        helper.setText(R.id.tv_time, dateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                    } else {
                        helper.setText(R.id.tv_time, dateSplit[1]);
                    }
                }

        }
        SimpleDraweeView frescoIv = (SimpleDraweeView) helper.getView(R.id.fresco_iv);
        String imageUrl0 = item.getImageUrl1();

        // Images that FileUtil.isDecError flags show a fixed encoded-image drawable. All others
        // have their dec-info flag removed by FileUtil and load from the resulting file URI.
        if(FileUtil.isDecError(imageUrl0)){
            frescoIv.setActualImageResource(R.drawable.ic_encoded_img);
        }else{
            String originPath = FileUtil.removeDecInfoFlag(imageUrl0);
            frescoIv.setImageURI(FileUtil.getFileUri(mContext,originPath));

        }
    }

    /**
     * 消息是否接听
     */
    private boolean isCallAnswered(DeviceAlarmMessage alarmMessageInfo) {
        return !TextUtils.isEmpty(alarmMessageInfo.getCallbackUser());
    }
}
