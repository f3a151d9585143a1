/*
 * Shows the stored test runs for one device and test case type, newest first. initView reads the
 * device id and case type from the intent and wires the RecyclerView to TestReportAdapter over
 * caseList. It then runs loadCases, a raw SQL query on TestDatabase, on a background thread. The
 * rows are moved into caseList on the UI thread, and the empty label is shown or hidden from the
 * list size.
 */
package com.dormelin.weeye.test;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.databinding.ActivityReportListBinding;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.test.db.TestDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored runs of one test case on one device ("iot" and "multi" name the device-less cases).
 */
public class ReportListActivity extends BaseActivity {

    private ActivityReportListBinding binding;
    /**
     * Filled in place on the UI thread after each load; the adapter is built over it and notified
     * after each change.
     */
    private final List<CaseEntity> caseList = new ArrayList<>();
    private TestReportAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        Bundle extras = getIntent().getExtras();
        String deviceId = extras == null ? null : extras.getString("deviceID");
        // Either extra can be missing; a query runs only when both are present.
        TestCaseType testCaseType = extras == null ? null : (TestCaseType) extras.getSerializable("test_case_type");
        binding.toolBar.tvTitle.setText("Test reports");
        binding.toolBar.ivBack.setOnClickListener(v -> finish());
        binding.tvTestCaseName.setText(testCaseType == null ? "" : testCaseType.getName());
        adapter = new TestReportAdapter(this, caseList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.tvNoReport.setText("No report");
        // Hidden at first; it is shown below when an extra is missing or the query returns no
        // rows.
        binding.tvNoReport.setVisibility(View.GONE);
        if (deviceId == null || testCaseType == null) {
            binding.tvNoReport.setVisibility(View.VISIBLE);
            return;
        }
        // Only the database query runs on this plain thread; the list update and view changes are
        // posted back with runOnUiThread, because views may only be touched on the UI thread.
        new Thread(() -> {
            List<CaseEntity> list = loadCases(deviceId, testCaseType.getType());
            runOnUiThread(() -> {
                // Clearing first keeps the list to just this load's rows.
                caseList.clear();
                caseList.addAll(list);
                adapter.notifyDataSetChanged();
                binding.tvNoReport.setVisibility(caseList.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    private List<CaseEntity> loadCases(String deviceId, int caseType) {
        List<CaseEntity> list = new ArrayList<>();
        // Binds deviceId and the int case type as query arguments. ORDER BY create_time DESC puts
        // a run created at 200 ahead of one created at 100.
        Cursor cursor = TestDatabase.Companion.getInstance(this).query(
                "SELECT * FROM test_case WHERE device_id = ? AND case_type = ? ORDER BY create_time DESC",
                new Object[]{deviceId, caseType});
        try {
            while (cursor.moveToNext()) {
                // end_time can be NULL, so it is checked with isNull and stored as a null Long;
                // getLong alone would not yield null.
                int endIndex = cursor.getColumnIndexOrThrow("end_time");
                list.add(new CaseEntity(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("case_type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("case_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("case_result")),
                        cursor.getString(cursor.getColumnIndexOrThrow("device_id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("create_time")),
                        cursor.isNull(endIndex) ? null : cursor.getLong(endIndex)));
            }
        } finally {
            // The finally block closes the cursor even when getColumnIndexOrThrow throws on a
            // missing column.
            cursor.close();
        }
        return list;
    }
}
