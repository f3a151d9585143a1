/*
 * Runs a paged RecyclerView grid of camera video cells, one SingleVideoPlay controller per item,
 * laid out by a PagerGridLayoutManager in either a rows-by-columns grid or a one-cell-per-page
 * large mode. Binding hands each cell's views to its controller and tags the container with it.
 * Attach creates a fresh GL surface and resumes playback, and detach pauses and removes that
 * surface. Cell sizes come from the screen size, the orientation, the mode and the camera's stream
 * resolution. Page changes and mode switches move the current preview, which stops recording and
 * intercom on the old one and mutes every other stream, while controller callbacks are relayed to
 * the host listener.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.SingleVideoPlay;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as each controller's PlayNotifyListener, so play events reach the host through this
 * adapter.
 */
public class MultiVideoAdapter extends RecyclerView.Adapter<MultiVideoAdapter.MyViewHolder> implements SingleVideoPlay.PlayNotifyListener {

    private static final String TAG = "MultiVideoAdapter";
    private Context mContext;
    private PagerGridLayoutManager mLayoutManager;
    private int size;

    private int mRows;

    private int mColumns;

    /**
     * rows * columns; switchMode and switchPreview divide by it, so rows and columns must both be
     * positive.
     */
    private int numPerPage;//每页个数

    /**
     * True while the layout manager shows one cell per page; setLayoutParams and the pager
     * listener branch on it.
     */
    private boolean isLargeMode = false;

    /**
     * Item position equals the index in this list; the caller's list is kept by reference, not
     * copied.
     */
    private List<SingleVideoPlay> videoControllerList;

    /**
     * Holds the GL surface of each attached non-fake cell; onViewAttachedToWindow adds one and
     * onViewDetachedFromWindow removes it.
     */
    private List<PPSGLSurfaceView> surfaceViews = new ArrayList<>();

    private NotifyActivityListener listener;

    private boolean isLandScape = false;

    /**
     * Starts from the Constant size; setIsLandScape replaces width and height with the screen's
     * size.
     */
    private int width = Constant.width;

    private int height = Constant.height;

    //当前播放视频
    private int currentPreview = 0;

    //用于大屏模式记录当前单分组的位置
    private int currentPosition = 0;

    public boolean isLargeMode() {
        return isLargeMode;
    }

