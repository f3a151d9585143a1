/*
 * Lets the user pick a country or region and returns it to the caller. The presenter loads the
 * region data from the launch bundle. The list starts as grouped sections, with a letter index bar
 * that scrolls to a group, and typing in the search box swaps in a flat filtered list. The grouped
 * adapter (through the SelectRegionCallback interface) and the flat adapters (through onItemClick)
 * both end in selectRegionCallback, which finishes with RESULT_OK and the chosen RegionInfo.
 */
package com.dormelin.weeye.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.RegionGroup;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SelectRegionView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.DaggerRegionComponent;
import com.dormelin.weeye.di.modules.RegionModule;
import com.dormelin.weeye.presenter.RegionContract;
import com.dormelin.weeye.presenter.RegionPresenter;
import com.dormelin.weeye.view.adapter.RegionAdapter;
import com.dormelin.weeye.view.adapter.SearchRegionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegionActivity extends BaseActivity implements RegionContract.View, RegionAdapter.SelectRegionCallback{

    @BindView(R.id.rv_region)
    RecyclerView recyclerRegion;
    @Inject
    RegionPresenter presenter;
    @BindView(R.id.select_region_view)
    SelectRegionView selectRegionView;
    /**
     * Kept so the grouped list can be put back when the search box is cleared, and so the index
     * bar can read its groups.
     */
    RegionAdapter regionAdapter;
    @BindView(R.id.et_region_search)
    EditText etRegionSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        DaggerRegionComponent.builder().regionModule(new RegionModule(this)).build().inject(this);
        initData(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Intent extras, when present, replace the argument, so a restored screen still reads its
        // launch extras; when there are neither, finish is called.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            savedInstanceState=extras;
        }
        if (savedInstanceState==null){
            finish();
        }
        presenter.initData(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.user_country));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRegion.setLayoutManager(layoutManager);
        // The grouped adapter gets the presenter's group list, with this activity as its selection
        // callback.
        regionAdapter = new RegionAdapter(this, presenter.getRegionBean().getRegionGroupList(), this);
        recyclerRegion.setAdapter(regionAdapter);
        initEvent();
        etRegionSearch.setVisibility(View.VISIBLE);
        etRegionSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full list is shown only when the field is empty.
                if (s.length() == 0){
                    // With an empty box, English and Chinese get the grouped list and index bar
                    // back; other languages get a flat list of all regions with the index bar
                    // hidden.
                    if (presenter.getCurLanguage().equals("en") || presenter.getCurLanguage().equals("zh")){
                        recyclerRegion.setAdapter(regionAdapter);
                        selectRegionView.setVisibility(View.VISIBLE);
                    }else{
                        SearchRegionAdapter searchRegionAdapter = new SearchRegionAdapter(RegionActivity.this);
                        searchRegionAdapter.setNewData(presenter.getRegions());
                        searchRegionAdapter.setOnItemClickListener(((adapter, view, position) -> {
                            onItemClick(adapter,position);
                        }));
                        recyclerRegion.setAdapter(searchRegionAdapter);
                        selectRegionView.setVisibility(View.GONE);
                    }
                }else {
                    // Each non-empty change builds a new flat adapter over the filtered regions
                    // and hides the index bar.
                    SearchRegionAdapter searchRegionAdapter = new SearchRegionAdapter(RegionActivity.this);
                    searchRegionAdapter.setNewData(getSearchData());
                    searchRegionAdapter.setOnItemClickListener(((adapter, view, position) -> {
                        onItemClick(adapter,position);
                    }));
                    recyclerRegion.setAdapter(searchRegionAdapter);
                    selectRegionView.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The match is a case-insensitive substring test on either the region name or the display
     * name. For example, "GER " becomes "ger" and keeps every region whose name contains it. The
     * order follows presenter.getRegions().
     */
    private ArrayList<RegionInfo> getSearchData() {
        String searchStr = etRegionSearch.getText().toString().trim().toLowerCase();
        ArrayList<RegionInfo> infos = new ArrayList<>();
        for (RegionInfo regionInfo : presenter.getRegions()) {
            if (regionInfo.getRegionName().toLowerCase().contains(searchStr) || regionInfo.getRegionDisplayName().toLowerCase().contains(searchStr)){
                infos.add(regionInfo);
            }
        }
        return infos;
    }

    /**
     * Taps in the flat list turn the row into its RegionInfo and finish along the same path as the
     * grouped list.
     */
    private void onItemClick(BaseQuickAdapter<RegionInfo, ? extends BaseViewHolder> adapter, int position) {
        RegionInfo item = adapter.getItem(position);
        selectRegionCallback(item);
    }

    private void initEvent() {
        selectRegionView.setWORDS(presenter.getRegionBean().getinitialsNames());
        selectRegionView.setOnIndexChangeListener(letter -> {
            List<RegionGroup> regionGroupList = regionAdapter.getData();
            // An empty or missing group list makes a letter tap do nothing, as does a letter that
            // matches no group.
            if (regionGroupList == null || regionGroupList.size()<=0){
                return;
            }
            int position = 0;
            for (RegionGroup rgBean : regionGroupList) {
                if (rgBean.getFirstLetter().equals(letter)){
                    RecyclerView.LayoutManager manager = recyclerRegion.getLayoutManager();
                    if (manager instanceof LinearLayoutManager){
                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                        layoutManager.scrollToPositionWithOffset(position, 0);
                        return;
                    }
                }
                // Each group takes one header row plus one row per region. If A holds 3 regions
                // and B holds 2, B's header sits at position 4.
                position += rgBean.getRegions().size()+1;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void selectRegionCallback(RegionInfo info) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the choice as a Serializable under the key "regionInfo".
        bundle.putSerializable("regionInfo",info);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

}
