/*
 * Lists stored screenshots (.jpg) and recordings (.mp4) in a grid grouped by time string, with an
 * edit mode for selecting and deleting files. initData scans the storage folder off the main
 * thread, turns each file into a FileInfo and sorts the results. It then gives each distinct time
 * string a section number, using the shared sectionMap and section counter; deleteImages rebuilds
 * that numbering after removing the selected files. Edit state lives in isEditStatus and
 * isSelectAll, which change through the three clicks in onClick and through the adapter's
 * SelectStatusListener callbacks. refreshPhotoIsExits switches between the delete button and the
 * empty-state text after each data change.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.GridSpacingItemDecoration;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ScreenShotsAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ScreenShotsActivity extends BaseActivity implements ScreenShotsAdapter.SelectStatusListener {

    /*截图和录像存放位置*/
    public String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();

    private static final int DELETE_PADDING = 13;
    public static final String PHOTO_SUFFIX = ".jpg";
    public static final String VIDEO_SUFFIX = ".mp4";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_select_all)
    public View layoutSelectAll;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R.id.tv_pic_none)
    public TextView ivPicNone;
    @BindView(R.id.layout_delete)
    public View layoutDelete;
    @BindView(R.id.iv_submit)
    public ImageView deleteBar;
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;



    /**
     * True while edit mode shows the select-all and delete bars; the iv_submit button toggles it.
     */
    private boolean isEditStatus;
    private boolean isSelectAll;

    private ScreenShotsAdapter adapter;

    /**
     * Maps each distinct time string to its section number, while section holds the next number to
     * give out. deleteImages resets both before renumbering.
     */
    private Map<String, Integer> sectionMap = new HashMap<>();
    private int section = 0;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * An empty id means all devices, in which case initData also reads every subfolder of the
     * storage path.
     */
    private String deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshots);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        initView();
        initData();
    }

    @Override
    public void initView() {
        // The "deviceID" extra narrows the listing to that device's subfolder.
        if (getIntent().getExtras() != null) {
            deviceId = getIntent().getExtras().getString("deviceID", "");
        }
        setTitle(getString(R.string.com_device_album));
        CustomUiManager.setToolbarDeleteIcon(this, deleteBar, 0);
        deleteBar.setVisibility(View.GONE);
        adapter = new ScreenShotsAdapter(this);
        // Lays the grid out three columns per row.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 3, adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // topPath is always scanned directly. suffix is the folder scanned next, and it equals
        // topPath when no device is set.
        String topPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH;
        String suffix = TextUtils.isEmpty(deviceId) ? DOCUMENT_SCREENSHOTS_VIDEOS_PATH : DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId;

        // If the storage folder is missing, the filter drops the single path and toSortedList
        // emits an empty list. The subscriber still runs in that case and shows the empty-state
        // text. The 100 ms delay moves the following scan, mapping and sort onto RxJava's
        // computation scheduler, off the main thread.
        compositeDisposable.add(
                Observable.just(topPath)
                        .filter(path -> new File(path).exists())
                        .subscribeOn(Schedulers.io())
                        .delay(100, TimeUnit.MILLISECONDS)
                        .map(path -> {
                            ArrayList<File> fileArray = new ArrayList<>();
                            // The first pass takes entries directly in topPath whose names contain
                            // .jpg or .mp4.
                            File[] files = new File(topPath).listFiles((dir, name) -> dir.length() > 0 &&
                                    (name.contains(PHOTO_SUFFIX) || name.contains(VIDEO_SUFFIX)));

                            if (files != null && files.length > 0) {
                                Collections.addAll(fileArray, files);
                            }

                            // With no device set, every entry of topPath is opened and its
                            // children are added, so files in any device subfolder are included.
                            // Plain files return null from listFiles and are skipped.
                            if (TextUtils.isEmpty(deviceId)) {
                                File[] files1 = new File(suffix).listFiles();
                                if (files1 != null && files1.length > 0) {
                                    for (File file : files1) {
                                        File[] files2 = file.listFiles();
                                        if (files2 != null && files2.length > 0) {
                                            Collections.addAll(fileArray, files2);
                                        }
                                    }
                                }
                            } else {
                                // With a device set, only that device's folder is listed, without
                                // filtering. The endsWith filter below removes anything that isn't
                                // an image or video, including folders.
                                File[] files1 = new File(suffix).listFiles();
                                if (files1 != null && files1.length > 0) {
                                    Collections.addAll(fileArray, files1);
                                }
                            }
                            return fileArray.size() > 0 ? fileArray.toArray(new File[fileArray.size()]) : new File[0];
                        })
                        .flatMap(Observable::fromArray)
                        .filter(file -> file.getName().endsWith(PHOTO_SUFFIX) || file.getName().endsWith(VIDEO_SUFFIX))
                        .map(file -> {
                            FileInfo fileInfo = new FileInfo();
                            fileInfo.setPath(file.getPath());
                            fileInfo.setChangeTime(file.lastModified());
                            // The time string set here is the grouping key for sections.
                            fileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, file.lastModified()));
                            return fileInfo;
                        })
                        .toSortedList()
                        .doOnSuccess(sortList -> {
                            // Sections are numbered in first-seen order, so times A, A, B, A give
                            // sections 0, 0, 1, 0. This step runs before observeOn, which means
                            // sectionMap is written on the background thread.
                            for (FileInfo fileInfo : sortList) {
                                String time = fileInfo.getTime();
                                if (!sectionMap.containsKey(time)) {
                                    fileInfo.setSection(section);
                                    sectionMap.put(time, section);
                                    section++;
                                } else {
                                    fileInfo.setSection(sectionMap.get(time));
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(sortList -> {
                            // Back on the main thread, the adapter receives the list and
                            // refreshPhotoIsExits shows either the empty view or the delete
                            // button.
                            adapter.setDatas(sortList);
                            refreshPhotoIsExits();
                        })
        );
    }

    @OnClick({R.id.tv_select_all, R.id.iv_submit, R.id.iv_delete})
    public void onClick(View view) {
        int id = view.getId();
        // Select-all flips the flag and pushes the new state into the adapter.
        if (id == R.id.tv_select_all) {
            isSelectAll = !isSelectAll;
            switchSelectAll();
        } else if (id == R.id.iv_submit) {
            if (!isEditStatus) {
                showEditor();
            } else {
                showNoEditor();
            }
        } else if (id == R.id.iv_delete) {
            // Deleting needs at least one item with a nonzero status. Otherwise a toast asks for a
            // selection and no dialog opens.
            List<FileInfo> dataList = adapter.getChildFileInfos();
            if (dataList == null || dataList.size() <= 0 || !isPhotoSelect(dataList)) {
                showToast(R.string.toast_unselect);
                return;
            }
            // The OK button hands over the dialog so deleteImages can dismiss it once the work
            // finishes.
            CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.alert_delete_file_sure),
                    getString(R.string.com_ok), (dialog, i) -> deleteImages(dialog, dataList),
                    getString(R.string.com_cancel), (dialog, i) -> dialog.dismiss(), true);
        }
    }

    /**
     * Returns true as soon as any item has a nonzero status, which is the same test deleteImages
     * uses to choose what to delete.
     */
    public boolean isPhotoSelect(List<FileInfo> fileInfos) {
        for (FileInfo fileInfo : fileInfos) {
            if (fileInfo.getStatus() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * On the io scheduler, each item with a nonzero status has its file deleted and is dropped
     * from the stream, and the remaining items are collected as the new list. For example, if 2 of
     * 5 items are selected, 3 remain and the toast shows because 3 < 5.
     */
    private void deleteImages(DialogInterface dialog, List<FileInfo> dataList) {
        compositeDisposable.add(
                Observable.just(dataList)
                        .subscribeOn(Schedulers.io())
                        .flatMap(Observable::fromIterable)
                        .filter(fileInfo -> {
                            if (fileInfo.getStatus() != 0) {
                                File file = new File(fileInfo.getPath());
                                if (file.exists()) {
                                    file.delete();
                                }
                                return false;
                            }
                            return true;
                        })
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                sortList -> {
                                    // Sections are renumbered from 0 over the survivors, so the
                                    // numbers stay contiguous even when a whole group disappears.
                                    section = 0;
                                    sectionMap.clear();
                                    for (FileInfo fileInfo : sortList) {
                                        String time = fileInfo.getTime();
                                        if (!sectionMap.containsKey(time)) {
                                            fileInfo.setSection(section);
                                            sectionMap.put(time, section);
                                            section++;
                                        } else {
                                            fileInfo.setSection(sectionMap.get(time));
                                        }
                                    }
                                    // Leaves edit mode without refreshing the list, since setDatas
                                    // supplies the new data right after.
                                    showNoEditor(false);
                                    adapter.setDatas(sortList);

                                    dialog.dismiss();
                                    // The success toast appears only if at least one item was
                                    // removed from the list.
                                    if (sortList.size() < dataList.size()) {
                                        showToast(R.string.toast_delete_success);
                                    }
                                    refreshPhotoIsExits();
                                },
                                throwable -> {
                                    dialog.dismiss();
                                })
        );
    }

    /**
     * Applies isSelectAll to the icon, to the adapter's select status (1 for all, 0 for none) and
     * to the label.
     */
    private void switchSelectAll() {
        if (isSelectAll) {
            ivSelectAll.setImageResource(R.drawable.ic_mode_selected);
            adapter.setSelectStatus(1);
            tvSelectAll.setText(getString(R.string.msg_alarm_detail_unselect_all));
        } else {
            ivSelectAll.setImageResource(R.drawable.ic_mode_select);
            adapter.setSelectStatus(0);
            tvSelectAll.setText(getString(R.string.com_select_all));
        }
    }

    /**
     * Shows the delete button only when the adapter has child items, and shows the empty-state
     * text otherwise.
     */
    private void refreshPhotoIsExits() {
        if (adapter.getChildFileInfos() != null && adapter.getChildFileInfos().size() > 0) {
            deleteBar.setVisibility(View.VISIBLE);
            ivPicNone.setVisibility(View.GONE);
        } else {
            deleteBar.setVisibility(View.GONE);
            ivPicNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEditor() {
        isEditStatus = true;
        layoutSelectAll.setVisibility(View.VISIBLE);
        layoutDelete.setVisibility(View.VISIBLE);
        CustomUiManager.setToolbarDeleteIcon(this, deleteBar, 1);
        adapter.refreshEditStatus(true);
    }

    /*显示非编辑模状态*/
    private void showNoEditor() {
        showNoEditor(true);
    }

    /**
     * The flag tells the adapter whether to refresh its list, and deleteImages passes false.
     * Leaving edit mode also clears select-all and re-checks the empty state.
     */
    private void showNoEditor(boolean isNeedRefreshList) {
        isEditStatus = false;
        layoutSelectAll.setVisibility(View.GONE);
        layoutDelete.setVisibility(View.GONE);
        CustomUiManager.setToolbarDeleteIcon(this, deleteBar, 0);
        adapter.refreshEditStatus(false, isNeedRefreshList);
        resetSelectAll();
        refreshPhotoIsExits();
    }

    /*重置全选框状态*/
    private void resetSelectAll() {
        isSelectAll = false;
        switchSelectAll();
    }

    @Override
    public void showAllSelected() {
        isSelectAll = true;
        ivSelectAll.setImageResource(R.mipmap.icon_select_p);
        tvSelectAll.setText(getString(R.string.msg_alarm_detail_unselect_all));
    }

    @Override
    public void showAllNotSelected() {
        isSelectAll = false;
        ivSelectAll.setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
        tvSelectAll.setText(getString(R.string.com_select_all));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables stops a pending scan or delete from delivering results to the
        // views after the activity is gone.
        compositeDisposable.clear();
    }
}
