/*
 * Shows device alarm messages from a search as list rows and handles selection, deletion and
 * playback for them. For each row, convert finds the message's camera in the SdkCacheUtil device
 * cache by device ID. It uses that camera for the device name, the time format, play-area
 * visibility and image options. Selection is held in each message's delete flag: edit mode draws
 * marks from it, and getSelectDeviceList, setMarkRead and clearDelData act on messages whose flag
 * is 2. Taps on a row or its play area go through play, which first calls handleDecErrorImg so
 * OnEncodedImgClickListener can take over encrypted images, and then asks
 * MessageSearchContract.View to start playback.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.util.fresco.MyFresco;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.MessageSearchContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okio.BufferedSink;
import okio.Okio;

import org.joda.time.DateTime;

/**
 * Items are DeviceAlarmMessage objects held by the base adapter's data list. Rows are
 * MsgHolderView instances whose fields ButterKnife fills from item_message_search_detail.
 */
public class MessageSearchAdapterNew extends
        BaseQuickAdapter<DeviceAlarmMessage, MessageSearchAdapterNew.MsgHolderView> {
    private Context context;
    private AlertMsgDb mAlertMsgDb;
    private boolean isFirst = true;
    /**
     * When true, rows show selection marks instead of the type icon, the preview is disabled, and
     * neither row taps nor the play area start playback.
     */
    private boolean isEditStatus;
    /**
     * Read only by isHideVideoBtn. setAlarmVideoExist changes it and redraws all rows.
     */
    private boolean isAlarmVideoExist = true;
    private final MessageSearchContract.View mView;
    /**
     * Subscription of the running encrypted-image download in showImageContent. It is disposed
     * before a new one starts, so at most one such download feeds a view at a time.
     */
    Disposable imageResolver;
    /**
     * Asked by handleDecErrorImg when an image cannot be shown directly. Its boolean result
     * decides whether play stops before playback.
     */
    private OnEncodedImgClickListener onEncodedImgClickListener;

    public void setOnEncodedImgClickListener(OnEncodedImgClickListener onEncodedImgClickListener) {
        this.onEncodedImgClickListener = onEncodedImgClickListener;
    }

    public MessageSearchAdapterNew(Context context,
                                   MessageSearchContract.View view) {
        // Every row is inflated from this single layout.
        super(R.layout.item_message_search_detail);
        this.context = context;
        mView = view;
    }

    /**
     * Answers whether every considered message has a flag other than 0 or 1. For example, flags
     * [2, 2] with no header or footer give true, while [2, 1] gives false. An empty list returns
     * true because the loop never runs.
     */
    public boolean isSelectAll() {
        for (int i = 0; i < getDataCount(); i++) {
            // When the item count differs from the data size (the base adapter counts extra rows),
            // the index equal to the last item position is skipped. In that case a single data
            // item makes the result false.
            if (getItemCount() == getData().size() || i != getItemCount() - 1) {
                if (getItemCount() != getData().size() && getData().size() == 1) {
                    return false;
                }
                if (getData().get(i).getDelMsgFlag() == 1 ||
                        getData().get(i).getDelMsgFlag() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Collects the messages whose delete flag is 2. Missing or empty data gives an empty list,
     * never null. The list holds the adapter's own message objects, so changes made through it
     * show up in the adapter data.
     */
    public List<DeviceAlarmMessage> getSelectDeviceList() {
        List<DeviceAlarmMessage> deviceList = new ArrayList<>();
        if (getData() == null || getData().size() <= 0) {
            return deviceList;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getDelMsgFlag() == 2) {
                deviceList.add(getData().get(i));
            }
        }
        return deviceList;
    }

    /**
     * Writes the same flag into every message and redraws all rows. This is also how a change made
     * by setEditStatus reaches the screen.
     */
    public void changeStatus(int delMsgFlag) {
        for (DeviceAlarmMessage device : getData()) {
            device.setDelMsgFlag(delMsgFlag);
        }

        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return this.isEditStatus;
    }

    /**
     * Only stores the mode. Rows pick it up on their next bind, so a refresh such as changeStatus
     * must follow.
     */
    public void setEditStatus(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
    }

    /**
     * Sets read state "Y" on each message with flag 2, whatever isRead holds. Rows are not redrawn
     * here.
     */
    public void setMarkRead(String isRead) {
        if (getData() == null || getData().size() == 0) {
            return;
        }
        List<DeviceAlarmMessage> mSelectedDevices = getSelectDeviceList();
        for (DeviceAlarmMessage mSelectedDevice : mSelectedDevices) {
            mSelectedDevice.setIsRead("Y");
        }
    }

    /**
     * Binds one message to one row. Holders are recycled, so every view whose state depends on the
     * message is set in both branches here, with one exception: the type text is only written for
     * listed alert types.
     */
    @Override
    protected void convert(MsgHolderView holder, DeviceAlarmMessage alarmMessageInfo) {
        // A blank CameraInfo stands in when no cached device matches, so getters below run on
        // default values. The loop has no break, so when several entries share the ID the last one
        // wins.
        CameraInfo cameraInfo = new CameraInfo();
        List<CameraInfo> devices = SdkCacheUtil.getInstance().getMyDevices();
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getDeviceID().equals(String.valueOf(alarmMessageInfo.getDeviceID()))) {
                cameraInfo = devices.get(i);
            }
        }
        holder.tvDeviceName.setText(cameraInfo.getDeviceName());
        // Unread messages ("N") use the plain drawables and all others use the _read variants.
        // Alert types not listed fall back to ic_message_play_n or ic_message_play_p.
        if (!alarmMessageInfo.getIsRead().isEmpty() && alarmMessageInfo.getIsRead().equals("N")) {
            if (alarmMessageInfo.getImageAlertType() == 6) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_noise_new);
            } else if (alarmMessageInfo.getImageAlertType() == 22) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_high_temp);
            } else if (alarmMessageInfo.getImageAlertType() == 23) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_low_temp);
            } else if (alarmMessageInfo.getImageAlertType() == 24) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_dry);
            } else if (alarmMessageInfo.getImageAlertType() == 25) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_humid);
            } else if (alarmMessageInfo.getImageAlertType() == 14) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_bark);
            } else if (alarmMessageInfo.getImageAlertType() == 7) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_cry);
            } else if (alarmMessageInfo.getImageAlertType() == 18) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_smart_pet);
            } else {
                holder.btn_paly.setImageResource(R.drawable.ic_message_play_n);
            }
        } else {
            if (alarmMessageInfo.getImageAlertType() == 6) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_noise_new_read);
            } else if (alarmMessageInfo.getImageAlertType() == 22) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_high_temp_read);
            } else if (alarmMessageInfo.getImageAlertType() == 23) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_low_temp_read);
            } else if (alarmMessageInfo.getImageAlertType() == 24) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_dry_read);
            } else if (alarmMessageInfo.getImageAlertType() == 25) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_humid_read);
            } else if (alarmMessageInfo.getImageAlertType() == 14) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_bark_read);
            } else if (alarmMessageInfo.getImageAlertType() == 7) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_cry_read);
            } else if (alarmMessageInfo.getImageAlertType() == 18) {
                holder.btn_paly.setImageResource(R.drawable.ic_alarm_message_smart_pet_read);
            } else {
                holder.btn_paly.setImageResource(R.drawable.ic_message_play_p);
            }
        }

        // Outside edit mode the type icon shows and the preview accepts input. In edit mode the
        // select mark replaces the icon.
        if (!isEditStatus()) {
            holder.btn_paly.setVisibility(View.VISIBLE);
            holder.select_img.setVisibility(View.GONE);
            holder.img_pre.setEnabled(true);
        } else {
            holder.img_pre.setEnabled(false);
            // A flag of 1 shows ic_mode_select. Any other flag shows ic_mode_selected, matching
            // getSelectDeviceList, which treats 2 as chosen.
            if (alarmMessageInfo.getDelMsgFlag() == 1) {
                holder.btn_paly.setVisibility(View.GONE);
                holder.select_img.setVisibility(View.VISIBLE);
                holder.select_img.setImageResource(R.drawable.ic_mode_select);
            } else {
                holder.btn_paly.setVisibility(View.GONE);
                holder.select_img.setImageResource(R.drawable.ic_mode_selected);
                holder.select_img.setVisibility(View.VISIBLE);
            }
        }

        // Picks the label text by alert type. Types not listed leave text_type_v as it was from
        // the holder's previous bind.
        if (alarmMessageInfo.getImageAlertType() == 1) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_setting_motion_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 2) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_setting_motion_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 3) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_visit));
            // A non-empty face name replaces the default label for this type.
            if (alarmMessageInfo.getFaceName() != null && !alarmMessageInfo.getFaceName().equals("")) {
                holder.text_type_v.setText(alarmMessageInfo.getFaceName());
            }
        } else if (alarmMessageInfo.getImageAlertType() == 6) {
            // A decibel value that is missing or not an integer leaves db at 0, so only the plain
            // label is shown. For example, "45" gives the label followed by " 45db".
            int db = 0;
            try {
                db = Integer.parseInt(alarmMessageInfo.getDecibel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (db > 0) {
                holder.text_type_v.setText(String.format(Locale.CHINA, "%s %s%s",
                        this.mContext.getString(R.string.device_setting_noise_detection),
                        alarmMessageInfo.getDecibel(),
                        "db"));
            } else {
                holder.text_type_v.setText(this.mContext.getString(R.string.device_setting_noise_detection));
            }
        } else if (alarmMessageInfo.getImageAlertType() == 7) {
            holder.text_type_v.setText(R.string.device_setting_cry_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 8) {
            // For this type, the face name is the only text, and it is cleared when no name is
            // present.
            if (alarmMessageInfo.getFaceName() != null && !alarmMessageInfo.getFaceName().equals("")) {
                holder.text_type_v.setText(alarmMessageInfo.getFaceName());
            } else {
                holder.text_type_v.setText("");
            }
        } else if (alarmMessageInfo.getImageAlertType() == 9) {
            holder.text_type_v.setText(R.string.device_call_message);
        } else if (alarmMessageInfo.getImageAlertType() == 10) {
            holder.text_type_v.setText(this.mContext.getString(R.string.toast_demolitions));
        } else if (alarmMessageInfo.getImageAlertType() == 11) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_setting_people_detection));
        }
        else if (alarmMessageInfo.getImageAlertType() == 14) {
            holder.text_type_v.setText(this.mContext.getString(R.string.com_dog_dark_detection));
        }  else if (alarmMessageInfo.getImageAlertType() == 17) {
            holder.text_type_v.setText(this.mContext.getString(R.string.com_smart_vehicle_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 18) {
            holder.text_type_v.setText(this.mContext.getString(R.string.com_smart_pet_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 19) {
            holder.text_type_v.setText(this.mContext.getString(R.string.com_smart_package_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 20) {
            holder.text_type_v.setText(this.mContext.getString(R.string.com_smart_humanoid_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 22) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_alarm_hightemp));
        } else if (alarmMessageInfo.getImageAlertType() == 23) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_alarm_lowtemp));
        } else if (alarmMessageInfo.getImageAlertType() == 24) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_alarm_dry));
        } else if (alarmMessageInfo.getImageAlertType() == 25) {
            holder.text_type_v.setText(this.mContext.getString(R.string.device_alarm_humid));
        } else if (alarmMessageInfo.getImageAlertType() == 28) {
            holder.text_type_v.setText(R.string.device_baby_face_covering_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 29) {
            holder.text_type_v.setText(R.string.device_baby_lying_down_detection);
        }else if (alarmMessageInfo.getImageAlertType() == 38) {
            holder.text_type_v.setText(R.string.device_no_face_detection);
        }else if (alarmMessageInfo.getImageAlertType() == 39) {
            holder.text_type_v.setText(R.string.com_smart_flame_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 40) {
            holder.text_type_v.setText(R.string.device_baby_danger_area);
        }
        // Expects "date time" separated by one space, with the time as "HH:mm:ss". Input with no
        // space shows no time.
        if (StrUtil.isNotNull(alarmMessageInfo.getCreateDate())) {
            String[] ss = alarmMessageInfo.getCreateDate().split(" ");
            if (ss.length >= 2) {
                // The 12-hour form is used only when the preference is 1 and the camera's ttp is
                // positive. For example, "14:05:09" becomes "02:05:09 PM". A fixed calendar day is
                // built just so Joda can format the time of day.
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && cameraInfo.getTtp() > 0) {
                    int hour = Integer.parseInt(ss[1].split(":")[0]);
                    int min = Integer.parseInt(ss[1].split(":")[1]);
                    int seconds = Integer.parseInt(ss[1].split(":")[2]);
                    DateTime dateTime = new DateTime(2020, 1, 1, hour, min, seconds);
                    holder.txt_time_v.setText(dateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                } else {
                    holder.txt_time_v.setText(ss[1]);
                }
            }
        }
        // Builds an event string from the AI detection names. It is used only for the log line
        // below and does not change the row.
        if (!TextUtils.isEmpty(alarmMessageInfo.getEventTime())) {
            String event = "";
            List<AiVideoInfo> aiVideoInfoList = new ArrayList<>();
            // Cameras with a non-empty msc report results per video. These are flattened into
            // AiVideoInfo entries. The location fields go through Integer.parseInt and
            // Double.parseDouble, so they must be numeric text or convert throws.
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                List<AiMultiVideoInfo> aiInfoListMultiVideo = alarmMessageInfo.getAiMultiVideoInfoList();
                for (int i1 = 0; i1 < aiInfoListMultiVideo.size(); i1++) {
                    AiMultiVideoInfo info = aiInfoListMultiVideo.get(i1);
                    List<AiMultiLocationInfo> results = info.getResult();
                    if (results != null && results.size() > 0) {
                        for (int i2 = 0; i2 < results.size(); i2++) {
                            AiMultiLocationInfo locationInfo = results.get(i2);
                            AiVideoInfo aiVideoInfo = new AiVideoInfo();
                            aiVideoInfo.name = locationInfo.getName();
                            aiVideoInfo.event = locationInfo.getEvent();
                            aiVideoInfo.height = Integer.parseInt(locationInfo.getLocation().getHeight());
                            aiVideoInfo.width = Integer.parseInt(locationInfo.getLocation().getWidth());
                            aiVideoInfo.top = Integer.parseInt(locationInfo.getLocation().getTop());
                            aiVideoInfo.left = Integer.parseInt(locationInfo.getLocation().getLeft());
                            aiVideoInfo.score = Double.parseDouble(locationInfo.getLocation().getScore());
                            aiVideoInfoList.add(aiVideoInfo);
                        }
                    }
                }
            } else {
                // Other cameras already supply AiVideoInfo entries directly.
                aiVideoInfoList.addAll(alarmMessageInfo.getAiVideoInfoList());
            }
            // Names are appended without separators, in list order. For example, entries named
            // "people" then "package" give "peoplepackageAi".
            if (aiVideoInfoList.size() > 0) {
                for (AiVideoInfo aiVideoInfo : aiVideoInfoList) {
                    if ("people".equals(aiVideoInfo.name)) {
                        event = event + "people";
                    }
                    if ("car".equals(aiVideoInfo.name)) {
                        event = event + "car";
                    }
                    if ("pet".equals(aiVideoInfo.name)) {
                        event = event + "pet";
                    }
                    if ("package".equals(aiVideoInfo.name)) {
                        event = event + "packageAi";
                    }
                    if ("fire".equals(aiVideoInfo.name)) {
                        event = event + "fire";
                    }
                    if ("babycry".equals(aiVideoInfo.name)) {
                        event = event + "babycry";
                    }
                    if ("dogbark".equals(aiVideoInfo.name)) {
                        event = event + "dogbark";
                    }
                    if ("wild_animal".equals(aiVideoInfo.name)) {
                        event = event + "wild_animal";
                    }
                    if ("bird".equals(aiVideoInfo.name)) {
                        event = event + "bird";
                    }
                    if ("babyfacedown".equals(aiVideoInfo.name)) {
                        event = event + "baby_lie_down";
                    }
                    if ("babyfaceocc".equals(aiVideoInfo.name)) {
                        event = event + "baby_cover_face";
                    }
                    if ("babysmile".equals(aiVideoInfo.name)) {
                        event = event + "babysmile";
                    }
                    if("baby".equals(aiVideoInfo.name)){
                        event = event + "baby--";

                    }
                }
            }
            Logger.i("sagsagsaged", alarmMessageInfo.getEventTime() + ":  " + event);
        }
        // Both the video badge and the duration show only when the message has at least one video
        // URL.
        holder.setVisible(R.id.iv_video_play,
                alarmMessageInfo.getVideoUrl() != null &&
                        alarmMessageInfo.getVideoUrl().size() > 0);
        holder.setVisible(R.id.tv_duration,
                alarmMessageInfo.getVideoUrl() != null &&
                        alarmMessageInfo.getVideoUrl().size() > 0);
        if (alarmMessageInfo.getVideoUrl() != null &&
                alarmMessageInfo.getVideoUrl().size() > 0) {
            // secondToTime turns the stored second count into display text.
            int duration = alarmMessageInfo.getVideoDuration();
            holder.tvDuration.setText(CloudVideoCacheUtil.secondToTime(duration));
        }
        // The play area is hidden only for a camera that is shared as a friend and has no SD card
        // support. A blank CameraInfo falls into the visible branch unless its defaults say
        // otherwise.
        if (!FenrofenDeviceUtil.isSupportSdCard(cameraInfo) && cameraInfo.isAsFriend()) {
            holder.layout_play.setVisibility(View.GONE);
        } else {
            holder.layout_play.setVisibility(View.VISIBLE);
        }
        // The listener below captures this effectively final copy, because cameraInfo is
        // reassigned in the lookup loop.
        CameraInfo finalCameraInfo = cameraInfo;
        if (isEditStatus) {
            holder.layout_play.setClickable(false);
        } else {
            holder.layout_play.setClickable(true);
            holder.layout_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Noise alerts (type 6) play through play when getNdr is not positive and evt
                    // is below 1. Every other case hands the start to the view together with the
                    // camera's history-event flag.
                    if (alarmMessageInfo.getImageAlertType() == 6 && getNdr(finalCameraInfo) <= 0 && finalCameraInfo.getEvt() < 1) {
                        // Layout position includes header rows, so they are subtracted to get the
                        // index into getData().
                        MessageSearchAdapterNew.this.play(holder.getLayoutPosition() - getHeaderLayoutCount());
                    } else {
                        mView.startPlay(holder.getLayoutPosition() - getHeaderLayoutCount(), finalCameraInfo.getHistoryEventEnable());
                    }
                }
            });
        }
        // The original image URL is also kept in imageUrl1 before the preview request is made with
        // the camera-specific Fresco options.
        String url = alarmMessageInfo.getImageUrl();
        alarmMessageInfo.setImageUrl1(url);
        holder.img_pre.setImageURI(url, MyFresco.getFenrofenAiSearchMessage(cameraInfo.getSnNum()));
        // NVR or base devices with no image URL get an invisible preview and no video badge.
        // INVISIBLE keeps the row height.
        if (isNoImage(cameraInfo, alarmMessageInfo)) {
            holder.img_pre.setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.iv_video_play, false);
        } else {
            holder.img_pre.setVisibility(View.VISIBLE);
        }
        // Runs after the edit-mode block, so for devTypeID 15 the icon is removed only when it
        // would otherwise be shown.
        if (holder.btn_paly.getVisibility() == View.VISIBLE && cameraInfo.getDevTypeID() == 15) {
            holder.btn_paly.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a preview from imgUrl. URLs containing ".jpgx2" or ".jpgx3" are downloaded and decoded
     * on the io scheduler, written under the alert image path, and then loaded from the local file
     * on the main thread. Any other URL goes straight to the view.
     */
    private void showImageContent(String imgUrl, SimpleDraweeView simpleDraweeView, CameraInfo cameraInfo) {
        Logger.i("showImageContent", imgUrl);
        if (imgUrl.contains(".jpgx2") || imgUrl.contains(".jpgx3")) {
            // Cancels a previous download so its result cannot overwrite the newer image in the
            // shared aiSearchImage.jpg file.
            if (imageResolver != null){
                imageResolver.dispose();
            }
            imageResolver = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            String savePath = FileUtil.getInstance().getAlertImagePath();
                            File file = new File(savePath);
                            if (!file.exists()) {
                                //noinspection ResultOfMethodCallIgnored
                                file.mkdirs();
                            }
                            // Every decode reuses one file name. The old copy is deleted first so
                            // a failed run cannot show a stale image.
                            File imageFile = new File(file, "aiSearchImage" +
                                    ".jpg");
                            if (imageFile.exists()) {
                                //noinspection ResultOfMethodCallIgnored
                                imageFile.delete();
                            }
                            byte[] data = FileUtil.getImgFromNetSync(imgUrl);
                            // Disposal can happen during the blocking download. These checks stop
                            // a cancelled run before it emits.
                            if (emitter.isDisposed())
                            {
                                return;
                            }
                            // A null download ends the stream with an error, which only gets
                            // logged below.
                            if (data == null) {
                                emitter.onError(new Throwable("img download error"));
                            } else {
                                // URLs with this marker hold several images in one payload. Each
                                // is decoded and saved, and the path of the image marked as the
                                // alarm source is emitted.
                                if (imgUrl.contains(".5656")) {
                                    MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(data);
                                    if (multiAlarmImages == null) {
                                        com.fenrofen.sdk.utils.Logger.i("tag", "downloadAlertImage multi fail: " + "multiAlarmImages is null");
                                        emitter.onError(new Throwable("multiAlarmImages is null"));
                                        return;
                                    }
                                    boolean success = false;
                                    String path = "";
                                    // Each part is decoded with the device serial. When a part
                                    // fails to decode, the loop stops after saving it, so later
                                    // parts are skipped.
                                    for (int i = 0; i < multiAlarmImages.length; i++) {
                                        data = multiAlarmImages[i].data;
                                        Object[] decode = FileUtil.handleEncodedImage(imgUrl, data, cameraInfo.getSnNum());
                                        boolean b = (boolean) decode[1];
                                        byte[] output = (byte[]) decode[0];
                                        // The source value is inserted before the extension. For
                                        // example, "x/a.jpgx2" with sourceValue 1 gives end at
                                        // ".jpg" and the name "x/a_1.jpg".
                                        int end = imgUrl.indexOf(".jpg");
                                        File savedFile = FileUtil.saveImage(file, b, imgUrl.substring(0, end) + "_" + multiAlarmImages[i].sourceValue + imgUrl.substring(end, end + 4), output);
                                        if (emitter.isDisposed())
                                        {
                                            return;
                                        }
                                        if (savedFile != null) {
                                            if (multiAlarmImages[i].isAlarmSource) {
                                                path = savedFile.getAbsolutePath();
                                                success = true;
                                            }
                                        }
                                        if (!b)
                                        {
                                            break;
                                        }
                                    }
                                    // An error is reported unless the alarm-source part was saved.
                                    // The same message is used whether decoding or writing failed.
                                    if (success) {
                                        emitter.onNext(path);
                                    } else {
                                        emitter.onError(new Throwable("img file write error"));
                                    }
                                } else {
                                    // Single-image payloads: obj[0] is the output bytes and obj[1]
                                    // is the decode result. Nothing is written when decoding
                                    // fails.
                                    Object[] obj = FileUtil.handleEncodedImage(imgUrl, data, cameraInfo.getSnNum());
                                    boolean success = (boolean) obj[1];
                                    byte[] output = (byte[]) obj[0];
                                    Logger.i("showImageContent1", success + "");
                                    if (!success) {
                                        emitter.onError(new Throwable("img dec error"));
                                    } else {
                                        // The sink is closed in finally even when the write
                                        // throws. A write failure leaves savedFile null, which
                                        // becomes an error.
                                        File savedFile = new File(file, "aiSearchImage.jpg");
                                        try {
                                            BufferedSink sink = Okio.buffer(Okio.sink(savedFile));
                                            try {
                                                sink.write(output);
                                            } finally {
                                                sink.close();
                                            }
                                        } catch (Exception e) {
                                            com.fenrofen.sdk.utils.Logger.e("tag", "downloadAlertImage:" + "write file:" + "fail..." + imgUrl + "___" + e.getMessage());
                                            savedFile = null;
                                        }
                                        if (emitter.isDisposed())
                                        {
                                            return;
                                        }
                                        if (savedFile == null) {
                                            emitter.onError(new Throwable("img file write error"));
                                        } else {
                                            emitter.onNext(savedFile.getAbsolutePath());
                                        }
                                    }
                                }
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            Logger.i("showImageContent2", s);
                            // Fresco caches by URI and the file name never changes, so the cached
                            // copy is evicted first or the previous image would show again.
                            Fresco.getImagePipeline().evictFromCache(FileUtil.getFileUri(context, s));
                            simpleDraweeView.setImageURI(FileUtil.getFileUri(context, s));
                            // Redraws every row after the image is set.
                            notifyDataSetChanged();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.i("showImageContent3", throwable.getMessage());
                        }
                    });
        } else {
            // Non-encoded URLs need no download or decoding.
            simpleDraweeView.setImageURI(imgUrl);
        }
    }

    /**
     * True only for NVR or base devices whose message has no image URL.
     */
    private boolean isNoImage(CameraInfo cameraInfo, DeviceAlarmMessage alarmMessageInfo) {
        String imgUrl = alarmMessageInfo.getImageUrl();
        return FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && AppUtil.isNull(imgUrl);
    }

    /**
     * Forces the given rotation on the image request. Passing the old controller lets Fresco reuse
     * it rather than build a new one.
     */
    private void setRotateImage(SimpleDraweeView view, Uri uri, int rotation) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setRotationOptions(RotationOptions.forceRotation(rotation))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setOldController(view.getController())
                        .setImageRequest(request)
                        .build();
        view.setController(controller);
    }

    /**
     * True when alarm videos are turned off or the message is a type 6 alert.
     */
    private boolean isHideVideoBtn(DeviceAlarmMessage alarmMessageInfo) {
        return !isAlarmVideoExist || alarmMessageInfo.getImageAlertType() == 6;
    }

    /**
     * Gives handleDecErrorImg the first chance to consume the tap. Only messages with a non-empty
     * event time ask the view to play the short cloud video.
     */
    private void play(int position) {
        DeviceAlarmMessage deviceAlarmMessageInfo = getData().get(position);
        if (handleDecErrorImg(position)) {
            return;
        }
        if (!TextUtils.isEmpty(deviceAlarmMessageInfo.getEventTime())) {
            mView.startPlayCloudShorVideo(position);
        }
    }

    /**
     * Works out ndr for the camera against the cached device list from Preference.
     */
    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    /**
     * Returns true when the tap was handed to OnEncodedImgClickListener and that listener reported
     * it handled. With no listener set, it returns false and playback goes ahead.
     */
    private boolean handleDecErrorImg(final int position) {
        DeviceAlarmMessage info = getItem(position);
        // Images already marked as decode failures skip the password attempts and go straight to
        // the listener.
        if (FileUtil.isDecError(info.getImageUrl())) {
            return onEncodedImgClickListener != null && onEncodedImgClickListener.onClick(position);
        }
        DeviceAlarmMessage deviceAlarmMessageInfo = getData().get(position);
        // Same camera lookup as in convert: a blank CameraInfo when nothing matches, and the last
        // match otherwise.
        CameraInfo cameraInfo = new CameraInfo();
        List<CameraInfo> devices = SdkCacheUtil.getInstance().getMyDevices();
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getDeviceID().equals(String.valueOf(deviceAlarmMessageInfo.getDeviceID()))) {
                cameraInfo = devices.get(i);
            }
        }
        String imgUrl = info.getImageUrl();
        if (!TextUtils.isEmpty(info.getEventTime())) {
            // Password trials run only for messages with an event time whose URL contains ".jpgx2"
            // after its first character.
            if (imgUrl.indexOf(".jpgx2") > 0) {
                try {
                    Set<String> pwdSet = CloudPwdHelper.getAllPwd(cameraInfo.getSnNum());
                    // An empty result is replaced by a fresh HashSet before the stored video
                    // password is added.
                    if (pwdSet.isEmpty()) {
                        pwdSet = new HashSet<>();
                    }
                    // The device's saved video password, read from MMKV under its serial number,
                    // joins the candidates.
                    String pwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    if (!TextUtils.isEmpty(pwd)) {
                        pwdSet.add(pwd);
                    }
                    boolean success = false;
                    for (String temp : pwdSet) {
                        if (!TextUtils.isEmpty(temp)) {
                            // A return value of 0 means the image decoded with this password. The
                            // first success ends the search.
                            int ret = FenrofenMediaUtil.decodePic(imgUrl, temp, null);
                            if (ret == 0) {
                                success = true;
                                break;
                            }
                        }
                    }
                    // When every candidate fails, or there are none, the listener decides whether
                    // the tap is consumed.
                    if (!success) {
                        return onEncodedImgClickListener != null && onEncodedImgClickListener.onClick(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    com.fenrofen.sdk.utils.Logger.e(TAG, "jpgx2 --- v1 ... ERR! " + e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * True when any detection rectangle scores below 0.60 after rounding to two decimals. For
     * example, 0.594 formats to "0.59" and triggers feedback, while 0.604 formats to "0.60" and
     * does not. The break leaves only the inner loop, but the result cannot return to false.
     */
    private boolean needFeedbackByScore(DeviceAlarmMessage info) {
        boolean needFeedback = false;
        if (info != null) {
            List<AiInfo> aiInfoList = info.getAiInfoList();
            BigDecimal basenum = new BigDecimal("0.60");
            DecimalFormat df = new DecimalFormat("0.00");
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo aiInfo : aiInfoList) {
                    List<AiInfo.RectInfo> rectInfoList = aiInfo.rectInfoList;
                    if (rectInfoList != null && rectInfoList.size() > 0) {
                        for (AiInfo.RectInfo rectInfo : rectInfoList) {
                            BigDecimal scoreBigDecimal = new BigDecimal(df.format(rectInfo.score));
                            if (scoreBigDecimal.compareTo(basenum) < 0) {
                                needFeedback = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return needFeedback;
    }

    /**
     * True when the message's image URL contains the imgUrl of any AI info entry. A missing image
     * URL or AI list gives false.
     */
    private boolean needFeedbackByAi(DeviceAlarmMessage info) {
        boolean needFeedback = false;
        if (info != null && !TextUtils.isEmpty(info.getImageUrl())) {
            List<AiInfo> aiInfoList = info.getAiInfoList();
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo aiInfo : aiInfoList) {
                    if (info.getImageUrl().contains(aiInfo.imgUrl)) {
                        needFeedback = true;
                        break;
                    }
                }
            }
        }
        return needFeedback;
    }

    /**
     * A call counts as answered when a callback user is recorded.
     */
    private boolean isCallAnswered(DeviceAlarmMessage alarmMessageInfo) {
        return !TextUtils.isEmpty(alarmMessageInfo.getCallbackUser());
    }

    /**
     * Keeps messages whose flag is not 2 as the new data. File cleanup for the removed ones runs
     * on a new background thread, so the list update does not wait for disk work.
     */
    public void clearDelData() {
        List<DeviceAlarmMessage> mLEDeviceAlarmMessageList0 = new ArrayList<DeviceAlarmMessage>();
        List<DeviceAlarmMessage> mLEDeviceAlarmMessageList1 = new ArrayList<DeviceAlarmMessage>();
        for (DeviceAlarmMessage message : getData()) {
            if (message.getDelMsgFlag() != 2) {
                mLEDeviceAlarmMessageList0.add(message);
            } else {
                mLEDeviceAlarmMessageList1.add(message);
            }
        }
        new Thread(() -> deleteImages(mLEDeviceAlarmMessageList1)).start();
        // Clears the old list before installing the kept items through setNewData.
        getData().clear();
        setNewData(mLEDeviceAlarmMessageList0);
    }

    /**
     * Deletes local image files belonging to removed messages. Both image fields are checked.
     */
    private void deleteImages(List<DeviceAlarmMessage> mLEDeviceAlarmMessageList) {
        List<String> list = new ArrayList<>();
        for (DeviceAlarmMessage message : mLEDeviceAlarmMessageList) {
            String imageUrl = message.getImageUrl();
            // Values starting with "http" are remote URLs and are left alone. Null or empty values
            // are skipped by isNotNull.
            if (StrUtil.isNotNull(imageUrl) && !imageUrl.startsWith("http")) {
                list.add(imageUrl);
            }
            String imageUrl2 = message.getImageUrl2();
            if (StrUtil.isNotNull(imageUrl2) && !imageUrl2.startsWith("http")) {
                list.add(imageUrl2);
            }
        }

        FileUtil.deleterFiles(list);
    }

    /**
     * Redraws all rows after changing the flag.
     */
    public void setAlarmVideoExist(boolean isAlarmVideoExist) {
        this.isAlarmVideoExist = isAlarmVideoExist;
        notifyDataSetChanged();
    }

    @Override
    protected MsgHolderView onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Wraps the caller's listener. The caller always hears about the tap first. Then, outside edit
     * mode, play runs with the adapter position as given.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener<DeviceAlarmMessage> listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onItemClick(adapter, view, position);
                }
                if (isEditStatus) {
                    return;
                }
                MessageSearchAdapterNew.this.play(position);
            }
        });
    }

    /**
     * Row holder whose public view fields ButterKnife fills using the R2 ids. convert reads them
     * directly.
     */
    public class MsgHolderView extends BaseViewHolder {
        @BindView(R2.id.select_img)
        public ImageView select_img;

        @BindView(R2.id.iv_message_type)
        public ImageView btn_paly;
        @BindView(R2.id.layout_play)
        public View layout_play;
        @BindView(R2.id.img_pre)
        public SimpleDraweeView img_pre;
        @BindView(R2.id.text_type_v)
        public TextView text_type_v;
        @BindView(R2.id.txt_time_v)
        public TextView txt_time_v;
        @BindView(R2.id.tv_duration)
        public TextView tvDuration;
        @BindView(R2.id.txt_device_name)
        public TextView tvDeviceName;

        public MsgHolderView(View view) {
            super(view);
        }
    }


    /**
     * Return true when the tap on an undecodable image was handled. play then stops before
     * starting playback.
     */
    public interface OnEncodedImgClickListener {
        boolean onClick(final int position);
    }

}
