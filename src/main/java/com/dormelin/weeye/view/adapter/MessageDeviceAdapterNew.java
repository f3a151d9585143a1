/*
 * Binds a device's alarm messages to list rows and handles taps, multi-select deletion and the
 * first-use guide for the list. convert fills each recycled MsgHolderView from one
 * DeviceAlarmMessage: it draws either a cloud-service card, or an alarm row with a type icon and
 * label, the time, AI tag icons, a video overlay and a preview image. Selection is stored on each
 * message as its delete flag, where 2 marks a row as selected; isSelectAll, getSelectDeviceList,
 * setMarkRead and clearDelData all read that flag. Row taps outside edit mode go through play,
 * where handleDecErrorImg may consume the tap before play opens a viewer and marks the message
 * read. setCameraInfo must be called before rows are created or bound.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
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
import com.dormelin.weeye.presenter.device.MessageDeviceContract;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.message.ImageFeedbackActivity;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;

public class MessageDeviceAdapterNew extends BaseQuickAdapter<DeviceAlarmMessage, MessageDeviceAdapterNew.MsgHolderView> {
    /**
     * Created lazily by play on the first read-mark, then reused.
     */
    private AlertMsgDb mAlertMsgDb;
    /**
     * Set through setCameraInfo. convert dereferences it directly, and onCreateDefViewHolder
     * passes it on to read the rotation.
     */
    private CameraInfo cameraInfo;
    private boolean isFirst=true;

    /**
     * Switched by setEditStatus, which does not refresh rows. convert reads it when a row is
     * bound, and the click wrapper reads it on each tap.
     */
    private boolean isEditStatus;
    /**
     * Read only by isHideVideoBtn. setAlarmVideoExist changes it and redraws every row.
     */
    private boolean isAlarmVideoExist = true;
    /**
     * Also cast to Fragment and to MessageDeviceFragment when activities and guides are opened, so
     * the object passed in must be both.
     */
    private final MessageDeviceContract.View mFragment;
    private Context context;
    public MessageDeviceAdapterNew(Context context, final MessageDeviceContract.View fragment) {
        super(R.layout.item_message_detail_new);
        this.context = context;
        mFragment = fragment;
    }

    /**
     * Returns true when no counted message has delete flag 0 or 1; the loop runs over
     * getDataCount(). When getItemCount differs from the data size, index getItemCount()-1 is
     * passed over, and for a one-message list any index not passed over returns false. An empty
     * list returns true because the loop never runs. Example: flags 2, 2, 1 return false at index
     * 2, while flags 2, 2, 2 return true.
     */
    public boolean isSelectAll() {
        for (int i = 0; i < getDataCount(); i++) {
            if (getItemCount() != getData().size() && i == getItemCount() - 1) {

            } else if ((getItemCount() != getData().size()) && getData().size() == 1) {
                return false;
            } else {
                if ((getData().get(i).getDelMsgFlag() == 1) || (getData().get(i).getDelMsgFlag() == 0)) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Collects, in list order, the messages whose delete flag is 2. It returns an empty list for
     * null or empty data.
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
     * Writes the same delete flag to every message and redraws all rows. For example, 2 selects
     * everything for getSelectDeviceList.
     */
    public void changeStatus(int isSelect) {
        for (DeviceAlarmMessage info : getData()) {
            info.setDelMsgFlag(isSelect);
        }
        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    /**
     * Rows that are already bound keep their previous mode until they are bound again.
     */
    public void setEditStatus(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
    }

    /**
     * Marks only the selected messages (flag 2) as read, and only in memory. Unlike play, it
     * writes nothing to AlertMsgDb and redraws no rows.
     */
    public void setMarkRead(String isSelect) {
        if (getData() == null || getData().size() == 0)
            return;
        List<DeviceAlarmMessage> selectList = getSelectDeviceList();
        for (DeviceAlarmMessage info : selectList) {
            info.setIsRead("Y");
        }
    }

    @Override
    protected void convert(MsgHolderView helper, DeviceAlarmMessage item) {
        // Cloud-service card rows show only layoutCloudEntryMessage and return before any alarm
        // field is set.
        if (item.isCloudCard()) {
            // The key is per user and per device. The stored count is read here, at bind time, and
            // the delete listener writes that captured value minus one (3 becomes 2), even if
            // storage has changed since the row was bound.
            String key = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_MESSAGE;
            long value = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
            helper.layoutCloudEntryMessage.setVisibility(View.VISIBLE);
            helper.layoutMessage.setVisibility(View.GONE);
            helper.ivCloudEntryDelete.setOnClickListener(v -> {
                MMKVUtil.setData(key, value - 1);
                SdkCacheUtil.getInstance().setBoolean(key, true);
                // Removes whatever element sits at data index 1, then notifies adapter position 1.
                getData().remove(1);
                notifyItemRemoved(1);
            });
            helper.layoutCloudEntryMessage.setOnClickListener(v -> {
                Intent intent = new Intent();
                // An evt of 1 opens the plan screen and any other value opens the status screen.
                // Both receive the camera and the same fixed extras.
                if (cameraInfo.getEvt() == 1) {
                    intent.setClass(context, CloudServicePlanActivity.class);
                } else {
                    intent.setClass(context, CloudStatus2Activity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
            return;
        }
        // Holders are reused, so an alarm row must undo the card's visibilities.
        helper.layoutCloudEntryMessage.setVisibility(View.GONE);
        helper.layoutMessage.setVisibility(View.VISIBLE);

        // Only the exact value N picks the unread icon set. Any other value, including empty,
        // picks the read variants. Types without an icon of their own fall back to the generic
        // play icons.
        if (!item.getIsRead().isEmpty() && item.getIsRead().equals("N")) {
            if(item.getImageAlertType() == 6){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_noise_new);
            } else if(item.getImageAlertType() == 22){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_high_temp);
           } else if(item.getImageAlertType() == 23){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_low_temp);
           } else if(item.getImageAlertType() == 24){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_dry);
           } else if(item.getImageAlertType() == 25){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_humid);
          } else if(item.getImageAlertType() == 14){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_bark);
          } else if(item.getImageAlertType() == 41){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_meow);
          } else if(item.getImageAlertType() == 7){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_cry);
          } else if (item.getImageAlertType() == 18) {
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_smart_pet);
          } else{
                helper.btn_paly.setImageResource(R.drawable.ic_message_play_n);
            }
        } else {
            if(item.getImageAlertType() == 6){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_noise_new_read);
            } else if(item.getImageAlertType() == 22){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_high_temp_read);
           } else if(item.getImageAlertType() == 23){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_low_temp_read);
          } else if(item.getImageAlertType() == 24){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_dry_read);
           } else if(item.getImageAlertType() == 25){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_air_humid_read);
          } else if(item.getImageAlertType() == 14){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_bark_read);
          } else if(item.getImageAlertType() == 41){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_meow_read);
           } else if(item.getImageAlertType() == 7){
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_cry_read);
           } else if (item.getImageAlertType() == 18) {
                helper.btn_paly.setImageResource(R.drawable.ic_alarm_message_smart_pet_read);
          } else{
                helper.btn_paly.setImageResource(R.drawable.ic_message_play_p);
            }
        }

        // Type 3 shows a call line: who answered when a callback user is recorded, or else the
        // missed-call text in the unread colour. Every other type hides the line, so a recycled
        // row drops it.
        if (item.getImageAlertType() == 3) {
            if (isCallAnswered(item)) {
                helper.tv_type_extra.setText(item.getCallbackUser() + " " + mContext.getString(R.string.answered_call));
                helper.tv_type_extra.setTextColor(ContextCompat.getColor(mContext, R.color.light_gray));
            } else {
                helper.tv_type_extra.setTextColor(ContextCompat.getColor(mContext, R.color.text_message_unread));
                helper.tv_type_extra.setText(R.string.missed_call);
            }
            helper.tv_type_extra.setVisibility(View.VISIBLE);
        } else {
            helper.tv_type_extra.setVisibility(View.GONE);
        }


        // Outside edit mode the type icon is shown and the preview accepts presses. In edit mode
        // the preview is disabled and select_img replaces the icon: ic_mode_select for flag 1,
        // ic_mode_selected for any other flag.
        if (isEditStatus() == false) {
            helper.btn_paly.setVisibility(View.VISIBLE);
            helper.select_img.setVisibility(View.GONE);
            helper.img_pre.setEnabled(true);
        } else {
            helper.img_pre.setEnabled(false);
            if (item.getDelMsgFlag() == 1) {
                helper.btn_paly.setVisibility(View.GONE);
                helper.select_img.setVisibility(View.VISIBLE);
                helper.select_img.setImageResource(R.drawable.ic_mode_select);
            } else {
                helper.btn_paly.setVisibility(View.GONE);
                helper.select_img.setImageResource(R.drawable.ic_mode_selected);
                helper.select_img.setVisibility(View.VISIBLE);
            }
        }


        // Types not listed here leave text_type_v as the recycled row last set it. Types 1 and 2
        // share one label, and type 3 uses the face name instead when one is present.
        if (item.getImageAlertType() == 1) {
            helper.text_type_v.setText(mContext.getString(R.string.device_setting_motion_detection));
        } else if (item.getImageAlertType() == 2) {
            helper.text_type_v.setText(mContext.getString(R.string.device_setting_motion_detection));
        } else if (item.getImageAlertType() == 3) {
            helper.text_type_v.setText(mContext.getString(R.string.device_visit));
            if (item.getFaceName() != null && !item.getFaceName().equals("")){
                helper.text_type_v.setText(item.getFaceName());
            }
        } else if (item.getImageAlertType() == 6) {
            int decibel = 0; //接口返回分贝值为字串，进行转数字处理
            try {
                decibel = Integer.parseInt(item.getDecibel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // A missing or non-numeric decibel leaves the value at 0, and the plain label is used.
            // For example, "65" gives the label followed by " 65db".
            if (decibel > 0) {
                String strDB = String.format(Locale.CHINA, "%s %s%s", mContext.getString(R.string.device_setting_noise_detection), item.getDecibel(), "db");
                helper.text_type_v.setText(strDB);
            } else {
                helper.text_type_v.setText(mContext.getString(R.string.device_setting_noise_detection));
            }
        } else if (item.getImageAlertType() == 7) {
            helper.text_type_v.setText(R.string.device_setting_cry_detection);
        } else if (item.getImageAlertType() == 8) {
            // Type 8 clears the label when there is no face name, so text from a recycled row is
            // not left behind.
            if (item.getFaceName() != null && !item.getFaceName().equals("")) {
                helper.text_type_v.setText(item.getFaceName());
            } else {
                helper.text_type_v.setText("");
            }
        } else if (item.getImageAlertType() == 9) {
            helper.text_type_v.setText(R.string.device_call_message);
        } else if  (item.getImageAlertType() == 10) {
            helper.text_type_v.setText(mContext.getString(R.string.toast_demolitions));
        } else if (item.getImageAlertType() == 11) {
            helper.text_type_v.setText(mContext.getString(R.string.device_setting_people_detection));
        } else if (item.getImageAlertType() == 14) {
            helper.text_type_v.setText(mContext.getString(R.string.com_dog_dark_detection));
        } else if (item.getImageAlertType() == 41) {
            helper.text_type_v.setText(mContext.getString(R.string.device_cat_meow_detection));
        } else if (item.getImageAlertType() == 17) {
            helper.text_type_v.setText(mContext.getString(R.string.com_smart_vehicle_detection));
        } else if (item.getImageAlertType() == 18) {
            helper.text_type_v.setText(mContext.getString(R.string.com_smart_pet_detection));
        } else if (item.getImageAlertType() == 19) {
            helper.text_type_v.setText(mContext.getString(R.string.com_smart_package_detection));
        } else if  (item.getImageAlertType() == 20) {
            helper.text_type_v.setText(mContext.getString(R.string.com_smart_humanoid_detection));
        } else if  (item.getImageAlertType() == 22) {
            helper.text_type_v.setText(mContext.getString(R.string.device_alarm_hightemp));
        } else if  (item.getImageAlertType() == 23) {
            helper.text_type_v.setText(mContext.getString(R.string.device_alarm_lowtemp));
        } else if  (item.getImageAlertType() == 24) {
            helper.text_type_v.setText(mContext.getString(R.string.device_alarm_dry));
        } else if  (item.getImageAlertType() == 25) {
            helper.text_type_v.setText(mContext.getString(R.string.device_alarm_humid));
        }else if (item.getImageAlertType() == 28) {
            helper.text_type_v.setText(R.string.device_baby_face_covering_detection);
        } else if (item.getImageAlertType() == 29) {
            helper.text_type_v.setText(R.string.device_baby_lying_down_detection);
        } else if (item.getImageAlertType() == 38) {
            helper.text_type_v.setText(R.string.device_no_face_detection);
        } else if (item.getImageAlertType() == 39) {
            helper.text_type_v.setText(R.string.com_smart_flame_detection);
        } else if (item.getImageAlertType() == 40) {
            helper.text_type_v.setText(R.string.device_baby_danger_area);
        }

        // createDate is split at spaces, and the second part is read as hour:minute:second. With
        // the 12-hour preference at 1 and ttp above 0, 14:05:09 is shown as 02:05:09 PM; the fixed
        // calendar day only carries the time. A value with fewer than two parts leaves the
        // previous text in place.
        if (StrUtil.isNotNull(item.getCreateDate())) {//避免空指针
            String[] times = item.getCreateDate().split(" ");
            if (times.length >= 2) {
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && cameraInfo.getTtp() > 0) {
                    int hour = Integer.parseInt(times[1].split(":")[0]);
                    int minute = Integer.parseInt(times[1].split(":")[1]);
                    int second = Integer.parseInt(times[1].split(":")[2]);
                    DateTime humanDateTime = new DateTime(2020, 1, 1, hour, minute, second);
                    String s = humanDateTime.toString("hh:mm:ss a", Locale.ENGLISH);
                    helper.txt_time_v.setText(s);
                } else {
                    helper.txt_time_v.setText(times[1]);
                }
            }
        }
        // Every tag icon is hidden first because holders are reused. The branches below only turn
        // icons on, or set each one explicitly.
        helper.ivAiPerson.setVisibility(View.GONE);
        helper.ivAiCar.setVisibility(View.GONE);
        helper.ivAiPet.setVisibility(View.GONE);
        helper.ivAiPackage.setVisibility(View.GONE);
        helper.ivAiFire.setVisibility(View.GONE);
        helper.ivCry.setVisibility(View.GONE);
        helper.ivBark.setVisibility(View.GONE);
        helper.ivAnimal.setVisibility(View.GONE);
        helper.ivBird.setVisibility(View.GONE);
        helper.ivBabyLieDown.setVisibility(View.GONE);
        helper.ivBabyCoverFace.setVisibility(View.GONE);
        helper.ivBaby.setVisibility(View.GONE);
        helper.ivBabySmile.setVisibility(View.GONE);
        helper.ivCustom.setVisibility(View.GONE);
        //显示AI消息的颜色值
        String aiColor = "";
        String aiType = "";
        String aiTypeCustomer = "";
        // Messages without an event time take their icons from getAiInfoTypeList, and only when
        // needFeedbackByAi matches. This branch never sets aiType, so the alert-type fallback
        // below still runs for them.
        if (TextUtils.isEmpty(item.getEventTime())) {
            List<String> aiTypeList = item.getAiInfoTypeList();
            helper.ivAiPerson.setVisibility(View.GONE);
            helper.ivAiCar.setVisibility(View.GONE);
            helper.ivAiPet.setVisibility(View.GONE);
            helper.ivAiPackage.setVisibility(View.GONE);
            helper.ivAiFire.setVisibility(View.GONE);
            if (needFeedbackByAi(item)) {
                if (aiTypeList != null && aiTypeList.size() > 0) {
                    for (String aiTypeName : aiTypeList) {
                        if ("person".equals(aiTypeName)) {
                            helper.ivAiPerson.setVisibility(View.VISIBLE);
                        } else if ("car".equals(aiTypeName)) {
                            helper.ivAiCar.setVisibility(View.VISIBLE);
                        } else if ("pet".equals(aiTypeName)) {
                            helper.ivAiPet.setVisibility(View.VISIBLE);
                        } else if ("packageAi".equals(aiTypeName)) {
                            helper.ivAiPackage.setVisibility(View.VISIBLE);
                        } else if ("fire".equals(aiTypeName)) {
                            helper.ivAiFire.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {

            List<AiVideoInfo> aiVideoInfoList = new ArrayList<>();

            // With msc set, the results of every channel are flattened into AiVideoInfo entries.
            // The location strings go through Integer.parseInt and the score through
            // Double.parseDouble.
            if (!TextUtils.isEmpty(cameraInfo.getMsc())){
                List<AiMultiVideoInfo> aiMultiVideoInfoList = item.getAiMultiVideoInfoList();
                for (int i = 0; aiMultiVideoInfoList != null && i < aiMultiVideoInfoList.size(); i++) {
                    List<AiMultiLocationInfo> result = aiMultiVideoInfoList.get(i).getResult();
                    if (result != null && result.size() > 0) {
                        for (int j = 0; j < result.size(); j++) {
                            AiMultiLocationInfo aiMultiLocationInfo = result.get(j);

                            AiVideoInfo aiVideoInfo = new AiVideoInfo();
                            aiVideoInfo.name = aiMultiLocationInfo.getName();
                            aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                            aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                            aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                            aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                            aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                            aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                            aiVideoInfoList.add(aiVideoInfo);
                        }
                    }
                }
            }else{
                // Without msc, the message's own list is copied into the new list.
                aiVideoInfoList.addAll(item.getAiVideoInfoList());
            }

            // Built-in tags are joined into one token string; for example, people and car give
            // peoplecar. The contains checks below then turn on one icon per token. Bare baby uses
            // the token baby-- so that its check cannot match babycry, babysmile or the other baby
            // tokens.
            if (aiVideoInfoList.size() > 0) {
                for (AiVideoInfo aiInfo : aiVideoInfoList){
                    // Custom tags are listed by name
                    if (aiInfo.isAiCustomerTag){
                        aiTypeCustomer = aiTypeCustomer + aiInfo.name + " ";
                    }
                    if ("people".equals(aiInfo.name)) {
                        aiColor = aiColor + "people";
                    }

                    if ("car".equals(aiInfo.name)) {
                        aiColor = aiColor + "car";
                    }

                    if ("pet".equals(aiInfo.name)) {
                        aiColor = aiColor + "pet";
                    }

                    if ("package".equals(aiInfo.name)) {
                        aiColor = aiColor + "packageAi";
                    }

                    if ("fire".equals(aiInfo.name)) {
                        aiColor = aiColor + "fire";
                    }

                    if ("babycry".equals(aiInfo.name)) {
                        aiColor = aiColor + "babycry";
                    }

                    if ("dogbark".equals(aiInfo.name)) {
                        aiColor = aiColor + "dogbark";
                    }

                    if ("wild_animal".equals(aiInfo.name)) {
                        aiColor = aiColor + "wild_animal";
                    }

                    if ("bird".equals(aiInfo.name)) {
                        aiColor = aiColor + "bird";
                    }

                    if ("babyfacedown".equals(aiInfo.name)) {
                        aiColor = aiColor + "baby_lie_down";
                    }

                    if ("babyfaceocc".equals(aiInfo.name)) {
                        aiColor = aiColor + "baby_cover_face";
                    }

                    if ("babysmile".equals(aiInfo.name)) {
                        aiColor = aiColor + "babysmile";
                    }

                    if ("baby".equals(aiInfo.name)) {
                        aiColor = aiColor + "baby--";
                    }
                }
                // Any custom tag leaves aiType empty, which hides every built-in icon. ivCustom is
                // shown instead and the label becomes the custom names; names a and b give "a b ".
                if (TextUtils.isEmpty(aiTypeCustomer)) {
                    aiType = aiColor;
                }
                Logger.i("sagsagsaged", item.getEventTime()+":  "+aiType);

                if (aiType.contains("people")) {
                    helper.ivAiPerson.setVisibility(View.VISIBLE);
                } else {
                    helper.ivAiPerson.setVisibility(View.GONE);
                }

                if (aiType.contains("car")) {
                    helper.ivAiCar.setVisibility(View.VISIBLE);
                } else {
                    helper.ivAiCar.setVisibility(View.GONE);
                }

                if (aiType.contains("pet")) {
                    helper.ivAiPet.setVisibility(View.VISIBLE);
                } else {
                    helper.ivAiPet.setVisibility(View.GONE);
                }

                if (aiType.contains("packageAi")) {
                    helper.ivAiPackage.setVisibility(View.VISIBLE);
                } else {
                    helper.ivAiPackage.setVisibility(View.GONE);
                }

                if (aiType.contains("fire")) {
                    helper.ivAiFire.setVisibility(View.VISIBLE);
                } else {
                    helper.ivAiFire.setVisibility(View.GONE);
                }

                if (aiType.contains("babycry")) {
                    helper.ivCry.setVisibility(View.VISIBLE);
                } else {
                    helper.ivCry.setVisibility(View.GONE);
                }

                if (aiType.contains("dogbark")) {
                    helper.ivBark.setVisibility(View.VISIBLE);
                } else {
                    helper.ivBark.setVisibility(View.GONE);
                }

                if (aiType.contains("wild_animal")) {
                    helper.ivAnimal.setVisibility(View.VISIBLE);
                } else {
                    helper.ivAnimal.setVisibility(View.GONE);
                }

                if (aiType.contains("bird")) {
                    helper.ivBird.setVisibility(View.VISIBLE);
                } else {
                    helper.ivBird.setVisibility(View.GONE);
                }

                if (aiType.contains("baby_lie_down")) {
                    helper.ivBabyLieDown.setVisibility(View.VISIBLE);
                } else {
                    helper.ivBabyLieDown.setVisibility(View.GONE);
                }

                if (aiType.contains("baby_cover_face")) {
                    helper.ivBabyCoverFace.setVisibility(View.VISIBLE);
                } else {
                    helper.ivBabyCoverFace.setVisibility(View.GONE);
                }
                if (aiType.contains("babysmile")) {
                    helper.ivBabySmile.setVisibility(View.VISIBLE);
                } else {
                    helper.ivBabySmile.setVisibility(View.GONE);
                }
                if (aiType.contains("baby--")) {
                    helper.ivBaby.setVisibility(View.VISIBLE);
                } else {
                    helper.ivBaby.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(aiTypeCustomer)) {
                    helper.ivCustom.setVisibility(View.VISIBLE);
                    helper.text_type_v.setText(aiTypeCustomer);
                } else {
                    helper.ivCustom.setVisibility(View.GONE);
                }
            }
        }

        // When neither built-in nor custom tags were found, alert types 17, 18, 19, 20 and 39 each
        // show one matching icon.
        if (TextUtils.isEmpty(aiType) && TextUtils.isEmpty(aiTypeCustomer)) {
            if (item.getImageAlertType() == 17) {
                helper.ivAiCar.setVisibility(View.VISIBLE);
            } else if (item.getImageAlertType() == 18) {
                helper.ivAiPet.setVisibility(View.VISIBLE);
            } else if (item.getImageAlertType() == 19) {
                helper.ivAiPackage.setVisibility(View.VISIBLE);
            } else if  (item.getImageAlertType() == 20) {
                helper.ivAiPerson.setVisibility(View.VISIBLE);
            } else if  (item.getImageAlertType() == 39) {
                helper.ivAiFire.setVisibility(View.VISIBLE);
            }
        }

        // The play overlay and the duration appear only for a non-empty video list. The duration
        // is in seconds and is formatted by secondToTime.
        helper.setVisible(R.id.iv_video_play, item.getVideoUrl() != null && item.getVideoUrl().size() > 0);
        helper.setVisible(R.id.tv_duration, item.getVideoUrl() != null && item.getVideoUrl().size() > 0);
        if (item.getVideoUrl() != null && item.getVideoUrl().size() > 0) {
            int duration = item.getVideoDuration();
            String timeStr = CloudVideoCacheUtil.secondToTime(duration);
            helper.tvDuration.setText(timeStr);
        }

        // The play area is hidden only when the device lacks SD playback and the camera is marked
        // as a friend's.
        if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo) && cameraInfo.isAsFriend()) {
            helper.layout_play.setVisibility(View.GONE);
        } else {
            helper.layout_play.setVisibility(View.VISIBLE);
        }

        // In edit mode, a listener set by an earlier bind stays attached, but setClickable(false)
        // keeps taps from reaching it.
        if (isEditStatus()) {
            helper.layout_play.setClickable(false);
        } else {
            helper.layout_play.setClickable(true);
            helper.layout_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is worked out at tap time, as the layout position minus the
                    // header count, so it follows rows that have moved. Type 6 plays locally
                    // through play when getNdr is at most 0 and evt is below 1. Every other case
                    // goes to the fragment's startPlay with the history-event setting.
                    if (item.getImageAlertType() == 6) {
                        if (getNdr(cameraInfo) <= 0 && cameraInfo.getEvt() < 1) {
                            play(helper.getLayoutPosition() - getHeaderLayoutCount());
                        } else {
                            mFragment.startPlay(helper.getLayoutPosition() - getHeaderLayoutCount(), cameraInfo.getHistoryEventEnable());
                        }
                    } else {
                        mFragment.startPlay(helper.getLayoutPosition() - getHeaderLayoutCount(), cameraInfo.getHistoryEventEnable());
                    }
                }
            });
        }

        SimpleDraweeView draweeView = helper.img_pre;
        String imageUrl = item.getImageUrl1();

        // INVISIBLE hides the preview and the play overlay but keeps the preview's space in the
        // row.
        if (isNoImage(item)) {
            helper.img_pre.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.iv_video_play, false);
        } else {
            helper.img_pre.setVisibility(View.VISIBLE);
            if (FileUtil.isDecError(imageUrl)) {
                draweeView.setActualImageResource(R.drawable.ic_encoded_img);
                helper.setVisible(R.id.iv_video_play, false);
            } else {
                // For multi-channel devices, show the image of the channel that raised the alarm
                if (!TextUtils.isEmpty(cameraInfo.getMsc()) && item.getAiMultiVideoInfoList() != null && item.getAiMultiVideoInfoList().size() > 0) {
                    imageUrl = item.getImageUrl1();
                    String imageUrl2 = item.getImageUrl2();
                    // Stays -1 for http URLs, so any camera ID parsed below counts as a mismatch.
                    int cameraIndex = -1;

                    if (!imageUrl.startsWith("http")) {// Local file names carry the camera index before the extension
                        // Takes the one character just before a four-character extension; for
                        // example, snap2.jpg gives 2.
                        cameraIndex = Integer.parseInt(imageUrl.substring(imageUrl.length() - 5, imageUrl.length() - 4));
                    }

                    // If only one channel has an alarm result, select that channel
                    List<AiMultiLocationInfo> result1 = item.getAiMultiVideoInfoList().get(0).getResult();
                    List<AiMultiLocationInfo> result2 = item.getAiMultiVideoInfoList().size() > 1 ? item.getAiMultiVideoInfoList().get(1).getResult() : null;
                    // A switch is considered only when exactly one channel has a result; with a
                    // single entry the second result is always null. If that channel's camera ID
                    // differs from the index in image 1, image 2 is shown. With results on both
                    // channels or on neither, image 1 is kept.
                    if (result1 == null || result2 == null) {
                        boolean isChange = false;
                        if (result1 != null) {
                            String cameraId = item.getAiMultiVideoInfoList().get(0).getCameraID();
                            if (Integer.parseInt(cameraId) != cameraIndex) {
                                isChange = true;
                            }
                        } else {
                            if (result2 != null) {
                                String cameraId = item.getAiMultiVideoInfoList().get(1).getCameraID();
                                if (Integer.parseInt(cameraId) != cameraIndex) {
                                    isChange = true;
                                }
                            }
                        }

                        if (isChange) {
                            imageUrl = imageUrl2;
                        }
                    }
                }

                // The decode marker is stripped before the path becomes a URI, for image 1 and
                // image 2 alike.
                String imgPath = FileUtil.removeDecInfoFlag(imageUrl);
                Uri uri2 = FileUtil.getFileUri(mContext, imgPath);
                draweeView.setImageURI(uri2);
            }
        }

        // Runs last, so it overrides the visibility chosen by the edit-mode step above.
        if (helper.btn_paly.getVisibility() == View.VISIBLE) {
            if (cameraInfo.getDevTypeID() == 15){// Device type 15 hides the play button
                helper.btn_paly.setVisibility(View.GONE);
            }
        }

    }

    /**
     * True only for cameras accepted by isNvrOrBase whose first image path AppUtil.isNull reports.
     * In that case play opens nothing and leaves the message unread.
     */
    private boolean isNoImage(DeviceAlarmMessage item) {
        String path1 = item.getImageUrl1();
        return FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && AppUtil.isNull(path1);
    }

    /**
     * Makes Fresco rotate the decoded image by rotate degrees, and hands over the old controller
     * so the view can reuse it.
     */
    private void setRotateImage(SimpleDraweeView draweeView, Uri uri, int rotate) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setRotationOptions(RotationOptions.forceRotation(rotate))
                .build();
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController());
        builder.setImageRequest(request);
        draweeView.setController(builder.build());
    }

    /**
     * Runs only once both target views stored on Preference exist and have been laid out with a
     * non-zero width. Both guide flags are saved before the guide shows. Dismissing this step
     * chains to showMsgGuide2, and mFragment must be a MessageDeviceFragment for the cast.
     */
    public void showMsgGuide(MsgHolderView helper) {
        if (Preference.getPreference().msgDesView != null
                && Preference.getPreference().msgImgView != null
                && Preference.getPreference().msgDesView.getWidth() > 0
                && Preference.getPreference().msgImgView.getWidth() > 0 ){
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
                    showMsgGuide2(helper);
                }
            });
            GuideComponentFifth component = new GuideComponentFifth();
            builder.addComponent(component);
            Guide guide = builder.createGuide();
            guide.show(((MessageDeviceFragment)mFragment).requireActivity());
        }



    }

    /**
     * Second guide step, highlighting msgImgView. Unlike the first step, it does not check that
     * the view exists or has a width.
     */
    public void showMsgGuide2(MsgHolderView helper) {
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
            GuideComponentSixth component = new GuideComponentSixth();
            builder.addComponent(component);
            Guide guide = builder.createGuide();
            guide.show(((MessageDeviceFragment)mFragment).requireActivity());


    }

    /**
     * True when the alarm-video flag is off or the message is type 6.
     */
    private boolean isHideVideoBtn(DeviceAlarmMessage item) {
        return !isAlarmVideoExist || item.getImageAlertType() == 6;
    }

    /**
     * Takes a data index, and only the upper bound is checked. A tap consumed by handleDecErrorImg
     * stops here. Otherwise the tap is routed: event time to the cloud short video, an AI feedback
     * match to ImageFeedbackActivity, a missing image to nothing, and anything else to the image
     * pager with the whole list.
     */
    private void play(int position) {
        if (position >= getData().size()) return;
        DeviceAlarmMessage messageInfo = getData().get(position);
        if (handleDecErrorImg(position)) {
            return;
        }
        boolean canMarkAsRead = true;
        if (!TextUtils.isEmpty(messageInfo.getEventTime())) {
            mFragment.startPlayCloudShorVideo(position);
        } else if (needFeedbackByAi(messageInfo)) {
            ImageFeedbackActivity.startImageFeedback((Fragment)mFragment, position, messageInfo);
        } else if (isNoImage(messageInfo)) {
            canMarkAsRead = false;
        } else {
            ImagePagerActivity.startImagePreview((Fragment)mFragment, position, getData(), cameraInfo.getSnNum());
        }
        // The read state is stored in AlertMsgDb and on the in-memory message, and the row is then
        // redrawn with the read icons.
        if (canMarkAsRead) {
            if (mAlertMsgDb == null) {
                mAlertMsgDb = AlertMsgDb.getInstance(mContext);
            }
            mAlertMsgDb.updateAlertMsgIsRead(messageInfo.getMsgID());
            getData().get(position).setIsRead("Y");
            notifyItemChanged(position);
        }
    }

    /**
     * 处理加密图片
     */
    private boolean handleDecErrorImg(int position) {
        // Returns true only when the encoded-image listener handles the tap. Every other path
        // returns false, so play goes on.
        DeviceAlarmMessage item = getItem(position);
        if (FileUtil.isDecError(item.getImageUrl1())) {
            if (onEncodedImgClickListener != null) {
                return onEncodedImgClickListener.onClick(position);
            }
            return false;
        }

        // Cloud messages whose getImageUrl value contains .jpgx2 after its first character are
        // test-decoded. Note that this reads getImageUrl, not getImageUrl1.
        String image_url = item.getImageUrl();
        if (!TextUtils.isEmpty(item.getEventTime()) && image_url.indexOf(".jpgx2") > 0) {
            try {
                // The candidates are every stored cloud password for the serial plus the saved
                // device video password. An empty set is replaced by a new HashSet before that
                // password is added.
                Set<String> pwdSet = CloudPwdHelper.getAllPwd(cameraInfo.getSnNum());
                if (pwdSet.isEmpty()) {
                    pwdSet = new HashSet<>();
                }
                String pwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                if (!TextUtils.isEmpty(pwd)) {
                    pwdSet.add(pwd);
                }
                boolean decSuc = false;
                for (String pwds : pwdSet) {
                    if (!TextUtils.isEmpty(pwds)) {
                        // A return of 0 from decodePic counts as success and ends the search. If
                        // no candidate works, the listener decides.
                        if (FenrofenMediaUtil.decodePic(image_url, pwds, null) == 0) {
                            decSuc = true;
                            break;
                        }
                    }
                }
                if (!decSuc) {
                    if (onEncodedImgClickListener != null) {
                        return onEncodedImgClickListener.onClick(position);
                    }
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "jpgx2 --- v1 ... ERR! " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * 根据ai信息是否需要ai反馈
     */
    private boolean needFeedbackByScore(DeviceAlarmMessage alarmMessage) {
        if (alarmMessage != null) {
            List<AiInfo> aiInfoList = alarmMessage.getAiInfoList();
            BigDecimal aiScoreStandard = new BigDecimal("0.60");
            DecimalFormat format = new DecimalFormat("0.00");
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo aiInfo : aiInfoList) {
                    List<AiInfo.RectInfo> rectInfoList = aiInfo.rectInfoList;
                    if (rectInfoList != null && rectInfoList.size() > 0) {
                        for (AiInfo.RectInfo rectInfo : rectInfoList) {
                            BigDecimal score = new BigDecimal(format.format(rectInfo.score));
                            int compareId  = score.compareTo(aiScoreStandard);
                            if (compareId < 0) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * True when image 1 is non-empty and contains the image URL of any AI info entry.
     */
    private boolean needFeedbackByAi(DeviceAlarmMessage alarmMessage) {
        if (alarmMessage != null) {
            String imgUrl = alarmMessage.getImageUrl1();
            if (!TextUtils.isEmpty(imgUrl)) {
                List<AiInfo> aiInfoList = alarmMessage.getAiInfoList();
                if (aiInfoList != null && aiInfoList.size() > 0) {
                    for (AiInfo aiInfo : aiInfoList) {
                        // Match the AI info image against this message's image
                        if (imgUrl.contains(aiInfo.imgUrl)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Any non-empty callback user counts as answered.
     */
    private boolean isCallAnswered(DeviceAlarmMessage messageInfo) {
        return !TextUtils.isEmpty(messageInfo.getCallbackUser());
    }

    /**
     * Consulted by handleDecErrorImg. Returning true from it stops play before any viewer opens or
     * the message is marked read.
     */
    private OnEncodedImgClickListener onEncodedImgClickListener;

    /**
     * No redraw follows; rows pick up the new camera when they are bound again.
     */
    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setOnEncodedImgClickListener(OnEncodedImgClickListener onEncodedImgClickListener) {
        this.onEncodedImgClickListener = onEncodedImgClickListener;
    }

    public void clearDelData() {
        //需要在子线程处理删除图片
        ArrayList<DeviceAlarmMessage> list = new ArrayList<>();
        // Messages with flag 2 are split off. Their image files are removed on a new thread, while
        // the kept messages replace the data at once. Both lists are new objects, so clearing
        // getData affects neither.
        List<DeviceAlarmMessage> delList = new ArrayList<>();
        for (DeviceAlarmMessage messageInfo : getData()) {
            if (messageInfo.getDelMsgFlag() != 2) {
                list.add(messageInfo);
            } else {
                delList.add(messageInfo);
            }
        }
        new Thread(() -> deleteImages(delList)).start();
        getData().clear();
        setNewData(list);
    }

    private void deleteImages(List<DeviceAlarmMessage> delList) {
        List<String> paths = new ArrayList<>();
        for (DeviceAlarmMessage info : delList) {
            String path1 = info.getImageUrl1();
            // Only local paths are deleted: non-null paths of images 1 and 2 that do not start
            // with http.
            if (StrUtil.isNotNull(path1) && !path1.startsWith("http")) {
                paths.add(path1);
            }

            String path2 = info.getImageUrl2();
            if (StrUtil.isNotNull(path2) && !path2.startsWith("http")) {
                paths.add(path2);
            }
        }

        FileUtil.deleterFiles(paths);
    }

    public void setAlarmVideoExist(boolean isAlarmVideoExist) {
        this.isAlarmVideoExist = isAlarmVideoExist;
        notifyDataSetChanged();
    }

    private int getNdr(CameraInfo cameraInfo) {
        // Resolves ndr against the device list cached on Preference.
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    @Override
    protected MsgHolderView onCreateDefViewHolder(ViewGroup parent, int viewType) {
        MsgHolderView view = super.onCreateDefViewHolder(parent, viewType);
        // The rotation is read once, when the holder is made, so a holder keeps its width if the
        // camera changes later. For 90 or 270 degrees the preview width becomes 13/16 of its
        // height (160 gives 130), which relies on a pixel height in the layout params.
        int videoRotation = FenrofenDeviceUtil.getDeviceVideoRotation(cameraInfo);
        if (videoRotation == 90 || videoRotation == 270) {
            ViewGroup.LayoutParams params = view.img_pre.getLayoutParams();
            params.width = params.height * 13 / 16;
            view.img_pre.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<DeviceAlarmMessage> listener) {
        // Wraps the caller's listener, which runs first on every tap. play then opens the message
        // only outside edit mode, so in edit mode a tap reaches the caller's listener alone.
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onItemClick(adapter, view, position);
                }
                if (isEditStatus()) return;
                play(position);
            }
        });
    }

    /**
     * Return true to consume a tap on an encoded image, so play does nothing more.
     */
    public interface OnEncodedImgClickListener {
        boolean onClick(int position);
    }

    /**
     * These row views match the lookups in MessageDeviceAdapterNew$MsgHolderView_ViewBinding.
     * btn_paly is the type icon, bound to iv_message_type.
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
        @BindView(R.id.time_info_h)
        public View info_h;
        @BindView(R.id.text_type_v)
        public TextView text_type_v;
        @BindView(R.id.txt_time_v)
        public TextView txt_time_v;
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
        @BindView(R.id.ivCustom)
        public ImageView ivCustom;
        @BindView(R.id.layoutMessage)
        public View layoutMessage;
        @BindView(R.id.layoutCloudEntryMessage)
        public View layoutCloudEntryMessage;
        @BindView(R.id.ivCloudEntryDelete)
        public ImageView ivCloudEntryDelete;

        public MsgHolderView(View view) {
            super(view);
        }

    }

}
