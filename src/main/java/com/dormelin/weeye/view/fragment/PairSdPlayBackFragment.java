/*
 * Plays SD-card recordings for a paired device, with a list of recorded events shown beside the
 * timeline ruler. Most playback work goes to the presenter and its PairPlayBackControlMode.
 * Selecting an event moves the ruler, marks the row in the adapter and seeks, while list updates
 * arrive from other threads and are posted to the UI thread. Visibility and lifecycle callbacks
 * share the isPause and mIsBackground flags to decide when to resume or stop playback index 0.
 * Deleting a day's recordings waits on the SDK's delete state before reloading that day.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.widget.VideoAlarmListDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PairPlayBackControlMode;
import com.dormelin.weeye.view.adapter.PairAlarmRecyclerAdapter;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class PairSdPlayBackFragment extends BasePlayBackFragment implements ScaleRulePop.ScaleCallback, PairAlarmRecyclerAdapter.VideoEventImplement {

    /**
     * Used as the log tag; it is the runtime class's simple name, so a subclass logs under its own
     * name.
     */
    public String TAG = getClass().getSimpleName();
    private PairAlarmRecyclerAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The arguments bundle is always empty, so nothing is passed in through arguments.
     */
    public static PairSdPlayBackFragment newInstance() {
        Bundle args = new Bundle();
        PairSdPlayBackFragment fragment = new PairSdPlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        initAlarmView();
    }

    /**
     * Attaches stream info to the two texture views: an entry with vId 3 goes to the first view
     * and vId 4 to the second, each with its ptz2 value. Entries with other vIds are ignored, and
     * a later entry with the same vId overwrites an earlier one.
     */
    @Override
    protected void initOpenGL2() {
        super.initOpenGL2();
        PairTextureView[] surfaceViews = surfaceMotionLayout.getSurfaceViews();
        ArrayList<MscInfo> mscInfo = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        for (int i = 0; i < mscInfo.size(); i++) {
            Integer vId = mscInfo.get(i).getVId();
            Integer ptz2 = mscInfo.get(i).getPtz2();
            if (vId == 3) {
                if (surfaceViews[0] != null) {
                    surfaceViews[0].setvId(vId);
                    surfaceViews[0].setPtz(ptz2);
                }
            } else if (vId == 4) {
                if (surfaceViews[1] != null) {
                    surfaceViews[1].setvId(vId);
                    surfaceViews[1].setPtz(ptz2);
                }
            }
        }

        // The views are handed to the presenter only after their ids and ptz values have been set.
        presenter.setSurfaceViews(surfaceViews);
        if (presenter.getCameraInfo().getDevTypeID() == 4) {
            surfaceMotionLayout.setDoorBell(true);
            surfaceMotionLayout.setCenterDivideLine(1);
        }
    }

    /**
     * Always reports type 0 to the base class.
     */
    @Override
    protected int getCurrentType() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated, so it is true only once the base setup has run.
        initialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When handleAutoHideDownloadSdView reports that it handled the resume, the flags below
        // keep their values and playback is not resumed.
        if (handleAutoHideDownloadSdView(true, true)) return;
        mIsBackground = false;
        isPause = false;
        // The flags are cleared before this check so that a fragment resumed while hidden can
        // still be resumed later by setUserVisibleHint, which refuses while isPause is set.
        if (!getUserVisibleHint()) {
            return;
        }

        resetData(mType);
        presenter.onResumePlaybackVideo(0, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists, and then it does nothing.
        if (fragmentView == null) return;
        if (handleAutoHideDownloadSdView(isVisibleToUser, false)) return;

        if (isVisibleToUser) {
            if (presenter == null) {
                return;
            }
            // While paused, playback is not resumed here; onResume does that after clearing
            // isPause.
            if (isPause) {
                return;
            }
            presenter.onResumePlaybackVideo(0, true);
        } else {
            // Hiding the fragment stops playback index 0 even when the fragment is paused.
            presenter.stopPlay(0);
        }
    }

    /**
     * Sets up the event list with a vertical layout, no overscroll effect, and a scroll listener.
     * The listener suspends automatic scrolling to the selected row while the user drags.
     */
    private void initAlarmView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        mAdapter = new PairAlarmRecyclerAdapter(getActivity(), this, isLowPowerDevice());
        getAlarmRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getAlarmRecyclerView().setAdapter(mAdapter);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        getAlarmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Removing message 4660 before resending leaves one
                // pending message, so the 2000 ms delay counts from the last stop. While dragging,
                // isCanRefreshItem blocks refreshSelectVideoRec from scrolling the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止
                    mScrollHandle.removeMessages(4660);
                    mScrollHandle.sendEmptyMessageDelayed(4660, 2000);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 滑动中
                    isCanRefreshItem = false;
                }
            }
        });
    }


    @Override
    public void pipSwitch(boolean on) {
        surfaceMotionLayout.pipSwitch(on);
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord record, boolean isAlarm) {
        if (mAdapter == null) {
            return;
        }

        PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
        if (controlMode == null) return;
        videoViewStatus(STATUS_LOADING);
        // Example: 01:02:03 gives 1000 * (3 + 120 + 3600) = 3723000 ms, so the ruler is set to
        // 86400000 + 3723000 = 90123000. The product stays within int range, since the time of day
        // is at most 86399000 ms.
        int startHour = record.StartHour;
        int startMinute = record.StartMinute;
        int startSecond = record.StartSecond;
        long time = 86400000L;
        time += 1000 * (startSecond + startMinute * 60 + startHour * 60 * 60);
        mRulerView.setCurrentTimeMillis(time);
        // A fresh record holding only the start time is used to pick the row, whatever the other
        // fields of record contain.
        VideoTimeRecord timeBean = new VideoTimeRecord();
        timeBean.StartSecond = startSecond;
        timeBean.StartHour = startHour;
        timeBean.StartMinute = startMinute;
        refreshSelectVideoRec(timeBean);
        freshCurPlayTime(0, startHour, startMinute, startSecond);
        // Low-power devices always seek. Others seek only when the start time is found in the
        // control mode's record list, and otherwise show the paused view. Both seeking paths stop
        // the play-time refresh, disable progress and post message 4096 with obj true 2000 ms
        // later.
        if (presenter.isLowPowerDevice()) {
            controlMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(STATUS_LOADING);
            controlMode.seekVideo(false, startHour, startMinute, startSecond);
            // Removing pending 4096 messages first leaves only this one queued, so the 2000 ms
            // count starts from the latest seek.
            mHandler.removeMessages(4096);
            Message message = Message.obtain();
            message.what = 4096;
            message.obj = true;
            mHandler.sendMessageDelayed(message, 2000);
        } else {
            if (controlMode.isExistFormVideoRecordList(startHour, startMinute, startSecond)) {
                controlMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(STATUS_LOADING);
                controlMode.seekVideo(false, startHour, startMinute, startSecond);
                Message message = Message.obtain();
                message.what = 4096;
                message.obj = true;
                mHandler.sendMessageDelayed(message, 2000);
            } else {
                setPauseView(0, true);
                controlMode.stopFreshPlayTime(true);
                isEnableProgress = false;
            }

        }

        // After the seek logic, the selection is set from the original record and all rows are
        // redrawn.
        mAdapter.setSelectVideoRec(record);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSelectVideoRec(VideoTimeRecord record) {
        // Scrolls the list only when isCanRefreshItem is set and the adapter reports a selected
        // row. A position of -1 means no row matches, so nothing scrolls.
        if (mAdapter != null) {
            boolean isSelect = mAdapter.refreshSelectVideoRec(record);
            if (isCanRefreshItem && isSelect) {
                int currentPosition = mAdapter.getCurPosition();
                if (currentPosition == -1) {
                    return;
                }
                if (getAlarmRecyclerView() != null && linearLayoutManager != null) {
                    // Offset 0 places the selected row at the top of the visible list.
                    linearLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
                }
            }
        }
    }

    @Override
    public void deleteDaySdVideo(final int year, final int month, final int day) {
        super.deleteDaySdVideo(year, month, day);
        FenrofenDeviceController controller = presenter.getDeviceController();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (controller == null || cameraInfo == null) return;
        // Zero-padded, so year 7, month 3, day 5 becomes 00070305; month is treated as 1-based
        // here.
        String dateStr = String.format(Locale.ENGLISH, "%04d%02d%02d", year, month, day);
        if (getViewCallBack() != null) {
            getViewCallBack().showLoading(true);
        }
        controller.deleteSdRecordOfDay(cameraInfo.getNvrChannelId(), dateStr, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                // Clearing every pending handler task leaves only this delete's follow-up queued.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 2000 ms the SDK's delete state is queried once. Progress 0 reloads
                        // the day at once, while any other progress or a failed query reloads it
                        // after another 2000 ms without querying again.
                        FenrofenUser.getInstance().getSdRecordDeleteState(new IProgressCallback() {
                            @Override
                            public void onSuccess(int progress) {
                                if (progress == 0) {
                                    waitAndSelectCurDay(year, month, day, 0);
                                } else {
                                    waitAndSelectCurDay(year, month, day, 2000);
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                waitAndSelectCurDay(year, month, day, 2000);
                            }
                        });
                    }
                }, 2000);
            }

            @Override
            public void onFailed(String error) {
                // On failure, the loading indicator is dismissed and a failure toast is shown; the
                // day is not reloaded.
                if (getViewCallBack() != null) {
                    getViewCallBack().dismissLoading();
                }
                showToast(R.string.toast_delete_failure);
            }
        });
    }

    /**
     * Clears every pending handler task before scheduling, so only the most recent call's reload
     * runs. After millis ms it dismisses the loading indicator, shows the success toast and
     * reloads the day's records into the ruler.
     */
    private void waitAndSelectCurDay(final int year, final int month, final int day, int millis) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getViewCallBack() != null) {
                    getViewCallBack().dismissLoading();
                }
                showToast(R.string.toast_delete_success);
                PairPlayBackControlMode controlMode = presenter.getPairPlayBackControlMode();
                Calendar cal = Calendar.getInstance();
                // Calendar months are 0-based, hence month - 1; hour, minute and second keep the
                // values of the current time.
                cal.set(year, month - 1, day);
                // Ruler records are cleared before selectDay so the deleted recordings are not
                // left drawn on the ruler.
                controlMode.resetRulerViewRecord();
                controlMode.selectDay(cal.getTime());
            }
        }, millis);
    }

    @Override
    public int getAlarmDataCount() {
        // Returns 0 until initAlarmView has created the adapter.
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter.getItemCount();
    }

    protected RecyclerView getAlarmRecyclerView() {
        return rv_alarm_list;
    }

    /**
     * windowId is not used. The list is refreshed on the UI thread, and the update is dropped if
     * the fragment has no activity.
     */
    @Override
    public void refreshAlarmList(int windowId, final ArrayList<VideoTimeRecord> msgList) {
        Logger.i(TAG, "refreshAlarmList-设置报警点列表");
        if (getActivity() != null) getActivity().runOnUiThread(() -> refreshAlarmList(msgList));
    }

    /**
     * Replaces all rows with msgList instead of appending to them.
     */
    public void refreshAlarmList(final ArrayList<VideoTimeRecord> msgList) {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.addData(msgList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAlarmList(View view, boolean show) {
        super.showAlarmList(view, show);
        // The adapter receives the orientation after super has handled showing the list.
        mAdapter.setCurrentOrientation(currentOrientation);
    }

    @Override
    public void showAlarmEventListLand() {
        super.showAlarmEventListLand();
        // A new dialog is created and shown on each call.
        VideoAlarmListDialog mAlarmListDialog = new VideoAlarmListDialog(getContext(),
                new VideoAlarmListDialog.OnAlarmClickListener() {
                    @Override
                    public void onAlarmClick(double speedFactor) {
                    }
                });
        mAlarmListDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws all rows so they pick up the new configuration.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public double[] getSpeedList() {
        // The speeds are read from the camera info on each call, so they follow the presenter's
        // current camera.
        return FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flags are set before the early return, so setUserVisibleHint will not resume
        // playback while paused, even when the download view handled the pause.
        isPause = true;
        mIsBackground = true;
        // A recording on index 0 is stopped before the early return, so recording ends on every
        // pause.
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
        }
        if (handleAutoHideDownloadSdView(false, true)) return;
        // Playback is stopped only when the fragment is visible, and it stops the current mType
        // rather than index 0.
        if (getUserVisibleHint()) {
            presenter.stopPlay(mType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Removing handler tasks keeps a pending delete follow-up from running on the destroyed
        // fragment.
        handler.removeCallbacksAndMessages(null);
    }
}
