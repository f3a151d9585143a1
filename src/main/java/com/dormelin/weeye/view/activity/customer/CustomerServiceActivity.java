/*
 * Runs a customer-service chat screen for one work order. The screen shows the conversation in a
 * list and sends typed text, camera photos, gallery images or videos, and short recordings.
 * onCreate reads the launch extras and builds the presenter before initView, because the adapter
 * is constructed with that presenter. Only then does it ask for history and session status, so the
 * adapter already exists when records come back. A connectivity receiver and an RxBus subscription
 * are opened in onCreate and closed in onDestroy. finish releases the presenter.
 */
package com.dormelin.weeye.view.activity.customer;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.uitl.TImageFiles;
import com.jph.takephoto.uitl.TUriParse;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.app_bean.MqttFinishCustomMessageChatBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.BaseUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.pictureselector.PictureSelectorUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerMsgType;
import com.fenrofen.sdk.bean.CustomerRecord;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.ICustomerServiceContract;
import com.dormelin.weeye.presenter.user.CustomerServicePresenterImpl;
import com.dormelin.weeye.view.activity.user.BaseCustomerPhotoActivity;
import com.dormelin.weeye.view.adapter.CustomerServiceAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view. Input leaves through presenter calls, and the presenter pushes
 * records, scroll requests, refresh state and online state back through the contract methods
 * further down.
 */
public class CustomerServiceActivity extends BaseCustomerPhotoActivity implements ICustomerServiceContract.View {

