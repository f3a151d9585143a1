package com.fenrofen.base.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;

/**
 * Static helpers sit beside instance methods here. The instance methods share the path fields
 * below, which each path getter rewrites on every call instead of reading a cached value.
 */
public class FileUtil {
    private final static String TAG = "FileUtil";
    /**
     * Created lazily by getInstance and never replaced, so every caller of the instance methods
     * works on the same path fields and the same shareAppDisposable.
     */
    private static FileUtil instance;
    /**
     * Inside getAccountRootPath this briefly holds the account-named folder, and each call ends
     * with it holding the user-ID folder that is returned.
     */
    private String ACCOUNT_ROOT_PATH;
    
    public String AUTO_RECEIVE = "cloudAutoReceive";
    /**
     * One client serves every download in getImgFromNetSync, so the parallel alarm image tasks on
     * io threads share its connection pool and dispatcher.
     */
    public static final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Holds the subscription of the latest shareAppLog, shareAppLogcat or uploadZipEncryptedLog
     * call. A new call overwrites it, and nothing in this class disposes it.
     */
    Disposable shareAppDisposable;

    public static final String SDPATH = "";
    private static final String SD_PATH = SDPATH;
    /**
     * Base folder for createSdDir, isFileExist, createFile and getAllAD, formed by appending a
     * fixed folder name to SDPATH.
     */
    public static final String ADPATH = SDPATH + "/Owspace";

    /**
     * Set from the app's external cache dir whenever getCacheRootPath finds one. If a later lookup
     * returns null, the last value stored here is still returned.
     */
    private String CACHE_ROOT_PATH;

    /**
     * getLocalSnapshotFile skips any file in a device snapshot folder whose name ends with this
     * suffix, so such a file is neither chosen nor deleted.
     */
    public static final String TEMP_FILE_SUFFIX = ".tmp";

    private String CACHE_IMAGE_PATH;
    private String CACHE_FILE_PATH;
    private String FILE_ROOT_PATH;
    private String DOCUMENT_SCREENSHOTS_VIDEOS_PATH;
    private String DOCUMENT_RECORD_VOICE_PATH;
    private String DOCUMENT_VOICE_MAIL_PATH;
    private String DOCUMENT_PET_VOICE_MAIL_PATH;
    private String DOCUMENT_ALARM_VOICE_MAIL_PATH;
    private String DOCUMENT_ALERT_IMAGE_PATH;
    /**
     * getDownloadTask puts this in front of an alarm message's image URL when decryption fails.
     * isDecError and removeDecInfoFlag look for it anywhere in the string with indexOf, not only
     * at the start.
     */
    public static final String DEC_ERROR_PREFIX = "decErr:";

