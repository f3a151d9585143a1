/*
 * Drives the voicemail settings screen, where the user records a message by holding a button and
 * names it before it is sent. The screen also plays back or deletes up to three saved messages.
 * The Dagger-injected presenter does the recording, playback and network work, and reports back
 * through the showXxx callbacks, which refresh the rows and the record button from the presenter's
 * list. A screen receiver pauses playback when the screen turns off and restarts it when the user
 * unlocks. finish() always returns the presenter's camera info as the result.
 */
package com.dormelin.weeye.view.activity.setting;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.AudioUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerLeaveMessageComponent;
import com.dormelin.weeye.di.modules.setting.LeaveMessageModule;
import com.dormelin.weeye.presenter.setting.LeaveMessageContract;
import com.dormelin.weeye.presenter.setting.LeaveMessagePresenter;

import java.util.List;

import javax.inject.Inject;

public class LeaveMessageActivity extends BaseActivity implements LeaveMessageContract.View {
    @Inject
    LeaveMessagePresenter presenter;
    @BindView(R.id.iv_center)
    ImageView iv_center;
    @BindView(R.id.tv_record_tips)
    TextView tvRecordTips;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;

    //自定义留言三条
    @BindView(R.id.rpb_countdown)
    RoundProgressBar rpb_countdown;
    @BindView(R.id.layout_custom_voice1)
    View layoutCustomVoice1;
    @BindView(R.id.layout_custom_voice2)
    View layoutCustomVoice2;
    @BindView(R.id.layout_custom_voice3)
    View layoutCustomVoice3;
    @BindView(R.id.tv_name_custom_voice1)
    TextView tvNameCustomVoice1;
    @BindView(R.id.tv_name_custom_voice2)
    TextView tvNameCustomVoice2;
    @BindView(R.id.tv_name_custom_voice3)
    TextView tvNameCustomVoice3;

    @BindViews({R.id.sdv_play_custom_voice1,R.id.sdv_play_custom_voice2, R.id.sdv_play_custom_voice3})
    public List<SimpleDraweeView> sdvPlayCustomVoice;
    @BindViews({R.id.layout_custom_voice1, R.id.layout_custom_voice2,R.id.layout_custom_voice3})
    public List<View> layoutCustomVoice;
    @BindViews({R.id.tv_name_custom_voice1, R.id.tv_name_custom_voice2, R.id.tv_name_custom_voice3})
    public List<TextView> tvNameCustomVoice;

