/*
 * Provides the relay switch button. A tap opens a relay dialog with two actions. One opens the
 * relay manager route. The other asks PlayControlImp to switch the relay on, shows the selected
 * style for 500 ms, then returns to the active style. setRelayOnView maps the active and selected
 * flags to an icon and a text color, and invalidate2 resets the button to inactive.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.DialogUtils;

/**
 * 通道控制视图
 */

public class RelayOnView extends BasePlayControlView {

    public RelayOnView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "relayOnView", viewStyle, playControlImp);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_switch));
        // Starts disabled with the gray closed-door style until it is activated.
        setRelayOnView(false, false);    //默认是未激活、未选中状态
        tvPlayControl.setOnClickListener(v -> {
            // 提示是否要继续开锁操作
            DialogUtils.showRelayDialog(getContext(), (dialog, selectPosition) -> {
                // The first dialog action opens the relay manager route and closes the dialog.
                ARouterUtil.goActivity("/app/setting/relay/manager");
                dialog.dismiss();
            }, (dialog, selectPosition) -> {
                // 开锁
                if (getPlayControlImp() != null) {
                    // The relay command is sent only when a PlayControlImp exists, but the style
                    // flash below runs either way.
                    getPlayControlImp().setRelayOn();
                }
                setRelayOnView(true, true);
                dialog.dismiss();
                // Posted on this view, so after 500 ms it returns the button to the active,
                // unselected style on the UI thread.
                postDelayed(() -> setRelayOnView(true, false), 500);
            }, null, false);
        });
    }

    /**
     * 设置开关锁按钮样式
     *
     * @param isActive 设置开关锁按钮激活状态
     * @param isSelect 设置开关锁按钮选中状态
     */
    public void setRelayOnView(boolean isActive, boolean isSelect) {
        tvPlayControl.setEnabled(isActive);
        // Example: (false, anything) gives the gray closed icon; (true, true) gives the open icon
        // in the main color; (true, false) gives the closed icon with dark text. isSelect is
        // ignored while inactive.
        if (!isActive) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_close_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (isSelect) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_open_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_door_close_n), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
            }
        }
    }

    public void invalidate2() {
        super.invalidate();
        setRelayOnView(false, false);
    }
}
