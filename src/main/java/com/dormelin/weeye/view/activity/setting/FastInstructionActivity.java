/*
 * Shows a list of quick-start guides and opens the tapped guide's PDF address in whatever app
 * handles a view intent. The entries come from CustomUiManager.getInstruction. When that yields
 * nothing, two built-in entries are used, and their addresses depend on the SDK's API server. The
 * list is filled before it is handed to the adapter, which then binds to the recycler view.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.FastInstructionAdapter;

import java.util.ArrayList;
import java.util.List;

public class FastInstructionActivity extends BaseActivity {

    /**
     * Filled once in getInstructionData and then copied into the adapter in onCreate.
     */
    private ArrayList<CustomUiManager.Instruction> instructionList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_instruction);
        setTitle(getString(R.string.user_fast_guide));
        // Must run before addData below, otherwise the adapter would receive an empty list.
        getInstructionData();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FastInstructionAdapter adapter = new FastInstructionAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CustomUiManager.Instruction>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CustomUiManager.Instruction, ? extends BaseViewHolder> adapter, View view, int position) {
                CustomUiManager.Instruction instruction = adapter.getItem(position);
                goViewPdf(instruction.url);
            }
        });
        adapter.addData(instructionList);
        adapter.bindToRecyclerView(recyclerView);
    }

    private void getInstructionData() {
        List<CustomUiManager.Instruction> dataList = CustomUiManager.getInstruction(this);
        instructionList.addAll(dataList);
        // Defaults are added only when the configured list is empty; a single configured entry
        // suppresses both of them.
        if (instructionList.isEmpty()) {

            // The region is chosen by substring of apiServer. "eu" is checked before "us", so a
            // server string containing both takes the first address, and one containing neither
            // takes the last.
            String url1 = FenrofenSmartSdk.apiServer.contains("eu") ? "https://eu.files.example/manual/ipc2-en.pdf" : FenrofenSmartSdk.apiServer.contains("us") ? "https://us.files.example/manual/ipc2-en.pdf" : "https://asia.files.example/manual/ipc2-en.pdf";
            CustomUiManager.Instruction instruction1 = new CustomUiManager.Instruction(getString(R.string.user_fast_guide) + "1", getString(R.string.device_power_plug_camera), url1);
            instructionList.add(instruction1);

            String url2 = FenrofenSmartSdk.apiServer.contains("eu") ? "https://eu.files.example/manual/l-en2.pdf" : FenrofenSmartSdk.apiServer.contains("us") ? "https://us.files.example/manual/l-en2.pdf" : "https://asia.files.example/manual/l-en2.pdf";
            CustomUiManager.Instruction instruction2 = new CustomUiManager.Instruction(getString(R.string.user_fast_guide) + "2", getString(R.string.device_low_power_camera), url2);
            instructionList.add(instruction2);
        }
    }

    private void goViewPdf(String pdfUrl) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The address is passed to the viewer as-is, so the PDF is fetched by the app that handles
        // the intent, not by this activity.
        i.setData(Uri.parse(pdfUrl));
        startActivity(i);
    }
}
