/*
 * Collects a customer problem report (question category, device serial, email, description and two
 * groups of photos or short videos), uploads any media to cloud storage, then submits the report
 * through FenrofenUser. Each media group is a list whose last entry is an empty placeholder. Every
 * addition removes that placeholder, appends the new item and adds the placeholder back, so a list
 * of size 1 holds no media. The field currentImg is set when the media popup opens and decides
 * which group later camera, gallery, picker and video-frame results go to. Video thumbnails are
 * made on background threads and handed back through pichandler before a list changes. On submit
 * the two groups are joined into totalList, and upLoadOSSPic uploads them one at a time, starting
 * each upload from the previous success and submitting once lastFileIndex is reached.
 */
package com.dormelin.weeye.view.activity.customer;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.uitl.TImageFiles;
import com.jph.takephoto.uitl.TUriParse;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fenrofen.base.base.adapter.QuestionALLAdapter;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.OssUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.pictureselector.PictureSelectorUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.TakePhotoActivity;
import com.dormelin.weeye.view.adapter.ProblemPhotoAdapter;
import com.dormelin.weeye.view.adapter.SelectCameraTwoAdapter;
import com.dormelin.weeye.view.pop.SelectPhotoPop;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProblemFeedbackActivity extends TakePhotoActivity {

    /**
     * Request code for the ACTION_PICK gallery intent started by startPhotoActivity;
     * onActivityResult matches it and passes the chosen Uri to dealImgOrVideo. The short-video
     * recorder uses request code 1 instead.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100001;
    private RecyclerView recyclerView;
    private TakePhoto takePhoto;
    private LayoutInflater inflater;

    /**
     * The two media groups shown by recyclerView and recyclerView2, called group 0 and group 1.
     * Each list ends with an empty-path placeholder entry, so its real items sit at indices 0 to
     * size - 2.
     */
    private List<TImage> imageList,imageList2;
    private ProblemPhotoAdapter adapter,adapter2;

    /**
     * Both groups joined, placeholders included. It is rebuilt on every submit that has media, and
     * upLoadOSSPic walks it by index.
     */
    private List<TImage> totalList = new ArrayList<>();

    /**
     * Counts passed to showSelectPhotoPop for each group. They are stored here and later handed to
     * selectPhoto or selectPhotoNoVideo.
     */
    private int imgNumber = 1 ;
    private int imgNumber2 = 1 ;
    private LinearLayout ll_route,ll_status;
    private EditText etFeedback;
    private RecyclerView recyclerView2;
    private SelectPhotoPop selectPhotoPop;
    /**
     * Device type, first taken from the KEY_CUS_TP extra and replaced by the device picked in
     * showSelectDevicePop. It is sent with a new report.
     */
    private String tp;
    private List<QuestionInfo> questionInfos;
    private LinearLayout mLlSelectQuestion,mLlLink,mLlSelectDeviceSn, mLlSelectDevice,mLlCreate;
    private TextView mTvSubmit;
    private View mVTop;
    private PopupWindow selectQuestionPop;
    private PopupWindow selectdevicePop;
    /**
     * Selected question category, counted from 1: list position 0 maps to 1. A value of 0 means
     * nothing has been chosen yet, and uploadFeedback rejects a new report in that case.
     */
    private int question = 0;
    private TextView mTvDevice,et_question;
    private EditText mTvDeviceSn;
    private EditText mEtEmail;
    private String email;
    /**
     * Device serial from the snNum extra or the picked device. For a new report it is overwritten
     * on submit by the text of the serial field.
     */
    private String sn = "";
    /**
     * Topic of an existing conversation. A non-empty value turns the screen into a follow-up
     * (isFirstCreat false) that posts through uploadOtherProblemFeedback.
     */
    private String topic;
    private List<CameraInfo> deviceList;
    private String deviceName = "";
    private String content;
    /**
     * Passed unchanged to uploadProblemFeedback; it is "N" unless the buildDefault extra overrides
     * it.
     */
    private String buildDefault = "N";
    /**
     * When true (the WEBVIEW_FIXED extra), the serial field cannot take focus and the device row
     * does not open the device list.
     */
    private boolean isfixed = false;
    private boolean isShowRoute = true;
    private boolean isFail = false;
    /**
     * 20 × 1024 × 1024 bytes. A non-image file or a video larger than this is refused with a toast
     * before it reaches a list.
     */
    private final long MAX_VIDOE_SIZE =  20971520L;          //20M
    /**
     * True when no topic was passed. It selects both the extra checks in uploadFeedback and which
     * submit call is made.
     */
    private boolean isFirstCreat;
    private boolean is4G;
    /**
     * Storage backend chosen in onCreate from cloudType: 1 selects ALI, any other value selects
     * AWS.
     */
    private OssUtils.OssType ossType;
    private ScrollView mScrollView;

    /**
     * Comma-joined URLs of the uploaded objects, built by upLoadOSSPic and reset to empty at each
     * submit.
     */
    private String ossUrl;

    private int cloudType;

    /**
     * Target group for incoming media: 0 means imageList and adapter, any other value means
     * imageList2 and adapter2.
     */
    private int currentImg = 0;
    /**
     * Source of the video whose first frame is being extracted, read by pichandler when the frame
     * is ready. The path and Uri variants use separate fields and separate message codes.
     */
    private String currentMediaUrl;
    private Uri currentMediaUri;

    /**
     * Message code for a frame taken from a file path; the next constant is for a frame taken from
     * a content Uri.
     */
    private final int MSG_VIDEO_FIRST_PIC_SUCCESS = 1001;

    private final int MSG_VIDEO_FIRST_PIC_URI_SUCCESS = 1002;

    private Handler pichandler;
    {
        // The handler is created while the activity is constructed, so it runs on that thread's
        // looper, and the frame-extraction threads change the lists and adapters only through it.
        // msg.obj carries the saved frame path. The video entry goes in front of the placeholder
        // of the group that currentImg names when the message arrives. Messages are dropped once
        // isViewClose() reports true.
        pichandler = new Handler(msg -> {
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_VIDEO_FIRST_PIC_SUCCESS:
                    if(currentImg == 0) {
                        this.imageList.remove(imageList.size() - 1);
                        this.imageList.add(TImage.of(currentMediaUrl, (String) msg.obj));
                        this.imageList.add(TImage.of(""));
                        adapter.notifyDataSetChanged();
                    } else {
                        this.imageList2.remove(imageList2.size() - 1);
                        this.imageList2.add(TImage.of(currentMediaUrl, (String) msg.obj));
                        this.imageList2.add(TImage.of(""));
                        adapter2.notifyDataSetChanged();
                    }
                    break;
                case MSG_VIDEO_FIRST_PIC_URI_SUCCESS:
                    if(currentImg == 0) {
                        this.imageList.remove(imageList.size() - 1);
                        this.imageList.add(TImage.of(currentMediaUri, (String) msg.obj));
                        this.imageList.add(TImage.of(""));
                        adapter.notifyDataSetChanged();
                    } else {
                        this.imageList2.remove(imageList2.size() - 1);
                        this.imageList2.add(TImage.of(currentMediaUri, (String) msg.obj));
                        this.imageList2.add(TImage.of(""));
                        adapter2.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }

            return false;
        });
    }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. It is launched by selectPhoto and selectPhotoNoVideo,
     * and a non-null Uri goes through the same dealImgOrVideo as the gallery intent result.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    dealImgOrVideo(uri);
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_problem_feedback);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // 初始化
        inflater = LayoutInflater.from(this);

        setTitle(getString(R.string.user_feedback));
        // initView must run before setImageData, which attaches adapters to the RecyclerViews
        // looked up there.
        initView();

         takePhoto = getTakePhoto();
        // When the extra is missing the value defaults to 1, so the backend falls back to ALI.
        cloudType = getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1);
        if(cloudType == 1) {
            ossType = OssUtils.OssType.ALI;
        } else {
            ossType = OssUtils.OssType.AWS;
        }
      setImageData();
    }

    /**
     * Starts each group with only its placeholder entry, so both lists have size 1 and a submit
     * sees no media. The adapters get the lists themselves plus type 0 or 1, and later changes are
     * shown through notifyDataSetChanged.
     */
    private void setImageData() {
        imageList = new ArrayList<>();
        imageList2 = new ArrayList<>();
        imageList.add(TImage.of(""));
        imageList2.add(TImage.of(""));

        adapter = new ProblemPhotoAdapter(this, imageList,0);
        adapter2 = new ProblemPhotoAdapter(this, imageList2,1);

        //        配置 RecyclerView 展示效果
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView2.setLayoutManager(manager1);

        recyclerView.setAdapter(adapter);
        recyclerView2.setAdapter(adapter2);
    }

    @Override
    public void initView() {
        mScrollView = findViewById(R.id.scroll_view);
        ll_route = findViewById(R.id.ll_route);
        ll_status = findViewById(R.id.ll_status);
        etFeedback =  findViewById(R.id.et_feedback);
        recyclerView =  findViewById(R.id.recyclerView);
        recyclerView2 = findViewById(R.id.recyclerView2);
        mLlSelectQuestion = findViewById(R.id.ll_select_question);
        et_question = findViewById(R.id.et_question);
        mTvSubmit = findViewById(R.id.tv_submit);
        mVTop = findViewById(R.id.v_top);
        mTvDevice = findViewById(R.id.tv_device);
        mLlSelectDeviceSn = findViewById(R.id.ll_select_device_sn);
        mTvDeviceSn = findViewById(R.id.tv_device_sn);
        mLlLink = findViewById(R.id.ll_link);
        mLlSelectDevice = findViewById(R.id.ll_select_device);
        mEtEmail = findViewById(R.id.et_email);
        mLlCreate = findViewById(R.id.ll_create);
        // The launch options are read straight from getExtras(), so the launching intent is
        // expected to carry an extras bundle.
        sn = getIntent().getExtras().getString("snNum", "");
        tp = getIntent().getExtras().getString("KEY_CUS_TP", "");
        buildDefault = getIntent().getExtras().getString("buildDefault", "N");
        isfixed = getIntent().getExtras().getBoolean("WEBVIEW_FIXED", false);
        isShowRoute = getIntent().getExtras().getBoolean("isShowRoute", true);
        isFail = getIntent().getExtras().getBoolean("isFail", false);
        is4G = getIntent().getExtras().getBoolean("is4G", false);

        if (isfixed) {
            mTvDeviceSn.setFocusable(false);
        }

        // A 4G device hides the route section whatever the isShowRoute extra says.
        if (is4G) {
            isShowRoute = false;
        }

        if(!isShowRoute) {
            ll_route.setVisibility(View.GONE);
        }

        questionInfos = new ArrayList<>();
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_1), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_2), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_3), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_4), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_5), 0));
        questionInfos.add(new QuestionInfo(getString(R.string.user_feedback_issue_6), 0));
        topic = getIntent().getExtras().getString("topic", "");
        // A failure entry preselects category 2, which matches list position 1 under the position
        // + 1 mapping used by the question popup.
        if (isFail) {
            question = 2;
            et_question.setText(questionInfos.get(1).getQuestion());
            et_question.setTextColor(getResources().getColor(R.color.font_dark));
        }
        // With a topic, the create section is hidden and only the description, email and media
        // apply. Without one, the name and serial extras prefill the device fields.
        if (!TextUtils.isEmpty(topic)) {
            isFirstCreat = false;
            mLlCreate.setVisibility(View.GONE);
        } else {
            isFirstCreat = true;
            mLlCreate.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("KEY_CUS_NAME", ""))) {
                mTvDevice.setText(getIntent().getExtras().getString("KEY_CUS_NAME", ""));
            }

            if (!TextUtils.isEmpty(sn)) {
                mTvDeviceSn.setText(sn);
            }
        }

        // Lets the description wrap onto several lines instead of scrolling sideways.
        etFeedback.setSingleLine(false);
        etFeedback.setHorizontallyScrolling(false);

        etFeedback.setHint(getResources().getString(R.string.user_feekback_suggest) + " (" + getResources().getString(R.string.user_feedback_router_desc) + ")");

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoDoubleClickUtil filters rapid repeats, so one tap starts one submit chain.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    uploadFeedback();
                }
            }
        });
        mLlSelectQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showSelectQuestionPop();
                }
            }
        });
        mLlSelectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // A fixed device keeps the preset one, so the device list is never fetched.
                    if (!isfixed) {
                        getDeviceList();
                    }
                }
            }
        });
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        Log.i("tag", "-----" + msg);
    }

    /** takeSuccess ： 拍照成功回调
     *
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Appends every image from the result in front of the placeholder of the group named by
        // currentImg.
        if(currentImg == 0) {
            this.imageList.remove(imageList.size() - 1);
            this.imageList.addAll(result.getImages());
            this.imageList.add(TImage.of(""));
            adapter.notifyDataSetChanged();
        } else {
            this.imageList2.remove(imageList2.size() - 1);
            this.imageList2.addAll(result.getImages());
            this.imageList2.add(TImage.of(""));
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * 删除照片：
     */
    public void deletePhoto(int position, int imgType) {
        // The group comes from imgType, not currentImg, and position indexes the list directly.
        // Removing the final index would take away the placeholder that each list must end with.
        if(imgType == 0) {
            imageList.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            imageList2.remove(position);
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * 点击图片：
     */
    public void selectPhoto(int imgNumber) {
        // Opens the system photo picker for images and videos; the chosen Uri comes back through
        // pickMedia.
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build());
    }
    public void selectPhotoNoVideo(int imgNumber) {
        // Unlike selectPhoto, this request is limited to videos.
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                .build());
    }

    /**
     * Resolves the Uri to a File. Media-documents Uris go through getFilePathWithDocumentsUri and
     * all others through getFileWithUri. A TException leaves tempFile null, and the method returns
     * without changes.
     */
    private void dealImgOrVideo(Uri uri){
        if (uri == null) {
            return;
        }

        File tempFile = null;
        String path = null;

        try {
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                path = TUriParse.getFilePathWithDocumentsUri(uri, this);
                tempFile = new File(path);
            } else {
                tempFile = TUriParse.getFileWithUri(uri, this);
                if (tempFile != null) {
                    path = tempFile.getPath();
                }
            }
        } catch (TException e) {
        }

        if (tempFile == null) {
            return;
        }

        Logger.i("path----", path + "-----" + tempFile.getAbsolutePath());
        // The type string is matched as a substring. "png" is found inside ".jpg|.gif|.png|..." so
        // it counts as an image, and "mp4" inside ".mp4" counts as a video. Anything else is
        // neither and is dropped after the size check.
        String suffix = TImageFiles.getMimeType(this, uri);
        boolean isImg = false;
        boolean isVideo = false;

        if(!TextUtils.isEmpty(suffix) && ".jpg|.gif|.png|.bmp|.jpeg|.webp|".contains(suffix.toLowerCase())){
            isImg = true;
        }
        if(!TextUtils.isEmpty(suffix) && ".mp4".contains(suffix.toLowerCase())){
            isVideo = true;
        }

        // Only images skip the limit. For example, a 25 MiB video is 26,214,400 bytes, which is
        // above 20,971,520, so a toast is shown and nothing is added.
        if(!isImg && tempFile.length() > MAX_VIDOE_SIZE){
            showToast(R.string.com_customer_service_video_limit);
            return;
        }
        // Videos are added later by pichandler, once their first frame is saved. Images go
        // straight into the current group.
        if(isVideo){
            //视频
            dealVideo(uri);
        }else {
            if(isImg) {
                if(currentImg == 0) {
                    this.imageList.remove(imageList.size() - 1);
                    this.imageList.add(TImage.of(uri));
                    this.imageList.add(TImage.of(""));
                    adapter.notifyDataSetChanged();
                } else {
                    this.imageList2.remove(imageList2.size() - 1);
                    this.imageList2.add(TImage.of(uri));
                    this.imageList2.add(TImage.of(""));
                    adapter2.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles the camera result list. Only the first item is used, and an empty list changes
     * nothing. The item is rebuilt through generateLocalMedia, and its real path and mime type
     * decide what happens.
     */
    private void dealImgOrVideo(ArrayList<LocalMedia> result) {
        if (result.size() == 0) {
            return;
        }

        LocalMedia localMedia = result.get(0);
        String path = localMedia.getAvailablePath();
        localMedia = LocalMedia.generateLocalMedia(this, path);

        path = localMedia.getRealPath();
        Logger.i("path----", path + "-----" + localMedia.getRealPath());

        // The same 20 MiB limit as the Uri version, but only videos are measured here; images are
        // never size-checked.
        if (PictureMimeType.isHasVideo(localMedia.getMimeType()) && localMedia.getSize() > MAX_VIDOE_SIZE) {
            showToast(R.string.com_customer_service_video_limit);
            return;
        }

        // Videos go through the path-based dealVideo, so the handler pairs them with
        // currentMediaUrl. An item that is neither video nor image is ignored.
        if(PictureMimeType.isHasVideo(localMedia.getMimeType())){
            //视频
            dealVideo(path);
        }else if(PictureMimeType.isHasImage(localMedia.getMimeType())){
            if(currentImg == 0) {
                this.imageList.remove(imageList.size() - 1);
                this.imageList.add(TImage.of(path));
                this.imageList.add(TImage.of(""));
                adapter.notifyDataSetChanged();
            } else {
                this.imageList2.remove(imageList2.size() - 1);
                this.imageList2.add(TImage.of(path));
                this.imageList2.add(TImage.of(""));
                adapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * 拍照：跳转到拍照界面
     */
    public void takePhoto() {
        startCamareActivity();
    }

    /**
     * Compression settings: at most 500 × 1024 = 512,000 bytes, and a longest side of max(800,
     * 800) = 800 pixels.
     */
    private void configCompress(TakePhoto takePhoto) {
        int maxSize = 500 * 1024;
        int width = 800;
        int height = 800;
        CompressConfig config;
        config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .create();
        takePhoto.onEnableCompress(config, false);
    }

    /***
     * 以下设置tpa的属性
     */
    private void configTakePhotoOpthion(TakePhoto takePhoto) {

        // Turns on the TakePhoto library's own gallery option for picks made through it.
        TakePhotoOptions.Builder builder=new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);

       takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Builds a new full-screen popup on every call, listing the current questionInfos. Tapping the
     * see-through area or cancel closes it. Choosing row p stores p + 1 in question (the third row
     * gives 3) and shows that row's text.
     */
    private void showSelectQuestionPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_question_all, null, false);
        selectQuestionPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        selectQuestionPop.setOutsideTouchable(true);
        selectQuestionPop.setFocusable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View vTran = view.findViewById(R.id.v_tran);
        TextView tvCanel = view.findViewById(R.id.tv_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.com_customer_select_question_classification));
        QuestionALLAdapter adapter = new QuestionALLAdapter(questionInfos, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_divider_vertical));
        recyclerView.addItemDecoration(decoration);

        vTran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectQuestionPop.dismiss();
            }
        });
        tvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectQuestionPop.dismiss();
            }
        });
        adapter.setOnItemClickListener(new QuestionALLAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                question = position + 1;
                et_question.setText(questionInfos.get(position).getQuestion());
                et_question.setTextColor(getResources().getColor(R.color.font_dark));
                selectQuestionPop.dismiss();
            }
        });

        // Anchored under mVTop with no offset.
        selectQuestionPop.showAsDropDown(mVTop, 0, 0);
    }


    /**
     * Reuses deviceList once it holds at least one device; a missing or empty list is fetched
     * again on each tap. On error only the loading view is closed and no popup appears.
     */
    private void getDeviceList() {
        if (deviceList != null && deviceList.size() > 0) {
            showSelectDevicePop();
            return;
        }
        showLoading();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                dismissLoading();
                deviceList = new ArrayList<>();
                // Fills the new deviceList from the returned FenrofenDevice before the popup reads
                // it.
                FenrofenDeviceUtil.getAllDevices(deviceList, fenrofenDevice);
                showSelectDevicePop();
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
            }
        });
    }

    /**
     * Uses the same layout as the question popup. With no devices, the rl_no_device view replaces
     * the two-column grid.
     */
    private void showSelectDevicePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_question_all, null, false);
        selectdevicePop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        selectdevicePop.setOutsideTouchable(true);
        selectdevicePop.setFocusable(true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View vTran = view.findViewById(R.id.v_tran);
        TextView tvCanel = view.findViewById(R.id.tv_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RelativeLayout rlNodevice = view.findViewById(R.id.rl_no_device);
        tvTitle.setText(getResources().getString(R.string.add_my_camera));
        if (deviceList.size() > 0) {
            rlNodevice.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            SelectCameraTwoAdapter adapter = new SelectCameraTwoAdapter(this, deviceList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            adapter.setOnItemClickListener(new SelectCameraTwoAdapter.OnItemClickListener() {
                @Override
                public void onClick(int postion) {
                    // Picking a device sets deviceName, sn, tp and is4G from it and writes its
                    // name and serial into the fields. uploadFeedback later reads the serial back
                    // from the field.
                    BaseDeviceInfo baseDeviceInfo = deviceList.get(postion);
                    deviceName = baseDeviceInfo.getDeviceName();
                    sn = baseDeviceInfo.getSnNum();
                    mTvDevice.setText(deviceName);
                    mTvDeviceSn.setText(sn);
                    tp = baseDeviceInfo.getTp();
                    if (DeviceType.is4GCamera(baseDeviceInfo.getDevTypeID())) {
                        is4G = true;
                    } else {
                        is4G = false;
                    }
                    selectdevicePop.dismiss();
                }
            });
        } else {
            rlNodevice.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        vTran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectdevicePop.dismiss();
            }
        });
        tvCanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectdevicePop.dismiss();
            }
        });
        selectdevicePop.showAsDropDown(mVTop, 0, 0);
    }

    /**
     * imgType：0 为第一组图片，其他为第二组图片
     */
    public void showSelectPhotoPop(int numberPhoto, int imgType) {
        // Set before the popup opens, so every result that arrives afterwards goes to this group
        // until the popup is opened for the other one. That covers camera, gallery, picker and
        // recorded video.
        currentImg = imgType;
        if(imgType == 0 ) {
            imgNumber = numberPhoto;
            selectPhotoPop = new SelectPhotoPop(this,itemsOnClick,true);
        } else {
            imgNumber2 = numberPhoto;
            selectPhotoPop = new SelectPhotoPop(this,itemsOnClick,false);
        }
        selectPhotoPop.showAtLocation((View) findViewById(R.id.scroll_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);//显示PopupWindow
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The popup is closed before the chosen action runs. Photo capture and video recording
            // both check the camera permission. Picking from the gallery reaches
            // startPhotoActivity through handleReadPermission without a permission check.
            selectPhotoPop.dismiss();
            int i = v.getId();
            if (i == R.id.btn_take_photo) {
                handleCameraPermission();
            } else if (i == R.id.btn_pick_photo) {

                handleReadPermission();
            } else if (i == R.id.btn_pick_video) {
                handlePermission();

            }
        }
    };

    private void handleReadPermission() {
            startPhotoActivity();
    }

    private void showReadPermissionDesc() {
        // Once the explanation dialog is confirmed, group 0 opens the video-only picker and group
        // 1 the image-and-video picker.
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_storage_pic_using_ins_title) + "</b>" + "<br>" + getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(currentImg == 0) {
                    selectPhotoNoVideo(imgNumber);
                } else {
                    selectPhoto(imgNumber2);
                }
            }
        }, true);
    }

    private void handleCameraPermission() {
        // rxPermissions comes from the base activity. If the camera is already granted, capture
        // starts at once; otherwise the explanation and the request come first.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showCameraPermissionDesc();
        } else {
            takePhoto();
        }
    }

    private void showCameraPermissionDesc() {
        // The snackbar stays up while the system permission dialog is open and is dismissed in
        // both outcomes.
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_camera_using_ins_title), getString(R.string.com_need_camera_permission));
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                takePhoto();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }

    private void handlePermission() {
        // Records a short video in ShortVideoActivity. Request code 1 sends its result through
        // onActivityResult to copyShortRecord and dealVideo.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showPermissionDesc();
        } else {
            start2ActivityForResult(ShortVideoActivity.class,1);
        }
    }

    private void showPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_camera_using_ins_title), getString(R.string.com_need_camera_permission));
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                start2ActivityForResult(ShortVideoActivity.class,1);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }



    /**
     * Replaces the question list, and the next showSelectQuestionPop shows the new one. The isFail
     * preset in initView has already read from the list built there.
     */
    public void update(List<QuestionInfo> questionInfos) {
        this.questionInfos = questionInfos;
    }

    /**
     * Checks in order: a new report needs a category and a non-empty serial, then both kinds need
     * a description. Email is read but not checked. Loading shown here is closed by the submit
     * callbacks or by a failed upload.
     */
    private void uploadFeedback() {
        if (isFirstCreat) {
            if (question == 0) {
                ToastUtils.getInstance().showToast(getResources().getString(R.string.com_customer_select_question_classification));
                return;
            }

            // The text field takes priority over any serial from the extras or the device popup.
            sn = mTvDeviceSn.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                showToast(getString(R.string.user_feedback_write_sn));
                return;
            }
        }

        email = mEtEmail.getText().toString().trim();
        content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showToast(getString(R.string.toast_null_question_detail));
            return;
        }
        // Cleared so that URLs from an earlier failed attempt are not sent again.
        ossUrl = "";

        showLoading();
        // A size above 1 means the group holds real media besides its placeholder.
        if (imageList.size() > 1 || imageList2.size() > 1) {
            Logger.d("feedback-----4", "s");
            totalList = new ArrayList<>();
            totalList.addAll(imageList);
            totalList.addAll(imageList2);

            // lastFileIndex is the index in totalList of the final real item. If group 1 has
            // media, that item sits just before group 1's placeholder, at size - 2. Otherwise
            // totalList is group 0 plus group 1's lone placeholder: two photos give [p0, p1, ph,
            // ph], size 4, and the last real item is at index 1 = 4 - 3.
            if (imageList2.size() > 1) {
                lastFileIndex = totalList.size() - 2;
            } else {
                lastFileIndex = totalList.size() - 3;
            }
            upLoadOSSPic(0);
        } else {
            Logger.d("feedback-----5", "s");
            if (isFirstCreat) {
                uploadProblemFeedback();
            } else {
                uploadOtherProblemFeedback();
            }
        }
    }

    /**
     * Uploads totalList[i]. On success it either moves on to i + 1 or, when i equals
     * lastFileIndex, submits the report with ossUrl. Each upload starts only from the previous
     * one's callback, so uploads run one after another and the URLs join in list order. Past the
     * end of the list it returns without submitting.
     */
    private void upLoadOSSPic(int i) {
        Logger.d("feedback-----1", i + "");
        if(i > totalList.size() - 1) {
            return;
        }
        File file;
        if(totalList.get(i) != null) {
            String url = "";
            // A Uri item is copied into internal storage under its last path segment before
            // upload. The Uri path names the object, with ".<type>" appended when the segment has
            // no dot: segment "1000012345" with type "jpg" gives a name ending in
            // "1000012345.jpg".
            if(totalList.get(i).getUri() != null) {
                Uri uri = totalList.get(i).getUri();
                file = FileUtil.copyUriToInternalStorage(this, uri, uri.getLastPathSegment());
                url = uri.getPath();
                if(!uri.getLastPathSegment().contains(".")){
                    String type = TImageFiles.getMimeType(this, uri);
                    if(!TextUtils.isEmpty(type)){
                        url = url + "." + type;
                    }
                }
            } else {
                // An item with no Uri and an empty path is skipped by moving on to i + 1 without
                // uploading.
                if(TextUtils.isEmpty(totalList.get(i).getPath())) {
                    upLoadOSSPic( i + 1);
                    return;
                } else {
                    url = totalList.get(i).getPath();
                    Logger.d("feedback-----2",url);
                    file = new File(url);
                }
            }

            // Builds the storage object name for the customer-service area from url.
            String s = OssUtils.getCustomerOssObjectName(OssUtils.OssInterfaceType.CustomerService, url);
            File finalFile = file;
            OssUtils.upLoadCustomerOss(ossType, file, s, new IBaseModelCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    Logger.d("feedback-----3",url);
                    Logger.i("TAG", "--->uploadProblemFeedback: success--OSS" + url);
                    // Both branches add this URL to ossUrl the same way, so three uploads give
                    // "u1,u2,u3". Only the last item triggers the submit instead of the next
                    // upload.
                    if (i == lastFileIndex) {
                        if (TextUtils.isEmpty(ossUrl)) {
                            ossUrl = url;
                        } else {
                            ossUrl = ossUrl + "," + url;
                        }
                        if (isFirstCreat) {
                            uploadProblemFeedback();
                        } else {
                            uploadOtherProblemFeedback();
                        }
                    } else {
                        if (TextUtils.isEmpty(ossUrl)) {
                            ossUrl = url;
                        } else {
                            ossUrl = ossUrl + "," + url;
                        }
                        upLoadOSSPic( i + 1);
                    }
                    // 删除从 Uri 复制出来的临时文件
                    if(totalList.get(i).getUri() != null && finalFile.exists()) {
                        finalFile.delete();
                    }

                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    // A failed upload stops the chain: later items are not uploaded and no report
                    // is sent.
                    dismissLoading();
                    ToastUtils.getInstance().showToast(errorMsg);
                }
            });
        } else {
            // A null entry is skipped the same way as an empty one.
            upLoadOSSPic( i+1);
        }
    }


    /**
     * Creates a new report with the serial, device type, category code, description, uploaded
     * URLs, device name, email, buildDefault and is4G. Success closes the screen; an error shows
     * its message and keeps the screen open.
     */
    private void uploadProblemFeedback() {
        FenrofenUser.getInstance().uploadProblemFeedback(sn, tp, content, question, ossUrl, deviceName, email, buildDefault, is4G, new IStringResultCallback() {
            @Override
            public void onSuccess(String uploadID) {
                dismissLoading();
                Logger.d("feedback-----6",uploadID);

                CommonUtils.showToast(getString(R.string.toast_feedback_success));
                finish();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger.d("feedback-----5",errMsg);
                dismissLoading();
                ToastUtils.getInstance().showToast(errMsg);
            }
        });
    }

    /**
     * Adds to an existing topic with only the description, URLs and email. On success RESULT_OK
     * lets the caller react; an error only closes the loading view.
     */
    private void uploadOtherProblemFeedback() {
        FenrofenUser.getInstance().uploadOtherProblemFeedback(topic, content, ossUrl, email, new IStringResultCallback() {
            @Override
            public void onSuccess(String uploadID) {
                dismissLoading();
                CommonUtils.showToast(getString(R.string.toast_feedback_success));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * Index in totalList of the final item to upload; it stays -1 until uploadFeedback sets it.
     */
    private int lastFileIndex = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code 1 is the recorder, whose file copyShortRecord
        // returns as a path. REQUEST_CODE_PICK_IMAGE is the gallery intent, whose data Uri is
        // handled like a picker result.
        if(resultCode == RESULT_OK){
            if(requestCode == 1){
                dealVideo(FileUtil.copyShortRecord(this));
            }

            if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null && data.getData() != null) {
                dealImgOrVideo(data.getData());
            }

        }
    }

    /**
     * Stores the path for pichandler, then saves the first frame off the main thread. On success
     * the frame path is posted to pichandler; on failure nothing is added to any list.
     */
    private void dealVideo(String path){
        currentMediaUrl = path;
        getVideoFirstFrame(path, new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Message msg = Message.obtain();
                msg.what = MSG_VIDEO_FIRST_PIC_SUCCESS;
                msg.obj = s;
                pichandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });
    }

    /**
     * Same as the path version but for content Uris. It posts MSG_VIDEO_FIRST_PIC_URI_SUCCESS so
     * the handler pairs the frame with currentMediaUri.
     */
    private void dealVideo(Uri uri){
        currentMediaUri = uri;
        getVideoFirstFrame(uri, new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Message msg = Message.obtain();
                msg.what = MSG_VIDEO_FIRST_PIC_URI_SUCCESS;
                msg.obj = s;
                pichandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });
    }

    /**
     * Runs on a new thread, so the callback is called on that thread and must not touch views.
     * dealVideo forwards through pichandler for that reason.
     */
    private void getVideoFirstFrame(String path, IBaseModelCallback<String> callback){
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // A null bitmap from getFrameAtTime() makes compress throw, which ends in
                // onFailed.
                Bitmap bitmap = retriever.getFrameAtTime();
                String dir = FileUtil.getCustomerFirstFrameCache(this);
                if(!new File(dir).exists()) {
                    new File(dir).mkdirs();
                }
                // The first 10 characters of a UUID string are 8 hex digits, a hyphen and one more
                // hex digit, followed here by ".jpg". savePath is plain concatenation, so it
                // relies on dir ending with a separator.
                String fileName = UUID.randomUUID().toString().substring(0, 10)+".jpg";
                String savePath = dir + fileName;
                File saveFileImage = new File(savePath);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(saveFileImage));
                try {
                    // Quality 100 writes the JPEG at full quality. The inner finally closes the
                    // stream even when compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                callback.onSuccess(savePath);
            } catch (Exception e){
                callback.onFailed(-1,e.getMessage());
            } finally {
                try {
                    // Release is attempted whatever happened before, and any exception it raises
                    // is swallowed so it cannot replace the outcome already reported.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    private void getVideoFirstFrame(Uri uri, IBaseModelCallback<String> callback){
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The Uri version uses setDataSource(Context, Uri) so that content Uris can be
                // read through the content resolver.
                retriever.setDataSource(this, uri);
                Bitmap bitmap = retriever.getFrameAtTime();
                String dir = FileUtil.getCustomerFirstFrameCache(this);
                if(!new File(dir).exists()) {
                    new File(dir).mkdirs();
                }
                String fileName = UUID.randomUUID().toString().substring(0, 10)+".jpg";
                String savePath = dir + fileName;
                File saveFileImage = new File(savePath);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(saveFileImage));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                callback.onSuccess(savePath);
            } catch (Exception e){
                callback.onFailed(-1,e.getMessage());
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * Opens the camera through PictureSelectorUtil for images only. Results go to the list version
     * of dealImgOrVideo, and a cancel changes nothing.
     */
    private void startCamareActivity() {
        PictureSelectorUtil.takeCameraPhoto(this, SelectMimeType.ofImage(), false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                dealImgOrVideo(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void startPhotoActivity(){
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                if(currentImg == 0) {
                    intent.setType("video/*");
                }
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);

            }
        }, true);
    }
}
