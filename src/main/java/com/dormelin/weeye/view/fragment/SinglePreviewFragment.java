/*
 * Shows one camera's video full size. The fragment puts a PPSGLSurfaceView into its layout and
 * binds a SingleVideoPlay controller to that surface and to the loading, refresh, sleep,
 * recording, battery and time views. The controller either comes from initView or is handed in
 * through setPlayController, which moves the bindings to the new controller. Play events from the
 * controller are passed to NotifyPreviewActivityListener with this fragment's own index, not the
 * preview number the controller reports. onPause, onResume and onDestroyView are forwarded to the
 * controller, and the isFromSmall flag makes the first resume after a hand-over skip the
 * controller's onResume.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.SingleVideoPlay;

public class SinglePreviewFragment extends BaseFragment implements SingleVideoPlay.PlayNotifyListener, View.OnTouchListener{

    private PPSGLSurfaceView videoSurfaceView;
    private LinearLayout ll_video_view;
    private TextView selected_border;
    /**
     * Read from the arguments in onCreateView. Every listener callback reports this value,
     * whatever index the controller passes in.
     */
    private int index;
    private CameraInfo cameraInfo;
    private NotifyPreviewActivityListener listener;
    /**
     * Set by setPlayController to true when the hand-over happens while the fragment is not
     * resumed. initView then attaches the surface and selects preview 0, and onResume clears the
     * flag instead of resuming the controller.
     */
    private boolean isFromSmall;
    private View preview_container;
    public View mFragmentView;
    SingleVideoPlay playController;
    /**
     * Set to true in onPause and false in onResume, so it tells other code whether the fragment is
     * currently paused.
     */
    public boolean mIsBackground;

    private int currentPreview = 0;


    public SingleVideoPlay getPlayController() {
        return playController;
    }

    public void setNotifyPreviewActivityListener(NotifyPreviewActivityListener listener) {
        this.listener = listener;
    }

    public interface NotifyPreviewActivityListener {
        void handleSingleChangeRecordICON(int index);

        void switchSmall(int index);

        void handleSingleChangeTalkICON(int index);

        void singleVideoPlaySuccess(int index);

        void singleVideoPlayFail(int index);

        void onSingleVideoClick();

        void setSingleTalkVoiceVolume(int value);
    }

    /**
     * Passes the camera and index through the argument Bundle so onCreateView can read them back.
     * CameraInfo has to be Serializable because putSerializable requires it.
     */
    public static SinglePreviewFragment newInstance(CameraInfo cameraInfo, int index) {
        System.out.println("xxxNewInstance:" + index);
        SinglePreviewFragment mySingFragment = new SinglePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("index", index);
        mySingFragment.setArguments(bundle);
        return mySingFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so layout_ attributes on the layout's root element have no
        // parent to apply them.
        mFragmentView = inflater.inflate(R.layout.fragment_single_preview, null);
        // getArguments() is used without a null check, so the fragment has to be built through
        // newInstance.
        cameraInfo = (CameraInfo) getArguments().getSerializable("cameraInfo");
        index = getArguments().getInt("index");

        initView(mFragmentView);
        return mFragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    void initView(View view) {

        preview_container = view.findViewById(R.id.preview_container);
        ll_video_view = view.findViewById(R.id.ll_video_view);
        selected_border = (TextView) view.findViewById(R.id.selected_border);

        // A new surface is made each time the view is created, sized from the shared Constant
        // width and height.
        videoSurfaceView = new PPSGLSurfaceView(getActivity(), Constant.width, Constant.height);
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);


        // A controller handed in by setPlayController before the view existed is kept and bound
        // here. Otherwise a new one is made for this camera and surface.
        if (playController == null)
            playController = new SingleVideoPlay(getActivity(), cameraInfo, videoSurfaceView);
        playController.setLlVideoView(ll_video_view);
        playController.setPreviewContainer(preview_container);
        playController.setIvBlack((ImageView) view.findViewById(R.id.img_black));
        playController.setLoadingView((ChrysanthemumView) view.findViewById(R.id.preview_loading_view));
        playController.setTvLoadingProgress((TextView) view.findViewById(R.id.tv_loading_progress));
        playController.setTvReconnectionDes((TextView) view.findViewById(R.id.tv_reconnection_des));
        playController.setIvRefresh((ImageView) view.findViewById(R.id.btn_refresh));
        playController.setTvSleep((TextView) view.findViewById(R.id.text_sleep));
        playController.setLlRec((LinearLayout) view.findViewById(R.id.ll_rec));
        playController.setIvElectricity((ImageView) view.findViewById(R.id.iv_electricity));
        playController.setTvTime((TextView) view.findViewById(R.id.tv_time));
        playController.setRlTimeProgress(view.findViewById(R.id.rl_time_progress));
        playController.setIsEnLarge(true);
        playController.setSelectedBorder(selected_border);
        playController.setPlayNotifyListener(this);
        // This fragment shows a single video, so the controller always treats it as slot 0 and
        // preview 0.
        playController.setIndex(0);
        playController.setCurrentPreview(0);
        // Only a handed-over controller needs the surface set and preview 0 switched in here. A
        // controller built on the line above already got the surface in its constructor.
        if (isFromSmall) {
            playController.setPlayControllerVideoView(videoSurfaceView);
            playController.changePreviewVideo(0);
        }

    }

    /**
     * When the view already exists, the new controller is rebound at once to the same widgets,
     * surface and listener that initView uses. When no view exists yet, the controller is only
     * stored and initView binds it later. Passing the controller that is already held rebinds it
     * without calling onDestroy on it.
     */
    public void setPlayController(SingleVideoPlay playController){
        isFromSmall = !isResumed();
        if (mFragmentView != null) {
            // The controller the view already has is released. Its onDestroy empties
            // ll_video_view, so the surface goes back in for the new one.
            if (this.playController != null && this.playController != playController) {
                this.playController.onDestroy();
                ll_video_view.addView(videoSurfaceView);
            }
            playController.setLlVideoView(ll_video_view);
            playController.setPreviewContainer(preview_container);
            playController.setIvBlack((ImageView) mFragmentView.findViewById(R.id.img_black));
            playController.setLoadingView((ChrysanthemumView) mFragmentView.findViewById(R.id.preview_loading_view));
            playController.setTvLoadingProgress((TextView) mFragmentView.findViewById(R.id.tv_loading_progress));
            playController.setTvReconnectionDes((TextView) mFragmentView.findViewById(R.id.tv_reconnection_des));
            playController.setIvRefresh((ImageView) mFragmentView.findViewById(R.id.btn_refresh));
            playController.setTvSleep((TextView) mFragmentView.findViewById(R.id.text_sleep));
            playController.setLlRec((LinearLayout) mFragmentView.findViewById(R.id.ll_rec));
            playController.setIvElectricity((ImageView) mFragmentView.findViewById(R.id.iv_electricity));
            playController.setTvTime((TextView) mFragmentView.findViewById(R.id.tv_time));
            playController.setRlTimeProgress(mFragmentView.findViewById(R.id.rl_time_progress));
            playController.setIsEnLarge(true);
            playController.setSelectedBorder(selected_border);
            playController.setPlayNotifyListener(this);
            playController.setIndex(0);
            playController.setCurrentPreview(0);
            // Unlike initView, this path always sets the surface and switches to preview 0,
            // because the new controller is taking over a view that already exists.
            playController.setPlayControllerVideoView(videoSurfaceView);
            playController.changePreviewVideo(0);
        }
        this.playController = playController;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onTouch returns true, so every touch on the fragment's root view is consumed there and
        // goes no further.
        view.setOnTouchListener(this);
    }

    @Override
    public void handleOtherPreview(int index, boolean enlarge) {

    }

    @Override
    public void onLongPress(int index) {

    }

    @Override
    public void stopVoiceTalk(int index) {

    }

    /**
     * Only a change to the small mode is passed on, as switchSmall with this fragment's index.
     * Calls with isEnlarge true do nothing.
     */
    @Override
    public void switchMode(boolean isEnlarge, int videoIndex) {
        System.out.println("xxxSingle switchMode:" + index + "," + isEnlarge);
        if (!isEnlarge) {
            if (listener != null) {
                listener.switchSmall(index);
                System.out.println("xxxSingle switchMode:" + index);
            }
        }
    }

    @Override
    public void switchPreview(int videoIndex) {

    }

    /**
     * The controller's preview number is ignored. The listener is told this fragment's index so it
     * can find the matching icon.
     */
    @Override
    public void handleChangeRecordICON(int currentPreview) {
        if (listener != null) {
            listener.handleSingleChangeRecordICON(index);
        }
    }

    @Override
    public void handleChangeTalkICON(int currentPreview) {
        if (listener != null) {
            listener.handleSingleChangeTalkICON(index);
        }
    }

    @Override
    public void videoPlaySuccess(int currentPreview) {
        if (listener != null) {
            listener.singleVideoPlaySuccess(index);
        }
    }

    @Override
    public void videoPlayFail(int currentPreview) {
        if (listener != null) {
            listener.singleVideoPlayFail(index);
        }
    }

    /**
     * The index argument is not forwarded. The listener only learns that the single video was
     * clicked.
     */
    @Override
    public void onVideoClick(int index) {
        if (listener != null) {
            listener.onSingleVideoClick();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * The volume value is the only thing in this set of callbacks that is passed through
     * unchanged.
     */
    @Override
    public void setTalkVoiceVolume(int value) {
        if (listener != null) {
            listener.setSingleTalkVoiceVolume(value);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsBackground = true;
        System.out.println("xxxSingle onPause");
        // playController is not null here because onPause runs before onDestroyView, which is
        // where it gets cleared.
        playController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsBackground = false;
        System.out.println("xxxSingle onResume");
        // The first resume after a hand-over made while not resumed skips the controller's
        // onResume, since it was just rebound. Later resumes call it as usual.
        if (isFromSmall)
            isFromSmall = false;
        else
            playController.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller is released together with the view and dropped, so a recreated view gets
        // a new one.
        playController.onDestroy();
        playController = null;
    }
}
