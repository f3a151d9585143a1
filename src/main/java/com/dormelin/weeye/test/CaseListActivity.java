/*
 * Lists every TestCaseType as a tappable text row. Tapping a row opens CaseSelectDeviceActivity
 * with that type as the "test_case_type" extra. Rows are built in code and added to the binding's
 * function-test layout in enum order.
 */
package com.dormelin.weeye.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.databinding.ActivityCaseListBinding;

public class CaseListActivity extends BaseActivity {

    private ActivityCaseListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, so initView can reach its views.
        binding = ActivityCaseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        binding.toolBar.tvTitle.setText("Test cases");
        binding.toolBar.ivBack.setOnClickListener(v -> finish());
        // Converts 16 dp to pixels; at density 2.0 the padding is 32 px, and the cast drops any
        // fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (TestCaseType type : TestCaseType.values()) {
            TextView item = new TextView(this);
            item.setText(type.getName());
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                Intent intent = new Intent(this, CaseSelectDeviceActivity.class);
                // The enum goes in as a Serializable extra, since Java enums are serializable.
                intent.putExtra("test_case_type", type);
                startActivity(intent);
            });
            binding.layoutFunctionTest.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
