/*
 * Lists .jpg and .mp4 files from the screenshots-and-videos directory and shows them in a grouped
 * grid, one group per day of their modification time. Loading runs on an RxJava io thread and
 * delivers the sorted, sectioned list to the adapter on the main thread. Edit mode is driven by
 * RxEvent.EditState events on RxBus, and this fragment also posts such events itself. In edit mode
 * the select-all bar toggles selection in the adapter, and the delete button removes the selected
 * files from disk and rebuilds the list. isSelectAll, section and sectionMap are shared between
 * the load path, the delete path and the adapter callbacks.
 */
package com.dormelin.weeye.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.GridSpacingItemDecoration;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ScreenShotsAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenShotsFragment extends BaseFragment implements ScreenShotsAdapter.SelectStatusListener {
    /**
     * Argument key for the device id. An empty or absent id means files from every device folder
     * are listed.
     */
    private static final String BUNDLE_KEY_DEVICEID = "hunting";
    public static final String VIDEO_SUFFIX = ".mp4";//视频后缀
    public static final String PHOTO_SUFFIX = ".jpg";//图片后缀
    private static final int DELETE_PADDING = 13;
    /**
     * 全选
     */
    @BindView(R.id.tv_select_all)
    public TextView tvSelectAll;

    /**
     * 删除
     */
    @BindView(R.id.tv_delete)
    public ImageView ivDelete;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    /**
     * Select-all state. It is flipped by tvSelectAll and also set by the adapter through
     * showAllSelected and showAllNotSelected.
     */
    private boolean isSelectAll;
    private boolean isEditStatus;
    @BindView(R.id.layout_delete)
    public View layoutDelete;
    @BindView(R.id.layout_select_all)
    public View layoutSelectAll;
    //无抓拍
    @BindView(R.id.iv_pic_none)
    public TextView ivPicNone;
    /**
     * Tag carried by the last EditState event received. It is echoed back when a deletion posts
     * EditState(false, tag) to leave edit mode.
     */
    private int tagOnEditState = 1;
    private ScreenShotsAdapter adapter;
    /**
     * Maps a day string to its section index. Together with section it is rebuilt from scratch on
     * every load and every deletion.
     */
    private Map<String, Integer> sectionMap = new HashMap<>();
    private int section = 0;
    /**
     * RxBus subscription, kept apart so listenEditCancel can replace it. compositeDisposable holds
     * the load and delete pipelines, and both are disposed in onDestroy.
     */
    private Disposable disposable;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private View inflate;
    private LayoutInflater inflater;
    private String deviceId = "";
    private int type = 0;
    private static final String BUNDLE_KEY_TYPE = "type";

    /**
     * Resolved once, when the fragment instance is created.
     */
    public String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();

    public static ScreenShotsFragment newInstance(int type, String deviceId) {

        Bundle args = new Bundle();

        ScreenShotsFragment fragment = new ScreenShotsFragment();
        args.putInt(BUNDLE_KEY_TYPE, type);
        args.putString(BUNDLE_KEY_DEVICEID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflate = inflater.inflate(R.layout.fragment_screen_shots, container, false);
        ButterKnife.bind(this, inflate);
        // deviceId may be null or empty. TextUtils.isEmpty treats both as "all devices".
        deviceId = getArguments().getString(BUNDLE_KEY_DEVICEID);
        type = getArguments().getInt(BUNDLE_KEY_TYPE);
        return inflate;
    }

    /**
     * initData delivers its results through the main-thread scheduler, so they arrive after
     * initView has created the adapter in this same call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    public void initView() {
        adapter = new ScreenShotsAdapter(this, getContext());
        // Three columns. The grouped layout manager takes the adapter so it can lay out group
        // headers and children.
        GroupedGridLayoutManager galleryLayoutManager = new GroupedGridLayoutManager(getContext(), 3, adapter);
        recyclerView.setLayoutManager(galleryLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4));
        recyclerView.setAdapter(adapter);

        clickBtn();
    }

    private void clickBtn() {
        tvSelectAll.setOnClickListener(v -> {
            // Toggles the flag and pushes it to the adapter; switchSelectAll applies both the icon
            // and the selection.
            isSelectAll = !isSelectAll;
            switchSelectAll();
        });

        ivDelete.setOnClickListener(v -> {
            //获取文件列表
            List<FileInfo> childFileInfoList = adapter.getChildFileInfos();
            if (childFileInfoList == null || childFileInfoList.size() <= 0) {
                showToast(R.string.toast_unselect);
            } else {
                if (isPhotoSelect(childFileInfoList)) {
                    CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips),
                            getString(R.string.alert_delete_file_sure),
                            getString(R.string.com_ok),
                            (dialog, which) -> {
                                // The dialog is passed on so it is dismissed only after the
                                // deletion pipeline finishes or fails.
                                deleteImages(dialog, childFileInfoList);
                            }, getString(R.string.com_cancel),
                            (dialog, which) -> {
                                dialog.dismiss();
                            }, true);
                } else {
                    showToast(R.string.toast_unselect);
                }
            }
        });
    }

    /**
     * 删除图片
     */
    private void deleteImages(DialogInterface dialog, List<FileInfo> list) {
        compositeDisposable.add(Observable.just(list)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<FileInfo>, ObservableSource<FileInfo>>() {
                    @Override
                    public ObservableSource<FileInfo> apply(List<FileInfo> fileInfos) {
                        // Emits each entry of the captured list, which is the same list passed to
                        // just.
                        return Observable.fromIterable(list);
                    }
                })
                .filter(new Predicate<FileInfo>() {
                    @Override
                    public boolean test(FileInfo fileInfo) {
                        if (fileInfo.getStatus() != 0) {
                            File file = new File(fileInfo.getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((fileInfos) -> {
                    // Example: remaining days [D1, D1, D2] get sections 0, 0, 1, in the order the
                    // adapter returned them.
                    section = 0;
                    sectionMap.clear();
                    for (FileInfo item : fileInfos) {
                        String time = item.getTime();
                        if (!sectionMap.containsKey(time)) {
                            item.setSection(section);
                            sectionMap.put(time, section);
                            section++;
                        } else {
                            item.setSection(sectionMap.get(time));
                        }
                    }
                    // This fragment's own RxBus listener receives the event and calls
                    // showNoEditor(true), so edit mode ends here as well as in any other
                    // subscriber.
                    RxBus.getInstance().post(new RxEvent.EditState(false, tagOnEditState));
                    adapter.setDatas(fileInfos);
                    dialog.dismiss();
                    // Example: 5 entries with 2 selected leave 3, and 3 < 5 shows the success
                    // toast. If nothing was dropped, no toast appears.
                    if (fileInfos.size() < list.size()) {
                        showToast(R.string.toast_delete_success);
                    }
                    refreshPhotoIsExits();
                }, (error) ->
                {
                    // On error only the dialog closes; the adapter data and edit mode stay as they
                    // were.
                    dialog.dismiss();
                })
        );

    }


    /**
     * 判断是否有选中图片
     */
    public boolean isPhotoSelect(List<FileInfo> list) {
        // Returns true at the first entry with a non-zero status; an empty list returns false.
        boolean flag = false;
        for (FileInfo entity : list) {
            if (entity.getStatus() != 0) {
                flag = true;
                break;
            }
        }
        return flag;

    }


    /**
     * 监听onEditState
     */
    private void listenEditCancel() {
        // Disposes any earlier subscription so repeated initData calls do not stack listeners that
        // would each react to one event.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = RxBus.getInstance()
                .toObservable(RxEvent.EditState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditState>() {
                    @Override
                    public void accept(RxEvent.EditState rxEvent) throws Exception {
                        // BUNDLE_KEY_TYPE's value serves as the log tag.
                        Logger.i(BUNDLE_KEY_TYPE, rxEvent.isShow + "         isshow");
                        Logger.i(BUNDLE_KEY_TYPE, rxEvent.tag + "         tag");
                        // isShow true enters edit mode. False leaves it and asks the adapter to
                        // refresh its list.
                        isEditStatus = rxEvent.isShow;
                        tagOnEditState = rxEvent.tag;
                        if (isEditStatus) {
                            //进入编辑模式
                            showEditor();
                        } else {
                            showNoEditor(true);
                        }
                    }
                });
    }


    /**
     * 不编辑模式
     */
    private void showNoEditor(boolean isNeedRefreshList) {
        // Hides both edit bars, takes the adapter out of edit mode, clears select-all and updates
        // the empty-state label.
        layoutSelectAll.setVisibility(View.GONE);
        layoutDelete.setVisibility(View.GONE);
        //重置数据
        adapter.refreshEditStatus(false, isNeedRefreshList);
        resetSelectAll();
        refreshPhotoIsExits();
    }

    /**
     * 重置全选状态
     */
    private void resetSelectAll() {
        isSelectAll = false;
        switchSelectAll();
    }

    /**
     * Adapter select status 1 selects every item and 0 clears all. The label flips between
     * "unselect all" and "select all" to match.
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

    public void initData() {

        //监听编辑状态
        listenEditCancel();

        // finalPaserSdcardPath is the root directory. finalPaserSdcardPath1 is the root itself
        // when deviceId is empty, or root + "/" + deviceId otherwise, for example "…/abc" for
        // "abc".
        String paserSdcardPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH;
        String finalPaserSdcardPath = paserSdcardPath;
        String mPaserSdcardPath = "";
        mPaserSdcardPath = TextUtils.isEmpty(deviceId) ? DOCUMENT_SCREENSHOTS_VIDEOS_PATH : DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + deviceId;
        String finalPaserSdcardPath1 = mPaserSdcardPath;
        compositeDisposable.add(Observable.just(paserSdcardPath)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) {
                        // If the root does not exist, nothing is emitted. The subscriber then
                        // never runs, so the adapter data and the empty label are left as they
                        // were.
                        return new File(finalPaserSdcardPath).exists();
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    List<File> dataList = new ArrayList<>();
                    // Files directly under the root are added whatever deviceId is. The loose
                    // contains match is narrowed later by the endsWith filter.
                    File[] files = new File(finalPaserSdcardPath).listFiles((dir, name) ->
                            name.contains(PHOTO_SUFFIX) || name.contains(VIDEO_SUFFIX)
                            );

                    if (files != null && files.length > 0) {
                        Collections.addAll(dataList, files);
                    }

                    // With no deviceId, each entry of the root is treated as a device folder and
                    // its children are added. A plain file returns null from listFiles and is
                    // skipped. With a deviceId, the entries of that one folder are added directly.
                    if (TextUtils.isEmpty(deviceId)) {
                        File[] deviceFiles = new File(finalPaserSdcardPath1).listFiles();
                        if (deviceFiles != null && deviceFiles.length > 0) {
                            for (File deviceFile : deviceFiles) {
                                File[] items = deviceFile.listFiles();
                                if (items != null && items.length > 0) {
                                    Collections.addAll(dataList, items);
                                }
                            }
                        }
                    } else {
                        File[] deviceFiles = new File(finalPaserSdcardPath1).listFiles();
                        if (deviceFiles != null && deviceFiles.length > 0) {
                            Collections.addAll(dataList, deviceFiles);
                        }
                    }

                    if (dataList.size() > 0) {
                        return dataList.toArray(new File[dataList.size()]);
                    } else {
                        return new File[0];
                    }
                })
                .flatMap(new Function<File[], ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(File[] files) {
                        return Observable.fromArray(files);
                    }
                })
                .filter(new Predicate<File>() {
                    @Override
                    public boolean test(File file) {
                        // Drops subdirectories and names that only contain a suffix, for example
                        // "a.jpg.tmp".
                        return file.getName().endsWith(PHOTO_SUFFIX) || file.getName().endsWith(VIDEO_SUFFIX);
                    }
                })
                .map(file -> {
                    FileInfo entity = new FileInfo();
                    entity.setPath(file.getPath());
                    entity.setChangeTime(file.lastModified());
                    //将文件修改时间转换成年月日
                    entity.setTime(CommonDateUtils.paserTimeToYMD(getActivity(), file.lastModified()));
                    return entity;
                })
                .toSortedList()

                .doOnSuccess(new Consumer<List<FileInfo>>() {
                    @Override
                    public void accept(List<FileInfo> fileEntities) {
                        // Runs on the io thread before observeOn, so section and sectionMap are
                        // written off the main thread here.
                        section = 0;
                        sectionMap.clear();
                        for (FileInfo item : fileEntities) {
                            String time = item.getTime();
                            if (!sectionMap.containsKey(time)) {
                                item.setSection(section);
                                sectionMap.put(time, section);
                                section++;
                            } else {
                                item.setSection(sectionMap.get(time));
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(screenShotsVideoListEntityList -> {
                    // Replaces the adapter's data on the main thread and then updates the
                    // empty-state label from it.
                    adapter.setDatas(screenShotsVideoListEntityList);
                    refreshPhotoIsExits();

                }));
    }

    private void refreshPhotoIsExits() {

        // The "no pictures" label is shown whenever the adapter has no child entries, including
        // after every file has been deleted.
        if (adapter.getChildFileInfos() != null && adapter.getChildFileInfos().size() > 0) {
            ivPicNone.setVisibility(View.GONE);
        } else {
            ivPicNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are disposed so no pipeline or RxBus event reaches the views after the fragment is
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Called by the adapter when every item has been selected one by one. It only updates the flag
     * and the bar, and does not call setSelectStatus again.
     */
    @Override
    public void showAllSelected() {
        isSelectAll = true;
        ivSelectAll.setImageResource(R.drawable.ic_mode_selected);
        tvSelectAll.setText(getString(R.string.msg_alarm_detail_unselect_all));
    }

    @Override
    public void showAllNotSelected() {
        isSelectAll = false;
        ivSelectAll.setImageResource(R.drawable.ic_mode_select);
        tvSelectAll.setText(getString(R.string.com_select_all));
    }

    /**
     * Shows the select-all and delete bars and switches the adapter into edit mode; selection
     * state is left as it is.
     */
    @Override
    public void showEditor() {
        layoutSelectAll.setVisibility(View.VISIBLE);
        layoutDelete.setVisibility(View.VISIBLE);
        adapter.refreshEditStatus(true);
    }
}
