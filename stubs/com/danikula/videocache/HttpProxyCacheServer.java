// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served): hands back a cached file when one exists, else the URL.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, String.valueOf(url.hashCode()));
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }

    public boolean isCached(String url) {
        return new File(cacheRoot, String.valueOf(url.hashCode())).exists();
    }
}
