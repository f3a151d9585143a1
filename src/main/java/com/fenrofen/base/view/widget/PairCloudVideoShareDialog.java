/*
 * A centered dialog that shows the two images of an alarm message side by side and lets the user
 * pick one to share. Each slot has an image and a button that act as one option, and the chosen
 * slot is kept in index. Tapping Share closes the dialog and passes that index, 0 or 1, to the
 * registered listener. Images load through Fresco with a postprocessor built from the message's AI
 * video info. They are ordered by the number in their file names.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.R;
import com.fenrofen.base.util.DrawRectPostprocessor;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;

public class PairCloudVideoShareDialog extends Dialog {

    private Context context;

    private SimpleDraweeView sdv_image_1;
    private SimpleDraweeView sdv_image_2;
    private ImageButton btn_image_1;
    private ImageButton btn_image_2;
    private TextView tvShare;
    private OnItemSelectListener onItemSelectListener;
    /**
     * Currently selected slot: 0 for the first image, 1 for the second. It defaults to 0 and is
     * the value the Share button reports.
     */
    private int index;
    private DeviceAlarmMessage deviceAlarmMessage;


    public interface OnItemSelectListener {
        void onItemSelect(int index);
    }

    public PairCloudVideoShareDialog(Context context, DeviceAlarmMessage deviceAlarmMessage) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.deviceAlarmMessage = deviceAlarmMessage;
        init();
    }

    /**
     * initView runs first because it calls setContentView. The window then spans the full width,
     * wraps its content height and sits centered.
     */
    private void init() {
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.picker_view_scale_anim);
        window.setGravity(Gravity.CENTER);
    }

    private void initView() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_pair_video_share_select, null);
        sdv_image_1 = view.findViewById(R.id.sdv_image_1);
        sdv_image_2 = view.findViewById(R.id.sdv_image_2);
        btn_image_1 = view.findViewById(R.id.btn_image_1);
        btn_image_2 = view.findViewById(R.id.btn_image_2);
        tvShare = view.findViewById(R.id.tv_share);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        initClickListener();
        String imageUrl1 = deviceAlarmMessage.getImageUrl1();
        String imageUrl2 = deviceAlarmMessage.getImageUrl2();
        // Both URLs must be non-empty and contain an underscore. Otherwise no image is loaded, but
        // the dialog still opens with the first option selected.
        if(TextUtils.isEmpty(imageUrl1) || !imageUrl1.contains("_") || TextUtils.isEmpty(imageUrl2) || !imageUrl2.contains("_")){
            return;
        }
        // The number lies between the first underscore and the last four characters, e.g.
        // "x_3.jpg" gives 3. A non-numeric part makes parseInt throw NumberFormatException.
        int index1 = Integer.parseInt(imageUrl1.substring(imageUrl1.indexOf("_") + 1, imageUrl1.length() - 4)) ;
        int index2 = Integer.parseInt(imageUrl2.substring(imageUrl2.indexOf("_") + 1, imageUrl2.length() - 4));
        // With imageUrl1 "x_5.jpg" and imageUrl2 "x_3.jpg", 5 is not less than 3, so the second
        // URL fills the first slot; the smaller number always goes first.
        if(index1 < index2){
            setImageView(sdv_image_1,imageUrl1);
            setImageView(sdv_image_2,imageUrl2);
        }else{
            setImageView(sdv_image_1,imageUrl2);
            setImageView(sdv_image_2,imageUrl1);
        }
    }

    private void handle(String path){
        if(TextUtils.isEmpty(path) || !path.contains("_")){
            return;
        }
        int index = Integer.parseInt(path.substring(path.indexOf("_") + 1, path.length() - 4)) ;
        if(index == 3){
            setImageView(sdv_image_1, path);
        }else{
            setImageView(sdv_image_2, path);
        }
    }

    /**
     * Loads a local file through a URI from FileUtil, with rectangles drawn by
     * DrawRectPostprocessor from the message's AI video info list. Passing the old controller lets
     * Fresco reuse it for the view.
     */
    private void setImageView(SimpleDraweeView sdv, String path){
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(context, path));
        builder.setPostprocessor(
                new DrawRectPostprocessor(context, deviceAlarmMessage.getAiVideoInfoList(), path));
        ImageRequest request = builder.build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request).setOldController(sdv.getController()).build();
        sdv.setController(controller);
    }

    private void initClickListener() {
        // Selecting 0 before the clicks are wired makes the first image the default choice, even
        // when no images load.
        onItemSelect(0);
        sdv_image_1.setOnClickListener(v -> onItemSelect(0));
        btn_image_1.setOnClickListener(v -> onItemSelect(0));
        sdv_image_2.setOnClickListener(v -> onItemSelect(1));
        btn_image_2.setOnClickListener(v -> onItemSelect(1));
        // The dialog closes before the listener is told; with no listener set, Share only closes
        // it.
        tvShare.setOnClickListener(v -> {
            dismiss();
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(index);
            }
        });
    }

    /**
     * Stores the index and swaps the two button icons so exactly one shows as selected. Any value
     * other than 0 selects the second slot.
     */
    private void onItemSelect(int index) {
        this.index = index;
        if(index == 0){
            btn_image_1.setImageResource(R.drawable.ic_mode_selected);
            btn_image_2.setImageResource(R.drawable.ic_mode_select);
        }else{
            btn_image_2.setImageResource(R.drawable.ic_mode_selected);
            btn_image_1.setImageResource(R.drawable.ic_mode_select);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}
