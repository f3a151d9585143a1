/*
 * Builds a horizontal strip of camera play-control views and implements PlayControlImp, with most
 * control actions as empty overrides. onCreateView reads playMode, binds views and fills the strip
 * from the subclass's getFeaturesViews. Tapping the picture/video control opens
 * ScreenShotsActivity for the camera's device. The main logic is the voice-changer dialog.
 * setTwoWayIntercomDialog takes the current type from the control tagged "SoundTouchView" and
 * shows three choices. changeSoundTouchType pushes a new choice to the subclass hooks, that
 * control and the dialog icons. currentSoundTouchType is the shared state, with 0 original, 1
 * uncle and 2 joker.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSoundTouchView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;
import com.dormelin.weeye.view.adapter.PairControlViewAdapter;

import java.util.List;

@Deprecated
public abstract class BasePairControlFragment<P, V> extends BaseFragment implements PlayControlImp {
    /**
     * Filled by ButterKnife.bind in onCreateView; null before that.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    protected PairControlViewAdapter adapter;
    /**
     * The same list the adapter displays; setTwoWayIntercomDialog searches it by tag.
     */
    public List<BasePlayControlView> featuresViews;
    protected int playMode;
    /**
     * Not assigned anywhere in this class.
     */
    protected P presenter;
    protected V viewCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, playMode stays 0.
        if (getArguments() != null) {
            playMode = getArguments().getInt("type");
        }
        View rootView = inflater.inflate(R.layout.fragment_pair_preview_control, null);
        ButterKnife.bind(this, rootView);
        // Must follow the bind call because initFeaturesView uses recyclerView.
        initView(inflater);
        return rootView;
    }

    private void initView(LayoutInflater inflater) {
        initFeaturesView(inflater);
    }

    protected void initFeaturesView(LayoutInflater inflater) {
        // Kept in a field so later tag lookups see the same view instances the adapter shows.
        featuresViews = getFeaturesViews();
        adapter = new PairControlViewAdapter(getContext(), featuresViews);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    protected abstract List<BasePlayControlView> getFeaturesViews();

    /***************************图片、录像****************************/
    @Override
    public void onPictureVideoViewClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
            Bundle bundle = new Bundle();
            // getCameraInfo must not return null here; the ID goes under the key "deviceID".
            bundle.putString("deviceID", getCameraInfo().getDeviceID());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    protected abstract CameraInfo getCameraInfo();

    /**
     * These control hooks do nothing here; a subclass overrides the ones its device supports.
     */
    @Override
    public void startScreenshot() {

    }

    @Override
    public void startRecordVideo() {

    }

    @Override
    public void stopRecordVideo() {
    }

    @Override
    public void setNightColorSwitchView() {

    }

    /***************************软光调节****************************/
    @Override
    public void showLightBrightnessView() {

    }

    @Override
    public void setMicrophoneEnable(int type) {
    }

    @Override
    public boolean startTwoWayIntercom() {
        // Always reports that two-way intercom did not start.
        return false;
    }

    @Override
    public void startVoiceChanger() {
    }

    @Override
    public void startRecordVoice() {
    }

    @Override
    public void startOneWayIntercom() {
    }

    @Override
    public void startMusicPlay() {
    }

    @Override
    public void setTwoWayIntercomDialog() {
        // If no control with this tag is a PairSoundTouchView, currentSoundTouchType keeps its
        // last value and later changes reach no control view.
        BasePlayControlView soundTouchView = PlayControlViewUtil.getFeaturesViewByTag(featuresViews, "SoundTouchView");
        PairSoundTouchView pairSoundTouchView = null;
        if (soundTouchView instanceof PairSoundTouchView) {
            pairSoundTouchView = ((PairSoundTouchView) soundTouchView);
            currentSoundTouchType = pairSoundTouchView.getSoundType();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pair_sound_touch, null);
        // A new dialog is built on every call; the field is set so the listeners below can dismiss
        // this one.
        soundTouchDialogView = new ButtomFullDialogView(getContext(), view, false);
        RelativeLayout rl_top = view.findViewById(R.id.rl_top);
        TextView tv_close = view.findViewById(R.id.tv_close);
        LinearLayout ll_original = view.findViewById(R.id.ll_original);
        mIvOriginalSound = view.findViewById(R.id.iv_original_sound);
        LinearLayout ll_joker = view.findViewById(R.id.ll_joker);
        mIvJokerSound = view.findViewById(R.id.iv_joker_sound);
        LinearLayout ll_uncle = view.findViewById(R.id.ll_uncle);
        mIvUncleSound = view.findViewById(R.id.iv_uncle_sound);
        mTvOriginalSound = view.findViewById(R.id.tv_original_sound);
        mTvJokerSound = view.findViewById(R.id.tv_joker_sound);
        mTvUncleSound = view.findViewById(R.id.tv_uncle_sound);
        // Runs only after all six icon and label fields above are set, because selectSoundTouchUi
        // uses them; the subclass also gets the current type as soon as the dialog opens.
        selectSoundTouchUi(currentSoundTouchType);
        setTwoWayIntercomParameter(currentSoundTouchType);
        // The top area and the close text only dismiss the dialog, with no change.
        rl_top.setOnClickListener(v -> {
            soundTouchDialogView.dismiss();
        });
        tv_close.setOnClickListener(v -> {
            soundTouchDialogView.dismiss();
        });
        // Copied into an effectively final local so the click lambdas can capture it, possibly as
        // null.
        PairSoundTouchView finalPairSoundTouchView = pairSoundTouchView;
        // 0 = 原声, 2 = 小丑, 1 = 大叔
        ll_original.setOnClickListener(v -> {
            // Rapid repeat taps are dropped, and choosing the already active type leaves the
            // dialog open with nothing changed. Example: with type 0, tapping joker calls
            // changeSoundTouchType with 2 and then dismisses.
            if (NoDoubleClickUtil.isDoubleClick())
                return;
            if (currentSoundTouchType != 0) {
                changeSoundTouchType(finalPairSoundTouchView, 0);
                soundTouchDialogView.dismiss();
            }
        });
        ll_joker.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick())
                return;
            if (currentSoundTouchType != 2) {
                changeSoundTouchType(finalPairSoundTouchView, 2);
                soundTouchDialogView.dismiss();
            }
        });
        ll_uncle.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick())
                return;
            if (currentSoundTouchType != 1) {
                changeSoundTouchType(finalPairSoundTouchView, 1);
                soundTouchDialogView.dismiss();
            }
        });
        soundTouchDialogView.show();
    }

    /**
     * The field is set first so every following step sees the new type. The order is: the
     * setSoundTouch hook, then the control view if there is one, then the intercom parameters,
     * then the dialog icons.
     */
    private void changeSoundTouchType(PairSoundTouchView finalPairSoundTouchView, int soundTouchNormal) {
        currentSoundTouchType = soundTouchNormal;
        setSoundTouch(currentSoundTouchType);
        if (finalPairSoundTouchView != null)
            finalPairSoundTouchView.setSoundType(currentSoundTouchType);
        setTwoWayIntercomParameter(currentSoundTouchType);
        selectSoundTouchUi(currentSoundTouchType);
    }

    /**
     * Called with the type when the dialog opens and after every change.
     */
    protected abstract void setTwoWayIntercomParameter(int soundTouchType);

    /**
     * Called only when the user picks a type different from the current one.
     */
    protected abstract void setSoundTouch(int soundTouchType);

    public abstract void invalidAllView();

    @Override
    public boolean setFlightSwitch(boolean openOrClose) {
        return false;
    }

    @Override
    public void setRgbLightSwitch(boolean openOrClose) {

    }

    @Override
    public void setSoundLightAlarmSwitch(boolean isOpen) {

    }

    @Override
    public void startSiren() {

    }

    @Override
    public void stopOneWayIntercom() {

    }

    @Override
    public void stopTwoWayIntercom() {

    }

    @Override
    public void stopRecordVoice() {

    }

    @Override
    public void stopVoiceChanger() {

    }

    @Override
    public void stopVoiceTalk() {

    }


    @Override
    public void sendPirAlarmData(boolean isOpen) {

    }

    @Override
    public void showPtzControlView() {

    }

    @Override
    public void setMotionAlarm(boolean isChecked) {
    }

    @Override
    public void sendTamperAlarmData(boolean isOpen) {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void pirSetClick() {
    }

    @Override
    public void sendChimeReminderData(boolean isEnable) {
    }

    @Override
    public void closeCamera(boolean isClose) {

    }

    /**
     * Stores the caller's view callback; this class never reads it.
     */
    public void setViewCallback(V viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public void showCalendarView() {

    }

    @Override
    public void splitSwitch() {

    }

    @Override
    public void showHumitureView() {
    }

    public abstract void activationCommonView();


    @Override
    public void onCloseSirenClick() {

    }

    @Override
    public void showAlarmEventList() {

    }

    @Override
    public void updateControlView() {

    }

    private ButtomFullDialogView soundTouchDialogView;
    /**
     * Starts at 0 (original) and persists across dialog openings for the fragment's lifetime.
     */
    protected int currentSoundTouchType = 0;
    private ImageView mIvOriginalSound;
    private ImageView mIvJokerSound;
    private ImageView mIvUncleSound;
    private TextView mTvOriginalSound;
    private TextView mTvJokerSound;
    private TextView mTvUncleSound;
    /**
     * Highlights one option in the main color and greys the others. Any value other than 0 or 2,
     * such as 1 or 5, shows uncle as selected.
     */
    private void selectSoundTouchUi(int soundTouchType) {
        if (soundTouchType == 0) {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_selected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else if(soundTouchType == 2) {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_selected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_unselected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.font_des));
        } else {
            mIvOriginalSound.setImageResource(R.drawable.ic_pair_original_sound_unselected);
            mIvJokerSound.setImageResource(R.drawable.ic_pair_joker_unselected);
            mIvUncleSound.setImageResource(R.drawable.ic_pair_uncle_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvJokerSound.setTextColor(getResources().getColor(R.color.font_des));
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }
}