    /**
     * Created in onCreate before initView. The adapter and every click handler hold this same
     * instance.
     */
    ICustomerServiceContract.Presenter presenter;
    /**
     * Holds the displayed message list. Its item count drives every scroll-to-last and
     * jump-to-bottom calculation.
     */
    CustomerServiceAdapter adapter;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.edit_text)
    EditText editText;
    /**
     * Panel of media buttons. Focus changes on the text field show or hide it, and so does a touch
     * in the list.
     */
    @BindView(R2.id.btn_picture)
    View extensionLayout;
    /**
     * Plus icon that swaps places with the send text whenever the field becomes empty or
     * non-empty.
     */
    @BindView(R2.id.customer_add)
    ImageView extensionImage;

    /**
     * Flipped by each tap on the plus icon to request or clear focus. A touch-down in the list
     * resets it to false, so the next tap requests focus again.
     */
    boolean isShowKeyboard;
    @BindView(R2.id.tv_send)
    TextView sendTextView;
    /**
     * Kept so that repeated session-end events show only one dialog while one is already on
     * screen.
     */
    private Dialog finishCustomerDialog;

    private IntentFilter intentFilter;
    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * Byte limit of 20971520, which is 20 × 1024 × 1024. The list path applies it to videos; the
     * URI path applies it to anything not recognised as an image.
     */
    private final long MAX_VIDOE_SIZE = 20971520;
    /**
     * Compared with the byte length of the encoded text, not with the number of characters typed.
     */
    private final long LIMIT_SEND_LENGTH = 1023;
    /**
     * Separates a gallery pick from the short-video request, which uses request code 1 in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100001;

    private TextView mTvTipNetwork;
    /**
     * 跳到消息列表的底部
     */
    private TextView mTvToBottom;
    /**
     * Starts true and changes only through setAdapterOnline. The solved-item handler reads it to
     * decide whether feedback is sent.
     */
    private boolean isOnline = true;
    /**
     * Current RxBus subscription. The error handler replaces it on resubscribe, and onDestroy
     * disposes it.
     */
    private Disposable subscribe;
    /**
     * Read from the launch intent. It filters session-end events to this conversation and is sent
     * with the no-interest call.
     */
    private String woNo;
    /**
     * Extra keys. start writes client id, work order, cloud type, brand and tp, and onCreate and
     * initView also read KEY_CUS_MSGID with an empty default.
     */
    public static final String KEY_CUS_CLIENTID ="KEY_CUS_CLIENTID";
    public static final String KEY_CUS_WONO ="KEY_CUS_WONO";
    public static final String KEY_CUS_CLOUDTYPE ="KEY_CUS_CLOUDTYPE";
    public static final String KEY_CUS_BRAND ="KEY_CUS_BRAND";
    public static final String KEY_CUS_MSGID ="KEY_CUS_MSGID";
    public static final String KEY_CUS_TP = "KEY_CUS_TP";
    public static final String KEY_CUS_NAME = "KEY_CUS_NAME";
    public static final String KEY_CUS_ADVERTID = "KEY_CUS_ADVERTID";

    /**
     * Builds the launch intent. A null or empty sn or tp, as judged by AppUtil.isNull, is stored
     * as "" so readers always find a string. sn goes under the literal key "snNum", which the
     * feedback handler forwards.
     */
    public static void start(Context context, String clientId, String woNo, int cloudType, String brand, String sn,String tp) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra(KEY_CUS_CLIENTID, clientId);
        intent.putExtra(KEY_CUS_WONO, woNo);
        intent.putExtra(KEY_CUS_CLOUDTYPE, cloudType);
        intent.putExtra(KEY_CUS_BRAND, brand);
        if (!AppUtil.isNull(sn)) {
            intent.putExtra("snNum", sn);
        } else {
            intent.putExtra("snNum", "");
        }
        if (!AppUtil.isNull(tp)) {
            intent.putExtra(KEY_CUS_TP, tp);
        } else {
            intent.putExtra(KEY_CUS_TP, "");
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // The receiver registered here must stay paired with the unregisterReceiver call in
        // onDestroy.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter);
        String clientId = getIntent().getStringExtra(KEY_CUS_CLIENTID);
        woNo = getIntent().getStringExtra(KEY_CUS_WONO);
        // Falls back to 1 when the caller gave no cloud type; the feedback handler uses the same
        // default.
        int cloudType = getIntent().getIntExtra(KEY_CUS_CLOUDTYPE, 1);
        String brandId = getIntent().getStringExtra(KEY_CUS_BRAND);
        // getExtras() assumes the activity was launched with extras, as start always does. A
        // missing msg id becomes "".
        String msgId = getIntent().getExtras().getString(KEY_CUS_MSGID, "");
        // Must come before initView, since initView hands this presenter to the adapter.
        presenter = new CustomerServicePresenterImpl(this, this, clientId, woNo, cloudType, brandId,msgId);
        initView();
        // Requested after initView so that records returned by the presenter have an adapter to
        // land in.
        presenter.getCurrentHistory();
        presenter.getCustomerStatus();
        startListenNewestCustomMessageFeedback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops session-end events from reaching an activity that is being torn down.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(R.string.com_customer_service);
        mTvTipNetwork = (TextView) findViewById(R.id.tv_tip_network);
        mTvToBottom = (TextView) findViewById(R.id.tv_to_bottom);
        // Only afterTextChanged acts. The other two callbacks are empty stubs the interface
        // requires.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, even a single space, shows the send text. Tapping it on a blank
                // message then hits the trimmed-empty toast in onClick.
                if (s.toString().equals("")) {
                    sendTextView.setVisibility(View.GONE);
                    extensionImage.setVisibility(View.VISIBLE);
                } else {
                    sendTextView.setVisibility(View.VISIBLE);
                    extensionImage.setVisibility(View.GONE);
                }
            }
        });
        // Focus drives the keyboard and the media panel in opposite directions. Gaining focus
        // shows the keyboard and hides the panel, and losing focus does the reverse.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                CommonUtils.showKeyBoard(this, editText);
                hiddenExtension();
            } else {
                CommonUtils.hideKeyBoard(this, editText);
                showExtension();
            }
        });

        adapter = new CustomerServiceAdapter(this, presenter);
        // Gives the adapter the same msg id the presenter received.
        adapter.setMsgId(getIntent().getExtras().getString(KEY_CUS_MSGID, ""));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Anchors the list to the bottom only while its content is taller than the viewport. For
        // example, three short messages stay top-aligned, and once the scroll range exceeds the
        // extent the list stacks from the end. The state checks avoid resetting the same value on
        // every layout pass.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean canScroll = recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
            if (canScroll && !manager.getStackFromEnd()) {
                manager.setStackFromEnd(true);
            } else if (!canScroll && manager.getStackFromEnd()) {
                manager.setStackFromEnd(false);
            }
        });

        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom than before means the list shrank, for example under the keyboard.
            // The 100 ms delay lets the new layout settle before scrolling to the last record.
            if (bottom < oldBottom) {   //键盘弹起
                recyclerView.postDelayed(() -> {
                    //将RecyclerView滚动到最后一行
                    recyclerView.scrollToPosition(adapter.getList().size() - 1);
                }, 100);
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only the down event acts: it hides the keyboard and panel and resets the toggle.
                // The super return leaves scrolling and item touches working.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    isShowKeyboard = false;
                    CommonUtils.hideKeyBoard(CustomerServiceActivity.this, editText);
                    hiddenExtension();
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });

        /**
         * 滑动recyclerView 是否显示返回消息列表底部
         */
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Shows the jump button whenever the last item is off screen. For example, with 20
                // items and item 15 as the last visible, the button appears.
                if (manager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
                    mTvToBottom.setVisibility(View.VISIBLE);
                } else {
                    mTvToBottom.setVisibility(View.GONE);
                }
            }
        });

        mTvToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoDoubleClickUtil drops rapid repeated taps.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Loads an older page. The spinner stops when the presenter calls stopRefresh,
            // showNoMoreMsg or showGetHistoryMsgError.
            presenter.pullNextPageMsg();
        });

        adapter.setOnAutoItemClickListener(new CustomerServiceAdapter.OnAutoItemClickListener() {
            @Override
            public void onAutoItemClick(String text) {
                // A tapped auto-reply text is handed to the presenter to be sent.
                presenter.setAutoMessage(text);
            }
        });

        adapter.setOnSolvedItemClickListener(new CustomerServiceAdapter.OnSolvedItemClickListener() {
            @Override
            public void onSolvedItemClick(CustomerRecord record, int pos) {
                // Feedback is sent only for status "1" while offline. The database update below
                // runs for every click, keyed by the work order from the intent.
                if (record.getSolvedStatus().equals("1") && !isOnline) {
                    presenter.sendFeedBack();
                }
                //更新往db存储
                presenter.getCustomerDbHelper().updateCustomerSolveStatus(getIntent().getStringExtra(KEY_CUS_WONO), record.getMsgId(), record.getSolvedStatus());
            }
        });
        adapter.setOnFeedBackItemClickListener(new CustomerServiceAdapter.OnFeedBackItemClickListener() {
            @Override
            public void onFeedBackItemClick(int pos) {
                // Carries snNum, tp and the cloud type, defaulting to 1, over to the feedback list
                // screen.
                Intent intent = new Intent(CustomerServiceActivity.this, ProblemFeedBackListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("snNum", getIntent().getStringExtra("snNum"));
                bundle.putString(KEY_CUS_TP, getIntent().getStringExtra(KEY_CUS_TP));
                intent.putExtra(KEY_CUS_CLOUDTYPE, getIntent().getIntExtra(KEY_CUS_CLOUDTYPE, 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnNoInterestClickListener(new CustomerServiceAdapter.OnNoInterestClickListener() {
            @Override
            public void onNoInterestItemClick(CustomerRecord record, int pos) {
                // Writes the value 4 for this record locally first, then notifies the server
                // through the SDK call.
                presenter.setDbData(record.getMsgId(), 4);
                getCustomerAdvertNoInterest(record.getMsgId());
            }
        });
    }

    /**
     * Sends the no-interest report for one message under this work order. Both callbacks are
     * empty, so the result does not change the screen.
     */
    private void getCustomerAdvertNoInterest(String msgId) {
        FenrofenUser.getInstance().getCustomerAdvertNoInterest(msgId, woNo, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int msg, String error) {

            }
        });
    }


    private void showExtension() {
        extensionLayout.setVisibility(View.VISIBLE);
    }

    private void hiddenExtension() {
        extensionLayout.setVisibility(View.GONE);
    }

    /**
     * Views are bound through R2 ids but told apart through R ids. Both refer to the same views.
     */
    @OnClick({R2.id.ll_photo, R2.id.ll_album, R2.id.ll_short_video, R2.id.customer_add, R2.id.tv_send})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_photo) {
            handleCameraPermission();
        } else if (id == R.id.ll_album) {
            handleReadPermission();
        } else if (id == R.id.ll_short_video) {
            handlePermission();
        } else if (id == R.id.customer_add) {
            // Toggles focus on the field. The focus listener then opens or closes the keyboard and
            // the panel.
            isShowKeyboard = !isShowKeyboard;
            if (isShowKeyboard) {
                editText.requestFocus();
            } else {
                editText.clearFocus();
            }
        } else if (id == R.id.tv_send) {
            // When offline the message stays in the field and the network tip appears.
            // NetworkChangeReceiver hides the tip once a network is available.
            if (NetUtil.isConnected(this)) {
                // Measured before trimming. For example, text whose encoded form is 1024 bytes is
                // rejected with a toast and left in the field for editing.
                int limitLength = BaseUtils.encode(editText.getText().toString().getBytes()).getBytes().length;
                if (limitLength > LIMIT_SEND_LENGTH) {
                    showToast(R.string.com_customer_service_text_limit);
                    return;
                }
                String msg = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(msg)) {
                    presenter.sendTxtMsg(msg);
                    // The field is cleared only after the presenter has been given the trimmed
                    // text.
                    editText.getText().clear();
                } else {
                    showToast(R.string.toast_null_content);
                }
            } else {
                mTvTipNetwork.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    private void handleCameraPermission() {
        // If the camera permission is missing, the reason is shown in a snackbar and then
        // requested. If it is granted, the camera opens at once.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showCameraPermissionDesc();
        } else {
            startCameraActivity();
        }
    }

    private void showCameraPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_camera_using_ins_title), getString(R.string.com_need_camera_permission));
        // Both outcomes dismiss the snackbar. Only a grant opens the camera; a denial shows a
        // toast.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                startCameraActivity();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }

    private void startCameraActivity() {
        // Images only. A capture goes to the list overload of dealImgOrVideo, and a cancel does
        // nothing.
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

    private void handleReadPermission() {
        // The album path checks no permission. It goes straight to the explanation dialog and the
        // system picker.
        startPhotoActivity();
    }


    /**
     * Registered as a field initialiser because AndroidX requires registerForActivityResult before
     * the activity reaches STARTED. A null URI means the user picked nothing.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
        registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),uri -> {
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    dealImgOrVideo(uri);
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * Opens the system photo picker for both images and videos. The chosen URI goes to the URI
     * overload of dealImgOrVideo.
     */
    public void selectPhoto() {
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build());
    }

    private void startPhotoActivity() {
        // The dialog title is bold HTML. Confirming dismisses it and starts ACTION_PICK on
        // external images with REQUEST_CODE_PICK_IMAGE.
        CommonUtils.showPermissionInsDialog(this, Html.fromHtml("<b>" + getString(R.string.com_use_img) + "</b>"), (dialog, i) -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        }, true);
    }

    private void handlePermission() {
        // Recording a short video also needs the camera permission. It starts ShortVideoActivity
        // with request code 1.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showPermissionDesc();
        } else {
            start2ActivityForResult(ShortVideoActivity.class, 1);
        }
    }

    private void showPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_camera_using_ins_title), getString(R.string.com_need_camera_permission));
        // Mirrors showCameraPermissionDesc, except that a grant starts the short-video recorder
        // instead of the photo camera.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                start2ActivityForResult(ShortVideoActivity.class, 1);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The returned intent is not read here; the presenter sends the recorded clip itself.
            presenter.sendShortRecordMsg();
        }  else if (requestCode == REQUEST_CODE_PICK_IMAGE ) {
            if (data != null && data.getData() != null) {
                dealImgOrVideo(data.getData());
            }
        }
    }

    private void dealImgOrVideo(ArrayList<LocalMedia> result) {
        // An empty result returns quietly. Otherwise only the first item is used.
        if (result.size() == 0) {
            return;
        }
        // Rebuilds the item from its available path to get the real path, the MIME type and the
        // size.
        LocalMedia singleMedia = LocalMedia.generateLocalMedia(this, result.get(0).getAvailablePath());
        String realPath = singleMedia.getRealPath();
        if (PictureMimeType.isHasVideo(singleMedia.getMimeType()) && singleMedia.getSize() > MAX_VIDOE_SIZE) {
            showToast(R.string.com_customer_service_video_limit);
            return;
        }
        // Anything without a video MIME type is sent as an image.
        CustomerMsgType type = PictureMimeType.isHasVideo(singleMedia.getMimeType()) ? CustomerMsgType.video : CustomerMsgType.image;
        if (type == CustomerMsgType.video && singleMedia.getSize() > MAX_VIDOE_SIZE) {
            showToast(R.string.com_customer_service_video_limit);
            return;
        }
        presenter.sendMediaMsg(realPath, type);

    }

    private void dealImgOrVideo(Uri uri) {
        if (uri == null) {
            return;
        }
        String file = null;
        File imageFile = null;
        // Document-provider URIs are resolved through their document path. A TException shows a
        // failure message, and the method returns without sending.
        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            try {
                file = TUriParse.getFilePathWithDocumentsUri(uri, this);
                imageFile = new File(file);
            } catch (TException e) {
                Logger.e("path----", "resolve document uri failed: " + e.getMessage());
                showToast(R.string.device_get_data_failed);
                return;
            }
        } else {
            // Other authorities resolve straight to a File. A null result leaves file null, and
            // the method returns silently below.
            imageFile = TUriParse.getFileWithUri(uri, this);
            if (imageFile != null) {
                file = imageFile.getPath();
            }
        }
        if (imageFile == null) {
            return;
        }
        Logger.i("path----", file+"-----"+imageFile.getAbsolutePath());
        String fileSuffixAll = TImageFiles.getMimeType(this, uri);
        // The returned value is lowercased and looked up as a substring of the pipe-joined list.
        // For example, ".png" makes isImage true and isVideo false, while ".mp4" makes isVideo
        // true.
        boolean isImage = !TextUtils.isEmpty(fileSuffixAll) &&
                ".jpg|.gif|.png|.bmp|.jpeg|.webp|".contains(fileSuffixAll.toLowerCase());

        boolean isVideo = !TextUtils.isEmpty(fileSuffixAll) &&
                ".mp4".contains(fileSuffixAll.toLowerCase());
        // The limit covers every non-image, including an empty or unrecognised type. For example,
        // an unknown 25 MB file is rejected.
        if (!isImage && imageFile.length() > MAX_VIDOE_SIZE) {
            showToast(R.string.com_customer_service_video_limit);
            return;
        }
        // Anything not matched as video, including an unknown type under the limit, is sent as an
        // image.
        CustomerMsgType type = isVideo ? CustomerMsgType.video : CustomerMsgType.image;
        presenter.sendMediaMsg(file, type);
    }

    @Override
    public void addRecord(CustomerRecord record) {
        adapter.addRecord(record);
    }

    @Override
    public void addRecord(CustomerRecord record, String msgId) {
        adapter.addRecord(record, msgId);
    }

    @Override
    public void addRecords(List<CustomerRecord> records) {
        adapter.addRecords(records);
    }

    @Override
    public void setTitle(String newTitle) {
        title.setText(newTitle);
    }

    @Override
    public void setEmail(int newEamil) {

    }

    @Override
    public void refreshRecord(CustomerRecord record) {
        adapter.refreshRecord(record);
    }

    @Override
    public void scrollToLastPosition() {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
    }

    @Override
    public void smoothScrollToLast() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void showNoMoreMsg() {
        // Shows the no-more-data toast and also stops the pull-to-refresh spinner.
        showToast(R.string.com_no_more_data_label);
        stopRefresh();
    }

    @Override
    public void showGetHistoryMsgError() {
        showToast(R.string.device_get_data_failed);
        stopRefresh();
    }

    @Override
    public void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public List<CustomerRecord> getList() {
        return adapter.getList();
    }

    @Override
    public void finish() {
        // Runs on every finish, including the session-end dialog's button, so the presenter is
        // released whichever way the screen closes.
        super.finish();
        presenter.onRelease();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DisplayUtils.hideInputWhenTouchOtherView(this, ev, getExcludeTouchHideInputViews());
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 不用隐藏键盘的view
     *
     * @return
     */
    private List<View> getExcludeTouchHideInputViews() {
        List<View> views = new ArrayList<>();
        views.add(editText);
        views.add(sendTextView);
        return views;
    }

    @Override
    public void setAdapterOnline(boolean isOnLine) {
        // Keeps the flag in sync both here, for the solved-item check, and in the adapter, for
        // rendering.
        isOnline = isOnLine;
        adapter.setIsOnLine(isOnLine);
    }

    /**
     * 相机拍摄 或 从相册选择
     *
     * @param result
     */
    @Override
    public void onTakePhoto(TResult result) {
        getTakePhoto().getProgressDialog().dismiss();
        String imageReadPath = FileUtil.copyTakePhoto(this, result.getImage().getPath());
        presenter.sendMediaMsg(imageReadPath, CustomerMsgType.image);
    }

    /**
     * Only hides the network tip when a network becomes available. The tip is shown only by the
     * send button while offline.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the active network through the activity's own system service rather than the
            // context passed in.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                if (mTvTipNetwork.getVisibility() == View.VISIBLE) {
                    mTvTipNetwork.setVisibility(View.GONE);
                }
            }
        }
    }

    /***
     * 监听客服会话结束的消息
     */
    private void startListenNewestCustomMessageFeedback() {
        // Subscribes on io and observes on the main thread so the dialog can be shown. It reacts
        // only to msgid "227" whose work order equals woNo.
        subscribe = RxBus.getInstance().toObservable(MqttFinishCustomMessageChatBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MqttFinishCustomMessageChatBean>() {
            public void accept(MqttFinishCustomMessageChatBean mqttPushMessage) throws Exception {
                if (mqttPushMessage.getMsgid().equals("227") && mqttPushMessage.getWorkOrderNo().equals(woNo)) {
                    // Skips the event when a dialog is already showing, so repeated events do not
                    // stack dialogs.
                    if (finishCustomerDialog == null || !finishCustomerDialog.isShowing()) {
                        finishCustomerDialog = CommonUtils.showDlg(CustomerServiceActivity.this, getString(R.string.alert_tips), getString(R.string.user_customer_service_close), getString(R.string.com_ok), (dialog, which) -> {
                            // Confirming closes the screen, which also releases the presenter
                            // through finish.
                            finish();
                            dialog.dismiss();
                        }, null, null, false);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                // RxJava ends a subscription after an error, so a fresh one is opened unless the
                // activity is finishing or destroyed. The new Disposable replaces the field.
                Logger.e("TAG", "mqttPushMsg handle error: " + throwable);
                if (!isFinishing() && !isDestroyed()) {
                    startListenNewestCustomMessageFeedback();
                }
            }
        });
    }


}
