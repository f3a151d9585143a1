/*
 * Shows one row per alarm video record, each with an event label and icon chosen from the record's
 * type, a start time in 24- or 12-hour form, and a highlighted look for the selected record.
 * addData appends records and clearData empties them; neither one notifies the view, so the caller
 * must refresh the adapter afterwards. setSelectVideoRec sets the selection directly.
 * refreshSelectVideoRec moves it to the record whose start time is nearest a given one, and
 * getCurPosition maps it back to a list index. Records are matched to the selection by start hour,
 * minute and second alone. Tapping the time text or the icon sends the bound record to the
 * VideoEventImplement callback.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class AlarmRecyclerAdapter extends RecyclerView.Adapter<AlarmRecyclerAdapter.ViewHolder>
{
	/**
	 * Its views are filled in by onCreateViewHolder, not by this constructor.
	 */
	class ViewHolder extends RecyclerView.ViewHolder
	{

		TextView timeText;//时间
		ImageView ivPlay; //logo
		ViewHolder(View itemView)
		{
			super(itemView);
		}
	}

	//构造方法
	public AlarmRecyclerAdapter(Context context,VideoEventImplement callback,boolean isLowPowerDevice)
	{
		// The callback and the low-power flag are fixed here. mContent only gets a default label,
		// and onBindViewHolder overwrites it before every use.
		mContext = context;
		inflater = LayoutInflater.from(context);
		videoTimeRecords = new ArrayList<>();
		this.callback = callback;
		this.isLowPowerDevice = isLowPowerDevice;
		mContent = context.getString(R.string.device_setting_motion_detection);
	}

	public void setTime(int year, int month, int day){
		mYear = year;
		mDay = day;
		mMonth = month;
	}

	public void clearData(){
		videoTimeRecords.clear();
	}

	public void addData(List<VideoTimeRecord> videoEventCloudRecordList){
		videoTimeRecords.addAll(videoEventCloudRecordList);
	}

	public void setSelectVideoRec(VideoTimeRecord info) {
		mSelectInfo = info;
	}

	/**
	 * Returns true only when the selection really changes, and redraws the list only then. When
	 * the list is empty the selection stays as it was.
	 */
	public boolean refreshSelectVideoRec(VideoTimeRecord sourceInfo){ //选中与sourceInfo时间最接近的记录
		boolean refreshFlag = false;
		if(videoTimeRecords == null){
			return refreshFlag;
		}
		// Picks the nearest record by start time, so it can select a record even when none matches
		// sourceInfo exactly.
		VideoTimeRecord targetInfo = findNearbyRecord(sourceInfo);
		if(targetInfo != null){
			if(mSelectInfo == null){
				mSelectInfo = targetInfo;
				refreshFlag = true;
			}else{
				// The comparison uses VideoTimeRecord.equals, while rows are highlighted by
				// matching start times.
				if(!mSelectInfo.equals(targetInfo)){
					mSelectInfo = targetInfo;
					refreshFlag = true;
				}
			}
		}

		if(refreshFlag){
			notifyDataSetChanged();
		}
		return refreshFlag;
	}

	/**
	 * Linear scan that returns the record whose start time, in seconds of the day, is closest to
	 * sourceInfo's. It returns null when the list is empty.
	 */
	private VideoTimeRecord findNearbyRecord(VideoTimeRecord sourceInfo){
		VideoTimeRecord targetInfo = null;
		if(videoTimeRecords == null){
			return targetInfo;
		}
		for(int i = 0 ;i<videoTimeRecords.size();i++){
			// The first record starts as the best candidate, so any non-empty list gives a result.
			if(i == 0){
				targetInfo = videoTimeRecords.get(0);
			}else{
				VideoTimeRecord recordI = videoTimeRecords.get(i);
				// The strict less-than keeps the earlier record on a tie. For a source at 36005 s,
				// records at 36000 s and 36010 s are both 5 s away, and the first one wins.
				if(Math.abs(getTotalSec(recordI)-getTotalSec(sourceInfo)) < Math.abs(getTotalSec(targetInfo)-getTotalSec(sourceInfo))){
					targetInfo = recordI;
				}
			}
		}
		return targetInfo;
	}

	private int getTotalSec(VideoTimeRecord info){
		// Seconds since the start of the day: 01:02:03 gives 3600 + 120 + 3 = 3723. The date is
		// ignored, so records are compared only within one day.
		return info.StartHour * 60 * 60 + info.StartMinute * 60 + info.StartSecond;

	}

	@Override
	public int getItemCount()
	{
		return videoTimeRecords.size();

	}

	//创建ViewHolder
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		// The parent is passed for layout parameters, and false leaves attaching the row to the
		// RecyclerView.
		View view = inflater.inflate(R.layout.item_alarm, viewGroup,
				false);
		ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.timeText = (TextView) view
				.findViewById(R.id.id_index_gallery_item_image);
		viewHolder.ivPlay = (ImageView) view.findViewById(R.id.iv_play);
		return viewHolder;
	}

	//为ViewHolder中的组件设置数据
	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, int position)
	{
		final VideoTimeRecord info = videoTimeRecords.get(position);
		// The first chain picks the row label and the unselected icon from recordType. Some types
		// have named constants and others are matched as bare numbers, so adding a type means
		// adding it here and in both highlight chains below.
		if (info.recordType == VideoTimeRecord.TYPE_VISIT ||
				info.recordType == VideoTimeRecord.TYPE_CALL)
		{
			if(info.recordType == VideoTimeRecord.TYPE_CALL) {
				mContent = mContext.getString(R.string.device_call_message);
			}else {
				mContent = mContext.getString(R.string.device_visitor_message);
			}
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_n);
		}else if(info.recordType == VideoTimeRecord.TYPE_TEAR){
			mContent = mContext.getString(R.string.device_setting_tear_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_n);
		}else if(info.recordType == VideoTimeRecord.TYPE_NOISE) {
			mContent = mContext.getString(R.string.device_setting_noise_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_n);
		}else if(info.recordType == VideoTimeRecord.TYPE_FACE) {
			mContent = mContext.getString(R.string.alarm_face);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_n);
		}else if(info.recordType == 20) {
			mContent = mContext.getString(R.string.com_smart_humanoid_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
		}else if(info.recordType == 19) {
			mContent = mContext.getString(R.string.com_smart_package_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_n);
		}else if(info.recordType == 17) {
			mContent = mContext.getString(R.string.com_smart_vehicle_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_n);
		}else if(info.recordType == 18) {
			mContent = mContext.getString(R.string.com_smart_pet_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_n);
		}else if(info.recordType == VideoTimeRecord.TYPE_PET_BARK) {
			mContent = mContext.getString(R.string.com_dog_dark_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_n);
		}else if(info.recordType == 41) {
			mContent = mContext.getString(R.string.device_cat_meow_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_n);
		}else if (info.recordType == 28) {
			mContent = mContext.getString(R.string.device_baby_face_covering_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_coverface_n);
		}else if (info.recordType == 29) {
			mContent = mContext.getString(R.string.device_baby_lying_down_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_liedown_n);
		}else if (info.recordType == 38) {
			mContent = mContext.getString(R.string.device_no_face_detection);
			viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_no_face);
		}else if(info.recordType == 39) {
			mContent = mContext.getString(R.string.com_smart_flame_detection);
			viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_n);
		}else if(info.recordType == VideoTimeRecord.TYPE_CRY) {
			mContent = mContext.getString(R.string.device_setting_cry_detection);
			viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_n);
		}else{
			// Every type not listed above, plain motion included, falls back to the motion label.
			// The low-power flag only switches between the pir and motion icons.
			if(isLowPowerDevice){
				mContent = mContext.getString(R.string.device_setting_motion_detection);
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_n);
			}else{
				mContent = mContext.getString(R.string.device_setting_motion_detection);
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_motion_n);
			}
		}
		// Default 24-hour text, zero-padded: hour 9, minute 5, second 3 gives "09:05:03".
		String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", info.StartHour, info.StartMinute, info.StartSecond);
		// 12-hour text is used only when the current camera's ttp value is above zero and the user
		// preference is set to 1; otherwise the 24-hour text stays.
		if(FenrofenUser.getInstance().getCameraInfo().getTtp() > 0&&
				PreferenceUtils.getInstance().getOpen12HourFormat() == 1){
			// A fixed calendar day is used only to carry the time of day into Joda's formatter. A
			// start of 21:05:03 formats as "09:05:03 PM" with English AM/PM markers.
			DateTime dateTime = new DateTime(2020,1,1,info.StartHour,info.StartMinute,info.StartSecond,0);
			timeStr = dateTime.toString("hh:mm:ss a", Locale.ENGLISH);
		}
		String showStr = mContent + "  " + timeStr;
		viewHolder.timeText.setText(showStr);
		viewHolder.timeText.setTag(info);
		// The record is read back from the view's tag when tapped, so a recycled holder sends the
		// record it is bound to now. The callback always gets true as its second argument.
		viewHolder.timeText.setOnClickListener(v -> {
			VideoTimeRecord record = (VideoTimeRecord) v.getTag();
			callback.seekAlarmVideo(record,true);

		});
		viewHolder.ivPlay.setTag(info);
		viewHolder.ivPlay.setOnClickListener(v -> {
			VideoTimeRecord record = (VideoTimeRecord) v.getTag();
			callback.seekAlarmVideo(record,true);
		});

		// The default colour is set first because a recycled holder may still have a highlight
		// colour from a row it showed earlier.
		viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_alarm_event));
		// The selection is matched by start time, so every row sharing the selected record's start
		// hour, minute and second is highlighted.
		if (mSelectInfo != null &&
				mSelectInfo.StartHour == info.StartHour &&
				mSelectInfo.StartMinute == info.StartMinute &&
				mSelectInfo.StartSecond == info.StartSecond)
		{
			// Selected rows get the "_p" icon variant. Visitor or call records and types 41 and 38
			// use the yellow text colour; all other types use orange.
			if (info.recordType == VideoTimeRecord.TYPE_VISIT ||
					info.recordType == VideoTimeRecord.TYPE_CALL)
			{
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
			}else if(info.recordType == VideoTimeRecord.TYPE_TEAR){
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == VideoTimeRecord.TYPE_NOISE){
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == VideoTimeRecord.TYPE_FACE) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == 20) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == 19) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == 17) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == 18) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == VideoTimeRecord.TYPE_PET_BARK) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == 41) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
			}else if (info.recordType == 28) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_coverface_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if (info.recordType == 29) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_liedown_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if (info.recordType == 38) {
				viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_no_face2);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_yellow));
			}else if(info.recordType == 39) {
				viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else if(info.recordType == VideoTimeRecord.TYPE_CRY) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_p);
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}else{
				if(isLowPowerDevice){
					viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_p);
				}else{
					viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_motion_p);
				}
				viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_orange));
			}
		}else{
			// Unselected rows are set back to the "_n" icon and the normal event colour, replacing
			// any highlight left on a reused holder.
			if (info.recordType == VideoTimeRecord.TYPE_VISIT ||
					info.recordType == VideoTimeRecord.TYPE_CALL)
			{
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_visiter_n);
			}else if(info.recordType == VideoTimeRecord.TYPE_TEAR){
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_tear_n);
			}else if(info.recordType == VideoTimeRecord.TYPE_NOISE){
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_noise_n);
			}else if(info.recordType == VideoTimeRecord.TYPE_FACE) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_face_n);
			}else if(info.recordType == 20) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_person_n);
			}else if(info.recordType == 19) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_package_n);
			}else if(info.recordType == 17) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_car_n);
			}else if(info.recordType == 18) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pet_n);
			}else if(info.recordType == VideoTimeRecord.TYPE_PET_BARK) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petbark_n);
			}else if(info.recordType == 41) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_petmeow_n);
			}else if (info.recordType == 28) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_coverface_n);
			}else if (info.recordType == 29) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_liedown_n);
			}else if (info.recordType == 38) {
				viewHolder.ivPlay.setImageResource(R.mipmap.ic_message_event_no_face);
			}else if(info.recordType == 39) {
				mContent = mContext.getString(R.string.com_smart_flame_detection);
				viewHolder.ivPlay.setImageResource(R.mipmap.ic_alarm_playback_fire_n);
			}else if(info.recordType == VideoTimeRecord.TYPE_CRY) {
				viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_cry_n);
			}else{
				if(isLowPowerDevice){
					viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_pir_n);
				}else{
					viewHolder.ivPlay.setImageResource(R.drawable.ic_alarm_playback_motion_n);
				}
			}
			viewHolder.timeText.setTextColor(mContext.getResources().getColor(R.color.text_alarm_event));
		}
	}

	/**
	 * Returns the index of the first record whose start time equals the selection's. It returns -1
	 * when the list is empty, nothing is selected or no start time matches.
	 */
	public int getCurPosition(){
		int pos = -1;
		if(videoTimeRecords.size() == 0 || mSelectInfo == null){
			return pos;
		}
		for(int i= 0;i<videoTimeRecords.size();i++){
			VideoTimeRecord record = videoTimeRecords.get(i);
			if(mSelectInfo.StartHour == record.StartHour &&
					mSelectInfo.StartMinute == record.StartMinute &&
					mSelectInfo.StartSecond == record.StartSecond){
				pos = i;
				break;
			}
		}
		return pos;
	}

	private LayoutInflater inflater;
	private Context mContext;
	/**
	 * Backing list for the rows; it is created in the constructor and only cleared, never
	 * replaced, so it is never null.
	 */
	private ArrayList<VideoTimeRecord> videoTimeRecords;
	private int mYear;
	private int mDay;
	private int mMonth;
	/**
	 * Current selection, drawn highlighted in onBindViewHolder. It stays null until one of the two
	 * selection methods sets it.
	 */
	private VideoTimeRecord mSelectInfo;
	/**
	 * Fixed at construction; it decides only the icon for the fallback record types.
	 */
	private final boolean isLowPowerDevice;
	private VideoEventImplement callback;
	/**
	 * Shared label buffer rewritten on every bind before it is joined with the time text. It holds
	 * no state between rows.
	 */
	private String mContent;


	/**
	 * Gets the tapped record from both the time text and the icon of a row.
	 */
	public interface VideoEventImplement{
		void seekAlarmVideo(VideoTimeRecord record, boolean change);
	}
}
