/*
 * Shows a device's cloud-plan explanation as two tip texts plus a help dialog. initView reads the
 * CameraInfo extra, builds the second tip at once with setTextTwo and starts initCloud, which
 * fetches promotion data for the device's tp and fills the first tip when the callback returns.
 * Both tips turn substrings of a formatted string resource into colored ClickableSpans. Tapping
 * the serial number or the after-sale email copies it to the clipboard, and tapping the plan
 * detail text opens CloudPlanActivity. The question icon in the title bar opens customDialog.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class CloudExActivity extends BaseActivity {
    /**
     * Read from the "cameraInfo" extra in initView; the promotion request and the spans
     * dereference it, so the launching intent must supply it.
     */
    public CameraInfo cameraInfo;
    private TextView mTvTipOne;
    private TextView mTvTipTwo;
    /**
     * Resolved once from color_main and reused for every highlight span and HTML font tag.
     */
    private int color_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_ex);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_cloud_plan));
        cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.ic_cloud_question);
        mTvTipOne = findViewById(R.id.tv_tip_one);
        mTvTipTwo = findViewById(R.id.tv_tip_two);
        color_2 = getResources().getColor(R.color.color_main);
        // initCloud only starts a request, so setTextTwo fills the second tip while the first is
        // still loading.
        initCloud();
        setTextTwo();
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog();
            }
        });
    }

    /**
     * Example: if the template formats to "Tap here to change" with detail "here", distText is
     * "Tap " and both spans cover 4..8. The template must contain a placeholder, otherwise indexOf
     * returns -1 and substring throws; indexOf takes the first match, so the detail text must not
     * appear earlier in the template.
     */
    private void setTextTwo() {
        String textFullContent = getResources().getString(R.string.device_cloud_plan_two_detail);
        String contentAll = "" + getString(R.string.device_cloud_plan_two);
        String content = String.format(contentAll, textFullContent);
        ClickableSpan detailSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Bundle bd = new Bundle();
                    bd.putBoolean("exChange", true);
                    bd.putSerializable("cameraInfo", cameraInfo);
                    // Passes exChange=true and the same camera, with request code 40.
                    start2ActivityForResult(CloudPlanActivity.class, bd, 40);
                }
            }
        };
        String distText = content.substring(0, content.indexOf(textFullContent));
        // Appending the two halves rebuilds content unchanged; the split only yields distText's
        // length for placing the spans.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(distText);
        span.append(content.substring(content.indexOf(textFullContent)));
        span.setSpan(detailSpan, distText.length(), distText.length() + textFullContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color_2);
        span.setSpan(foregroundColorSpan, distText.length(), distText.length() + textFullContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
        mTvTipTwo.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTipTwo.setText(span);
    }

    /**
     * Requests promotion data for a one-element list holding the device's tp; dismissLoading runs
     * first in both callbacks.
     */
    private void initCloud() {
        showLoading();
        List<String> tpList = new ArrayList<>();
        tpList.add(cameraInfo.getTp());
        FenrofenUser.getInstance().getPromotion(tpList, new IStringResultCallback() {
            @Override
            public void onSuccess(String tp) {
                dismissLoading();
                // Stays empty when the response is null, parses to no items, or has no after-sale
                // info or a blank email; only the first item is read.
                String AfterSaleEmail = "";
                if (tp != null) {
                    List<CloudInfoBean> dataList = GsonUtil.fromJson(tp, new TypeToken<List<CloudInfoBean>>() {
                    });
                    if (dataList != null && dataList.size() > 0) {
                        if (dataList.get(0).getAfterSaleInfo() != null) {
                            if (!TextUtils.isEmpty(dataList.get(0).getAfterSaleInfo().getEmail())) {
                                AfterSaleEmail = dataList.get(0).getAfterSaleInfo().getEmail();
                            }
                        }
                    }
                }
                String dealText = cameraInfo.getSnNum();
                String contentAll = "" + getString(R.string.device_cloud_plan_one);
                // The template receives the serial number first and the email second.
                String content = String.format(contentAll, dealText, AfterSaleEmail);
                ClickableSpan detailSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (!NoDoubleClickUtil.isDoubleClick()) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(dealText);
                            showToast(getString(R.string.toast_copy_success));
                        }
                    }
                };
                // Copied into a local that is never reassigned, because AfterSaleEmail is
                // reassigned above and so cannot be captured by the anonymous span class.
                String afterSaleEmail = AfterSaleEmail;
                ClickableSpan emailSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (!NoDoubleClickUtil.isDoubleClick()) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(afterSaleEmail);
                            showToast(getString(R.string.toast_copy_success));
                        }
                    }
                };
                // Same split as in setTextTwo: the serial number's first occurrence in content
                // marks the copyable, colored range.
                String distText = content.substring(0, content.indexOf(dealText));
                SpannableStringBuilder span = new SpannableStringBuilder();
                span.append(distText);
                span.append(content.substring(content.indexOf(dealText)));
                span.setSpan(detailSpan, distText.length(), distText.length() + dealText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Skipped for an empty email because indexOf("") returns 0, which would place a
                // zero-length span at the start.
                if (!TextUtils.isEmpty(AfterSaleEmail)) {
                    span.setSpan(emailSpan, content.indexOf(afterSaleEmail), content.indexOf(afterSaleEmail) + afterSaleEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color_2);
                span.setSpan(foregroundColorSpan, distText.length(), distText.length() + dealText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(AfterSaleEmail)) {
                    // A span object can only cover one range, so the email gets its own
                    span.setSpan(new ForegroundColorSpan(color_2), content.indexOf(afterSaleEmail), content.indexOf(afterSaleEmail) + afterSaleEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTvTipOne.setMovementMethod(LinkMovementMethod.getInstance());
                mTvTipOne.setText(span);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                // On failure the serial number is colored through HTML font tags but is not
                // clickable, and the email slot gets an empty font element so the template still
                // receives two arguments.
                mTvTipOne.setText(Html.fromHtml(String.format(getString(R.string.device_cloud_plan_one),
                        "<font color='" + color_2 + "'>" + cameraInfo.getSnNum() + "</font>",
                        "<font color='" + color_2 + "'>" + "</font>")));
            }
        });
    }

    /**
     * Builds a new dialog from cloud_ex_dialog on each tap, coloring the trailing fragment of two
     * lines with color_2 through HTML font tags.
     */
    public void customDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyMiddleDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.cloud_ex_dialog, null, false);
        TextView tvCloud2 = view.findViewById(R.id.tv_cloud2);
        TextView tvCloud5 = view.findViewById(R.id.tv_cloud_five);
        tvCloud2.setText(Html.fromHtml(String.format(getString(R.string.device_cloud_plan_cloud_two), "<font color='" + color_2 + "'>" + getString(R.string.device_cloud_plan_cloud_two_two) + "</font>")));
        tvCloud5.setText(Html.fromHtml(getString(R.string.device_cloud_plan_cloud_six) + "<font color='" + color_2 + "'>" + getString(R.string.device_cloud_plan_cloud_six_two) + "</font>"));
        builder.setView(view).show();
    }
}
