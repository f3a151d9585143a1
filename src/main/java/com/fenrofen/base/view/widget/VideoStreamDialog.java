/*
 * Lets the user pick a video stream for a camera. The constructor stores the camera, the stream
 * list, the orientation and the callback, opens a private preferences file, and lays out the
 * window: a white bottom sheet for orientation 0, otherwise a 240dp immersive panel on the right.
 * The rows are only filled when init(stream) is called after construction, and the entry whose id
 * equals stream is marked checked. Picking a row saves its stream id under a key built from the
 * camera's channel, dismisses the dialog, and passes the matching streamList entry to the
 * callback.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoStreamDialog extends Dialog {
    private TextView tv_close;
    private StreamTypeSelectAdapter adapter;
    private String curStream;
    private List<VideoTypeInfo> streamList;
    private int orientation;
    private SharedPreferences mVideoTypePreferences;
    private final Context context;
    private CameraInfo cameraInfo;
    private RecyclerView recyclerView;
    private final VideoStreamCallback listener;

    public VideoStreamDialog(Context context, CameraInfo cameraInfo, List<VideoTypeInfo> streamList, int orientation, VideoStreamCallback listener) {
        super(context, R.style.custom_dialog);
        this.streamList = streamList;
        this.orientation = orientation;
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.listener = listener;
        // The preferences file is opened once per dialog; the click handler in init writes the
        // chosen stream id into it.
        mVideoTypePreferences = context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        setCustomDialog();
    }


    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select, null);
        super.setContentView(mView);
        Window window = getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Orientation 0 gives a bottom sheet with rounded white top corners; any other value gives
        // the dark panel on the right.
        if (orientation == 0) {
            window.setGravity(Gravity.BOTTOM);
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                    R.drawable.shape_bg_top_corner_white_16, null));
            window.setWindowAnimations(R.style.mystyle);
        } else {
            window.setGravity(Gravity.END);
            attributes.width = DisplayUtil.dip2px(context, 240);
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            mView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                    R.drawable.shape_bg_black_alpha_90, null));
            window.setWindowAnimations(R.style.horizontal_style);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // hide status bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // This call sits after both branches, so the width and height set in either orientation
        // take effect.
        window.setAttributes(attributes);
        // The transparent window background lets the view's own drawable, such as the rounded top
        // corners, show through unchanged.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        recyclerView = findViewById(R.id.recycler_view);
        tv_close = findViewById(R.id.tv_close);
    }


    /**
     * Each call builds a new list and adapter from streamList, so calling it again resets the rows
     * and the checked mark to the new stream.
     */
    public void init(String stream) {
        curStream = stream;
        List<VideoTypeInfo> list = new ArrayList<>();
        for (int i = 0; i < streamList.size(); i++) {
            // Copies are made, so setting check here never changes the caller's streamList
            // entries.
            VideoTypeInfo info = new VideoTypeInfo();
            info.setStreamId(streamList.get(i).getStreamId());
            // If stream is null, equals returns false and no row is checked. If an entry's own
            // stream id is null, this line throws NullPointerException.
            info.setCheck(streamList.get(i).getStreamId().equals(stream));
            info.setVideoTypeName(streamList.get(i).getVideoTypeName());
            list.add(info);
            Log.e("wwk", info.toString());
        }
        adapter = new StreamTypeSelectAdapter(getContext(), list, orientation);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // position indexes streamList directly, which works because the copied list was built in
        // the same order.
        adapter.setOnItemClickListener(position -> {
            SharedPreferences.Editor preferencesEditor = mVideoTypePreferences.edit();
            // The key is the channel serial followed by "extend", for example "ABC123extend", and
            // the stream id is stored as a string.
            preferencesEditor.putString(
                    CommonUtils.getChannelSn(cameraInfo) + "extend",
                    String.valueOf(streamList.get(position).getStreamId()));
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the dismiss that follows is not delayed.
            preferencesEditor.apply();
            dismiss();
            if (listener != null) {
                listener.changeVideoStream(streamList.get(position));
            }
        });
        adapter.notifyDataSetChanged();
        tv_close.setOnClickListener(v -> dismiss());
    }

    /**
     * The callback receives the original streamList entry, not the copy whose check flag was set
     * in init.
     */
    public interface VideoStreamCallback {
        void changeVideoStream(VideoTypeInfo streamType);
    }

}
