/*
 * Lists device share messages, lets the user accept or reject pending share requests, and deletes
 * selected messages, on top of a generic message-list fragment. Loading calls getShareMessage,
 * wraps each ShareMessage for multi-select and refills the list in place. Tapping a message in
 * state "2" or "3" opens a confirmation dialog; for "3", accepting first asks for a permission
 * level in a bottom dialog. Each answer goes to dealShareMessage, which reloads the list on
 * success. Deletion splits the selection by state into two ID lists sent through two different SDK
 * calls.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.ShareMessage;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareMsgForMultiSelect;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.DeviceShareMsgAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceShareMsgFragment extends BaseMsgFragment<ShareMessage, DeviceShareMsgForMultiSelect> {


    private final static String TAG = DeviceShareMsgFragment.class.getSimpleName();


    public static DeviceShareMsgFragment newInstance() {

        return new DeviceShareMsgFragment();
    }

    /**
     * Taps on messages in any other state do nothing.
     */
    private void dealMessage(ShareMessage shareMessage) {
        String state = shareMessage.getState();
        if ("2".equals(state) || "3".equals(state)) {//设备分享
            showAcceptShareDialog(shareMessage.getShareName(),shareMessage.getDeviceName(), shareMessage.getMsgID(),state);
        }
    }


    private void showAcceptShareDialog(String name,String deviceName,final String msgId, final String state) {
        // The device name is HTML-escaped before being embedded in the markup below, so a name
        // like "A<b>" shows literally instead of being parsed as a tag; String.valueOf turns a
        // null name into "null".
        deviceName = TextUtils.htmlEncode(String.valueOf(deviceName));
        int color = getResources().getColor(R.color.color_main);
        // Builds a #rrggbb string from the main colour for the font tag. toHexString drops leading
        // zeros, so single-digit parts are padded: red 0x0A, green 0xFF and blue 0x05 give "a",
        // "ff" and "5", which become "#0aff05".
        String red = Integer.toHexString(Color.red(color));
        String green = Integer.toHexString(Color.green(color));
        String blue = Integer.toHexString(Color.blue(color));
        red = red.length() == 1 ? "0" + red : red;
        green = green.length() == 1 ? "0" + green : green;
        blue = blue.length() == 1 ? "0" + blue : blue;
        String colorStr = "#" + red +green+ blue;
        Spanned spanned;
        if ("3".equals(state)) {
             // Both string resources take the sharer's name and the coloured device name as format
             // arguments; state "3" uses one wording and state "2" the other.
             spanned = Html.fromHtml(String.format(getResources().getString(R.string.msg_share_request_him), name,"<font color=" + colorStr +">"+ deviceName + "</font>"));
        } else {
             spanned = Html.fromHtml(String.format(getResources().getString(R.string.msg_share_request_you), name,"<font color=" + colorStr + ">" + deviceName + "</font>"));
        }
        CommonUtils.showDlg(context, getString(R.string.alert_tips),
                spanned, getString(R.string.com_accept),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Accepting a state "3" message waits until a permission is picked; state "2"
                    // accepts at once with permission flag 0.
                    if ("3".equals(state)) {
                        showSelectWindow(msgId, 1);
                    } else {
                        dealShareMessage(msgId, 1,0);
                    }
                }, getString(R.string.com_reject),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Rejecting sends deal state 0 with flag 0 for either state.
                    dealShareMessage(msgId, 0,0);
                }, true);
    }

    /**
     * i is the deal state, passed through unchanged; the only caller passes 1.
     */
    private void showSelectWindow(String msgId, int i) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_shared_permission);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        View layoutView = dialog.findViewById(R.id.layoutView);
        View layoutControl = dialog.findViewById(R.id.layoutControl);
        View layoutUnavailable = dialog.findViewById(R.id.layoutUnavailable);
        // The third option in this layout is always hidden here.
        layoutUnavailable.setVisibility(View.GONE);
        ImageView ivView = dialog.findViewById(R.id.ivSelectedView);
        ImageView ivControl= dialog.findViewById(R.id.ivSelectedControl);
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivView.setVisibility(View.VISIBLE);
                // The view option sends permission flag 0 and the control option below sends 1;
                // each closes the dialog right after starting the request.
                dealShareMessage(msgId,i,0);
                dialog.dismiss();
            }
        });
        layoutControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivControl.setVisibility(View.VISIBLE);
                dealShareMessage(msgId,i,1);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without sending any request.
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Docks the dialog at the bottom at full width, with a height that fits its content.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mystyle);//添加动画
    }

    public void dealShareMessage(String msgId, int dealState,int sharePermissionFlag) {

        Logger.i(TAG, "dealFlag:" + dealState);
        // Non-numeric IDs fall back to 0, e.g. "123" is sent as 123 while "" or "a1" is sent as 0.
        long realMsgId = msgId.matches("[0-9]+") ? Long.parseLong(msgId) : 0;
        showLoading();
        FenrofenUser.getInstance().dealShareMessage(realMsgId, dealState,sharePermissionFlag, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "请求处理成功...");
                dismissLoading();
                // Only an accepted request posts the device refresh, and only while a MainActivity
                // instance exists; both accept and reject reload the message list.
                if (dealState == 1 && MainActivity.getInstance() != null) {
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                Logger.i(TAG, "请求处理失败...");
                // getRequestDesc maps the error code to the text shown in the toast.
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context,code));
            }
        });
    }


    @Override
    protected BaseQuickAdapter<DeviceShareMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<DeviceShareMsgForMultiSelect> dataList) {
        String langType = CommonUtils.getLangType(this.context);
        return new DeviceShareMsgAdapter(dataList, langType);
    }

    @Override
    protected void getDataList(BaseQuickAdapter<DeviceShareMsgForMultiSelect, BaseViewHolder> adapter, List<DeviceShareMsgForMultiSelect> dataList, SwipeRefreshLayout frameLayout) {
        // Turns on the inherited swipeRefreshLayout, while both callbacks turn off the frameLayout
        // passed in.
        swipeRefreshLayout.setRefreshing(true);
        FenrofenUser.getInstance().getShareMessage(new IShareMessageCallback() {
            @Override
            public void onSuccess(ArrayList<ShareMessage> shareMessages) {
                Logger.i(TAG, "获取设备分享消息列表成功..." + shareMessages);
                frameLayout.setRefreshing(false);

                List<DeviceShareMsgForMultiSelect> selects = new ArrayList<>();
                for (int i = 0; i < shareMessages.size(); i++) {
                    ShareMessage message = shareMessages.get(i);
                    selects.add(new DeviceShareMsgForMultiSelect(message));
                }
                // The passed-in list is refilled in place rather than replaced, and then the
                // adapter is told to redraw.
                dataList.clear();
                dataList.addAll(selects);
                adapter.notifyDataSetChanged();
                updateEditBtn();
            }

            @Override
            public void onError(int code, String errorMsg) {
                frameLayout.setRefreshing(false);
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context,code));
                Logger.i(TAG, "获取设备分享消息列表失败...");
                // On failure the old rows stay, and the edit button state is still updated from
                // them.
                updateEditBtn();
            }
        });
    }

    /**
     * Tells the host whether editing should be enabled: true when the inherited dataList has at
     * least one item. It does nothing when no callback is registered.
     */
    private void updateEditBtn() {
        if (editableCallback != null) {
            editableCallback.callback(!dataList.isEmpty());
        }
    }



    @Override
    protected void handleItemClick(ShareMessage shareMessage) {
        dealMessage(shareMessage );
    }


    @Override
    protected boolean isCanBeDeleted(DeviceShareMsgForMultiSelect item) {
        // Messages in state "2" or "3" cannot be deleted; every other state can, including null,
        // because TextUtils.equals accepts null.
        return !TextUtils.equals(item.data.getState(), "2") && !TextUtils.equals(item.data.getState(), "3");
    }

    @Override
    protected void deleteMsgList(List<DeviceShareMsgForMultiSelect> msgLists) {

        // One callback serves both requests, so when both lists are sent it can run twice, and
        // each success hides the loading view and reloads.
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "删除请求成功...");
                if (baseActivity != null) {
                    baseActivity.dismissLoading();
                    getData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Logger.i(TAG, "删除请求失败...");
                if (baseActivity != null) {
                    baseActivity.dismissLoading();
                }
                showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
            }
        };

        Object[] msgs = handleMessagesForDelete(msgLists);
        // Slot 0 holds IDs for deleteShareMessage and slot 1 holds IDs for deleteSystemMessage; a
        // null slot means no request of that kind is sent.
        if (msgs[0] != null) {
            baseActivity.showLoading();
            List<String> msgIds = (List<String>) msgs[0];
            FenrofenUser.getInstance().deleteShareMessage(msgIds, callback);
        }
        if (msgs[1] != null) {
            baseActivity.showLoading();
            List<String> msgIds = (List<String>) msgs[1];
            FenrofenUser.getInstance().deleteSystemMessage(msgIds, callback);
        }
    }

    /**
     * Returns a two-slot array whose slots stay null until their first matching message. For
     * example, states "0", "1" and "4" with IDs "7", "8" and "9" give ["7","8"] in slot 0 and
     * ["9"] in slot 1.
     */
    private Object[] handleMessagesForDelete(List<DeviceShareMsgForMultiSelect> msgLists) {
        Object[] msgs = new Object[2];
        for (DeviceShareMsgForMultiSelect item : msgLists) {
            String state = item.data.getState();
            if (!TextUtils.equals(state, "0") && !TextUtils.equals(state, "1")) {
                String msgId = item.data.getMsgID();
                // Messages outside states "0" and "1" are kept only if their ID is non-empty and
                // all digits, and the rest are dropped; slot 0 takes IDs without this check.
                if (!TextUtils.isEmpty(msgId) && msgId.matches("[0-9]*")) {
                    if (msgs[1] == null) {
                        msgs[1] = new ArrayList<String>();
                    }
                    ((List<String>) msgs[1]).add(msgId);
                }
            } else {
                if (msgs[0] == null) {
                    msgs[0] = new ArrayList<String>();
                }
                ((List<String>) msgs[0]).add(item.data.getMsgID());
            }
        }
        return msgs;
    }
}
