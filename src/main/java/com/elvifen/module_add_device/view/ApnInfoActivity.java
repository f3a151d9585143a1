/*
 * Collects five APN settings for a 4G device (APN name, protocol, authentication type, username
 * and password) into a five-slot string array that tap handlers fill in. Free-text slots are
 * edited in an input dialog, while protocol and authentication type are picked from fixed lists in
 * a full-screen popup. Each accepted value is written to the array and mirrored to its row, and
 * the OK button is enabled only while the APN slot is non-empty. On OK, the "isapnInfo" flag in
 * the launching intent's bundle picks the path: when set, the values go back as a serializable
 * bean to SmartWiFiActivity; otherwise they are packed as a JSON string under "apn_info",
 * recorded, and passed to DeviceOperationActivity. initView looks up the views before it calls
 * initData, which attaches listeners to them.
 */
package com.elvifen.module_add_device.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.QuestionALLAdapter;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.app_bean.QuestionInfo;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.bean.GetApnInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ApnInfoActivity extends BaseActivity {

    private View mVTop;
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
    private TextView mTvOk, tv_help;
    private Bundle bundle;
    private TextView mTvApnTitle;
    /**
     * Headings for the five slots, indexed like apnInfos and filled in initData; used as the
     * dialog and popup titles.
     */
    private String[] apnInfosTitle = new String[5];
    /**
     * Current value per slot: 0 APN, 1 protocol, 2 auth type, 3 username, 4 password. Every slot
     * starts as "" rather than null, so escapeJson and the emptiness checks always get a string.
     */
    private String[] apnInfos = {"", "", "", "", ""};
    /**
     * Fixed choices for slots 1 and 2; the text of the chosen entry becomes the stored value.
     */
    private List<QuestionInfo> questionAgreementInfos;
    private List<QuestionInfo> questionTypeInfos;

    /**
     * At most one popup and one dialog are kept; opening a new one first dismisses the previous
     * one if it is still showing.
     */
    private PopupWindow selectPop;
    private Dialog msgDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apn_info);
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
        // Marks the APN row as required, matching the rule that OK works only once slot 0 is
        // filled.
        mTvApnTitle.setText("APN" + "(" + getString(R.string.com_required) + ")");
        // Starts disabled because slot 0 is empty; setTextView re-evaluates this after every edit.
        mTvOk.setEnabled(false);
        // The help link is shown only when this flag equals 1; otherwise it is hidden and has no
        // listener.
        if (CommonFunction.SHOW_APN_VIDEO == 1) {
            tv_help.setVisibility(View.VISIBLE);
            tv_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_help.getPaint().setAntiAlias(true);//抗锯齿
            tv_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The page address is the SDK's API server followed by a fixed path, opened
                    // through the router's webview route.
                    bundle.putString("WEBVIEW_FILENAME", FenrofenSmartSdk.apiServer + "/html/apn/dist/index.html");
                    bundle.putString("WEBVIEW_TITLE", getString(R.string.com_view_help_video));
                    bundle.putInt("WEBVIEW_TYPE", 1);
                    bundle.putInt("WEBVIEW_SHOW_TYPE", 0);
                    ARouterUtil.goActivity("/app/activity/webview", bundle);
                }
            });
        } else {
            tv_help.setVisibility(View.GONE);
        }
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Expected to be non-null: the OK and back handlers read from it without a check, and it
        // is extended and forwarded to the next screen.
        bundle = getIntent().getExtras();
        apnInfosTitle[0] = "APN";
        apnInfosTitle[1] = getString(R.string.add_4g_device_apn_agreement);
        apnInfosTitle[2] = getString(R.string.add_4g_device_apn_type);
        apnInfosTitle[3] = "Username";
        apnInfosTitle[4] = "Password";

        questionAgreementInfos = new ArrayList<>();
        questionAgreementInfos.add(new QuestionInfo("IPV4", 0));
        questionAgreementInfos.add(new QuestionInfo("IPV6", 0));
        questionAgreementInfos.add(new QuestionInfo("IPV4V6", 0));
        questionTypeInfos = new ArrayList<>();
        questionTypeInfos.add(new QuestionInfo("PAP", 0));
        questionTypeInfos.add(new QuestionInfo("CHAP", 0));
        questionTypeInfos.add(new QuestionInfo("PAP/CHAP", 0));

        // Each row passes its slot index; setOnClickDialog sends 1 and 2 to the list picker and
        // every other index to the text dialog.
        mLayoutApn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickDialog(0);
            }
        });
        mLayoutApnAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickDialog(1);
            }
        });
        mLayoutApnType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickDialog(2);
            }
        });
        mLayoutUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickDialog(3);
            }
        });
        mLayoutPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickDialog(4);
            }
        });
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any navigation happens.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // With an empty APN the tap does nothing, even though the button is normally
                // disabled in that state.
                if (!TextUtils.isEmpty(apnInfos[0])) {
                    // When the incoming bundle already carries isapnInfo true, the values are
                    // handed back through toSmart instead of going on to the device step.
                    if (bundle.getBoolean("isapnInfo", false)) {
                        toSmart();
                    } else {
                        // The JSON is built by concatenation, so each value goes through
                        // escapeJson; for example, an APN of my"net yields "apn": "my\"net", and
                        // empty slots appear as "".
                        String jsonStr = "{\"apn\": \"" + escapeJson(apnInfos[0]) + "\",\"ptc\": \"" + escapeJson(apnInfos[1]) + "\",\"auth\": \"" + escapeJson(apnInfos[2]) + "\",\"us\":\"" + escapeJson(apnInfos[3]) + "\",\"pwd\":\"" + escapeJson(apnInfos[4]) + "\"}";
                        bundle.putString("apn_info", jsonStr);
                        // the recorded event carries the APN settings with the password masked
                        String recordStr = "{\"apn\": \"" + escapeJson(apnInfos[0]) + "\",\"ptc\": \"" + escapeJson(apnInfos[1]) + "\",\"auth\": \"" + escapeJson(apnInfos[2]) + "\",\"us\":\"" + escapeJson(apnInfos[3]) + "\",\"pwd\":\"" + (TextUtils.isEmpty(apnInfos[4]) ? "" : "***") + "\"}";
                        EventRecorder.recordAction4GInputAPN("", recordStr);
                        // The same bundle, now holding apn_info, is forwarded with request value
                        // 36.
                        intoNextStep(DeviceOperationActivity.class, bundle, 36);
                    }
                }
            }
        });
    }

    /**
     * Copies all five slots into a bean, stores it under currentapnInfo, sets isapnInfo to true
     * and opens SmartWiFiActivity, then finishes this screen; any earlier bean under that key is
     * replaced.
     */
    private void toSmart() {
        GetApnInfoBean.ApnsListDTO getApnInfoBean = new GetApnInfoBean.ApnsListDTO();
        getApnInfoBean.setApn(apnInfos[0]);
        getApnInfoBean.setPtc(apnInfos[1]);
        getApnInfoBean.setAuth(apnInfos[2]);
        getApnInfoBean.setUs(apnInfos[3]);
        getApnInfoBean.setPwd(apnInfos[4]);
        bundle.putSerializable("currentapnInfo", getApnInfoBean);
        bundle.putBoolean("isapnInfo", true);
        intoNextStep(SmartWiFiActivity.class, bundle, 36);
        finish();
    }

    /**
     * After the default back handling, the values are also forwarded, but only when an APN is set
     * and the bundle is flagged; onBackPressed applies the same condition.
     */
    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        if (!TextUtils.isEmpty(apnInfos[0]) && bundle.getBoolean("isapnInfo", false)) {
            toSmart();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!TextUtils.isEmpty(apnInfos[0]) && bundle.getBoolean("isapnInfo", false)) {
            toSmart();
        }
    }

    /**
     * Slot index 1 or 2 opens the picker; 0, 3 and 4 open the free-text dialog.
     */
    private void setOnClickDialog(int position) {
        if (NoDoubleClickUtil.isDoubleClick()) {
            return;
        }
        switch (position) {
            case 1:
            case 2:
                showSelectPop(position);
                break;
            default:
                setDialog(position);
        }

    }

    /**
     * A fresh dialog is built on every call. Indexes at or above the title count show nothing, and
     * an existing value pre-fills the field; for example, index 3 is titled Username.
     */
    public void setDialog(final int position) {
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }

        msgDialog = new Dialog(ApnInfoActivity.this);
        final View customView = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_input_msg, null);
        final TextView tvDialogTitle = customView.findViewById(R.id.tv_dialog_title);
        TextView tvNegative = customView.findViewById(R.id.negativeButton);
        TextView tvPositive = customView.findViewById(R.id.positiveButton);
        final EditText etPassword = customView.findViewById(R.id.et_password);
        if (position < apnInfosTitle.length) {
            tvDialogTitle.setText(apnInfosTitle[position]);
            if (!TextUtils.isEmpty(apnInfos[position])) {
                etPassword.setText(apnInfos[position]);
            }

            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    CommonUtils.hideKeyBoard(ApnInfoActivity.this, etPassword);
                    msgDialog.dismiss();
                }
            });
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // Input is trimmed before checking; a value rejected by AppUtil.isNull2 leaves
                    // the slot unchanged, shows a toast and keeps the dialog open.
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        apnInfos[position] = password;
                        setTextView(position);
                        CommonUtils.hideKeyBoard(ApnInfoActivity.this, customView);
                        msgDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_content));
                    }
                }
            });
            // Focus and the forced keyboard are requested 200 ms later, after show() below has
            // already run for the dialog.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
            }, 200);
            msgDialog.setCancelable(true);
            Window window = msgDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // The dialog window sizes itself to the inflated layout rather than the default width.
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);

            msgDialog.setContentView(customView);
            msgDialog.show();
        }
    }

    /**
     * Builds a full-screen popup listing the choices for slot 1 or 2; any other index returns
     * before the list is filled or the popup shown.
     */
    private void showSelectPop(int position) {
        if (selectPop != null && selectPop.isShowing()) {
            selectPop.dismiss();
        }
        List<QuestionInfo> questionAllInfos;
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_select_question_all, null, false);
        selectPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        selectPop.setOutsideTouchable(true);
        selectPop.setFocusable(true);
        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View vTran = view.findViewById(R.id.v_tran);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        TextView mTvCansel = view.findViewById(R.id.tv_cancel);
        mTvTitle.setText(apnInfosTitle[position]);
        // Cancel is hidden; the popup closes by picking an item, by tapping the transparent area,
        // or by an outside touch.
        mTvCansel.setVisibility(View.GONE);
        switch (position) {
            case 1:
                questionAllInfos = questionAgreementInfos;
                break;
            case 2:
                questionAllInfos = questionTypeInfos;
                break;
            default:
                return;
        }
        final QuestionALLAdapter mAdapter = new QuestionALLAdapter(questionAllInfos, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));//这里用线性显示 类似于listview
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        recyclerView.addItemDecoration(itemDecoration);
        vTran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPop.dismiss();
            }
        });

        // position is the slot and position1 is the tapped row; for example, row 2 in the protocol
        // list stores "IPV4V6" into apnInfos[1].
        mAdapter.setOnItemClickListener(new QuestionALLAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position1) {
                apnInfos[position] = questionAllInfos.get(position1).getQuestion();
                setTextView(position);
                selectPop.dismiss();
            }
        });
        // Anchored below the top view with no offset.
        selectPop.showAsDropDown(mVTop, 0, 0);
    }

    /**
     * Refreshes the row for the given slot, then recomputes the OK state from slot 0 alone,
     * whichever slot changed.
     */
    private void setTextView(int position) {
        getTextView(position).setText(apnInfos[position]);
        if (!TextUtils.isEmpty(apnInfos[0])) {
            mTvOk.setEnabled(true);
        } else {
            mTvOk.setEnabled(false);
        }
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again; for example, a\"b becomes a\\\"b. Control characters are left unchanged.
     */
    private static String escapeJson(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Indexes 0 to 3 map to their own rows, and every other index falls through to the password
     * row.
     */
    private TextView getTextView(int position) {
        if (position == 0) {
            return mTvApn;
        } else if (position == 1) {
            return mTvApnAgreement;
        } else if (position == 2) {
            return mTvApnType;
        } else if (position == 3) {
            return mTvUsername;
        } else {
            return mTvPassword;
        }
    }
}
