/*
 * Binds the rows of a device list whose items are cameras, voice bells, chimes and NVRs, all drawn
 * from one shared row layout. convert picks one binder from the item's class and device type ID,
 * and that binder shows its own sections of the row and hides the others. Clicks go to the
 * CameraSquareContract.View callbacks, or start activities directly. Every row shares one scale
 * animation whose listener is replaced on each click. The holder sizes the preview to 16:9 and
 * sets up the Fresco placeholders once per holder.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.AnimationUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.base.view.widget.RetainingDataSourceSupplier;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraSquareContract;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.device.VoiceBellCallActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.activity.setting.VisitorMessageActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.setting.voicebell.VoiceBellSettingActivity;

public class CameraSquareAdapter extends BaseQuickAdapter<BaseDeviceInfo, CameraSquareAdapter.CameraSquareHolder> {

    /**
     * Shared by every row. Each click sets a new listener before the animation starts, so only the
     * most recently clicked row's listener runs when it ends.
     */
    private AnimationSet animationSet;
    /**
     * Receives navigation and dialog requests. Some handlers check it for null before calling, and
     * others call it directly.
     */
    private CameraSquareContract.View view;

    /**
     * Bottom margin for the last row only, 6dp converted to pixels once, when the adapter is
     * built.
     */
    private int itemMargin;

    public CameraSquareAdapter(CameraSquareContract.View view, int layoutResId) {
        super(layoutResId);
        this.view = view;
        animationSet = AnimationUtils.getScaleAnimation();
        itemMargin = DensityUtil.dp2px(FenrofenApplication.getInstance(), 6.0F);
    }

    /**
     * Builds fresh layout params on every bind, so a recycled holder that used to be the last row
     * loses its bottom margin. Type 6 cameras become voice bells, type 9 cameras become chimes,
     * and other cameras become camera rows unless their type is 1. Only an NVRInfo with type 1
     * becomes an NVR row. An item matching none of these is not passed to any binder, so its views
     * keep whatever the holder last showed.
     */
    @Override
    protected void convert(CameraSquareHolder holder, final BaseDeviceInfo baseDeviceInfo) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example: with 5 items, only position 4 equals getDataCount() - 1 and gets itemMargin
        // below it.
        if (holder.getLayoutPosition() == (getDataCount() - 1)) {
            layoutParams.setMargins(0, 0, 0, itemMargin);
        }
        holder.parentView.setLayoutParams(layoutParams);
        boolean isCamera = baseDeviceInfo instanceof CameraInfo;
        if (isCamera && baseDeviceInfo.getDevTypeID() == 6) {
            showVoiceBellView(holder, (CameraInfo) baseDeviceInfo);
        } else if (isCamera && baseDeviceInfo.getDevTypeID() == 9) {
            showChimeView(holder, baseDeviceInfo);
        } else if (isCamera && baseDeviceInfo.getDevTypeID() != 1) {
            showCommonCameraView(holder, baseDeviceInfo);
        } else if (baseDeviceInfo instanceof NVRInfo && baseDeviceInfo.getDevTypeID() == 1) {
            showNVRView(holder, baseDeviceInfo);
        }

        // Runs after the binder, so it overrides the icon visibility that showCommonCameraView
        // sets. It only ever hides the icon and shows the no-image name; it never shows them back.
        if (!CustomUiManager.isDeviceListShowIcon(mContext)) {
            holder.imgDeviceIcon.setVisibility(View.GONE);
            holder.txtName.setVisibility(View.GONE);
            holder.txtNameNoImage.setVisibility(View.VISIBLE);
        }

        // Also runs after the binder, so a device without cst == 1, or a config value other than
        // 1, hides the cloud icon even when showCommonCameraView made it visible.
        boolean isShowIcon = CustomUiManager.getCloudStorageEnable(mContext) == 1;
        if (!isShowIcon || (baseDeviceInfo.getCst() != 1)) {
            holder.imgCloud.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a camera row: play, offline or loading state, message, share and cloud icons, a cached
     * snapshot preview, and for iotType 3 a status label. The click handlers on the status area
     * and the preview read that label back.
     */
    private void showCommonCameraView(CameraSquareHolder holder, BaseDeviceInfo p) {
        final CameraInfo cameraInfo = (CameraInfo) p;

        holder.txtName.setText(cameraInfo.getDeviceName());
        holder.txtNameNoImage.setText(cameraInfo.getDeviceName());

        // The status click handler reads this position back and calls getItem with it, so the tag
        // must be refreshed on every bind.
        holder.layoutStatus.setTag(holder.getLayoutPosition());
        holder.imgViewState.setImageResource(getHomePlayView());

        // Resets the state views to the online look before branching, because a recycled holder
        // may still show another row's spinner or offline image.
        holder.img_rotate_state.clearAnimation();
        holder.img_rotate_state.setVisibility(View.GONE);
        holder.imgViewState.setVisibility(View.VISIBLE);
        holder.loadImage.setVisibility(View.GONE);
        holder.layoutChime.setVisibility(View.GONE);
        // isState true shows the play button. Otherwise isRotate true shows the progress spinner,
        // and false shows the offline image.
        if (cameraInfo.isState()) {
            holder.imgViewState.setImageResource(getHomePlayView());
            holder.img_rotate_state.clearAnimation();
            holder.img_rotate_state.setVisibility(View.GONE);
            holder.imgViewState.setVisibility(View.VISIBLE);
            holder.loadImage.setVisibility(View.GONE);
        } else {
            holder.imgViewState.setVisibility(View.GONE);
            if (cameraInfo.getIsRotate()) {
                holder.loadImage.setVisibility(View.VISIBLE);
                holder.img_rotate_state.setVisibility(View.GONE);
            } else {
                holder.loadImage.setVisibility(View.GONE);
                holder.img_rotate_state.setVisibility(View.VISIBLE);
                holder.img_rotate_state.setImageResource(R.drawable.btn_offline);
            }
        }

        // The icon code passed is 4 when isHasAlertMsg is true and 3 when it is false.
        if (cameraInfo.isHasAlertMsg()) {
            CustomUiManager.setDeviceListIcon(mContext, holder.imgMessage, 4);
        } else {
            CustomUiManager.setDeviceListIcon(mContext, holder.imgMessage, 3);
        }
        // The click handler takes the camera from the view's tag, not from the captured variable.
        holder.imgMessage.setTag(cameraInfo);
        holder.imgMessage.setOnClickListener((v) -> {
            CameraInfo info = (CameraInfo) v.getTag();
            view.goMessageActivity(info);
        });


        // Only the master account sees the share icon. Type 9 devices never show it.
        if (!cameraInfo.isMaster() || cameraInfo.getDevTypeID() == 9) {
            holder.imgShare.setVisibility(View.GONE);
        } else {
            holder.imgShare.setVisibility(View.VISIBLE);
        }
        CustomUiManager.setDeviceListIcon(mContext, holder.imgShare, 5);
        holder.imgShare.setTag(cameraInfo);
        holder.imgShare.setOnClickListener((v) -> {
            onShareClick(v);
        });

        // For iotType 3, the offline dialog appears unless the status label text contains the
        // online or dormancy string. That label is only written at the end of this method, so the
        // check sees the text from the last bind. Otherwise the item comes from the position tag,
        // and img_rotate_state and the loading view must be children of layout_status for the
        // lookups to find them.
        holder.layoutStatus.setOnClickListener(v -> {
            if (cameraInfo.getIotType() == 3 && !holder.tvDeviceStatus.getText().toString().contains(mContext.getString(R.string.com_online)) && !holder.tvDeviceStatus.getText().toString().contains(mContext.getString(R.string.com_device_dormancy))) {
                view.showOfflineDialog();
            } else {
                int i = (int) v.getTag();
                ImageView img = (ImageView) v.findViewById(R.id.img_rotate_state);
                View loadImg = v.findViewById(R.id.loading_dialog_img);
                BaseDeviceInfo item = getItem(i);
                if (item.isState()) {
                    if (item instanceof CameraInfo) {
                        CameraInfo info = (CameraInfo) item;
                        // Replaces the shared animation's listener, so a quick click on another
                        // row before this animation ends takes over its completion.
                        animationSet.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // isState is checked again at the end, so a camera that went
                                // offline during the animation does not open.
                                if (info.isState()) {
                                    view.startSingleVideo(info, 0);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        holder.preView.startAnimation(animationSet);
                    }
                } else if (!item.getIsRotate()) {
                    // Only swaps the views to the spinner. The item's isRotate flag is not set
                    // here, so the next bind shows the state from the data again.
                    if (NetUtil.isConnected(mContext)) {
                        img.setVisibility(View.GONE);
                        loadImg.setVisibility(View.VISIBLE);
                    } else {
                        CommonUtils.showToast(mContext.getString(R.string.toast_network_error));
                    }
                }
            }
        });

        // The same delete dialog is on the preview below, so a long press on either area asks to
        // delete the camera.
        holder.layoutStatus.setOnLongClickListener(v -> {
            if (view != null) {
                view.showDeleteDeviceDialog(cameraInfo);
            }
            // Returning true consumes the long press, so no click follows on release, as in the
            // chime row.
            return true;
        });
        holder.txtName.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark));
        holder.txtNameNoImage.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark));


        // Example: serial "AB12" gives the cache image path followed by "AB12.jpg".
        String cachePath = FileUtil.getInstance().getCacheImagePath() + cameraInfo.getSnNum() + ".jpg";

        // Reuse one supplier per preview view so a new snapshot replaces the old one in place
        RetainingDataSourceSupplier supplier = (RetainingDataSourceSupplier) holder.preView.getTag();
        // The preView tag must hold nothing but this supplier, or the cast above fails. The first
        // bind creates the supplier and its controller. Later binds only change the request the
        // supplier serves.
        if (supplier == null) {
            supplier = new RetainingDataSourceSupplier();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setDataSourceSupplier(supplier);
            holder.preView.setController(builder.build());
        }
        supplier.setSupplier(Fresco.getImagePipeline()
                .getDataSourceSupplier(
                        ImageRequest.fromUri("file://" + cachePath),
                        null,
                        ImageRequest.RequestLevel.FULL_FETCH));
        holder.preView.setTag(supplier);

        holder.imgDeviceIcon.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
        holder.imgCloud.setTag(cameraInfo);
        holder.imgCloud.setOnClickListener(v -> {
            onCloudStatusClick(v);
        });
        // Icon code 2 when the cloud status is 3, code 1 otherwise. onCloudStatusClick uses the
        // same status 3 split.
        if (cameraInfo.getCloudStatus() == 3) {
            CustomUiManager.setDeviceListIcon(mContext, holder.imgCloud, 2);
        } else {
            CustomUiManager.setDeviceListIcon(mContext, holder.imgCloud, 1);
        }
        // convert may still hide the icon afterwards, based on cst.
        if (CustomUiManager.getCloudStorageEnable(mContext) == 1 && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo))
            holder.imgCloud.setVisibility(View.VISIBLE);
        else
            holder.imgCloud.setVisibility(View.GONE);

        holder.layoutCameraPreview.setTag(cameraInfo);
        // Uses the same label-text offline check as the status area. Unlike that handler, it does
        // not check isState before animating, only when the animation ends, using the camera from
        // the view's tag.
        holder.layoutCameraPreview.setOnClickListener(v -> {
                    if (cameraInfo.getIotType() == 3 && !holder.tvDeviceStatus.getText().toString().contains(mContext.getString(R.string.com_online)) && !holder.tvDeviceStatus.getText().toString().contains(mContext.getString(R.string.com_device_dormancy))) {
                        view.showOfflineDialog();
                    } else {
                        animationSet.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                CameraInfo info = (CameraInfo) v.getTag();
                                if (info.isState()) {
                                    view.startSingleVideo(info, 0);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        holder.preView.startAnimation(animationSet);
                    }
                }
        );

        holder.layoutCameraPreview.setOnLongClickListener(v -> {
            if (view != null) {
                view.showDeleteDeviceDialog(cameraInfo);
            }
            return true;
        });

        // Shows the camera sections and hides the NVR section. The chime section was already
        // hidden above.
        holder.layoutCameraPreview.setVisibility(View.VISIBLE);
        holder.getConvertView().findViewById(R.id.layout_camera_info).setVisibility(View.VISIBLE);
        holder.layout_nvr.setVisibility(View.GONE);
        holder.imgDeviceIcon.setVisibility(View.VISIBLE);
        // Only iotType 3 writes the label: status -1 shows "connecting" followed by "...", 0 shows
        // offline, 2 shows dormancy, and any other value shows online. Other iot types leave the
        // label as it was.
        if (cameraInfo.getIotType() == 3) {
            holder.tvDeviceStatus.setVisibility(View.VISIBLE);
            if (cameraInfo.getStatus() == -1) {
                holder.tvDeviceStatus.setText(mContext.getString(R.string.device_connecting) + "...");
            } else if (cameraInfo.getStatus() == 0) {
                holder.tvDeviceStatus.setText(R.string.com_offline);
            } else if (cameraInfo.getStatus() == 2) {
                holder.tvDeviceStatus.setText(R.string.com_device_dormancy);
            } else {
                holder.tvDeviceStatus.setText(R.string.com_online);
            }
        }
    }

    /**
     * Does nothing for shared cameras. Cloud status 3 stores the camera in FenrofenUser and opens
     * playback with type 2 and request code 10. Any other status opens the cloud status screen
     * with upload false and request code 41. If the view is null, nothing starts.
     */
    private void onCloudStatusClick(View v) {
        CameraInfo info = (CameraInfo) v.getTag();
        if (info.isShare()) {
            return;
        }
        if (info.getCloudStatus() == 3) {
            FenrofenUser.getInstance().setCameraInfo(info);
            Intent intent = new Intent(mContext, SingleVideoPlayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", info);
            bundle.putInt("type", 2);
            intent.putExtras(bundle);
            if (view != null) {
                view.goActivityForResult(intent, 10);
            }
        } else {
            Intent intent = new Intent(mContext, CloudStatus2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("upload", false);
            bundle.putSerializable("cameraInfo", info);
            bundle.putInt("type", 2);
            intent.putExtras(bundle);
            if (view != null) {
                view.goActivityForResult(intent, 41);
            }
        }
    }

    /**
     * Starts the share screen straight from mContext, not through the view, so no result comes
     * back to the list.
     */
    private void onShareClick(View v) {
        CameraInfo info = (CameraInfo) v.getTag();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mContext, DeviceSettingShareActivity.class);
        bundle.putSerializable("cameraInfo", info);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Shows only the NVR section. Tapping it sends the NVRInfo from the tag to the view's settings
     * screen.
     */
    private void showNVRView(CameraSquareHolder holder, BaseDeviceInfo baseDeviceInfo) {
        NVRInfo nvrInfo = (NVRInfo) baseDeviceInfo;
        holder.nvr_name_text.setText(baseDeviceInfo.getDeviceName());
        holder.nvrImg.setImageURI(Uri.parse(baseDeviceInfo.getDeviceIcon()));
        holder.layoutChime.setVisibility(View.GONE);
        holder.layoutCameraPreview.setVisibility(View.GONE);
        holder.layoutCameraInfo.setVisibility(View.GONE);
        holder.layout_nvr.setVisibility(View.VISIBLE);
        holder.imgDeviceIcon.setVisibility(View.GONE);


        holder.layout_nvr.setTag(nvrInfo);

        holder.layout_nvr.setOnClickListener(v -> {
            NVRInfo info = (NVRInfo) v.getTag();
            view.goSettingActivity(info);
        });

        // The name uses the dark font when the NVR's user ID equals the logged-in user's ID, and
        // the main colour otherwise.
        if (nvrInfo.getUserID() == FenrofenUser.getInstance().getUserInfo().getUserID()) {
            holder.nvr_name_text.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark));
        } else {
            holder.nvr_name_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
        }
    }

    /**
     * Shows only the chime section. The settings icon uses its red variant when isUpdateVersion is
     * true. A tap opens ChimeMainActivity, and a long press asks the view for the chime delete
     * dialog.
     */
    private void showChimeView(CameraSquareHolder holder, BaseDeviceInfo baseDeviceInfo) {
        CameraInfo cameraInfo = (CameraInfo) baseDeviceInfo;
        holder.sdvChime.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
        holder.tvNameChime.setText(baseDeviceInfo.getDeviceName());
        holder.layoutChime.setVisibility(View.VISIBLE);
        holder.layoutCameraPreview.setVisibility(View.GONE);
        holder.layoutCameraInfo.setVisibility(View.GONE);
        holder.layout_nvr.setVisibility(View.GONE);
        if (cameraInfo.isUpdateVersion())
            CustomUiManager.setRedSettingImg(mContext, holder.imgSettingChime);
        else
            CustomUiManager.setSettingImg(mContext, holder.imgSettingChime);
        holder.imgSettingChime.setOnClickListener(v -> {
            // The intent carries no extras, so the selected chime reaches the settings screen only
            // through FenrofenUser.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(mContext, ChimeSettingActivity.class);
            if (view != null) {
                view.goActivityForResult(intent, 41);
            }
        });
        holder.layoutChime.setOnClickListener(v -> ChimeMainActivity.start(mContext, cameraInfo));
        holder.layoutChime.setOnLongClickListener(v -> {

            if (view != null)
                view.showDeleteChimeDialog(cameraInfo);
            return true;
        });
    }

    /**
     * Reuses the chime section's views for a voice bell. The settings icon opens
     * VoiceBellSettingActivity with request code 87, and a row tap opens the call screen with
     * request code 86. Unlike showChimeView, it sets no image on the settings icon, so that icon
     * keeps whatever it last showed.
     */
    private void showVoiceBellView(CameraSquareHolder holder, BaseDeviceInfo baseDeviceInfo) {
        CameraInfo cameraInfo = (CameraInfo) baseDeviceInfo;
        holder.sdvChime.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
        holder.tvNameChime.setText(baseDeviceInfo.getDeviceName());
        holder.layoutChime.setVisibility(View.VISIBLE);
        holder.layoutCameraPreview.setVisibility(View.GONE);
        holder.layoutCameraInfo.setVisibility(View.GONE);
        holder.layout_nvr.setVisibility(View.GONE);
        holder.imgSettingChime.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(mContext, VoiceBellSettingActivity.class);
            if (view != null) {
                view.goActivityForResult(intent, 87);
            }
        });
        holder.layoutChime.setOnClickListener(v -> {
            // The camera is stored both in FenrofenUser and in the extras. fragment_type 1 selects
            // the call screen's fragment.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(mContext, VoiceBellCallActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 1);
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            if (view != null) {
                view.goActivityForResult(intent, 86);
            }
        });

        // Share visibility here depends on isShare, while the camera row uses isMaster.
        if (cameraInfo.isShare() || cameraInfo.getDevTypeID() == 9) {
            holder.imgShare.setVisibility(View.GONE);
        } else {
            holder.imgShare.setVisibility(View.VISIBLE);
        }
        holder.imgShare.setTag(cameraInfo);
        holder.imgShare.setOnClickListener(v -> {
            onShareClick(v);
        });
    }

    /**
     * Lays out a voice bell as a camera-style card with a fixed background image. Both the card
     * and the message icon open VisitorMessageActivity directly from mContext.
     */
    private void showVoiceBellView1(final CameraInfo cameraInfo, CameraSquareHolder holder) {
        holder.layout_nvr.setVisibility(View.GONE);
        holder.imgCloud.setVisibility(View.GONE);
        holder.layoutChime.setVisibility(View.GONE);
        holder.layoutStatus.setVisibility(View.GONE);
        if (cameraInfo.isHasAlertMsg()) {
            holder.imgMessage.setImageResource(R.drawable.img_voice_bell_have_message);
        } else {
            holder.imgMessage.setImageResource(R.drawable.btn_message_voice_bell);
        }
        holder.txtName.setText(cameraInfo.getDeviceName());

        // A "res" URI whose path is the drawable's resource ID, which is how Fresco loads a local
        // resource.
        holder.preView.setImageURI(
                new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(R.drawable.bg_preview_voice_bell))
                        .build());

        holder.imgDeviceIcon.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
        holder.imgDeviceIcon.setTag(holder.getLayoutPosition());


        holder.layoutCameraPreview.setOnLongClickListener(v -> {
            if (view != null) {
                view.showDeleteDeviceDialog(cameraInfo);
            }
            return true;
        });

        holder.layoutCameraPreview.setVisibility(View.VISIBLE);
        holder.getConvertView().findViewById(R.id.layout_camera_info).setVisibility(View.VISIBLE);

        holder.imgMessage.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VisitorMessageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        holder.layoutCameraPreview.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VisitorMessageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }


    private int getHomePlayView() {
        return R.drawable.btn_homepage_play;
    }

    /**
     * Loads the URI with an IterativeBoxBlurPostProcessor (5 iterations, radius 10) and passes the
     * view's current controller as the old one so Fresco can reuse it. Any exception is printed
     * and swallowed, and the view keeps its previous image.
     */
    private void setBlurDraweeView(SimpleDraweeView view, Uri uri) {
        try {

            ImageRequest blurRequest = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(5, 10))
                    .build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(view.getController())
                    .setImageRequest(blurRequest);
            view.setController(controllerBuilder.build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Looks up every row view once. The constructor also sets the preview height and the Fresco
     * placeholder and failure images for the lifetime of the holder.
     */
    public class CameraSquareHolder extends BaseViewHolder {

        ImageView imgViewState;
        TextView txtName;
        TextView txtNameNoImage;
        TextView tvDeviceStatus;
        SimpleDraweeView preView;
        ImageView img_rotate_state;
        ProgressBar loadImage;
        View layoutCameraPreview;
        View layoutCameraInfo;
        View layoutStatus;
        SimpleDraweeView imgDeviceIcon;
        ImageView imgMessage;
        ImageView imgCloud;
        ImageView imgShare;

        TextView nvr_name_text;
        View layout_nvr;
        SimpleDraweeView nvrImg;
        RelativeLayout layoutChime;
        SimpleDraweeView sdvChime;
        TextView tvNameChime;
        ImageView imgSettingChime;
        RelativeLayout parentView;

        public CameraSquareHolder(View view) {
            super(view);
            Context context = view.getContext();
            imgViewState = (ImageView) view.findViewById(R.id.img_Btn_state);
            txtName = (TextView) view.findViewById(R.id.tv_sn);
            txtNameNoImage = (TextView) view.findViewById(R.id.tv_sn_no_image);
            tvDeviceStatus = (TextView) view.findViewById(R.id.tv_device_status);
            preView = (SimpleDraweeView) view.findViewById(R.id.preview);
            img_rotate_state = (ImageView) view.findViewById(R.id.img_rotate_state);
            loadImage = (ProgressBar) view.findViewById(R.id.loading_dialog_img);
            layoutCameraPreview = view.findViewById(R.id.layout_camera_preview);
            layoutCameraInfo = view.findViewById(R.id.layout_camera_info);
            layoutStatus = view.findViewById(R.id.layout_status);
            imgDeviceIcon = view.findViewById(R.id.img_device_icon);
            imgMessage = view.findViewById(R.id.img_message);
            imgCloud = view.findViewById(R.id.image_cloud);
            imgShare = view.findViewById(R.id.img_share);

            nvr_name_text = (TextView) view.findViewById(R.id.nvr_nickname);
            layout_nvr = view.findViewById(R.id.layout_nvr_info);
            nvrImg = (SimpleDraweeView) view.findViewById(R.id.nvr_img);
            layoutChime = view.findViewById(R.id.layout_chime);
            sdvChime = view.findViewById(R.id.sdv_chime);
            tvNameChime = view.findViewById(R.id.tv_name_chime);
            imgSettingChime = view.findViewById(R.id.img_setting_chime);
            parentView = view.findViewById(R.id.parent_view);
            // Example: a screen 1080px wide at density 3 loses 156px of margin, giving (1080 -
            // 156) * 9 / 16 = 519 after integer division.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutCameraPreview.getLayoutParams();
            // 16:9 preview across the screen width minus the side margins
            params.height = ((DisplayUtil.getDisplayPxWidth(context) - DisplayUtil.dpToPx(context, 26 * 2)) * 9) / 16;

            RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(context, 5.0F));
            // UI type 3 rounds only the bottom two corners (arguments are top-left, top-right,
            // bottom-right, bottom-left). Every other type rounds all four corners by 5dp. This
            // reads the adapter's mContext, not the row's context.
            boolean isLineStyle = CustomUiManager.getCustomUiType(mContext) == 3;
            RoundingParams finalRoundingParams = isLineStyle ? RoundingParams.fromCornersRadii(0.0F, 0.0F, DisplayUtil.dip2px(context, 5.0F), DisplayUtil.dip2px(context, 5.0F)) : roundingParams;
            preView.getHierarchy().setRoundingParams(finalRoundingParams);

            // A fade duration of zero lets a new snapshot replace the old one without a crossfade.
            // FIT_START pins the image to the top-left, and the gray placeholder stretches to fill
            // the frame.
            preView.getHierarchy().setPlaceholderImage(R.drawable.home_slt_gray, ScalingUtils.ScaleType.FIT_XY);
            preView.getHierarchy().setFadeDuration(0);
            preView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_START);
            layoutCameraPreview.setLayoutParams(params);
            // The default device images serve as both placeholder and failure image, so an empty
            // or unreachable icon URI still shows a picture.
            imgDeviceIcon.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
            imgDeviceIcon.getHierarchy().setPlaceholderImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);

            nvrImg.getHierarchy().setFailureImage(R.drawable.ic_nvr_version, ScalingUtils.ScaleType.FIT_XY);
            nvrImg.getHierarchy().setPlaceholderImage(R.drawable.ic_nvr_version, ScalingUtils.ScaleType.FIT_XY);

            sdvChime.getHierarchy().setFailureImage(R.drawable.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
            sdvChime.getHierarchy().setPlaceholderImage(R.drawable.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        }
    }
}
