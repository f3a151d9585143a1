/*
 * Customizes a Fresco image pipeline for three kinds of image request, chosen by the
 * caller-context object attached to each request. The static factories build those context
 * objects. MyNetFetcher.fetch checks the context's type and takes one of three paths: it reads a
 * device thumbnail on its own small thread pool, or it downloads and decodes an image with an sn
 * string on that same pool, or it lets the normal HTTP fetch run and wraps its callback so the
 * bytes are decrypted with a key picked from a set. Requests with any other context fall through
 * to the plain HTTP fetch. MyCacheKeyFactory removes query strings and thumbnail suffixes, so URLs
 * that differ only in those parts share one cache key. toArray gathers response bytes through
 * Fresco's pools before they are decrypted.
 */
package com.fenrofen.base.util.fresco;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteBufferOutputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.memory.GenericByteArrayPool;
import com.facebook.imagepipeline.memory.NoOpPoolStatsTracker;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenMediaUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class MyFresco {

    /**
     * Returned as Object so the result can be passed straight in as a request's caller context,
     * which MyNetFetcher.fetch later checks by type.
     */
    public static Object getFenrofenEncryptedImageContext(Set<String> keySet) {
        return new FenrofenEncryptedImage(keySet);
    }

    public static Object getFenrofenHuntingThumbnailContext(PrtpDeviceController deviceController) {
        return new FenrofenHuntingThumbnail(deviceController);
    }

    public static Object getFenrofenAiSearchMessage(String sn) {
        return new FenrofenAiSearchMessage(sn);
    }

    /**
     * Normalizes the source URI used for cache keys, so that differently signed or suffixed URLs
     * for one picture resolve to a single cache entry.
     */
    public static class MyCacheKeyFactory extends DefaultCacheKeyFactory {
        @Override
        protected Uri getCacheKeySourceUri(Uri sourceUri) {
            if (sourceUri != null) {
                String picUrl = sourceUri.toString();
                if (!TextUtils.isEmpty(picUrl)) {
                    // drop the expiring query so the same picture keeps one cache key
                    if (picUrl.startsWith("http")) {
                        if (picUrl.contains("?Expires=")) {
                            String[] split = picUrl.split("\\?");
                            sourceUri = Uri.parse(split[0]);
                        }
                    }
                    if (picUrl.startsWith("https://prtp/")) {
                        int thumbMarkIndex = picUrl.lastIndexOf('-');
                        sourceUri = Uri.parse(picUrl.substring(0, thumbMarkIndex));
                    }
                }
            }
            return sourceUri;
        }
    }

    /**
     * Extends Fresco's HttpUrlConnection fetcher; requests without one of the three caller-context
     * types go to the plain HTTP fetch unchanged.
     */
    public static class MyNetFetcher extends HttpUrlConnectionNetworkFetcher {
        /**
         * Single bucket size of the pool that toArray uses to stage copies: 16 MiB.
         */
        private static final int DEFAULT_IO_BUFFER_SIZE = 16 * 1024 * 1024;
        private static final int MAX_SIZE_SOFT_CAP = 16 * 1024 * 1024;
        /**
         * The hard cap is 2 MiB above the soft cap; both are passed to PoolParams in
         * idMyeariPoolParams.
         */
        private static final int MAX_SIZE_HARD_CAP = 18 * 1024 * 1024;

        // Size of the temporary buffer to use for transferring the bytes
        private static final int READ_SIZE = 16 * 1024;

        /**
         * Three worker threads per fetcher instance, shared by the thumbnail and sn-decode
         * fetches; further tasks wait in the queue.
         */
        private final ExecutorService mExecutorService;

        private GenericByteArrayPool genericByteArrayPool;
        /**
         * Used both as the thread count and as the number of 16 MiB arrays the pool bucket may
         * keep free.
         */
        private static final int DEFAULT_BUCKET_SIZE = 3;

        public MyNetFetcher() {
            mExecutorService = Executors.newFixedThreadPool
                    (DEFAULT_BUCKET_SIZE);
            genericByteArrayPool = new GenericByteArrayPool(
                    NoOpMemoryTrimmableRegistry.getInstance(),
                    idMyeariPoolParams(),
                    NoOpPoolStatsTracker.getInstance());
        }

        @Override
        public void fetch(final HttpUrlConnectionNetworkFetchState fetchState, final NetworkFetcher.Callback callback) {

            // The caller context is whatever object the image request was submitted with, and the
            // order of the instanceof checks decides which path handles it.
            final Object callerContext = fetchState.getContext().getCallerContext();
            if (callerContext instanceof FenrofenHuntingThumbnail) {
                fetchHuntingThumbnail((FenrofenHuntingThumbnail) callerContext, fetchState, callback);
                return;
            }else if(callerContext instanceof FenrofenEncryptedImage){
                FenrofenEncryptedImage fenrofenEncryptedImage = (FenrofenEncryptedImage) callerContext;
                // For encrypted images the superclass still runs the download and only the
                // callback is wrapped; the key search runs here on the calling thread before the
                // download starts.
                final NetworkFetcher.Callback fenrofenCallback = createFenrofenNewEncryptedNetPic(callback, fetchState.getUri(), fenrofenEncryptedImage);
                super.fetch(fetchState, fenrofenCallback);
                return;
            } else if (callerContext instanceof FenrofenAiSearchMessage) {
                FenrofenAiSearchMessage fenrofenEncryptedImage = (FenrofenAiSearchMessage) callerContext;
                createAiSearchMessageThumbnail(fenrofenEncryptedImage, fetchState, callback);
                return;
            }
            super.fetch(fetchState, callback);
        }

        /**
         * Runs the download and decode on the pool and reports either a failure or a response to
         * Fresco; cancellation is wired up after the task is submitted.
         */
        private void createAiSearchMessageThumbnail(final FenrofenAiSearchMessage fenrofenEncryptedImage,
                                                final HttpUrlConnectionNetworkFetchState fetchState,
                                                final NetworkFetcher.Callback callback) {
            final Future<?> future = mExecutorService.submit(() -> {
                        InputStream is = null;
                        try {
                            String url = fetchState.getUri().toString();
                            Logger.i("FenrofenAiSearchMessage", "Uri=" + fetchState.getUri().toString());
                            Logger.i("FenrofenAiSearchMessage", "Uri=" + fetchState.getUri().toString());
                            // handleEncodedImage returns a pair: index 0 holds the image bytes and
                            // index 1 a Boolean decode flag. The flag is checked first, so a
                            // failed decode reports "img dec error" even when bytes came back.
                            Object[] objects = FileUtil.handleEncodedImage(url, FileUtil.getImgFromNetSync(url), fenrofenEncryptedImage.sn);
                            boolean isDecOk = (boolean) objects[1];
                            byte[] data = (byte[]) objects[0];
                            Logger.i("FenrofenAiSearchMessage", "isDecOk=" + isDecOk);
                            if (!isDecOk) {
                                callback.onFailure(new Throwable("img dec error"));
                                return;
                            }
                            if (data == null) {
                                callback.onFailure(new Throwable("image is null"));
                                return;
                            }
                            is = new ByteArrayInputStream(data);
                            // A length of -1 tells Fresco the length is unknown; the stream is
                            // closed in finally, so the callback must consume it before returning.
                            callback.onResponse(is, -1);
                        } catch (IOException e) {
                            callback.onFailure(e);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
            );
            // cancel(true) returns false once the task has finished, so a fetch that has already
            // completed gets no onCancellation.
            fetchState.getContext().addCallbacks(
                    new BaseProducerContextCallbacks() {
                        @Override
                        public void onCancellationRequested() {
                            if (future.cancel(true)) {
                                callback.onCancellation();
                            }
                        }
                    });
        }

        /**
         * Reads a thumbnail synchronously from the PrtpDeviceController on a pool thread, with the
         * device and thumbnail id taken from the URI.
         */
        private void fetchHuntingThumbnail(final FenrofenHuntingThumbnail fenrofenHuntingThumbnail
                , final HttpUrlConnectionNetworkFetchState fetchState
                , final NetworkFetcher.Callback callback) {

            final Future<?> future = mExecutorService.submit(
                    new Runnable() {
                        @Override
                        public void run() {
                            PrtpDeviceController deviceController = fenrofenHuntingThumbnail.deviceController;
                            Logger.i("FenrofenHuntingThumbnail", "deviceController=" + deviceController);
                            // A context built with a null controller fails at once, without
                            // parsing the URI.
                            if (deviceController==null) {
                                callback.onFailure(new Throwable("PrtpDeviceController is null"));
                                return;
                            }
                            InputStream is = null;
                            try {
                                Uri loadUri = fetchState.getUri();
                                Logger.i("FenrofenHuntingThumbnail", "Uri=" + fetchState.getUri().toString());
                                String fenrofenScheme = loadUri.toString().substring("https://prtp/".length());
                                int mark = fenrofenScheme.lastIndexOf('-');
                                int endIndex = fenrofenScheme.length();
                                int thumbnailWorkId = Integer.parseInt(fenrofenScheme.substring(mark + 1, endIndex));
                                String deviceMac = fenrofenScheme.substring(0, mark);
                                Logger.i("FenrofenHuntingThumbnail", "run: " + deviceMac + "__" + thumbnailWorkId);

                                // Blocking call on the worker thread; a null result is reported as
                                // a failure rather than an empty image.
                                byte[] imgDatas = deviceController.getThumbnailSync(0, deviceMac,
                                                                                    thumbnailWorkId, 1);
                                if (imgDatas == null) {
                                    callback.onFailure(new Throwable("image is null"));
                                    return;
                                }
                                is = new ByteArrayInputStream(imgDatas);
                                callback.onResponse(is, -1);
                            } catch (IOException e) {
                                callback.onFailure(e);
                            } finally {
                                if (is != null) {
                                    try {
                                        is.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    });

            // The same cancellation hookup as in the sn-decode fetch.
            fetchState.getContext().addCallbacks(
                    new BaseProducerContextCallbacks() {
                        @Override
                        public void onCancellationRequested() {
                            if (future.cancel(true)) {
                                callback.onCancellation();
                            }
                        }
                    });
        }

        /**
         * Picks a key before the download starts, then returns a callback that decodes the
         * downloaded bytes with that key and passes the result to Fresco's callback.
         */
        private NetworkFetcher.Callback createFenrofenNewEncryptedNetPic(final NetworkFetcher.Callback callback,
                                                                   Uri loadUri, FenrofenEncryptedImage fenrofenEncryptedImage){
            String loadPath = loadUri.toString();
            String fenrofenContentPicUrl = null;
            if (!TextUtils.isEmpty(loadPath) && loadPath.contains(".jpg")) {
                fenrofenContentPicUrl = loadPath.substring(0, loadPath.indexOf(".jpg") + 4);
            }
            final String checkUrl = fenrofenContentPicUrl;
            Set<String> decKeySet = fenrofenEncryptedImage.decKeySet;
            String realKey = null;
            if (!decKeySet.isEmpty() && !TextUtils.isEmpty(checkUrl)) {
                //遍历进行尝试
                for (String s : decKeySet) {
                    int ret = FenrofenMediaUtil.decodePic(checkUrl, s, null);
                    if (ret == 0) {
                        realKey = s;
                    }
                }
            }
            final String finalRealKey = realKey;
            return new Callback() {
                @Override
                public void onResponse(InputStream response, int responseLength) throws IOException {
                    Exception ex = null;
                    boolean hasDec = false;
                    try {
                        // Reads the whole body first; responseLength may be -1 when unknown, which
                        // toArray treats as giving no size hint.
                        byte[] yesOrNo = toArray(response, genericByteArrayPool, responseLength);
                        if (yesOrNo == null || yesOrNo.length == 0) {
                            ex = new Exception("response data length 0!");
                        } else {
                            // With no matched key the bytes pass through undecoded, wrapped in a
                            // new stream because the original one has been consumed.
                            if(!TextUtils.isEmpty(finalRealKey)) {
                                int retDecode = FenrofenMediaUtil.decodePic(checkUrl, finalRealKey, yesOrNo);
                                if (retDecode == 0) {
                                    hasDec = true;
                                    // After decodePic returns 0, the array it was given is copied
                                    // and served as the new response.
                                    byte[] decodeBytes = Arrays.copyOf(yesOrNo, yesOrNo.length);
                                    response = new ByteArrayInputStream(decodeBytes);
                                    responseLength = decodeBytes.length;
                                } else {
                                    ex = new Exception("fenrofen decode data error!");
                                }
                            } else {
                                response = new ByteArrayInputStream(yesOrNo);
                                responseLength = yesOrNo.length;
                            }
                        }
                    }catch (IOException ioe) {
                        ex = ioe;
                    }

                    // Each response leads to one downstream call: onResponse on success, or
                    // onFailure with the recorded error.
                    if (ex == null) {
                        if (hasDec) {
                            Logger.i("fresco", "enc. onResponse: [dec] oooook!");
                            // try-with-resources closes the decoded stream as soon as the
                            // downstream onResponse returns.
                            try (InputStream nowDecStream = response) {
                                callback.onResponse(response, responseLength);
                            }
                        } else {
                            Logger.w("fresco", "onResponse: [dec] do nothing. no matched key!");
                            callback.onResponse(response, responseLength);
                        }
                    } else {
                        Logger.e("fresco", "onResponse: error======" + ex.getMessage());
                        callback.onFailure(ex);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Logger.e("fresco", "enc. onFailure: " + throwable.getMessage());
                    callback.onFailure(throwable);
                }

                @Override
                public void onCancellation() {
                    Logger.i("fresco", "enc. onCancellation: ");
                    callback.onCancellation();
                }
            };
        }

        /**
         * A single bucket of 16 MiB arrays with at most 3 kept free; GenericByteArrayPool can
         * return an array larger than requested, which is why toArray trims its staged copy.
         */
        private static PoolParams idMyeariPoolParams() {
            SparseIntArray BUCKETS = new SparseIntArray();
            BUCKETS.put(DEFAULT_IO_BUFFER_SIZE, DEFAULT_BUCKET_SIZE);
            return new PoolParams(MAX_SIZE_SOFT_CAP, MAX_SIZE_HARD_CAP, BUCKETS);
        }

        /**
         * Reads the whole stream into one array. The result is either the backing array of the
         * pooled buffer or a new array holding exactly the buffer's size.
         */
        private byte[] toArray(InputStream inputStream, GenericByteArrayPool byteArrayPool, int expectLen) throws IOException {
            // Takes its pools from the live Fresco pipeline config, so Fresco must be initialized
            // before any response arrives.
            PoolFactory poolFactory = Fresco.getImagePipeline().getConfig().getPoolFactory();
            ByteArrayPool smallByteArrayPool = poolFactory.getSmallByteArrayPool();

            PooledByteBufferFactory pooledByteBufferFactory = poolFactory.getPooledByteBufferFactory();
            byte[] outStreamBuffer;
            PooledByteBufferOutputStream os = null;
            // A positive expected length presizes the output stream; -1 or 0 uses the factory's
            // default size.
            if (expectLen > 0) {
                os = pooledByteBufferFactory.newOutputStream(expectLen);
            } else {
                os = pooledByteBufferFactory.newOutputStream();
            }
            byte[] ioArray = smallByteArrayPool.get(READ_SIZE);
            int read;
            try {
                // read returns -1 only at end of stream; zero-length reads are skipped rather than
                // ending the loop.
                while ((read = inputStream.read(ioArray)) >= 0) {
                    if (read > 0) {
                        os.write(ioArray, 0, read);
                    }
                }

                CloseableReference<PooledByteBuffer> ref = CloseableReference.of(os.toByteBuffer());
                try {
                    final PooledByteBuffer pooledByteBuffer = ref.get();
                    ByteBuffer byteBuffer = pooledByteBuffer.getByteBuffer();
                    // A heap buffer's array is used directly. Otherwise the bytes are copied into
                    // a fresh array of the buffer's size, staged through a pooled one at or below
                    // the 16 MiB soft cap.
                    if (byteBuffer != null && byteBuffer.hasArray()) {
                        outStreamBuffer = byteBuffer.array();
                    } else {
                        int size = pooledByteBuffer.size();
                        // Above 16 MiB the pool's single bucket is too small, so the bytes are
                        // read directly into an exact-size array. Example: a 20 MiB body takes
                        // this branch, while a 2 MiB body is staged through the pool.
                        if (size > MAX_SIZE_SOFT_CAP) {
                            outStreamBuffer = new byte[size];
                            pooledByteBuffer.read(0, outStreamBuffer, 0, size);
                        } else {
                            byte[] pooledArray = byteArrayPool.get(size);
                            pooledByteBuffer.read(0, pooledArray, 0, size);
                            // The pooled array can be longer than size, so it is trimmed before
                            // being handed back to the pool.
                            outStreamBuffer = Arrays.copyOf(pooledArray, size);
                            byteArrayPool.release(pooledArray);
                        }
                    }
                } finally {
                    CloseableReference.closeSafely(ref);
                }
            } finally {
                // The output stream and the 16 KiB read buffer are released even when reading
                // throws.
                os.close();
                smallByteArrayPool.release(ioArray);
            }
            return outStreamBuffer;
        }
    }
}
