/*
 * Shows a popup listing a camera's available streams as radio buttons, with the current one
 * checked. When the user picks one, it saves the choice and passes it on. A caller builds it with
 * a layout holding the radio group and the two arrow images, then calls init with the stream list
 * and the wanted id. setCurrentPlayType picks which preference key a choice is saved under. One of
 * the show methods then places the popup. A check dismisses the popup, writes the stream id to
 * preferences keyed by the camera channel and play type, and calls VideoTypeCallback.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoTypePop extends PopupWindow {
    private final Context mContext;
    private View mRootView;
    private final RadioGroup mRadioGroup;
    private String mVideoType;
    private CameraInfo mCameraInfo;
    private VideoTypeCallback mCallback;
    private SharedPreferences mVideoTypePreferences;
    private int mode = -1;

    private int currentPlayType = 0; // 0 视频播放 1 视频回放

    /**
     * Natural size of the content, measured in initViewTypeList unless mode is 0. showUp and
     * showBottom center on it, so both read zero if called before init.
     */
    private int popupWidth, popupHeight;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;

    public VideoTypePop(Context context, CameraInfo cameraInfo, VideoTypeCallback callback, int layoutId) {
        super(context);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        this.setOutsideTouchable(true);
        mContext = context;
        mCameraInfo = cameraInfo;
        mRootView = LayoutInflater.from(context).inflate(layoutId, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRootView.setLayoutParams(layoutParams);
        mRadioGroup = mRootView.findViewById(R.id.rp_pre_type);
        this.setContentView(mRootView);
        ButterKnife.bind(this, mRootView);
        mCallback = callback;
        // Holds the last chosen stream id for each channel and play type; the check listener
        // writes it.
        mVideoTypePreferences = context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
    }

    /**
     * The list must not be empty: when videoType matches no entry, getCurVideoType reads entry 0.
     * A null videoType matches nothing, so it falls back to that first entry.
     */
    public void init(ArrayList<VideoTypeInfo> videoTypeLists, String videoType) {
        mVideoTypeLists = videoTypeLists;
        mVideoType = videoType;
        initVideoTypeView();
    }

    /**
     * The listener is set before the buttons are filled in. The setChecked calls in
     * initViewTypeList therefore reach it, but they stop at the isEnabled check because the group
     * is disabled then.
     */
    public void initVideoTypeView() {
        mVideoType = getCurVideoType(mVideoTypeLists, mVideoType);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // dismiss runs before the guards, so it also runs for the programmatic checks made
            // during setup.
            dismiss();
            if (mCallback == null) return;
            if (!group.isEnabled()) return;
            // The tag is the VideoTypeInfo that initViewTypeList attached to this button.
            RadioButton radioButton = mRadioGroup.findViewById(checkedId);
            VideoTypeInfo info = (VideoTypeInfo) radioButton.getTag();
            SharedPreferences.Editor edit = mVideoTypePreferences.edit();
            // The key is the channel serial plus a suffix: "extend" while currentPlayType is 0,
            // otherwise "extend_playback". For serial "AB" in live mode, the key is "ABextend".
            if (currentPlayType == 0) {
                edit.putString(CommonUtils.getChannelSn(mCameraInfo) + "extend", String.valueOf(info.getStreamId()));
            } else {
                edit.putString(CommonUtils.getChannelSn(mCameraInfo) + "extend_playback", String.valueOf(info.getStreamId()));
            }
            edit.apply();
            mCallback.changeVideoType(info);
        });
        initViewTypeList(mVideoTypeLists, mVideoType);
    }

    /**
     * Returns the requested id if some entry has that stream id, else the first entry's id. For
     * ids "0","1" and a request for "5", it returns "0".
     */
    private String getCurVideoType(ArrayList<VideoTypeInfo> mVideoTypeLists, String mVideoType) {
        boolean isMapContentView = false;
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(mVideoType)) {
                isMapContentView = true;
                break;
            }
        }
        if (isMapContentView) {
            return mVideoType;
        } else {
            return mVideoTypeLists.get(0).getStreamId();
        }
    }

    /**
     * Maps each stream id to a fixed button. Ids "0" to "9" go to buttons 0 to 9, and "100" to
     * "104" go to buttons 1 to 5. An id equal to the device's adaptive stream id is moved to
     * button 6, overriding the switch. Ids matching none of these are skipped. When two entries
     * share a button, such as "1" and "100", the later one's text and tag win. Buttons with no
     * entry keep the visibility the layout gives them.
     */
    public void initViewTypeList(ArrayList<VideoTypeInfo> medias, String streamId) {
        Iterator<VideoTypeInfo> iter = medias.iterator();
        VideoTypeInfo mediaInfo;
        // Disabled so the checked-change listener ignores the setChecked calls below.
        mRadioGroup.setEnabled(false);
        String adaptiveStreamId = String.valueOf(FenrofenDeviceUtil.getAdaptiveStreamId());
        while (iter.hasNext()) {
            mediaInfo = iter.next();
            String id = mediaInfo.getStreamId();
            RadioButton rb = null;
            switch (id) {
                case "0":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_0);
                    mRadioGroup.findViewById(R.id.btn_video_type_0).setTag(mediaInfo);
                    break;
                case "1":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_1);
                    mRadioGroup.findViewById(R.id.btn_video_type_1).setTag(mediaInfo);
                    break;
                case "2":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_2);
                    mRadioGroup.findViewById(R.id.btn_video_type_2).setTag(mediaInfo);
                    break;
                case "3":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_3);
                    mRadioGroup.findViewById(R.id.btn_video_type_3).setTag(mediaInfo);
                    break;
                case "4":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_4);
                    mRadioGroup.findViewById(R.id.btn_video_type_4).setTag(mediaInfo);
                    break;
                case "5":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_5);
                    mRadioGroup.findViewById(R.id.btn_video_type_5).setTag(mediaInfo);
                    break;
                case "6":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_6);
                    mRadioGroup.findViewById(R.id.btn_video_type_6).setTag(mediaInfo);
                    break;
                case "7":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_7);
                    mRadioGroup.findViewById(R.id.btn_video_type_7).setTag(mediaInfo);
                    break;
                case "8":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_8);
                    mRadioGroup.findViewById(R.id.btn_video_type_8).setTag(mediaInfo);
                    break;
                case "9":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_9);
                    mRadioGroup.findViewById(R.id.btn_video_type_9).setTag(mediaInfo);
                    break;
                case "100":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_1);
                    mRadioGroup.findViewById(R.id.btn_video_type_1).setTag(mediaInfo);
                    break;
                case "101":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_2);
                    mRadioGroup.findViewById(R.id.btn_video_type_2).setTag(mediaInfo);
                    break;
                case "102":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_3);
                    mRadioGroup.findViewById(R.id.btn_video_type_3).setTag(mediaInfo);
                    break;
                case "103":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_4);
                    mRadioGroup.findViewById(R.id.btn_video_type_4).setTag(mediaInfo);
                    break;
                case "104":
                    rb = mRadioGroup.findViewById(R.id.btn_video_type_5);
                    mRadioGroup.findViewById(R.id.btn_video_type_5).setTag(mediaInfo);
                    break;
            }
            if (TextUtils.equals(adaptiveStreamId, mediaInfo.getStreamId())) {
                rb = mRadioGroup.findViewById(R.id.btn_video_type_6);
                mRadioGroup.findViewById(R.id.btn_video_type_6).setTag(mediaInfo);
            }
            if (rb != null) {
                // Checking here fires the listener, which only dismisses because the group is
                // disabled.
                if (streamId.equals(mediaInfo.getStreamId())) {
                    rb.setChecked(true);
                }
                rb.setText(mediaInfo.getVideoTypeName());
                rb.setVisibility(View.VISIBLE);
                rb.setTag(mediaInfo);
            }
        }
        mRadioGroup.setEnabled(true);
        // mode 0 makes a full-width popup. Otherwise measure(0, 0) uses unspecified specs to get
        // the content's natural size, and the popup takes that size.
        if (mRootView != null) {
            if (mode == 0) {
                this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                mRootView.measure(0, 0);
                popupHeight = mRootView.getMeasuredHeight();
                popupWidth = mRootView.getMeasuredWidth();
                this.setWidth(popupWidth);
                this.setHeight(popupHeight);
            }
        }
    }

    /**
     * Places the popup above parent with the down arrow showing, using popupWidth and popupHeight
     * from init. With x at 0, it is centered on parent at an absolute screen position. For parent
     * left 100, width 40 and popup width 200, the left edge is 100 - 100 + 20 = 20. Otherwise x is
     * the popup's center relative to parent's left. The y offset lifts it from below parent to
     * above it.
     */
    public void showUp(View parent, int x) {
        mRootView.findViewById(R.id.iv_up_arrow).setVisibility(View.GONE);
        mRootView.findViewById(R.id.iv_down_arrow).setVisibility(View.VISIBLE);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        parent.measure(0, 0);
        int popHeight = parent.getMeasuredHeight();
        int popWidth = parent.getMeasuredWidth();
        if (x == 0) {
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - popupWidth / 2 + popWidth / 2, location[1] - popupHeight);
        } else {
            this.showAsDropDown(parent, x - popupWidth / 2, -popHeight - popupHeight, 0);
        }
    }

    /**
     * Posted so the anchor is laid out before getWidth and getHeight are read. The content is
     * measured again here, and the locals hide the fields. For an anchor width of 100 and popup
     * width 60, xOff is 20. yOff moves the popup from under the anchor to just above it.
     */
    public void show(View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.findViewById(R.id.iv_up_arrow).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_down_arrow).setVisibility(View.VISIBLE);
                contentView.measure(0, 0);
                int popupWidth = contentView.getMeasuredWidth();
                int popupHeight = contentView.getMeasuredHeight();
                int width = view.getWidth();
                int height = view.getHeight();
                int xOff = (width - popupWidth) / 2 ;
                int yOff = - popupHeight - height;
                showAsDropDown(view, xOff, yOff);
            }
        });
    }

    /**
     * Centers the popup under the anchor with the up arrow showing. The -20 y offset raises it 20
     * pixels over the anchor's bottom edge.
     */
    public void showDown(View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.findViewById(R.id.iv_up_arrow).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_down_arrow).setVisibility(View.GONE);
                contentView.measure(0, 0);
                int popupWidth = contentView.getMeasuredWidth();
                int popupHeight = contentView.getMeasuredHeight();
                int width = view.getWidth();
                int height = view.getHeight();
                int xOff = (width - popupWidth) / 2;
                showAsDropDown(view,xOff,-20);
            }
        });
    }

    /**
     * Places the popup just below parent, with its top at parent's screen top plus parent's
     * measured height. With x at 0 it is centered on parent; otherwise its center sits x pixels
     * right of parent's left edge.
     */
    public void showBottom(View parent, int x) {
        mRootView.findViewById(R.id.iv_up_arrow).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.iv_down_arrow).setVisibility(View.GONE);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        parent.measure(0, 0);
        int popHeight = parent.getMeasuredHeight();
        int popWidth = parent.getMeasuredWidth();
        if (x == 0) {
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - popupWidth / 2 + popWidth / 2, location[1] + popHeight);
        } else {
            this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - popupWidth / 2 + x, location[1] + popHeight);
        }
    }

    /**
     * Pins the popup to the bottom of the window, with no offsets.
     */
    public void showWindowBottom() {
        showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 0 saves choices under the live key; any other value uses the playback key. Set it before the
     * user picks.
     */
    public void setCurrentPlayType(int type) {
        currentPlayType = type;
    }

    /**
     * Receives the chosen entry after its stream id has been saved.
     */
    public interface VideoTypeCallback {
        void changeVideoType(VideoTypeInfo bean);
    }
}
