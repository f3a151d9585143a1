/*
 * Backs a RecyclerView list of recorded alarm events for one camera, turning each VideoTimeRecord
 * into a row with an event label, a start time and a type icon, and passing taps back through
 * VideoEventImplement.seekAlarmVideo. The caller fills the list with clearData and addData. It
 * then marks the playing event either directly with setSelectVideoRec or by time with
 * refreshSelectVideoRec, which snaps to the closest record and redraws. The selected record drives
 * the highlighted icon, text colour and background in onBindViewHolder, and getCurPosition reports
 * its index. Both of these match rows to the selection by start hour, minute and second only.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class PairAlarmRecyclerAdapter extends RecyclerView.Adapter<PairAlarmRecyclerAdapter.ViewHolder> {
    /**
     * Record currently marked as playing; while it is null no row is highlighted and
     * getCurPosition returns -1.
     */
    private VideoTimeRecord mSelectInfo;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Backing list in display order; it is created once in the constructor and afterwards only
     * emptied or appended to, so it is never null here.
     */
    private ArrayList<VideoTimeRecord> videoTimeRecords;
    private VideoEventImplement callback;
    /**
     * Picks the fallback icon for records whose type matches none of the listed event types, both
     * in the normal and in the selected state.
     */
    private final boolean isLowPowerDevice;
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Holds a Configuration.ORIENTATION_* value; only landscape changes how unselected rows are
     * drawn, and any other value, including the initial 0, gets the portrait look.
     */
    private int currentOrientation;

    /**
     * Label of the row being bound; it starts as the motion-detection string and is overwritten on
     * every bind, so it only ever holds the label of the last row bound.
     */
    private String mContent;

    public PairAlarmRecyclerAdapter(Context context, VideoEventImplement callback, boolean isLowPowerDevice) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        videoTimeRecords = new ArrayList<>();
        // The callback is used by every tap listener, so a null callback would throw as soon as a
        // row is clicked.
        this.callback = callback;
        this.isLowPowerDevice = isLowPowerDevice;
        mContent = context.getString(R.string.device_setting_motion_detection);
    }

    public void setTime(int year, int month, int day) {
        mYear = year;
        mDay = day;
        mMonth = month;
    }

    /**
     * Neither this nor addData notifies the RecyclerView, so the caller must trigger a redraw
     * after changing the list.
     */
    public void clearData() {
        videoTimeRecords.clear();
    }

    public void addData(List<VideoTimeRecord> videoEventCloudRecordList) {
        // Appends in the given order without removing duplicates, so rows appear in the order the
        // batches were added.
        videoTimeRecords.addAll(videoEventCloudRecordList);
    }

    public void setSelectVideoRec(VideoTimeRecord info) {
        mSelectInfo = info;
    }

    /**
     * Moves the selection to the record closest in time to info and redraws only when that changes
     * the selection. Returns false when the list is empty or when the nearest record equals the
     * current selection by equals. Returns true when a new record was selected.
     */
    public boolean refreshSelectVideoRec(VideoTimeRecord info) {
        boolean needRefresh = false;
        if (videoTimeRecords == null) {
            return needRefresh;
        }
        VideoTimeRecord tempInfo = findNearbyRecord(info);
        if (tempInfo != null) {
            if (mSelectInfo == null) {
                mSelectInfo = tempInfo;
                needRefresh = true;
            } else {
                if (!mSelectInfo.equals(tempInfo)) {
                    mSelectInfo = tempInfo;
                    needRefresh = true;
                }
            }
        }

        if (needRefresh) {
            notifyDataSetChanged();
        }
        return needRefresh;
    }

    /**
     * Linear scan for the record whose start time of day is closest to that of info; ties keep the
     * earlier record because the comparison is strict. Example: info at 10:00:00 (36000 s) against
     * 09:59:50 (35990 s, 10 away) and 10:00:30 (36030 s, 30 away) yields 09:59:50. Returns null on
     * an empty list, and info is only read once there are two or more records.
     */
    private VideoTimeRecord findNearbyRecord(VideoTimeRecord info) {
        if (videoTimeRecords == null) {
            return null;
        }
        VideoTimeRecord tempInfo = null;
        for (int i = 0; i < videoTimeRecords.size(); i++) {
            if (i == 0) {
                tempInfo = videoTimeRecords.get(0);
            } else {
                VideoTimeRecord videoTimeRecord = videoTimeRecords.get(i);
                if (Math.abs(getTotalSec(videoTimeRecord) - getTotalSec(info)) < Math.abs(getTotalSec(tempInfo) - getTotalSec(info))) {
                    tempInfo = videoTimeRecord;
                }
            }
        }
        return tempInfo;
    }

    /**
     * Seconds since midnight from the start fields, e.g. 01:02:03 gives 3600 + 120 + 3 = 3723. No
     * date is involved, so records with the same clock time on different days compare as equal.
     */
    private int getTotalSec(VideoTimeRecord videoPlayBack) {
        return videoPlayBack.StartHour * 3600 + videoPlayBack.StartMinute * 60 + videoPlayBack.StartSecond;
    }

    @Override
    public int getItemCount() {
        return videoTimeRecords.size();
    }


    /**
     * Only takes effect on the next bind; no redraw is triggered here.
     */
    public void setCurrentOrientation(int currentOrientation) {
        this.currentOrientation = currentOrientation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching because RecyclerView adds the row itself; the child views are
        // looked up once here so that binding does not search for them again.
        View view = inflater.inflate(R.layout.item_alarm_pair, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.timeText = (TextView) view.findViewById(R.id.tv_event_time);
        viewHolder.topBg = view.findViewById(R.id.bg_top);
        viewHolder.alarmBg = (RelativeLayout) view.findViewById(R.id.rl_alarm_bg);
        viewHolder.ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Only the first row shows the top background; setting GONE otherwise resets recycled
        // holders that were once row 0.
        viewHolder.topBg.setVisibility(i == 0 ? View.VISIBLE : View.GONE);

        final VideoTimeRecord sd = videoTimeRecords.get(i);

        // First pass picks the label and the unselected icon by recordType, checking named
        // constants and raw numeric types in turn. Any other type falls back to the
        // motion-detection label, with an icon that depends on isLowPowerDevice.
        if (sd.recordType == VideoTimeRecord.TYPE_VISIT || sd.recordType == VideoTimeRecord.TYPE_CALL) {
            if (sd.recordType == VideoTimeRecord.TYPE_CALL) {
                mContent = mContext.getString(R.string.device_call_message);
            }else {
                mContent = mContext.getString(R.string.device_visitor_message);
            }
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_n);
        } else if (sd.recordType == VideoTimeRecord.TYPE_TEAR) {
            mContent = mContext.getString(R.string.device_setting_tear_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_n);
        } else if (sd.recordType == VideoTimeRecord.TYPE_NOISE) {
            mContent = mContext.getString(R.string.device_setting_noise_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_n);
        } else if (sd.recordType == VideoTimeRecord.TYPE_FACE){
            mContent = mContext.getString(R.string.alarm_face);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_n);
        } else if (sd.recordType == 21) {
            mContent = mContext.getString(R.string.device_setting_people_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
        } else if (sd.recordType == 20) {
            mContent = mContext.getString(R.string.com_smart_humanoid_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
        } else if (sd.recordType == 19) {
            mContent = mContext.getString(R.string.com_smart_package_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_n);
        } else if (sd.recordType == 17) {
            mContent = mContext.getString(R.string.com_smart_vehicle_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_n);
        } else if (sd.recordType == 18) {
            mContent = mContext.getString(R.string.com_smart_pet_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_n);
        } else if (sd.recordType == VideoTimeRecord.TYPE_PET_BARK) {
            mContent = mContext.getString(R.string.com_dog_dark_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_n);
        } else if (sd.recordType == 41) {
            mContent = mContext.getString(R.string.device_cat_meow_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_n);
        } else if (sd.recordType == 39) {
            mContent = mContext.getString(R.string.com_smart_flame_detection);
            viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_n);
        } else if (sd.recordType == VideoTimeRecord.TYPE_CRY) {
            mContent = mContext.getString(R.string.device_setting_cry_detection);
            viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_n);
        }else {
            if (isLowPowerDevice) {
                mContent = mContext.getString(R.string.device_setting_motion_detection);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_n);
            } else {
                mContent = mContext.getString(R.string.device_setting_motion_detection);
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_motion);
            }
        }

        // Builds 24-hour time with zero padding, e.g. 9, 5, 3 becomes 09:05:03.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", sd.StartHour, sd.StartMinute, sd.StartSecond);

        // Switches to 12-hour time only when the camera's ttp is positive and the preference
        // equals 1. A fixed day just carries the time so Joda can format it, e.g. 13:05:03 becomes
        // 01:05:03 PM.
        if (FenrofenUser.getInstance().getCameraInfo().getTtp() > 0 && PreferenceUtils.getInstance().getOpen12HourFormat() == 1) {
            DateTime dateTime = new DateTime(2020, 1, 1, sd.StartHour, sd.StartMinute, sd.StartSecond, 0);
            time = dateTime.toString("hh:mm:ss a", Locale.ENGLISH);
        }

        // Row text is the label, two spaces, then the time.
        StringBuilder stringBuilder = new StringBuilder(mContent);
        stringBuilder.append("  ");
        stringBuilder.append(time);
        String sb = stringBuilder.toString();

        viewHolder.timeText.setText(sb);
        // Each listener reads the record from its view's tag at click time, so it reports
        // whichever record was bound to that recycled view last.
        viewHolder.timeText.setTag(sd);
        // Label, icon and whole row all trigger the same seek, always with needAnyWay set to true.
        viewHolder.timeText.setOnClickListener(view -> {
            VideoTimeRecord tag = (VideoTimeRecord) view.getTag();
            callback.seekAlarmVideo(tag, true);
        });
        viewHolder.ivPlay.setTag(sd);
        viewHolder.ivPlay.setOnClickListener(view -> {
            VideoTimeRecord tag = (VideoTimeRecord) view.getTag();
            callback.seekAlarmVideo(tag, true);
        });

        viewHolder.itemView.setTag(sd);
        viewHolder.itemView.setOnClickListener(view -> {
            VideoTimeRecord tag = (VideoTimeRecord) view.getTag();
            callback.seekAlarmVideo(tag, true);
        });

        // Resets the text colour before the selection check so a recycled row does not keep a
        // previous highlight.
        viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_alarm_event));
        // A row counts as selected when its start time equals that of mSelectInfo, so two records
        // starting in the same second would both be highlighted.
        if (mSelectInfo != null && mSelectInfo.StartHour == sd.StartHour && mSelectInfo.StartMinute == sd.StartMinute && mSelectInfo.StartSecond == sd.StartSecond) {
            // Selected rows get the pressed icon for their type, and the text colour and
            // background end up in the main colour.
            if (sd.recordType == VideoTimeRecord.TYPE_VISIT || sd.recordType == VideoTimeRecord.TYPE_CALL) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
            } else if (sd.recordType == VideoTimeRecord.TYPE_TEAR) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == VideoTimeRecord.TYPE_NOISE) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == VideoTimeRecord.TYPE_FACE) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == 20 || sd.recordType == 21) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == 19) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == 17) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == 18) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == VideoTimeRecord.TYPE_PET_BARK) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else if (sd.recordType == 41) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
            } else if (sd.recordType == 39) {
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_p);
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            } else {
                if (sd.recordType == VideoTimeRecord.TYPE_CRY) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_p);
                } else {
                    if (isLowPowerDevice) {
                        viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_p);
                    } else {
                        viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_motion);
                    }
                }
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            }
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.color_main));
            viewHolder.alarmBg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_btn_main_color_radius167, null));
        } else {
            if (sd.recordType == VideoTimeRecord.TYPE_VISIT || sd.recordType == VideoTimeRecord.TYPE_CALL) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_n);
            } else if (sd.recordType == VideoTimeRecord.TYPE_TEAR) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_n);
            } else if (sd.recordType == VideoTimeRecord.TYPE_NOISE) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_n);
            } else if (sd.recordType == VideoTimeRecord.TYPE_FACE) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_n);
            } else if (sd.recordType == 20 || sd.recordType == 21) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
            } else if (sd.recordType == 19) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_n);
            } else if (sd.recordType == 17) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_n);
            } else if (sd.recordType == 18) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_n);
            } else if (sd.recordType == VideoTimeRecord.TYPE_PET_BARK) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_n);
            } else if (sd.recordType == 41) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_n);
            } else if (sd.recordType == 39) {
                viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_n);
            } else if (sd.recordType == VideoTimeRecord.TYPE_CRY) {
                viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_n);
            } else {
                if (isLowPowerDevice) {
                    viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_n);
                } else {
                    viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_filter_motion);
                }
            }
            viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.color_cloud_free_text_alpha_60));
            // Unselected background and text colour follow currentOrientation: a white background
            // with 60% white text in landscape, a grey background otherwise.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewHolder.alarmBg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_btn_white_color_radius167, null));
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.white60));
            } else {
                viewHolder.alarmBg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_btn_gray_color_radius167, null));
                viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.color_cloud_free_text_alpha_60));
            }
        }
    }

    /**
     * Holds the views found in onCreateViewHolder; the adapter fills the fields, not the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        View topBg;
        RelativeLayout alarmBg;

        ImageView ivPlay;

        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 获得当前时间位置
     */
    public int getCurPosition() {
        // Returns -1 when the list is empty, nothing is selected, or no record has the selected
        // start time; otherwise it returns the first matching index.
        if (videoTimeRecords.size() == 0 || mSelectInfo == null) {
            return -1;
        }
        for (int i = 0; i < videoTimeRecords.size(); i++) {
            VideoTimeRecord videoTimeRecord = videoTimeRecords.get(i);
            if (mSelectInfo.StartHour == videoTimeRecord.StartHour && mSelectInfo.StartMinute == videoTimeRecord.StartMinute
                    && mSelectInfo.StartSecond == videoTimeRecord.StartSecond) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Receives row taps from the adapter, which always passes true as needAnyWay.
     */
    public interface VideoEventImplement {
        void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean needAnyWay);
    }
}
