/*
 * Shows a popup of radio buttons for choosing a video type, stores the chosen id in shared
 * preferences and hands the chosen entry to a callback. The constructor inflates the given layout
 * and finds the radio group. init then stores the list and current type, attaches the change
 * listener and fills the buttons, which also measures the content. That measured size feeds showUp
 * and showBottom, so init must run before either; show and showDown measure on their own once the
 * anchor is laid out.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;

public class VideoAOVTypePop extends PopupWindow {

    private final Context mContext;
    private VideoAOVTypeCallback mCallback;
    private ArrayList<VideoAOVTypeInfo> mVideoTypeLists;
    private int mVideoType;
    private View mRootView;
    /**
     * Measured content size, 0 until initViewTypeList runs; showUp and showBottom use it to center
     * and stack the popup.
     */
    private int popupWidth, popupHeight;
    private final RadioGroup mRadioGroup;
    private SharedPreferences mVideoTypePreferences;
    private CameraInfo mCameraInfo;


    public VideoAOVTypePop(Context context, CameraInfo cameraInfo, VideoAOVTypeCallback cb, int layoutID) {
        super(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        setOutsideTouchable(true);
        mContext = context;
        mCameraInfo = cameraInfo;
        mRootView = LayoutInflater.from(context).inflate(layoutID, null);
        ViewGroup.LayoutParams rootP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRootView.setLayoutParams(rootP);
        mRadioGroup = mRootView.findViewById(R.id.rp_pre_type);
        setContentView(mRootView);
        ButterKnife.bind(this,mRootView);
        mCallback = cb;
        // Entries are keyed per channel.
        mVideoTypePreferences = mContext.getSharedPreferences("videoType_AOV_Preference", Context.MODE_PRIVATE);
        // Replaces the white background set above, so the popup itself is see-through and only the
        // layout's own drawing shows.
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.transparent));
    }

    public void init(ArrayList<VideoAOVTypeInfo> videoInfoList, int type) {

        this.mVideoTypeLists = videoInfoList;
        this.mVideoType = type;

        initVideoTypeView();
    }

    public void initVideoTypeView(){

        // Any check change dismisses the popup first, even one that is then ignored. A null
        // callback or a disabled group returns before the tag is read. The tag holds the
        // VideoAOVTypeInfo placed there by initViewTypeList.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            dismiss();
            if(mCallback == null){
                return;
            }
            if(!group.isEnabled()){
                return;
            }

            VideoAOVTypeInfo videoType = (VideoAOVTypeInfo) (((RadioButton)mRadioGroup.findViewById(checkedId))
                    .getTag());

            SharedPreferences.Editor editor = mVideoTypePreferences.edit();
            // The id is stored as text, e.g. id 1 becomes "1" under
            // CommonUtils.getChannelSn(mCameraInfo) + "extend"; apply does not wait for the write
            // before the callback runs.
            editor.putString(CommonUtils.getChannelSn(mCameraInfo) + "extend", String.valueOf(videoType.getId()));
            editor.apply();

            mCallback.changeVideoType(videoType);

        });

        initViewTypeList(mVideoTypeLists, mVideoType);
    }

    public void initViewTypeList(ArrayList<VideoAOVTypeInfo> videoTypeInfoList, int type){

        RadioButton btn;
        // Disabled while checking buttons so the listener ignores these changes
        mRadioGroup.setEnabled(false);
        // Only ids 0 and 1 map to buttons, btn_video_type_0 and btn_video_type_1, and other ids
        // are skipped. A button is checked only when its id equals type, so with no match none is
        // checked.
        for (VideoAOVTypeInfo videoTypeInfo : videoTypeInfoList) {
            switch (videoTypeInfo.getId()) {
                case 0:
                    btn = mRadioGroup.findViewById(R.id.btn_video_type_0);
                    mRadioGroup.findViewById(R.id.btn_video_type_0).setTag(videoTypeInfo);
                    break;
                case 1:
                    btn = mRadioGroup.findViewById(R.id.btn_video_type_1);
                    mRadioGroup.findViewById(R.id.btn_video_type_1).setTag(videoTypeInfo);
                    break;
                default:
                    btn = null;
                    break;
            }

            if (btn != null) {
                if (type == videoTypeInfo.getId()) {
                    btn.setChecked(true);
                }
                btn.setText(videoTypeInfo.getVideoAOVTypeName());
                btn.setVisibility(View.VISIBLE);
                btn.setTag(videoTypeInfo);
            }
        }
        mRadioGroup.setEnabled(true);
        // measure(0,0) uses unspecified specs, so the popup takes the content's natural size,
        // replacing the full-screen size set in the constructor.
        if (mRootView != null) {
            mRootView.measure(0,0);
            popupHeight = mRootView.getMeasuredHeight();
            popupWidth = mRootView.getMeasuredWidth();
            setWidth(popupWidth);
            setHeight(popupHeight);
        }
    }

    /**
     * Centers the popup on the anchor, or on the point drawLeft px from the anchor's left edge
     * when drawLeft is nonzero, with the popup's bottom at the anchor's top. E.g. anchor at x 100,
     * 60 wide, popupWidth 200: xoff = 100 - 100 + 30 = 30.
     */
    public void showUp(View view, int drawLeft) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        view.measure(0, 0);
        int measuredWidth = view.getMeasuredWidth();

        int xoff;
        if (drawLeft != 0) {
            xoff = location[0] - popupWidth / 2 + drawLeft;
        } else {
            xoff = location[0] - popupWidth / 2 + measuredWidth / 2;
        }
        showAtLocation(view, Gravity.NO_GRAVITY, xoff, location[1] - popupHeight);
    }

    /**
     * Posting waits until the anchor is laid out, so its width and height are real. showAsDropDown
     * measures from the anchor's bottom, so yOff = -measureHeight - height lifts the popup above
     * it: content 120 tall over an anchor 40 tall gives -160.
     */
    public void show(final View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.measure(0,0);
                int measureWidth = contentView.getMeasuredWidth();
                int measureHeight = contentView.getMeasuredHeight();
                int width = v.getWidth();
                int height = v.getHeight();
                int xOff = (width-measureWidth)/2;
                int yOff = -measureHeight - height;
                showAsDropDown(v, xOff, yOff);
            }
        });

    }

    public void showDown(final View v) {

        v.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.measure(0,0);
                int measureWidth = contentView.getMeasuredWidth();
                int measureHeight = contentView.getMeasuredHeight();
                int width = v.getWidth();
                int height = v.getHeight();
                int xOff = (width-measureWidth)/2;
                // Unlike show, the popup stays below the anchor, pulled up 20 px so it overlaps
                // the anchor's bottom edge.
                int yOff = -20;
                showAsDropDown(v, xOff, yOff);
            }
        });

    }

    /**
     * Uses the same horizontal rule as showUp, but the arrow points up and the popup's top sits at
     * the anchor's bottom edge (location y plus the anchor's height).
     */
    public void showBottom(View view, int drawLeft) {
        mRootView.findViewById(R.id.iv_up_arrow).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.iv_down_arrow).setVisibility(View.GONE);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        view.measure(0, 0);
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        int xoff;
        if (drawLeft != 0) {
            xoff = location[0] - popupWidth / 2 + drawLeft;

        } else {
            xoff = location[0] - popupWidth / 2 + measuredWidth / 2;

        }
        showAtLocation(view, Gravity.NO_GRAVITY, xoff, location[1] + measuredHeight);
    }

    public interface VideoAOVTypeCallback {
        void changeVideoType(VideoAOVTypeInfo videoTypeInfo);
    }
}
