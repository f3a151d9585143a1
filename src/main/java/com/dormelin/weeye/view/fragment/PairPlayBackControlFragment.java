/*
 * Supplies the playback control views for this screen and forwards the user's control actions to
 * the presenter or to the host callback. onAttach takes the presenter from viewCallback, so any
 * method that uses presenter depends on onAttach having run first. getFeaturesViews builds a fixed
 * set of four views when playMode is 1, and otherwise asks PlayControlViewUtil for the SD-playback
 * set for the presenter's camera. Most action methods only forward the call; activationCommonView
 * and invalidAllView have empty bodies.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.common.PairPlayType;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAlarmEventView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCalendarView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPlaySpeedView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PairPlayBackControlFragment extends
        BasePairControlFragment<PairPlayBackPresenter, PairPlayBackContract.View> {

    /**
     * The mode is boxed to an Integer and stored as a Serializable under the key "type".
     */
    public static PairPlayBackControlFragment newInstance(int playMode) {
        Bundle args = new Bundle();
        args.putSerializable("type", playMode);
        PairPlayBackControlFragment fragment = new PairPlayBackControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<BasePlayControlView> getFeaturesViews() {
        // In mode 1 the list holds four views in this order: calendar, speed, alarm events, and
        // picture/video. Each call assigns a new list to featuresViews.
        if (playMode == 1) {
            BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
            featuresViews = new ArrayList<>();
            PairCalendarView calendarPlayView = new PairCalendarView(getContext(), viewStyle, this);
            PairPlaySpeedView speedPlayView = new PairPlaySpeedView(getContext(), viewStyle, this);
            PairAlarmEventView alarmEventPlayView = new PairAlarmEventView(getContext(), viewStyle, this);
            PairPictureVideoView pictureVideoPlayView = new PairPictureVideoView(getContext(), viewStyle, this);
            featuresViews.add(calendarPlayView);
            featuresViews.add(speedPlayView);
            featuresViews.add(alarmEventPlayView);
            featuresViews.add(pictureVideoPlayView);
            return featuresViews;
        }
        // For any mode other than 1, the view set depends on the presenter's camera, so presenter
        // must already be assigned.
        return PlayControlViewUtil.getPairPlayControlView(getContext(), presenter.getCameraInfo(), PairPlayType.PLAY_BACK_SD, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is not created here; it is borrowed from the host through viewCallback.
        this.presenter = viewCallback.getPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    protected void setTwoWayIntercomParameter(int currentAudioTalkType) {
        // Only records the talk type, whereas setSoundTouch passes it on to the presenter.
        this.currentSoundTouchType = currentAudioTalkType;
    }

    @Override
    protected void setSoundTouch(int currentAudioTalkType) {
        presenter.setSoundTouch(currentAudioTalkType);
    }

    @Override
    protected CameraInfo getCameraInfo() {
        return presenter.getCameraInfo();
    }

    @Override
    public void splitSwitch() {
        // Asks for the opposite of the current orientation; for example, when isVertical() is
        // true, this calls splitScreen(false).
        viewCallback.splitScreen(!presenter.isVertical());
    }

    @Override
    public void activationCommonView() {

    }

    @Override
    public void invalidAllView() {

    }

    @Override
    public void playSpeed() {
        // Passes playMode so the host knows which playback mode the speed control belongs to.
        viewCallback.onSpeedClick(playMode);

    }

    @Override
    public void showDownload() {
        viewCallback.showDownload();
    }
    @Override
    public void showAlarmEventList() {
        viewCallback.showAlarmEventList();
    }

    @Override
    public void showCalendarView() {
        // Opens the calendar for the presenter's own type rather than for this fragment's
        // playMode.
        presenter.showCalendar(presenter.getType());
    }
}
