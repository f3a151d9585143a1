/*
 * Shows camera install tips and, when a guide video is available, a rounded first-frame cover that
 * plays the video fullscreen on tap. onCreate builds the presenter with this activity as its view
 * and hands it the launch bundle. initView then sets the tip text by device type, sizes the video
 * box and asks the presenter for the file name. getVideoPathSuccess or getVideoPathFail then shows
 * or hides the video section. The stored bundle is read again when back or complete is pressed, to
 * decide where to go next.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.elvifen.module_add_device.view.AddDeviceSetRoomActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.setting.setup.SetupHintContract;
import com.dormelin.weeye.presenter.setting.setup.SetupHintPresenter;

import java.io.IOException;
import java.util.HashMap;

/**
 * 安装引导
 */
public class SetupHintActivity extends BaseActivity implements SetupHintContract.View {

    @BindView(R2.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R2.id.tv_desc_2)
    TextView tvDesc2;
    @BindView(R2.id.tv_desc_3)
    TextView tvDesc3;
    @BindView(R2.id.tv_desc_4)
    TextView tvDesc4;
    @BindView(R2.id.layout_install_guide_video)
    FrameLayout layoutInstallGuideVideo;
    @BindView(R2.id.layout_video_content)
    FrameLayout layoutVideoContent;
    @BindView(R2.id.iv_share_video_guide)
    ImageView ivShareVideoGuide;

    SetupHintPresenter presenter;

    private Bundle bundle;
    private String videoPath;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_hint);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Must come before initData and initView, since both call into the presenter.
        presenter = new SetupHintPresenter(this);
        // The launch extras are used, also on a restore, since they survive recreation. initData
        // also falls back to the extras when given null.
        initData(getIntent().getExtras());
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // initView reads presenter.getCameraInfo(), so this call has to run before it.
        presenter.initData(this, bundle);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_how_install_camera));
        // Device type 4 gets the three doorbell_* tip strings and the fourth line is hidden; every
        // other type fills all four lines.
        if (presenter.getCameraInfo().getDevTypeID() == 4) {
            tvDesc1.setText(getString(R.string.doorbell_setting_install_tips1));
            tvDesc2.setText(getString(R.string.doorbell_setting_install_tips2));
            tvDesc3.setText(getString(R.string.doorbell_setting_install_tips3));
            tvDesc4.setVisibility(View.GONE);
        } else {
            tvDesc1.setText(getString(R.string.device_setting_install_tips1));
            tvDesc2.setText(getString(R.string.device_setting_install_tips2));
            tvDesc3.setText(getString(R.string.device_setting_install_tips3));
            tvDesc4.setText(getString(R.string.device_setting_install_tips4));
        }
        // The box is two thirds of the screen width at 16:9, with integer division: a 1080 px wide
        // screen gives 720 × 405.
        int videoWidth = DisplayUtil.getDisplayPxWidth(this) * 2 / 3;
        layoutVideoContent.getLayoutParams().width = videoWidth;
        layoutVideoContent.getLayoutParams().height = videoWidth * 9 / 16;
        presenter.getFileName();
    }

    /**
     * 获取视频首帧
     */
    void initVideoCover() {
        // Frame extraction runs on a worker thread, off the UI thread; the view is touched only
        // through handler.post, which runs on the thread that created the handler, here the
        // activity's main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath, new HashMap<>());
                    // getFrameAtTime() with no time picks a frame near the start; a null result
                    // leaves the image view unchanged.
                    final Bitmap bitmap = retriever.getFrameAtTime();
                    if (bitmap == null) return;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ivShareVideoGuide.setImageBitmap(getRoundedCornerBitmap(bitmap));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Released in finally so the retriever is freed on success and on failure;
                        // release() is declared to throw IOException, which is ignored here.
                        retriever.release();
                    } catch (IOException e) {
                    }
                }
            }
        }).start();
    }

    /**
     * 设置图片圆角效果
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        // Draws an opaque white rounded rectangle into a blank ARGB_8888 bitmap of the same size,
        // then draws the source with SRC_IN, so source pixels survive only where that rectangle is
        // opaque. The corners outside the 40 dp radius end up transparent. The input bitmap is not
        // drawn on; a new one is returned.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = DisplayUtil.dpToPx(this, 40);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xffffffff);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    @OnClick({R2.id.iv_back, R2.id.complete})
    public void onClickView(View view) {
        int viewId = view.getId();
        // Back and complete behave the same. Only when the bundle's isSetRoom value equals
        // "isSetRoom" does the flow go on: to the main route when isNoFamilyUI() is true,
        // otherwise to room setup with the same extras. The activity finishes in every case.
        if (viewId == R.id.iv_back || viewId == R.id.complete) {
            if (bundle.getString("isSetRoom", "").equals("isSetRoom")) {
                if (CustomUiManager.isNoFamilyUI()) {
                    //没有房间设置页面，直接到首页
                    ARouterUtil.goActivity("/app/main/activity");
                } else {
                    Intent intent = new Intent(this, AddDeviceSetRoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            finish();

        }
    }

    /**
     * 关闭控制洞
     *
     * @param controller
     */
    private void stopConnect(FenrofenDeviceController controller) {
        if (controller != null) {
            Logger.i(TAG, "deviceController-开始关洞" + controller);
            controller.stopConnect(new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-关闭洞成功:" + controller);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-关闭洞失败:" + controller);
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, this activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing guide video when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void getVideoPathSuccess(String filePath) {
        layoutInstallGuideVideo.setVisibility(View.VISIBLE);
        // Stored for the worker thread in initVideoCover, which reads it, so it must be set before
        // that call.
        videoPath = filePath;
        initVideoCover();
        findViewById(R.id.layout_video_content).setOnClickListener(v -> {
            // Tapping the box plays the file fullscreen directly, with an empty title.
            JzvdStd.startFullscreenDirectly(this, JzvdStd.class, filePath, "");
        });
    }

    @Override
    public void getVideoPathFail() {
        layoutInstallGuideVideo.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a pending cover post so it cannot touch views after destroy; null removes
            // every callback and message.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
