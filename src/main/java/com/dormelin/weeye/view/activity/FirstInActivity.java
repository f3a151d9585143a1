/*
 * Shows a full-screen, title-less onboarding guide whose page set depends on
 * CommonFunction.SOURCEAPP, and serves as the guide view's CallBack. Tapping through the last page
 * records the guide as seen, routes to the login activity and closes this screen. The guide view
 * is cleared when the activity is destroyed.
 */
package com.dormelin.weeye.view.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.click.guide.guide_lib.GuideCustomViews;
import com.click.guide.guide_lib.interfaces.CallBack;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.weeye.R;

public class FirstInActivity extends BaseActivity implements CallBack {
    private final int[] mPageImages2 = new int[]{
            R.mipmap.bg_guide_1,
            R.mipmap.bg_guide_2,
    };
    private final int[] mPageImages3 = new int[]{
            R.mipmap.bg_guide_1,
            R.mipmap.bg_guide_2,
            R.mipmap.bg_guide_3,
    };
    private final int[] mGuidePoint = new int[]{
            R.mipmap.bg_guide_point_one,
            R.mipmap.bg_guide_point_two,
    };
    private final int[] mGuidePointNull = new int[]{
            R.mipmap.bg_guide_point_null,
            R.mipmap.bg_guide_point_null,
    };
    private GuideCustomViews GuideCustomViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the content view is set, because window features cannot be added once
        // the layout is installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first_in);

        GuideCustomViews =  findViewById(R.id.guide_CustomView);
        // There are three cases: 104 gets the two-page set with indicator images, 65 and 120 get
        // three pages with the null indicator images, and any other value gets three pages with
        // the indicator images.
        if (CommonFunction.SOURCEAPP == 104) {
            GuideCustomViews.setData(mPageImages2, mGuidePoint, this);
        } else {
            if (CommonFunction.SOURCEAPP == 65 || CommonFunction.SOURCEAPP == 120) {
                GuideCustomViews.setData(mPageImages3, mGuidePointNull, this);
            } else {
                GuideCustomViews.setData(mPageImages3, mGuidePoint, this);
            }
        }


    }

    @Override
    public void onClickLastListener() {
        // The first-enter flag is cleared before navigating. finish() removes this screen from the
        // back stack, so Back from login does not return to the guide.
        PreferenceUtils.getInstance().setFirstEnterGuide(false);
        ARouterUtil.goActivity2("/app/login/activity");
        finish();
    }

    @Override
    public void callSlidingPosition(int position) {

    }

    @Override
    public void callSlidingLast() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // GuideCustomViews is assigned in onCreate, so clear() here relies on onCreate having run.
        GuideCustomViews.clear();
    }
}
