/*
 * Shows the device-share and home-share message entries, each with a red dot. Once the view
 * exists, the fragment registers a callback with MsgRedDotHelper. Each time it becomes visible to
 * the user, it asks the helper for fresh red-dot state, and the callback then shows or hides the
 * two dots from the MsgRedDot it receives. Tapping either entry opens NewMsgActivity with the
 * extra intent_extra_share set to 0 for device shares or 1 for home shares. onDestroyView
 * unregisters the callback first and then releases the view bindings.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.activity.message.NewMsgActivity;

public class MainMsgShareFragment_1 extends BaseFragment {

    @BindView(R.id.v_red_dot_device)
    View deviceRedDot;
    @BindView(R.id.v_red_dot_home)
    View homeRedDot;

    public static MainMsgShareFragment_1 newInstance() {
        return new MainMsgShareFragment_1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_msg_share_1, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
    }

    private void initView(View view) {
        // The method reference is kept in a field because removeListener in onDestroyView needs
        // this same instance, and a second this::setRedDot is not guaranteed to be the same
        // object.
        MsgRedDotHelper.addListener(setRedDot = this::setRedDot);
    }

    @OnClick(R.id.v_device_share)
    public void onDeviceShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        intent.putExtra("intent_extra_share", 0);
        startActivity(intent);
    }

    @OnClick(R.id.v_home_share)
    public void onHomeShareClick() {
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        intent.putExtra("intent_extra_share", 1);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // State is requested only while the fragment is attached to an activity that is not
            // destroyed, since this hint can arrive when neither holds.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                MsgRedDotHelper.getMsgRedDot();
            }
        }
    }

    private MsgRedDotHelper.RedDotListener setRedDot;

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Unregistering must come before unbind, because unbind sets deviceRedDot and homeRedDot
        // to null and a later callback would then reach null views.
        MsgRedDotHelper.removeListener(setRedDot);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * hasShare drives the device dot and hasHomeShare drives the home dot; false uses GONE, so the
     * dot takes no space.
     */
    private void setRedDot(MsgRedDotHelper.MsgRedDot session) {
        boolean hasShare = session.hasShare;
        boolean hasHomeShare = session.hasHomeShare;
        deviceRedDot.setVisibility(hasShare ? View.VISIBLE : View.GONE);
        homeRedDot.setVisibility(hasHomeShare ? View.VISIBLE : View.GONE);
    }
}
