/*
 * Siren button with a countdown panel. A tap on the button asks PlayControlImp to start the siren.
 * startShowSirenTimeView then hides the button and shows rl_siren_time counting down whole seconds
 * through TimeCount, whose onFinish brings the button back. A tap on the countdown panel asks
 * PlayControlImp to close the siren. mTimeCount holds the current timer: it is cancelled before a
 * new one starts and cleared in invalidView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.R;

/**
 * 声光报警
 */
public class SirenView extends BasePlayControlView {

    /**
     * The countdown digits; their enabled state is toggled at start, on each tick and at finish.
     */
    private TextView tv_siren_time;

    private View rl_siren_time;

    public SirenView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp, int srl_margin) {
        // srl_margin is passed on to the base constructor.
        super(context, "SirenView", viewStyle, playControlImp, srl_margin);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Both views are looked up by id under this view.
        tv_siren_time = (TextView) findViewById(R.id.tv_siren_time);
        rl_siren_time = findViewById(R.id.rl_siren_time);
        setSirenView(false);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startSiren();
            }
        });
        rl_siren_time.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().onCloseSirenClick();
            }
        });
    }

    /**
     * 设置声光报警按钮样式
     *
     * @param isActive 设置声光报警按钮激活状态
     */
    public void setSirenView(boolean isActive) {
        tvPlayControl.setEnabled(isActive);
        tvPlayControl.setText(getContext().getString(R.string.device_flight_siren));
        if (getViewStyleType() == ViewStyle.NORMAL) {
            Drawable leftDrawable = getContext().getResources().getDrawable(R.drawable.ic_siren_p);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, leftDrawable, null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(R.drawable.ic_siren_p), null, null);
        }
    }

    TimeCount mTimeCount;

    /**
     * activeTime is in seconds. Zero or below hides the panel and re-enables the button without
     * starting a timer. Example: 30 builds a 30000 ms timer ticking every 1000 ms, shows "30" at
     * once, and the ticks overwrite it.
     */
    public void startShowSirenTimeView(int activeTime) {
        if (tv_siren_time != null && !tv_siren_time.isEnabled()) {
            tv_siren_time.setEnabled(true);
        }
        if (activeTime <= 0) {
            tv_siren_time.setEnabled(false);
            tvPlayControl.setEnabled(true);
            rl_siren_time.setVisibility(View.GONE);
            tvPlayControl.setVisibility(VISIBLE);
            return;
        }
        // Cancelling the earlier timer stops its onFinish from restoring the button partway
        // through the new countdown.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        tvPlayControl.setEnabled(false);
        mTimeCount = new TimeCount(activeTime * 1000, 1000);
        tvPlayControl.setVisibility(GONE);
        rl_siren_time.setVisibility(View.VISIBLE);
        tv_siren_time.setText(String.valueOf(activeTime));
        tv_siren_time.setEnabled(true);
        mTimeCount.start();
    }

    @Override
    public void invalidView() {
        // Restores the button, hides the panel and drops the timer, so a later start has no old
        // timer to cancel.
        super.invalidView();
        tvPlayControl.setVisibility(VISIBLE);
        rl_siren_time.setVisibility(View.GONE);
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    @Override
    public void activationView() {
        super.activationView();
        tvPlayControl.setVisibility(VISIBLE);
        rl_siren_time.setVisibility(View.GONE);
    }

    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // The countdown has ended, so the panel is hidden and the siren button is shown and
            // enabled again.
            tv_siren_time.setEnabled(false);
            tvPlayControl.setVisibility(VISIBLE);
            rl_siren_time.setVisibility(View.GONE);
            tvPlayControl.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_siren_time.setEnabled(false);
            // Integer division truncates, so 29400 ms remaining shows 29.
            int i = (int) (millisUntilFinished / 1000);
            tv_siren_time.setText(String.valueOf(i));
        }
    }
}
