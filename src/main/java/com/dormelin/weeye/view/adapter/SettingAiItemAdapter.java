/*
 * Binds AI feature rows from SettingAiItemBean entries, using one of two layouts chosen by the
 * viewType field rather than by RecyclerView view types. Layout 0 shows a switch row with a beta
 * badge, a use-guide link, a help icon and a disabled overlay, while layout 1 shows only the icon,
 * the name and the badge. Each switch change goes through one of three routes: for baby models,
 * show the baby guide dialog and report the change; for sound models on a device with no video,
 * show a cloud storage dialog and turn the switch back off; otherwise, report it to
 * OnItemCheckClickListener. The setters only store values that the next bind reads, so they must
 * be set before the data is bound or followed by a refresh.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.SettingAiItemBean;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.ImageUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.dialog.BabyAiGuideDialogView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiModel;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.SetupBootstrapActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingAiItemAdapter extends BaseAdapter<SettingAiItemBean> {
    private OnItemCheckClickListener onItemCheckClickListener;
    private boolean showUseGuid = false;
    /**
     * A value of 0 selects the full switch row and 1 selects the icon-only row, and any other
     * value binds nothing.
     */
    private int viewType = 0;
    private boolean isLocal = false;
    /**
     * Combined with isLocal being false, this makes needClose true for the sound models listed in
     * needVideo.
     */
    private boolean noVideo = false;

    private String deviceId = "";

    /**
     * Passed unchanged to BabyAiGuideDialogView when the baby guide opens.
     */
    private int theme = 1;

    public SettingAiItemAdapter(List<SettingAiItemBean> listData, int resId) {
        super(listData, resId);
    }

    public SettingAiItemAdapter(int resId) {
        super(new ArrayList<>(), resId);
    }

    public void setData(List<SettingAiItemBean> list) {
        // Replaces the base adapter's list reference and rebinds every row.
        this.mListData = list;
        notifyDataSetChanged();
    }

    public boolean getShowUseGuid() {
        return showUseGuid;
    }

    public void setShowUseGuid(boolean showUseGuid) {
        this.showUseGuid = showUseGuid;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean getLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }


    public boolean getNoVideo() {
        return noVideo;
    }

    public void setNoVideo(boolean noVideo) {
        this.noVideo = noVideo;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base adapter's type, since the layout choice is made from the viewType field
        // instead.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SettingAiItemBean data, int position) {
        if (viewType == 0) {
            final ImageView ivIcon = (ImageView) holder.getView(R.id.icon1);
            final SwitchButton switchAi = (SwitchButton) holder.getView(R.id.switch_ai);
            TextView tvName = (TextView) holder.getView(R.id.name1);
            LinearLayout llAlphaPeople = (LinearLayout) holder.getView(R.id.ll_alpha_people);
            GeneralGlideShowUtil.toImgShow(ivIcon, data.getIcon());

            TextView tvUseGuide = (TextView) holder.getView(R.id.tv_use_guide);

            ImageView ivHelp = (ImageView) holder.getView(R.id.ivHelp);
            ImageView ivBeta = (ImageView) holder.getView(R.id.ivBeta);
            if (data.isBeta()) {
                ivBeta.setVisibility(View.VISIBLE);
            } else {
                ivBeta.setVisibility(View.GONE);
            }
            // The guide link appears only for the PACKAGE model while showUseGuid is on, and its
            // click opens SetupBootstrapActivity only if the item is enabled at that moment.
            if (data.getAiModel() == AiModel.PACKAGE && showUseGuid) {
                tvUseGuide.setVisibility(View.VISIBLE);
                tvUseGuide.setOnClickListener((View.OnClickListener) v -> {
                    if (data.isEnable()) {
                        holder.itemView.getContext().startActivity(new Intent(
                                holder.itemView.getContext(),
                                SetupBootstrapActivity.class
                        ));
                    }
                });
            } else {
                tvUseGuide.setVisibility(View.GONE);
            }

            tvName.setText(data.getName());

            // needClose overrides the stored check, so such a row always binds switched off.
            if (needClose(data)) {
                setSwitch(switchAi, false);
            } else {
                setSwitch(switchAi, data.getCheck());
            }

            // The help icon is null-checked, unlike the other views, so a layout without it still
            // binds.
            if (!isLocal && needVideo(data)) {
                if (ivHelp != null) {
                    ivHelp.setVisibility(View.VISIBLE);
                    ivHelp.setOnClickListener(v -> {
                        Context context = holder.itemView.getContext();
                        // The enable-cloud-storage button opens CloudServicePlanActivity with
                        // service package type 0 and formSetting true, and the other button only
                        // dismisses the dialog.
                        DialogUtils.showDialog2(context, context.getString(R.string.ai_analysis_package_instructions),
                                "* " + context.getString(R.string.ai_analysis_use_guide_tip),
                                context.getString(R.string.device_setting_enable_cloud_storage),
                                (dialog, which) -> {
                                    Intent intent = new Intent(context, CloudServicePlanActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The camera comes from FenrofenUser's current camera, not from
                                    // this row.
                                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                                    bundle.putInt("servicePackageType", 0);
                                    bundle.putBoolean("formSetting", true);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    dialog.dismiss();
                                },
                                context.getString(R.string.com_i_see),
                                (dialog, which) -> dialog.dismiss(),
                                false
                        );
                    });
                }
            } else {
                if (ivHelp != null) {
                    ivHelp.setVisibility(View.GONE);
                }
            }

            // A disabled item is switched off and locked. setEnabled(false) must follow setSwitch,
            // because setSwitch always re-enables the switch.
            if (data.isEnable()) {
                llAlphaPeople.setVisibility(View.GONE);
                switchAi.setEnabled(true);
            } else {
                llAlphaPeople.setVisibility(View.VISIBLE);
                setSwitch(switchAi, false);
                switchAi.setEnabled(false);
            }

            // Set after the bind-time checked state is applied. With no listener registered, a
            // toggle changes only the switch itself.
            switchAi.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (onItemCheckClickListener != null) {
                    // Baby models are not in needVideo, so at most one of these two branches can
                    // apply to a row.
                    if (isChecked && needShowBabyGuide(data)) {
                        showBabyGuide(theme);
                        // The guide dialog shows and the change is still reported as checked.
                        onItemCheckClickListener.onClick(position, buttonView, true);
                    } else if (isChecked && needClose(data)) {
                        Context context = holder.itemView.getContext();
                        DialogUtils.showDialog2(context, context.getString(R.string.ai_analysis_package_instructions),
                                "* " + context.getString(R.string.ai_analysis_use_guide_tip),
                                context.getString(R.string.device_setting_enable_cloud_storage),
                                (dialog, which) -> {
                                    // Both dialog buttons switch the row back off, so the feature
                                    // never stays on while the device has no video.
                                    setSwitch(switchAi, false);
                                    Intent intent = new Intent(context, CloudServicePlanActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                                    bundle.putInt("servicePackageType", 0);
                                    bundle.putBoolean("formSetting", true);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                    dialog.dismiss();
                                },
                                context.getString(R.string.com_i_see),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    setSwitch(switchAi, false);
                                },
                                false
                        );
                    } else {
                        onItemCheckClickListener.onClick(position, buttonView, isChecked);
                    }
                }
            });
        } else if (viewType == 1) {
            // The icon is loaded with ImageUtil instead of GeneralGlideShowUtil, and no listeners
            // are attached to this layout.
            ImageView ivIcon = (ImageView) holder.getView(R.id.ivIcon);
            TextView tvName = (TextView) holder.getView(R.id.tvName);
            ImageView ivBeta = (ImageView) holder.getView(R.id.ivBeta);
            if (data.isBeta()) {
                ivBeta.setVisibility(View.VISIBLE);
            } else {
                ivBeta.setVisibility(View.GONE);
            }
            tvName.setText(data.getName());
            ImageUtil.showImg(ivIcon, data.getIcon());
        }
    }

    private void showBabyGuide(int theme) {
        // Uses the base adapter's mContext together with the stored deviceId and theme.
        new BabyAiGuideDialogView(mContext, deviceId, theme).show();
    }

    private boolean needShowBabyGuide(SettingAiItemBean data) {
        // True only for the two baby models, and only while the preference stored under the
        // user-id tag derived from deviceId asks for the guide.
        return (data.getAiModel() == AiModel.BABY_COVER_FACE
                || data.getAiModel() == AiModel.BABY_LIE_DOWN)
                && PreferenceUtils.getInstance().getShowBabyGuide(
                CommonUtils.getUserIdTag(deviceId)
        );
    }

    private boolean needClose(SettingAiItemBean data) {
        // For example, isLocal false, noVideo true and a BARK model give true, while isLocal true
        // gives false for any model.
        return !isLocal && noVideo && needVideo(data);
    }

    private boolean needVideo(SettingAiItemBean data) {
        return data.getAiModel() == AiModel.CRY
                || data.getAiModel() == AiModel.BARK
                || data.getAiModel() == AiModel.SHOT
                || data.getAiModel() == AiModel.GLASS_BROKEN;
    }

    /**
     * Applies the checked state while the switch is disabled, and always leaves it enabled
     * afterwards.
     */
    public void setSwitch(SwitchButton switchButton, boolean open) {
        switchButton.setEnabled(false);
        switchButton.setChecked(open);
        switchButton.setEnabled(true);
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener listener) {
        this.onItemCheckClickListener = listener;
    }

    public interface OnItemCheckClickListener {
        void onClick(int position, CompoundButton compoundButton, boolean isChecked);
    }
}
