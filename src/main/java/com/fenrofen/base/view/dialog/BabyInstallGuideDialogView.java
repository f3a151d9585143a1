/*
 * A full-screen, bottom-anchored install guide with four fixed image pages, a tip line and two
 * buttons. The field current holds the page. It is updated by swipes through onPageSelected and by
 * the end button, and updateView turns it into the tip and button label. Tapping start, or
 * finishing the last page, writes true to an MMKV key made from the device id, then dismisses.
 * Back and outside taps cannot close the dialog.
 */
package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.R;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ImagePagerAdapter;
import com.fenrofen.sdk.utils.MMKVUtil;

import me.relex.circleindicator.CircleIndicator;

public class BabyInstallGuideDialogView extends Dialog {

    private Context context;
    private String deviceID;
    private ViewPager viewPager;
    private CircleIndicator indicator;
    private ImagePagerAdapter adapter;
    /**
     * Four pages, matching the current == 3 check and the cases in updateView.
     */
    private int[] images = {R.drawable.ic_baby_face_guide_1, R.drawable.ic_baby_face_guide_2, R.drawable.ic_baby_face_guide_3, R.drawable.ic_baby_face_guide_4};
    /**
     * Zero-based page index shared by the swipe listener, the end button and updateView.
     */
    private int current = 0;
    private TextView mTvTip;
    private TextView mTvStart;
    private TextView mTvEnd;

    public BabyInstallGuideDialogView(Context context, String deviceID) {
        super(context, R.style.DialogBottom);
        this.context = context;
        this.deviceID = deviceID;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated in onCreate, so the views exist only after the dialog is shown.
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_baby_install_guide, null);
        setContentView(convertView);
        // Only the two buttons close the guide, and both store the MMKV flag first.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWin = getWindow();
        // Bottom gravity with full width and height makes the window cover the screen.
        dialogWin.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWin.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWin.setAttributes(lp);
        initView(convertView);
    }

    private void initView(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);
        mTvTip = view.findViewById(R.id.tv_tip);
        mTvStart = view.findViewById(R.id.tv_start);
        mTvEnd = view.findViewById(R.id.tv_end);
        adapter = new ImagePagerAdapter(context, images);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps current matched to the page the user swiped to, so the end button moves on
                // from there.
                current = position;
                updateView(current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Attached after setAdapter because the indicator takes its dot count from the pager's
        // adapter.
        indicator.setViewPager(viewPager);

        mTvStart.setOnClickListener(v->{
            // The debounce check ignores a second tap that comes too soon.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // The key joins a fixed prefix with the device id, for example
                // "IS_SHOW_BABY_INSTALL_GUIDE_" plus the id, so each device keeps its own flag.
                MMKVUtil.setData("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceID, true);
                dismiss();
            }
        });

        mTvEnd.setOnClickListener(v->{
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // Index 3 is the last page and finishes the guide. Lower indexes step forward one
                // page; setCurrentItem also fires onPageSelected with the same value.
                if (current == 3) {
                    MMKVUtil.setData("IS_SHOW_BABY_INSTALL_GUIDE_" + deviceID, true);
                    dismiss();
                } else {
                    current++;
                    viewPager.setCurrentItem(current);
                    updateView(current);
                }
            }
        });
        // Shows page 0's texts at start, since no page change event fires for the first page.
        updateView(current);
    }

    /**
     * The parameter shadows the field. Any index outside 0 to 3 falls back to page 0's texts.
     */
    private void updateView(int current) {
        switch (current) {
            case 0:
                mTvTip.setText(context.getText(R.string.device_baby_guide_des_1));
                mTvEnd.setText(context.getText(R.string.com_next));
                break;
            case 1:
                mTvTip.setText(context.getText(R.string.device_baby_guide_des_2));
                mTvEnd.setText(context.getText(R.string.com_next));
                break;
            case 2:
                mTvTip.setText(context.getText(R.string.device_baby_guide_des_3));
                mTvEnd.setText(context.getText(R.string.com_next));
                break;
            case 3:
                mTvTip.setText(context.getText(R.string.device_baby_guide_des_4));
                // The final page swaps "next" for an acknowledgement label, since tapping it now
                // closes the guide.
                mTvEnd.setText(context.getText(R.string.alert_know));
                break;
            default:
                mTvTip.setText(context.getText(R.string.device_baby_guide_des_1));
                mTvEnd.setText(context.getText(R.string.com_next));
                break;
        }
    }
}
