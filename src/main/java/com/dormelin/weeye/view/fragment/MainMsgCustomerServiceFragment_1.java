/*
 * Shows two entries that each open NewMsgActivity with a different intent_extra_share value: 2 for
 * the order entry and 3 for the message entry.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.NewMsgActivity;

public class MainMsgCustomerServiceFragment_1 extends BaseFragment {

    public static MainMsgCustomerServiceFragment_1 newInstance() {
        return new MainMsgCustomerServiceFragment_1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_msg_customer_service_1, container, false);
        // Binding right after inflation wires the @OnClick handlers below to this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.v_customer_order)
    public void onOrderClick(){
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        // MainMsgShareFragment sends 0 and 1 under the same extra key, so each entry across both
        // fragments asks NewMsgActivity for a distinct value.
        intent.putExtra("intent_extra_share", 2);
        startActivity(intent);
    }

    @OnClick(R.id.v_customer_msg)
    public void onMsgClick(){
        Intent intent = new Intent(getContext(), NewMsgActivity.class);
        intent.putExtra("intent_extra_share", 3);
        startActivity(intent);
    }
}
