/*
 * Shows the .jpg and .mp4 files of the account root folder in a sticky-header grid, grouped into
 * sections by formatted modification time, and lets the user select items to delete or share.
 * BrowseFileTask fills the shared fileList in the background, then hands it to the adapter and
 * switches between the grid and the empty-state text. Edit mode is kept in the integer tag on
 * ivSubmit (UNEDIT or 1), and select-all state in the Boolean tag on layoutSelectAll. The submit
 * button, long click and delete confirmation each set these tags together with the adapter's edit
 * flag, so changes must keep them in step.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.view.sticker.StickyGridHeadersGridView;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.StickyGridBrosweAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Locale;

/**
 * @Description 本地视频图片浏览界面
 */
public class BrowseActivity extends BaseActivity {

    @BindView(R.id.gridview)
    public StickyGridHeadersGridView sghGridView;

    @BindView(R.id.ivSubmit)
    public ImageView ivSubmit;

    @BindView(R.id.layout_select_all)
    public View layoutSelectAll;
    @BindView(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.layout_functions)
    LinearLayout layoutFunctions;

    private BrowseFileTask task;

    private StickyGridBrosweAdapter brosweAdapter;

    /**
     * Written by getFiles on the background thread and read on the UI thread in onPostExecute and
     * the submit handler.
     */
    public ArrayList<FileInfo> fileList;

    /**
     * Maps each formatted time key to its section number, while section is the next number to hand
     * out, starting at 1. Neither is reset on reload, so a key keeps the number it got first.
     */
    private HashMap<String, Integer> sectionMap = new HashMap<>();
    private int section = 1;

