/*
 * Lets the user pick one APN from the list in the launching intent's "apnInfo" extra, or an
 * automatic option, then forwards the same extras bundle to SmartWiFiActivity. initData builds the
 * selectable list, in which index 0 is the automatic entry and index i stands for apnsList entry
 * i-1. The bottom dialog shows that list and stores the tapped index in currentPosition. OK, the
 * toolbar back and the system back all go through toSmart, which adds the chosen APN to the bundle
 * only when the index is non-zero. The help link instead forwards the bundle to ApnInfoActivity.
 */
package com.elvifen.module_add_device.view;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.GetApnInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 选择 4G APN，APN 列表来自传入的 apnInfo
public class ApnInfoSelectActivity extends BaseActivity {
    private RelativeLayout mLayoutApn;
    private TextView mTvApn;
    private RelativeLayout mLayoutApnAgreement;
    private TextView mTvApnAgreement;
    private RelativeLayout mLayoutApnType;
    private TextView mTvApnType;
    private RelativeLayout mLayoutUsername;
    private TextView mTvUsername;
    private RelativeLayout mLayoutPassword;
    private TextView mTvPassword;
    private TextView mTvOk, mTvApnTitle;
    private TextView tv_help;
    private String[] apnInfosTitle = new String[5];
    /**
     * Five slots, one per row returned by getTextView; in setTextView, only slot 0 decides whether
     * OK is enabled.
     */
    private String[] apnInfos = new String[]{"", "", "", "", ""};
    private Bundle bundle;
    private List<QuestionInfo> questionTypeInfos;
    private List<QuestionInfo> questionAgreementInfos;
    private PopupWindow selectPop;
    private GetApnInfoBean getApnInfoBean;
    private Dialog msgDialog;
    private View mVTop;
    private TextView mTvMcc;
    private TextView mTvMnc;
    /**
     * Built lazily on the first showListDialog call and reused after that.
     */
    private BottomDialogView listDialogView;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * The entry currently selected, handed to the adapter so it can mark that row.
     */
    private SettingItemInfo settingItemInfo;
    /**
     * Index into settingItemInfoList: 0 means automatic, and any other value n refers to apnsList
     * entry n-1.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apn_info_select);

        initView();

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_4g_device_apn_info));

        mVTop = findViewById(R.id.v_top);
        mLayoutApn = findViewById(R.id.layout_apn);
        mTvApn = findViewById(R.id.tv_apn);
        mLayoutApnAgreement = findViewById(R.id.layout_apn_agreement);
        mTvApnAgreement = findViewById(R.id.tv_apn_agreement);
        mLayoutApnType = findViewById(R.id.layout_apn_type);
        mTvApnType = findViewById(R.id.tv_apn_type);
        mLayoutUsername = findViewById(R.id.layout_username);
        mTvUsername = findViewById(R.id.tv_username);
        mLayoutPassword = findViewById(R.id.layout_password);
        mTvPassword = findViewById(R.id.tv_password);
        mTvOk = findViewById(R.id.tv_ok);
        mTvApnTitle = findViewById(R.id.tv_apn_title);
        tv_help = findViewById(R.id.tv_help);
        mTvMcc = findViewById(R.id.tv_mcc);
        mTvMnc = findViewById(R.id.tv_mnc);

        mTvApnTitle.setText("APN(" + getString(R.string.com_required) + ")");
        tv_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_help.getPaint().setAntiAlias(true);//抗锯齿
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bundle is assigned in initData, which initView calls before any click can
                // happen, so it is set by the time this runs.
                bundle.putBoolean("isapnInfo", true);
                intoNextStep(ApnInfoActivity.class, bundle, 36);
                finish();
            }
        });

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Precondition: the launching intent must carry extras that hold a GetApnInfoBean under
        // "apnInfo", or the lines below fail.
        bundle = getIntent().getExtras();
        settingItemInfo = new SettingItemInfo();
        settingItemInfoList = new ArrayList<>();
        getApnInfoBean = (GetApnInfoBean) bundle.getSerializable("apnInfo");

        // The automatic entry is always first with value 0 and is the default selection, so
        // pressing OK straight away forwards no APN.
        SettingItemInfo noApnItemInfo = new SettingItemInfo();
        noApnItemInfo.setName(getString(R.string.device_no_apn_auto));
        noApnItemInfo.setValue(0);
        settingItemInfo = noApnItemInfo;
        currentPosition = 0;
        settingItemInfoList.add(noApnItemInfo);
        // Starts at 1 so each value equals its list index; for example, two APNs give [auto=0,
        // apn1=1, apn2=2].
        for (int i = 1; i <= getApnInfoBean.getApnsList().size(); i++) {
            SettingItemInfo apnItemInfo = new SettingItemInfo();
            apnItemInfo.setName(getApnInfoBean.getApnsList().get(i - 1).getApn());
            apnItemInfo.setValue(i);
            settingItemInfoList.add(apnItemInfo);
        }
        mLayoutApn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListDialog();
            }
        });


        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips taps that come too quickly after the previous one, so the next screen is
                // not opened twice.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    toSmart();
                }
            }
        });
    }

    /**
     * 选择完APN信息，点击OK进行下一步
     */
    private void toSmart() {
        // For example, currentPosition 2 puts apnsList.get(1) into the bundle; with 0, no
        // "currentapnInfo" key is added.
        if (currentPosition != 0) {//currentPosition==0选择的是自动
            // Bundle.putSerializable needs a Serializable, so the APN entry is cast.
            bundle.putSerializable("currentapnInfo", (Serializable) getApnInfoBean.getApnsList().get(currentPosition - 1));
        }
        bundle.putBoolean("isapnInfo", true);
        intoNextStep(SmartWiFiActivity.class, bundle, 36);
        // Closes this screen, so returning from SmartWiFiActivity skips it.
        finish();
    }

