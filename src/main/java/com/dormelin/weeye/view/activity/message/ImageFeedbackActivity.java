/*
 * Shows the snapshot or snapshots of one alarm message with a checklist of recognition problems
 * and a free-text box, then sends the ticked codes for that device and message to the server.
 * onCreate calls initData, which reads the message, aspect ratio and multi-camera flag from the
 * Intent extras, builds fifteen checklist rows and relabels the rows that match the alarm's AI
 * labels. initView then builds one image view per camera into the images list, sizes and fills the
 * pager and indicators, and wires the checklist, text box, policy checkbox and submit button. A
 * successful submit is stored locally per user, device and message, and may go on to a trial offer
 * through trialDiscounts. finish is overridden so the caller receives RESULT_OK with the remain
 * count.
 */
package com.dormelin.weeye.view.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.DrawRectPostprocessor;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.AppConfigInfoManager;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.adapter.ImageFeedbackAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * 报警图片反馈
 */
public class ImageFeedbackActivity extends BaseActivity {

    /**
     * Lists the checklist rows; the link to itemInfoList is made by the adapter in initView.
     */
    private RecyclerView recyclerView;
    /**
     * Always holds fifteen rows after initData, in a fixed order. initData and initView address
     * rows by index (3 to 14 for the AI labels), so inserting or reordering rows shifts which row
     * each label updates.
     */
    private List<BaseItemInfo> itemInfoList = new ArrayList<>();
    private ImageFeedbackAdapter adapter;
    private EditText etContent;
    private ImageView ivOtherCheck;
    private CheckBox cbPolicy;
    private TextView tvPolicy;
    private TextView btnAdd;
    private DeviceAlarmMessage alarmMessage;
    /**
     * Rebuilt on every submit click from the remarks of the checked rows. It is then serialised to
     * JSON as the feedback list.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Not part of itemInfoList. It holds the free-text state: its check flag follows the text box
     * or the check icon, and its remark holds the typed text, which goes to the server as the
     * separate remark argument.
     */
    private BaseItemInfo otherInfo = new BaseItemInfo();
    /**
     * True when a submit for this user, device and message was already recorded by saveFeedback;
     * then the button shows the resubmit label.
     */
    private boolean isFeedback = false;
    private boolean isMultiCamera = false;
    /**
     * Filled by showImageContent, showMultiImageContent or setNoAiImage before initViewPager reads
     * it. The pager adapter hands out these same instances as pages.
     */
    private ArrayList<SimpleDraweeView> images = new ArrayList<>();
    /**
     * One bar per image, built by initIndicatorView only when there is more than one image.
     * onPageSelected restyles them.
     */
    private ArrayList<ImageView> indicators = new ArrayList<>();
    LinearLayout indicatorLayout;
    private RelativeLayout imagesLayout;
    /**
     * Starts at 1 and changes only when a trial response carries a remain value. finish returns it
     * to the caller whatever the path to closing.
     */
    private int remain = 1;
    /**
     * Width-to-height ratio of the snapshot. initView uses it for the pager height, and each image
     * view uses it for its own aspect ratio.
     */
    private float ratio;

