/*
 * Binds alarm messages to list rows and handles taps, selection and deletion. convert() finds each
 * message's camera in the SDK device cache. It then sets the alert icon by type and read state,
 * the label, the time, the AI badges, the video overlay and the preview image. A tap goes either
 * to play(), which may first try to decode an encrypted image via handleDecErrorImg(), or to the
 * fragment's startPlay; play() then marks the message read and redraws the row. Edit mode and each
 * message's delete flag, where 2 means selected, are read by convert(), the click handlers and the
 * selection helpers.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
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
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.GuideComponentFifth;
import com.fenrofen.base.view.GuideComponentSixth;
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
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.MessageSearchContract;
import com.dormelin.weeye.view.activity.message.ImageFeedbackActivity;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 消息相关适配器
 */

public class MessageSearchAdapterNew2 extends BaseQuickAdapter<DeviceAlarmMessage, MessageSearchAdapterNew2.MsgHolderView> {


    /**
     * The screen that receives playback, feedback and status calls. The guide methods cast it to
     * MessageDeviceFragment, and the feedback path in play() casts it to Fragment, so those paths
     * need it to be that fragment.
     */
    private final MessageSearchContract.View mFragment;
    /**
     * Used only to initialise PreferenceUtils in the two guide methods.
     */
    private Context context;
    /**
     * Selection mode. convert() reads it to swap the type icon for a select mark and to disable
     * the preview. The click handlers read it to skip play().
     */
    private boolean isEditStatus;
    private boolean isFirst = true;
    private boolean isAlarmVideoExist = true;
    private AlertMsgDb mAlertMsgDb;
    /**
     * Asked by handleDecErrorImg() when an image cannot be shown or decoded. Its boolean result
     * decides whether play() stops.
     */
    private MessageSearchAdapterNew2.OnEncodedImgClickListener onEncodedImgClickListener;

    public void setOnEncodedImgClickListener(MessageSearchAdapterNew2.OnEncodedImgClickListener onEncodedImgClickListener) {
        this.onEncodedImgClickListener = onEncodedImgClickListener;
    }

    /**
     * Rows are inflated from item_message_detail_new.
     */
    public MessageSearchAdapterNew2(Context context, MessageSearchContract.View v) {
        super(R.layout.item_message_detail_new);
        this.context = context;
        mFragment = v;
    }

