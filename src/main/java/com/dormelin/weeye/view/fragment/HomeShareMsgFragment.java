/*
 * Shows the current user's family-share invitations as a refreshable, multi-select list. Messages
 * come from FenrofenUser, get a direction, the other party's name and a default family name if
 * they lack one, and are wrapped for selection. Tapping a message opens an accept/reject dialog.
 * Accepting, rejecting or deleting sends a request and, on success, reloads the list through
 * getData(). The static showTime and showTAG flags are set by newInstance and read later by
 * createAdapter, so the values from the most recent newInstance call apply.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeShareMsgForMultiSelect;
import com.dormelin.weeye.utils.DefaultFamilyNameCreator;
import com.dormelin.weeye.view.adapter.HomeShareMsgAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeShareMsgFragment extends BaseMsgFragment<FamilyShareMsg, HomeShareMsgForMultiSelect> {
    private static final String TAG = HomeShareMsgFragment.class.getSimpleName();

    /**
     * Defaults to false. Being static, it is shared by every instance of this fragment.
     */
    private static boolean showTAG;
    private static boolean showTime = true;

    public HomeShareMsgFragment() {
    }

    public static HomeShareMsgFragment newInstance() {
        return newInstance(true);
    }

    /**
     * Also sets showTAG to false, since it delegates with that value.
     */
    public static HomeShareMsgFragment newInstance(boolean showTime) {
        HomeShareMsgFragment.showTime = showTime;
        return newInstance(showTime, false);
    }

    public static HomeShareMsgFragment newInstance(boolean showTime, boolean showTAG) {
        HomeShareMsgFragment.showTime = showTime;
        HomeShareMsgFragment.showTAG = showTAG;
        return new HomeShareMsgFragment();
    }

    @Override
    protected BaseQuickAdapter<HomeShareMsgForMultiSelect, BaseViewHolder> createAdapter(ArrayList<HomeShareMsgForMultiSelect> dataList) {
        // The adapter receives the app's language type and both static flags as they stand when
        // the adapter is built.
        return new HomeShareMsgAdapter(dataList, CommonUtils.getLangType(context), showTime, showTAG);
    }

    @Override
    protected void getDataList(BaseQuickAdapter<HomeShareMsgForMultiSelect, BaseViewHolder> adapter, List<HomeShareMsgForMultiSelect> dataList, SwipeRefreshLayout frameLayout) {
        // Turned on before the request is sent. Both callbacks turn it off again through the
        // passed layout.
        swipeRefreshLayout.setRefreshing(true);
        FenrofenUser.getInstance().getFamilyShareMessages(new IBaseModelCallback<List<FamilyShareMsg>>() {
            @Override
            public void onSuccess(List<FamilyShareMsg> homeShareMsgs) {
                Logger.i(TAG, "获取家庭分享消息列表成功..." + homeShareMsgs);
                frameLayout.setRefreshing(false);
                // The new items are built in a separate list first. The shared dataList is then
                // cleared and refilled in place rather than reassigned, and the adapter is
                // notified once.
                ArrayList<HomeShareMsgForMultiSelect> newDataList = new ArrayList<>();
                for (int i = 0; i < homeShareMsgs.size(); i++) {
                    FamilyShareMsg familyShareMsg = homeShareMsgs.get(i);
                    HomeShareMsgForMultiSelect homeShareMsgForMultiSelect = new HomeShareMsgForMultiSelect(familyShareMsg);
                    // Mutates the message itself, setting otherName, direction and possibly
                    // familyName, which the dialog text relies on later.
                    getDirectionAndHomeName(familyShareMsg);
                    newDataList.add(homeShareMsgForMultiSelect);
                }
                dataList.clear();
                dataList.addAll(newDataList);
                adapter.notifyDataSetChanged();
                // Runs on both success and failure, so the edit button always tracks whether the
                // list currently has items.
                updateEditBtn();
            }

            @Override
            public void onFailed(int errorCode, String errorDesc) {
                frameLayout.setRefreshing(false);
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, errorCode));
                Logger.i(TAG, "获取设备分享消息列表失败...");
                updateEditBtn();
            }
        });
    }

    /**
     * Tells the registered callback whether there is anything to edit. It does nothing while no
     * callback is set.
     */
    private void updateEditBtn() {
        if (editableCallback != null) {
            editableCallback.callback(!dataList.isEmpty());
        }
    }

    /**
     * 获取关系方向和家庭名称
     */
    private void getDirectionAndHomeName(FamilyShareMsg msg){
        // Direction is 0 when the current user sent the invitation, so the receiver is the other
        // party. Otherwise direction is 1 and the inviter is the other party. An empty familyName
        // is filled from the inviter's name for msgType 1 and from the receiver's name for msgType
        // 2. For example, if the user receives a type 1 message, the name comes from inviterName.
        // Other types keep an empty name.
        int direction;
        String otherName;

        if (FenrofenUser.getInstance().getUserInfo().getUserID() == msg.inviter) {
            direction = 0;
            otherName = msg.receiverName;
            if (TextUtils.isEmpty(msg.familyName)) {
                if (msg.msgType == 1) {
                    msg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(FenrofenUser.getInstance().getUserInfo().getNickName());
                } else if (msg.msgType == 2) {
                    msg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(otherName);
                }
            }
        } else {
            direction = 1;
            otherName = msg.inviterName;
            if (TextUtils.isEmpty(msg.familyName)) {
                if (msg.msgType == 1) {
                    msg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(otherName);
                } else if (msg.msgType == 2) {
                    msg.familyName = DefaultFamilyNameCreator.getDefaultFamilyName(FenrofenUser.getInstance().getUserInfo().getNickName());
                }
            }
        }

        msg.otherName = otherName;
        msg.direction = direction;
    }

    @Override
    protected void handleItemClick(FamilyShareMsg data) {
        dealMsg(data);
    }

    @Override
    protected boolean isCanBeDeleted(HomeShareMsgForMultiSelect homeShareMsgForMultiSelect) {
        // Evaluates as (type is neither 1 nor 2) OR (dealFlag is not 2), because && binds tighter.
        // For example, msgType 1 with dealFlag 2 cannot be deleted, while msgType 3 always can.
        return homeShareMsgForMultiSelect.data.msgType != 1
                && homeShareMsgForMultiSelect.data.msgType != 2
                || homeShareMsgForMultiSelect.data.dealFlag != 2;
    }

    private void dealMsg(FamilyShareMsg homeShareMsg) {
        showAcceptDialog(homeShareMsg);
    }

    private void showAcceptDialog(FamilyShareMsg homeShareMsg) {
        // Builds a "#rrggbb" string from the theme colour. Each channel is padded to two hex
        // digits, so red 10 becomes "a" and then "0a", keeping the colour six digits long.
        int color = getResources().getColor(R.color.color_main);
        String hexR = Integer.toHexString(Color.red(color));
        String hexG = Integer.toHexString(Color.green(color));
        String hexB = Integer.toHexString(Color.blue(color));
        if (hexR.length() == 1) {
            hexR = "0" + hexR;
        }
        if (hexG.length() == 1) {
            hexG = "0" + hexG;
        }
        if (hexB.length() == 1) {
            hexB = "0" + hexB;
        }
        String hex = "#" + hexR + hexG + hexB;
        Spanned content = null;
        // Only msgType 1 and 2 produce text. For any other type, content stays null and the dialog
        // is still shown. Names are HTML-escaped before being put into the markup so that
        // characters like "<" show as text. The family name is wrapped in a font tag using the
        // colour above.
        if (homeShareMsg.msgType == 1) {
            content = Html.fromHtml(String.format(getString(R.string.home_share_you_deal_other_request),
                    escapeHtml(homeShareMsg.otherName), "<font color=" + hex + ">" + escapeHtml(homeShareMsg.familyName) + "</font>"));
        } else if (homeShareMsg.msgType == 2) {
            content = Html.fromHtml(String.format(getString(R.string.home_share_other_request_join_you),
                    escapeHtml(homeShareMsg.otherName), "<font color=" + hex + ">" + escapeHtml(homeShareMsg.familyName) + "</font>"));
        }
        CommonUtils.showDlg(context, getString(R.string.alert_tips), content,
                getString(R.string.com_accept), (dialog, which) -> {
                    dialog.dismiss();
                    // Accept sends dealFlag 1 and asks for a family refresh only for msgType 1.
                    // Reject below sends 0 and never asks for a refresh.
                    dealHomeMsg(homeShareMsg.msgID, 1, homeShareMsg.msgType == 1);
                }, getString(R.string.com_reject), (dialog, which) -> {
                    dialog.dismiss();
                    dealHomeMsg(homeShareMsg.msgID, 0, false);
                }, true);
    }

    private static String escapeHtml(String text) {
        // Null is passed through unchanged instead of being encoded.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Handles one message per call. On success it posts RefreshDevices when requested, then
     * reloads the list. On error it only hides the loading view and shows a toast, so the list is
     * not reloaded.
     */
    private void dealHomeMsg(String msgId, int dealFlag, boolean needRefreshFamily) {
        showLoading();
        List<String> msgIdList = Collections.singletonList(msgId);
        FenrofenUser.getInstance().dealFamilyShareMessage(msgIdList, dealFlag, new IResultCallback() {

            @Override
            public void onSuccess() {
                dismissLoading();
                if (needRefreshFamily){
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
                getData();
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    @Override
    protected void deleteMsgList(List<HomeShareMsgForMultiSelect> deleteList) {
        showLoading();
        ArrayList<String> msgList = new ArrayList<>();
        for (int index = 0; index < deleteList.size(); index++) {
            HomeShareMsgForMultiSelect homeShareMsgForMultiSelect = deleteList.get(index);
            msgList.add(homeShareMsgForMultiSelect.data.msgID);
        }
        FenrofenUser.getInstance().deleteFamilyShareMessage(msgList, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                getData();
            }

            @Override
            public void onError(int i, String s) {
                showToast(CommonUtils.getRequestDesc(context, i));
                dismissLoading();
            }
        });
    }
}
