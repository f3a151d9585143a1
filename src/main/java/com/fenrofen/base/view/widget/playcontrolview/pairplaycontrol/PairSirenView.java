/*
 * Shows a siren button in a paired-device play control bar and, while a siren runs, swaps it for a
 * countdown panel. Clicking the button asks the PlayControlImp to start the siren. Clicking the
 * countdown panel asks it to close the siren. startShowSirenTimeView takes a number of seconds,
 * hides the button, shows the panel and starts a TimeCount that rewrites the seconds on each tick
 * and brings the button back when it finishes.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairSirenView extends BasePairPlayControlView {


    /**
     * The running countdown, if any; a new positive start cancels it before replacing it, so two
     * timers never write the same label.
     */
    TimeCount mTimeCount;
    private TextView tv_siren_time;
    private View rl_siren_time;

    public PairSirenView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp, int playBackBtnId) {
        super(context, "SirenView", style, playControlImp, playBackBtnId);
        initView();
    }


    private void initView() {

        tv_siren_time = findViewById(R.id.tv_siren_time);
        rl_siren_time = findViewById(R.id.rl_siren_time);


        // The siren button starts disabled and stays so until setSirenView(true) or a finished
        // countdown enables it.
        setSirenView(false);
        //鸣笛
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startSiren();
            }
        });

        //关闭
        rl_siren_time.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onCloseSirenClick();
            }
        });
    }


    public void setSirenView(boolean enabled) {
        tvPlayControl.setEnabled(enabled);
        tvPlayControl.setText(getContext().getString(R.string.device_flight_siren));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                getContext().getResources().getDrawable(R.drawable.ic_pair_siren_p), null, null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                getContext().getResources().getDrawable(R.drawable.ic_pair_siren_p), null, null);
    }


    public void startShowSirenTimeView(int time) {

        if (tv_siren_time != null && !tv_siren_time.isEnabled()) {
            tv_siren_time.setEnabled(true);
        }

        // Zero or negative seconds end the countdown display at once: the button comes back
        // enabled and the panel is hidden.
        if (time <= 0) {
            tv_siren_time.setEnabled(false);
            tvPlayControl.setEnabled(true);
            rl_siren_time.setVisibility(GONE);
            tvPlayControl.setVisibility(VISIBLE);

            return;
        }

        if (mTimeCount != null) {
            mTimeCount.cancel();
        }


        tvPlayControl.setEnabled(false);
        // Seconds become milliseconds with one-second ticks, so 30 gives a 30000 ms timer.
        mTimeCount = new TimeCount(time * 1000, 1000);
        tvPlayControl.setVisibility(GONE);
        rl_siren_time.setVisibility(VISIBLE);
        tv_siren_time.setText(String.valueOf(time));
        tv_siren_time.setEnabled(true);

        mTimeCount.start();
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the same layout as the zero-seconds branch of startShowSirenTimeView.
            tv_siren_time.setEnabled(false);
            tvPlayControl.setVisibility(VISIBLE);
            rl_siren_time.setVisibility(GONE);
            tvPlayControl.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示
            tv_siren_time.setEnabled(false);
            // Integer division floors the remaining time, so 29950 ms shows 29.
            int time = (int) (millisUntilFinished / 1000);
            tv_siren_time.setText(String.valueOf(time));
        }
    }


}