    private void setTextView(int i) {

        // Writes slot i into its row, then enables OK only when the APN slot (0) is non-empty.
        getTextView(i).setText(apnInfos[i]);
        if (!TextUtils.isEmpty(apnInfos[0])) {
            mTvOk.setEnabled(true);
        } else {
            mTvOk.setEnabled(false);
        }
    }

    /**
     * Maps 0 to APN, 1 to agreement, 2 to type and 3 to username; any other index, negatives
     * included, returns the password row.
     */
    private TextView getTextView(int i) {
        if (i == 0) {
            return mTvApn;
        } else if (i == 1) {
            return mTvApnAgreement;
        } else if (i == 2) {
            return mTvApnType;
        } else if (i == 3) {
            return mTvUsername;
        } else {
            return mTvPassword;
        }
    }


    /**
     * 展示选择APN
     */
    public void showListDialog() {
        // The first call creates the dialog and adapter. Later calls only re-mark the selected
        // entry, because the list never changes after initData.
        if (listDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogView = new BottomDialogView(this, view, true);
            RecyclerView recyclerView = view.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this, settingItemInfo);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(settingItemInfoList);
            itemSelectRecordTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int currentPosition) {
                    // The parameter shadows the field, so the field is qualified; the adapter
                    // position equals the list index because the data is settingItemInfoList
                    // itself.
                    ApnInfoSelectActivity.this.currentPosition = currentPosition;
                    settingItemInfo = settingItemInfoList.get(ApnInfoSelectActivity.this.currentPosition);
                    setUiText(ApnInfoSelectActivity.this.currentPosition);
                    listDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectRecordTimeAdapter != null) {
                // Syncs the highlighted row with the current selection before the dialog is shown
                // again.
                itemSelectRecordTimeAdapter.setItem(settingItemInfo);
                itemSelectRecordTimeAdapter.notifyDataSetChanged();
            }
        }
        listDialogView.show();
    }

    private void setUiText(int currentPosition) {
        // With automatic selected, the APN, MCC and MNC fields are blanked.
        if (currentPosition == 0) {
            mTvApn.setText("");
            mTvMcc.setText("");
            mTvMnc.setText("");
        } else {
            // Shifted by one because list index 0 is the automatic entry.
            mTvApn.setText(getApnInfoBean.getApnsList().get(currentPosition - 1).getApn());
            mTvMcc.setText(getApnInfoBean.getApnsList().get(currentPosition - 1).getMcc());
            mTvMnc.setText(getApnInfoBean.getApnsList().get(currentPosition - 1).getMnc());
        }


    }


    @Override
    public void onBackClick(View v) {
        super.onBackClick(v);
        // Leaving through the toolbar back still forwards with the current selection, just as OK
        // does.
        toSmart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the system back also ends up on
        // SmartWiFiActivity with the current selection.
        toSmart();
    }
}
