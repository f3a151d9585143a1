/*
 * A full-screen, bottom-anchored guide of four image pages, with a tip line and two buttons. The
 * theme passed in picks the layout and the image set: 1 picks the first pair, and any other value
 * picks the alternates plus a different end-button background. The field current holds the page. A
 * swipe updates it through onPageSelected and the end button advances it, and updateView maps it
 * to the tip and the button label. Tapping start, or finishing the last page, stores a preference
 * keyed by the device's user tag and dismisses. Back and outside taps cannot close the dialog.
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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.adapter.ImagePagerAdapter;

import me.relex.circleindicator.CircleIndicator;

public class BabyAiGuideDialogView extends Dialog {

    private Context context;
    private String deviceID;
    private ViewPager viewPager;
    private CircleIndicator indicator;
    private ImagePagerAdapter adapter;
    /**
     * Both arrays hold four pages, which the current == 3 check and updateView's cases assume.
     */
    private int[] images = {R.drawable.ic_baby_face_guide_1, R.drawable.ic_baby_face_guide_2, R.drawable.ic_baby_face_guide_3, R.drawable.ic_baby_face_guide_4};
    private int[] images2 = {R.drawable.ic_baby_face_guide_g_1, R.drawable.ic_baby_face_guide_g_2, R.drawable.ic_baby_face_guide_g_3, R.drawable.ic_baby_face_guide_g_4};
    /**
     * Zero-based page index shared by the swipe listener, the end button and updateView.
     */
    private int current = 0;
    private TextView mTvTip;
    private TextView mTvStart;
    private TextView mTvEnd;
    /**
     * 1 selects the first layout and images; any other value selects the alternates.
     */
    private int theme;

    public BabyAiGuideDialogView(Context context, String deviceID, int theme) {
        super(context, R.style.DialogBottom);
        this.context = context;
        this.deviceID = deviceID;
        this.theme = theme;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated in onCreate, so the views exist only once the dialog is shown.
        int layoutId = theme == 1 ? R.layout.dialog_baby_install_guide : R.layout.dialog_baby_install_guide2;
        View convertView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(convertView);
        // Only the two buttons close the guide, and both write the preference first.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWin = getWindow();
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
        if (theme == 1) {
            adapter = new ImagePagerAdapter(context, images);
        } else {
            adapter = new ImagePagerAdapter(context, images2);
            // Only the alternate theme restyles the end button; theme 1 keeps its layout's
            // background.
            mTvEnd.setBackgroundResource(R.drawable.shape_circle_fill_main_n);
        }
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps current in step with swipes, so the end button advances from the page
                // actually shown.
                current = position;
                updateView(current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator draws one dot per page of the pager's adapter, so it is attached after
        // setAdapter.
        indicator.setViewPager(viewPager);

        mTvStart.setOnClickListener(v->{
            // Repeated taps in quick succession are dropped by the debounce check.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // Start skips the remaining pages and stores false for this device's user tag, so
                // the guide is not shown again.
                PreferenceUtils.getInstance().setShowBabyGuide(CommonUtils.getUserIdTag(deviceID), false);
                dismiss();
            }
        });

        mTvEnd.setOnClickListener(v->{
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // On page index 3 this finishes like start. Otherwise, for example, 1 becomes 2,
                // the pager moves there, and onPageSelected calls updateView again with the same
                // value.
                if (current == 3) {
                    PreferenceUtils.getInstance().setShowBabyGuide(CommonUtils.getUserIdTag(deviceID), false);
                    dismiss();
                } else {
                    current++;
                    viewPager.setCurrentItem(current);
                    updateView(current);
                }
            }
        });
        // Fills in page 0's texts, since no page change event fires for the first page.
        updateView(current);
    }

    /**
     * The parameter shadows the field. An index outside 0 to 3 shows page 0's texts.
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
                // The last page swaps "next" for an acknowledgement label, matching the end
                // button's finish branch.
                mTvEnd.setText(context.getText(R.string.alert_know));
                break;
            default:
                mTvTip.setText(context.getText(R.string.device_baby_guide_des_1));
                mTvEnd.setText(context.getText(R.string.com_next));
                break;
        }
    }
}