    public static void startImageFeedback(Fragment activity, int index, List<DeviceAlarmMessage> alert) {
        Intent intent = new Intent(activity.getActivity(), ImageFeedbackActivity.class);
        Bundle bundle = new Bundle();
        // The list travels as a sticky RxBus event rather than in the Intent. The copy means later
        // additions or removals in the caller's list do not reach the event, though the messages
        // themselves are shared. The message at index travels in the Intent, as initData reads it.
        RxBus.getInstance().postSticky(new RxEvent.AlertImageData(new ArrayList<>(alert)));
        bundle.putInt("image_index", index);
        bundle.putSerializable("deviceAlarmMessage", alert.get(index));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * Unlike the list variant, posts no sticky event and passes only the single message. With no
     * "ratio" or "isMultiCamera" extras, initData falls back to 16/9 and single-camera mode.
     */
    public static void startImageFeedback(Fragment activity, int index, DeviceAlarmMessage alert) {
        Intent intent = new Intent(activity.getActivity(), ImageFeedbackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("image_index", index);
        bundle.putSerializable("deviceAlarmMessage", alert);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * The only starter that supplies the ratio and the multi-camera flag, so it is the only way to
     * reach the two-image layout. "isCloudServiceEnable" is stored in the extras alongside them.
     */
    public static void startImageFeedback(Activity activity, DeviceAlarmMessage deviceAlarmMessage, boolean isCService, float ratio, boolean isMultiCamera) {
        Intent intent = new Intent(activity, ImageFeedbackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceAlarmMessage", deviceAlarmMessage);
        bundle.putBoolean("isCloudServiceEnable", isCService);
        bundle.putFloat("ratio", ratio);
        bundle.putBoolean("isMultiCamera", isMultiCamera);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * initData must run before initView, since initView dereferences alarmMessage and reads ratio
     * and isMultiCamera.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_feedback);
        initData();
        // initData has already called finish when the message is missing. Returning here keeps
        // initView from running on a null message while the activity closes.
        if (null == alarmMessage) {
            return;
        }
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (null != getIntent() && null != getIntent().getExtras()) {
            alarmMessage = (DeviceAlarmMessage) getIntent().getExtras().getSerializable("deviceAlarmMessage");
            // Defaults to 16/9 when the caller sent no ratio. For example, a 1080 px wide screen
            // then gives a pager 607 px high in initView.
            ratio = getIntent().getExtras().getFloat("ratio", 16f / 9);
            isMultiCamera = getIntent().getExtras().getBoolean("isMultiCamera");
        }
        if (null == alarmMessage) {
            finish();
            return;
        }

        // The stored flag is read before any view exists; initView only applies it to the button
        // label.
        if (null != alarmMessage) {
            isFeedback = isFeedback(alarmMessage.getDeviceID() + "", alarmMessage.getMsgID() + "");
        }
        // Builds the rows in a fixed order: two rows of type 0 carrying their own codes, one type
        // 1 row with no remark, and twelve type 2 rows. Each type 2 row starts with a code ending
        // in "2", and the loop below swaps it for the matching code ending in "1" (with a new icon
        // and text) when the alarm carries that label.
        for (int i = 0; i < 15; i++) {
            BaseItemInfo item = new BaseItemInfo();
            item.setIconRes(R.drawable.icon_ai_unrecognized);
            if (i == 0) {
                item.setType(0);
                item.setContent(getString(R.string.feedback_video_problem));
                item.setRemark("picture_error");
            } else if (i == 1) {
                item.setType(0);
                item.setContent(getString(R.string.feedback_audio_problem));
                item.setRemark("audio_error");
            } else if (i == 2) {
                item.setType(1);
                item.setContent(getString(R.string.feedback_ai_identification_problem));
            } else if (i == 3) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_person_unrecognized));
                item.setRemark("a2");
            } else if (i == 4) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_pet_unrecognized));
                item.setRemark("c2");
            } else if (i == 5) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_car_unrecognized));
                item.setRemark("b2");
            } else if (i == 6) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_package_unrecognized));
                item.setRemark("d2");
            } else if (i == 7) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_unrecognized_cry));
                item.setRemark("e2");
            } else if (i == 8) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_unrecognized_bark));
                item.setRemark("f2");
            } else if (i == 9) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_unrecognized_animal));
                item.setRemark("g2");
            }else if (i == 10) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_unrecognized_bird));
                item.setRemark("h2");
            }else if (i == 11) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_baby_sleeping_not_recognized));
                item.setRemark("i2");
            }else if (i == 12) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_baby_face_not_recognized));
                item.setRemark("j2");
            }else if (i == 13) {
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_baby_smile_not_recognized));
                item.setRemark("k2");
            }else{
                item.setType(2);
                item.setContent(getString(R.string.feedback_ai_baby_not_recognized));
                item.setRemark("l2");
            }
            itemInfoList.add(item);
        }
        if (null != alarmMessage) {
            // An empty event time selects the older metadata path: labels come from the first
            // AiInfo entry's rectangles, and only person, car, pet and "packageAi" are known. With
            // a non-empty event time the labels come from the AI video list, which knows eleven
            // names. showImageContent makes the same choice between Glide and Fresco.
            if (TextUtils.isEmpty(alarmMessage.getEventTime())) {
                List<AiInfo> aiInfoList = alarmMessage.getAiInfoList();
                if (null != aiInfoList && aiInfoList.size() > 0) {
                    List<AiInfo.RectInfo> rectInfoList = aiInfoList.get(0).rectInfoList;
                    if (null != rectInfoList && rectInfoList.size() > 0) {
                        // Unknown names match no case and leave the rows as built. A repeated name
                        // just rewrites the same row with the same values.
                        for (AiInfo.RectInfo rectInfo : rectInfoList) {
                            switch (rectInfo.name) {
                                case "person":
                                    itemInfoList.get(3).setIconRes(R.mipmap.ic_message_ai_filter_person);
                                    itemInfoList.get(3).setContent(getString(R.string.feedback_person_mistaken));
                                    itemInfoList.get(3).setRemark("a1");
                                    break;
                                case "car":
                                    itemInfoList.get(5).setIconRes(R.mipmap.ic_message_ai_filter_car);
                                    itemInfoList.get(5).setContent(getString(R.string.feedback_car_mistaken));
                                    itemInfoList.get(5).setRemark("b1");
                                    break;
                                case "pet":
                                    itemInfoList.get(4).setIconRes(R.mipmap.ic_message_ai_filter_pet);
                                    itemInfoList.get(4).setContent(getString(R.string.feedback_pet_mistaken));
                                    itemInfoList.get(4).setRemark("c1");
                                    break;
                                case "packageAi":
                                    itemInfoList.get(6).setIconRes(R.mipmap.ic_message_ai_filter_package);
                                    itemInfoList.get(6).setContent(getString(R.string.feedback_package_mistaken));
                                    itemInfoList.get(6).setRemark("d1");
                                    break;
                            }
                        }
                    }
                }
            } else {
                // Here the person label is "people" and the package label is "package", unlike the
                // names on the other path. Each known name maps to one fixed row index.
                List<AiVideoInfo> aiVideoInfoList = alarmMessage.getAiVideoInfoList();
                if (null != aiVideoInfoList && aiVideoInfoList.size() > 0) {
                    for (AiVideoInfo rectInfo : aiVideoInfoList) {
                        switch (rectInfo.name) {
                            case "people":
                                itemInfoList.get(3).setIconRes(R.mipmap.ic_message_ai_filter_person);
                                itemInfoList.get(3).setContent(getString(R.string.feedback_person_mistaken));
                                itemInfoList.get(3).setRemark("a1");
                                break;
                            case "car":
                                itemInfoList.get(5).setIconRes(R.mipmap.ic_message_ai_filter_car);
                                itemInfoList.get(5).setContent(getString(R.string.feedback_car_mistaken));
                                itemInfoList.get(5).setRemark("b1");
                                break;
                            case "pet":
                                itemInfoList.get(4).setIconRes(R.mipmap.ic_message_ai_filter_pet);
                                itemInfoList.get(4).setContent(getString(R.string.feedback_pet_mistaken));
                                itemInfoList.get(4).setRemark("c1");
                                break;
                            case "package":
                                itemInfoList.get(6).setIconRes(R.mipmap.ic_message_ai_filter_package);
                                itemInfoList.get(6).setContent(getString(R.string.feedback_package_mistaken));
                                itemInfoList.get(6).setRemark("d1");
                                break;
                            case "babycry":
                                itemInfoList.get(7).setIconRes(R.mipmap.ic_message_ai_filter_cry);
                                itemInfoList.get(7).setContent(getString(R.string.feedback_cry_mistaken));
                                itemInfoList.get(7).setRemark("e1");
                                break;
                            case "dogbark":
                                itemInfoList.get(8).setIconRes(R.mipmap.ic_message_ai_filter_bark);
                                itemInfoList.get(8).setContent(getString(R.string.feedback_bark_mistaken));
                                itemInfoList.get(8).setRemark("f1");
                                break;
                            case "wild_animal":
                                itemInfoList.get(9).setIconRes(R.mipmap.ic_message_ai_filter_animal);
                                itemInfoList.get(9).setContent(getString(R.string.feedback_animal_mistaken));
                                itemInfoList.get(9).setRemark("g1");
                                break;
                            case "bird":
                                itemInfoList.get(10).setIconRes(R.mipmap.ic_message_ai_filter_birds);
                                itemInfoList.get(10).setContent(getString(R.string.feedback_bird_mistaken));
                                itemInfoList.get(10).setRemark("h1");
                                break;
                            case "babyfacedown":
                                itemInfoList.get(11).setIconRes(R.mipmap.ic_message_ai_filter_baby_lie_down);
                                itemInfoList.get(11).setContent(getString(R.string.feedback_ai_baby_sleeping_recognition_error));
                                itemInfoList.get(11).setRemark("i1");
                                break;
                            case "babyfaceocc":
                                itemInfoList.get(12).setIconRes(R.mipmap.ic_message_ai_filter_baby_cover_face);
                                itemInfoList.get(12).setContent(getString(R.string.feedback_ai_baby_face_recognition_error));
                                itemInfoList.get(12).setRemark("j1");
                                break;
                            case "babysmile":
                                itemInfoList.get(13).setIconRes(R.mipmap.ic_message_ai_filter_baby_smile);
                                itemInfoList.get(13).setContent(getString(R.string.feedback_ai_baby_smile_recognition_error));
                                itemInfoList.get(13).setRemark("k1");
                                break;
                            case "baby":
                                itemInfoList.get(14).setIconRes(R.mipmap.ic_message_ai_filter_baby);
                                itemInfoList.get(14).setContent(getString(R.string.feedback_ai_baby_recognition_error));
                                itemInfoList.get(14).setRemark("l1");
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recyclerView);
        etContent = findViewById(R.id.etContent);
        ivOtherCheck = findViewById(R.id.ivOtherCheck);
        cbPolicy = findViewById(R.id.cbPolicy);
        tvPolicy = findViewById(R.id.tvPolicy);
        btnAdd = findViewById(R.id.btnAdd);
        indicatorLayout = findViewById(R.id.ll_indicator);
        imagesLayout = findViewById(R.id.rl_pair_image_layout);

        // Multi-camera mode builds one page per camera and sets the "1 of N" title. Single mode
        // builds one page and uses the feedback title instead.
        if (isMultiCamera) {
            List<AiMultiVideoInfo> infoAi;
            List<AiMultiVideoInfo> infoAiMulti = new ArrayList<>();
            //只有一路有AI结果时，把有结果的那一路排在前面
            if (alarmMessage.getAiMultiVideoInfoList() != null && alarmMessage.getAiMultiVideoInfoList().size() > 1) {
                AiMultiVideoInfo aiVideoInfo1 = alarmMessage.getAiMultiVideoInfoList().get(0);
                AiMultiVideoInfo aiVideoInfo2 = alarmMessage.getAiMultiVideoInfoList().get(1);

                List<AiMultiLocationInfo> result1 = aiVideoInfo1.getResult();
                List<AiMultiLocationInfo> result2 = aiVideoInfo2.getResult();

                // When both or neither of the first two entries have results, the whole list is
                // kept in its own order, including any entries past the second. The two reordering
                // branches keep only the first two entries.
                if (result1 != null && result2 != null) {
                    infoAi = alarmMessage.getAiMultiVideoInfoList();
                    infoAiMulti.addAll(infoAi);
                } else if (result1 != null) {
                    infoAiMulti.add(aiVideoInfo1);
                    infoAiMulti.add(aiVideoInfo2);
                } else if (result2 != null) {
                    infoAiMulti.add(aiVideoInfo2);
                    infoAiMulti.add(aiVideoInfo1);
                } else {
                    infoAi = alarmMessage.getAiMultiVideoInfoList();
                    infoAiMulti.addAll(infoAi);
                }
            } else {
                // A missing list, or one with fewer than two entries, is passed through unchanged.
                // showMultiImageContent then shows both image URLs without any boxes when it is
                // missing or empty.
                infoAiMulti = alarmMessage.getAiMultiVideoInfoList();
            }


            showMultiImageContent(infoAiMulti);
        } else {
            showImageContent(alarmMessage.getAiVideoInfoList());
            if (null != title) {
                title.setText(getString(R.string.user_feedback));
            }
        }


        // The image area fills the screen width, and its height is width divided by ratio,
        // truncated to int. For example, 1080 / (4 / 3) gives 810.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imagesLayout.getLayoutParams();
        layoutParams.width = DisplayUtil.getDisplayWidth(this);
        layoutParams.height = (int) (layoutParams.width / ratio);
        imagesLayout.setLayoutParams(layoutParams);
        // Runs after the show methods so that images already holds every page. The indicator count
        // and the pager count both come from it.
        initIndicatorView(images.size());
        initViewPager();

        // The adapter holds the same row objects, so toggling a row's check flag here is what the
        // submit handler later reads.
        adapter = new ImageFeedbackAdapter(itemInfoList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemInfo entity = (BaseItemInfo) adapter.getData().get(position);
            entity.setCheck(!entity.isCheck());
            adapter.notifyItemChanged(position);
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text ticks the "other" option and clearing the text unticks it.
                // The latest text is also kept as the remark sent on submit.
                select(!TextUtils.isEmpty(s.toString()));
                otherInfo.setRemark(s.toString());
            }
        });
        // Flips the "other" tick on its own without touching the text, so the tick can be off
        // while text is still stored and sent as the remark.
        ivOtherCheck.setOnClickListener(v -> select(!otherInfo.isCheck()));
        // The submit button is enabled only while the policy box is checked. Unchecking it
        // disables the button again.
        cbPolicy.setOnCheckedChangeListener((buttonView, isChecked) -> btnAdd.setEnabled(isChecked));
        String policy = getString(R.string.ai_feedback_protocol);
        int colorId = getResources().getColor(R.color.color_main);
        // The color resource is read as an int and written in decimal into the font tag. The
        // string resource is formatted with the opening tags and the closing tags as its two
        // arguments, and Html.fromHtml then renders the underlined, colored span.
        String uStart = "<u><font color='" + colorId + "'>";
        tvPolicy.setText(Html.fromHtml(String.format(Locale.CHINA, policy, uStart, "</font></u>")));
        tvPolicy.setOnClickListener(v -> toPrivacyPolicy());
        if (isFeedback) {
            btnAdd.setText(getString(R.string.device_feedback_again));
        }
        btnAdd.setOnClickListener(v -> {
            typeList.clear();
            // Collects the remark code of every checked row in list order. For example, checking
            // rows 0 and 3 with a person label present gives ["picture_error","a1"].
            for (BaseItemInfo item : itemInfoList) {
                if (item.isCheck()) {
                    typeList.add(item.getRemark());
                }
            }
            String feedbackList = GsonUtil.toJson(typeList);
            String remark = otherInfo.getRemark();
            // At least one checklist row must be checked. Text alone, or the "other" tick alone,
            // only brings up the tip toast, and no request is sent.
            if (typeList.size() > 0) {
                FenrofenUser.getInstance().feedbackAlarmImage(alarmMessage.getDeviceID() + "", alarmMessage.getMsgID() + "", feedbackList, remark, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Records the submit before any trial handling, so the resubmit label
                        // appears next time even if the trial request below fails.
                        saveFeedback(alarmMessage.getDeviceID() + "", alarmMessage.getMsgID() + "");
                        CameraInfo cameraInfo = new CameraInfo();
                        cameraInfo.setDeviceID("" + alarmMessage.getDeviceID());
                        // If the device qualifies for the feedback trial, the promotion id is read
                        // from the "id" field inside "result". It stays empty when that object is
                        // missing or the body does not parse, and it is then passed to
                        // trialDiscounts, which closes the screen itself.
                        if (NonCoreDataUtils.showFeedBackTrial(cameraInfo)) {
                            String promotionId = "";
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(result);
                                BaseJSONObject baseJSONObject = jsonObject.optBaseJSONObject("result");
                                if (null != baseJSONObject) {
                                    promotionId = baseJSONObject.optString("id");
                                }
                            } catch (JSONException e) {
                                Logger.e("JSONException", e.toString());
                            }
                            trialDiscounts(cameraInfo, promotionId);
                        } else {
                            showToast(getString(R.string.toast_feedback_success));
                            finish();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The error code is turned into a message and the screen stays open, so
                        // the user can submit again.
                        showToast(CommonUtils.getRequestDesc(ImageFeedbackActivity.this, errorCode));
                    }
                });
            } else {
                showToast(getString(R.string.ai_feedback_tip));
            }
        });
    }

    /**
     * Asks the server for the feedback trial on this one device, using the promotion id from the
     * feedback response. On success it shows a dialog describing the credited package and closes
     * on confirm. On error it still reports the feedback as successful and closes, since the
     * feedback itself was already accepted.
     */
    private void trialDiscounts(CameraInfo cameraInfo, String promotionId) {
        List<String> deviceList = new ArrayList<>();
        deviceList.add("" + alarmMessage.getDeviceID());
        FenrofenUser.getInstance().trialDiscounts(NonCoreDataUtils.getPromotionId(cameraInfo), 2, promotionId, deviceList, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {

                // Fallback package values, used when the response has no "result" object or fails
                // to parse. They feed the text of the success dialog.
                String mealType = "M";
                int serverTime = 1;
                int packageType = 3;
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    BaseJSONObject baseJSONObject = jsonObject.optBaseJSONObject("result");
                    if (null != baseJSONObject) {
                        // remain is kept in the field so finish can return it. A value of zero or
                        // less hides the trial offer for this device.
                        remain = baseJSONObject.optInt("remain");
                        mealType = baseJSONObject.optString("mealType");
                        serverTime = baseJSONObject.optInt("serverTime");
                        packageType = baseJSONObject.optInt("packageContentType");
                        if (remain <= 0) {
                            NonCoreDataUtils.hideFeedBackTrial(cameraInfo);
                        }
                    }
                } catch (JSONException e) {
                    Logger.e("JSONException", e.toString());
                }
                ServicePackageBean servicePackageBean = new ServicePackageBean();
                servicePackageBean.setMealType(mealType);
                servicePackageBean.setServerTime(serverTime);
                servicePackageBean.setPackageType(packageType);

                // Fills the success message from the package type, length and content type parsed
                // above.
                String feedbackSuccess = CommonUtils.formatTrialString(ImageFeedbackActivity.this, getString(R.string.feedback_success_free_credited), servicePackageBean, true);

                // The screen closes only when the dialog's button is pressed, and the result with
                // remain is set then.
                DialogUtils.showConfirmDialog4(ImageFeedbackActivity.this, getString(R.string.com_submit_successfully),
                        feedbackSuccess, "", (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        });
            }

            @Override
            public void onError(int code, String message) {
                showToast(getString(R.string.toast_feedback_success));
                finish();
            }
        });
    }

    /**
     * Every close, including the early one from initData when the message is missing, reports
     * RESULT_OK with the current remain value, which is 1 unless a trial response changed it.
     */
    @Override
    public void finish() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putInt("remain", remain);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Builds the single page. With no event time it loads the plain image through Glide and draws
     * no boxes. Otherwise Fresco loads the file URI of image URL 1, and the post-processor draws
     * the given AI rectangles together with the message's creation date.
     */
    private void showImageContent(List<AiVideoInfo> infoAi) {
        SimpleDraweeView view = new SimpleDraweeView(this);
        view.setAspectRatio(ratio);
        if (TextUtils.isEmpty(alarmMessage.getEventTime())) {
            Glide.with(this).load(alarmMessage.getImageUrl1()).into(view);
        } else {
            view.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
            view.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);

            // setOldController lets Fresco reuse the view's existing controller where possible;
            // this view is new, so it has none yet.
            Uri uri = FileUtil.getFileUri(this, alarmMessage.getImageUrl1());
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(new DrawRectPostprocessor(this, infoAi,
                            alarmMessage.getCreateDate())).build();
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(view.getController())
                            .build();
            view.setController(controller);
        }
        images.add(view);
    }

    /**
     * Builds one page per AI entry, each showing the image whose camera id matches that entry,
     * with that entry's boxes drawn on it. With no entries, both images are shown without boxes.
     * The page order follows the list initView has already reordered.
     */
    private void showMultiImageContent(List<AiMultiVideoInfo> infoAi) {
        String imageUrl1 = alarmMessage.getImageUrl1();
        String imageUrl2 = alarmMessage.getImageUrl2();

        // The camera id is the single character just before the last four characters of the URL,
        // which must be a digit. For example, "abc_2.jpg" (length 9) gives substring(4, 5) = "2",
        // so the id is 2. Both URLs must be non-null and in this form, or parseInt throws.
        int beginIndex1 = imageUrl1.length() - 5;
        int endIndex1 = imageUrl1.length() - 4;
        int cameraId1 = Integer.parseInt(imageUrl1.substring(beginIndex1, endIndex1));

        int beginIndex2 = imageUrl2.length() - 5;
        int endIndex2 = imageUrl2.length() - 4;
        int cameraId2 = Integer.parseInt(imageUrl2.substring(beginIndex2, endIndex2));

        List<AiVideoInfo> aiVideoInfoList = new ArrayList<>();

        if (null != infoAi && infoAi.size() > 0) {
            for (int i = 0; i < infoAi.size(); i++) {
                aiVideoInfoList = new ArrayList<>();
                SimpleDraweeView view = new SimpleDraweeView(this);
                view.setAspectRatio(ratio);

                AiMultiVideoInfo infoAiMultiVideo = infoAi.get(i);

                // The entry's camera id and every location field are parsed as numbers, so
                // non-numeric values throw here.
                int cameraId = Integer.parseInt(infoAiMultiVideo.getCameraID());

                List<AiMultiLocationInfo> aiLocationInfoList = infoAiMultiVideo.getResult();

                if (null != aiLocationInfoList && aiLocationInfoList.size() > 0) {
                    for (int j = 0; j < aiLocationInfoList.size(); j++) {
                        AiMultiLocationInfo aiLocationInfo = aiLocationInfoList.get(j);

                        AiVideoInfo aiVideoInfo = new AiVideoInfo();

                        aiVideoInfo.name = aiLocationInfo.getName();
                        aiVideoInfo.event = aiLocationInfo.getEvent();

                        aiVideoInfo.height = Integer.parseInt(aiLocationInfo.getLocation().getHeight());
                        aiVideoInfo.width = Integer.parseInt(aiLocationInfo.getLocation().getWidth());
                        aiVideoInfo.top = Integer.parseInt(aiLocationInfo.getLocation().getTop());
                        aiVideoInfo.left = Integer.parseInt(aiLocationInfo.getLocation().getLeft());
                        aiVideoInfo.score = Double.parseDouble(aiLocationInfo.getLocation().getScore());

                        aiVideoInfoList.add(aiVideoInfo);
                    }
                }


                // An entry whose camera id matches neither URL falls back to image URL 1.
                String alarmUrl = alarmMessage.getImageUrl1();
                if (cameraId == cameraId1) {
                    alarmUrl = alarmMessage.getImageUrl1();
                } else if (cameraId == cameraId2) {
                    alarmUrl = alarmMessage.getImageUrl2();
                }

                // Uses the same event-time switch as showImageContent: Glide with no boxes, or
                // Fresco with this entry's rectangles drawn.
                if (TextUtils.isEmpty(alarmMessage.getEventTime())) {
                    Glide.with(this).load(alarmUrl).into(view);
                } else {
                    view.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
                    view.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
                    Uri uri = FileUtil.getFileUri(this, alarmUrl);
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                            .setPostprocessor(new DrawRectPostprocessor(this, aiVideoInfoList, alarmMessage.getCreateDate())).build();
                    PipelineDraweeController controller = (PipelineDraweeController)
                            Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(request)
                                    .setOldController(view.getController())
                                    .build();
                    view.setController(controller);
                }

                images.add(view);
            }
        } else {
            // Without AI entries both URLs are shown, always URL 1 first.
            setNoAiImage(imageUrl1);
            setNoAiImage(imageUrl2);
        }

        // The title shows the first page out of the total, for example "1 of 2". onPageSelected
        // updates it on swipes.
        setTitle("1 of " + images.size());
    }

    /**
     * Adds one page for the given URL with no boxes. On the Fresco path the post-processor still
     * gets an empty rectangle list and the creation date.
     */
    private void setNoAiImage(String imageUrl1) {
        SimpleDraweeView view = new SimpleDraweeView(this);
        view.setAspectRatio(ratio);
        if (TextUtils.isEmpty(alarmMessage.getEventTime())) {
            Glide.with(this).load(imageUrl1).into(view);
        } else {
            view.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
            view.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);

            Uri uri = FileUtil.getFileUri(this, imageUrl1 );
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(new DrawRectPostprocessor(this, new ArrayList<AiVideoInfo>(),
                            alarmMessage.getCreateDate())).build();
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(view.getController())
                            .build();
            view.setController(controller);
        }
        images.add(view);
    }

    /**
     * Builds one 16×3 dp bar per image, with the first bar styled as selected. Bars after the
     * first get a 6 dp left margin as spacing.
     */
    private void initIndicatorView(int count) {
        // A single image gets no indicators, and the layout is left with its default visibility.
        if (count == 1) {
            return;
        }
        indicatorLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params;
        for (int i = 0; i < count; i++) {
            ImageView v = new ImageView(this);
            if (i == 0) {
                v.setBackgroundResource(R.drawable.shape_indicator_image_selected);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(this, 16);
                params.height = DisplayUtil.dip2px(this, 3);
                v.setLayoutParams(params);
            } else {
                v.setBackgroundResource(R.drawable.shape_indicator_image_unselected);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.width = DisplayUtil.dip2px(this, 16);
                params.height = DisplayUtil.dip2px(this, 3);
                params.setMargins(DisplayUtil.dip2px(this, 6), 0, 0, 0);
                v.setLayoutParams(params);
            }
            indicators.add(v);
            if (null != indicatorLayout) {
                indicatorLayout.addView(v);
            }
        }
    }

    private void initViewPager() {
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are the prebuilt views rather than new ones, so each view must be detached
                // in destroyItem before the pager can attach it again; a view cannot have two
                // parents.
                SimpleDraweeView view = images.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };

        ViewPager pager = findViewById(R.id.vp_pair_image);
        pager.setAdapter(adapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (indicators.size() == 1) {
                    return;
                }
                // Every bar is first marked selected, then all but the current one are reset, so
                // only the bar at position ends up selected.
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_image_selected);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_image_unselected);
                    }
                }
                // Positions are zero-based, so the title shows position plus one. For example,
                // page 1 of 3 images reads "2 of 3".
                setTitle(position + 1 + " of " + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The "google" store channel always gets the English agreement page. Other channels get the
     * Chinese page when the language type is "zh" and the English page otherwise. All three open
     * with the same title string and the same last argument.
     */
    private void toPrivacyPolicy() {
        if (CommonUtils.getStringMateData("APP_STORE_CHANNEL", this).equals("google")) {
            CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                    , getResources().getString(R.string.device_cloud_storage_desc_key), 1);
        } else {
            if (SdkUtils.getLangType(this).equals("zh")) {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html"
                        , getResources().getString(R.string.device_cloud_storage_desc_key), 1);
            } else {
                CommonWebViewActivity.createWebView(this, FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html"
                        , getResources().getString(R.string.device_cloud_storage_desc_key), 1);
            }
        }
    }

    private void saveFeedback(String deviceId, String msgId) {
        if (null != FenrofenUser.getInstance().getUserInfo()) {
            // The key joins user id, device id and message id with no separator. For example, user
            // "u1", device "7" and message "42" give "u1742". Without user info nothing is stored.
            MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + deviceId + msgId, 1);
        }
    }

    /**
     * Returns true only when a user is present and the stored value under the same key
     * saveFeedback writes is exactly 1.
     */
    private boolean isFeedback(String deviceId, String msgId) {
        if (null != FenrofenUser.getInstance().getUserInfo()) {
            return MMKVUtil.getIntData(FenrofenUser.getInstance().getUserInfo().getUserID() + deviceId + msgId) == 1;
        }
        return false;
    }

    /**
     * Keeps the "other" tick state and its icon in step. Both the text watcher and the icon click
     * go through here.
     */
    private void select(boolean isSelect) {
        if (isSelect) {
            otherInfo.setCheck(true);
            ivOtherCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            otherInfo.setCheck(false);
            ivOtherCheck.setImageResource(R.drawable.ic_mode_select);
        }
    }

    @Override
    protected void onDestroy() {
        // Calls AppConfigInfoManager.cancel with this activity before the base teardown runs.
        AppConfigInfoManager.cancel(this);
        super.onDestroy();
    }
}
