// Stand-in for click.guide (com.click.guide.guide_lib): a pager of full-screen guide images with a page indicator image.
package com.click.guide.guide_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.click.guide.guide_lib.interfaces.CallBack;

public class GuideCustomViews extends FrameLayout {
    private final ViewPager mViewPager;
    private final ImageView mPoint;
    private int[] mImages = new int[0];
    private int[] mPoints = new int[0];
    private CallBack mCallBack;

    public GuideCustomViews(Context context) {
        this(context, null);
    }

    public GuideCustomViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoint = new ImageView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        addView(mPoint, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
                if (mCallBack == null) return;
                mCallBack.callSlidingPosition(position);
                if (position == mImages.length - 1) mCallBack.callSlidingLast();
            }
        });
    }

    public void setData(int[] images, int[] points, CallBack callBack) {
        mImages = images == null ? new int[0] : images;
        mPoints = points == null ? new int[0] : points;
        mCallBack = callBack;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(mImages[position]);
                if (position == mImages.length - 1) {
                    image.setOnClickListener(v -> {
                        if (mCallBack != null) mCallBack.onClickLastListener();
                    });
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showPoint(0);
    }

    private void showPoint(int position) {
        if (position < mPoints.length) {
            mPoint.setVisibility(VISIBLE);
            mPoint.setImageResource(mPoints[position]);
        } else {
            mPoint.setVisibility(GONE);
        }
    }

    public void clear() {
        mViewPager.clearOnPageChangeListeners();
        mViewPager.setAdapter(null);
        mCallBack = null;
    }
}
