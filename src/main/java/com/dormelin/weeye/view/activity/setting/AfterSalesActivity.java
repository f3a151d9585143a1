/*
 * Shows after-sale contact details passed in the launching Intent's extras. The Facebook, email
 * and phone rows are shown only when their extra is non-empty and hidden otherwise, and an
 * optional tooltip replaces the notice text. Each row's copy icon puts the same extra on the
 * clipboard and shows a toast, guarded against double clicks. initCustom looks up customer-service
 * info for a serial and type. When a customer id comes back, it turns the inherited ivSubmit view
 * into an entry to CustomerServiceActivity.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;

/**
 * 售后
 */
public class AfterSalesActivity extends BaseActivity {

    private TextView mTvWay;

    // 公众号名称条目 父布局
    private RelativeLayout mLayoutFacebook;
    // 公众号名称标题
    private TextView mTvFacebookTitle;
    // 公众号名称
    private TextView mTvFacebook;
    // 复制按钮
    private ImageView mIvFacebook;

    //邮箱条目 父布局
    private RelativeLayout mLayoutEmail;
    // 邮箱标题
    private TextView mTvEmailTitle;
    // 邮箱
    private TextView mTvEmail;
    // 复制按钮
    private ImageView mIvEmail;

    //联系方式条目 父布局
    private RelativeLayout mLayoutPhone;
    // 联系方式标题
    private TextView mTvPhoneTitle;
    // 联系方式
    private TextView mTvPhone;
    // 复制按钮
    private ImageView mIvPhone;

    /**
     * 提醒
     */
    private TextView tv_des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView because every findViewById lookup depends on the
        // inflated layout.
        setContentView(R.layout.activity_after_sales);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_after_sale));
        mTvWay = (TextView) findViewById(R.id.tv_way);
        mLayoutFacebook = (RelativeLayout) findViewById(R.id.layout_facebook);
        mTvFacebookTitle = (TextView) findViewById(R.id.tv_facebook_title);
        mTvFacebook = (TextView) findViewById(R.id.tv_facebook);
        mIvFacebook = (ImageView) findViewById(R.id.iv_facebook);
        mLayoutEmail = (RelativeLayout) findViewById(R.id.layout_email);
        mTvEmailTitle = (TextView) findViewById(R.id.tv_email_title);
        mTvEmail = (TextView) findViewById(R.id.tv_email);
        mIvEmail = (ImageView) findViewById(R.id.iv_email);
        mLayoutPhone = (RelativeLayout) findViewById(R.id.layout_phone);
        mTvPhoneTitle = (TextView) findViewById(R.id.tv_phone_title);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mIvPhone = (ImageView) findViewById(R.id.iv_phone);
        tv_des = (TextView) findViewById(R.id.tv_des);
        Bundle extras = getIntent().getExtras();
        // Without extras there is nothing to show, so the screen closes; the return also means no
        // click listeners are set.
        if (extras == null) {
            finish();
            return;
        }
        // Reading with an empty default and then checking isEmpty treats a missing key and an
        // empty value the same way, so either case hides the row.
        if (!TextUtils.isEmpty(extras.getString("Facebook", ""))) {
            mLayoutFacebook.setVisibility(View.VISIBLE);
            mTvFacebook.setText(extras.getString("Facebook", ""));
        } else {
            mLayoutFacebook.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(extras.getString("AfterSaleEmail", ""))) {
            mLayoutEmail.setVisibility(View.VISIBLE);
            mTvEmail.setText(extras.getString("AfterSaleEmail", ""));
        } else {
            mLayoutEmail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(extras.getString("AfterSalePhone", ""))) {
            mLayoutPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(extras.getString("AfterSalePhone", ""));
        } else {
            mLayoutPhone.setVisibility(View.GONE);
        }
        // With no tooltip, tv_des keeps the text from the layout, since no else branch touches it.
        if (!TextUtils.isEmpty(extras.getString("tooltip", ""))) {
            tv_des.setText(extras.getString("tooltip",""));
        }
        // The listener reads from the captured extras bundle rather than from the text shown in
        // mTvFacebook.
        mIvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                // This is the android.text ClipboardManager; setText replaces the clipboard
                // content with the plain string.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(extras.getString("Facebook", ""));
                showToast(getString(R.string.toast_copy_success));
            }
        });
        mIvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(extras.getString("AfterSaleEmail", ""));
                showToast(getString(R.string.toast_copy_success));
            }
        });
        mIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(extras.getString("AfterSalePhone", ""));
                showToast(getString(R.string.toast_copy_success));
            }
        });
    }

    /**
     * ss and tp are used both for the lookup and as arguments to CustomerServiceActivity.start.
     */
    private void initCustom(String ss, String tp) {
        // The lookup is made only when the cloud config reports customer service as supported;
        // otherwise ivSubmit is left as it is.
        if (ConfigUtils.getInstance().isSupportCustomerService(this)) {
            FenrofenUser.getInstance().getCustomerServiceInfo(ss, tp, new IBaseModelCallback<CustomerInfo>() {
                @Override
                public void onSuccess(CustomerInfo customerInfo) {
                    // A null or empty customer id leaves the button untouched, so no
                    // customer-service entry appears.
                    if (customerInfo.getCustomerId() != null && !customerInfo.getCustomerId().isEmpty()) {
                        ivSubmit.setVisibility(View.VISIBLE);
                        ivSubmit.setImageResource(R.drawable.ic_msg_new_customer_service_1);
                        ivSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (NoDoubleClickUtil.isDoubleClick()) return;
                                // The cloud type string must be numeric, because Integer.valueOf
                                // throws NumberFormatException otherwise.
                                CustomerServiceActivity.start(AfterSalesActivity.this, customerInfo.getCustomerId(), customerInfo.getWoNo(), Integer.valueOf(customerInfo.getCloudType()), customerInfo.getBrand(), ss, tp);
                            }
                        });
                    }
                }

                // Failures are ignored, which leaves ivSubmit unchanged.
                @Override
                public void onFailed(int code, String errorMsg) {

                }
            });
        }
    }
}
