/*
 * Lists the device-share messages the user has received and lets them be accepted, rejected or
 * deleted, with DeviceAcceptPresenter doing the loading and server work. onViewCreated injects the
 * presenter through Dagger and asks it to initialise, then sets up pull-to-refresh and
 * swipe-to-delete. The presenter hands back an adapter through setAdapter and reports each result
 * through the DeviceAcceptContract.View callbacks. Dialog actions use the activity's loading
 * indicator, while refreshes use the swipe spinner. Every successful accept, reject or delete
 * calls getShareAcceptList again, and each callback returns early once the fragment is no longer
 * added.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.bean.ShareMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareMsgForMultiSelect;
import com.dormelin.weeye.di.components.setting.DaggerDeviceAcceptComponent;
import com.dormelin.weeye.di.modules.setting.DeviceAcceptModule;
import com.dormelin.weeye.presenter.setting.DeviceAcceptContract;
import com.dormelin.weeye.presenter.setting.DeviceAcceptPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceAcceptFragment extends BaseFragment implements DeviceAcceptContract.View {

    @BindView(R.id.swipe_accept)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_accept)
    RecyclerView rvAccept;
    @BindView(R.id.tv_error_text)
    TextView tvErrorText;
    @BindView(R.id.layout_load_failed)
    FrameLayout layoutLoadFailed;

    @Inject
    DeviceAcceptPresenter presenter;
    /**
     * Reused for each delete: cleared and refilled with the single ID before the dialog opens,
     * then passed as is to deleteShareMessage.
     */
    List<String> msgIDList = new ArrayList<>();
    private SwipeLayout.OnSwipeItemTouchListener onSwipeItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_device_accept, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to finish before presenter is used below; the module receives this
        // fragment as the contract view.
        DaggerDeviceAcceptComponent
                .builder()
                .deviceAcceptModule(new DeviceAcceptModule(this))
                .build()
                .inject(this);
        presenter.initData(getActivity());
        initView();
    }

    private void initView() {
        initRefreshListener();
        initSwipeBehavior();
    }

    private void initSwipeBehavior() {
        rvAccept.addOnItemTouchListener(onSwipeItemTouchListener);
        // The cast expects the swipe menu view's tag to hold the row's
        // DeviceShareMsgForMultiSelect; its message ID goes to the delete confirmation.
        onSwipeItemTouchListener.setOnMenuClickListener(view -> {
            ShareMessage message = ((DeviceShareMsgForMultiSelect)view.getTag()).data;
            showDeleteContactDialog(message.getMsgID());
        });
    }

    private void showAcceptShareDialog(String name, String deviceName, String msgID, String state) {
        // HTML-escapes the name before it goes inside the font tag, so characters such as < or &
        // show as text; String.valueOf turns a null name into the text "null".
        deviceName = TextUtils.htmlEncode(String.valueOf(deviceName));
        int mainColor = getResources().getColor(R.color.color_main);
        // Builds a #rrggbb string from the main color, padding each channel to two hex digits; for
        // example, red 5 gives "5", padded to "05", so rgb(5,160,255) becomes #05a0ff, and alpha
        // is dropped.
        String r = Integer.toHexString(Color.red(mainColor));
        String g = Integer.toHexString(Color.green(mainColor));
        String b = Integer.toHexString(Color.blue(mainColor));
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        String colorStr = "#" + r + g + b;
        String finalColorStr = colorStr;
        // State "3" uses the msg_share_request_him text and any other state uses the _you text;
        // onItemClick only calls this for states "2" and "3".
        Spanned acceptText = "3".equals(state) ?
                Html.fromHtml(String.format(getResources().getString(R.string.msg_share_request_him), name, "<font color=" + finalColorStr + ">" + deviceName + "</font>")
                ): Html.fromHtml(String.format(getResources().getString(R.string.msg_share_request_you), name, "<font color=" + finalColorStr + ">" + deviceName + "</font>"));
        // Accept sends 1 and reject sends 0 as the second argument, with 0 as the third in both;
        // results come back through dealShareMessageSuccess or dealShareMessageFail.
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), acceptText, getString(R.string.com_accept), (di, i) -> {
            di.dismiss();
            ((BaseActivity)getActivity()).showLoading();
            presenter.dealShareMessage(msgID,1, 0);
        }, getString(R.string.com_reject), (di, i) -> {
            di.dismiss();
            ((BaseActivity)getActivity()).showLoading();
            presenter.dealShareMessage(msgID,0, 0);
        }, true);

    }

    private void showDeleteContactDialog(String msgID) {
        msgIDList.clear();
        msgIDList.add(msgID);
        CommonUtils.showDlg(getContext(), getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), (di, i) -> {
            di.dismiss();
            ((BaseActivity)getActivity()).showLoading();
            presenter.deleteShareMessage(msgIDList);
        }, getString(R.string.com_cancel), (di, i) -> {
            di.dismiss();
        }, true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvAccept.setLayoutManager(linearLayoutManager);
        // The layout manager is set before the adapter binds itself to rvAccept.
        adapter.bindToRecyclerView(rvAccept);
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // A pull shows the spinner, which does nothing if it is already spinning, and reloads the
        // list through the presenter.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoading();
            presenter.getShareAcceptList();
        });
    }

    @Override
    public void loadSuccess(boolean msgHasDealt) {
        if(!isAdded()) return;
        dismissLoading();
        // Hides the failed or empty layout and shows the list in its place.
        layoutLoadFailed.setVisibility(View.GONE);
        rvAccept.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty(boolean msgHasDealt) {
        if(!isAdded()) return;
        dismissLoading();
        // The empty and error states share layoutLoadFailed; only the text differs.
        layoutLoadFailed.setVisibility(View.VISIBLE);
        rvAccept.setVisibility(View.GONE);
        tvErrorText.setText(getString(R.string.toast_null_share_message));
    }

    @Override
    public void showError(String error) {
        if(!isAdded()) return;
        dismissLoading();
        layoutLoadFailed.setVisibility(View.VISIBLE);
        rvAccept.setVisibility(View.GONE);
        tvErrorText.setText(error);
    }

    @Override
    public void deleteShareMessageFail() {
        if(!isAdded()) return;
        ((BaseActivity)getActivity()).dismissLoading();
        showToast(getString(R.string.com_delete) + getString(R.string.toast_fail));
    }

    @Override
    public void deleteShareMessageSuccess() {
        if(!isAdded()) return;
        ((BaseActivity)getActivity()).dismissLoading();
        showToast(getString(R.string.toast_delete_success));
        // Reloads through the presenter, the same path a pull-to-refresh takes, so the deleted row
        // disappears.
        presenter.getShareAcceptList();
    }

    @Override
    public void dealShareMessageSuccess(int index) {
        if(!isAdded()) return;
        ((BaseActivity)getActivity()).dismissLoading();
        presenter.getShareAcceptList();
    }

    @Override
    public void dealShareMessageFail(int index) {
        if(!isAdded()) return;
        ((BaseActivity)getActivity()).dismissLoading();
        showToast(getString(R.string.toast_fail));
    }

    @Override
    public void onItemClick(ShareMessage shareMessage) {
        String name = shareMessage.getShareName();
        String deviceName = shareMessage.getDeviceName();
        String msgID = shareMessage.getMsgID();
        String state = shareMessage.getState();
        // Only states "2" and "3" get the accept/reject dialog
        if("2".equals(state) || "3".equals(state)) {
            showAcceptShareDialog(name, deviceName, msgID, state);
        }
    }

    @Override
    public void showLoading() {
        // Checks first, so a second call during a refresh leaves the spinner running.
        if(!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    private void dismissLoading() {
        if(swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
