/*
 * Shows alarm-message images full screen in a swipeable pager, with an "n/total" title and a share
 * button. A caller posts the message list as a sticky RxBus event and passes the start index and
 * the "sn" value as intent extras. onCreate subscribes to that event, and initImages flattens the
 * messages into one URL list, recording each message's URLs in sparseArray so any page can be
 * mapped back to its message. A flagged combined ".5656" first image is downloaded, split and
 * saved on an IO thread before the pager is built from that message alone. Selecting a page marks
 * its message read in AlertMsgDb, and flagged page images are re-downloaded before display.
 */
package com.dormelin.weeye.view.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.FenrofenViewPager;
import com.fenrofen.base.view.photoview.PhotoView;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImagePagerActivity extends BaseActivity {
    @BindView(R2.id.fenrofen_view_pager)
    FenrofenViewPager fenrofenViewPager;
    @BindView(R2.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R2.id.layout_share_image)
    RelativeLayout layoutShareImage;

    /**
     * Bundle key under which onSaveInstanceState stores the current page index.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    /**
     * Intent extra holding the index of the message to open at; onCreate reads it with a default
     * of 0.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    /**
     * Index into alarmMessageInfo, not a page index; initImages turns it into a page index because
     * each message can contribute one or two URLs.
     */
    int pagerPosition;
    /**
     * The list copy posted by startImagePreview; initImages and the download callbacks rewrite
     * ImageUrl1, ImageUrl2 and UrList on its messages in place.
     */
    private List<DeviceAlarmMessage> alarmMessageInfo;
    private AlertMsgDb alertMsgDb;
    /**
     * Subscription to the sticky AlertImageData event, disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Combined-image download started by initImages; disposed by the first flagged page load in
     * instantiateItem, or in onDestroy.
     */
    Disposable getImgDisposable;
    /**
     * Collects each page's reload from instantiateItem so all of them can be disposed together in
     * onDestroy.
     */
    private final CompositeDisposable pageDisposables = new CompositeDisposable();
    /**
     * Request code the caller receives back in onActivityResult.
     */
    public static final int CODE_PREVIEW = 1001;
    /**
     * Set when the first message has an event time; makes the adapter look up AI video info and
     * create date for each page.
     */
    private boolean isNew = false;
    /**
     * Key is a message index in alarmMessageInfo and the value is the URLs that message adds to
     * the pager; getAlarmMessage reads keys 0 to size()-1, so keys must run from 0 without gaps.
     */
    private SparseArray<List<String>> sparseArray;
    /**
     * The "sn" extra, passed to FileUtil.handleEncodedImage with every downloaded image.
     */
    private String sn;

    /**
     * Copies the list into a new ArrayList and posts it as a sticky event before starting, so
     * onCreate's subscription can pick it up; the DeviceAlarmMessage objects themselves are shared
     * with the caller, so the edits this activity makes to them are visible there.
     */
    public static void startImagePreview(Fragment fragment, int position, List<DeviceAlarmMessage> deviceInfo, String sn) {
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        RxBus.getInstance().postSticky(new RxEvent.AlertImageData(new ArrayList<DeviceAlarmMessage>(deviceInfo)));
        bundle.putInt(EXTRA_IMAGE_INDEX, position);
        bundle.putString("sn", sn);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, CODE_PREVIEW);
    }
    /**
     * Same as the Fragment overload, but the result is delivered to the activity's
     * onActivityResult.
     */
    public static void startImagePreview(Activity activity, int position, List<DeviceAlarmMessage> deviceInfo, String sn) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        RxBus.getInstance().postSticky(new RxEvent.AlertImageData(new ArrayList<DeviceAlarmMessage>(deviceInfo)));
        bundle.putInt(EXTRA_IMAGE_INDEX, position);
        bundle.putString("sn", sn);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, CODE_PREVIEW);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppearanceLightStatusBars(false);//修改前提背景是黑色，要变状态栏字体白色
        setContentViewBackgroundColor(R.color.black);

        setContentView(R.layout.activity_pager_image);
        alertMsgDb = AlertMsgDb.getInstance(this);
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        sn = getIntent().getStringExtra("sn");
        // Receives the AlertImageData that startImagePreview posted before this activity existed;
        // every delivered event replaces alarmMessageInfo and rebuilds the list and pager through
        // initImages.
        disposable = RxBus.getInstance().toObservableSticky(RxEvent.AlertImageData.class).subscribe(new Consumer<RxEvent.AlertImageData>() {
                    @Override
                    public void accept(RxEvent.AlertImageData alertImageData) throws Exception {
                        alarmMessageInfo = alertImageData.deviceAlarmMessages;
                        initImages();
                    }
                });

        // ivSubmit comes from BaseActivity's toolbar; it becomes the share button, whose click
        // reaches onViewClicked through the binding on iv_submit.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.icon_share);
    }
    /**
     * Takes a zero-based position and shows it one-based on both the toolbar title and
     * tvIndicator, e.g. position 0 of 5 gives "1/5".
     */
    private void handleTitle(int position, int count) {
        final String s = String.format(Locale.CHINA, "%d/%d", position+1, count);
        setTitle(s);
        title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        tvIndicator.setText(s);
    }
    @Override
    protected void onResume() {
        super.onResume();
        ivBack.setImageResource(R.drawable.btn_back_white);
        setToolBarColor(R.color.black);
    }
    /**
     * Builds the page list in one of two ways: the combined-image path for a flagged first
     * message, which sets up the pager asynchronously, or the synchronous path over all messages.
     */
    private void initImages() {
        sparseArray = new SparseArray<>();
        final List<String> imageUrls = new ArrayList<>();
        // Only the first message is checked for a combined image and for an event time.
        final String imageUrl1 = alarmMessageInfo.get(0).getImageUrl1();
        if (!TextUtils.isEmpty(alarmMessageInfo.get(0).getEventTime())) {
            isNew = true;
        }
        // All three must hold: a non-empty URL, the FileUtil.isDecError flag, and the ".5656"
        // marker in the URL.
        if (!TextUtils.isEmpty(imageUrl1) && FileUtil.isDecError(imageUrl1) && imageUrl1.contains(".5656")) {
            getImgDisposable = Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                    // Blocking download; subscribeOn(Schedulers.io()) keeps it off the main
                    // thread, and the disposed check after it stops work once the activity is
                    // gone.
                    byte[] imgFromNet = FileUtil.getImgFromNetSync(imageUrl1);
                    if(emitter.isDisposed())return;
                    MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(imgFromNet);
                    if(multiAlarmImages == null) {
                        Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                        // The error consumer sets up the pager from the message's own URLs.
                        emitter.onError(new Throwable("multiAlarmImages is null"));
                        return;
                    }
                    boolean isSourceSaved = false;
                    String filePath = FileUtil.getInstance().getAlertImagePath();
                    File alarmImageDir = new File(filePath);
                    if (!alarmImageDir.exists()) {
                        alarmImageDir.mkdirs();
                    }
                    byte[] sourceData = null;
                    // Each part is decoded and saved as the URL with "_" plus its sourceValue
                    // inserted before ".jpg", e.g. "a/b.jpg?x" with sourceValue 2: indexOf gives
                    // 3, the suffix is ".jpg", so the name is "a/b_2.jpg" and anything after
                    // ".jpg" is dropped.
                    for (int i = 0; i < multiAlarmImages.length; i++) {
                        byte[] data = multiAlarmImages[i].data;
                        // handleEncodedImage returns the bytes in slot 0 and a Boolean
                        // decode-success flag in slot 1.
                        Object[] objects = FileUtil.handleEncodedImage(imageUrl1, data, sn);
                        boolean isSuccessDecoded = (boolean) objects[1];
                        byte[] decodedData = (byte[]) objects[0];

                        int fileSuffixIndex = imageUrl1.indexOf(".jpg");
                        String fileSuffix = imageUrl1.substring(fileSuffixIndex, fileSuffixIndex + 4);
                        String fileName = imageUrl1.substring(0, fileSuffixIndex) + "_" + multiAlarmImages[i].sourceValue + fileSuffix;
                        File realFile = FileUtil.saveImage(alarmImageDir, isSuccessDecoded, fileName, decodedData);
                        if(emitter.isDisposed())return;
                        // With several parts, the alarm-source part goes to ImageUrl1 and any
                        // other part to ImageUrl2, so a later non-source part overwrites an
                        // earlier one; a lone part becomes ImageUrl1 whatever its flag.
                        if (realFile != null) {
                            if (multiAlarmImages.length > 1) {
                                if (!multiAlarmImages[i].isAlarmSource) {
                                    alarmMessageInfo.get(0).setImageUrl2(realFile.getAbsolutePath());
                                } else {
                                    alarmMessageInfo.get(0).setImageUrl1(realFile.getAbsolutePath());
                                    sourceData = decodedData;
                                    isSourceSaved = true;
                                }
                            } else {
                                // 后台只返回一张图的情况
                                alarmMessageInfo.get(0).setImageUrl1(realFile.getAbsolutePath());
                                sourceData = decodedData;
                                isSourceSaved = true;
                            }
                        }

                        // Parts after the first one that fails to decode are never processed; the
                        // failing part has already gone through saveImage.
                        if (!isSuccessDecoded) {
                            break;
                        }
                    }

                    // Success requires the source part to have been saved; any other outcome takes
                    // the error consumer.
                    if (isSourceSaved) {
                        emitter.onNext(sourceData);
                    } else {
                        emitter.onError(new Throwable("img file write error"));
                    }
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<byte[]>() {
                @Override
                public void accept(byte[] imgData) throws Exception {
                    // Runs on the main thread with the saved local paths now in the message; if
                    // ImageUrl1 is empty, urList stays empty and the pager gets no pages.
                    List<String> urList = new ArrayList<>();
                    if (!TextUtils.isEmpty(alarmMessageInfo.get(0).getImageUrl1())) {
                        urList = dealImageUrl(alarmMessageInfo.get(0));
                        alarmMessageInfo.get(0).setUrList(urList);
                    }
                    imageUrls.addAll(urList);
                    // Only key 0 is stored here, so the pager holds just the first message's
                    // images and opens at page 0 whatever pagerPosition was.
                    sparseArray.put(0, urList);
                    initViewPager(0, imageUrls);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Unlike the success consumer, calls dealImageUrl unconditionally, so an empty
                    // ImageUrl1 falls back to the first entry of UrList.
                    Logger.i("tag", "downloadAlertImage multi fail: " + throwable.getMessage());
                    List<String> urList = dealImageUrl(alarmMessageInfo.get(0));
                    alarmMessageInfo.get(0).setUrList(urList);
                    imageUrls.addAll(urList);
                    sparseArray.put(0, urList);
                    initViewPager(0, imageUrls);
                }
            });
            // Stops here so the all-messages path below does not build a second pager before the
            // download finishes.
            return;
        }


        // selectImage becomes the number of URLs before message pagerPosition, e.g. messages with
        // 2, 1 and 2 URLs and pagerPosition 2 give page 3; if pagerPosition is out of range it
        // stays 0.
        int selectImage = 0;
        for (int i = 0; i < alarmMessageInfo.size(); i++) {
            if (i == pagerPosition) {
                selectImage = imageUrls.size();
            }
            List<String> urList;
            DeviceAlarmMessage deviceAlarmMessage = alarmMessageInfo.get(i);
            // A message with no ImageUrl1 keeps its stored UrList; any other has its list rebuilt
            // and cached on the message.
            if (TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
                urList = deviceAlarmMessage.getUrList();
            } else {
                urList = dealImageUrl(deviceAlarmMessage);
                deviceAlarmMessage.setUrList(urList);
            }
            imageUrls.addAll(urList);
            sparseArray.put(i, urList);
        }
        initViewPager(selectImage, imageUrls);
    }
    /**
     * Returns one or two URLs: ImageUrl1, else UrList[0]; then ImageUrl2, else UrList[1] only when
     * UrList has exactly two entries. When ImageUrl1 is empty, UrList must be non-null and
     * non-empty.
     */
    private List<String> dealImageUrl(DeviceAlarmMessage deviceAlarmMessage) {
        List<String> urList = new ArrayList<>();
        if (!TextUtils.isEmpty(deviceAlarmMessage.getImageUrl1())) {
            urList.add(deviceAlarmMessage.getImageUrl1());
        } else {
            urList.add(deviceAlarmMessage.getUrList().get(0));
        }
        if (!TextUtils.isEmpty(deviceAlarmMessage.getImageUrl2())) {
            urList.add(deviceAlarmMessage.getImageUrl2());
        } else {
            if (deviceAlarmMessage.getUrList().size() == 2) {
                urList.add(deviceAlarmMessage.getUrList().get(1));
            }
        }
        return urList;
    }
    /**
     * The adapter keeps this same list instance, so its urls are the ones onPageSelected and
     * onViewClicked look up by page index.
     */
    public void initViewPager(int selectImagePosi, final List<String> imageUrls) {
        handleTitle(selectImagePosi, imageUrls.size());
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter(imageUrls);
        fenrofenViewPager.setAdapter(samplePagerAdapter);
        fenrofenViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //处理页面切换
                SamplePagerAdapter samplePagerAdapter = (SamplePagerAdapter) fenrofenViewPager.getAdapter();
                // Skips the update when no adapter is set.
                if(samplePagerAdapter == null)return;
                handleTitle(position, samplePagerAdapter.getCount());
                // Ignores positions past the URL list.
                if(imageUrls.size() <= position) {
                    return;
                }
                String imageUrl = imageUrls.get(position);
                // Maps the page's URL back to its message through sparseArray; when no message's
                // list holds the URL, nothing is marked read.
                DeviceAlarmMessage deviceAlarmMessage = getAlarmMessage(imageUrl);
                if (deviceAlarmMessage == null) {
                    return;
                }
                // Marks the message read both in memory and in AlertMsgDb, by message ID.
                deviceAlarmMessage.setIsRead("Y");
                alertMsgDb.updateAlertMsgIsRead(deviceAlarmMessage.getMsgID());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens at the page computed by initImages; later swipes go through onPageSelected above.
        fenrofenViewPager.setCurrentItem(selectImagePosi);
    }
    @Override
    protected void onDestroy() {
        // Disposing all three subscriptions keeps download and event callbacks from touching views
        // after the activity is destroyed.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (getImgDisposable != null) {
            getImgDisposable.dispose();
        }
        pageDisposables.dispose();

    }
    @Override
    public void onSaveInstanceState(Bundle savedState) {
        // Saves the page index under STATE_POSITION.
        savedState.putInt(STATE_POSITION, fenrofenViewPager.getCurrentItem());
        super.onSaveInstanceState(savedState);
    }
    /**
     * Shares the current page's image as a local file, tried in order: the URL itself if it is
     * under the alert image folder, a file named after the URL in that folder, then Fresco's disk
     * cache; if none exists nothing is shared.
     */
    @OnClick(R2.id.iv_submit)
    public void onViewClicked() {
        int currentItem = fenrofenViewPager.getCurrentItem();
        SamplePagerAdapter samplePagerAdapter = (SamplePagerAdapter) fenrofenViewPager.getAdapter();
        if(samplePagerAdapter == null)return;
        String url = samplePagerAdapter.urls.get(currentItem);
        Logger.i("tag", "filePath--alarmImage--share:"+url);
        File cacheImageFile = null;

        if (url.startsWith(FileUtil.getInstance().getAlertImagePath())) {
            cacheImageFile = new File(url);
        } else {
            String[] urlStrs = url.split(".jpg\\?");
            if (urlStrs.length > 0) {
                String[] urls = urlStrs[0].split("/");
                String fileName = urls[urls.length - 1];
                String filtPath = FileUtil.getInstance().getAlertImagePath();
                cacheImageFile = new File(filtPath, fileName);
                if (!cacheImageFile.exists()) {
                    cacheImageFile = new File(filtPath, fileName + ".jpg");
                }
            }
        }
        if (cacheImageFile == null || !cacheImageFile.exists()) {
            // Builds the encoded cache key Fresco's pipeline uses for this URI with no caller
            // context and looks it up in the main disk cache; only a FileBinaryResource yields a
            // file.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
            ImagePipelineFactory factory = Fresco.getImagePipelineFactory();
            CacheKey cacheKey = factory.getImagePipeline().getCacheKeyFactory().getEncodedCacheKey(
                    imageRequest,
                    null);
            BinaryResource resource = factory.getMainFileCache().getResource(cacheKey);
            if (resource instanceof FileBinaryResource) {
                cacheImageFile = ((FileBinaryResource) resource).getFile();
            }
        }
        if (cacheImageFile != null && cacheImageFile.exists()) {
            ShareUtil.shareImage(this, cacheImageFile, "");
            Logger.i("tag", "filePath--alarmImage--share2:"+cacheImageFile.getAbsolutePath());
        }
    }
    /**
     * Scans message indexes 0 upward and returns the message whose URL list holds the URL; the
     * first match wins when a URL repeats, and null means no match.
     */
    private DeviceAlarmMessage getAlarmMessage(String imageUrl) {
        for(int r = 0; r < sparseArray.size(); r++) {
            List<String> strings = sparseArray.get(r);
            for(int k = 0; k < strings.size(); k++) {
                if(strings.get(k).equals(imageUrl)) {
                    return alarmMessageInfo.get(r);
                }
            }
        }
        return null;
    }
    @Override
    public void finish() {
        super.finish();
    }
    /**
     * Creates a fresh PhotoView for every page and removes it when the page is destroyed; pages
     * are not reused.
     */
    public class SamplePagerAdapter extends PagerAdapter {
        /**
         * Same list instance as the imageUrls passed to initViewPager.
         */
        private List<String> urls;

        public SamplePagerAdapter(List<String> urls) {
            this.urls = urls;
        }
        @Override
        public int getCount() {
            return urls.size();
        }
        @Override
        public View instantiateItem(final ViewGroup container, final int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            // Each page takes its AI info and create date from the message holding its URL, or
            // from the first message if none does.
            if(isNew && alarmMessageInfo.size() > 0) {
                DeviceAlarmMessage foundMessage = getAlarmMessage(urls.get(position));
                final DeviceAlarmMessage pageMessage = foundMessage != null ? foundMessage : alarmMessageInfo.get(0);
                // A flagged ImageUrl1 is fetched again with the flag removed, decoded, saved, and
                // the message's ImageUrl1 is set to the saved path before the page is shown.
                if (FileUtil.isDecError(pageMessage.getImageUrl1())) {
                    final String imageUrl1 = FileUtil.removeDecInfoFlag(pageMessage.getImageUrl1());
                    // A pending combined-image download is dropped. Each page's own load is kept
                    // until the activity is destroyed.
                    if (getImgDisposable != null) {
                        getImgDisposable.dispose();
                    }
                    Disposable pageLoad = Observable.create(new ObservableOnSubscribe<byte[]>() {
                        @Override
                        public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                            byte[] imgFromNetsync = FileUtil.getImgFromNetSync(imageUrl1);
                            // Stops after the blocking download once the load is disposed.
                            if(emitter.isDisposed())return;
                            Object[] objects = FileUtil.handleEncodedImage(imageUrl1, imgFromNetsync, sn);
                            boolean isSuccessDecoded = (boolean) objects[1];
                            byte[] imgData = (byte[]) objects[0];
                            // Null decoded data becomes an error; the error consumer still shows
                            // the page.
                            if (imgData != null) {
                                String filePath = FileUtil.getInstance().getAlertImagePath();
                                File realFile = null;
                                File alarmImageDir = new File(filePath);
                                if (!alarmImageDir.exists()) {
                                    alarmImageDir.mkdirs();
                                }
                                // The flag-stripped URL is passed to saveImage as the file name.
                                realFile = FileUtil.saveImage(alarmImageDir, isSuccessDecoded, imageUrl1, imgData);
                                if(emitter.isDisposed())return;
                                if (realFile != null) {
                                    pageMessage.setImageUrl1(realFile.getAbsolutePath());
                                }
                                emitter.onNext(imgData);
                            } else {
                                emitter.onError(new Throwable("img file write error"));
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] imgData) throws Exception {
                            // Shows the page's URL from urls, not the saved path, together with
                            // the message's AI video info and create date.
                            photoView.setImageUri(urls.get(position), pageMessage.getAiVideoInfoList(), pageMessage.getCreateDate());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.i("tag", "reload alarm image fail: " + throwable.getMessage());
                            photoView.setImageUri(urls.get(position), pageMessage.getAiVideoInfoList(), pageMessage.getCreateDate());
                        }
                    });
                    // Kept until onDestroy; destroying the page does not dispose its load.
                    pageDisposables.add(pageLoad);
                } else {
                    photoView.setImageUri(urls.get(position), pageMessage.getAiVideoInfoList(), pageMessage.getCreateDate());
                }
            } else {
                // Without isNew, or with an empty message list, only the image is shown.
                photoView.setImageUri(urls.get(position));
            }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the PhotoView; its load, if any, stays in pageDisposables.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its PhotoView, so a view matches only itself.
            return view == o;
        }
    }




}