    public void setListener(NotifyActivityListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the new values; the layout manager itself is given rows and columns in
     * switchMode, and cells pick up mColumns the next time setLayoutParams runs.
     */
    public void setRowsAndColumns(int rows, int columns, int dif) {
        mRows = rows;
        mColumns = columns;
        numPerPage = rows * columns;
        size += dif;
    }

    public List<PPSGLSurfaceView> getGLSurfaceViews() {
        return surfaceViews;
    }

    /**
     * In landscape the real screen size is used, with the larger side as width, so the result does
     * not depend on which way the display reports itself; portrait uses the plain screen size.
     */
    public void setIsLandScape(boolean landScape) {
        isLandScape = landScape;
        if (landScape) {
            width = Math.max(DisplayUtil.getRealScreenWidth(mContext), DisplayUtil.getRealScreenHeight(mContext));
            height = Math.min(DisplayUtil.getRealScreenWidth(mContext), DisplayUtil.getRealScreenHeight(mContext));
        } else {
            width = DisplayUtil.getScreenWidth(mContext);
            height = DisplayUtil.getScreenHeight(mContext);
        }

        for (int i = 0; i < videoControllerList.size(); i++) {
            SingleVideoPlay singleVideoPlay = videoControllerList.get(i);
            // Only controllers whose cell is still bound to them have a preview container to resize.
            if (singleVideoPlay.getPreviewContainer() != null
                    && singleVideoPlay.getPreviewContainer().getTag(R.id.preview_container) == singleVideoPlay) {
                setLayoutParams(singleVideoPlay);
            }
        }
    }

    /**
     * Reads the stream size from bps2 as JSON whose first value is "WxH", e.g. {"a":"1280x720"}
     * gives w=1280, h=720; a missing field, no keys or any parse failure keeps the 16x9 default.
     */
    private void setLayoutParams(SingleVideoPlay singleVideoPlay) {
        int w = 16;
        int h = 9;
        if (singleVideoPlay.getCameraInfo() != null && singleVideoPlay.getCameraInfo().getBps2() != null) {
            String jsonString = singleVideoPlay.getCameraInfo().getBps2();
            try {
                JSONObject jsonObj = new JSONObject(jsonString);
                boolean hasNext = jsonObj.keys().hasNext();
                if (hasNext) {
                    String key = (String) jsonObj.keys().next();
                    String s = jsonObj.getString(key);
                    w = Integer.parseInt(s.split("x")[0]);
                    h = Integer.parseInt(s.split("x")[1]);
                }
            } catch (Exception ignored) {
            }
        }
        View previewContainer = singleVideoPlay.getPreviewContainer();
        View surfaceView = singleVideoPlay.getSurfaceView();
        if (isLandScape) {
            if (isLargeMode) {
                previewContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                if (surfaceView != null) {
                    //大屏模式横屏
                    if (w / 16 != h / 9) {
                        // Ratios are compared by integer division: 1280x720 gives 80 and 80, so
                        // the surface fills the screen, while 1920x1440 gives 120 and 160, so the
                        // surface is height*4/3 wide with full height.
                        surfaceView.setLayoutParams(new LinearLayout.LayoutParams(height * w / h, height));
                    } else {
                        surfaceView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    }

                }
            } else {
                //多屏模式横屏
                previewContainer.setLayoutParams(new LinearLayout.LayoutParams(width / mColumns, height / mColumns));
                // Both sides are divided by mColumns, so with 2 columns each cell is half the
                // screen's width and half its height.
                if (surfaceView != null) {
                    surfaceView.setLayoutParams(new LinearLayout.LayoutParams(width / mColumns, height / mColumns));
                }
            }
        } else {
            LinearLayout.LayoutParams layoutParams;
            if (isLargeMode) {
                // Keeps the stream's aspect ratio from Constant.width: for 1280x720 and a
                // 1080-pixel Constant.width the height is 1080*720/1280 = 607.
                layoutParams = new LinearLayout.LayoutParams(width, Constant.width * h / w);
            } else {
                // Grid cells are always 16:9 whatever the stream: width 1080 with 2 columns gives
                // 540 by 540*9/16 = 303.
                layoutParams = new LinearLayout.LayoutParams(width / mColumns, width / mColumns * 9 / 16);
                if (surfaceView != null) {
                    surfaceView.setLayoutParams(new LinearLayout.LayoutParams(width / mColumns, width / mColumns * 9 / 16));
                }
            }
            // In portrait the container and surface end up sharing the same LayoutParams object.
            previewContainer.setLayoutParams(layoutParams);
            if (surfaceView != null) {
                surfaceView.setLayoutParams(layoutParams);
            }
        }
    }

    public MultiVideoAdapter(Context context, List<SingleVideoPlay> videoControllerList, PagerGridLayoutManager layoutManager, int size, int rows, int columns) {
        this.mContext = context;
        this.videoControllerList = videoControllerList;
        this.mLayoutManager = layoutManager;
        this.size = size;
        this.mRows = rows;
        this.mColumns = columns;
        this.numPerPage = rows * columns;
        // In large mode a page holds one cell, so the page index is also the item index; in grid
        // mode the first item of the new page becomes the preview.
        layoutManager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex) {
                if (isLargeMode) {
                    if (listener != null) {
                        listener.resetScreen(currentPagerIndex);
                    }
                    // Resizes the single visible cell before making it the preview.
                    setLayoutParams(videoControllerList.get(currentPagerIndex));
                    switchPreview(currentPagerIndex);
                    videoControllerList.get(currentPagerIndex).getSelectedBorder().setVisibility(View.INVISIBLE);
                } else {
                    // With numPerPage 4, moving to page 2 makes item 8 the preview.
                    switchPreview(currentPagerIndex * numPerPage);
                }
                // Records the page index, which in large mode is also the item index that
                // onViewAttachedToWindow compares against.
                currentPosition = currentPagerIndex;
            }

            @Override
            public void onPagerCountChanged(int pagerCount) {
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_video, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.setIsRecyclable(true);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        SingleVideoPlay singleVideoPlay = videoControllerList.get(position);
        singleVideoPlay.setLlVideoView(holder.ll_video_view);
        singleVideoPlay.setPreviewContainer(holder.preview_container);
        // The tag links the cell back to this controller so attach and detach can find it without
        // an adapter position.
        holder.preview_container.setTag(R.id.preview_container, singleVideoPlay);
        singleVideoPlay.setIvBlack(holder.iv_black);
        singleVideoPlay.setLoadingView(holder.loading_view);
        singleVideoPlay.setTvLoadingProgress(holder.tv_loading_progress);
        singleVideoPlay.setTvReconnectionDes(holder.tv_reconnection_des);
        singleVideoPlay.setIvRefresh(holder.iv_refresh);
        singleVideoPlay.setTvSleep(holder.tv_sleep);
        singleVideoPlay.setLlRec(holder.ll_rec);
        singleVideoPlay.setIvElectricity(holder.iv_electricity);
        singleVideoPlay.setTvTime(holder.tv_time);
        singleVideoPlay.setRlTimeProgress(holder.rl_time_progress);
        singleVideoPlay.setSelectedBorder(holder.selected_border);
        // Hands the controller the adapter's current preview index as of binding; switchPreview
        // later updates the controllers on the preview's page.
        singleVideoPlay.setCurrentPreview(currentPreview);
        singleVideoPlay.setPlayContinue(holder.tv_play);
        singleVideoPlay.setPlayNotifyListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        System.out.println("ll_video_view: onViewDetach");
        super.onViewDetachedFromWindow(holder);
        // The controller bound to this holder is read from the holder's views, so a pending data
        // change does not matter.
        SingleVideoPlay singleVideoPlay = (SingleVideoPlay) holder.preview_container.getTag(R.id.preview_container);
        // Fake controllers never get a surface on attach, so there is nothing to pause or remove.
        if (singleVideoPlay.isFake()) {
            return;
        }
        singleVideoPlay.onPause();
        // Child 0 is the GL surface added on attach; removing it here means each reattach builds a
        // new one.
        View childAt = holder.ll_video_view.getChildAt(0);
        surfaceViews.remove(childAt);
        holder.ll_video_view.removeAllViews();
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // May be NO_POSITION while an adapter change is pending; the large-mode check below skips
        // that case.
        int layoutPosition = holder.getAdapterPosition();
        SingleVideoPlay singleVideoPlay = (SingleVideoPlay) holder.preview_container.getTag(R.id.preview_container);
        System.out.println("ll_video_view: onViewAttach" + layoutPosition + "," + singleVideoPlay.isFake());
        // Fake cells are cleared and sized but get no surface and no playback.
        if (singleVideoPlay.isFake()) {
            singleVideoPlay.cleanContent();
            setLayoutParams(singleVideoPlay);
            return;
        }
        // The surface is sized from Constant and tagged with the controller's index.
        PPSGLSurfaceView previewGLSurface = new PPSGLSurfaceView(FenrofenApplication.getInstance(), com.fenrofen.base.common.Constant.width, com.fenrofen.base.common.Constant.height);
        previewGLSurface.setTag(singleVideoPlay.getIndex());
        surfaceViews.add(previewGLSurface);
        holder.ll_video_view.addView(previewGLSurface);
        singleVideoPlay.setPlayControllerVideoView(previewGLSurface);
        CameraInfo cameraInfo = singleVideoPlay.getCameraInfo();
        if (cameraInfo != null) {
            // Cameras that support fisheye calibration switch the surface to image type 2 with
            // their fisheye parameters.
            if (FenrofenDeviceUtil.isSupportFishEyeCalibration(cameraInfo)) {
                singleVideoPlay.getSurfaceView().setImageType(2);
                singleVideoPlay.getSurfaceView().setFishEye(FenrofenDeviceUtil.getFishEyeParams(singleVideoPlay.getCameraInfo()));
            }
        }
        // Sizes the cell before resuming so playback starts in the final layout.
        setLayoutParams(singleVideoPlay);
        singleVideoPlay.onResume();

        // Large mode only: when a cell other than the current one attaches, its aspect ratio is
        // compared with the current camera's, each read from bps2 with a 16x9 default.
        if (isLargeMode && layoutPosition != RecyclerView.NO_POSITION && layoutPosition != currentPosition) {
            //大屏模式下，当建立一个和当前不同屏幕比例的视频的时候
            CameraInfo mainCamera = videoControllerList.get(currentPosition).getCameraInfo();
            CameraInfo camera = singleVideoPlay.getCameraInfo();
            int mainW = 16;
            int mainH = 9;
            int w = 16;
            int h = 9;
            if (mainCamera != null && mainCamera.getBps2() != null) {
                String jsonString = mainCamera.getBps2();
                try {
                    JSONObject jsonObj = new JSONObject(jsonString);
                    boolean hasNext = jsonObj.keys().hasNext();
                    if (hasNext) {
                        String key = (String) jsonObj.keys().next();
                        String s = jsonObj.getString(key);
                        mainW = Integer.parseInt(s.split("x")[0]);
                        mainH = Integer.parseInt(s.split("x")[1]);
                    }
                } catch (Exception ignored) {
                }
            }

            if (camera != null && camera.getBps2() != null) {
                String jsonString = camera.getBps2();
                try {
                    JSONObject jsonObj = new JSONObject(jsonString);
                    boolean hasNext = jsonObj.keys().hasNext();
                    if (hasNext) {
                        String key = (String) jsonObj.keys().next();
                        String s = jsonObj.getString(key);
                        w = Integer.parseInt(s.split("x")[0]);
                        h = Integer.parseInt(s.split("x")[1]);
                    }
                } catch (Exception ignore) {

                }
            }

            // A narrower stream triggers resetScreen for it: a 1280x960 cell (1.33) next to a
            // 1920x1080 main camera (1.78) calls resetScreen with its position.
            if (1f * w / h < 1f * mainW / mainH) {
                if (listener != null) {
                    listener.resetScreen(layoutPosition);
                }
            }
        }
    }

    /**
     * One item per controller, fake ones included.
     */
    @Override
    public int getItemCount() {
        return videoControllerList.size();

    }

    /**
     * large names the mode being left: true returns to the grid, false enlarges item index.
     */
    @Override
    public void switchMode(boolean large, int index) {
        Logger.i("switchMode-1:", "" + index);
        // Rounds index down to the first item of its page: index 5 with numPerPage 4 gives 4.
        int i = index / numPerPage;
        i = i*numPerPage;
        Logger.i("switchMode-2:", "" + i);

        if (large) {
            isLargeMode = false;
            for (int j = 0; j < videoControllerList.size(); j++) {
                if (j != index) videoControllerList.get(j).setIsEnLarge(false);
            }
            // Re-applied with the unchanged orientation only to resize bound cells for the new
            // mode.
            setIsLandScape(isLandScape);

            mLayoutManager.setRows(mRows);
            mLayoutManager.setColumns(mColumns);
            mLayoutManager.scrollToPosition(i);

            // In grid mode currentPosition holds a page index: index 5 with numPerPage 4 gives
            // page 1.
            currentPosition = index / numPerPage;
            switchPreview(index);
        } else {
            isLargeMode = true;
            for (int j = 0; j < videoControllerList.size(); j++) {
                if (j != index) videoControllerList.get(j).setIsEnLarge(true);
            }
            // Hides the selection border on the enlarged cell.
            videoControllerList.get(index).getSelectedBorder().setVisibility(View.INVISIBLE);
            setIsLandScape(isLandScape);

            // One cell per page, so scrolling to index shows exactly that item.
            mLayoutManager.setRows(1);
            mLayoutManager.setColumns(1);
            mLayoutManager.scrollToPosition(index);
            currentPosition = index;
        }
        // The host is told the index in both directions.
        if (null != listener) {
            listener.resetScreen(index);
        }
    }

    /**
     * Stops recording and two-way intercom on the old preview first, even when index is already
     * the preview.
     */
    @Override
    public void switchPreview(int index) {
        Logger.i(TAG, "switchPreview--index: " + index);
        if (videoControllerList.get(currentPreview).isRecording(0)) {
            videoControllerList.get(currentPreview).stopRecordVideo(0);
        }
        if (videoControllerList.get(currentPreview).isOpenIntercom()) {
            videoControllerList.get(currentPreview).stopTwoWayIntercom();
        }
        currentPreview = index;
        SingleVideoPlay singleVideoPlay = videoControllerList.get(index);
        // The listener gets the VideoTypeInfo for the new preview's current stream type.
        VideoTypeInfo videoTypeInfo = singleVideoPlay.getVideoTypeByStreamId(singleVideoPlay.getVideoType());
        if (listener != null) {
            listener.switchPreview(index, videoTypeInfo);
        }

        // Updates only the page holding index: index 6 with numPerPage 4 covers items 4 to 7,
        // skipping positions past the end of the list.
        int nowPageStartePosition = (index / numPerPage) * numPerPage;
        int nowPageEndePosition = (index / numPerPage) * numPerPage + numPerPage - 1;
        Logger.i(TAG, "switchPreview--index--end: " + nowPageEndePosition + ";" + " numPerPage: " + numPerPage);
        for (int i = nowPageStartePosition; i <= nowPageEndePosition; i++) {
            if (i < videoControllerList.size()) {
                videoControllerList.get(i).setCurrentPreview(currentPreview);
            }
        }
        // Every stream but the preview is muted; the preview is muted only if its sound is
        // disabled, and controllers with no play mode are skipped.
        for (int j = 0; j < videoControllerList.size(); j++) {
            if (j != index) {
                if (videoControllerList.get(j).getPlayVideoMode() != null) {
                    videoControllerList.get(j).getPlayVideoMode().enableMute(true, 0);
                }
            } else {
                if (videoControllerList.get(j).getPlayVideoMode() != null) {
                    videoControllerList.get(j).getPlayVideoMode().enableMute(!singleVideoPlay.isEnableSound(), 0);
                }
            }
        }
    }

    @Override
    public void handleOtherPreview(int index, boolean isSwitch) {
    }

    /**
     * Holds each cell's views, found once at creation and handed to a controller on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout preview_container;
        private LinearLayout ll_video_view;
        private TextView selected_border;
        private ImageView iv_black;
        private ChrysanthemumView loading_view;
        private TextView tv_loading_progress;

        private TextView tv_reconnection_des;
        private ImageView iv_refresh;

        private TextView tv_sleep;

        private LinearLayout ll_rec;

        private ImageView iv_electricity;

        private RelativeLayout rl_time_progress;

        private TextView tv_time;

        private TextView tv_play;

        public MyViewHolder(View itemView) {
            super(itemView);
            preview_container = itemView.findViewById(R.id.preview_container);
            ll_video_view = itemView.findViewById(R.id.ll_video_view);
            selected_border = itemView.findViewById(R.id.selected_border);
            iv_black = itemView.findViewById(R.id.img_black);
            loading_view = itemView.findViewById(R.id.preview_loading_view);
            tv_loading_progress = itemView.findViewById(R.id.tv_loading_progress);
            tv_reconnection_des = itemView.findViewById(R.id.tv_reconnection_des);
            iv_refresh = itemView.findViewById(R.id.btn_refresh);
            tv_sleep = itemView.findViewById(R.id.text_sleep);
            ll_rec = itemView.findViewById(R.id.ll_rec);
            iv_electricity = itemView.findViewById(R.id.iv_electricity);
            rl_time_progress = itemView.findViewById(R.id.rl_time_progress);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_play = itemView.findViewById(R.id.tv_play_continue);
        }
    }

    /**
     * Host-side callbacks: switchPreview and resetScreen come from the adapter's own logic, and
     * the rest are relayed from controllers.
     */
    public interface NotifyActivityListener {
        void switchPreview(int index, VideoTypeInfo type);

        void resetScreen(int index);

        void onVideoClick(int index);

        void setTalkVoiceVolume(int value);

        void videoPlaySuccess(int index);

        void videoPlayFail(int index);

        void onLongPress(int index);

        void handleChangeRecordICON(int index);

        void handleChangeTalkICON(int index);

        void stopVoiceTalk(int index);
    }

    /**
     * Relays the controller's event to the host; it is dropped when no listener is set, as in
     * every relay below.
     */
    @Override
    public void handleChangeRecordICON(int index) {
        if (null != listener) {
            listener.handleChangeRecordICON(index);
        }
    }

    @Override
    public void handleChangeTalkICON(int index) {
        if (null != listener) {
            listener.handleChangeTalkICON(index);
        }
    }

    @Override
    public void videoPlaySuccess(int index) {
        if (null != listener) {
            listener.videoPlaySuccess(index);
        }
    }

    @Override
    public void videoPlayFail(int index) {
        if (null != listener) {
            listener.videoPlayFail(index);
        }
    }

    @Override
    public void onVideoClick(int index) {
        if (null != listener) {
            listener.onVideoClick(index);
        }
    }

    /**
     * Relays a volume value rather than an item index.
     */
    @Override
    public void setTalkVoiceVolume(int value) {
        if (null != listener) {
            listener.setTalkVoiceVolume(value);
        }
    }

    @Override
    public void onLongPress(int index) {
        if (null != listener) {
            listener.onLongPress(index);
        }
    }

    @Override
    public void stopVoiceTalk(int index) {
        if (null != listener) {
            listener.stopVoiceTalk(index);
        }
    }
}
