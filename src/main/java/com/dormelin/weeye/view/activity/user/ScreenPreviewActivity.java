/*
 * Shows a swipeable full-screen preview of a list of FileInfo items, with one image or video
 * fragment per page and a share button for the page on screen. A caller either puts the list and
 * start position in the intent, or passes only a positive tag and posts a sticky
 * RxEvent.EventFileInfo carrying the same tag. initData picks one of these two paths, and both end
 * in handleFileInfo, which builds the PreviewAdapter and the page-number title. The share button
 * reads the adapter's list at the pager's current item. Video playback held by Jzvd is released on
 * pause and gets first claim on the back button.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.PreViewImageFragment;
import com.dormelin.weeye.view.fragment.PreViewVideoFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ScreenPreviewActivity extends BaseActivity {

    private static final String FILE_DATA = "FILE_DATA";
    private static final String CURRENT_POSITION = "CURRENT_POSITION";

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<FileInfo> fileInfoList;

    private PreviewAdapter adapter;

    private Disposable getFileInfoDisposable;
    /**
     * Stays -1 until initData replaces it with the "tag" extra, or with 0 when that extra is
     * absent. Only a value above 0 selects the event-bus path.
     */
    long tag = -1;

    private boolean isDeviceRecord;

    /**
     * Opens the preview without a list, so the files must arrive as a sticky RxEvent.EventFileInfo
     * whose tag equals this one. Because the event is sticky, it can be posted before or after
     * this call. The tag must be above 0; otherwise initData looks for a serialized list that
     * isn't there and finishes.
     */
    public static void newInstance(Context context, long tag) {
        Intent intent = new Intent(context, ScreenPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("FLAG_IS_DEVICE_RECORD",true);
        bundle.putLong("tag", tag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Defaults isDeviceRecord to true, which is passed on to each video page fragment.
     */
    public static void newInstance(Context context, List<FileInfo> fileInfoList, int currentPos) {
        newInstance(context, fileInfoList, currentPos, true);
    }

    public static void newInstance(Context context, List<FileInfo> fileInfoList, int currentPos, boolean isDeviceRecord) {
        Intent intent = new Intent(context, ScreenPreviewActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires the list's implementation to be Serializable, for example an
        // ArrayList.
        bundle.putSerializable(FILE_DATA, (Serializable) fileInfoList);
        bundle.putInt(CURRENT_POSITION, currentPos);
        bundle.putBoolean("FLAG_IS_DEVICE_RECORD",isDeviceRecord);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppearanceLightStatusBars(false);
        setContentViewBackgroundColor(R.color.black);

        // initData must run after the layout is set, because handleFileInfo uses the bound
        // viewPager.
        setContentView(R.layout.activity_preview);
        initData();
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolBarColor(R.color.black);
    }

    private void initTitle() {
        title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        ivBack.setImageResource(R.drawable.btn_back_white);
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.icon_share);
        // Shares the page currently shown, using the pager's current item as the index into the
        // adapter's list. Nothing happens until handleFileInfo has created the adapter.
        ivSubmit.setOnClickListener(view -> {

            if (adapter != null && adapter.getFileInfoList() != null) {
                FileInfo fileInfo = adapter.getFileInfoList().get(viewPager.getCurrentItem());
                File file = new File(fileInfo.getPath());
                if (!fileInfo.isVideo()) {
                    ShareUtil.shareImage(this, file, "");
                } else if (fileInfo.isVideo()) {
                    ShareUtil.shareVideo(this, file, "");
                }
            }
        });

    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            isDeviceRecord = getIntent().getExtras().getBoolean("FLAG_IS_DEVICE_RECORD");
            tag = getIntent().getExtras().getLong("tag");
            // A tag of 0 (no extra) or below takes the intent-list path instead.
            if (tag > 0) {
                getFileInfoDisposable = RxBus.getInstance().toObservableSticky(RxEvent.EventFileInfo.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(eventFileInfo -> {
                            // The sticky event is removed on first delivery, even when its tag
                            // doesn't match, so a later subscriber won't receive it again.
                            RxBus.getInstance().removeStickyEvent(RxEvent.EventFileInfo.class);
                            // An event for another tag is dropped without building the pager.
                            if (eventFileInfo.tag != tag) {
                                return;
                            }
                            handleFileInfo(eventFileInfo.fileInfos, eventFileInfo.position);
                        });
            } else {
                List<FileInfo> fileInfos = (List<FileInfo>) getIntent().getExtras().getSerializable(FILE_DATA);
                this.fileInfoList = fileInfos;
                // Without a list there is nothing to page through, so the screen closes.
                if (fileInfos == null) {
                    finish();
                    return;
                }
                handleFileInfo(fileInfos, getIntent().getExtras().getInt(CURRENT_POSITION));
            }

        } else {
            finish();
        }
    }

    private void handleFileInfo(List<FileInfo> fileInfoList, int position) {
        this.fileInfoList = fileInfoList;
        if (this.fileInfoList == null) {
            finish();
            return;
        }
        adapter = new PreviewAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fileInfoList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // With several files the title shows the 1-based position, so position 2 of 5 gives "3/5".
        // A single file shows the album title instead.
        setTitle(fileInfoList.size() > 1 ? (position + 1) + "/" + fileInfoList.size() : getString(R.string.com_device_album));
        // Only page selection updates anything here; the other two callbacks do nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Recomputed from the selected index, so selecting index 0 of 5 shows "1/5".
                setTitle((i + 1) + "/" + fileInfoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any Jzvd player so a video doesn't keep playing after the screen is left.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If Jzvd reports that it handled the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription exists only on the tag path, hence the null check before disposing it.
        if (getFileInfoDisposable != null) {
            getFileInfoDisposable.dispose();
        }
    }

    /**
     * Declared non-static so getItem can read the activity's isDeviceRecord.
     * FragmentStatePagerAdapter keeps only nearby page fragments and saves the state of the rest.
     */
    class PreviewAdapter extends FragmentStatePagerAdapter {

        private List<FileInfo> fileInfoList;

        PreviewAdapter(FragmentManager fm, int behavior, List<FileInfo> fileInfoList) {
            super(fm, behavior);
            this.fileInfoList = fileInfoList;
        }

        public List<FileInfo> getFileInfoList() {
            return fileInfoList;
        }

        @Override
        public Fragment getItem(int position) {
            FileInfo fileInfo = fileInfoList.get(position);
            // Each FileInfo decides its page type: videos get the video fragment with the
            // device-record flag, and everything else gets the image fragment.
            if (fileInfo.isVideo()) {
                return PreViewVideoFragment.newInstance(fileInfo, isDeviceRecord);
            } else {
                return PreViewImageFragment.newInstance(fileInfo);
            }
        }

        @Override
        public int getCount() {
            return fileInfoList.size();
        }
    }
}
