/*
 * Bottom-sheet dialog that lets the user pick one of up to three permission rows and reports the
 * choice along with an attached data object. The constructor inflates the layout, caches the rows,
 * check icons and labels, and fixes a full-width window at the bottom of the screen. setData
 * records the current permission and the caller's data, then repaints the rows. updatePermission
 * is the one routine that paints a selection. A row click calls the listener only when that row
 * differs from the recorded permission, and the dialog then closes.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormelin.weeye.R;

public class DevicePermissionSettingDialog extends Dialog {
    /**
     * Dialog types passed to the constructor. TYPE_SHARED_DEVICE hides the third row; any other
     * value shows it.
     */
    public static final int TYPE_SHARED_DEVICE = 0; //设备分享
    public static final int TYPE_SHARED_HOME_DEVICE = 1;
    private Context context;
    private int type = TYPE_SHARED_DEVICE;

    /**
     * Current permission index: 0, 1 or 2 for the first, second and third rows. It stays 0 until
     * setData is called, so the first row is highlighted when the dialog opens.
     */
    private int permission;
    /**
     * Caller object handed back unchanged in onPermissionSelected.
     */
    private Object data;
    private View layoutView;
    private View layoutControl;
    private View layoutNo;
    private ImageView ivView;
    private ImageView ivControl;
    private ImageView ivNo;
    private TextView permission0Tv;
    private TextView permission1Tv;
    private TextView permission2Tv;
    private TextView permission0DescTv;
    private TextView permission1DescTv;
    private TextView permission2DescTv;

    /**
     * May be null; each click handler checks it before calling.
     */
    private onPermissionSelectedListener listener;

    private int unselectedBackgroundResource;
    private int selectedBackgroundResource;
    private int unselectedBackgroundColor;
    private int selectedBackgroundColor;
    private int selectedColor;
    private int grayColor;
    private int darkColor;

    public DevicePermissionSettingDialog(Context context, int type, onPermissionSelectedListener listener) {
        super(context, R.style.custom_dialog2);
        init(type, listener);
    }

    /**
     * Colors are read from the dialog's own context, not the constructor argument. The selected,
     * gray and dark colors must be set before initView, because initView paints the initial
     * selection with them.
     */
    private void init(int type, onPermissionSelectedListener listener) {
        this.context = getContext();
        this.type = type;
        this.listener = listener;
        int color = ContextCompat.getColor(context, R.color.color_main);
        // 配置适配主题透明度
        selectedBackgroundColor = (0xFF000000 | color) & 0x19FFFFFF;
        unselectedBackgroundColor = ContextCompat.getColor(context, R.color.transparent);
        selectedBackgroundResource = R.drawable.shape_corner_fill_light_blue_n;
        unselectedBackgroundResource = 0;
        selectedColor = color;
        grayColor = ContextCompat.getColor(context, R.color.white_cc);
        darkColor = ContextCompat.getColor(context, R.color.font_dark);
        initView();
        setCancelable(true);
        Window window = getWindow();
        // A full-width, content-height window pinned to the bottom and given the bottom-sheet
        // animation.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_shared_permission_new, null);
        initSelectView(view);
        setContentView(view);
    }

    /**
     * All row, icon and label views are cached before the first updatePermission call, since that
     * method uses every one of them.
     */
    private void initSelectView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        layoutView = view.findViewById(R.id.layout_view);
        layoutControl = view.findViewById(R.id.layout_control);
        layoutNo = view.findViewById(R.id.layout_no_permission);
        ivView = view.findViewById(R.id.iv_view);
        ivControl = view.findViewById(R.id.iv_control);
        ivNo = view.findViewById(R.id.iv_no_permission);
        permission0Tv = view.findViewById(R.id.tv_0);
        permission1Tv = view.findViewById(R.id.tv_1);
        permission2Tv = view.findViewById(R.id.tv_2);
        permission0DescTv = view.findViewById(R.id.tv_0_desc);
        permission1DescTv = view.findViewById(R.id.tv_1_desc);
        permission2DescTv = view.findViewById(R.id.tv_2_desc);
        if (type == TYPE_SHARED_DEVICE) {
            layoutNo.setVisibility(View.GONE);
        } else {
            layoutNo.setVisibility(View.VISIBLE);
        }
        // Paints the default selection from the field. The field is 0 at construction, so the
        // first row starts highlighted.
        updatePermission(permission);
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking the already recorded permission fires no callback, and the dialog closes
                // either way. The comparison uses the field set by setData; updatePermission does
                // not change that field.
                if (permission != 0) {
                    updatePermission(0);
                    if (listener != null) {
                        listener.onPermissionSelected(0, data);
                    }
                }
                dismiss();
            }
        });
        layoutControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permission != 1) {
                    updatePermission(1);
                    if (listener != null) {
                        listener.onPermissionSelected(1, data);
                    }
                }
                dismiss();
            }
        });
        layoutNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permission != 2) {
                    updatePermission(2);
                    if (listener != null) {
                        listener.onPermissionSelected(2, data);
                    }
                }
                dismiss();
            }
        });
    }


    /**
     * The parameter shadows the field, so only the views change. Values other than 0, 1 and 2
     * match no branch and leave the rows as they were. For 1, only the control icon shows, the
     * control row gets the selected background, and its title and description take the main color.
     * The other titles turn dark and their descriptions gray.
     */
    private void updatePermission(int permission) {
        if (permission == 0) {
            ivView.setVisibility(View.VISIBLE);
            ivControl.setVisibility(View.GONE);
            ivNo.setVisibility(View.GONE);
            layoutView.setBackgroundResource(selectedBackgroundResource);
            layoutControl.setBackgroundResource(unselectedBackgroundResource);
            layoutNo.setBackgroundResource(unselectedBackgroundResource);

            permission0Tv.setTextColor(selectedColor);
            permission0DescTv.setTextColor(selectedColor);
            permission1Tv.setTextColor(darkColor);
            permission1DescTv.setTextColor(grayColor);
            permission2Tv.setTextColor(darkColor);
            permission2DescTv.setTextColor(grayColor);
        } else if (permission == 1) {
            ivView.setVisibility(View.GONE);
            ivControl.setVisibility(View.VISIBLE);
            ivNo.setVisibility(View.GONE);
            layoutView.setBackgroundResource(unselectedBackgroundResource);
            layoutControl.setBackgroundResource(selectedBackgroundResource);
            layoutNo.setBackgroundResource(unselectedBackgroundResource);

            permission0Tv.setTextColor(darkColor);
            permission0DescTv.setTextColor(grayColor);
            permission1Tv.setTextColor(selectedColor);
            permission1DescTv.setTextColor(selectedColor);
            permission2Tv.setTextColor(darkColor);
            permission2DescTv.setTextColor(grayColor);
        } else if (permission == 2) {
            ivView.setVisibility(View.GONE);
            ivControl.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
            layoutView.setBackgroundResource(unselectedBackgroundResource);
            layoutControl.setBackgroundResource(unselectedBackgroundResource);
            layoutNo.setBackgroundResource(selectedBackgroundResource);

            permission0Tv.setTextColor(darkColor);
            permission0DescTv.setTextColor(grayColor);
            permission1Tv.setTextColor(darkColor);
            permission1DescTv.setTextColor(grayColor);
            permission2Tv.setTextColor(selectedColor);
            permission2DescTv.setTextColor(selectedColor);
        }
    }

    /**
     * Can be called any time after construction, because the constructor has already built the
     * views. It records the value the click handlers compare against and repaints to match.
     */
    public void setData(int permission, Object o) {
        this.permission = permission;
        this.data = o;
        updatePermission(permission);
    }

    /**
     * Receives the chosen index (0, 1 or 2) and the object last passed to setData.
     */
    public interface onPermissionSelectedListener {
        void onPermissionSelected(int permission, Object data);
    }
}