    /**
     * Used both as ivSubmit's tag for "not editing" and as the FileInfo status for "not selected";
     * the value 1 means the opposite in both places.
     */
    private final int UNEDIT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        ivSubmit.setImageResource(R.drawable.btn_delete);
        // The click handler unboxes this tag as an int, so it must be set before the first click.
        ivSubmit.setTag(UNEDIT);
        ivSubmit.setVisibility(View.GONE);
        int padding = DisplayUtil.dip2px(this, 13);
        ivSubmit.setPadding(padding, padding, padding, padding);
        ivSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tag 0 enters edit mode with select-all reset to unselected and both bars shown.
                // Otherwise it leaves edit mode and keeps the delete button only while files
                // remain.
                if ((int) ivSubmit.getTag() == UNEDIT) {
                    selectAllView(false);
                    layoutSelectAll.setVisibility(View.VISIBLE);
                    layoutFunctions.setVisibility(View.VISIBLE);
                    brosweAdapter.setEdit(true);
                    ivSubmit.setTag(1);
                    ivSubmit.setImageResource(R.drawable.btn_cancel);
                    brosweAdapter.notifyDataSetChanged();
                } else {
                    ivSubmit.setTag(UNEDIT);
                    ivSubmit.setImageResource(R.drawable.btn_delete);
                    layoutFunctions.setVisibility(View.GONE);
                    layoutSelectAll.setVisibility(View.GONE);
                    brosweAdapter.setEdit(false);
                    if (fileList.size() > 0) {
                        ivSubmit.setVisibility(View.VISIBLE);
                    }
                    brosweAdapter.notifyDataSetChanged();
                }
            }
        });

        fileList = new ArrayList<>();
        setTitle(getString(R.string.more_photo));
        // The listener below unboxes this tag as a boolean, so it needs a non-null value before
        // the first click.
        layoutSelectAll.setTag(false);
        layoutSelectAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the state: when everything was selected (tag true), all statuses go to 0;
                // otherwise all go to 1. selectAllView stores the new state in the tag.
                boolean isSelectAll = (boolean) v.getTag();
                selectAllView(!isSelectAll);
                if (isSelectAll) {
                    ivSelectAll.setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
                    brosweAdapter.setSelectStatus(0);
                } else {
                    ivSelectAll.setImageResource(R.mipmap.icon_select_p);
                    brosweAdapter.setSelectStatus(1);
                }
                brosweAdapter.notifyDataSetChanged();
            }
        });
        // onPreExecute runs here at once, but onPostExecute is posted to the main thread and so
        // runs after the adapter below exists.
        task = new BrowseFileTask();
        task.execute();
        sghGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The function bar is shown even when already editing, and then nothing else
                // changes. Otherwise the pressed item gets status 1 and edit mode starts.
                // Returning false reports the long click as not consumed.
                layoutFunctions.setVisibility(View.VISIBLE);
                if (brosweAdapter.IsEdit())
                    return false;
                brosweAdapter.getItem(position).setStatus(1);
                brosweAdapter.setEdit(true);
                selectAllView(false);
                ivSubmit.setTag(1);
                ivSubmit.setImageResource(R.drawable.btn_cancel);
                brosweAdapter.notifyDataSetChanged();
                return false;
            }
        });
        brosweAdapter = new StickyGridBrosweAdapter(this, fileList);
        sghGridView.setAdapter(brosweAdapter);
    }

    @OnClick({R.id.tvDelete})
    public void onDeleteClick() {
        // The selected items come from the adapter; confirming runs positiveClick, while
        // cancelling only dismisses the dialog.
        final ArrayList<FileInfo> deleteFiles = brosweAdapter.getDeleteFiles();
        if (deleteFiles != null && deleteFiles.size() > 0) {
            CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.alert_delete_file_sure), getString(R.string.com_ok), positiveClick,
                    getString(R.string.com_cancel), negetiveClick, true);
        } else {
            CommonUtils.showToast(R.string.toast_unselect);
        }
    }

    @OnClick({R.id.ivShare})
    public void onShareClicked() {
        // The same selection as delete, turned into File objects for sharing; nothing is removed
        // from disk here.
        final ArrayList<FileInfo> deleteFiles = brosweAdapter.getDeleteFiles();
        ArrayList<File> filesToReturn = new ArrayList<>();

        if (deleteFiles != null && deleteFiles.size() > 0) {
            for (FileInfo info : deleteFiles){
                File file = new File(info.getPath());
                filesToReturn.add(file);
            }
            ShareUtil.shareImagesAndVideos(BrowseActivity.this, filesToReturn, "");
        } else {
            CommonUtils.showToast(R.string.toast_unselect);
        }
    }

    // Deletes the selected files and keeps only the unselected ones in the adapter
    DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // For statuses 0, 1, 0 the first and third items are kept and the second item's file
            // is deleted if it still exists.
            ArrayList<FileInfo> _files = new ArrayList<>();
            for (FileInfo info : brosweAdapter.getList()) {
                if (info.getStatus() == UNEDIT) {
                    _files.add(info);
                } else {
                    File file = new File(info.getPath());
                    if (file.exists())
                        file.delete();
                }
            }
            // The kept items replace the adapter's hasHeaderIdList contents in place before edit
            // mode is left.
            brosweAdapter.hasHeaderIdList.clear();
            brosweAdapter.hasHeaderIdList.addAll(_files);
            ivSubmit.setImageResource(R.drawable.btn_delete);
            ivSubmit.setTag(UNEDIT);
            layoutSelectAll.setVisibility(View.GONE);
            layoutFunctions.setVisibility(View.GONE);
            brosweAdapter.setEdit(false);
            // With nothing left, the grid is hidden and the empty text shown, as in
            // onPostExecute's empty case.
            if (_files.size() > 0) {
                ivSubmit.setVisibility(View.VISIBLE);
            } else {
                ivSubmit.setVisibility(View.GONE);
                sghGridView.setVisibility(View.GONE);
                findViewById(R.id.tv_pic_none).setVisibility(View.VISIBLE);
            }
            brosweAdapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    };

    DialogInterface.OnClickListener negetiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * Only records the state in the tag and swaps the checkbox image; callers change the adapter's
     * selection themselves.
     */
    public void selectAllView(boolean bSelect) {
        layoutSelectAll.setTag(bSelect);
        if (!bSelect) {
            ivSelectAll.setImageResource(R.mipmap.ic_checkbox_circle_mid_n);
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_select_p);
        }
    }

    /**
     * Enters edit mode like the submit button but also shows layout_delete, and leaves ivSubmit's
     * visibility and the select-all image as they are.
     */
    public void setEditView() {
        layoutSelectAll.setTag(false);
        layoutSelectAll.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_delete).setVisibility(View.VISIBLE);
        brosweAdapter.setEdit(true);
        ivSubmit.setTag(1);
        ivSubmit.setImageResource(R.drawable.btn_cancel);
        brosweAdapter.notifyDataSetChanged();
    }

    private boolean isExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    // Collects .jpg/.mp4 files, newest first, and groups them into sections by formatted time
    private void getFiles(String localPath) {
        try {
            // Cleared so a reload does not duplicate entries; the section map is left as it is.
            fileList.clear();
            File root = new File(localPath);
            File[] files = root.listFiles();
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                // Directories are skipped, and the suffix match is case-sensitive.
                if (!files[i].isDirectory() && (fileName.endsWith(".jpg") || fileName.endsWith(".mp4"))) {
                    FileInfo info = new FileInfo();
                    info.setPath(files[i].getPath());
                    info.setChangeTime(files[i].lastModified());
                    info.setTime(paserTimeToYM(files[i].lastModified()));
                    fileList.add(info);
                }
            }
            // Sorting first makes section numbers follow newest-first order: keys A, A, B in that
            // order on a first load get sections 1, 1, 2.
            Collections.sort(fileList, new PPSComparator());
            for (ListIterator<FileInfo> iterator = fileList.listIterator(); iterator.hasNext(); ) {
                FileInfo info = iterator.next();
                String key = info.getTime();
                if (!sectionMap.containsKey(key)) {
                    info.setSection(section);
                    sectionMap.put(key, section);
                    section++;
                } else {
                    info.setSection(sectionMap.get(key));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the pattern from R.string.com_format_time with the China locale; files whose results
     * are equal end up in the same section.
     */
    public String paserTimeToYM(long time) {
        String formatType = getString(R.string.com_format_time);
        Date date = new Date(time);
        return new SimpleDateFormat(formatType, Locale.CHINA).format(date);
    }

    public class PPSComparator implements Comparator<FileInfo> {
        @Override
        public int compare(FileInfo o1, FileInfo o2) {
            // Descending by change time: compare(100, 200) is positive, so the file changed at 200
            // comes first.
            return Long.compare(o2.getChangeTime(), o1.getChangeTime());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity reloads the list. cancel(false) does not interrupt a running
        // task, but it stops that task's onPostExecute so only the new task updates the views.
        if (task != null) {
            task.cancel(false);
        }
        task = new BrowseFileTask();
        task.execute();
    }

    public class BrowseFileTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            showLoading(getString(R.string.toast_wait));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // If the folder is missing, fileList is left as it was; the true result is not read by
            // onPostExecute.
            String localPath = FileUtil.getInstance().getAccountRootPath();
            if (isExist(localPath)) {
                getFiles(localPath);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            dismissLoading();
            // The adapter receives fileList itself, and its size chooses between the grid with the
            // delete button and the empty text.
            brosweAdapter.setFileList(fileList);
            if (fileList.size() > 0) {
                ivSubmit.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_pic_none).setVisibility(View.GONE);
                sghGridView.setVisibility(View.VISIBLE);
            } else {
                ivSubmit.setVisibility(View.GONE);
                findViewById(R.id.tv_pic_none).setVisibility(View.VISIBLE);
                sghGridView.setVisibility(View.GONE);
            }
            brosweAdapter.notifyDataSetChanged();
        }
    }
}
