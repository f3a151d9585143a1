/*
 * Shows the device-share and home-share entries of the message screen, each opening NewMsgActivity
 * with its own intent_extra_share value, with red dots on them driven by MsgRedDotHelper. A
 * listener is registered when the view is created and removed in onDestroyView, and becoming
 * visible to the user asks the helper for fresh red-dot state, which reaches setRedDot through
 * that listener. A help icon appears only when app notifications are disabled and opens a
 * NotificationPermissionDialog.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.activity.message.NewMsgActivity;
import com.dormelin.weeye.view.pop.NotificationPermissionDialog;

public class MainMsgShareFragment extends BaseFragment {
    @BindView(R.id.v_new_device_share)
    View deviceRedDot;
    @BindView(R.id.v_new_home_share)
    View homeRedDot;
    private MsgRedDotHelper.RedDotListener setRedDot;

    public static MainMsgShareFragment newInstance() {
        return new MainMsgShareFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_msg_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
        // Checked once per view creation: the help icon is visible exactly when notifications are
        // disabled.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!areNotificationsEnabled) {
            view.findViewById(R.id.iv_msg_help).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.iv_msg_help).setVisibility(View.GONE);
        }
        // Kept in a field because each evaluation of this::setRedDot creates a new object, and
        // removeListener in onDestroyView needs this same instance.
        setRedDot = this::setRedDot;
        MsgRedDotHelper.addListener(setRedDot);
        // With the no-family UI the home-share entry is hidden; the null check lets layouts
        // without that view pass.
        if (CustomUiManager.isNoFamilyUI()) {
            View viewById = view.findViewById(R.id.v_home_share);
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.v_device_share)
    public void onDeviceShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        // Device share sends 0 under this extra and home share sends 1.
        intent.putExtra("intent_extra_share", 0);
        startActivity(intent);
    }

    @OnClick(R.id.v_home_share)
    public void onHomeShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        intent.putExtra("intent_extra_share", 1);
        startActivity(intent);
    }

    @OnClick(R.id.iv_msg_help)
    public void onMsgHelpClick(){
        NotificationPermissionDialog notificationPermissionDialog = new NotificationPermissionDialog(getContext());
        notificationPermissionDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when the fragment becomes visible and the host activity exists and is not
        // destroyed.
        if (isVisibleToUser && getActivity() != null) {
            boolean destroyed = getActivity().isDestroyed();
            if (!destroyed) {
                MsgRedDotHelper.getMsgRedDot();
            }
        }
    }

    @Override
    public void onDestroyView() {
        MsgRedDotHelper.removeListener(setRedDot);
        super.onDestroyView();
    }


    /**
     * Each dot is shown when its flag is set and otherwise removed from layout with GONE.
     */
    private void setRedDot(MsgRedDotHelper.MsgRedDot msgRedDot){
        boolean deviceRed = msgRedDot.hasShare;
        boolean homeRed = msgRedDot.hasHomeShare;
        deviceRedDot.setVisibility(deviceRed ? View.VISIBLE : View.GONE);
        homeRedDot.setVisibility(homeRed ? View.VISIBLE : View.GONE);
    }
}
