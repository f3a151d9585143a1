/*
 * Shows the files on a camera's SD card as a grid grouped by day, and lets the user save selected
 * items to the phone's shared media storage or delete them on the device. getHuntSdFIle sends a
 * paged listing request through the device controller, and its success callback posts the JSON
 * reply to handler. The handler either replaces the list (refresh) or appends to what the adapter
 * already holds (load more), and gives each item a section from its day label. Swipe-to-refresh
 * and the scroll listener at the end drive those two request kinds, while prtpStart, isNoMore and
 * pathList carry paging state between replies. Edit mode is switched by EditState events on RxBus;
 * downloads run one file at a time on an IO thread, and deletion ends edit mode and reloads from
 * offset 0.
 */
package com.dormelin.weeye.view.fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.widget.GridSpacingItemDecoration;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PrtpDownloadCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.SdShotsAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

/**
 * Implements the adapter's SelectStatusListener, so the adapter can report all-selected,
 * none-selected and editor state back to the select-all bar.
 */
public class SdShotsFragment extends BaseFragment implements SdShotsAdapter.SelectStatusListener {

    private SwipeRefreshLayout layout_2;
    public RecyclerView recyclerView;
    public View layoutSelectAll;
    public ImageView ivSelectAll;
    public TextView ivPicNone;
    public View layoutDelete;
    public TextView tvSelectAll;
    public ImageView ivDownload;
    public ImageView ivDelete;

    /**
     * Mirrors the select-all toggle. It is flipped by the label click, set by the adapter
     * callbacks and cleared by resetSelectAll.
     */
    private boolean isSelectAll;
    /**
     * Tag from the last EditState event received. deleteFiles echoes it back in the EditState
     * events it posts.
     */
    private int tagOnEditState = 0;

    private Disposable disposable;

    private View inflate;
    private SdShotsAdapter adapter;
    /**
     * Offset of the last page that got a successful reply; load-more requests ask for prtpStart +
     * maxCount.
     */
    private int prtpStart;
    /**
     * Set when a load-more reply has zero files. It blocks further load-more calls until the next
     * refresh clears it.
     */
    private boolean isNoMore;
    /**
     * Whether the reply being handled came from a refresh (arg1 == 1) rather than a load-more.
     */
    private boolean isRefresh1;
    private Disposable downloadFilesDisposable;

    /**
     * Record names already shown, used to skip duplicates across pages; cleared by each refresh
     * reply that has files.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Maps each day label to its section index. Neither this map nor section is reset on refresh,
     * so a label seen before keeps the index it first got.
     */
    private Map<String, Integer> sectionMap = new HashMap<>();
    private int section = 0;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String BUNDLE_KEY_DEVICEID = "hunting";
    private static final String BUNDLE_KEY_TYPE = "type";
    private String deviceId = "";
    private int type = 0;
    public static final String VIDEO_SUFFIX = ".mp4";
    public static final String PHOTO_SUFFIX = ".jpg";
    public String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();

    //每次获取个数
    private int maxCount = 50;

    private static final int DELETE_PADDING = 13;

