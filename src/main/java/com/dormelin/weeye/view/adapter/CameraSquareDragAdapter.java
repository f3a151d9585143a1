/*
 * Binds each device in a draggable grid or list to one of three layouts in a shared item view
 * (chime, NVR, or camera card) and wires each card's buttons to screens or to dialogs on the
 * attached contract view. convert picks the layout from the device type id and class, and then
 * applies the cloud-icon rule and the delete button to every item. Because holders are recycled,
 * each show method sets the visibility of the other layouts and resets listeners or text that an
 * earlier binding may have left. ItemDragHelperCallback connects an ItemTouchHelper to onMove,
 * which reorders the backing list, notifies the RecyclerView and saves the new order.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.AnimationUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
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
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;

import java.util.Collections;

public class CameraSquareDragAdapter extends BaseQuickAdapter<BaseDeviceInfo, CameraSquareDragAdapter.DragCameraHolder> {

    /**
     * Contract view used to open dialogs and screens. Several click handlers check it for null,
     * but the NVR, message and play handlers call it directly.
     */
    private CameraSquareContract.View view;
    /**
     * Set to the camera whose cloud icon was last tapped. The cloud click handler then reads it
     * when it fills its intent extras.
     */
    private CameraInfo mCameraInfo;
    /**
     * One scale animation shared by all rows. Each play click replaces its listener before
     * starting it, so the listener always belongs to the latest click.
     */
    private AnimationSet animationSet;

    public CameraSquareDragAdapter(CameraSquareContract.View view) {
        super(R.layout.item_drag_square_camera);
        this.view = view;
        animationSet = AnimationUtils.getScaleAnimation();
    }

    @Override
    protected void convert(DragCameraHolder holder, BaseDeviceInfo deviceInfo) {
        // The order of these checks matters: type 9 is tested before the general camera branch, so
        // a CameraInfo with type 9 gets the chime layout and not the camera card. Type 1 reaches
        // the NVR layout only when the object is an NVRInfo.
        if (deviceInfo instanceof CameraInfo && deviceInfo.getDevTypeID() == 6) {
            showVoiceBellView(holder, (CameraInfo) deviceInfo);
        } else if (deviceInfo.getDevTypeID() == 9) {
            showChimeView(holder, deviceInfo);
        } else if (deviceInfo instanceof CameraInfo && deviceInfo.getDevTypeID() != 1) {
            showCommonCameraView(holder, (CameraInfo) deviceInfo);
        } else if (deviceInfo instanceof NVRInfo && deviceInfo.getDevTypeID() == 1) {
            showNVRView(holder, deviceInfo);
        }
        // This check can only hide the cloud icon, never show it. A camera card that
        // showCommonCameraView made visible stays visible only if cloud storage is enabled and
        // getCst() is 1.
        boolean isCloudStorageEnable = CustomUiManager.getCloudStorageEnable(mContext) == 1;
        if (!isCloudStorageEnable || deviceInfo.getCst() != 1) {
            holder.iv_cloud.setVisibility(View.GONE);
        }
        //删除按钮
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CameraSquareDragAdapter.this.view != null) {
                    // Chimes get their own delete dialog, and every other device type uses the
                    // generic one. Nothing happens if no view is attached.
                    if (deviceInfo.getDevTypeID() == 9) {
                        CameraSquareDragAdapter.this.view.showDeleteChimeDialog(deviceInfo);
                    } else
                        CameraSquareDragAdapter.this.view.showDeleteDeviceDialog(deviceInfo);
                }
            }
        });
    }

    private void showChimeView(DragCameraHolder holder, BaseDeviceInfo deviceInfo) {
        // The cast assumes every type-9 device is a CameraInfo, since convert sends type 9 here
        // without checking the class.
        CameraInfo cameraInfo = (CameraInfo) deviceInfo;
        holder.sdvChime.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
        holder.tvNameChime.setText(deviceInfo.getDeviceName());
        holder.layoutChime.setVisibility(View.VISIBLE);
        holder.layout_nvr.setVisibility(View.GONE);
        holder.layoutChime.setOnClickListener(v -> ChimeMainActivity.start(mContext, cameraInfo));
        // The settings icon switches to its red variant when isUpdateVersion reports true.
        if (cameraInfo.isUpdateVersion())
            holder.imgSettingChime.setImageResource(R.drawable.btn_red_setting);
        else
            holder.imgSettingChime.setImageResource(R.drawable.btn_home_setting);
        holder.imgSettingChime.setOnClickListener(v -> {
            // The chime is stored on FenrofenUser before its settings screen opens. Request code 41
            // is returned to the view, and nothing opens if no view is attached.
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(mContext, ChimeSettingActivity.class);
            if (view != null) {
                view.goActivityForResult(intent, 41);
            }
        });
    }

    //NVR
    private void showNVRView(DragCameraHolder holder, BaseDeviceInfo deviceInfo) {
        // Hides the camera image and chime layout left over from a recycled binding, then stores
        // the NVR as the layout's tag so the click handler reads the item bound now.
        NVRInfo nVRInfo = (NVRInfo) deviceInfo;
        holder.nvr_name_text.setText(deviceInfo.getDeviceName());
        holder.nvrImg.setImageURI(Uri.parse(deviceInfo.getDeviceIcon()));
        holder.layout_nvr.setVisibility(View.VISIBLE);
        holder.layoutChime.setVisibility(View.GONE);
        holder.sdv_device_img.setVisibility(View.GONE);
        holder.layout_nvr.setTag(nVRInfo);
        holder.layout_nvr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NVRInfo nVRInfo = (NVRInfo) v.getTag();
                view.goSettingActivity(nVRInfo);
            }
        });
        // Devices owned by the signed-in user get the dark text colour, and devices from other
        // accounts get the main colour. This relies on getUserInfo() being non-null while the list
        // is shown.
        if (nVRInfo.getUserID() == FenrofenUser.getInstance().getUserInfo().getUserID()) {
            holder.nvr_name_text.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark));
        } else {
            holder.nvr_name_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
        }
    }

    //普通摄像机
    private void showCommonCameraView(DragCameraHolder holder, CameraInfo deviceInfo) {
        holder.txtName.setText(deviceInfo.getDeviceName());
        // The message icon variant passed to setDeviceListIcon depends on whether the camera has
        // unread alerts.
        if (deviceInfo.isHasAlertMsg()) {
            CustomUiManager.setDeviceListIcon(mContext, holder.iv_message, 4);
        } else {
            CustomUiManager.setDeviceListIcon(mContext, holder.iv_message, 3);
        }
        //消息
        holder.iv_message.setTag(deviceInfo);
        holder.iv_message.setOnClickListener(view -> {
            CameraInfo cameraInfo = (CameraInfo) view.getTag();
            this.view.goMessageActivity(cameraInfo);
        });
        //分享
        if (deviceInfo.isShare() || ((CameraInfo) deviceInfo).getDevTypeID() == 9) {
            holder.iv_share.setVisibility(View.GONE);
        } else {
            holder.iv_share.setVisibility(View.VISIBLE);
        }
        CustomUiManager.setDeviceListIcon(mContext, holder.iv_share, 5);
        holder.iv_share.setTag(deviceInfo);
        holder.iv_share.setOnClickListener(view -> onShareClick(view));

        // Stores the layout position on the image view. The row's handlers read their CameraInfo
        // from the tags on the icons and the card instead.
        holder.sdv_device_img.setTag(holder.getLayoutPosition());
        holder.txtName.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark));

        holder.sdv_device_img.setImageURI(Uri.parse(deviceInfo.getDeviceIcon()));
        holder.iv_cloud.setTag(deviceInfo);
        //云存储入口
        int cloudStatus = deviceInfo.getCloudStatus();
        // The handler reads the camera from the tag at click time, while the icon chosen below
        // uses the cloud status read at bind time. Shared cameras ignore the tap. Status 3 opens
        // playback with type 2 under request code 10 after storing the camera on FenrofenUser. Any
        // other status opens the cloud status screen with upload=false under request code 41.
        holder.iv_cloud.setOnClickListener(view -> {
            CameraInfo cameraInfo = (CameraInfo) view.getTag();
            if (cameraInfo.isShare()) {
                return;
            }
            mCameraInfo = cameraInfo;
            if (cameraInfo.getCloudStatus() == 3) {
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                Intent intent = new Intent(mContext, SingleVideoPlayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", mCameraInfo);
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                if (this.view != null) {
                    this.view.goActivityForResult(intent, 10);
                }
            } else {
                Intent intent = new Intent(mContext, CloudStatus2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("upload", false);
                bundle.putSerializable("cameraInfo", mCameraInfo);
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                if (this.view != null) {
                    this.view.goActivityForResult(intent, 41);
                }
            }


        });

        if (cloudStatus == 3) {
            CustomUiManager.setDeviceListIcon(mContext, holder.iv_cloud, 2);
        } else {
            CustomUiManager.setDeviceListIcon(mContext, holder.iv_cloud, 1);
        }

        boolean isCloudStorageEnable = CustomUiManager.getCloudStorageEnable(mContext) == 1;
        // The icon is shown only when the app-wide cloud flag is on and FenrofenDeviceUtil allows
        // cloud video for this camera. convert can still hide it afterwards.
        if (isCloudStorageEnable && FenrofenDeviceUtil.canShowCloudVideo(deviceInfo)) {
            holder.iv_cloud.setVisibility(View.VISIBLE);
        } else {
            holder.iv_cloud.setVisibility(View.GONE);
        }

        // Undoes the NVR and chime layouts a recycled holder may still show, and brings the camera
        // image back.
        holder.layout_nvr.setVisibility(View.GONE);
        holder.layoutChime.setVisibility(View.GONE);
        holder.sdv_device_img.setVisibility(View.VISIBLE);
        //播放入口
        holder.rl_device_info.setTag(deviceInfo);

        holder.rl_device_info.setOnClickListener(view -> {
            // For iotType 3 the online check reads the status label built further down in this
            // method. The tap is refused with the offline dialog unless the label contains the
            // online or dormancy text.
            if (deviceInfo.getIotType() == 3) {
                if (!holder.tvDeviceStatusSmall.getText().toString().contains(mContext.getString(R.string.com_online)) && !holder.tvDeviceStatusSmall.getText().toString().contains(mContext.getString(R.string.com_device_dormancy))) {
                    CameraSquareDragAdapter.this.view.showOfflineDialog();
                    return;
                }
            }
            CameraInfo info = (CameraInfo) view.getTag();
            // Playback starts when the scale animation ends, and only if isState() is true.
            // Otherwise the tap plays the animation and does nothing else.
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (info.isState())
                        CameraSquareDragAdapter.this.view.startSingleVideo(info, 0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            holder.convertView.startAnimation(animationSet);
        });
        StringBuilder statusString = new StringBuilder();
        // The label is cleared and hidden first so a recycled holder does not keep the previous
        // device's status.
        holder.tvDeviceStatusSmall.setVisibility(View.GONE);
        holder.tvDeviceStatusSmall.setText("");
        if (deviceInfo.isShare()) {
            holder.tvDeviceStatusSmall.setVisibility(View.VISIBLE);
            statusString.append(mContext.getString(R.string.device_shared));
            holder.tvDeviceStatusSmall.setText(statusString.toString());
        }
        // Builds the label in parts: for a shared camera with status 0, the result is the
        // device_shared text, then " | ", then the com_offline text. Status -1 adds "..." after
        // device_connecting, 2 means dormancy, and any other value counts as online.
        if (deviceInfo.getIotType() == 3) {
            holder.tvDeviceStatusSmall.setVisibility(View.VISIBLE);
            if (!statusString.toString().isEmpty())
                statusString.append(" | ");
            if (deviceInfo.getStatus() == -1) {
                statusString.append(mContext.getString(R.string.device_connecting));
                statusString.append("...");
            } else if (deviceInfo.getStatus() == 0)
                statusString.append(mContext.getString(R.string.com_offline));
            else if (deviceInfo.getStatus() == 2)
                statusString.append(mContext.getString(R.string.com_device_dormancy));
            else statusString.append(mContext.getString(R.string.com_online));
            holder.tvDeviceStatusSmall.setText(statusString.toString());
        }
    }

    //语音门铃
    private void showVoiceBellView(DragCameraHolder holder, CameraInfo cameraInfo) {
        // Hides the NVR, chime and cloud views, and removes the card's play listener, which a
        // recycled camera binding would otherwise leave active.
        holder.layout_nvr.setVisibility(View.GONE);
        holder.layoutChime.setVisibility(View.GONE);
        holder.sdv_device_img.setVisibility(View.VISIBLE);
        holder.rl_device_info.setOnClickListener(null);
        holder.iv_cloud.setVisibility(View.GONE);
        if (cameraInfo.isShare() || ((CameraInfo) cameraInfo).getDevTypeID() == 9) {
            holder.iv_share.setVisibility(View.GONE);
        } else {
            holder.iv_share.setVisibility(View.VISIBLE);
        }
        holder.iv_share.setTag(cameraInfo);
        holder.iv_share.setOnClickListener(view -> onShareClick(view));
        // Alert state picks between two drawables, set directly instead of through
        // CustomUiManager.
        if (cameraInfo.isHasAlertMsg())
            holder.iv_message.setImageResource(R.drawable.img_voice_bell_have_message);
        else holder.iv_message.setImageResource(R.drawable.btn_message_voice_bell);
        holder.txtName.setText(cameraInfo.getDeviceName());
        holder.sdv_device_img.setImageURI(Uri.parse(cameraInfo.getDeviceIcon()));
        holder.sdv_device_img.setTag(holder.getLayoutPosition());
        // The message icon and the name both store the doorbell on FenrofenUser and then open the
        // call screen with fragment_type 1. They use startActivity, so unlike the cloud and
        // settings screens no result comes back.
        holder.iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                Intent intent = new Intent(mContext, VoiceBellCallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 1);
                bundle.putSerializable("cameraInfo", cameraInfo);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                Intent intent = new Intent(mContext, VoiceBellCallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", 1);
                bundle.putSerializable("cameraInfo", cameraInfo);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    //分享
    private void onShareClick(View view) {
        // The camera comes from the clicked view's tag, which both show methods set to the bound
        // device just before attaching this handler.
        CameraInfo cameraInfo = (CameraInfo) view.getTag();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mContext, DeviceSettingShareActivity.class);
        bundle.putSerializable("cameraInfo", cameraInfo);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * pos must be a valid index into the data list. The list is changed before the notify call, so
     * the RecyclerView sees the smaller data set.
     */
    public void deleteItem(int pos) {
        getData().remove(pos);
        notifyItemRemoved(pos);
    }

    //拖动更换位置
    public void onMove(int fromPosition, int toPosition) {
        // Swapping adjacent pairs shifts the items between the two positions by one instead of
        // exchanging the ends. Moving from 1 to 4 swaps (1,2), (2,3), (3,4), so the dragged item
        // lands at 4 and the old items at 2 to 4 each move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // The order is saved on every step of a drag, since ItemTouchHelper calls onMove each time
        // the item crosses a neighbour.
        CommonUtils.saveDeviceListOrder(getData());
    }

    private ViewOutlineProvider viewOutlineProvider = null;

    /**
     * Looks up every child view once, and gives the camera, NVR and chime images placeholder and
     * failure drawables so a missing or failing icon URI shows a default picture.
     */
    public class DragCameraHolder extends BaseViewHolder {
        /**
         * Root view of the row. The drag callback raises and lowers its elevation.
         */
        public View item;
        public Context context;

        public TextView tv_delete;
        public TextView txtName;
        public ImageView iv_cloud;
        public ImageView iv_message;
        public ImageView iv_share;
        public SimpleDraweeView sdv_device_img;
        public View rl_device_info;
        public TextView nvr_name_text;
        public View layout_nvr;
        public SimpleDraweeView nvrImg;
        TextView tvDeviceStatusSmall;
        RelativeLayout layoutChime;
        SimpleDraweeView sdvChime;
        TextView tvNameChime;
        ImageView imgSettingChime;

        public DragCameraHolder(View view) {
            super(view);

            this.item = view;
            this.context = view.getContext();
            this.tv_delete = (TextView) view.findViewById(R.id.delete);
            this.txtName = (TextView) view.findViewById(R.id.tv_sn);
            this.iv_cloud = (ImageView) view.findViewById(R.id.iv_cloud);
            this.iv_message = (ImageView) view.findViewById(R.id.iv_message);
            this.iv_share = (ImageView) view.findViewById(R.id.iv_share);
            this.sdv_device_img = view.findViewById(R.id.sdv_device_img);
            this.rl_device_info = view.findViewById(R.id.rl_device_info);
            this.nvr_name_text = (TextView) view.findViewById(R.id.nvr_nickname);
            this.layout_nvr = view.findViewById(R.id.layout_nvr_info);
            this.nvrImg = view.findViewById(R.id.nvr_img);
            this.tvDeviceStatusSmall = view.findViewById(R.id.tv_device_status_small);
            sdv_device_img.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
            sdv_device_img.getHierarchy().setPlaceholderImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
            nvrImg.getHierarchy().setFailureImage(R.drawable.ic_nvr_version, ScalingUtils.ScaleType.FIT_XY);
            nvrImg.getHierarchy().setPlaceholderImage(R.drawable.ic_nvr_version, ScalingUtils.ScaleType.FIT_XY);
            layoutChime = view.findViewById(R.id.layout_chime);
            sdvChime = view.findViewById(R.id.sdv_chime);
            tvNameChime = view.findViewById(R.id.tv_name_chime);
            imgSettingChime = view.findViewById(R.id.img_setting_chime);
            sdvChime.getHierarchy().setFailureImage(R.drawable.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
            sdvChime.getHierarchy().setPlaceholderImage(R.drawable.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        }
    }

    /**
     * ItemTouchHelper callback that supports drag only. The swipe flags are 0, so onSwiped is
     * never triggered, and every accepted move is passed to the adapter's onMove.
     */
    public static class ItemDragHelperCallback extends ItemTouchHelper.Callback {
        /**
         * 设置为长按可拖动
         */
        private boolean isLongPressDragEnabled = true;
        CameraSquareDragAdapter myAdapter;

        public void setLongPressDragEnabled(boolean enabled) {
            isLongPressDragEnabled = enabled;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return isLongPressDragEnabled;
        }

        public ItemDragHelperCallback(CameraSquareDragAdapter myAdapter) {
            this.myAdapter = myAdapter;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A grid allows dragging in all four directions, while other layout managers allow
            // only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipFlags = 0;
                return makeMovementFlags(dragFlags, swipFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipFlags = 0;
                return makeMovementFlags(dragFlags, swipFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Adapter positions are used so the move matches the current data order. Returning
            // true tells ItemTouchHelper the move was applied.
            myAdapter.onMove(from, to);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // ItemTouchHelper also calls this with a null holder when the drag goes idle. The
            // instanceof test skips that case.
            if (viewHolder instanceof DragCameraHolder) {
                DragCameraHolder myViewHolder = (DragCameraHolder) viewHolder;
                myViewHolder.item.setTranslationZ(20);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof DragCameraHolder) {
                DragCameraHolder myViewHolder = (DragCameraHolder) viewHolder;
                // Resets the elevation raised in onSelectedChanged once the drag or its settle
                // animation finishes.
                myViewHolder.item.setTranslationZ(0);
            }
        }
    }
}
