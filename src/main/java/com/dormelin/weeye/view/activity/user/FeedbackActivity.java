/*
 * Runs a feedback form where the user enters a serial number, a contact email, free text, optional
 * problem categories, one device light status and optional photos, then uploads them all in one
 * call. Photos come through the inherited TakePhoto flow. The isSnImage flag, set when the photo
 * chooser popup opens, decides whether takeSuccess fills the single serial-number image or appends
 * to the photo list. Problem categories are edited in a SelectQuestionPop that hands back the
 * questionInfos list. Light choices are kept as "0"/"1" view tags on the seven light layouts.
 * uploadFeedback reads all of this state, validates the text fields, and finishes the activity
 * only on a successful upload.
 */
package com.dormelin.weeye.view.activity.user;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.adapter.PhotoAdapter;
import com.dormelin.weeye.view.pop.SelectPhotoPop;
import com.dormelin.weeye.view.pop.SelectQuestionPop;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends TakePhotoActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_sn)
    EditText etSn;
    @BindView(R2.id.sdv_sn)
    SimpleDraweeView sdvSn;
    @BindView(R2.id.iv_select_sn)
    ImageView ivSelectSn;
    @BindView(R2.id.et_contact)
    EditText etContact;
    @BindView(R2.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R2.id.et_feedback)
    EditText etFeedback;
    /**
     * Chooses where the next photo result goes: true for the serial-number image, false for the
     * photo list; showSelectPhotoPop overwrites it each time a chooser is opened.
     */
    private boolean isSnImage = true;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.iv_test)
    SimpleDraweeView ivTest;
    private PhotoAdapter adapter;
    /**
     * Always ends with an empty-path TImage as its last entry; takeSuccess and uploadFeedback both
     * rely on that trailing entry being present.
     */
    private List<TImage> imageList;
    private List<QuestionInfo> questionInfos;
    private LayoutInflater inflater;
    /**
     * True while a user-picked serial-number image is shown, so the same icon acts as "delete"
     * instead of "select".
     */
    private boolean isDeleteSnImage = false;
    /**
     * Path of the picked serial-number image, or empty when none; uploadFeedback attaches it only
     * when non-empty.
     */
    private String snImgPath = "";
    private TakePhoto takePhoto;
    private String[] dialogTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must happen before initView, which reads etSn, sdvSn and the sdv_* views.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        inflater = LayoutInflater.from(this);
        setTitle(getString(R.string.user_feedback));
        initView();
        //实例化TakePhoto
        takePhoto = getTakePhoto();
        // The list starts with only the trailing empty entry, so no photos are counted until
        // takeSuccess inserts real images before it.
        imageList = new ArrayList<TImage>();
        imageList.add(TImage.of(""));
        adapter = new PhotoAdapter(this, imageList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A serial number passed in the launch extras pre-fills the field; without extras the
            // field stays as laid out.
            String snNum = bundle.getString("snNum", "");
            etSn.setText(snNum);
        }

        String idPreix = "res://" + getPackageName() + "/";
        Uri uri = Uri.parse(idPreix + R.mipmap.img_feedback_sn);
        sdvSn.setImageURI(uri);
        // All six categories start with check value 0; a category counts as selected only when
        // getIsCheck returns 1.
        questionInfos = new ArrayList<>();
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_1), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_2), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_3), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_4), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_5), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_6), 0));

        // Light statuses 1, 2, 4 and 5 use controllers with auto-played animation, while 3, 6 and
        // 7 are set as plain images.
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(idPreix + R.mipmap.light_status_1))
                .build();
        sdv_1.setController(draweeController);

        AbstractDraweeController draweeController_2 = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(idPreix + R.mipmap.light_status_2))
                .build();
        sdv_2.setController(draweeController_2);

        sdv_3.setImageURI(Uri.parse(idPreix + R.mipmap.light_status_3));

        AbstractDraweeController draweeController_4 = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(idPreix + R.mipmap.light_status_4))
                .build();
        sdv_4.setController(draweeController_4);

        AbstractDraweeController draweeController_5 = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(idPreix + R.mipmap.light_status_5))
                .build();
        sdv_5.setController(draweeController_5);

        sdv_6.setImageURI(Uri.parse(idPreix + R.mipmap.light_status_6));
        sdv_7.setImageURI(Uri.parse(idPreix + R.mipmap.light_status_7));
        // Indexed by light position 0 to 6 in showTextDialog, so the array needs at least seven
        // entries.
        dialogTexts = getResources().getStringArray(R.array.feedback_status);
        // Multi-line input with wrapping instead of horizontal scrolling.
        etFeedback.setSingleLine(false);
        etFeedback.setHorizontallyScrolling(false);
        etFeedback.setHint(getResources().getString(R.string.user_feekback_suggest) + " (" + getResources().getString(R.string.user_feedback_router_desc) + ")");
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // A failed pick or capture is only logged; the form state is left as it was.
        Log.i("tag", "-----" + msg);
    }

    // 获取返回Url
    @Override
    public void takeSuccess(TResult result) {
        // A serial-number result replaces the preview, stores the path and switches the select
        // icon to a delete icon.
        if (isSnImage) {
            sdvSn.setImageURI(Uri.parse("file://" + result.getImage().getPath()));
            snImgPath = result.getImage().getPath();
            isDeleteSnImage = true;
            ivSelectSn.setImageResource(R.mipmap.img_feedback_delete);
        } else {
            super.takeSuccess(result);
            // Drops the trailing empty entry, appends the new images and puts the empty entry back
            // last. For example, [a, empty] plus [b, c] becomes [a, b, c, empty].
            imageList.remove(imageList.size() - 1);
            imageList.addAll(result.getImages());
            imageList.add(TImage.of(""));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the photo chooser popup: it is closed first, then the camera or the gallery is
     * opened. The gallery pick limit is the imgNumber stored by showSelectPhotoPop.
     */
    View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            selectPhotoPop.dismiss();
            int id = v.getId();

            if (id == R.id.btn_take_photo) { // 拍照
                takePhoto();
            } else if (id == R.id.btn_pick_photo) { // 从相册选择照片
                selectPhoto(imgNumber);
            }
        }
    };

    /**
     * Removes by adapter position and redraws the strip.
     */
    public void deletePhoto(int i) {
        imageList.remove(i);
        adapter.notifyDataSetChanged();
    }

    public void selectPhoto(int limit) {
        takePhoto = getTakePhoto();
        // Gallery picks are compressed with a size cap of 512000 only; onPickMultiple lets the
        // user choose up to limit images.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(512000).create();
        takePhoto.onEnableCompress(config, false);
        takePhoto.onPickMultiple(limit);
    }

    public void takePhoto() {
        // The capture target is a timestamped .jpg in the app image cache folder; the parent
        // folder is created if missing, and the mkdirs result is only logged.
        File file = new File(FileUtil.getInstance().getCacheImagePath() + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            Log.i("tag", "-----file mkdirs" + file.getParentFile().mkdirs() + "; path: " + file.getPath());
        }
        Uri imageUri = Uri.fromFile(file);
        // Capture applies both the size and the 800 pixel caps and the own-gallery option before
        // starting the camera.
        configCompress(getTakePhoto());
        configTakePhotoOpthion(getTakePhoto());
        takePhoto.onPickFromCapture(imageUri);
    }

    //压缩设置
    private void configCompress(TakePhoto takePhoto) {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(512000)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(config, false);
    }

    private void configTakePhotoOpthion(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Makes TakePhoto use its own gallery screen rather than the system picker.
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    // 判断图片数量
    private int imgNumber = 1;

    //选择问题
    private SelectQuestionPop selectQuestionPop;
    /**
     * Reset clears the popup's checks and keeps it open, but the tag row is not redrawn. OK copies
     * the popup's list back, closes it and redraws the selected-category tags.
     */
    private View.OnClickListener QuestionOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.tv_reset) {
                selectQuestionPop.resetItem();
                questionInfos = selectQuestionPop.getQuestionInfos();
            } else if (id == R.id.tv_ok) {
                questionInfos = selectQuestionPop.getQuestionInfos();
                selectQuestionPop.dismiss();
                updateSelect();
            }
        }
    };

    @OnClick({R2.id.tv_submit, R2.id.iv_select_sn, R2.id.ll_select_question, R2.id.layout_light_1,
            R2.id.layout_light_2, R2.id.layout_light_3, R2.id.layout_light_4, R2.id.layout_light_5,
            R2.id.layout_light_6, R2.id.layout_light_7})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            uploadFeedback();
        } else if (id == R.id.iv_select_sn) {
            // The same icon adds a serial-number image when none is set and asks to delete it
            // otherwise; adding allows one image and routes the result to the serial-number slot.
            if (!isDeleteSnImage)
                showSelectPhotoPop(true, 1);
            else
                deleteSnImage();
        } else if (id == R.id.ll_select_question) {
            showSelectQuestionPop();
        } else if (id == R.id.layout_light_1) {
            checkLight(view, 0);
        } else if (id == R.id.layout_light_2) {
            checkLight(view, 1);
        } else if (id == R.id.layout_light_3) {
            checkLight(view, 2);
        } else if (id == R.id.layout_light_4) {
            checkLight(view, 3);
        } else if (id == R.id.layout_light_5) {
            checkLight(view, 4);
        } else if (id == R.id.layout_light_6) {
            checkLight(view, 5);
        } else if (id == R.id.layout_light_7) {
            checkLight(view, 6);
        }
    }

    /**
     * Each light layout must carry a String tag "0" or "1", since the tag is cast and compared
     * without a null check. Tapping an unselected light makes it the only one tagged "1", shows
     * its checked icon and opens its description. Tapping the selected light clears every light.
     * For example, with light 3 selected, tapping light 3 resets all seven lights to "0".
     */
    private void checkLight(View view, int index) {
        if (((String) view.getTag()).equals("0")) {
            for (int i = 0; i < list_layout_light.size(); i++) {
                if (i == index) {
                    list_layout_light.get(i).setTag("1");
                    list_iv_light.get(i).setImageResource(R.mipmap.ic_checkbox_circle_mid_p);
                    showTextDialog(index);
                } else {
                    list_iv_light.get(i).setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
                    list_layout_light.get(i).setTag("0");
                }
            }
        } else {
            for (int i = 0; i < list_layout_light.size(); i++) {
                list_iv_light.get(i).setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
                list_layout_light.get(i).setTag("0");
            }
        }
    }

    private void showTextDialog(int index) {
        // Shows the description text for the chosen light in a dialog that only cancels itself.
        CommonUtils.showDialog(this, dialogTexts[index], (dialog, which) -> dialog.cancel(), true);
    }

    /**
     * The two lists are bound in the same order, so index i in one matches index i in the other.
     */
    @BindViews({R2.id.layout_light_1, R2.id.layout_light_2,
            R2.id.layout_light_3, R2.id.layout_light_4,
            R2.id.layout_light_5, R2.id.layout_light_6, R2.id.layout_light_7})
    List<LinearLayout> list_layout_light;
    @BindViews({R2.id.iv_light_1, R2.id.iv_light_2,
            R2.id.iv_light_3, R2.id.iv_light_4,
            R2.id.iv_light_5, R2.id.iv_light_6,
            R2.id.iv_light_7})
    List<ImageView> list_iv_light;

    @BindView(R2.id.sdv_1)
    SimpleDraweeView sdv_1;
    @BindView(R2.id.sdv_2)
    SimpleDraweeView sdv_2;
    @BindView(R2.id.sdv_3)
    SimpleDraweeView sdv_3;
    @BindView(R2.id.sdv_4)
    SimpleDraweeView sdv_4;
    @BindView(R2.id.sdv_5)
    SimpleDraweeView sdv_5;
    @BindView(R2.id.sdv_6)
    SimpleDraweeView sdv_6;
    @BindView(R2.id.sdv_7)
    SimpleDraweeView sdv_7;

    private void showSelectQuestionPop() {
        // A new popup is built on each open from the current questionInfos, so earlier choices are
        // shown again.
        selectQuestionPop = new SelectQuestionPop(this, questionInfos, QuestionOnClick);
        selectQuestionPop.showAtLocation((View) findViewById(R.id.scroll_view), Gravity.BOTTOM | Gravity.CENTER, 0, 0);
    }

    private void deleteSnImage() {
        // Only the confirm button restores the default serial-number image, clears snImgPath and
        // turns the icon back into "select"; cancel leaves everything unchanged.
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_delete_image), getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    Uri uri = Uri.parse("res://abc/" + R.mipmap.img_feedback_sn);
                    sdvSn.setImageURI(uri);

                    snImgPath = "";
                    isDeleteSnImage = false;
                    ivSelectSn.setImageResource(R.mipmap.img_feedback_photo);
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    private SelectPhotoPop selectPhotoPop;

    /**
     * Stores the target slot and the pick limit for itemsOnClick and takeSuccess to use later; the
     * popup is anchored to the bottom of the scroll view.
     */
    public void showSelectPhotoPop(boolean isSnImage, int imgNumber) {
        selectPhotoPop = new SelectPhotoPop(this, itemsOnClick);
        selectPhotoPop.showAtLocation((View) findViewById(R.id.scroll_view), Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        this.isSnImage = isSnImage;
        this.imgNumber = imgNumber;
    }

    /**
     * Rebuilds the tag row with the text of each category whose check value is 1, in list order.
     */
    private void updateSelect() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < questionInfos.size(); i++) {
            if (questionInfos.get(i).getIsCheck() == 1) {
                names.add(questionInfos.get(i).getQuestion());
            }
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_flow_layout, tagFlowLayout, false);
                tv.setText(t);
                return tv;
            }
        });
    }

    /**
     * Replaces the list but does not redraw the tag row; only updateSelect does that.
     */
    public void update(List<QuestionInfo> questionInfos) {
        this.questionInfos = questionInfos;
    }

    private void uploadFeedback() {
        StringBuilder questionSb = new StringBuilder();
        // Builds a comma-separated list of 1-based positions of the checked categories, then
        // removes the trailing comma. For example, checks at positions 0 and 2 give "1,3," and
        // then "1,3". With nothing checked, an empty string is sent.
        for (int i = 0; i < questionInfos.size(); i++) {
            if (questionInfos.get(i).getIsCheck() == 1)
                questionSb.append((i + 1) + ",");
        }
        String tempQuestion = questionSb.toString();
        if (!TextUtils.isEmpty(tempQuestion)) {
            tempQuestion = tempQuestion.substring(0, tempQuestion.length() - 1);
        }

        // Validation order is detail text, then email present, then email format; the first
        // failure shows a toast and sends nothing.
        String contentStr = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(contentStr)) {
            CommonUtils.showToast(getString(R.string.toast_null_question_detail));
            return;
        }
        String emailStr = etContact.getText().toString().trim();
        if (TextUtils.isEmpty(emailStr)) {
            CommonUtils.showToast(getString(R.string.toast_email_not_null));
            return;
        }
        if (!LoginFormatUtils.isEmail(emailStr)) {
            CommonUtils.showToast(getString(R.string.toast_email_not_correct));
            return;
        }

        // The serial-number image, if any, goes first, followed by every photo-list entry except
        // the trailing empty one.
        List<File> files = new ArrayList<>();
        if (!TextUtils.isEmpty(snImgPath))
            files.add(new File(snImgPath));

        if (imageList.size() > 1) {
            for (int i = 0; i < imageList.size() - 1; i++) {
                files.add(new File(imageList.get(i).getPath()));
            }
        }
        String sn = etSn.getEditableText().toString().trim();
        // Takes the first light tagged "1"; if none is tagged, check stays -1 and no case matches,
        // so lightStatus is sent as an empty string.
        int check = -1;
        for (int i = 0; i < list_layout_light.size(); i++) {
            if (((String) list_layout_light.get(i).getTag()).equals("1")) {
                check = i;
                break;
            }
        }
        String lightStatus = "";
        // Each index maps to a fixed Chinese label naming a red or blue light state, or no light
        // for index 6.
        switch (check) {
            case 0:
                lightStatus = "红灯慢闪";
                break;
            case 1:
                lightStatus = "红灯快闪";
                break;
            case 2:
                lightStatus = "红灯常亮";
                break;
            case 3:
                lightStatus = "蓝灯慢闪";
                break;
            case 4:
                lightStatus = "蓝灯快闪";
                break;
            case 5:
                lightStatus = "蓝灯常亮";
                break;
            case 6:
                lightStatus = "无灯";
                break;
        }
        String brand = android.os.Build.BRAND;
        String phoneModel = android.os.Build.MODEL;
        String systemVersion = android.os.Build.VERSION.RELEASE;
        String networkEquipmentModel = android.os.Build.HOST;
        // Brand, model, OS release and Build.HOST are packed into one JSON string and sent as a
        // single field.
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("brand", brand);
        jsonObject.put("model", phoneModel);
        jsonObject.put("version", systemVersion);
        jsonObject.put("host", networkEquipmentModel);
        String systemModel = jsonObject.toString();
        // The loading indicator stays up until one of the two callbacks dismisses it.
        showLoading();
        FenrofenUser.getInstance().uploadFeedback(sn, emailStr, tempQuestion, contentStr, lightStatus, systemModel, files, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                CommonUtils.showToast(getString(R.string.toast_feedback_success));
                // Only success closes the form; on error the user keeps the entered data and sees
                // the server message, or the error code when the message is empty.
                finish();
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                CommonUtils.showToast(TextUtils.isEmpty(error) ? String.valueOf(errorCode) : error);
            }
        });
    }
}