    /**
     * Handles listing replies on the looper of the thread that built the fragment. Only what ==
     * 100 is handled; returning true on the early exits skips the Handler's own handleMessage, and
     * false at the end lets it run.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 100) {
                isRefresh1 = msg.arg1 == 1;
                String s = (String) msg.obj;
                JSONObject jsonObject = JSON.parseObject(s);

                // result carries the device's status for the listing; only 200 goes on to parse
                // files.
                int result = jsonObject.getIntValue("result");
                Logger.i("SdShotsFragment", "get hunt sd card files=" + s + " " + result);

                // Any result other than 200 shows the empty-state text and keeps the current list.
                // 203 and 204 swap in the SD card error and no-SD-card messages; other codes leave
                // whatever text the view already had.
                if (result != 200) {
                    ivPicNone.setVisibility(View.VISIBLE);
                    if(result == 203){
                        ivPicNone.setText(R.string.camera_setting_sdcard_error);
                    }
                    else if(result == 204){
                        ivPicNone.setText(R.string.camera_setting_no_sdcard);
                    }
                    return true;
                }

                // The offset only moves on a 200 reply, so a failed load-more asks for the same
                // offset again next time.
                prtpStart = msg.arg2;
                // nseq starts at this reply's offset and is bumped once per entry, duplicates
                // included, so each path ends with that file's position in the whole listing.
                int nseq = jsonObject.getIntValue("seq");
                int nfiles = jsonObject.getIntValue("nfiles");
                int year = jsonObject.getIntValue("year");

                // A refresh with no files clears the grid and shows the no-media text. A load-more
                // with no files only marks the end of the listing and leaves the grid as it is.
                if (isRefresh1) {
                    if (nfiles <= 0) {
                        ivPicNone.setVisibility(View.VISIBLE);
                        ivPicNone.setText(R.string.user_null_photo_video);
                        adapter.setDatas(new ArrayList<FileInfo>());
                        return true;
                    } else {
                        ivPicNone.setVisibility(View.GONE);
                    }
                    // A refresh that has files starts duplicate tracking afresh, so names shown
                    // before the refresh can appear again.
                    if (pathList != null) pathList.clear();
                } else {
                    if (nfiles <= 0) {
                        isNoMore = true;
                        return true;
                    }
                }

                JSONArray dataArray = jsonObject.getJSONArray("files");
                ArrayList<FileInfo> dataList = null;

                // dataList stays null when the reply has no files array or an empty one, so the
                // adapter is left untouched below.
                if (dataArray != null && dataArray.size() != 0) {
                    dataList = new ArrayList<>();
                    // For load-more, the new page is added after the adapter's current items and
                    // the combined list is set again as a whole.
                    if(!isRefresh1){
                        if(adapter.getChildFileInfos() != null && adapter.getChildFileInfos().size() > 0){
                            dataList.addAll(adapter.getChildFileInfos());
                        }
                    }
                    for (int i = 0; i < dataArray.size(); i++) {
                        JSONObject imageInfo = dataArray.getJSONObject(i);
                        String record_name = imageInfo.getString("record_name");
                        String day = imageInfo.getString("day");

                        // A record name already in pathList is skipped, but nseq still advances
                        // past it.
                        if (!pathList.contains(record_name)) {
                            pathList.add(record_name);
                            String path = "https://prtp/" + record_name + "-" + nseq;
                            FileInfo sdImageInfo = new FileInfo();
                            sdImageInfo.setPath(path);
                            sdImageInfo.setRecordName(record_name);
                            // day must have at least eight characters: characters 0-3, 4-5 and 6-7
                            // are each followed by a unit string. The result is the label shown,
                            // and the grouping key.
                            String time = day.substring(0, 4) + getString(R.string.cloud_service_year_unit)
                                    + day.substring(4, 6) + getString(R.string.cloud_service_month_unit)
                                    + day.substring(6, 8) + getString(R.string.device_week_sunday_title);

                            sdImageInfo.setTime(time);
                            dataList.add(sdImageInfo);
                        }
                        nseq++;
                    }

                }

                // Sections are numbered in first-seen order: labels A, A, B on the first three
                // items give sections 0, 0, 1 and leave section at 2. On load-more the earlier
                // items are walked again and get their stored index back.
                if (dataList != null && dataList.size() > 0) {
                    for (FileInfo fileInfo : dataList) {
                        String date = fileInfo.getTime();
                        if (!sectionMap.containsKey(date)) {
                            fileInfo.setSection(section);
                            sectionMap.put(date, section);
                            section++;
                        } else {
                            fileInfo.setSection(sectionMap.get(date));
                        }
                    }

                    Logger.i("huntingx", dataList.size() + "");
                    Logger.i("huntingx", GsonUtil.toJson(dataList));

                    adapter.setDatas(dataList);
                }

            }
            return false;
        }
    });


    /**
     * Builds the fragment with its type and device id in the arguments bundle. onCreateView reads
     * them back without a null check, so the fragment must be created through this method.
     */
    public static SdShotsFragment newInstance(int type, String param2) {
        SdShotsFragment fragment = new SdShotsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        bundle.putString(BUNDLE_KEY_DEVICEID, param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_sd_shots, container, false);
        layout_2 = inflate.findViewById(R.id.swipe_refresh_layout);
        recyclerView = inflate.findViewById(R.id.prtp_playback_list);
        layoutSelectAll = inflate.findViewById(R.id.layout_select_all);
        ivSelectAll = inflate.findViewById(R.id.iv_select_all);
        ivPicNone = inflate.findViewById(R.id.tv_pic_none);
        layoutDelete = inflate.findViewById(R.id.layout_delete);
        tvSelectAll = inflate.findViewById(R.id.tv_select_all);
        ivDownload = inflate.findViewById(R.id.iv_download);
        ivDelete = inflate.findViewById(R.id.iv_delete);
        // Arguments are read on each view creation, after the views are bound.
        deviceId = getArguments().getString(BUNDLE_KEY_DEVICEID);
        type = getArguments().getInt(BUNDLE_KEY_TYPE);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it creates the adapter that both the RxBus listener and
        // the listing handler use. The first listing is then requested as a refresh from offset 0.
        initView();
        listenEditCancel();
        getHuntSdFIle(true);
    }