    /**
     * 创建文件夹
     */
    /**
     * Uploads an image to the cloud's object storage under urlPath and answers the stored object's path.
     */
    public static void uploadImage(Context context, File file, String urlPath, FenrofenDeviceListener listener) {
        // The object key is urlPath followed directly by the file name, with no separator added.
        // urlPath "alarm/123/" and file "a.jpg" give "alarm/123/a.jpg"; a urlPath without a
        // trailing slash is glued straight onto the name.
        OssUtils.uploadAliFiles(file, urlPath + file.getName(), new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String s) {
                listener.onSuccess(s);
            }

            @Override
            public void onFailed(int code, String error) {
                // Only the message reaches the listener; the numeric error code from the upload
                // callback is dropped.
                listener.onFailed(error);
            }
        });
    }

    /**
     * Creates ADPATH with all missing parents. If a plain file already holds that name, it is
     * deleted and the folder is made with mkdir, which creates only the last level and so needs
     * the parent to exist.
     */
    public static void createSdDir() {
        File file = new File(ADPATH);
        if (!file.exists()) {
            file.mkdirs();
        } else {
            if (!file.isDirectory()) {
                file.delete();
                file.mkdir();
            }
        }
    }

    /**
     * 检查文件是否存在
     * 
     * @param fileName
     *            文件名
     * @return
     */
    public static boolean isFileExist(String fileName) {
        if (fileName == null) {
            return false;
        }
        // The name is joined with "/", so it may contain subfolders below ADPATH. A null name
        // answers false before any File is built.
        File file = new File(ADPATH + "/" + fileName);
        return file.exists();
    }

    /**
     * 创建文件
     * 
     * @param fileName
     *            文件名
     * @return
     * @throws IOException
     */
    public static File createFile(String fileName) throws IOException {
        // createNewFile returns false when the file already exists, and that result is ignored, so
        // an existing file is returned untouched. If the ADPATH folder is missing, createNewFile
        // throws the IOException this method declares.
        File file = new File(ADPATH, fileName);
        file.createNewFile();
        return file;
    }

    /**
     * 通过指定的路径，返回该文件夹下所有文件名
     * 
     * @return
     */
    public static List<String> getAllAD() {
        File dir = new File(ADPATH);
        // listFiles gives null when ADPATH is missing or is not a folder. That case yields an
        // empty list here, whereas getFilesAllName answers null.
        File[] files = dir.listFiles();
        List<String> list = new ArrayList<String>();
        if (files != null) {
            for (File f : files) {
                list.add(f.getAbsolutePath());
            }
        }
        return list;
    }

    /**
     * 将raw目录下的指定名称文件复制到dirPath目录下
     * 
     * @param context
     * @param id
     * @param fileName
     * @param dirPath
     */
    public static void copyFilesFromRaw(Context context, int id, String fileName, String dirPath) {
        // The resource is copied only when the target file is absent. A folder that was just
        // created cannot hold the file, so that branch copies straight away; an existing folder is
        // checked for the file first.
        InputStream inputStream = context.getResources().openRawResource(id);
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
            readInputStream(new File(dirPath, fileName), inputStream);
        } else {
            File file1 = new File(dirPath, fileName);
            if (!file1.exists()) {
                readInputStream(file1, inputStream);
            }
        }
    }

    /**
     * 读取输入流中的数据写入输出流
     * 
     * @param storageFile
     *            目标文件
     * @param inputStream
     *            输入流
     */
    public static void readInputStream(File storageFile, InputStream inputStream) {
        try {
            // An existing storageFile is kept as it is and nothing is read from the stream; the
            // copy runs only for a missing file.
            if (!storageFile.exists()) {
                // 1.建立通道对象
                FileOutputStream fos = new FileOutputStream(storageFile);
                // 2.定义存储空间
                byte[] buffer = new byte[inputStream.available()];
                int lenght = 0;
                // 3.开始读文件
                while ((lenght = inputStream.read(buffer)) != -1) {// 循环从输入流读取 buffer字节
                    fos.write(buffer, 0, lenght);// 将读取的输入流写入到输出流
                }
                fos.flush();// 刷新缓冲区
                // 4.关闭流
                fos.close();
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the video file directory.
     *
     * @param context The context to use
     * @return The video file dir
     */
    public static String getVideoFileDir(Context context) {
        String cachePath = null;
        try{
            // External storage is used when it is mounted or built in. getExternalFilesDir can
            // still return null, and both fallbacks point at a "video" subfolder of the internal
            // cache dir, which this method does not create. Any exception leaves the answer null.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
                    .isExternalStorageRemovable()) {
                File externalFileDir = context.getExternalFilesDir("video");
                if (externalFileDir != null){
                    cachePath = externalFileDir.getPath();
                }else{
                    cachePath = context.getCacheDir().getPath() + "/video";
                }
            } else {
                cachePath = context.getCacheDir().getPath() + "/video";
            }
        }catch (Exception e){
        }
        return cachePath;
    }
    /**
     * 获取Alert Image Cache的路径
     *
     * @param context
     * @return
     */
    public static String getAlertImageCacheDir(Context context) {
        // The context is not used and the folder comes from a Constant. saveBitmapToJPGE relies on
        // this value for both its folder check and its file path.
        return Constant.DOCUMENT_ALERT_IMAGE_CACHE_PATH;
    }

    /**
     * Returns a constant separate from getAlertImageCacheDir; the folder is not created here.
     */
    public static String getAlertImageCacheDirNew() {
        return Constant.DOCUMENT_ALERT_IMAGE_CACHE_PATH_NEW;
    }

    /**
     * 获得指定目录下的所有文件路径
     * 
     * @param filePath
     * @return
     */
    public static List<String> getFilesAllName(String filePath) {
        // Lists only the direct children, as absolute paths; getAllFile is the recursive form. A
        // missing or unreadable folder answers null rather than an empty list, so callers must
        // check for null.
        File file = new File(filePath);
        File[] files = file.listFiles();
        if (files == null) {// 如果目录为空，直接退出
            return null;
        }
        List<String> fileNameList = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {// 遍历，目录下的所有文件
            fileNameList.add(files[i].getAbsolutePath());
        }
        return fileNameList;
    }

    public static void saveBitmapToJPGE(Context context, Bitmap mBitmap, String fileName) {
        // The saved name is the part after the last "/" plus ".jpg", so "cache/dev01/shot" becomes
        // "shot.jpg". A name that already ends in ".jpg" gets a second one.
        String name = fileName.substring(fileName.lastIndexOf("/") + 1) + ".jpg";
        // The folder preparation mirrors createSdDir but uses mkdir only, so the parent of the
        // alarm image cache folder must already exist.
        File dirfile = new File(getAlertImageCacheDir(context));
        if (!dirfile.exists()) {
            try {
                dirfile.mkdir();
            } catch (Exception e) {
                Logger.e("Exception", e.getMessage());
            }
        } else {
            if (!dirfile.isDirectory()) {
                dirfile.delete();
                dirfile.mkdir();
            }
        }
        File file = new File(getAlertImageCacheDir(context), name);
        Logger.i(TAG, "saveBitmapToJPGE: " + file.getPath());
        try {
            // A file that already exists is left as it is, so saving twice under the same name
            // keeps the first image. New files are written as JPEG at quality 100.
            if (!file.exists()) {
                file.createNewFile();
                FileOutputStream fileOutputStream;
                fileOutputStream = new FileOutputStream(file);
                if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception", e.getMessage());
        }
    }

    public static String getFilePathByUri(Context context, Uri uri) {
        // The scheme is compared without regard to case. Content URIs go through the document and
        // MediaStore lookups, file URIs give their path directly, and any other scheme answers
        // null.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getRealPathFromUriAboveApi19(context, uri);
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        // Document URIs carry an id such as "image:1234". The part before the colon selects the
        // MediaStore table, and the part after it is the row _ID used in the selection.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            // A media document id without a colon makes split(":")[1] throw
            // ArrayIndexOutOfBoundsException, which is not caught in this method.
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                Uri contentUri = null;
                if ("image".equals(documentId.split(":")[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(documentId.split(":")[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(documentId.split(":")[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // If the type is none of image, video or audio, contentUri stays null and is
                // passed to getDataColumn as it is.
                filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // The document id must be numeric, because it is parsed with Long.valueOf and
                // appended to the public downloads URI. A non-numeric id throws
                // NumberFormatException, which is not caught here.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                filePath = getDataColumn(context, contentUri, null, null);
            } else if (isExternalStorageDocument(uri)) { // ExternalStorageProvider
                // ExternalStorageProvider
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                // Only the primary volume is mapped: "primary:DCIM/a.jpg" becomes the external
                // storage root plus "/DCIM/a.jpg". Ids from any other volume leave the result
                // null.
                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            // Content URIs that are not document URIs are looked up directly through their _data
            // column.
            filePath = getDataColumn(context, uri, null, null);
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Runs the same _data lookup as getDataColumn without a selection, so it fits only URIs that
     * point at a single media row.
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 获取数据库表中的 _data 列，返回 Uri 对应的文件路径
     * @return
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePath = null;
        // Media providers fill "_data" with an absolute file path. Only the first row is read. No
        // row, a null cursor or any exception, all swallowed, yields null, and the cursor is
        // closed in every case.
        String column = "_data";
        String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                filePath = cursor.getString(index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Queues only imageUrl1 of each message, stored in slot 0.
     */
    public static void syncDownloadAlertImage1(Context context, List<DeviceAlarmMessage> list, String account){
        syncDownloadAlertImage(context, list, account, 1);
    }

    /**
     * Queues imageUrl1 as slot 0 and imageUrl2 as slot 1 for each message. The type value 3
     * selects this mode in syncDownloadAlertImage.
     */
    public static void syncDownloadAlertImage1AndImage2(Context context, List<DeviceAlarmMessage> list, String account){
        syncDownloadAlertImage(context, list, account, 3);
    }

    /**
     * Blocks the caller until every queued download has emitted or one has failed. It must run off
     * the main thread: the completion callbacks are delivered on the main thread and they are what
     * unpark the caller, so parking the main thread would leave them waiting forever.
     */
    private static void syncDownloadAlertImage(Context context, List<DeviceAlarmMessage> list, String account, int type){
        if(list == null || list.isEmpty())
            return;
        String path = FileUtil.getInstance().getAlertImagePath();
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // The thread is captured before the loop so that the main-thread callbacks below unpark
        // this caller and no other thread.
        Thread mainThread = Thread.currentThread();
        ArrayList<io.reactivex.Observable<Object>> dlObserList = new ArrayList<>();
        for(DeviceAlarmMessage dam : list){
            // Any type other than 1 or 3 queues nothing, so the method returns without parking.
            if(type == 1){
                getDownloadTask(context, account, appDir, dlObserList, dam, dam.getImageUrl1());
            } else if(type == 3) {
                getDownloadTask(context, account, appDir, dlObserList, dam, dam.getImageUrl1(), 0);
                getDownloadTask(context, account, appDir, dlObserList, dam, dam.getImageUrl2(), 1);
            }
        }
        // The caller parks only when work is queued; with an empty list no callback would exist to
        // unpark it. Messages whose URLs fail the checks in getDownloadTask add nothing to the
        // list.
        if(!dlObserList.isEmpty()){
            // zip waits for one item from each task, and the combiner ignores the values and
            // answers true. If any task throws, zip errors at once and disposes the other sources.
            Observable.zip(dlObserList, new Function<Object[], Object>() {
                @Override
                public Object apply(Object[] objects) throws Exception {
                    return true;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // If every download finishes before the caller reaches park, this unpark
                    // leaves a permit behind and park then returns at once, so the order of the
                    // two steps cannot strand the caller.
                    LockSupport.unpark(mainThread);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failed task is only logged, and the caller is released just as on success.
                    // Messages already processed keep their updates.
                    Log.e("download_img", "error: " + throwable.getMessage());
                    LockSupport.unpark(mainThread);
                }
            });

            // 阻塞当前线程，直到所有下载任务结束
            LockSupport.park();
        }
    }

    /**
     * Shortcut for slot 0, used when only imageUrl1 is downloaded.
     */
    private static void getDownloadTask(Context context, String account, File appDir,
                                        ArrayList<io.reactivex.Observable<Object>> dlObserList, DeviceAlarmMessage dam, String imgUrl) {
        getDownloadTask(context, account, appDir, dlObserList, dam, imgUrl, 0);
    }

    private static void getDownloadTask(Context context, String account, File appDir,
                                        ArrayList<io.reactivex.Observable<Object>> dlObserList, DeviceAlarmMessage dam, String imgUrl, int pos){
        // Only URLs that start with "http" and contain ".jpg" get a task. Any other URL adds
        // nothing, so it does not hold back the zip in syncDownloadAlertImage.
        if(!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")){
            // jpgPos is where ".jpg" starts. Every file name built below is cut right after those
            // four characters, so suffixes such as "x2" and query strings reach only
            // handleEncodedImage, which reads them from the full URL.
            int jpgPos = imgUrl.indexOf(".jpg");
            if(jpgPos < 0)
                return;

            dlObserList.add(io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // Runs on an io thread once zip subscribes. The download, decryption, drawing,
                    // file write and database update for this one URL all happen inside this
                    // callback.
                    AlertMsgDb alertMsgDb = AlertMsgDb.getInstance(context);

                    // A failed download answers null. In the single-image branch that null ends
                    // with saveImage returning null, so only a failure log is written and
                    // AlertMsgDb is not updated.
                    byte[] data = getImgFromNetSync(imgUrl);
                    //是否为多目
                    boolean isMulti = imgUrl.contains(".5656");
                    // URLs containing ".5656" hold several images in one download.
                    // parseMrAvAlarmImages splits them, each with its own data, sourceValue and
                    // isAlarmSource flag.
                    if(isMulti){
                        MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(data);
                        if(multiAlarmImages != null){
                            for(int i = 0; i < multiAlarmImages.length; i++){
                                byte[] imgData = multiAlarmImages[i].data;
                                // Each sub-image is decrypted on its own, but the suffix that
                                // picks the method comes from the outer URL, so every sub-image of
                                // one download goes through the same method.
                                Object[] ret = handleEncodedImage(imgUrl, imgData, account);
                                boolean isDecSuc = (boolean) ret[1];
                                byte[] realImageData = (byte[]) ret[0];
                                // On failure the message's image URL for this slot gets
                                // DEC_ERROR_PREFIX, so isDecError can later tell a decryption
                                // failure apart from a missing image.
                                if(!isDecSuc){
                                    if(pos == 0)
                                        dam.setImageUrl1(addDecErrorFlag(imgUrl));
                                    else
                                        dam.setImageUrl2(addDecErrorFlag(imgUrl));
                                }

                                String newImgUrl = imgUrl.substring(0, jpgPos) + "_" + multiAlarmImages[i].sourceValue + imgUrl.substring(jpgPos, jpgPos + 4);
                                String newImgName = newImgUrl.substring(newImgUrl.lastIndexOf("/") + 1);

                                if(realImageData != null){
                                    Logger.i("getDownloadTask", "multi size1=" + realImageData.length);
                                }
                                // jpgName is the file name up to and including ".jpg";
                                // drawRectangles uses it to find the AiInfo whose rectangles
                                // belong to this image.
                                String jpgName = newImgName.substring(0, newImgName.indexOf(".jpg") + ".jpg".length());
                                // drawRectangles answers null when decryption failed, so a failed
                                // image is never written and saveImage returns null.
                                realImageData = drawRectangles(dam, isDecSuc, jpgName, realImageData);
                                if(realImageData != null){
                                    Logger.i("getDownloadTask", "multi size2=" + realImageData.length);
                                }
                                File imageFile = saveImage(appDir, isDecSuc, newImgUrl, realImageData);
                                if (imageFile != null) {
                                    // With more than one sub-image, the alarm source goes to
                                    // direction 0 and each of the others to 1; a lone sub-image is
                                    // stored as 0. The slot of the outer URL plays no part in this
                                    // branch.
                                    if(multiAlarmImages.length > 1){
                                        int direction;
                                        if(multiAlarmImages[i].isAlarmSource)
                                            direction = 0;
                                        else
                                            direction = 1;
                                        alertMsgDb.updateAlertMsgImageUrl(dam, imageFile.getAbsolutePath(), direction);
                                    } else {
                                        alertMsgDb.updateAlertMsgImageUrl(dam, imageFile.getAbsolutePath(), 0);
                                    }

                                    Logger.i("tag", "downloadAlertImage multi ok:" + imageFile.getAbsolutePath());
                                } else {
                                    Logger.e("tag", "downloadAlertImage multi fail...:"+imgUrl);
                                }
                                // After the first sub-image that fails to decrypt, the loop stops,
                                // so the sub-images after it are neither decoded nor saved.
                                if(!isDecSuc) break;
                            }
                        } else {
                            Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                        }

                    } else {
                        Object[] ret = handleEncodedImage(imgUrl, data, account);
                        boolean isDecSuc = (boolean) ret[1];
                        byte[] realImageData = (byte[]) ret[0];
                        if(!isDecSuc){
                            if(pos == 0)
                                dam.setImageUrl1(addDecErrorFlag(imgUrl));
                            else
                                dam.setImageUrl2(addDecErrorFlag(imgUrl));
                        }
                        // newImgUrl drops everything after ".jpg" and is used only to derive
                        // jpgName. saveImage below gets the original imgUrl and trims it itself.
                        String newImgUrl = imgUrl.substring(0, jpgPos + 4);
                        String newImgName = newImgUrl.substring(newImgUrl.lastIndexOf("/") + 1);
                        if(realImageData != null){
                            Logger.i("getDownloadTask", "size1=" + realImageData.length);
                        }
                        String jpgName = newImgName.substring(0, newImgName.indexOf(".jpg") + ".jpg".length());
                        realImageData = drawRectangles(dam, isDecSuc, jpgName, realImageData);
                        if(realImageData != null){
                            Logger.i("getDownloadTask", "size2=" + realImageData.length);
                        }
                        // The success flag goes into saveImage's second parameter, so a failed
                        // decryption writes no file.
                        File imageFile = saveImage(appDir, isDecSuc, imgUrl, realImageData);
                        if (imageFile != null) {
                            // The slot chosen by the caller, 0 for imageUrl1 and 1 for imageUrl2,
                            // tells AlertMsgDb which image of the message gets the local path.
                            alertMsgDb.updateAlertMsgImageUrl(dam, imageFile.getAbsolutePath(), pos);
                            Logger.i("tag", "downloadAlertImage ok:" + imageFile.getAbsolutePath());
                        } else {
                            Logger.e("tag", "downloadAlertImage fail...:"+imgUrl);
                        }
                    }

                    // A task that gets here without throwing emits one item and never completes;
                    // one item per source is all zip needs. An exception thrown above skips this
                    // line and reaches zip as an error instead.
                    emitter.onNext(true);
                }
            }).subscribeOn(Schedulers.io()));
        }
    }

    public static String addDecErrorFlag(String imgUrl){
        return DEC_ERROR_PREFIX + imgUrl;
    }

    /**
     * Null or empty input answers false; otherwise the prefix may sit anywhere in the string.
     */
    public static boolean isDecError(String imgUrl){
        return !TextUtils.isEmpty(imgUrl) && imgUrl.indexOf(DEC_ERROR_PREFIX) >= 0;
    }

    public static String removeDecInfoFlag(String imgUrl){
        if(!TextUtils.isEmpty(imgUrl)){
            int pos = imgUrl.indexOf(DEC_ERROR_PREFIX);
            if(pos >= 0){
                imgUrl = imgUrl.substring(pos + DEC_ERROR_PREFIX.length());
            }
        }
        return imgUrl;
    }

    /**
     * The second parameter receives the decryption success flag from getDownloadTask; false or
     * null data writes nothing and answers null. The file name is the URL cut right after ".jpg"
     * and then after the last "/", so ".../abc.jpgx1?t=9" is saved as "abc.jpg" in appDir.
     */
    public static File saveImage(File appDir, boolean isMulti, String imgUrl, byte[] realImageData){
        if(!isMulti) return null;

        if(realImageData == null) return null;

        String fileName;
        if(isMulti){
            String url = imgUrl.substring(0, imgUrl.indexOf(".jpg") + ".jpg".length());
            fileName = url.substring(url.lastIndexOf("/")+1);
            Logger.i("FileUtil", "----save img =  " + fileName + " url=" + imgUrl);
        } else {
            String url = imgUrl.substring(0, imgUrl.indexOf("?"));
            fileName = url.substring(url.lastIndexOf("/")+1);
            Logger.i("FileUtil", "----save img. oriName=  " + fileName + " url=" + imgUrl);
        }
        File imgFile = new File(appDir, fileName);
        BufferedSink sink = null;
        File file = null;
        try {
            // Okio.sink opens a FileOutputStream, which replaces an earlier file of the same name,
            // so a repeated download overwrites the stored image.
            sink = Okio.buffer(Okio.sink(imgFile));
            sink.write(realImageData);
            sink.close();
            file = imgFile;
        } catch (IOException e) {
            Logger.i("tag", "downloadAlertImage:write file:fail..." + imgUrl + "___" + e.getMessage());
        }

        // Null also results when the write throws; the IOException is logged, not rethrown.
        return file;
    }
    /**
     * Works on a file already on disk. It picks the last AiInfo whose imgUrl occurs in the file
     * path, strokes each of its rectangles and overwrites the file through saveBitmap. Without a
     * match, or with no rectangles, the file is left unchanged.
     */
    public static void drawRectangles(DeviceAlarmMessage item, File file){
        String imgPath = file.getAbsolutePath();
        List<AiInfo> list = item.getAiInfoList();
        AiInfo aiInfo = null;
        if(list != null && list.size() > 0){
            for (AiInfo ai : list) {
                if(imgPath.contains(ai.imgUrl)){
                    aiInfo = ai;
                }
            }
        }
        if (aiInfo == null)
            return;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        // Bitmaps from BitmapFactory are immutable and a Canvas needs a mutable one, so the
        // decoded image is copied as ARGB_8888 and the original is recycled at once.
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.recycle();

        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();
        List<AiInfo.RectInfo> rectInfoList = aiInfo.rectInfoList;
        if(rectInfoList != null && rectInfoList.size() > 0){
            for (AiInfo.RectInfo rectInfo : rectInfoList) {
                paint.setColor(0xFFFF6969);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2.0f);
                canvas.drawRect(new Rect(rectInfo.left, rectInfo.top, rectInfo.right, rectInfo.bottom), paint);
            }
            // saveBitmap re-encodes the result as JPEG over the same path and recycles the mutable
            // copy.
            saveBitmap(mutableBitmap, imgPath);
        }
    }

    /**
     * Works on bytes in memory for getDownloadTask. Null data or a false success flag answers
     * null, which the caller treats as nothing to save. No matching AiInfo, or no rectangles,
     * returns the input array itself. Otherwise the boxed image is re-encoded as JPEG at quality
     * 100 and a new array is returned.
     */
    public static byte[] drawRectangles(DeviceAlarmMessage item, boolean isMulti, String imgUrl, byte[] realImageData){
        if(!isMulti) return null;

        if(realImageData == null) return null;

        byte[] byteArray = null;
        List<AiInfo> list = item.getAiInfoList();
        AiInfo aiInfo = null;
        if(list != null && list.size() > 0){
            for (AiInfo ai : list) {
                // Each AiInfo.imgUrl is trimmed in place to end at ".jpg", so "abc.jpgx2?sig=1"
                // becomes "abc.jpg". The change stays on the message's list and is seen by later
                // calls and by the file-based overload.
                if(ai.imgUrl.contains(".jpg")){
                    ai.imgUrl = ai.imgUrl.substring(0, ai.imgUrl.indexOf(".jpg") + ".jpg".length());
                }
                // imgUrl here is the bare jpg name from getDownloadTask, so a match needs the
                // trimmed ai.imgUrl to be part of that name, such as the same file name. The first
                // match ends the search, while the file-based overload keeps the last one.
                if(imgUrl.contains(ai.imgUrl)){
                    aiInfo = ai;
                    break;
                }
            }
        }

        if (aiInfo == null)
            return realImageData;

        List<AiInfo.RectInfo> rectInfoList = aiInfo.rectInfoList;
        if(rectInfoList == null || rectInfoList.isEmpty()){
            return realImageData;
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(realImageData, 0, realImageData.length);
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.recycle();
        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();
        // One paint serves every rectangle: the fixed colour, stroke-only style and a width of two
        // pixels.
        paint.setColor(0xFFFF6969);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        for (AiInfo.RectInfo rectInfo : rectInfoList) {
            canvas.drawRect(new Rect(rectInfo.left, rectInfo.top, rectInfo.right, rectInfo.bottom), paint);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//创建一个字节数组输出流对象
        mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byteArray = baos.toByteArray();//将字节数组输出流对象转换成字节数组
        mutableBitmap.recycle();

        return byteArray;
    }

    /**
     * Writes only while external storage is mounted, whatever folder filePath is in. Missing
     * parent folders are created and an existing file is overwritten. The bitmap is recycled after
     * a successful write, so the caller must not use it afterwards.
     */
    public static void saveBitmap(Bitmap bitmap, String filePath) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(filePath);
                if(!file.exists()){
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fileOut = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                fileOut.flush();
                fileOut.close();
                bitmap.recycle();
                Log.i("tag", "saveBitmap success: " + file.getAbsolutePath());
            } catch (IOException e) {
                Log.e("tag", "saveBitmap: "+e.getMessage());
            }
        } else {
            Log.e("tag", "saveBitmap failure : sdcard not mounted");
        }
    }

    /**
     * Answers a two-slot array: slot 0 holds the image bytes and slot 1 a Boolean success flag.
     * The text after ".jpg" in the URL picks the method: "x1" uses decodeImg keyed by licId, "x2"
     * tries stored passwords, and "x3" uses the formatted licence id. Any other URL passes the
     * bytes through with success true.
     */
    public static Object[] handleEncodedImage(String imageUrl, byte[] encodedImageData, String licId){
        Object[] ret = new Object[2];
        ret[0] = encodedImageData;
        ret[1] = true;
        if(imageUrl.indexOf(".jpgx1") > 0){
            // The flag stays true here even when decodeImg answers null. The null bytes then make
            // drawRectangles and saveImage return null, so no file is written, yet no decErr flag
            // is set either.
            ret[0] = decodeImg(encodedImageData, licId);
            ret[1] = true;
        } else if(imageUrl.indexOf(".jpgx2") > 0){
            ret[1] = false;
            try{
                String url = imageUrl.substring(0, imageUrl.indexOf(".jpg") + ".jpg".length());
                String fileName = url.substring(url.lastIndexOf("/")+1);
                // The candidates are the passwords CloudPwdHelper holds for this licence id plus
                // the one saved in MMKV under DEVICE_VIDEO_PASSWORD and the id. An empty set is
                // swapped for a new HashSet before that saved one is added.
                Set<String> pwdSet = CloudPwdHelper.getAllPwd(licId);
                if (pwdSet.isEmpty()) {
                    pwdSet = new HashSet<>();
                }
                String pwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + licId);
                if (!TextUtils.isEmpty(pwd)) {
                    pwdSet.add(pwd);
                }
                // Passwords are tried one by one until decodePic returns 0; empty entries are
                // skipped, and the order follows the set's iteration. Slot 0 stays the array
                // decodePic received, so the decoded image is whatever decodePic leaves in it.
                for (String pwdItem : pwdSet) {
                    if(TextUtils.isEmpty(pwdItem)) continue;
                    ret[1] = FenrofenMediaUtil.decodePic(fileName, pwdItem, encodedImageData) == 0;
                    if((boolean)ret[1]) break;
                }

                // A failure is only logged here; getDownloadTask then marks the message's URL with
                // DEC_ERROR_PREFIX.
                if(!(boolean)ret[1]) {
                    Logger.e(TAG, "jpgx2 --- v1 ... ERR! key err!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "jpgx2 --- v1 ... ERR! " + e.getMessage());
            }
        } else if(imageUrl.indexOf(".jpgx3") > 0){
            ret[1] = false;
            try{
                String url = imageUrl.substring(0, imageUrl.indexOf(".jpg") + ".jpg".length());
                String fileName = url.substring(url.lastIndexOf("/")+1);
                //use account
                String account = SdkUtils.formatLicenceId(licId);
                // The key is the licence id after SdkUtils.formatLicenceId. An empty result leaves
                // the flag false without calling decodePic.
                if(!TextUtils.isEmpty(account)){
                    ret[1] = FenrofenMediaUtil.decodePic(fileName, account, encodedImageData) == 0;
                }

                if(!(boolean)ret[1]) {
                    Logger.e(TAG, "jpgx3 --- v2 ... ERR! key err!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "jpgx3 --- v2 ... ERR! " + e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Derives a 16-character key from the serial, starting at index 4. A serial of 20 or more
     * characters gives characters 4 to 19; a shorter one is taken to its end and padded with '0'.
     * For a 12-character serial, characters 4 to 11 fill the first eight places and eight zeros
     * follow. A serial shorter than 4 characters makes getChars throw.
     */
    private static byte[] decodeImg(byte[] cryptoImgData, String deviceSn){
        if(cryptoImgData == null)
            return null;

        int snLen = deviceSn.length();
        String aesCipher;
        if(20 > snLen){
            char[] destArr = new char[16];
            deviceSn.getChars(4, snLen, destArr, 0);
            Arrays.fill(destArr, snLen - 4, 16, '0');
            aesCipher = new String(destArr);
        }else{
            aesCipher = deviceSn.substring(4, 20);
        }


        byte[] decryptedData = null;
        // Payloads of up to 1024 bytes are decrypted whole.
        if (cryptoImgData.length <= 1024) {
            decryptedData = AesHelper.decrypt(aesCipher, cryptoImgData);
        } else {
            // 只有前1024字节是加密的
            byte[] byteArrayNps = AesHelper.decrypt(aesCipher, cryptoImgData, 0, 1024);
            if (byteArrayNps != null) {
                // The result is the decrypted head followed by the untouched tail, sized from the
                // head's actual length. A 5000-byte input whose first 1024 bytes decrypt to 1008
                // gives 1008 + 3976 = 4984 bytes. If the head fails to decrypt, the answer is
                // null.
                decryptedData = new byte[(cryptoImgData.length - 1024) + byteArrayNps.length];
                System.arraycopy(byteArrayNps, 0, decryptedData, 0, byteArrayNps.length);
                System.arraycopy(cryptoImgData, 1024, decryptedData, byteArrayNps.length, cryptoImgData.length - 1024);
            }
        }

        return decryptedData;
    }

    /**
     * A blocking call on the caller's thread through the shared client. Only status 200 counts;
     * any other status or any exception answers null. bytes() reads the whole body into memory and
     * closes it.
     */
    public static byte[] getImgFromNetSync(String url) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        try {
            Response response = call.execute();
            if (response.code() == 200) {
                MediaType mediaType = response.body().contentType();
                Logger.i(TAG, "getImgFromNetSync url1=" + url + " contentType1=" + mediaType);
                return response.body().bytes();
            } else {
                Logger.i("oss_img", "oss img download [server] error = " + (response.code() + " " + response.message()) + " url=" + url
                        + " userAgent =" + response.request().header("User-Agent"));
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.i("oss_img", "oss img download [local exception] error = " + e.getMessage() + " url=" + url);
        }
        return null;
    }

    /**
     * The path is relative to the external storage root. An existing file is deleted and recreated
     * before writing. Exceptions are printed and swallowed, so the caller cannot tell whether the
     * write worked.
     */
    public static void createFileWithByte(byte[] bytes, String spath){
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory(), spath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * The array is sized from available() and filled by a single read call; any exception answers
     * null.
     */
    public static byte[] getByteStream(File file){
        byte[] data = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            data  = new byte[fis.available()];
            fis.read(data);
            fis.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Concatenates the two arrays into one new array, for example 3 and 5 bytes into 8, with the
     * first array's bytes first; a null argument throws.
     */
    public static byte[] joinByteArray(byte[] bPart1, byte[] bPart2) {
        ByteBuffer buf = ByteBuffer.allocate(bPart1.length + bPart2.length);
        buf.put(bPart1);
        buf.put(bPart2);
        return buf.array();
    }

    public static void splitByteArray(byte[] src, int splitIndex){
        byte[] byteArrayFirst;
        byte[] byteArraySecond;
        int lenght = src.length;
        ByteBuffer buf = ByteBuffer.wrap(src);
        // With src of 10 bytes and splitIndex 4 the halves hold 4 and 6 bytes; a splitIndex at or
        // above the length splits nothing.
        if (splitIndex < lenght) {
            byteArrayFirst = new byte[splitIndex];
            byteArraySecond = new byte[lenght - splitIndex];
            buf.get(byteArrayFirst, 0, splitIndex);
            buf.get(byteArraySecond, 0, lenght - splitIndex);
        }
    }

    //生成文件并返回Uri
    public static Uri getFileUri(Context context, String filePath) {
        // A null path is turned into a string so that parse and startsWith have something to work
        // on.
        if(filePath == null)
            filePath = "";
        Uri filePathUri = Uri.parse(filePath);
        // Strings starting with "http" come back as parsed URIs. From API 24 on, local paths are
        // wrapped with FileProvider under the authority packageName + ".fileprovider", which must
        // match a provider declared for the app; a path outside its configured roots makes
        // getUriForFile throw IllegalArgumentException. Older versions get a file URI.
        if (!filePath.startsWith("http")) {
            File file = new File(filePath);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//增加包名param1:每个apk的包名不同，和authorities一样param2:生成的file
                filePathUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } else {
                filePathUri = Uri.fromFile(file);
            }
            Logger.i("tag", "getFileUri 【out】 filePath--alarmImage = " + filePathUri.toString());
        }
        return filePathUri;
    }

    /**
     * 删除文件
     * @param paths
     */
    public static void deleterFiles(List<String> paths) {
        File file ;
        // Each path is deleted if present. File.delete removes a folder only when it is empty, and
        // its boolean result is ignored, so failures pass silently.
        for (String path : paths) {
            file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
    /**
     * Single-path form of deleterFiles, with the same silent failure.
     */
    public static void deleterFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 将文件从源路径拷贝到目标路径
     * 
     * @param src
     *            源文件(被复制的文件)
     * @param dst
     *            目标文件（复制后生成的文件）
     * @return 是否拷贝成
     */

    public static boolean copy1(File src, File dst) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            // The channels copy the whole file in one transferTo call, and any IOException answers
            // false.
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();

            // dst is created or truncated as soon as its stream opens, so a failure after that
            // point leaves it empty or partly written.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    // 复制文件
    public static boolean copy(File src, File dest) {

        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            // 使用缓冲区
            byte[] buffer = new byte[1024];// 每次别1024个字节
            int len;
            // Copies in 1024-byte chunks until read returns nothing more. dest is truncated on
            // opening and both streams are closed in finally. Any exception answers false and may
            // leave dest partly written.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Together with the two checks below, this tells which system provider owns a document URI
     * (media, external storage or downloads) by comparing the exact authority string.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Wraps a raw NV21 frame and compresses the whole frame to JPEG at quality 100. The array must
     * hold width * height * 3 / 2 bytes, so 640 x 480 needs 460800 bytes.
     */
    public static byte[] convertNV21ToJPG(byte[] nv21Data, int width, int height) {
        YuvImage image = new YuvImage(nv21Data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 100, output);
        return output.toByteArray();
    }

    /**
     * Scales so that the shorter side equals edgeLength, then crops the centred square. An 800 x
     * 600 bitmap with edgeLength 300 is scaled to 400 x 300 and cropped from x 50, y 0. If either
     * side is already below edgeLength, the input comes back unchanged and not square. Null input
     * or a non-positive edge answers null.
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        if (null == bitmap || edgeLength <= 0) {
            return null;
        }

        Bitmap result = bitmap;
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();

        if (widthOrg >= edgeLength && heightOrg >= edgeLength) {
            //压缩到一个最小长度是edgeLength的bitmap
            int longerEdge = edgeLength * Math.max(widthOrg, heightOrg) / Math.min(widthOrg, heightOrg);
            int scaledWidth = widthOrg > heightOrg ? longerEdge : edgeLength;
            int scaledHeight = widthOrg > heightOrg ? edgeLength : longerEdge;
            Bitmap scaledBitmap;

            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            }
            catch (Exception e) {
                return null;
            }

            //从图中截取正中间的正方形部分。
            int xTopLeft = (scaledWidth - edgeLength) / 2;
            int yTopLeft = (scaledHeight - edgeLength) / 2;

            try {
                result = Bitmap.createBitmap(scaledBitmap, xTopLeft, yTopLeft, edgeLength, edgeLength);
                // Either create call may hand back its source bitmap. The scaled copy is recycled
                // only when it is neither the result nor the caller's bitmap, and the input itself
                // is never recycled here.
                if (scaledBitmap != result && scaledBitmap != bitmap) {
                    scaledBitmap.recycle();
                }
            }
            catch (Exception e) {
                return null;
            }
        }

        return result;
    }


    /**
     * 文件迁移
     */
    public void fileMigration(){
        //报警图片
        String cacheImagePath = Constant.DOCUMENT_ALERT_IMAGE_CACHE_PATH;
        // The alarm image cache named in Constant, if it exists, is emptied into the per-account
        // AlertImage folder.
        File imageFile = new File(cacheImagePath);
        if (imageFile.exists()) {
            alarmImageMigration(imageFile);
        }

        //截图视频文件
        String screenshotsVideosPath = SD_PATH + FenrofenUser.getInstance().getUserInfo().getUserAccount();
        // The older screenshots folder is SD_PATH followed by the account name. getUserInfo is
        // used without a null check above, so a user must be logged in.
        File screenshotsVideosFile = new File(screenshotsVideosPath);
        if (screenshotsVideosFile.exists()) {
            screenshotsVideosMigration(screenshotsVideosFile);
        }
    }

    /**
     * Walks the folder tree and moves every file straight into the AlertImage folder, so
     * "old/a/b.jpg" ends up as "AlertImage/b.jpg". The result of renameTo is ignored, so a file
     * that cannot be moved stays where it was, and emptied folders are not removed.
     */
    private void alarmImageMigration(File file){
        String alarmImagePath = getInstance().getAlertImagePath();
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File subFile:files) {
                    if (subFile.isDirectory()) {
                        alarmImageMigration(subFile);
                    } else {
                        // 更新文件名，保存图片消息更新路径
                        subFile.renameTo(new File(alarmImagePath + "/" + subFile.getName()));
                    }
                }
            }
        }
    }


    /**
     * Top-level entries move into the screenshots_videos folder under their own names. Only a
     * folder named "screenshots_videos" is opened instead and handed to subFileMigration.
     */
    private void screenshotsVideosMigration(File file){
        String screenshotsVideosPath = getInstance().getScreenshotsVideosPath();
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File subFile : files) {
                    // 如果是screenshots_videos文件夹则迁移文件夹目录下的文件
                    if (subFile.isDirectory() && "screenshots_videos".equals(subFile.getName())) {
                        subFileMigration(subFile);
                        // 其他的直接迁移
                    } else {
                        // 更新文件名，保存图片消息更新路径
                        subFile.renameTo(new File(screenshotsVideosPath + "/" + subFile.getName()));
                    }
                }
            }
        }
    }

    /**
     * Files lying directly in the "screenshots_videos" folder are not moved; files in a folder
     * below it go to screenshotsVideosPath/<folder name>/. "screenshots_videos/cam1/a.mp4" becomes
     * "<new screenshots folder>/cam1/a.mp4", and files in deeper folders are filed under the name
     * of their own immediate folder.
     */
    private void subFileMigration(File file) {
        String screenshotsVideosPath = getInstance().getScreenshotsVideosPath();
        String name = file.getName();
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File subFile:files) {
                    if (subFile.isDirectory()) {
                        subFileMigration(subFile);
                    } else {
                        if (!"screenshots_videos".equals(name)) {
                            //判断文件夹是否存在
                            isExist(screenshotsVideosPath + "/" + name);
                            // 更新文件名，保存图片消息更新文件名
                            subFile.renameTo(new File(screenshotsVideosPath + "/" + name + "/" + subFile.getName()));
                        }
                    }
                }
            }
        }
    }

    /**
     * The method itself is synchronized, so concurrent first calls still produce only one
     * instance.
     */
    public static synchronized FileUtil getInstance() {
        if (null == instance) {
            synchronized (FileUtil.class) {
                if (null == instance) {
                    instance = new FileUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 判断文件夹是否存在
     */
    private void isExist(String root) {
        // mkdirs creates all missing parents. Its result is only logged, so callers get the path
        // even when the folder could not be made.
        File file = new File(root);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            Logger.i(TAG,"createFile: " + mkdirs +"; "+ root);
        }
    }

    /**
     * 获取应用内的cache
     * @return
     */
    public String getCacheRootPath() {
        // Read fresh from the application on each call; a null application or cache dir leaves the
        // previous value in place.
        if (FenrofenApplication.getInstance() != null && FenrofenApplication.getInstance().getExternalCacheDir() != null) {
            CACHE_ROOT_PATH = FenrofenApplication.getInstance().getExternalCacheDir().getAbsolutePath();
        }
        // Before any successful lookup, the files root is used instead, and that is itself empty
        // when external files are unavailable.
        if (CACHE_ROOT_PATH == null) {
            return getFileRootPath();
        }
        return CACHE_ROOT_PATH;
    }

    /**
     * 文件中的cache
     * @return
     */
    public String getCacheImagePath() {
        // With an empty root the field keeps its previous value, which is null before the first
        // success, and no folder is created. The path ends with "/", so callers append a device id
        // directly.
        if (!TextUtils.isEmpty(getCacheRootPath())) {
            CACHE_IMAGE_PATH = getCacheRootPath() +  "/image/";
            isExist(CACHE_IMAGE_PATH);
        }

        return CACHE_IMAGE_PATH;
    }

    /**
     * 文件下制作cache
     * @return
     */
    public  String getCacheFilePath() {
        // Unlike getCacheImagePath there is no empty-root check here, and the folder creation runs
        // on every call.
        CACHE_FILE_PATH = getCacheRootPath() +  "/file/";
        isExist(CACHE_FILE_PATH);

        return CACHE_FILE_PATH;
    }

    /**
     * 获取app外部文件所在目录
     * @return getExternalFilesDir(null) 的绝对路径
     */
    public String getFileRootPath() {
        // Answers an empty string when the external files folder is unavailable; otherwise its
        // absolute path is stored and returned.
        if (FenrofenApplication.getInstance().getExternalFilesDir(null) == null) {
            return "";
        }
        FILE_ROOT_PATH = FenrofenApplication.getInstance().getExternalFilesDir(null).getAbsolutePath();
        return FILE_ROOT_PATH;
    }

    /**
     * Answers an empty string when no user is logged in. Otherwise a folder named after the
     * account, if present, is renamed so that "<root>/<account>" becomes "<root>/<userID>". The
     * rename is skipped when the user-ID folder already exists, and the account folder is then
     * left unused. The user-ID folder is created and returned.
     */
    public  String getAccountRootPath() {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return "";
        }
        ACCOUNT_ROOT_PATH = getFileRootPath() +"/" + FenrofenUser.getInstance().getUserInfo().getUserAccount();

        String iSAccountRootPath  = getFileRootPath() +"/" + FenrofenUser.getInstance().getUserInfo().getUserID();
        boolean exist = new File(ACCOUNT_ROOT_PATH).exists();
        if (exist) {
            renameFile(ACCOUNT_ROOT_PATH, iSAccountRootPath);
        }
        ACCOUNT_ROOT_PATH = iSAccountRootPath;

        isExist(iSAccountRootPath);
        return ACCOUNT_ROOT_PATH;
    }


    /**
     * Replaces every occurrence of the account name with the user ID, matching the folder rename
     * in getAccountRootPath, so ".../<account>/AlertImage/x.jpg" becomes
     * ".../<userID>/AlertImage/x.jpg". Empty input, or no logged-in user, returns the string
     * unchanged.
     */
    public static String changeUrlToNewPath(String pic) {
        String normalStr = pic;
        if (!TextUtils.isEmpty(normalStr) && FenrofenUser.getInstance().getUserInfo() != null){
            if (normalStr.contains(FenrofenUser.getInstance().getUserInfo().getUserAccount())){
                normalStr = normalStr.replace(FenrofenUser.getInstance().getUserInfo().getUserAccount(), String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()));
            }
        }
        return normalStr;
    }

    /**
     * Answers false when the old path is missing or the new one already exists; otherwise it
     * answers the result of renameTo.
     */
    public static boolean renameFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        if (oldFile.exists()) {
            if (!newFile.exists()){
                return oldFile.renameTo(newFile);
            }
        }
        return false;
    }

    /**
     * 获取app文档下截图或视频文件路径
     * @return
     */
    public String getScreenshotsVideosPath() {
        // Like the getters below, this re-runs getAccountRootPath, so the account-folder rename
        // check and the folder creation happen on every call. The result ends with "/".
        DOCUMENT_SCREENSHOTS_VIDEOS_PATH = getAccountRootPath()+ "/screenshots_videos/";
        isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH);

        return DOCUMENT_SCREENSHOTS_VIDEOS_PATH;
    }

    /**
     * 获取app文档下录制语音文件路径
     * @return
     */
    public String getRecordVoicePath() {
        DOCUMENT_RECORD_VOICE_PATH = getAccountRootPath() + "/recordVoice/";
        isExist(DOCUMENT_RECORD_VOICE_PATH);

        return DOCUMENT_RECORD_VOICE_PATH;
    }

    /**
     * 获取app文档下语音消息文件路径
     * @return
     */
    public String getVoiceMailPath() {
        DOCUMENT_VOICE_MAIL_PATH = getAccountRootPath() + "/voiceMail/";
        isExist(DOCUMENT_VOICE_MAIL_PATH);

        return DOCUMENT_VOICE_MAIL_PATH;
    }

    /**
     * 获取app文档下语音消息文件路径
     *
     * @return
     */
    public String getPetVoiceMailPath() {
        DOCUMENT_PET_VOICE_MAIL_PATH = getAccountRootPath() + "/voicePetMail/";
        isExist(DOCUMENT_PET_VOICE_MAIL_PATH);

        return DOCUMENT_PET_VOICE_MAIL_PATH;
    }


    /**
     * 获取app文档下语音消息文件路径
     *
     * @return
     */
    public String getAlarmVoiceMailPath() {
        DOCUMENT_ALARM_VOICE_MAIL_PATH = getAccountRootPath() + "/voiceAlarmMail/";
        isExist(DOCUMENT_ALARM_VOICE_MAIL_PATH);

        return DOCUMENT_ALARM_VOICE_MAIL_PATH;
    }

    /**
     * 获取图片的路径
     *
     * @return
     */
    public String getAlertImagePath() {
        // syncDownloadAlertImage and alarmImageMigration both write here, so this folder moves
        // with the account rename like the others.
        DOCUMENT_ALERT_IMAGE_PATH = getAccountRootPath() + "/AlertImage/";
        isExist(DOCUMENT_ALERT_IMAGE_PATH);

        return DOCUMENT_ALERT_IMAGE_PATH;
    }

    public static String getShortVideoPath(Context context, String fileName) {
        // Uses the internal files dir and the account name, not the user ID, so this folder is not
        // moved by getAccountRootPath. The folder is created if missing and fileName is appended.
        String filePath = context.getFilesDir() + "/" + FenrofenUser.getInstance().getUserInfo().getUserAccount() + "/ShortRecord/";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        filePath = filePath + fileName;
        return filePath;
    }

    public static String getVlogPath(Context context) {
        // Not tied to any account, so every user on the device shares this folder.
        String filePath = context.getFilesDir() + "/petVideo/Vlog/";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return filePath;
    }

    public static String getVlogCachePath(Context context) {
        String filePath = context.getFilesDir() + "/petVideo/VlogCache/";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        return filePath;
    }

    public String getAndroidLogPath() {
        // Both log getters return the same "AndroidJNI" folder. uploadLog reads getJNILogPath and
        // shareAppLog reads getAndroidLogPath, so both act on the same files.
        String AndroidLogPath = getFileRootPath() + "/AndroidJNI/";
        isExist(AndroidLogPath);

        return AndroidLogPath;
    }

    public String getJNILogPath() {
        String JNILogPath = getFileRootPath() + "/AndroidJNI/";
        isExist(JNILogPath);

        return JNILogPath;
    }

    public static String getCustomerRecordTempPath(Context mContext) {
        // The recorder's temporary file in the external cache; copyShortRecord copies it into the
        // short-video folder.
        return mContext.getExternalCacheDir()+ File.separator+"temp_record.mp4";
    }

    public static String copyShortRecord(Context mContext) {
        // The name takes the first 10 characters of a random UUID, such as "3f2a9c1e-4", plus
        // ".mp4". The copy result is ignored, so the path is returned even if copying failed.
        String UUId = UUID.randomUUID().toString().substring(0, 10);
        String destName = UUId + ".mp4";
        String shortVideoPath = FileUtil.getShortVideoPath(mContext, destName);
        FileUtil.copy(new File(getCustomerRecordTempPath(mContext)), new File(shortVideoPath));
        return shortVideoPath;
    }

    /**
     * Same as copyShortRecord but for photos, with the customer images folder created first.
     */
    public static String  copyTakePhoto(Context mContext, String temp){
        String customerCacheImage = getCustomerCacheImage(mContext);
        if (!new File(customerCacheImage).exists()) {
            new File(customerCacheImage).mkdirs();
        }

        String UUId = UUID.randomUUID().toString().substring(0, 10);
        String destName = customerCacheImage+ UUId + ".jpg";
        FileUtil.copy(new File(temp), new File(destName));

        return destName;
    }

    public static String getCustomerCacheImage(Context mContext) {
        // Like getShortVideoPath, this folder is named after the account, not the user ID, and it
        // is not created here.
        return mContext.getFilesDir() + "/" + FenrofenUser.getInstance().getUserInfo().getUserAccount() + "/Customer/Images/";
    }

    public static String getCustomerFirstFrameCache(Context mContext) {
       return mContext.getFilesDir() + "/" + FenrofenUser.getInstance().getUserInfo().getUserAccount() + "/Customer/Images/FirstFrame/";
    }



    /**
     * Answers the part after the last "/". split drops trailing empty strings, so "a/b/" gives
     * "b", and a string without "/" comes back whole.
     */
    public static String getImageName(String imgUrl){
        String[] split = imgUrl.split("/");
        int length = split.length;
        return split[length-1];
    }
    /**
     * Maps a remote image URL to the local customer images path with the same file name; no folder
     * or file is created.
     */
    public static String getCustomerSavedImgLocalPath(Context mContext, String imgUrl){
        String[] split = imgUrl.split("/");
        int length = split.length;
        String s = split[length-1];
        return getCustomerCacheImage(mContext)+s;
    }

    public static String downloadCustomerOssImage(Context mContext, InputStream is, String filepath) {

        File file = new File(getCustomerCacheImage(mContext));

        if (!file.exists()) {
            file.mkdirs();
        }
        // A random 10-character UUID prefix keeps downloads with the same remote name apart, so
        // "photo.jpg" is saved as "<prefix>_photo.jpg". The path is returned even when writing
        // failed.
        String UUId = UUID.randomUUID().toString().substring(0, 10);

        String name = UUId+"_"+getImageName(filepath);

        file = new File(file, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            is.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getPath();

    }

    /**
     * Copies the content behind uri into the app's internal files folder under newFileName,
     * replacing any file of that name. Any failure answers null, and both streams are closed in
     * finally.
     */
    public static File copyUriToInternalStorage(Context context, Uri uri, String newFileName) {
        InputStream in = null;
        OutputStream out = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            File outputFile = new File(context.getFilesDir(), newFileName);
            in = contentResolver.openInputStream(uri);
            out = new FileOutputStream(outputFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 写缓存数据
     *
     * @param fileName 文件名
     * @param contexts 要写的内容
     */
    public void wirteCache(String fileName, String contexts) {
        //创建文件
        File file = new File(getCacheFilePath(), fileName + ".txt");
        // An existing cache file is deleted first, and then the new content is written.
        if (file.exists()) {
            if (file.delete()) {
                Log.e("delete", "success");
            }
        }
        // If the delete above failed, the file still exists and nothing is written, so the old
        // content stays.
        if (!file.exists()) {
            // getBytes here and new String in readCache both use the platform default charset, so
            // text written here reads back the same.
            byte[] bytes = contexts.getBytes();
            FileOutputStream fos = null;
            try {
                try {
                    fos = new FileOutputStream(file);
                    fos.write(bytes, 0, bytes.length);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 读取缓存数据
     *
     * @param fileName 文件名
     * @return 文件读取到的内容
     */
    public String readCache(String fileName) {
        // Answers an empty string when the file is missing and null when reading fails.
        String contexts = null;

        File file = new File(getCacheFilePath() + File.separator + fileName + ".txt");
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                byte[] buffer = new byte[fis.available()];
                // The buffer holds the whole file as sized by available(), and each pass rebuilds
                // the string from that buffer. An empty file gives a zero-length buffer, read
                // returns 0, the loop never runs, and the answer is null rather than an empty
                // string.
                while (fis.read(buffer) > 0) {
                    contexts = new String(buffer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            return "";
        }
        return contexts;
    }

    /**
     * Answers null if the resource cannot be read; input2byte does not close the stream.
     */
    public byte[] getFromRaw(Context ctx, int id) {
        byte[] bytes = null;
        Resources r = ctx.getResources();
        try {
            InputStream is = r.openRawResource(id);
            bytes = input2byte(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static final byte[] input2byte(InputStream inStream) throws IOException {
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        // Reads in 100-byte chunks and stops once read returns zero or less.
        while ((rc = inStream.read(buff, 0, 100)) > 0) {
            swapStream.write(buff, 0, rc);
        }
        return swapStream.toByteArray();
    }

    /**
     ** 读取数据
     *
     * @param filename
     * @return
     * @throws Exception
     */
    public static InputStream read_user(String filename, Context context) throws Exception {
        // Reads the whole app-private file into memory and returns an in-memory stream over it, so
        // the file is already closed when the caller reads. A missing file throws
        // FileNotFoundException to the caller.
        FileInputStream inStream = context.openFileInput(filename);
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        outStream.close();
        inStream.close();
        return inputStream;

    }

    /**
     * Reads the file into memory in 1024-byte chunks; any failure answers null.
     */
    public static byte[] File2byte(File file) {
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }


    /**
     * Only the end of the name is checked, and the match is case-sensitive.
     */
    private static boolean isTmpFile(File file) {
        String name = file.getName();
        return name.endsWith(TEMP_FILE_SUFFIX);
    }

    /**
     * Keeps only the newest snapshot in cacheImage/<deviceId>/ and deletes the others, so calling
     * it prunes the folder. Temporary files are skipped. Of two entries with the same modification
     * time, the one listed first stays. Subfolders such as "pp_" take part in the comparison just
     * like files.
     */
    public static File getLocalSnapshotFile(String deviceId) {
        String dirPath = getInstance().getCacheImagePath() + deviceId + "/";
        File dirFile = new File(dirPath);
        File outFile = null;
        if (dirFile.exists()) {
            File[] mSnapshotFiles = dirFile.listFiles();
            if (mSnapshotFiles != null && mSnapshotFiles.length > 0) {
                for (File fileTmp : mSnapshotFiles) {
                    // 如果此时文件是临时的直接跳过
                    boolean isTmp = isTmpFile(fileTmp);
                    if (isTmp) continue;

                    // 只保留最新的一张截图
                    if (outFile != null) {
                        if (fileTmp.lastModified() > outFile.lastModified()) {
                            outFile.delete();
                            outFile = fileTmp;
                        } else {
                            fileTmp.delete();
                        }
                    } else {
                        outFile = fileTmp;
                    }
                }
            }

        }
        if (outFile != null && outFile.exists()) {
            String ss = outFile.getAbsolutePath();
        }
        return outFile;
    }

    /**
     * Lists the "pp_" subfolder of the device's snapshot folder; null when that folder is missing.
     */
    public static File[] getLocalSnapshotFileV2(String deviceId) {
        String dirPath = getInstance().getCacheImagePath() + deviceId + "/pp_/";
        File dirFile = new File(dirPath);
        if (dirFile.exists()) {
            return dirFile.listFiles();
        } else {
            return null;
        }
    }

    // 刷新截图
    public static void copyLocalSnapshotFile() {
        // Moves each top-level "<deviceId>.jpg" in the image cache into that device's folder under
        // a new millisecond timestamp name, so "ABC.jpg" becomes "ABC/<millis>.jpg", where
        // getLocalSnapshotFile finds it. The source is deleted whatever copy returns.
        String cacheImagePath = getInstance().getCacheImagePath();
        if (TextUtils.isEmpty(cacheImagePath)) {
            return;
        }

        File sourceFile = new File(cacheImagePath);
        if (sourceFile.exists()) {
            File[] files = sourceFile.listFiles();
            if (files != null && files.length > 0) {
                for (File fileTmp : files) {
                    String fimename = fileTmp.getName();
                    Log.i("tag", "fimename--" + fimename);
                    if (fimename.endsWith(".jpg")) {
                        String deviceID = fimename.substring(0, fimename.length() - 4);
                        File deviceFile = new File(cacheImagePath + deviceID +"/");
                        if (!deviceFile.exists()) {
                            deviceFile.mkdir();
                        }
                        copy(fileTmp, new File(cacheImagePath + deviceID + "/" + System.currentTimeMillis()+".jpg"));

                        fileTmp.delete();
                    }
                }
            }

        }


    }

    /**
     * Saves the bitmap as PNG in Pictures/<app name> and answers 1, or 0 when writing throws. From
     * Android 10 on, the row is inserted with a relative path and marked not pending after the
     * write. Before that, a file path goes into DATA and the media scanner is told about the file.
     */
    public static int bitmapToImage(Bitmap bitmap, Context context) {
        String fileName = System.currentTimeMillis() + ".png";
        String album = Environment.DIRECTORY_PICTURES +"/"+ context.getString(R.string.real_app_name);
        File currentExternalFile = null;
        Uri contentUri = null;
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            values.put(MediaStore.Images.Media.RELATIVE_PATH, album);
            values.put(MediaStore.MediaColumns.TITLE, fileName);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            // "external_primary" selects the primary shared storage volume.
            contentUri  = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values);
        }else {
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File cameraFolder = new File(path.getAbsolutePath() +"/"+context.getString(R.string.real_app_name));
            if (!cameraFolder.exists()){
                cameraFolder.mkdir();
            }

            currentExternalFile = new File(cameraFolder, fileName+".png");
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATE_ADDED, (System.currentTimeMillis() / 1000));
            values.put(MediaStore.Images.Media.DATA, currentExternalFile.getAbsolutePath());
            contentUri  = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        }

        try {
            // contentUri is null when the insert fails; openOutputStream then throws and the
            // method answers 0.
            OutputStream fos = context.getContentResolver().openOutputStream(contentUri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            context.getContentResolver().update(contentUri, values, null, null);
        } else {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(currentExternalFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
        return 1;
    }

    /**
     * Recursive listing. Files are always added; folders are added before their contents only when
     * isGetDirectory is true. A missing path, or a path that is a file, answers an empty list.
     */
    public static List<String> getAllFile(String filePath, boolean isGetDirectory) {
        List<String> filePathList = new ArrayList<>();
        File root = new File(filePath);
        File[] files = root.listFiles();
        if(!root.isFile() && root.exists()){
            for(File file:files){
                if(file.isDirectory()){
                    if(isGetDirectory) filePathList.add(file.getAbsolutePath());
                    filePathList.addAll(getAllFile(file.getAbsolutePath(), isGetDirectory));
                }else filePathList.add(file.getAbsolutePath());
            }
        }
        return filePathList;
    }



    /**
     * 上传预置位名称图片
     * @param context
     * @param token
     * @param sn
     * @param file
     * @param listener
     */
    public static void uploadPresetImage(Context context, String token, String sn, File file,
                                         FenrofenDeviceListener listener) {
        // The token reply is JSON whose "result" object holds ak, sk, token, endpoint and bucket.
        // A parse error leaves those fields empty, and the upload is still attempted with them.
        FenrofenUser.getInstance().getPresetPointOssToken(token, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                String accessKeyId = "";
                String accessKeySecret = "";
                String securityToken = "";
                String endPoint = "";
                String bucket = "";
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(result);
                    BaseJSONObject resultObject = jsonObject.optBaseJSONObject("result");
                    accessKeyId = resultObject.optString("ak");
                    accessKeySecret = resultObject.optString("sk");
                    securityToken = resultObject.optString("token");
                    endPoint = resultObject.optString("endpoint");
                    bucket = resultObject.optString("bucket");

                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                }
                OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                ClientConfiguration conf = new ClientConfiguration();
                // Both timeouts are 15 s; up to 5 requests run at once, and a failed request is
                // retried up to twice.
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(15 * 1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                OSSClient oss = new OSSClient(context, endPoint, credentialProvider, conf);

                String ossObjectKey = "appV2/preset-point/" + FenrofenUser.getInstance().getUserInfo().getUserID() + "/" + file.getName();
                if (!TextUtils.isEmpty(sn)) {
                    ossObjectKey = "appV2/preset-point/" + sn + "/" + file.getName();
                }

                String ossFilePath = file.getPath();
                PutObjectRequest put = new PutObjectRequest(bucket, ossObjectKey, ossFilePath);
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                    }
                });
                String finalOssObjectKey = ossObjectKey;
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Logger.i("tag", "--->uploadPresetImage--onSuccess");
                        listener.onSuccess(finalOssObjectKey);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                         Logger.i("tag", "--->uploadPresetImage--onFailure");
                         // Client and service errors both reach the listener as the same fixed
                         // message.
                         listener.onFailed("uploadPresetImage failed");
                    }
                });

            }

            @Override
            public void onError(int errorCode, String error) {
                listener.onFailed(error);
            }
        });

    }


    /**
     * Shows a progress dialog and fetches OSS credentials. Then, on a new thread, it queues one
     * upload per file in the JNI log folder and waits for them through zip. The dialog is closed
     * when zip reports, when no file is found, or when the token request fails.
     */
    public void uploadLog(BaseFragment baseFragment) {
        if(baseFragment == null)
            return;

        baseFragment.startProgressDialog();
        FenrofenUser.getInstance().getCloudResourceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.i("uploadLog", "--->AppConfig--getCloudResourceOssToken");
                // The OSS client setup and the folder scan run on this new thread rather than on
                // the callback's thread.
                new Thread(() -> {
                    String accessKeyId = "";
                    String accessKeySecret = "";
                    String securityToken = "";
                    String endPoint = "";
                    String bucket = "";

                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(result);
                        BaseJSONObject resultObject = jsonObject.optBaseJSONObject("result");
                        accessKeyId = resultObject.optString("ak");
                        accessKeySecret = resultObject.optString("sk");
                        securityToken = resultObject.optString("token");
                        endPoint = resultObject.optString("endpoint");
                        bucket = resultObject.optString("bucket");

                    } catch (JSONException e) {
                        System.err.println(e.getMessage());
                    }
                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000);
                    conf.setSocketTimeout(15 * 1000);
                    conf.setMaxConcurrentRequest(5);
                    conf.setMaxErrorRetry(2);
                    OSSClient oss = new OSSClient(baseFragment.getActivity(), endPoint, credentialProvider, conf);
                    List<Observable<Object>> dlObserList = new ArrayList<>();
                    List<String> allFile = FileUtil.getAllFile(getJNILogPath(), false);
                    for (int i = 0; i < allFile.size(); i++) {
                        File file = new File(allFile.get(i));
                        // 跳过 .h264 文件
                        if (file.getName().endsWith(".h264")) {
                            // Files in subfolders are uploaded too, since getAllFile recurses, and
                            // each is keyed by its bare name.
                            continue;
                        }
                        String fileName = file.getName();
                        Logger.i("uploadLog", "fileName:" + fileName);
                        String finalBucket = bucket;
                        dlObserList.add(Observable.create(new ObservableOnSubscribe<Object>() {

                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                String currentAppName = AppUtil.getAppName(baseFragment.getActivity()).toLowerCase();
                                PutObjectRequest put = new PutObjectRequest(finalBucket, "common/app/config/log/android/"+currentAppName+"/" + FenrofenUser.getInstance().getUserInfo().getUserID() + "/" + file.getName(), file.getAbsolutePath());
                                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                                    }
                                });
                                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        Logger.i("uploadLog", "ossUploadLogFiles-上传成功:RequestId:" + result.getRequestId());
                                        // A file is deleted only after its upload succeeded, so
                                        // failed ones stay on disk for the next attempt.
                                        file.delete();
                                        emitter.onNext(true);
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                        if (clientException != null) {
                                            // 本地异常如网络异常等
                                            Logger.i("uploadLog", "ossUploadLogFiles-上传失败：本地异常，如网络异常等，" + clientException.getMessage());
                                            clientException.printStackTrace();
                                        }
                                        if (serviceException != null) {
                                            // 服务异常
                                            Logger.i("uploadLog", "ossUploadLogFiles-上传失败：服务异常，" + serviceException.getErrorCode());
                                        }
                                        // A failure also emits an item, so one failed file does
                                        // not stop the zip, and the success toast follows once
                                        // every attempt has reported.
                                        emitter.onNext(true);
                                    }
                                });

                            }
                        }).subscribeOn(Schedulers.io()));
                    }


                    // With no files to upload, the dialog is simply closed, without a toast.
                    if(!dlObserList.isEmpty()){
                        Observable.zip(dlObserList, new Function<Object[], Object>() {
                            @Override
                            public Object apply(Object[] objects) throws Exception {
                                return true;
                            }
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Log.i("uploadLog", "success");
                                baseFragment.stopProgressDialog();
                                ToastUtils.getInstance().showToast("success");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("uploadLog", "error: " + throwable.getMessage());
                                baseFragment.stopProgressDialog();
                                ToastUtils.getInstance().showToast("fail");
                            }
                        });
                    } else {
                        baseFragment.stopProgressDialog();
                    }
                }).start();
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i("uploadLog", "--->AppConfig--getCloudResourceOssToken--Failed: " + errorCode + "," + error);
                baseFragment.stopProgressDialog();
            }
        });
    }

    /**
     * Copies a temporary file into the shared gallery. Videos go byte for byte into DCIM/<app
     * name>; images are decoded and re-encoded as JPEG at quality 90 into Pictures/<app name>.
     * tempUri must be a file URI, since its getPath() is opened directly. Exceptions during the
     * copy are printed, and the finishing step below still runs.
     */
    public static void saveFile2Gallery(Context context, boolean isVideo, Uri tempUri, String fileName) {
        String album = (isVideo?Environment.DIRECTORY_DCIM: Environment.DIRECTORY_PICTURES) +"/"+ context.getString(R.string.real_app_name);
        File currentExternalFile = null;
        Uri contentUri = null;
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            values.put(MediaStore.Images.Media.RELATIVE_PATH, album);
            values.put(MediaStore.MediaColumns.TITLE, fileName);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, (isVideo) ? "video/mp4" : "image/jpeg");
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            // From Android 10 on, the row is created in the video or image table of the primary
            // volume with a relative path, so no file path is needed.
            contentUri  = contentResolver.insert((isVideo) ? MediaStore.Video.Media.getContentUri("external_primary") : MediaStore.Images.Media.getContentUri("external_primary"), values);
        }else {
            File path = Environment.getExternalStoragePublicDirectory(isVideo ? Environment.DIRECTORY_DCIM: Environment.DIRECTORY_PICTURES);
            File cameraFolder = new File(path.getAbsolutePath() +"/"+context.getString(R.string.real_app_name));
            if (!cameraFolder.exists()){
                cameraFolder.mkdir();
            }

            // Before Android 10, the gallery file is named fileName plus ".mp4" or ".jpg", and its
            // absolute path goes into DATA.
            currentExternalFile = new File(cameraFolder, fileName+ ((isVideo) ? ".mp4" : ".jpg"));
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, (isVideo) ? "video/mp4" : "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_ADDED, (System.currentTimeMillis() / 1000));
            values.put(MediaStore.Images.Media.DATA, currentExternalFile.getAbsolutePath());
            contentUri  = isVideo ? context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    : context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        }
        try {
            if(isVideo){
                // 获取ContentResolver
                ContentResolver resolver = context.getContentResolver();

                // 打开新创建的视频文件的文件描述符
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(contentUri, "w");

                // 将临时文件转换为File对象
                FileInputStream fi = new FileInputStream(new File(tempUri.getPath()));
                // The output writes through the descriptor that MediaStore opened for the new row,
                // in 8 KB chunks until read returns nothing more.
                FileOutputStream fo = new FileOutputStream(pfd.getFileDescriptor());

                // 缓冲数据
                byte[] buffer = new byte[8192];

                // 将文件保存到相册
                int read;
                while ((read = fi.read(buffer)) > 0) {
                    fo.write(buffer, 0, read);
                }

                // 关闭输入流和输出流
                fo.close();
                fi.close();

                // 关闭文件描述符
                pfd.close();
            } else {
                OutputStream fos = context.getContentResolver().openOutputStream(contentUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(tempUri.getPath(), options);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On Android 10 and later, clearing IS_PENDING publishes the row; earlier versions ask the
        // media scanner to index the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            context.getContentResolver().update(contentUri, values, null, null);
        } else {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(currentExternalFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
    }

    //检查相册访问权限
    public static boolean checkAndRequestStoragePermission(Context context) {
        // Above Android 10 it answers true without asking. Below that, if the write permission is
        // missing, a request starts and the method answers false at once. The user's answer
        // arrives later through the callbacks, so callers must try again after the user responds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return true;
        }

        if (!XXPermissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // Granting only hides the snackbar; the action that asked has already
                            // received false and must be repeated.
                            SnackBarUtil.dismissSnackBar();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            SnackBarUtil.dismissSnackBar();
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtils.getInstance().showToast(
                                        context.getString(R.string.toast_permission_storage));
                            }
                        }
                    });
            return false;
        }
        return true;
    }

    /**
     * Both aliases defer to the write-storage check, so images and videos need the same
     * permission.
     */
    public static boolean checkAndRequestImagePermission(Context context) {
        return checkAndRequestStoragePermission(context);
    }

    public static boolean checkAndRequestVideoPermission(Context context) {
        return checkAndRequestStoragePermission(context);
    }

    /**
     * Asks for both the image and video read permissions, with no version check. The listener
     * hears "success" when they were already granted and "delay" when they were granted after
     * asking, and it is not called on denial.
     */
    public static void checkAndRequestStoragePermission(Context context, FenrofenDeviceListener listener) {
        if (!XXPermissions.isGranted(context,  Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
            XXPermissions.with(context)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            listener.onSuccess("delay");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtils.getInstance().showToast(
                                        context.getString(R.string.toast_permission_storage));
                            }
                        }
                    });

        } else {
            listener.onSuccess("success");
        }

    }

    /**
     * Same flow as the two-permission form, for images only.
     */
    public static void checkAndRequestImagePermission(Context context, FenrofenDeviceListener listener) {
        if (!XXPermissions.isGranted(context,  Manifest.permission.READ_MEDIA_IMAGES)) {
            XXPermissions.with(context)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            listener.onSuccess("delay");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtils.getInstance().showToast(
                                        context.getString(R.string.toast_permission_storage));
                            }
                        }
                    });

        } else {
            listener.onSuccess("success");
        }

    }

    /**
     * Same flow as the two-permission form, for videos only.
     */
    public static void checkAndRequestVideoPermission(Context context, FenrofenDeviceListener listener) {
        if (!XXPermissions.isGranted(context,  Manifest.permission.READ_MEDIA_VIDEO)) {
            XXPermissions.with(context)
                    .permission(Manifest.permission.READ_MEDIA_VIDEO)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            listener.onSuccess("delay");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtils.getInstance().showToast(
                                        context.getString(R.string.toast_permission_storage));
                            }
                        }
                    });

        } else {
            listener.onSuccess("success");
        }

    }


    /**
     * Writes target + ".zip", whose parent folder must exist. Each file becomes an entry under its
     * bare name, which flattens the folder tree: "AndroidJNI/a/x.log" is stored as "x.log".
     * Exceptions are printed and swallowed.
     */
    public static void ZipFolder(String src,String target){
        try {
            String zipname = target + ".zip";
            File f = new File(zipname);
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(f));
            File fromfile = new File(src);

            String zPath = fromfile.getParent() + File.separator;
            ZipFiles(zPath, fromfile.getName(), zos);
            zos.finish();
            zos.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * A second file with a name already used makes putNextEntry throw ZipException; the exception
     * is printed and that file is left out.
     */
    private static void ZipFiles(String parentPath, String fileName, ZipOutputStream zos) {
        if (zos == null) {
            return;
        }
        File file = new File(parentPath + fileName);
        try {
            if (file.isFile()) {
                ZipEntry zipEntry = new ZipEntry(fileName);
                FileInputStream inputStream = new FileInputStream(file);
                zos.putNextEntry(zipEntry);

                int len;
                byte[] buffer = new byte[4096];

                while ((len = inputStream.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
                inputStream.close();

                zos.closeEntry();
            } else {
                // file.list() answers null for a missing path; the resulting exception is caught
                // below and nothing is added.
                String fileList[] = file.list();
                // Only an empty folder gets an entry of its own, "name/", so empty folders still
                // appear in the archive.
                if (fileList.length <= 0) {
                    ZipEntry zipEntry = new ZipEntry(fileName + File.separator);
                    zos.putNextEntry(zipEntry);
                    zos.closeEntry();
                }

                for (int i = 0; i < fileList.length; i++) {

                    ZipFiles(parentPath + fileName + "/", fileList[i], zos);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Lists the log folder on an io thread, then on the main thread wraps each file in a URI and
     * opens a share chooser for all of them. An empty list shows "No log files." instead.
     */
    public void shareAppLog(BaseFragment baseFragment) {
        if (baseFragment == null)
            return;

        baseFragment.startProgressDialog();
        shareAppDisposable = Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> allFile = FileUtil.getAllFile(getAndroidLogPath(), false);
                for (int i = 0; i < allFile.size(); i++) {
                    File file = new File(allFile.get(i));
                    String fileName = file.getName();
                    Logger.i("shareAppLog", "fileName:" + fileName);
                }
                emitter.onNext(allFile);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                baseFragment.stopProgressDialog();
                if (strings.size() == 0) {
                    ToastUtils.getInstance().showToast("No log files.");
                    return;
                }
                ArrayList<Uri> uris = new ArrayList<>();

                for (String filePath : strings) {
                    File file = new File(filePath);
                    Uri uriForFile;
                    // From Android 7 on, file URIs cannot be handed to other apps, so FileProvider
                    // URIs are used, with read access granted through the intent flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uriForFile = FileProvider.getUriForFile(baseFragment.getActivity(), baseFragment.getActivity().getPackageName() + ".fileprovider", file);
                    }else {
                        uriForFile = Uri.fromFile(file);
                    }
                    uris.add(uriForFile);
                }
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.putExtra(Intent.EXTRA_STREAM, uris);
                intent.setType("*/txt");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                baseFragment.startActivity(Intent.createChooser(intent, "log"));

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.getInstance().showToast("No log files.");
                baseFragment.stopProgressDialog();
            }
        });
    }

    /**
     * Dumps logcat into <account root>/logcat/<userID>-<millis>.txt on an io thread and shares
     * that one file. If the file does not exist after getAllLogcat, the error path shows "failed".
     */
    public void shareAppLogcat(BaseFragment baseFragment) {
        if (baseFragment == null)
            return;

        baseFragment.startProgressDialog();
        shareAppDisposable = Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                String logName = FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + System.currentTimeMillis();
                // mkdir is enough here because getAccountRootPath has already created the account
                // folder.
                File logRootDir = new File(getAccountRootPath() + "/logcat");
                if (!logRootDir.exists()) {
                    logRootDir.mkdir();
                }
                // A separate logcat process writes the file, and only getAllLogcat's one-second
                // pause lies between starting it and the existence check below.
                getAllLogcat(getAccountRootPath() + "/logcat/" + logName + ".txt");
                File file = new File(getAccountRootPath() + "/logcat/" + logName + ".txt");
                if (file.exists()) {
                    emitter.onNext(file);
                } else {
                    emitter.onError(new Throwable("file is not exist"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                baseFragment.stopProgressDialog();
                Uri uriForFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uriForFile = FileProvider.getUriForFile(baseFragment.getContext(), baseFragment.getContext().getPackageName() + ".fileprovider", file);
                } else {
                    uriForFile = Uri.fromFile(file);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setDataAndType(uriForFile, "*/txt");//此处可发送多种文件
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                baseFragment.startActivity(Intent.createChooser(intent, "log"));

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.getInstance().showToast("failed");
                baseFragment.stopProgressDialog();
            }
        });
    }
    /**
     * 获取全部的logcat日志并写入文件
     *
     */
    private void getAllLogcat(String path){
        // Starts "logcat -f <path> -v time -d" as a separate process, which dumps the log with a
        // timestamp on each line and then exits. The process is not awaited here. The one-second
        // sleep gives it time to create and fill the file.
        if(path==null){
            Log.d("LogUtils","未设置path");
            return ;
        }
        try {
            String cmds = "logcat";//命令，logcat全部系统打印
            List cmdlist = new ArrayList();
            cmdlist.add(cmds);
            cmdlist.add("-f");
            cmdlist.add(path);
            cmdlist.add("-v");
            cmdlist.add("time");
            cmdlist.add("-d");
            try {
                Runtime.getRuntime().exec((String[]) cmdlist.toArray(new String[cmdlist.size()]));
                Thread.sleep(1000);
            } catch (Exception e) {
                Log.e("FileUtil","CollectorThread == >" + e.getMessage(), e);
            }

        } catch (Exception e) {
            try {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e1) {
                Log.d("FileUtil",e1.getMessage());
            }
        }
        Log.d("FileUtil","收集日志循环已完全启动!!!");
    }

    /**
     * Deletes files and empties folders recursively. A folder whose name contains "AndroidLog" or
     * "AndroidJNI" is emptied but kept, so the log folders remain for new logs. Files are removed
     * whatever their name.
     */
    public void deleteFile(File currentFile) {
        if (currentFile.exists()) {
            if (currentFile.isFile()) {
                currentFile.delete();
            } else if (currentFile.isDirectory()) {
                File files[] = currentFile.listFiles();
                for (File f : files) {
                    deleteFile(f);
                }
            }
            if (!(currentFile.getName().contains("AndroidLog") ||currentFile.getName().contains("AndroidJNI"))) {
                currentFile.delete();
            }
        }
    }


    /**
     * Shows a loading view and fetches credentials. Then, on an io thread, it dumps logcat into
     * AndroidLog, zips AndroidJNI and AndroidLog into a temporary folder, zips that folder into
     * <files root>/<userID>-<millis>.zip, removes the temporary folder and uploads the zip.
     */
    public void uploadZipEncryptedLog(BaseActivity activity) {
        if(activity == null)
            return;

        activity.showLoading();
        FenrofenUser.getInstance().getCloudResourceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.i("uploadZipEncryptedLog", "--->AppConfig--getCloudResourceOssToken");
                shareAppDisposable = Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        String accessKeyId = "";
                        String accessKeySecret = "";
                        String securityToken = "";
                        String endPoint = "";
                        String bucket = "";
                        String logName = FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + System.currentTimeMillis();
                        File logRootDir1 = new File(getFileRootPath() + "/" + logName);
                        if (!logRootDir1.exists()) {
                            logRootDir1.mkdir();
                        }
                        // The logcat dump lands in the AndroidLog folder so that the zip below
                        // takes it in. The process runs on its own, and only the one-second pause
                        // in getAllLogcat gives it time to write.
                        getAllLogcat(getFileRootPath() + "/AndroidLog/" + "logcat" + "-"+System.currentTimeMillis() + ".txt");
                        ZipFolder(getFileRootPath() + "/AndroidJNI", getFileRootPath()+"/"+logName+"/AndroidJNI");
                        ZipFolder(getFileRootPath() + "/AndroidLog", getFileRootPath()+"/"+logName+"/AndroidLog");
                        File file = new File(getFileRootPath()+"/"+logName+".zip");
                        // The outer zip holds AndroidJNI.zip and AndroidLog.zip as entries, since
                        // ZipFolder stores bare names.
                        ZipFolder(getFileRootPath()+"/"+logName,getFileRootPath()+"/"+logName);
                        // deleteFile removes the temporary folder together with the two inner zips
                        // once the outer one has been written.
                        deleteFile(logRootDir1);
                        if (file.exists()) {
                            try {
                                BaseJSONObject jsonObject = new BaseJSONObject(result);
                                BaseJSONObject resultObject = jsonObject.optBaseJSONObject("result");
                                accessKeyId = resultObject.optString("ak");
                                accessKeySecret = resultObject.optString("sk");
                                securityToken = resultObject.optString("token");
                                endPoint = resultObject.optString("endpoint");
                                bucket = resultObject.optString("bucket");

                            } catch (JSONException e) {
                                System.err.println(e.getMessage());
                            }
                            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                            ClientConfiguration conf = new ClientConfiguration();
                            conf.setConnectionTimeout(15 * 1000);
                            conf.setSocketTimeout(15 * 1000);
                            conf.setMaxConcurrentRequest(5);
                            conf.setMaxErrorRetry(2);
                            OSSClient oss = new OSSClient(activity, endPoint, credentialProvider, conf);
                            String currentAppName = AppUtil.getAppName(activity).toLowerCase();
                            PutObjectRequest put = new PutObjectRequest(bucket, "common/app/config/log/android/"+currentAppName+"/" + FenrofenUser.getInstance().getUserInfo().getUserID() + "/" + file.getName(), file.getAbsolutePath());
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                                }
                            });
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    Logger.i("uploadZipEncryptedLog", "ossUploadLogFiles-上传成功:RequestId:" + result.getRequestId());
                                    // After a successful upload both log folders are emptied but
                                    // kept, because deleteFile spares folders with those names.
                                    File androidJniFileName1 = new File(getFileRootPath() + "/AndroidJNI");
                                    File androidJniFileName2 = new File(getFileRootPath() + "/AndroidLog");
                                    deleteFile(androidJniFileName1);
                                    deleteFile(androidJniFileName2);
                                    emitter.onNext(file);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    String errorMsg = "upload to oss error";
                                    if (clientException != null) {
                                        errorMsg = clientException.getMessage();
                                        // 本地异常如网络异常等
                                        Logger.i("uploadZipEncryptedLog", "ossUploadLogFiles-上传失败：本地异常，如网络异常等，" + clientException.getMessage());
                                        clientException.printStackTrace();
                                    }
                                    if (serviceException != null) {
                                        // 服务异常
                                        Logger.i("uploadZipEncryptedLog", "ossUploadLogFiles-上传失败：服务异常，" + serviceException.getErrorCode());

                                    }
                                    // Upload errors end in the failure toast, and the local log
                                    // folders and the zip stay on disk.
                                    emitter.onError(new Throwable(errorMsg));
                                }
                            });

                        } else {
                            emitter.onError(new Throwable("file is not exist"));
                        }

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The uploaded zip is deleted on the main thread after success.
                        file.delete();
                        activity.dismissLoading();
                        ToastUtils.getInstance().showToast(activity.getString(R.string.toast_feedback_success));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        activity.dismissLoading();
                        ToastUtils.getInstance().showToast(activity.getString(R.string.toast_fail));
                    }
                });
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i("uploadZipEncryptedLog", "--->AppConfig--getCloudResourceOssToken--Failed: " + errorCode + "," + error);
                activity.dismissLoading();
                ToastUtils.getInstance().showToast(activity.getString(R.string.toast_fail));
            }
        });
    }

    /**
     * Another per-account folder built on getAccountRootPath, created if missing.
     */
    public String getHuntFirmwarePath() {
        String path = getAccountRootPath() + "/Hunt/";
        isExist(path);
        return path;
    }

    /**
     * 将文件拷贝到目标文件
     * @param oldPath 源文件
     * @param newPath 目标文件
     * @return
     */
    public static boolean copyFile(String oldPath, String newPath) {
        // Checks existence, file type and readability in turn, logging which check failed and
        // answering false. newPath is created or overwritten, and any exception during copying
        // answers false.
        try {
            File oldFile = new File(oldPath);

            if (!oldFile.exists()) {
                Log.e("copyFile", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("copyFile", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("copyFile", "copyFile:  oldFile cannot read.");
                return false;
            }

            FileInputStream fileInputStream = new FileInputStream(oldPath);
            FileOutputStream fileOutputStream = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            while (-1 != (byteRead = fileInputStream.read(buffer))) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
