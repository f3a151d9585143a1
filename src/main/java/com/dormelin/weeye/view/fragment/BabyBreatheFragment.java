/*
 * Sets up BaseBabyHealthFragment for breathing data. initView swaps in the breathing icon and
 * labels after the base class builds its views, and initDate sets type and y after the base call
 * so they replace any values the base set.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.R;

public class BabyBreatheFragment extends BaseBabyHealthFragment {

    public static BabyBreatheFragment newInstance() {
        return new BabyBreatheFragment();
    }

    @Override
    public void initView() {
        super.initView();
        iv_rate.setImageResource(R.drawable.ic_baby_breathe);
        tv_nodata.setText(R.string.device_setting_no_breathe);
        baby_rate_avg.setText(R.string.device_baby_average_breathing);
        baby_rate_range.setText(R.string.device_baby_breathing_zone);
    }

    @Override
    public void initDate() {
        super.initDate();
        type = "bav";
        y = 60;
    }
}