    public void initView() {
        initPrtpPlaybackList();
        clickBtn();
    }

    private void initPrtpPlaybackList() {
        // The adapter gets the device controller and this fragment as its selection listener. The
        // grid has three columns, and the layout manager is also given the adapter.
        adapter = new SdShotsAdapter(getContext(), FenrofenUser.getInstance().getPrtpDeviceController(), this);
        GroupedGridLayoutManager groupedGridLayoutManager = new GroupedGridLayoutManager(getContext(), 3, adapter);
        recyclerView.setLayoutManager(groupedGridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh always restarts from offset 0, and reaching the end of the grid asks for
        // the next page.
        layout_2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHuntSdFIle(true);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                getHuntSdFIle(false);
            }
        });
    }

    // 获取sd卡文件
    private void getHuntSdFIle(final boolean isRefresh) {
        // Builds the listing request: seq is the start offset, nMaxNum the page size and
        // needThumbnail 0. The spinner is turned on here and turned off in either callback.
        JSONObject jsonObject = new JSONObject();
        // Refresh restarts from offset 0 and clears isNoMore. Each load-more asks for the page
        // maxCount past the last answered one (0, 50, 100 and so on); the offset moves on reply.
        final int start;
        if (isRefresh) {
            prtpStart = 0;
            isNoMore = false;
            start = 0;
        } else {
            if (isNoMore) {
                return;
            }
            start = prtpStart + maxCount;
        }
        jsonObject.put("seq", start);
        jsonObject.put("nMaxNum", maxCount);
        jsonObject.put("needThumbnail", 0);
        layout_2.setRefreshing(true);
        Logger.i("SdShotsFragment", "getHuntFile=" + jsonObject.toString());
        // The reply arrives through a controller callback, and only the success path reaches the
        // handler. Both callbacks do nothing once the fragment is no longer added.
        FenrofenUser.getInstance().getPrtpDeviceController().getHuntFile(jsonObject.toString(), 200106, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                if (isAdded() && !isDetached()) {
                    // The message carries which kind of request this reply belongs to and its
                    // offset, so the handler knows whether to replace or append.
                    // handler is set to null in onDestroy, so a late reply is dropped instead of
                    // posted.
                    if (handler != null) {
                        Message message = Message.obtain();
                        message.what = 100;
                        message.obj = msg;
                        message.arg1 = isRefresh ? 1 : 0;
                        message.arg2 = start;
                        handler.sendMessage(message);
                    }
                    Logger.i("huntingx PPSuccessHandler", msg);
                    layout_2.setRefreshing(false);
                }
            }

            @Override
            public void PPFailureError(String code) {
                if (isAdded() && !isDetached()) {
                    // A failed request leaves the offset, isNoMore and the list unchanged, and
                    // shows a generic failure toast.
                    layout_2.setRefreshing(false);
                    showToast(getString(R.string.toast_fail));
                    Logger.i("huntingx PPFailureError", code);
                }
            }
        });
    }

    private void clickBtn() {
        // The label toggles between select all and clear all, and switchSelectAll pushes the new
        // state to the adapter.
        tvSelectAll.setOnClickListener(v -> {
            isSelectAll = !isSelectAll;
            switchSelectAll();
        });

        // Needs at least one selected item (status not 0). A disconnected controller or a missing
        // storage permission ends the click with no toast. Otherwise the progress dialog stays up
        // until downloadFilesByOrder finishes.
        ivDownload.setOnClickListener(v -> {

            List<FileInfo> sdImageInfos = adapter.getChildFileInfos();
            if (sdImageInfos != null && sdImageInfos.size() > 0) {
                boolean photoSelect = isPhotoSelect(sdImageInfos);
                if (photoSelect) {
                    if (!FenrofenUser.getInstance().getPrtpDeviceController().isConnected()) {
                        return;
                    }
                    if(!FileUtil.checkAndRequestStoragePermission(getActivity())) return;

                    startProgressDialog();

                    downloadFilesByOrder(sdImageInfos);

                    return;
                }
            }

            showToast(R.string.toast_unselect);
        });

        // After the user confirms, deleteFiles gets the adapter's list as it was when the button
        // was clicked; cancel only closes the dialog.
        ivDelete.setOnClickListener(v -> {

            List<FileInfo> sdImageInfos = adapter.getChildFileInfos();
            if (sdImageInfos != null && sdImageInfos.size() > 0) {
                boolean photoSelect = isPhotoSelect(sdImageInfos);
                if (photoSelect) {

                    CommonUtils.showDlg(getContext(), getString(R.string.alert_tips),
                            getString(R.string.alert_delete_file_sure),
                            getString(R.string.com_ok),
                            (dialog, which) -> deleteFiles(dialog, sdImageInfos),
                            getString(R.string.com_cancel),
                            (dialog, which) -> dialog.dismiss(),
                            true);
                    return;
                }
            }
            showToast(R.string.toast_unselect);
        });
    }

    /**
     * Builds one Observable per selected item, and each starts its download when subscribed,
     * appending chunks straight into a MediaStore entry. zip emits once after every source has
     * emitted once. Success and failure both emit true, so the success toast means every download
     * ended, not that each one worked.
     */
    private void downloadFiles(List<FileInfo> sdImageInfos) {

        List<Observable<Boolean>> observableList = new ArrayList<>();
        for (int i = 0; i < sdImageInfos.size(); i++) {
            if (sdImageInfos.get(i).getStatus() != 0) {

                int finalI = i;
                observableList.add(Observable.create(emitter -> {
                    String[] fileName = new String[1];
                    String[] savePath = new String[1];
                    Uri[] uri = new Uri[1];
                    // Anything whose path does not contain .mp4 is saved as a JPEG image.
                    boolean isVideo = sdImageInfos.get(finalI).getPath().contains(VIDEO_SUFFIX);

                    String s = sdImageInfos.get(finalI).getPath().substring(DELETE_PADDING).split("-")[0];
                    FenrofenUser.getInstance().getPrtpDeviceController().downloadSource(0, s,
                            new PrtpDownloadCallback() {
                        @Override
                        public void onStart() {
                            //sd/0_1231321312.jpg
                            int lastIndexOf = s.lastIndexOf('/');
                            // For sd/0_1231321312.jpg, lastIndexOf('/') is 2, so savePath becomes
                            // 0_1231321312.jpg. fileName drops the last four characters to leave
                            // 0_1231321312, which assumes a three-letter extension.
                            savePath[0] = s.substring(lastIndexOf + 1);
                            fileName[0] = savePath[0].substring(0, savePath[0].length() - 4);
                            Logger.i("downloadFiles", "toDownloadKey: " + savePath[0] + " " + fileName[0]);

                            // Videos go under DCIM/<app name>, everything else under Pictures/<app
                            // name>.
                            String SCAN_TEST = isVideo ? Environment.DIRECTORY_DCIM + "/" + getString(com.fenrofen.base.R.string.real_app_name) :
                                    Environment.DIRECTORY_PICTURES + "/" + getString(com.fenrofen.base.R.string.real_app_name);
                            if (getActivity() == null) return;
                            ContentResolver localContentResolver = getActivity().getContentResolver();
                            ContentValues localContentValues = new ContentValues();

                            // On Android 10 and later the entry is placed by RELATIVE_PATH on the
                            // primary external volume, and the returned Uri is where the chunks
                            // are written.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                localContentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, SCAN_TEST);
                                localContentValues.put(MediaStore.Images.Media.TITLE, fileName[0]);
                                localContentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName[0]);
                                localContentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
                                localContentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                                if (isVideo) {
                                    uri[0] = localContentResolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), localContentValues);
                                } else {
                                    uri[0] = localContentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), localContentValues);
                                }
                            } else {
                                // Before Android 10 the target file is named explicitly. The app
                                // folder is created if needed, and DATA points at
                                // <folder>/<fileName>.<extension>, taking the extension from
                                // savePath (jpg for 0_1231321312.jpg).
                                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(isVideo ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES);
                                File appDir = new File(externalStoragePublicDirectory.getAbsolutePath() + "/" + getString(com.fenrofen.base.R.string.real_app_name));
                                if (!appDir.exists()) {
                                    appDir.mkdir();
                                }

                                String[] split1 = savePath[0].split("\\.");
                                File file = new File(appDir, fileName[0] + "." + split1[1]);

                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.TITLE, fileName[0]);
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName[0]);
                                values.put(MediaStore.Images.Media.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
                                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                                values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                                if (isVideo) {
                                    uri[0] = getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                                } else {
                                    uri[0] = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                }
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                localContentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                                localContentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
                            }
                        }

                        @Override
                        public void onDataCallback(int progress, byte[] buffer) {
                            if (getActivity() == null) return;
                            // Each chunk reopens the entry in append mode ("wa"), so chunks land
                            // in arrival order. An IOException is rethrown unchecked from the
                            // callback.
                            try (ParcelFileDescriptor pfd = getActivity().getContentResolver().
                                    openFileDescriptor(uri[0], "wa");
                                 FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor())) {
                                Logger.i("downloadFiles", "onDataCallback: " + uri[0].getPath() + " " + progress);
                                fileOutputStream.write(buffer);

                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            Logger.e("downloadFiles", "下载 ok..." + fileName[0]);
                            // One emission is all zip needs from this source; no onComplete is
                            // sent.
                            emitter.onNext(true);
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            // A failed download stops the transfer on the device, removes the
                            // partly written MediaStore entry, and still emits true so zip can
                            // finish.
                            showToast(getString(com.fenrofen.device.R.string.save_fail));
                            Logger.e("downloadFiles", "下载 失败..." + errorMsg);
                            FenrofenUser.getInstance().getPrtpDeviceController().stopDownloadSource(0, savePath[0]);
                            if (uri[0] != null && getActivity() != null) {
                                getActivity().getContentResolver().delete(uri[0], null, null);
                            }

                            Logger.e("downloadFiles", "删除掉了下载失败的文件" + savePath[0]);
                            emitter.onNext(true);
                        }
                    });

                }));
            }
        }

        // The zip result is delivered on the main thread, where the dialog is closed; an error
        // also closes it but shows no toast.
        downloadFilesDisposable = Observable.zip(observableList, objects -> true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    Logger.i("downloadFilesDisposable", "success");
                    stopProgressDialog();
                    ToastUtils.getInstance().showToast(getString(R.string.save_success));

                }, e -> {
                    Logger.e("downloadFilesDisposable", "error: " + e.getMessage());
                    stopProgressDialog();
                });
    }

    /**
     * Flattens the list on an IO thread, and filter handles one item at a time, blocking that
     * thread until the item's download ends. Each file is buffered in memory and written to
     * MediaStore in one go on success. filter keeps only the items that failed, so toList yields
     * the failures, and an empty list means every selected item was saved.
     */
    private void downloadFilesByOrder(List<FileInfo> sdImageInfos) {
        compositeDisposable.add(Observable.just(sdImageInfos)
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::fromIterable)
                .filter(fileInfo -> {
                    // Captured so the download callbacks, on whatever thread the controller uses,
                    // can wake this IO thread.
                    Thread curThread = Thread.currentThread();
                    // One-element arrays let the anonymous callback set values that this lambda
                    // reads after waking.
                    boolean[] isSuccess = {false};
                    if (fileInfo.getStatus() != 0) {
                        String[] fileName = new String[1];
                        String[] savePath = new String[1];
                        Uri[] uri = new Uri[1];
                        boolean isVideo = fileInfo.getPath().contains(VIDEO_SUFFIX);

                        String s = fileInfo.getPath().substring(DELETE_PADDING).split("-")[0];

                        // Holds the whole file in memory until onSuccess, so nothing is written to
                        // MediaStore while the transfer is in progress.
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                        PrtpDownloadCallback callback = new PrtpDownloadCallback() {
                            @Override
                            public void onStart() {
                                //sd/0_1231321312.jpg
                                int lastIndexOf = s.lastIndexOf('/');
                                savePath[0] = s.substring(lastIndexOf + 1);
                                // Same parsing as in downloadFiles, but a dash and the current
                                // millisecond time are added (0_1231321312-<millis>), so saving
                                // the same file twice gives different display names.
                                fileName[0] = savePath[0].substring(0, savePath[0].length() - 4) + "-" + System.currentTimeMillis();

                                Logger.i("downloadFilesByOrder", "toDownloadKey: " + savePath[0] + " " + fileName[0]);

                                String SCAN_TEST = isVideo ? Environment.DIRECTORY_DCIM + "/" + getString(com.fenrofen.base.R.string.real_app_name) :
                                        Environment.DIRECTORY_PICTURES + "/" + getString(com.fenrofen.base.R.string.real_app_name);
                                if (getActivity() == null) return;
                                ContentResolver localContentResolver = getActivity().getContentResolver();
                                ContentValues localContentValues = new ContentValues();

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    localContentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, SCAN_TEST);
                                    localContentValues.put(MediaStore.Images.Media.TITLE, fileName[0]);
                                    localContentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName[0]);
                                    localContentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
                                    localContentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                                    if (isVideo) {
                                        uri[0] = localContentResolver.insert(MediaStore.Video.Media.getContentUri("external_primary"), localContentValues);
                                    } else {
                                        uri[0] = localContentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), localContentValues);
                                    }
                                } else {
                                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(isVideo ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES);
                                    File appDir = new File(externalStoragePublicDirectory.getAbsolutePath() + "/" + getString(com.fenrofen.base.R.string.real_app_name));
                                    if (!appDir.exists()) {
                                        appDir.mkdir();
                                    }

                                    String[] split1 = savePath[0].split("\\.");
                                    File file = new File(appDir, fileName[0] + "." + split1[1]);

                                    ContentValues values = new ContentValues();
                                    values.put(MediaStore.Images.Media.TITLE, fileName[0]);
                                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName[0]);
                                    values.put(MediaStore.Images.Media.MIME_TYPE, isVideo ? "video/mp4" : "image/jpeg");
                                    values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                                    values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                                    if (isVideo) {
                                        uri[0] = getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                                    } else {
                                        uri[0] = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                    }
                                }

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    localContentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                                    localContentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
                                }
                            }

                            @Override
                            public void onDataCallback(int progress, byte[] buffer) {
                                if (getActivity() == null) return;
                                try {
                                    Logger.i("downloadFilesByOrder", "onDataCallback: " + uri[0].getPath() + " " + progress);
                                    // Chunks are appended in arrival order; progress is only
                                    // logged.
                                    outputStream.write(buffer);

                                } catch (IOException e) {
                                    Logger.i("downloadFilesByOrder", "onDataCallback exception: " + e.getMessage());
                                    throw new RuntimeException(e);
                                }

                            }

                            @Override
                            public void onSuccess() {

                                if (getActivity() == null) return;
                                // Mode "w" writes the whole buffered file at once. A write error
                                // is logged, and the item is reported as failed.
                                try (ParcelFileDescriptor pfd = getActivity().getContentResolver().
                                        openFileDescriptor(uri[0], "w");
                                     FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {

                                    byte[] byteArray = outputStream.toByteArray();
                                    fos.write(byteArray);
                                    // Set only after the write returns, so a failed open or write
                                    // leaves the item counted as failed.
                                    isSuccess[0] = true;

                                } catch (Exception e) {
                                    Logger.i("downloadFilesByOrder", "onSuccess exception: " + e.getMessage());
                                }

                                Logger.e("downloadFilesByOrder", "下载 ok..." + fileName[0]);

                                // Wakes the filter thread, which then reads isSuccess.
                                LockSupport.unpark(curThread);
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                // A failed item gets its own toast, stops the transfer on the
                                // device, and has any MediaStore entry from onStart removed before
                                // the waiting thread is woken.
                                showToast(getString(com.fenrofen.device.R.string.save_fail));

                                Logger.e("downloadFilesByOrder", "下载 失败..." + errorMsg);
                                FenrofenUser.getInstance().getPrtpDeviceController().stopDownloadSource(0, savePath[0]);

                                if (uri[0] != null && getActivity() != null) {
                                    getActivity().getContentResolver().delete(uri[0], null, null);
                                }

                                Logger.e("downloadFilesByOrder", "删除掉了下载失败的文件" + savePath[0]);

                                LockSupport.unpark(curThread);
                            }
                        };


                        // Starts the transfer; the callbacks above report through isSuccess and
                        // the unpark.
                        FenrofenUser.getInstance().getPrtpDeviceController().downloadSource(0, s,
                                callback);

                        // wait until the download callback reports success or failure
                        try {
                            // If a callback has already unparked before this line, the stored
                            // permit makes park return at once, so starting before parking does
                            // not lose the wakeup.
                            LockSupport.park(curThread);
                        } catch (Exception e) {
                            return true;
                        }
                        // true keeps this item as a failure for toList.
                        return !isSuccess[0];

                    }
                    // Unselected items are dropped without any download.
                    return false;
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The dialog is closed whatever the outcome. The success toast appears only
                    // when no item failed, since each failure was already toasted in onFail.
                    stopProgressDialog();
                    if (list.size() == 0) {
                        Logger.i("downloadFilesByOrder", "success");
                        ToastUtils.getInstance().showToast(getString(R.string.save_success));
                    }
                }, e -> {
                    stopProgressDialog();
                }));
    }

    /**
     * Sends the record names of all selected items in one deleteSdFiles call. The callbacks copy
     * handler to a local first, so a null set by onDestroy between the check and the post has no
     * effect.
     */
    private void deleteFiles(DialogInterface dialog, List<FileInfo> sdImageInfos) {
        dialog.dismiss();
        startProgressDialog();
        List<String> needToDelete = new ArrayList<>();
        for (int i = 0; i < sdImageInfos.size(); i++) {
            if (sdImageInfos.get(i).getStatus() != 0) {
                needToDelete.add(sdImageInfos.get(i).getRecordName());
            }
        }

        FenrofenUser.getInstance().deleteSdFiles(needToDelete, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Handler h = handler;
                if (h == null) return;
                h.post(() -> {
                    stopProgressDialog();
                    showToast(getString(R.string.toast_delete_success));
                    // Both outcomes post EditState(false) with the last tag, which this fragment's
                    // own listener receives and uses to leave edit mode. Both then reload from
                    // offset 0.
                    RxBus.getInstance().post(new RxEvent.EditState(false, tagOnEditState));
                    getHuntSdFIle(true);
                });
            }

            @Override
            public void onFailed(int code, String s) {
                Handler h = handler;
                if (h == null) return;
                h.post(() -> {

                    stopProgressDialog();
                    RxBus.getInstance().post(new RxEvent.EditState(false, tagOnEditState));
                    getHuntSdFIle(true);
                });
            }
        });
    }

    /**
     * True as soon as any item has a non-zero status, whether photo or video; an empty list gives
     * false.
     */
    public boolean isPhotoSelect(List<FileInfo> sdImageInfos) {
        for (FileInfo sdImageInfo : sdImageInfos) {
            if (sdImageInfo.getStatus() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Last isShow value received from an EditState event.
     */
    private boolean isEditStatus;

    private void listenEditCancel() {
        // Listens for the fragment's lifetime (disposed in onDestroy) and applies events on the
        // main thread. true shows the delete bar; false hides both bars, refreshes the adapter and
        // clears select-all.
        disposable = RxBus.getInstance().toObservable(RxEvent.EditState.class).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.EditState>() {
                    @Override
                    public void accept(RxEvent.EditState editState) throws Exception {
                        Logger.i("hunting", editState.isShow + "         isshow");
                        Logger.i("hunting", editState.tag + "         tag");
                        isEditStatus = editState.isShow;
                        tagOnEditState = editState.tag;
                        if (isEditStatus) {
                            showEditor();
                        } else {
                            showNoEditor(true);
                        }
                    }
                });
    }

    /**
     * Hides both action bars, takes the adapter out of edit mode, and resets select-all so the
     * next edit session starts with nothing selected.
     */
    private void showNoEditor(boolean isNeedRefreshList) {
        this.layoutSelectAll.setVisibility(View.GONE);
        this.layoutDelete.setVisibility(View.GONE);
        adapter.refreshEditStatus(false, isNeedRefreshList);
        resetSelectAll();
    }

    private void resetSelectAll() {
        isSelectAll = false;
        switchSelectAll();
    }

    /**
     * 切换选中状态
     */
    private void switchSelectAll() {
        // Pushes isSelectAll to the adapter as status 1 (select all) or 0 (clear all), and sets
        // the icon and label to offer the opposite action.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the RxBus listener, the sequential downloads and the zip download, then drops
        // the handler so listing and delete replies that arrive later are ignored.
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (downloadFilesDisposable != null) {
            downloadFilesDisposable.dispose();
        }
        if (handler != null) {
            handler = null;
        }
    }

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

    @Override
    public void showEditor() {
        this.layoutDelete.setVisibility(View.VISIBLE);
        adapter.refreshEditStatus(true);
    }


    /**
     * Calls onLoadMore when scrolling stops with the last item fully visible and the last scroll
     * step moving toward the end of the list.
     */
    public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Updated on every onScrolled and read when scrolling goes idle.
         */
        private boolean isSlidingUpward = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Relies on the installed layout manager being a LinearLayoutManager to find the last
            // fully visible position.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int lastCompletelyVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int itemCount = manager.getItemCount();

                // For 120 items, load-more fires only when position 119 is fully visible and the
                // last onScrolled had dy > 0. Scrolling back up, then letting go at the bottom,
                // does not count.
                if (lastCompletelyVisibleItem == (itemCount - 1) && isSlidingUpward) {
                    onLoadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Positive dy means the content moved toward the end of the list.
            isSlidingUpward = dy > 0;
        }

        public abstract void onLoadMore();
    }
}
