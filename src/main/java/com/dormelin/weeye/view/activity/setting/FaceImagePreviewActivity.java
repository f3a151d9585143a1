/*
 * Shows a swipeable pager of images from a list of FileInfo passed in the launching Intent,
 * opening at a chosen index. newInstance packs the list and index into the extras. onCreate sets
 * the layout and calls initData, which unpacks them and builds a PreviewAdapter that makes one
 * PreViewImageFragment per entry. initData also puts a GestureDetector on the pager so that a
 * confirmed single tap closes the screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.MyViewPager;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.PreViewImageFragment;

import java.io.Serializable;
import java.util.List;

public class FaceImagePreviewActivity extends BaseActivity {

    @BindView(R.id.rl_face_preview)
    View rlFacePreview;
    @BindView(R.id.preview_view_pager)
    MyViewPager viewPager;

    private static final String FILE_DATA = "FILE_DATA";
    private static final String CURRENT_POSITION = "CURRENT_POSITION";

    private PreviewAdapter adapter;
    private GestureDetector gestureDetector;

    /**
     * 预览图片列表，并定位到指定位置
     */
    public static void newInstance(Context context, List<FileInfo> fileList, int position) {
        Intent intent = new Intent(context, FaceImagePreviewActivity.class);
        Bundle b = new Bundle();
        // The cast needs the list's runtime class to be Serializable (ArrayList is); any other
        // list type throws ClassCastException here.
        b.putSerializable(FILE_DATA, (Serializable) fileList);
        b.putInt(CURRENT_POSITION, position);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_image_preview);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initData();
        initTitle();
    }

    private void initTitle(){
        setTitle(getString(R.string.more_photo));
    }

    @Override
    public void initData() {
        // Without extras nothing is set up, and the pager gets no adapter.
        if (getIntent() != null && getIntent().getExtras() != null) {
            List<FileInfo> fileInfoList = (List<FileInfo>) getIntent().getExtras().getSerializable(FILE_DATA);
            // getInt returns 0 when the key is missing, so the first page is the default.
            int position = getIntent().getExtras().getInt(CURRENT_POSITION);
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is
            // resumed; the other pages it keeps are held at STARTED.
            adapter = new PreviewAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fileInfoList);
            viewPager.setAdapter(adapter);
            // This must follow setAdapter, because before that the pager has no pages to move to.
            viewPager.setCurrentItem(position);
            gestureDetector = new GestureDetector(this, new TapGestureListener());

            // When the detector returns true, the pager's own onTouchEvent is skipped for that
            // event.
            viewPager.setOnTouchListener((v,event)->{
                return gestureDetector.onTouchEvent(event);
            });
        }
    }

    /**
     * Serves one fragment per FileInfo; the list must be non-null because getCount reads its size.
     */
    class PreviewAdapter extends FragmentStatePagerAdapter {
        private List<FileInfo> fileInfoList;

        PreviewAdapter(FragmentManager fm, int behavior, List<FileInfo> list) {
            super(fm, behavior);
            this.fileInfoList = list;
        }

        public List<FileInfo> getFileInfoList() {
            return fileInfoList;
        }

        @Override
        public Fragment getItem(int position) {
            return PreViewImageFragment.newInstance(fileInfoList.get(position));
        }

        @Override
        public int getCount() {
            return fileInfoList.size();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the down event, so the rest of the gesture keeps reaching the
            // detector and a tap can be recognised.
            return true;
        }
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // This fires only once a double tap has been ruled out, so a double tap does not close
            // the screen.
            finish();
            return super.onSingleTapConfirmed(e);
        }
    }
}