    private int playType;
    private CustomInputDialog customInputDialog;
    /**
     * Registered in initData and unregistered in onDestroy. When the user unlocks, a playType of 1
     * restarts playRecord(1); any other value, including the default 0, restarts playRecord(2).
     * Both cases happen only while the presenter reports playback.
     */
    private BroadcastReceiver mScreenOReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Intent.ACTION_USER_PRESENT.equals(action)) {
                if (presenter.isPlaying()) {
                    if (playType == 1) {
                        presenter.playRecord(1);
                    } else {
                        presenter.playRecord(2);
                    }
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (presenter.isPlaying()) {
                    // Pauses rather than stops the PCM player, so the unlock branch above can
                    // resume playback.
                    AudioUtil.getInstance().pausePlayPCM();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Keeps the display on while this window is visible, which also keeps the screen-off pause
        // above from firing during a long recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection must come before initData and initView, because both read the presenter field
        // that it sets.
        DaggerLeaveMessageComponent.builder()
                .leaveMessageModule(new LeaveMessageModule(this))
                .build()
                .inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
        registerScreenReceiver();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_voicemail));

        // The record button starts disabled. updateVoiceMailView later enables it only if the
        // presenter says recording is allowed.
        iv_center.setImageResource(R.drawable.img_record_unable);
        iv_center.setEnabled(false);
        rpb_countdown.setVisibility(View.GONE);
        // The bar counts tenths: a duration of 60 gives max 600, the same 600 that
        // showRecordProgress treats as the upper bound.
        rpb_countdown.setMax(presenter.getVoiceMailDuration() * 10);
        rpb_countdown.setTextSize(0);

        // Touch handling is installed only once RECORD_AUDIO is granted, so without the permission
        // holding the button does nothing.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                setIvCenterOnTouch();
            }
            @Override
            public void permissionDenied() {
                showToast(R.string.toast_need_permission);
            }
        }, android.Manifest.permission.RECORD_AUDIO);


        //录音按钮缩放动画
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(iv_center, "scaleX", 1.0f, 1.2f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(iv_center, "scaleY", 1.0f, 1.2f);
        preRecordAnim = new AnimatorSet();
        preRecordAnim.setTarget(iv_center);
        preRecordAnim.setDuration(300);
        // Grows the button to 120% on both axes together over 300 ms when a recording starts.
        // showCompleteRecord ends the animation and restores the scale.
        preRecordAnim.play(animator1).with(animator2);
        preRecordAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Draws rows from whatever list the presenter already holds. The three calls after it then
        // force every play icon to idle, overriding any playing icon this call set. The fresh list
        // arrives later in showGetVoiceMailList.
        updateVoiceMailView();
        showPlayImageView(0, false);
        showPlayImageView(1, false);
        showPlayImageView(2, false);
        presenter.getVoiceMailList();
    }

    AnimatorSet preRecordAnim;

    private void setIvCenterOnTouch() {
        // Recording starts only on a long press, so a short tap never starts one.
        iv_center.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                preRecordAnim.start();
                rpb_countdown.setVisibility(View.VISIBLE);
                presenter.startRecord();
                return true;
            }
        });
        iv_center.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every finger release asks the presenter to complete, including after a tap too
                // short to trigger the long press.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    presenter.completeRecord();
                }
                // Returning false lets the view's own touch handling run, and that handling is
                // what detects the long press above.
                return false;
            }
        });
    }

    private void registerScreenReceiver() {
        IntentFilter filterOff = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenOReceiver, filterOff);
        IntentFilter filterPresent = new IntentFilter(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenOReceiver, filterPresent);
    }

    private void unRegisterScreenReceiver() {
        unregisterReceiver(mScreenOReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void showGetVoiceMailList(boolean success) {
        dismissLoading();
        if (success){
            updateVoiceMailView();
            // The local check runs only after a successful fetch, so it compares against the
            // up-to-date list.
            presenter.checkLocalVoiceMail();
        } else {
            showToast(R.string.toast_fail);
        }
    }
    @Override
    public void showPlayRecord(int type) {
        showPlayImageView(type, false);
    }

    @Override
    public void showDeleteRecord(boolean success) {
        dismissLoading();
        if (success){
            // Returns the record controls to their ready state: hidden, empty progress, normal
            // size, enabled image.
            rpb_countdown.setProgress(0);
            rpb_countdown.setVisibility(View.GONE);
            iv_center.setEnabled(true);
            iv_center.setScaleX(1.0f);
            iv_center.setScaleY(1.0f);
            iv_center.setImageResource(R.drawable.img_record);
            showToast(R.string.toast_delete_success);
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    public void showDeleteVoiceMail(boolean success) {
        dismissLoading();
        if (success){
            showToast(R.string.toast_delete_success);
            updateVoiceMailView();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    public void showRecordProgress(int progress) {
        // The label shows whole seconds from tenths: 57 gives "00:05" and 123 gives "00:12".
        // Values of 600 or more leave the previous text in place.
        rpb_countdown.setProgress(progress);
        tvRecordTime.setVisibility(View.VISIBLE);
        if (progress < 10) {
            tvRecordTime.setText("00:00");
        } else if (progress < 100) {
            tvRecordTime.setText("00:0" + progress / 10);
        } else if (progress < 600) {
            tvRecordTime.setText("00:" + progress / 10);
        }
    }

    @Override
    public void showCompleteRecord(boolean success, int lessThanMinimum) {
        // end() jumps the animation to its final 1.2 scale, so the scale reset below must come
        // after it or the button would stay enlarged.
        preRecordAnim.end();
        rpb_countdown.setProgress(0);
        rpb_countdown.setVisibility(View.GONE);
        tvRecordTime.setVisibility(View.GONE);
        iv_center.setScaleX(1.0f);
        iv_center.setScaleY(1.0f);
        if (success) {
            showRenameDialog();
        } else if (lessThanMinimum == 1) {
            showToast(R.string.alert_record_time_short);
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    public void showUploadRecord(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            if (playAnimator != null){
                playAnimator.cancel();
            }
            showToast(R.string.toast_upload_word_success);
            updateVoiceMailView();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    private void updateVoiceMailView() {
        // Hides all rows, then shows the first n rows, where n is the list size. The list must
        // therefore hold at most three entries, since each index needs a bound row.
        for (View view: layoutCustomVoice){
            view.setVisibility(View.GONE);
        }
        for (int i=0; i<presenter.getCustomVoiceMailList().size(); i++){
            layoutCustomVoice.get(i).setVisibility(View.VISIBLE);
            tvNameCustomVoice.get(i).setText(presenter.getCustomVoiceMailList().get(i).getVoiceName());
            // Only the row at the presenter's current play position gets the animated icon. A
            // position outside 0 to 2 marks no row.
            boolean isPlay = i == presenter.getCurrentPlayPosition() ? true : false;
            showPlayImageView(i, isPlay);
        }

        // The record button and its tip are shown and enabled only while the presenter allows
        // another recording.
        if (presenter.isRecordable()) {
            iv_center.setVisibility(View.VISIBLE);
            tvRecordTips.setVisibility(View.VISIBLE);
            iv_center.setEnabled(true);
            iv_center.setImageResource(R.drawable.img_record);
        } else {
            iv_center.setVisibility(View.GONE);
            tvRecordTips.setVisibility(View.GONE);
            iv_center.setEnabled(false);
            iv_center.setImageResource(R.drawable.img_record_unable);
        }
    }

    @OnClick({R.id.iv_delete_custom_voice1, R.id.iv_delete_custom_voice2, R.id.iv_delete_custom_voice3,
            R.id.sdv_play_custom_voice1,R.id.sdv_play_custom_voice2, R.id.sdv_play_custom_voice3
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_custom_voice1:
                // The delete icon indexes the presenter's list directly, so it relies on the row
                // being visible, which updateVoiceMailView allows only when that index exists.
                showDeleteDialog(0, presenter.getCustomVoiceMailList().get(0).getVoiceId());
                break;
            case R.id.iv_delete_custom_voice2:
                showDeleteDialog(1, presenter.getCustomVoiceMailList().get(1).getVoiceId());
                break;
            case R.id.iv_delete_custom_voice3:
                showDeleteDialog(2, presenter.getCustomVoiceMailList().get(2).getVoiceId());
                break;
            case R.id.sdv_play_custom_voice1:
                // The icon switches to its playing animation at once. It returns to idle when the
                // presenter calls showPlayRecord with the same index.
                presenter.playVoiceMail(0);
                showPlayImageView(0, true);
                break;
            case R.id.sdv_play_custom_voice2:
                presenter.playVoiceMail(1);
                showPlayImageView(1, true);
                break;
            case R.id.sdv_play_custom_voice3:
                presenter.playVoiceMail(2);
                showPlayImageView(2, true);
                break;
        }
    }

    private void showPlayImageView(int index, boolean isPlay) {
        if (isPlay){
            sdvPlayCustomVoice.get(index).setBackground(null);
            Uri uri = Uri.parse("res://" + getPackageName() + "/" + R.drawable.ic_play_sound_play);
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build();
            sdvPlayCustomVoice.get(index).setController(draweeController);
        } else {
            // Setting a plain URI replaces the animated controller with the static idle icon.
            sdvPlayCustomVoice.get(index).setImageURI(Uri.parse("res://" + getPackageName() + "/" + R.drawable.ic_leave_play));
        }
    }

    private void showDeleteDialog(int position, String voiceId) {
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_setting_voicemail_delete),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    // The spinner stays up until showDeleteVoiceMail dismisses it.
                    showLoading();
                    presenter.deleteVoiceMail(position, voiceId);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    private void showRenameDialog() {
        customInputDialog = CommonUtils.showInputDlg(
                this,
                getString(R.string.alert_tips),
                getString(R.string.device_setting_voicemail_name),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    // The dialog field is assigned before any click can run this lambda, so it is
                    // never read before assignment.
                    String name = customInputDialog.getMessage();
                    if (TextUtils.isEmpty(name)) {
                        showToast(R.string.toast_null_content);
                    } else if (name.length() > 50) {
                        // Reuses a length message by swapping "15" for "50" in its text, so the
                        // toast matches the 50-character limit checked here.
                        showToast(getString(R.string.toast_hostmsg_title_long).replace("15", "50"));
                    } else {
                        dialog.dismiss();
                        // Recording and PCM playback are stopped before the name is stored and the
                        // audio is converted. The upload result comes back through
                        // showUploadRecord.
                        presenter.stopRecord();
                        AudioUtil.getInstance().stopPlayPCM();
                        showLoading();
                        presenter.setVoiceMailName(customInputDialog.getMessage());
                        presenter.changeG711u2WAV();
                    }
                },
                getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), false);
        // Caps typing at 50 characters as well, so the length check above mainly guards text that
        // bypasses the cap.
        customInputDialog.setMessageMaxLength(50);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen mid-recording completes the recording instead of letting it run on.
        // Its result still arrives through showCompleteRecord.
        if (presenter.isRecording()) {
            presenter.completeRecord();
        }
    }

    @Override
    public void finish() {
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();
        // Every exit through finish, including the back button, hands the presenter's camera info
        // to the caller with RESULT_OK.
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        mIntent.putExtras(bundle);
        setResult(RESULT_OK, mIntent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioUtil.getInstance().stopPlayPCM();
        // Pairs with registerScreenReceiver in initData. Playback is stopped here too, so no PCM
        // audio outlives the screen.
        unRegisterScreenReceiver();
    }

    @Override
    public void requestPermission() {
    }

    Animator playAnimator;
}