    /**
     * Runs on every bind, including recycled holders, so each view it touches has to be set for
     * every message. Step order matters because later steps override visibility set earlier: the
     * forced type badges, the no-image overlay and the type-15 icon rule all come after the
     * general settings.
     */
    @Override
    protected void convert(final MessageSearchAdapterNew2.MsgHolderView holder, final DeviceAlarmMessage alarmMessageInfo) {

        //消息列表--新消息和已读消息显示不同的icon
        CameraInfo cameraInfo = new CameraInfo();
        // If no cached device matches the message's device id, the blank CameraInfo created just
        // above stays in use, and the msc, SD-card, ndr and evt checks below see its default
        // values.
        List<CameraInfo> cameraInfosList = SdkCacheUtil.getInstance().getMyDevices();
        // A linear scan over the cached devices that compares id strings; if several match, the
        // last one wins.
        for (int i = 0; i < cameraInfosList.size(); i++) {
            if (cameraInfosList.get(i).getDeviceID().equals(String.valueOf(alarmMessageInfo.getDeviceID()))) {
                cameraInfo = cameraInfosList.get(i);
            }
        }

        // An isRead of "N" marks an unread message and selects the plain icon set; any other value
        // selects the *_read variants. Types 6, 22, 23, 24, 25, 14, 7 and 18 have their own icons,
        // and every other type falls back to the generic play icon.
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
        // Only type 3 shows the extra line. When a callback user is set, it shows that user plus
        // "answered call" in light gray; otherwise it shows "missed call" in the unread colour.
        if (alarmMessageInfo.getImageAlertType() == 3) {
            if (isCallAnswered(alarmMessageInfo)) {
                holder.tv_type_extra.setText(alarmMessageInfo.getCallbackUser() + " " + mContext.getString(R.string.answered_call));
                holder.tv_type_extra.setTextColor(ContextCompat.getColor(mContext, R.color.light_gray));
            } else {
                holder.tv_type_extra.setTextColor(ContextCompat.getColor(mContext, R.color.text_message_unread));
                holder.tv_type_extra.setText(R.string.missed_call);
            }
            holder.tv_type_extra.setVisibility(View.VISIBLE);
        } else {
            holder.tv_type_extra.setVisibility(View.GONE);
        }

        // Outside edit mode the preview is tappable and the type icon shows. In edit mode the
        // preview is disabled and the select mark replaces the type icon: flag 1 draws
        // ic_mode_select, and any other flag draws ic_mode_selected.
        if (!isEditStatus()) {
            holder.btn_paly.setVisibility(View.VISIBLE);
            holder.select_img.setVisibility(View.GONE);
            holder.img_pre.setEnabled(true);
        } else {
            holder.img_pre.setEnabled(false);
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

        // Types not listed here leave text_type_v as it was. A recycled holder keeps the previous
        // row's text.
        if (alarmMessageInfo.getImageAlertType() == 1) {
            holder.text_type_v.setText(mContext.getString(R.string.device_setting_motion_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 2) {
            holder.text_type_v.setText(mContext.getString(R.string.device_setting_motion_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 3) {
            // Type 3 shows the visit label, replaced by the recognised face name when one is
            // present.
            holder.text_type_v.setText(mContext.getString(R.string.device_visit));
            if (alarmMessageInfo.getFaceName() != null && !alarmMessageInfo.getFaceName().equals("")) {
                holder.text_type_v.setText(alarmMessageInfo.getFaceName());
            }
        } else if (alarmMessageInfo.getImageAlertType() == 6) {
            // Integer.parseInt throws NumberFormatException for null or non-numeric text, so in
            // that case decibel stays 0 and only the plain noise label shows. For "65" the text
            // becomes the noise label, a space and "65db"; the raw string is printed, not the
            // parsed number.
            int decibel = 0;
            try {
                decibel = Integer.parseInt(alarmMessageInfo.getDecibel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (decibel > 0) {
                holder.text_type_v.setText(String.format(Locale.CHINA, "%s %s%s", mContext.getString(R.string.device_setting_noise_detection), alarmMessageInfo.getDecibel(), "db"));
            } else {
                holder.text_type_v.setText(mContext.getString(R.string.device_setting_noise_detection));
            }

        } else if (alarmMessageInfo.getImageAlertType() == 7) {
            holder.text_type_v.setText(R.string.device_setting_cry_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 8) {
            // Type 8 shows the face name or clears the label; it never falls back to a fixed
            // string.
            if (alarmMessageInfo.getFaceName() != null && !alarmMessageInfo.getFaceName().equals("")) {
                holder.text_type_v.setText(alarmMessageInfo.getFaceName());
            } else {
                holder.text_type_v.setText("");
            }
        } else if (alarmMessageInfo.getImageAlertType() == 9) {
            holder.text_type_v.setText(R.string.device_call_message);
        } else if (alarmMessageInfo.getImageAlertType() == 10) {
            holder.text_type_v.setText(mContext.getString(R.string.toast_demolitions));
        } else if (alarmMessageInfo.getImageAlertType() == 11) {
            holder.text_type_v.setText(mContext.getString(R.string.device_setting_people_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 14) {
            holder.text_type_v.setText(mContext.getString(R.string.com_dog_dark_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 17) {
            holder.text_type_v.setText(mContext.getString(R.string.com_smart_vehicle_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 18) {
            holder.text_type_v.setText(mContext.getString(R.string.com_smart_pet_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 19) {
            holder.text_type_v.setText(mContext.getString(R.string.com_smart_package_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 20) {
            holder.text_type_v.setText(mContext.getString(R.string.com_smart_humanoid_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 22) {
            holder.text_type_v.setText(mContext.getString(R.string.device_alarm_hightemp));
        } else if (alarmMessageInfo.getImageAlertType() == 23) {
            holder.text_type_v.setText(mContext.getString(R.string.device_alarm_lowtemp));
        } else if (alarmMessageInfo.getImageAlertType() == 24) {
            holder.text_type_v.setText(mContext.getString(R.string.device_alarm_dry));
        } else if (alarmMessageInfo.getImageAlertType() == 25) {
            holder.text_type_v.setText(mContext.getString(R.string.device_alarm_humid));
        } else if (alarmMessageInfo.getImageAlertType() == 28) {
            holder.text_type_v.setText(R.string.device_baby_face_covering_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 29) {
            holder.text_type_v.setText(R.string.device_baby_lying_down_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 38) {
            holder.text_type_v.setText(R.string.device_no_face_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 39) {
            holder.text_type_v.setText(R.string.com_smart_flame_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 40) {
            holder.text_type_v.setText(R.string.device_baby_danger_area);
        }

        //显示时间
        if (StrUtil.isNotNull(alarmMessageInfo.getCreateDate())) {
            // Expects a date and a time separated by a space, with the date split on "-" into
            // year, month and day. Month and day go through parseInt, so leading zeros drop: a
            // month written 07 shows as 7, and the time part is printed unchanged. With fewer than
            // two parts, a recycled holder keeps its previous time text.
            String[] ss = alarmMessageInfo.getCreateDate().split(" ");
            if (ss.length >= 2) {
                int month = Integer.parseInt(ss[0].split("-")[1]);
                int day = Integer.parseInt(ss[0].split("-")[2]);
                holder.txt_time_v.setText(month + "/" + day + " " + ss[1]);
            }
        }


        // Without an event time, the badges come from the message's AI type list. The five AI
        // badges are hidden first and then shown only when needFeedbackByAi() matches the preview
        // image. The type names here are "person", "car", "pet", "packageAi" and "fire".
        if (TextUtils.isEmpty(alarmMessageInfo.getEventTime())) {
            List<String> aiDetailInfo = alarmMessageInfo.getAiInfoTypeList();
            holder.ivAiPerson.setVisibility(View.GONE);
            holder.ivAiCar.setVisibility(View.GONE);
            holder.ivAiPet.setVisibility(View.GONE);
            holder.ivAiPackage.setVisibility(View.GONE);
            holder.ivAiFire.setVisibility(View.GONE);
            if (needFeedbackByAi(alarmMessageInfo)) {
                if (aiDetailInfo != null && aiDetailInfo.size() > 0) {
                    // Each listed type shows its badge; unknown type names are ignored.
                    for (String type : aiDetailInfo) {
                        if ("person".equals(type)) {
                            holder.ivAiPerson.setVisibility(View.VISIBLE);
                            continue;
                        }
                        if ("car".equals(type)) {
                            holder.ivAiCar.setVisibility(View.VISIBLE);
                            continue;
                        }
                        if ("pet".equals(type)) {
                            holder.ivAiPet.setVisibility(View.VISIBLE);
                            continue;
                        }
                        if ("packageAi".equals(type)) {
                            holder.ivAiPackage.setVisibility(View.VISIBLE);
                            continue;
                        }
                        if ("fire".equals(type)) {
                            holder.ivAiFire.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            // With an event time, a non-empty msc reads boxes from the multi-video list, if
            // present. Each location field is parsed with parseInt/parseDouble and throws
            // if not numeric.
            List<AiVideoInfo> infoList = new ArrayList<>();
            String videoType = "";
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                List<AiMultiVideoInfo> aiMultiVideoInfoList = alarmMessageInfo.getAiMultiVideoInfoList();
                for (int i = 0; aiMultiVideoInfoList != null && i < aiMultiVideoInfoList.size(); i++) {
                    AiMultiVideoInfo aiMultiVideoInfo = aiMultiVideoInfoList.get(i);
                    List<AiMultiLocationInfo> result = aiMultiVideoInfo.getResult();
                    if (result != null && result.size() > 0) {
                        for (int j = 0; j < result.size(); j++) {
                            AiMultiLocationInfo multiLocationInfo = result.get(j);
                            AiVideoInfo aiVideoInfo = new AiVideoInfo();
                            aiVideoInfo.name = multiLocationInfo.getName();
                            aiVideoInfo.event = multiLocationInfo.getEvent();
                            aiVideoInfo.height = Integer.parseInt(multiLocationInfo.getLocation().getHeight());
                            aiVideoInfo.width = Integer.parseInt(multiLocationInfo.getLocation().getWidth());
                            aiVideoInfo.top = Integer.parseInt(multiLocationInfo.getLocation().getTop());
                            aiVideoInfo.left = Integer.parseInt(multiLocationInfo.getLocation().getLeft());
                            aiVideoInfo.score = Double.parseDouble(multiLocationInfo.getLocation().getScore());
                            infoList.add(aiVideoInfo);
                        }
                    }
                }
            } else {
                infoList.addAll(alarmMessageInfo.getAiVideoInfoList());
            }
            // Concatenates one token per detected name, then tests each badge with contains(), so
            // order and repeats do not matter. For names "people" and "package", videoType becomes
            // "peoplepackageAi", which shows the person and package badges. "baby" maps to
            // "baby--" so that the plain baby badge is not matched by tokens such as "babycry" or
            // "babysmile", which also contain "baby".
            if (infoList.size() > 0) {
                for (AiVideoInfo aiPlusVideoInfo : infoList) {
                    if ("people".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "people";
                    }
                    if ("car".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "car";
                    }
                    if ("pet".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "pet";
                    }
                    if ("package".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "packageAi";
                    }
                    if ("fire".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "fire";
                    }
                    if ("babycry".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "babycry";
                    }
                    if ("dogbark".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "dogbark";
                    }
                    if ("wild_animal".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "wild_animal";
                    }
                    if ("bird".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "bird";
                    }
                    if ("babyfacedown".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "baby_lie_down";
                    }
                    if ("babyfaceocc".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "baby_cover_face";
                    }
                    if ("babysmile".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "babysmile";
                    }
                    if ("baby".equals(aiPlusVideoInfo.name)) {
                        videoType = videoType + "baby--";
                    }
                }

            } else {
                videoType = "";
                holder.ivAiPerson.setVisibility(View.GONE);
                holder.ivAiCar.setVisibility(View.GONE);
                holder.ivAiPet.setVisibility(View.GONE);
                holder.ivAiPackage.setVisibility(View.GONE);
                holder.ivAiFire.setVisibility(View.GONE);
                holder.ivCry.setVisibility(View.GONE);
                holder.ivBark.setVisibility(View.GONE);
                holder.ivAnimal.setVisibility(View.GONE);
                holder.ivBird.setVisibility(View.GONE);
            }

            Logger.i("sagsagsaged", alarmMessageInfo.getEventTime() + ":  " + videoType);
            if (videoType.contains("people")) {
                holder.ivAiPerson.setVisibility(View.VISIBLE);
            } else {
                holder.ivAiPerson.setVisibility(View.GONE);
            }

            if (videoType.contains("car")) {
                holder.ivAiCar.setVisibility(View.VISIBLE);
            } else {
                holder.ivAiCar.setVisibility(View.GONE);
            }

            if (videoType.contains("pet")) {
                holder.ivAiPet.setVisibility(View.VISIBLE);
            } else {
                holder.ivAiPet.setVisibility(View.GONE);
            }

            if (videoType.contains("packageAi")) {
                holder.ivAiPackage.setVisibility(View.VISIBLE);
            } else {
                holder.ivAiPackage.setVisibility(View.GONE);
            }

            if (videoType.contains("fire")) {
                holder.ivAiFire.setVisibility(View.VISIBLE);
            } else {
                holder.ivAiFire.setVisibility(View.GONE);
            }
            if (videoType.contains("babycry")) {
                holder.ivCry.setVisibility(View.VISIBLE);
            } else {
                holder.ivCry.setVisibility(View.GONE);
            }
            if (videoType.contains("dogbark")) {
                holder.ivBark.setVisibility(View.VISIBLE);
            } else {
                holder.ivBark.setVisibility(View.GONE);
            }
            if (videoType.contains("wild_animal")) {
                holder.ivAnimal.setVisibility(View.VISIBLE);
            } else {
                holder.ivAnimal.setVisibility(View.GONE);
            }
            if (videoType.contains("bird")) {
                holder.ivBird.setVisibility(View.VISIBLE);
            } else {
                holder.ivBird.setVisibility(View.GONE);
            }
            if (videoType.contains("baby_lie_down")) {
                holder.ivBabyLieDown.setVisibility(View.VISIBLE);
            } else {
                holder.ivBabyLieDown.setVisibility(View.GONE);
            }
            if (videoType.contains("baby_cover_face")) {
                holder.ivBabyCoverFace.setVisibility(View.VISIBLE);
            } else {
                holder.ivBabyCoverFace.setVisibility(View.GONE);
            }
            if (videoType.contains("babysmile")) {
                holder.ivBabySmile.setVisibility(View.VISIBLE);
            } else {
                holder.ivBabySmile.setVisibility(View.GONE);
            }
            if (videoType.contains("baby--")) {
                holder.ivBaby.setVisibility(View.VISIBLE);
            } else {
                holder.ivBaby.setVisibility(View.GONE);
            }
        }
        //判断只有宠物显示橙色
        holder.ivAiPet.setImageResource(R.mipmap.ic_message_ai_filter_pet2);
        // The pet image is reset just above on every bind because type 18 swaps in the highlighted
        // image; without the reset, a recycled holder would keep it for other types. Types 17, 18,
        // 19, 20 and 39 then force their matching badge visible after the list-based pass,
        // whatever the AI data said.
        if (alarmMessageInfo.getImageAlertType() == 17) {
            holder.ivAiCar.setVisibility(View.VISIBLE);
        } else if (alarmMessageInfo.getImageAlertType() == 18) {
            holder.ivAiPet.setVisibility(View.VISIBLE);
            holder.ivAiPet.setImageResource(R.mipmap.ic_pet_alarm_main_color);
        } else if (alarmMessageInfo.getImageAlertType() == 19) {
            holder.ivAiPackage.setVisibility(View.VISIBLE);
        } else if (alarmMessageInfo.getImageAlertType() == 20) {
            holder.ivAiPerson.setVisibility(View.VISIBLE);
        } else if (alarmMessageInfo.getImageAlertType() == 39) {
            holder.ivAiFire.setVisibility(View.VISIBLE);
        }
        // The play overlay and duration label show only when the message has at least one video
        // URL. The duration in seconds is formatted by secondToTime.
        holder.setVisible(R.id.iv_video_play, alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0);
        holder.setVisible(R.id.tv_duration, alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0);
        if (alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0) {
            int videoDuration = alarmMessageInfo.getVideoDuration();
            holder.tvDuration.setText(CloudVideoCacheUtil.secondToTime(videoDuration));
        }

        //分享设备且不支持SD卡时隐藏播放区域
        if (!FenrofenDeviceUtil.isSupportSdCard(cameraInfo) && cameraInfo.isAsFriend()) {
            holder.layout_play.setVisibility(View.GONE);
        } else {
            holder.layout_play.setVisibility(View.VISIBLE);
        }

        // An effectively final copy of cameraInfo, so the click listener below can capture it;
        // cameraInfo itself is reassigned in the lookup loop.
        CameraInfo finalCameraInfo = cameraInfo;
        if (isEditStatus) {
            holder.layout_play.setClickable(false);
        } else {
            holder.layout_play.setClickable(true);
            holder.layout_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //声音告警且ndr、evt均未开启时直接处理点击
                    if (alarmMessageInfo.getImageAlertType() == 6 && getNdr(finalCameraInfo) <= 0 && finalCameraInfo.getEvt() < 1) {
                        // Layout position minus the header count turns the holder's position into
                        // an index into getData(), which is what play() and the fragment expect.
                        play(holder.getLayoutPosition() - getHeaderLayoutCount());
                    } else {
                        // All other cases pass the matched camera's history-event setting, which
                        // is the blank default when no device matched.
                        mFragment.startPlay(holder.getLayoutPosition() - getHeaderLayoutCount(), finalCameraInfo.getHistoryEventEnable());
                    }
                }
            });
        }

        SimpleDraweeView img_pre = holder.img_pre;
        String url = alarmMessageInfo.getImageUrl1();

        // NVR or base devices with no first image URL get an invisible preview, which keeps its
        // space in the row. Hiding the play overlay here overrides the video check above.
        if (isNoImage(finalCameraInfo, alarmMessageInfo)) {
            holder.img_pre.setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.iv_video_play, false);
        } else {
            holder.img_pre.setVisibility(View.VISIBLE);
            // An image URL flagged as a decryption error shows the encoded-image placeholder. Item
            // taps then reach handleDecErrorImg() through play().
            if (FileUtil.isDecError(url)) {
                img_pre.setActualImageResource(R.drawable.ic_encoded_img);
                holder.setVisible(R.id.iv_video_play, false);
            } else {
                // For an msc device with at least two multi-video entries, picks which of the two
                // images to preview. The camera index is the single character just before the last
                // four of imageUrl1, so a name ending in "_1.jpg" gives 1; both URLs need a digit
                // in that place or parseInt throws. If both entries have results, imageUrl1 stays;
                // if only one has results and its camera id differs from that index, imageUrl2 is
                // used. Example: index 0, entry 0 with results and camera id 1, entry 1 without
                // results, so imageUrl2 is shown.
                if (!TextUtils.isEmpty(finalCameraInfo.getMsc()) && alarmMessageInfo.getAiMultiVideoInfoList() != null && alarmMessageInfo.getAiMultiVideoInfoList().size() > 1) {
                    url = alarmMessageInfo.getImageUrl1();
                    String imageUrl2 = alarmMessageInfo.getImageUrl2();
                    int currentIndex = Integer.parseInt(url.substring(url.length() - 5, url.length()-4));
                    Integer.parseInt(imageUrl2.substring(imageUrl2.length() - 5, imageUrl2.length()-4));
                    List<AiMultiLocationInfo> results1 = alarmMessageInfo.getAiMultiVideoInfoList().get(0).getResult();
                    List<AiMultiLocationInfo> results2 = alarmMessageInfo.getAiMultiVideoInfoList().get(1).getResult();
                    if (results1 != null && results2 != null) {
                        //跟第一张一样，则不替换
                    } else if (results1 != null && Integer.parseInt(alarmMessageInfo.getAiMultiVideoInfoList().get(0).getCameraID()) != currentIndex) {
                        url = alarmMessageInfo.getImageUrl2();
                    } else if (results2 != null && Integer.parseInt(alarmMessageInfo.getAiMultiVideoInfoList().get(1).getCameraID()) != currentIndex) {
                        url = alarmMessageInfo.getImageUrl2();
                    }
                }
                // The decryption flag is stripped from whichever URL was chosen, before it is
                // turned into a file URI and loaded.
                url = FileUtil.removeDecInfoFlag(url);
                img_pre.setImageURI(FileUtil.getFileUri(mContext, url));
            }
        }
        // Runs after every other visibility change, so a device with type id 15 ends every bind
        // with the type icon hidden.
        if (holder.btn_paly.getVisibility() == View.VISIBLE && finalCameraInfo.getDevTypeID() == 15) {
            holder.btn_paly.setVisibility(View.GONE);
        }
    }

    /**
     * True only for an NVR or base device whose message has no first image URL; convert() then
     * hides the preview.
     */
    private boolean isNoImage(CameraInfo cameraInfo, DeviceAlarmMessage alarmMessageInfo) {
        String url = alarmMessageInfo.getImageUrl1();
        return (FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && AppUtil.isNull(url));
    }

    private void setRotateImage(SimpleDraweeView image, Uri img_pre, int rotate) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(img_pre)
                .setRotationOptions(RotationOptions.forceRotation(rotate))
                .build();
        image.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(image.getController())
                .setImageRequest(imageRequest)
                .build());
    }


    /**
     * Row holder whose public fields are filled by id through the binding class in this package.
     * convert() reads and writes them on every bind.
     */
    public class MsgHolderView extends BaseViewHolder {

        @BindView(R.id.select_img)
        public ImageView select_img;
        @BindView(R.id.iv_message_type)
        public ImageView btn_paly;
        @BindView(R.id.layout_play)
        public View layout_play;
        @BindView(R.id.img_pre)
        public SimpleDraweeView img_pre;
        @BindView(R.id.txt_time_v)
        public TextView txt_time_v;
        @BindView(R.id.time_info_h)
        public View info_h;
        @BindView(R.id.text_type_v)
        public TextView text_type_v;
        @BindView(R.id.tv_type_extra)
        public TextView tv_type_extra;
        @BindView(R.id.layoutGuide)
        public View layoutGuide;
        @BindView(R.id.ivAiPerson)
        public ImageView ivAiPerson;
        @BindView(R.id.ivAiCar)
        public ImageView ivAiCar;
        @BindView(R.id.ivAiPet)
        public ImageView ivAiPet;
        @BindView(R.id.ivAiPackage)
        public ImageView ivAiPackage;
        @BindView(R.id.ivAiFire)
        public ImageView ivAiFire;
        @BindView(R.id.ivCry)
        public ImageView ivCry;
        @BindView(R.id.ivBark)
        public ImageView ivBark;
        @BindView(R.id.ivAnimal)
        public ImageView ivAnimal;
        @BindView(R.id.ivBird)
        public ImageView ivBird;
        @BindView(R.id.ivBabyLieDown)
        public ImageView ivBabyLieDown;
        @BindView(R.id.ivBabyCoverFace)
        public ImageView ivBabyCoverFace;
        @BindView(R.id.ivBaby)
        public ImageView ivBaby;
        @BindView(R.id.ivBabySmile)
        public ImageView ivBabySmile;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;

        public MsgHolderView(View view) {
            super(view);
        }
    }

    /**
     * Shows a two-step guide only when both cached target views exist and have been laid out with
     * a non-zero width. Otherwise it does nothing, and no preference flag is written. Dismissing
     * the first step, which highlights msgDesView, starts showMsgGuide2().
     */
    public void showMsgGuide(MsgHolderView holder) {
        if (Preference.getPreference().msgDesView != null && Preference.getPreference().msgImgView != null
                && Preference.getPreference().msgDesView.getWidth() > 0
                && Preference.getPreference().msgImgView.getWidth() > 0) {
            // The flags are written as soon as the guide starts, before either step is seen or
            // dismissed.
            PreferenceUtils.getInstance().setShowMsgGuide(true);
            PreferenceUtils.getInstance().init(context).setShowMineGuide(true);
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(Preference.getPreference().msgDesView)
                    .setAlpha(200)
                    .setHighTargetCorner(20)
                    .setHighTargetPadding(10);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                @Override
                public void onDismiss() {
                    showMsgGuide2(holder);
                }
            });
            builder.addComponent(new GuideComponentFifth());
            builder.createGuide().show(((MessageDeviceFragment) mFragment).requireActivity());
        }
    }

    /**
     * The second step highlights msgImgView with the same dimming, corner and padding. It does not
     * check msgImgView itself; when it is called from showMsgGuide(), that check has already
     * passed.
     */
    public void showMsgGuide2(MsgHolderView holder) {
        PreferenceUtils.getInstance().init(context).setShowMineGuide(true);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(Preference.getPreference().msgImgView)
                .setAlpha(200)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new GuideComponentSixth());
        builder.createGuide().show(((MessageDeviceFragment) mFragment).requireActivity());
    }


    private boolean isHideVideoBtn(DeviceAlarmMessage alarmMessageInfo) {
        return !isAlarmVideoExist || alarmMessageInfo.getImageAlertType() == 6;
    }

    /**
     * 点击播放视频.
     *
     * @param position 位置
     */
    private void play(int position) {
        // position indexes getData() directly; callers subtract any header count before calling.
        DeviceAlarmMessage data = getData().get(position);
        data.getSnNum();

        // 加密图片
        if (handleDecErrorImg(position)) return;

        // A true result from handleDecErrorImg() has already returned, leaving the message unread.
        // Otherwise, cloud events (those with an event time) open the short-video player, and
        // other messages open image feedback only when needFeedbackByAi() holds. Messages that
        // match neither branch are still marked read below.
        if (!TextUtils.isEmpty(data.getEventTime())) {
            mFragment.startPlayCloudShorVideo(position);
        } else if (needFeedbackByAi(data)) {
            ImageFeedbackActivity.startImageFeedback((Fragment) mFragment, position, data);
        }
        // Read state is stored in MMKV, keyed by the message id with the value "Y", and mirrored
        // in memory. The fragment is told something changed, and the row redraw switches its icon
        // to the read variant.
        MMKVUtil.setData(String.valueOf(data.getMsgID()), "Y");
        getData().get(position).setIsRead("Y");
        mFragment.changeModifyStatus(true);
        notifyItemChanged(position);
    }

    /**
     * Returns true when the encoded-image listener has consumed the tap and play() must stop. It
     * first checks imageUrl1 for the decryption-error flag; without a listener, that case returns
     * false and play() goes on.
     */
    private boolean handleDecErrorImg(int position) {
        DeviceAlarmMessage deviceAlarmMessage = getItem(position);
        String imageUrl1 = deviceAlarmMessage.getImageUrl1();
        String snNum = deviceAlarmMessage.getSnNum();
        if (FileUtil.isDecError(imageUrl1)) {
            if (onEncodedImgClickListener != null) {
                return onEncodedImgClickListener.onClick(position);
            } else {
                return false;
            }
        }

        // The second check applies only to cloud events whose imageUrl contains ".jpgx2" past its
        // first character. It tries each candidate key in turn and stops at the first decodePic()
        // that returns 0.
        String url = deviceAlarmMessage.getImageUrl();
        //解密
        if (!TextUtils.isEmpty(deviceAlarmMessage.getEventTime()) && url.indexOf(".jpgx2") > 0) {
            try {
                // The candidate keys are every stored password for the device serial, plus the
                // video password in MMKV if one is set. Empty keys are skipped.
                Set<String> allPwd = CloudPwdHelper.getAllPwd(snNum);
                if (allPwd.isEmpty()) {
                    allPwd = new HashSet<>();
                }
                String videoAesKey = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum);
                if (!TextUtils.isEmpty(videoAesKey)) {
                    allPwd.add(videoAesKey);
                }
                boolean result = false;
                for (String key : allPwd) {
                    if (!TextUtils.isEmpty(key)) {
                        int deRes = FenrofenMediaUtil.decodePic(url, key, null);
                        if (deRes == 0) {
                            result = true;
                            break;
                        }
                    }
                }
                // When no key decodes the image, including when the key set is empty, the listener
                // decides; without a listener the result is false. When a key does decode it, the
                // method falls through and returns false, so play() continues.
                if (!result) {
                    if (onEncodedImgClickListener != null) {
                        return onEncodedImgClickListener.onClick(position);
                    } else {
                        return false;
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and treated as not handled, so play() continues.
                e.printStackTrace();
                Logger.e(TAG, "jpgx2 --- v1 ... ERR! " + e.getMessage());
            }
        }
        return false;
    }

    //评分条件是否满足
    private boolean needFeedbackByScore(DeviceAlarmMessage deviceAlarmMessage) {
        if (deviceAlarmMessage != null) {
            List<AiInfo> aiInfoList = deviceAlarmMessage.getAiInfoList();
            BigDecimal bg = new BigDecimal("0.60");
            DecimalFormat df = new DecimalFormat("0.00");
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo aiInfo : aiInfoList) {
                    List<AiInfo.RectInfo> list = aiInfo.rectInfoList;
                    if (list != null && list.size() > 0) {
                        for (AiInfo.RectInfo ss : list) {
                            BigDecimal db = new BigDecimal(df.format(ss.score));
                            if (db.compareTo(bg) < 0) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    //判断是否需要反馈
    private boolean needFeedbackByAi(DeviceAlarmMessage deviceAlarmMessage) {
        // True when the message has a first image URL that contains the imgUrl of some AiInfo
        // entry. A null message, an empty first URL or an empty AI list gives false. convert()
        // uses it to decide whether to show AI badges, and play() to decide whether to open image
        // feedback.
        if (deviceAlarmMessage == null || TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
            return false;
        }
        List<AiInfo> aiInfoList = deviceAlarmMessage.getAiInfoList();
        if (aiInfoList != null && aiInfoList.size() > 0) {
            for (AiInfo aiInfo : aiInfoList) {
                if (deviceAlarmMessage.getImageUrl1().contains(aiInfo.imgUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A call counts as answered when a callback user name is present; convert() then shows that
     * name.
     */
    private boolean isCallAnswered(DeviceAlarmMessage alarmMessageInfo) {
        return !TextUtils.isEmpty(alarmMessageInfo.getCallbackUser());
    }

    /**
     * 删除选中数据.
     */
    public void clearDelData() {
        List<DeviceAlarmMessage> dataLists = new ArrayList<>();
        List<DeviceAlarmMessage> delLists = new ArrayList<>();
        // Messages with delete flag 2 are removed; every other flag value is kept, in the original
        // order.
        for (DeviceAlarmMessage msg : getData()) {
            if (msg.getDelMsgFlag() != 2) {
                dataLists.add(msg);
            } else {
                delLists.add(msg);
            }
        }
        // The removed messages' local image files are deleted on a new background thread, so the
        // list updates without waiting on file deletion.
        new Thread(() -> deleteImages(delLists)).start();
        // The old list is emptied before setNewData() hands the adapter the kept messages.
        getData().clear();
        setNewData(dataLists);
    }

    /**
     * Collects both image paths of each removed message, skipping empty ones and any that start
     * with "http". The rest are deleted as files.
     */
    private void deleteImages(List<DeviceAlarmMessage> delLists) {
        List<String> images_delete_list = new ArrayList<>();
        for (DeviceAlarmMessage s : delLists) {
            String url = s.getImageUrl1();
            if (StrUtil.isNotNull(url) && !url.startsWith("http")) {
                images_delete_list.add(url);
            }
            url = s.getImageUrl2();
            if (StrUtil.isNotNull(url) && !url.startsWith("http")) {
                images_delete_list.add(url);
            }
        }
        FileUtil.deleterFiles(images_delete_list);
    }

    /**
     * Returns false as soon as a checked message has delete flag 0 or 1, so true means every
     * checked message is selected. An empty list returns true.
     */
    public boolean isSelectAll() {
        for (int i = 0; i < getDataCount(); i++) {
            if (getItemCount() != getData().size()) {
                if (i == getItemCount() - 1) {
                    continue;
                }
                if (getData().size() == 1) {
                    return false;
                }
            }

            if (getData().get(i).getDelMsgFlag() == 1 || getData().get(i).getDelMsgFlag() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the selected messages, those with delete flag 2, in list order; the result is empty
     * when there is no data.
     */
    public List<DeviceAlarmMessage> getSelectDeviceList() {
        List<DeviceAlarmMessage> list = new ArrayList<>();
        if (getData() != null && getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getDelMsgFlag() == 2) {
                    list.add(getData().get(i));
                }
            }
        }
        return list;
    }

    /**
     * Sets every message's delete flag to the same value, for example 2 to select all, and redraws
     * every row.
     */
    public void changeStatus(int status) {
        for (DeviceAlarmMessage message : getData()) {
            message.setDelMsgFlag(status);
        }
        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    /**
     * Only stores the mode; rows pick it up the next time convert() binds them.
     */
    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }

    /**
     * Marks only the selected messages, those with flag 2, as read, both in MMKV and in memory.
     * Rows are not redrawn here.
     */
    public void setMarkRead(String markRead) {
        if (getData() == null || getData().size() == 0) {
            return;
        }
        for (DeviceAlarmMessage message : getSelectDeviceList()) {
            // Uses the same MMKV key and value as play().
            MMKVUtil.setData(String.valueOf(message.getMsgID()), "Y");
            message.setIsRead("Y");
        }
    }

    /**
     * Stores the flag and redraws every row.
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
     * Wraps the caller's listener, which runs first. Outside edit mode the tap then also goes
     * through play(); in edit mode only the caller's listener runs.
     */
    @Override
    public void setOnItemClickListener(final BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage> listener) {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onItemClick(adapter, view, position);
                }
                if (isEditStatus) {
                    return;
                }
                play(position);
            }
        });
    }

    /**
     * Callback for taps on images that cannot be shown or decoded. Returning true makes play()
     * stop before opening anything or marking the message read.
     */
    public interface OnEncodedImgClickListener {
        boolean onClick(int position);
    }

    /**
     * The ndr value for the camera, looked up by FenrofenDeviceUtil against the cached device
     * list. The noise-alert click path uses play() only when this is 0 or less.
     */
    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

}
