/*
 * Shows a side panel dialog anchored to the right edge, 240 dp wide and full height, with
 * fullscreen and immersive window flags. It can offer a stream-mode entry and a preset entry. The
 * constructor stores its arguments and then builds the window, so initView already sees the tool
 * list, the video types and the camera. The label shows the name of the video type whose streamId
 * matches the stored stream for the camera. Each entry is made visible only when its key appears
 * in toolMember. Tapping an entry closes the dialog and reports 0 or 1 to the listener.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.PrefabricationPointBean;

import java.util.ArrayList;
import java.util.List;

public class LandMoreToolDialog extends Dialog {
    private final Context context;
    private ImageView iv_stream_mode, iv_preset;
    private ConstraintLayout cl_stream_mode, cl_preset;
    private TextView tv_stream_mode;
    private MoreToolClickListener listener;
    private SharedPreferences mVideoTypePreferences;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private List<String> toolMember;
    private List<PrefabricationPointBean> presetList = null;
    private CameraInfo cameraInfo = null;

    public LandMoreToolDialog(Context context, List<String> toolMember, List<PrefabricationPointBean> presetList,
                              ArrayList<VideoTypeInfo> mVideoTypeLists, CameraInfo cameraInfo, MoreToolClickListener listener) {
        // The fields are assigned before setCustomDialog() runs, because initView reads
        // toolMember, mVideoTypeLists and cameraInfo straight away.
        super(context, R.style.custom_dialog);
        this.context = context;
        this.listener = listener;
        this.toolMember = toolMember;
        this.presetList = presetList;
        this.cameraInfo = cameraInfo;
        this.mVideoTypeLists = mVideoTypeLists;
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_land_more_tool, null);
        super.setContentView(mView);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.END);//设置window靠右显示
        // The width is converted from 240 dp to pixels for the current screen density. The height
        // fills the screen and Gravity.END pins the panel to the right.
        lp.width = DisplayUtil.dip2px(context, 240);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_bg_black_alpha_90, null));
        window.setWindowAnimations(R.style.horizontal_style);
        // These flags hide the status and navigation bars while the dialog is shown, and immersive
        // sticky keeps them hidden after a swipe.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The width, height and flags gathered on lp take effect only through this call.
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initView(mView);

    }

    public void initView(View view) {
        mVideoTypePreferences = context.getSharedPreferences("videoType_Preference",
                Context.MODE_PRIVATE);
        // The current stream id is looked up from the "videoType_Preference" store for this
        // camera.
        int streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, cameraInfo);
        iv_stream_mode = view.findViewById(R.id.iv_stream_mode);
        tv_stream_mode = view.findViewById(R.id.tv_stream_mode);
        iv_preset = view.findViewById(R.id.iv_preset);
        cl_stream_mode = view.findViewById(R.id.cl_stream_mode);
        cl_preset = view.findViewById(R.id.cl_preset);
        if(mVideoTypeLists!=null){
            for(int i=0;i<mVideoTypeLists.size();i++){
                // The int id is compared as decimal text, so id 1 matches a streamId of "1". When
                // several types match, the last one sets the label, and when none match the label
                // keeps its layout text.
                if(mVideoTypeLists.get(i).getStreamId().equals(""+streamId)){
                    tv_stream_mode.setText(mVideoTypeLists.get(i).getVideoTypeName());
                }
            }
        }
        // Only the exact keys "tv_mode_l" and "iv_preset_l" are acted on, and other entries are
        // ignored. This loop only shows rows and never hides them.
        for (int i = 0; i < toolMember.size(); i++) {
            if (toolMember.get(i).equals("tv_mode_l")) {
                cl_stream_mode.setVisibility(View.VISIBLE);
            } else if (toolMember.get(i).equals("iv_preset_l")) {
                cl_preset.setVisibility(View.VISIBLE);
            }
        }
        // With no listener the tap does nothing and the dialog stays open. Otherwise the dialog is
        // dismissed before the mode (0 for stream, 1 for preset) is reported.
        iv_stream_mode.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.moreToolClick(0);
            }
        });
        iv_preset.setOnClickListener(v -> {
            if (listener != null) {
                dismiss();
                listener.moreToolClick(1);
            }
        });
    }


    /**
     * mode is 0 for the stream-mode entry and 1 for the preset entry.
     */
    public interface MoreToolClickListener {
        void moreToolClick(int mode);
    }

}
