/*
 * Handles the first step of registration or password reset: the user picks a region, enters an
 * account and moves on to the next screen. The presenter is injected by Dagger before the layout
 * is set. It holds the activity type, where the checks here treat 1 as password reset and 0 as
 * registration, along with the account and the region. It is seeded from the saved state or from
 * the intent extras. A region pick comes back under REQUEST_REGION and updates both the presenter
 * and the label, while an OK result from the next screen is handed back to this screen's caller,
 * which then closes.
 */
package com.dormelin.weeye.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.user.DaggerInputAccountComponent;
import com.dormelin.weeye.di.modules.user.InputAccountModule;
import com.dormelin.weeye.presenter.user.InputAccountContract;
import com.dormelin.weeye.presenter.user.InputAccountPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class InputAccountActivity extends BaseActivity implements InputAccountContract.View {

    private static final int REQUEST_REGION = 52;
    private static final int REQUEST_NEXT = 1;

    @Inject
    InputAccountPresenter presenter;

    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.cbx_user_policy)
    CheckBox cbAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInputAccountComponent.builder()
                .inputAccountModule(new InputAccountModule(this))
                .build()
                .inject(this);
        // On restore, the saved bundle is used instead of the intent extras, so what
        // onSaveInstanceState writes is what the presenter gets back.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        // initData runs before the layout is set, so the presenter already holds type, account and
        // region when initView reads them.
        setContentView(R.layout.activity_input_account);
        initView();
    }

    @Override
    public void initView() {
        // The title uses the forgot-password text for type 1 and the register text for any other
        // value.
        super.initView();
        ((TextView) findViewById(R.id.tv_big_title)).setText(presenter.getActivityType() == 1 ? R.string.user_forgot_password : R.string.user_register);
        etAccount.setText(presenter.getAccount());
        // The policy row is made visible only for type 0; for other types it keeps the visibility
        // the layout gives it.
        if (presenter.getActivityType() == 0) {
            findViewById(R.id.layout_user_policy).setVisibility(View.VISIBLE);
        }
        initRegionView(presenter.getRegionInfo());
    }

    @OnClick({R.id.layout_region, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.tv_next})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_region) {
            onRegionClick();
        } else if (id == R.id.tv_user_agreement) {
            presenter.toUserAgreement();
        } else if (id == R.id.tv_privacy_policy) {
            presenter.toPrivatePolicy();
        } else if (id == R.id.tv_next) {
            onNextClick();
        }
    }

    private void initRegionView(RegionInfo regionInfo) {
        // With no region chosen, the label shows the select-country prompt.
        tvRegion.setText(regionInfo == null ? getString(R.string.toast_select_country) : regionInfo.getRegionDisplayName());
    }

    private void onRegionClick() {
        Bundle bundle = new Bundle();
        // Sends the presenter's region map and current choice to RegionActivity; the picked region
        // comes back in onActivityResult under REQUEST_REGION.
        bundle.putSerializable("region_map", presenter.getRegionCodeHashMap());
        bundle.putSerializable("region", presenter.getRegionInfo());
        start2ActivityForResult(RegionActivity.class, bundle, REQUEST_REGION);
    }

    private void onNextClick() {
        String account = etAccount.getText().toString().trim();
        // The region is checked before the account, so with neither set the user sees the country
        // prompt first.
        if (presenter.getRegionInfo() == null) {
            showToast(R.string.toast_select_country);
            return;
        }
        if (TextUtils.isEmpty(account)) {
            showToast(R.string.toast_null_account);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("regionInfo", presenter.getRegionInfo());
        bundle.putString("userAccount", account);
        // Type 1 goes straight to PasswordActivity with no agreement check; only the registration
        // path requires the checkbox.
        if (presenter.getActivityType() == 1) {
            bundle.putInt("activityType", 1);
            start2ActivityForResult(PasswordActivity.class, bundle, REQUEST_NEXT);
        } else {
            if (!cbAgreement.isChecked()) {
                showToast(R.string.com_confirmation_agreement);
                return;
            }
            // promotion_check is always sent as 0 from this screen.
            bundle.putInt("promotion_check", 0);
            start2ActivityForResult(RegisterActivity.class, bundle, REQUEST_NEXT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, including a cancelled region pick.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A region result without extras falls through and is ignored, so the previous region
        // stays.
        if (requestCode == REQUEST_REGION && data != null && data.getExtras() != null) {
            RegionInfo regionInfo = (RegionInfo) data.getExtras().getSerializable("regionInfo");
            presenter.setRegionInfo(regionInfo);
            initRegionView(regionInfo);
        } else if (requestCode == REQUEST_NEXT) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the type, the trimmed account and the region so the restored presenter starts from
        // what the user had entered.
        outState.putInt("type", presenter.getActivityType());
        outState.putString("account", etAccount.getText().toString().trim());
        outState.putSerializable("regionInfo", presenter.getRegionInfo());
    }

    @Override
    public void toWebView(int type, String url) {
        // Type 0 opens the user agreement title; any other type gets the privacy policy title.
        String title = getString(type == 0 ? R.string.com_user_agreement : R.string.com_privacy_policy);
        CommonWebViewActivity.createWebView(this, url, title, 1);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own onDestroy runs.
        presenter.onDestroy();
        super.onDestroy();
    }
}
