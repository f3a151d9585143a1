/*
 * Lets the user configure a cloud recording purchase for one camera and see its price before
 * paying. Prices come from two CloudPriceInfo objects, one per recording type, received as intent
 * extras and reloaded after the payment screen returns. Each has monthly and yearly prices for
 * three retention options. The plus/minus buttons and three radio groups (retention, recording
 * type, monthly or yearly) all call onRefreshPriceContent, and all but the retention group also
 * call onRefreshContent; these two keep the month count in content_text's tag and the displayed
 * total in step. initData must run before initView, because initView reads the camera and price
 * fields. Paying sends the choice and total through startActivityForResult, and that result can
 * close this screen or reload the prices.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudPriceInfo;
import com.fenrofen.sdk.bean.CloudServiceInfo;
import com.fenrofen.sdk.callback.ICloudServiceCallback;
import com.dormelin.weeye.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * No field stores the current selection: every handler rebuilds the buy type, retention and
 * recording type codes from the radio buttons' checked state, so those checked states are what the
 * price math reads.
 */
public class CloudPacketActivity extends BaseActivity {

    /**
     * The tag of this view, not its text, holds the month count as an Integer; handlers cast it
     * with (int), so it must be set before any handler or refresh runs.
     */
    @BindView(R.id.content_text)
    TextView         content_text;
    @BindView(R.id.pay_btn)
    TextView         pay_btn;
    @BindView(R.id.record_type_rg)
    RadioGroup       record_type_rg;
    @BindView(R.id.rp_record_type)
    RadioGroup       rp_record_type;
    @BindView(R.id.month_buy_btn)
    RadioButton      month_buy_btn;
    @BindView(R.id.year_buy_btn)
    RadioButton      year_buy_btn;
    @BindView(R.id.record_three_btn)
    RadioButton      record_three_btn;
    @BindView(R.id.record_week_btn)
    RadioButton      record_week_btn;
    @BindView(R.id.rb_record_type_event)
    RadioButton      rb_record_type_event;
    @BindView(R.id.rb_record_type_day)
    RadioButton      rb_record_type_day;
    @BindView(R.id.record_month_btn)
    RadioButton      record_month_btn;
    @BindView(R.id.record_time_des)
    TextView         record_time_des;
    @BindView(R.id.serviceTerms)
    TextView         serviceTerms;
    @BindView(R.id.buy_type_rg)
    RadioGroup       buy_type_rg;
    @BindView(R.id.cbAgree)
    CheckBox         cbAgree;
    @BindView(R.id.price_tv)
    TextView         price_tv;
    /**
     * Printf pattern with a single %s for the price string, chosen in initData from the user's
     * country code.
     */
    private String mMoneyPriceFormat = "";
    private int             lastMonth; // 切换回月购买时恢复的月数
    private CameraInfo      mCameraInfo;
    /**
     * Continuous recording prices (record type 1), from the "storageContinue" extra or a reload;
     * must be non-null whenever a price is computed for that type.
     */
    private CloudPriceInfo  mDayCloudInfo;
    /**
     * Event recording prices (record type 0), from the "storageEvent" extra or a reload.
     */
    private CloudPriceInfo  mEventCloudInfo;
    /**
     * Result intent of the payment screen, kept so finish() can hand it to this activity's caller;
     * stays null until a RESULT_OK for request 40 arrives.
     */
    private Intent          backIntent       = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packet);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData goes first because initView reads mCameraInfo.getCs2() and both price objects.
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            mEventCloudInfo = (CloudPriceInfo) bundle.getSerializable("storageEvent");
            mDayCloudInfo = (CloudPriceInfo) bundle.getSerializable("storageContinue");
        }
        // Any country code other than "CN" gets the dollar pattern; only the symbol differs, the
        // amount string is the same.
        if(FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")) {
            mMoneyPriceFormat = "￥%s";
        }else {
            mMoneyPriceFormat = "$%s";
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.cloud_storage_service));
        // The tag is seeded with 1 before initRecordView, whose listeners and final refresh cast
        // it to int and multiply prices by it; an unset tag would make that cast fail.
        content_text.setTag(1);
        String content = String.format(Locale.CHINA, getString(R.string.cloud_service_month), 1);

        initRecordView();

        content_text.setText(content);
        CharSequence charSequence = serviceTerms.getText();
        SpannableString spannableString = new SpannableString(charSequence);
        UnderlineSpan span = new UnderlineSpan();
        // The underline covers the whole terms text, from index 0 to its length, with no span
        // flags.
        spannableString.setSpan(span, 0, charSequence.length(), 0);
        serviceTerms.setText(spannableString);

        // The pay button follows the agreement box, enabled only while it is checked; its state
        // before the first toggle is not set here.
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pay_btn.setEnabled(true);
            } else {
                pay_btn.setEnabled(false);
            }
        });
    }

    /**
     * Reloads both price sets for the camera's device ID with a loading indicator. Both callbacks
     * return early when the activity is destroyed or finishing, so they never touch the views of a
     * closed screen; in that case the indicator is not dismissed here.
     */
    private void getCloudServiceInfo() {
        showLoading();
        FenrofenUser.getInstance().getCloudServiceInfo(mCameraInfo.getDeviceID(), new ICloudServiceCallback() {
            @Override
            public void onSuccess(CloudServiceInfo cloudServiceInfo) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                dismissLoading();
                // Replaces the objects read by onRefreshPriceContent and getMoney; no label is
                // redrawn in this callback, so the new prices take effect at the next refresh
                // call.
                mEventCloudInfo = cloudServiceInfo.getEventCloudPriceInfo();
                mDayCloudInfo = cloudServiceInfo.getContinueCloudPriceInfo();
            }

            @Override
            public void onError(int error, String message) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                dismissLoading();
                showToast(message);
            }
        });
    }

    /**
     * 初始化时长和录像类型可选项
     */
    private void initRecordView() {
        // The array needs at least three ints; indexes 0, 1 and 2 match the first, second and
        // third retention buttons and the "what" codes 0, 1 and 2 passed to the price methods.
        int[] serverTimesFormat = getResources().getIntArray(R.array.record_time_array);
        record_three_btn.setText(String.format(Locale.CHINA, getString(R.string.cloud_service_days), serverTimesFormat[0]));
        record_week_btn.setText(String.format(Locale.CHINA, getString(R.string.cloud_service_days), serverTimesFormat[1]));
        record_month_btn.setText(String.format(Locale.CHINA, getString(R.string.cloud_service_days), serverTimesFormat[2]));
        // This default is set before the listener below is attached, so it triggers no price
        // refresh; the cs2 block further down may replace it.
        record_type_rg.check(R.id.record_three_btn);
        record_time_des.setText(String.format(Locale.CHINA, getString(R.string.cloud_service_record_time_des), serverTimesFormat[0]));
        // A retention change keeps the month count, so only the duration text and price are
        // refreshed, using the buy type and recording type read from the other groups.
        record_type_rg.setOnCheckedChangeListener((group, checkedId) -> {
            int type = month_buy_btn.isChecked() ? 0 : 1;
            int recordType = rb_record_type_event.isChecked() ? 0 : 1;
            RadioButton btn = group.findViewById(checkedId);
            int rb_id = btn.getId();
            if (rb_id == R.id.record_three_btn) {
                record_time_des.setText(String.format(Locale.CHINA, getString(R.string.cloud_service_record_time_des), serverTimesFormat[0]));
                onRefreshPriceContent(type, 0, recordType);
            } else if (rb_id == R.id.record_week_btn) {
                record_time_des.setText(String.format(Locale.CHINA, getString(R.string.cloud_service_record_time_des), serverTimesFormat[1]));
                onRefreshPriceContent(type, 1, recordType);
            } else if (rb_id == R.id.record_month_btn) {
                record_time_des.setText(String.format(Locale.CHINA, getString(R.string.cloud_service_record_time_des), serverTimesFormat[2]));
                onRefreshPriceContent(type, 2, recordType);
            }
        });

        buy_type_rg.check(R.id.month_buy_btn);
        // Switching to monthly shows and enables plus/minus and restores lastMonth into the tag
        // before onRefreshContent(0) reformats and clamps it; yearly hides them and
        // onRefreshContent(1) forces the count to 1. Example: at 5 months, yearly then monthly
        // again restores 5, because the yearly branch never writes lastMonth.
        buy_type_rg.setOnCheckedChangeListener((group, checkedId) -> {
            int what;
            if (record_three_btn.isChecked()) {
                what = 0;
            } else if (record_week_btn.isChecked()) {
                what = 1;
            } else {
                what = 2;
            }
            int recordType = rb_record_type_event.isChecked() ? 0 : 1;
            RadioButton button = group.findViewById(checkedId);
            int rb_id = button.getId();
            if (rb_id == R.id.month_buy_btn) {
                findViewById(R.id.increase).setEnabled(true);
                findViewById(R.id.increase).setVisibility(View.VISIBLE);
                findViewById(R.id.reduce_text).setEnabled(true);
                findViewById(R.id.reduce_text).setVisibility(View.VISIBLE);
                // lastMonth is 0 only if onRefreshContent(0) has never run, and then the tag keeps
                // its current value.
                if (lastMonth != 0) {
                    content_text.setText(String.valueOf(lastMonth));
                    content_text.setTag(lastMonth);
                }
                onRefreshContent(0);
                onRefreshPriceContent(0, what, recordType);

            } else if (rb_id == R.id.year_buy_btn) {
                findViewById(R.id.increase).setEnabled(false);
                findViewById(R.id.increase).setVisibility(View.INVISIBLE);
                findViewById(R.id.reduce_text).setEnabled(false);
                findViewById(R.id.reduce_text).setVisibility(View.INVISIBLE);
                onRefreshContent(1);
                onRefreshPriceContent(1, what, recordType);
            }
        });

        rp_record_type.check(R.id.rb_record_type_event);
        // A recording type change redraws the count text for the current buy type and reprices
        // with the newly checked type code.
        rp_record_type.setOnCheckedChangeListener((group, checkedId) -> {
            int what;
            if (record_three_btn.isChecked()) {
                what = 0;
            } else if (record_week_btn.isChecked()) {
                what = 1;
            } else {
                what = 2;
            }

            int type = month_buy_btn.isChecked() ? 0 : 1; // 0:月购买 1:年购买
            RadioButton button = group.findViewById(checkedId);
            int rb_id = button.getId();
            if (rb_id == R.id.rb_record_type_event) {
                onRefreshContent(type);
                onRefreshPriceContent(type, what, 0);

            } else if (rb_id == R.id.rb_record_type_day) {
                onRefreshContent(type);
                onRefreshPriceContent(type, what, 1);
            }
        });

        //初始化，按 cs2 的二进制位显示可选项
        int showFlag = mCameraInfo.getCs2();
        // The value -1 is handled alone: the second retention option is forced and the first and
        // third hidden, while both recording types stay visible. The listeners are already
        // attached, so the check calls here and below fire them and refresh the price.
        if (showFlag == -1) {
            record_type_rg.check(R.id.record_week_btn);
            record_three_btn.setVisibility(View.GONE);
            record_month_btn.setVisibility(View.GONE);
        } else {
            // The binary text is left-padded to eight characters so the fixed indexes below count
            // from the left of an eight-character string; text of eight or more characters gets no
            // padding. Example: "110001" becomes "00110001", which hides the third retention
            // option (index 1) and continuous recording (index 6), and keeps the first two
            // retention options and event recording.
            String showValueStr = CommonUtils.decimalToBinary(showFlag);
            StringBuilder fillZeroStr = new StringBuilder();
            for (int i = 0; i < 8 - showValueStr.length(); i++) {
                fillZeroStr.append("0");
            }
            char[] showValueChars = (fillZeroStr.append(showValueStr)).toString().toCharArray();

            if (showValueChars[3] == '0') {
                record_three_btn.setVisibility(View.GONE);
            }
            if (showValueChars[2] == '0') {
                record_week_btn.setVisibility(View.GONE);
            }
            if (showValueChars[1] == '0') {
                record_month_btn.setVisibility(View.GONE);
            }
            if (showValueChars[7] == '0') {
                rb_record_type_event.setVisibility(View.GONE);
            }
            if (showValueChars[6] == '0') {
                rb_record_type_day.setVisibility(View.GONE);
            }
            // After hiding, the first visible retention option in button order is checked, then
            // the first visible recording type; if none is visible, the earlier check stays, even
            // on a hidden button.
            if (record_three_btn.getVisibility() == View.VISIBLE) {
                record_type_rg.check(R.id.record_three_btn);
            } else if (record_week_btn.getVisibility() == View.VISIBLE) {
                record_type_rg.check(R.id.record_week_btn);
            } else if (record_month_btn.getVisibility() == View.VISIBLE) {
                record_type_rg.check(R.id.record_month_btn);
            }
            if (rb_record_type_event.getVisibility() == View.VISIBLE) {
                rp_record_type.check(R.id.rb_record_type_event);
            } else if (rb_record_type_day.getVisibility() == View.VISIBLE) {
                rp_record_type.check(R.id.rb_record_type_day);
            }
        }

        // This final refresh covers the case where no check above changed the selection and so no
        // listener ran; with monthly checked it also sets lastMonth through onRefreshContent.
        int type = month_buy_btn.isChecked() ? 0 : 1; // 0:月购买 1:年购买
        int recordType = rb_record_type_event.isChecked() ? 0 : 1;
        int what = record_three_btn.isChecked() ? 0 : record_week_btn.isChecked() ? 1 : 2;
        onRefreshPriceContent(type, what, recordType);
        onRefreshContent(type);
    }

    @OnClick(R.id.reduce_text)
    public void onReduceClick() {
        int type = month_buy_btn.isChecked() ? 0 : 1;
        int recordType = rb_record_type_event.isChecked() ? 0 : 1;
        int what = record_three_btn.isChecked() ? 0 : record_week_btn.isChecked() ? 1 : 2;

        // The tag is decremented first, then onRefreshContent clamps it to 1..11 and updates both
        // buttons before the price is computed, so the total always uses the clamped count.
        int month = (int) content_text.getTag();
        content_text.setTag((month - 1));
        onRefreshContent(type);
        onRefreshPriceContent(type, what, recordType);
    }

    @OnClick(R.id.increase)
    public void onIncreaseClick() {
        int type = month_buy_btn.isChecked() ? 0 : 1;
        int recordType = rb_record_type_event.isChecked() ? 0 : 1;
        int what = record_three_btn.isChecked() ? 0 : record_week_btn.isChecked() ? 1 : 2;

        // Same order as the minus click. Example: at 10 the tag becomes 11, onRefreshContent
        // disables plus, and the total becomes the monthly unit price times 11.
        int month = (int) content_text.getTag();
        content_text.setTag((month + 1));
        onRefreshContent(type);
        onRefreshPriceContent(type, what, recordType);
    }

    /**
     * 刷新：单价 月，年 ，根据选中项刷新-金额
     *
     * @param type       0 月购买 1 年购买
     * @param what       0 3天 1 7天 2 30天
     * @param recordType 0 事件云录像 1 24小时云录像
     */
    private void onRefreshPriceContent(int type, int what, int recordType) {
        // price is the unit price for the chosen buy type, while priceMonth and priceYear are both
        // loaded in every branch so the two buy buttons can be relabelled for the current
        // retention and recording type. Any "what" other than 0 or 1 falls to the third option,
        // and any type other than 0 is treated as yearly.
        BigDecimal price, priceMonth, priceYear;
        if (recordType == 0) {
            // 事件云录像
            if (type == 0) {
                //月购买
                switch (what) {
                    case 0:
                        //3
                        price = mEventCloudInfo.getThreeM();
                        priceMonth = mEventCloudInfo.getThreeM();
                        priceYear = mEventCloudInfo.getThreeY();
                        break;
                    case 1:
                        //7
                        price = mEventCloudInfo.getSevenM();
                        priceMonth = mEventCloudInfo.getSevenM();
                        priceYear = mEventCloudInfo.getSevenY();
                        break;
                    default:
                        //30
                        price = mEventCloudInfo.getThirtyM();
                        priceMonth = mEventCloudInfo.getThirtyM();
                        priceYear = mEventCloudInfo.getThirtyY();
                        break;
                }
            } else {
                switch (what) {
                    case 0:
                        //3
                        price = mEventCloudInfo.getThreeY();
                        priceMonth = mEventCloudInfo.getThreeM();
                        priceYear = mEventCloudInfo.getThreeY();
                        break;
                    case 1:
                        //7
                        price = mEventCloudInfo.getSevenY();
                        priceMonth = mEventCloudInfo.getSevenM();
                        priceYear = mEventCloudInfo.getSevenY();
                        break;
                    default:
                        //30
                        price = mEventCloudInfo.getThirtyY();
                        priceMonth = mEventCloudInfo.getThirtyM();
                        priceYear = mEventCloudInfo.getThirtyY();
                        break;
                }
            }

        } else {
            // 24小时云录像
            if (type == 0) {
                //月购买
                switch (what) {
                    case 0:
                        //3
                        price = mDayCloudInfo.getThreeM();
                        priceMonth = mDayCloudInfo.getThreeM();
                        priceYear = mDayCloudInfo.getThreeY();
                        break;
                    case 1:
                        //7
                        price = mDayCloudInfo.getSevenM();
                        priceMonth = mDayCloudInfo.getSevenM();
                        priceYear = mDayCloudInfo.getSevenY();
                        break;
                    default:
                        //30
                        price = mDayCloudInfo.getThirtyM();
                        priceMonth = mDayCloudInfo.getThirtyM();
                        priceYear = mDayCloudInfo.getThirtyY();
                        break;
                }
            } else {
                switch (what) {
                    case 0:
                        //3
                        price = mDayCloudInfo.getThreeY();
                        priceMonth = mDayCloudInfo.getThreeM();
                        priceYear = mDayCloudInfo.getThreeY();
                        break;
                    case 1:
                        //7
                        price = mDayCloudInfo.getSevenY();
                        priceMonth = mDayCloudInfo.getSevenM();
                        priceYear = mDayCloudInfo.getSevenY();
                        break;
                    default:
                        //30
                        price = mDayCloudInfo.getThirtyY();
                        priceMonth = mDayCloudInfo.getThirtyM();
                        priceYear = mDayCloudInfo.getThirtyY();
                        break;
                }
            }
        }
        // Only visible buy buttons are relabelled, with the formatted price, a slash and the month
        // or year unit string.
        if (month_buy_btn.getVisibility() == View.VISIBLE) {
            month_buy_btn.setText(String.format(Locale.CHINA, mMoneyPriceFormat, priceMonth.toString()) + "/" + getString(R.string.cloud_service_month_unit));
        }
        if (year_buy_btn.getVisibility() == View.VISIBLE) {
            year_buy_btn.setText(String.format(Locale.CHINA, mMoneyPriceFormat, priceYear.toString()) + "/" + getString(R.string.cloud_service_year_unit));
        }

        // 累计金额
        int times = type == 0 ? (int) content_text.getTag() : 1;
        price = price.multiply(new BigDecimal(times));
        price_tv.setText(String.format(Locale.CHINA, mMoneyPriceFormat, price.toString()));
    }

    /**
     * 录像单价，根据选中项获取-金额
     *
     * @param type       0 月购买 1 年购买
     * @param what       0 3天 1 7天 2 30天
     * @param recordType 0 事件云录像 1 24小时云录像
     */
    public BigDecimal getMoney(int type, int what, int recordType) {

        // Same lookup as onRefreshPriceContent without touching any view, so the amount sent to
        // payment matches the displayed total when the same codes and tag are used.
        BigDecimal price;

        if (recordType == 0) {
            if (type == 0) {
                //月购买
                switch (what) {
                    case 0:
                        //3
                        price = mEventCloudInfo.getThreeM();

                        break;
                    case 1:
                        //7
                        price = mEventCloudInfo.getSevenM();

                        break;
                    default:
                        //30
                        price = mEventCloudInfo.getThirtyM();
                        break;
                }
            } else {
                //年购买
                switch (what) {
                    case 0:
                        //3
                        price = mEventCloudInfo.getThreeY();
                        break;
                    case 1:
                        //7
                        price = mEventCloudInfo.getSevenY();
                        break;
                    default:
                        //30
                        price = mEventCloudInfo.getThirtyY();
                        break;
                }
            }
        } else {
            if (type == 0) {
                //月购买
                switch (what) {
                    case 0:
                        //3
                        price = mDayCloudInfo.getThreeM();
                        break;
                    case 1:
                        //7
                        price = mDayCloudInfo.getSevenM();
                        break;
                    default:
                        //30
                        price = mDayCloudInfo.getThirtyM();
                        break;
                }
            } else {
                //年购买
                switch (what) {
                    case 0:
                        //3
                        price = mDayCloudInfo.getThreeY();
                        break;
                    case 1:
                        //7
                        price = mDayCloudInfo.getSevenY();
                        break;
                    default:
                        //30
                        price = mDayCloudInfo.getThirtyY();
                        break;
                }
            }
        }

        // Here any type other than 1 counts as monthly, while onRefreshPriceContent treats any
        // type other than 0 as yearly; for the codes 0 and 1 they agree.
        int times = type != 1 ? (int) content_text.getTag() : 1;
        price = price.multiply(new BigDecimal(times));
        return price;
    }

    /**
     * For monthly, button states come from the raw tag (minus off at 1, plus off at 11), then the
     * tag is clamped to 1..11 and shown with the singular month string for 1 and the plural one
     * otherwise. Example: a tag of 0 disables nothing but is reset to 1 and shown as one month.
     */
    private void onRefreshContent(int type) {
        int month = (int) content_text.getTag();
        if (type == 0) {
            if (month == 1) {
                findViewById(R.id.reduce_text).setEnabled(false);
            } else {
                findViewById(R.id.reduce_text).setEnabled(true);
            }
            if (month == 11) {
                findViewById(R.id.increase).setEnabled(false);
            } else {
                findViewById(R.id.increase).setEnabled(true);
            }
            if (month <= 1) {
                content_text.setTag(1);
                String content = String.format(Locale.CHINA, getString(R.string.cloud_service_month), 1);
                content_text.setText(content);
            } else if (month >= 11) {
                content_text.setTag(11);
                String content = String.format(Locale.CHINA, getString(R.string.cloud_service_months), 11);
                content_text.setText(content);
            } else {
                content_text.setTag(month);
                String content = String.format(Locale.CHINA, getString(R.string.cloud_service_months), month);
                content_text.setText(content);
            }
            // lastMonth gets the value read from the tag before clamping; the buy type listener
            // uses it to restore the count after a yearly selection.
            lastMonth = month;
        } else {
            // For yearly the count is fixed at 1 so both price methods charge one year, and
            // lastMonth is left as it was.
            month = 1;
            content_text.setTag(month);
            String content = String.format(Locale.CHINA, getString(R.string.cloud_year_format), month);
            content_text.setText(content);

            // 禁用 ＋ - 号
            findViewById(R.id.reduce_text).setEnabled(false);
            findViewById(R.id.increase).setEnabled(false);
        }
    }

    @OnClick(R.id.pay_btn)
    public void onPayClick() {
        int recordTimeType;
        if (record_three_btn.isChecked()) {
            recordTimeType = 0;
        } else if (record_week_btn.isChecked()) {
            recordTimeType = 1;
        } else {
            recordTimeType = 2;
        }
        int type = rb_record_type_event.isChecked() ? 0 : 1;
        int buyType = month_buy_btn.isChecked() ? 0 : 1;

        // The purchase count from the tag; for yearly it is 1 because onRefreshContent(1) resets
        // the tag.
        int amount = (int) content_text.getTag();
        // The total is recomputed from the current selection rather than read from price_tv, with
        // retention passed as "what" and recording type last.
        BigDecimal money = getMoney(buyType, recordTimeType, type);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // buyType: 0:月购买 1:年购买
        bundle.putInt("buyType", buyType);
        bundle.putSerializable("CameraInfo", mCameraInfo);
        bundle.putInt("recordType", type); //纪录类型 0:事件 1:全时
        bundle.putInt("recordTimeType", recordTimeType); //纪录保存时间 0:3天 1:7天 2:30天
        bundle.putInt("amount", amount); //购买个数
        bundle.putString("money", money.toString()); //总金额
        intent.putExtras(bundle);
        // Request code 40 is the one onActivityResult checks; the statistics event below is
        // recorded after the launch call whatever the payment result.
        startActivityForResult(intent, 40);
        //添加统计
        Map datas = new HashMap<>();
        String storageType = "";
        switch (type) {
            case 0:
                storageType = "eventstorage";
                break;
            case 1:
                storageType = "fullstorage";
                break;
        }
        String serverTime = "";
        switch (recordTimeType) {
            case 0:
                serverTime = "3d";
                break;
            case 1:
                serverTime = "7d";
                break;
            case 2:
                serverTime = "30d";
                break;
        }
        datas.put("serverTime", serverTime);
        datas.put("storageType", storageType);
        datas.put("payMoney", amount + "");
        StatInterface.getInstance().addData(datas, "070504");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 40 is handled, and the returned intent is kept for finish().
        // A "home" value of 1 closes this screen, forwarding that intent; any other value,
        // including a missing key, which getInt reads as 0, reloads the prices.
        if (requestCode == 40 && resultCode == Activity.RESULT_OK) {
            backIntent = data;
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    int home = bundle.getInt("home");
                    if (home == 1) {
                        finish();
                    } else {
                        getCloudServiceInfo();
                    }
                }
            }
        }
    }

    public static String doubleToString(double value) {
        // Gives exactly two decimals and no grouping, e.g. 3.5 becomes "3.50"; a DecimalFormat
        // built from a pattern uses the default locale's symbols, so the separator may be a comma.
        return new DecimalFormat("0.00").format(value);
    }

    @Override
    public void finish() {
        // Passes the payment screen's result on to this activity's caller as RESULT_OK; with no
        // stored result, the result is left unchanged.
        if (null != backIntent) {
            setResult(Activity.RESULT_OK, backIntent);
        }
        super.finish();
    }
}
