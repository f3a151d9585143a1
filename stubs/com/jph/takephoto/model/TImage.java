// Stand-in for TakePhoto (com.jph.takephoto): one picked or taken image.
package com.jph.takephoto.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * This stub has no FromType and no crop state, and the second argument of its factory is a plain
 * path string, unlike TakePhoto's TImage.of(path, FromType).
 */
public class TImage implements Serializable {
    private String path;
    private transient Uri uri;
    private String firstPath;
    private String originalPath;
    private String compressPath;
    private boolean compressed;

    private TImage(String path, Uri uri, String firstPath) {
        this.path = path;
        this.originalPath = path;
        this.uri = uri;
        this.firstPath = firstPath;
    }

    public static TImage of(String path) {
        return new TImage(path, null, null);
    }

    public static TImage of(Uri uri) {
        return new TImage(uri == null ? null : uri.getPath(), uri, null);
    }

    public static TImage of(String path, String firstPath) {
        return new TImage(path, null, firstPath);
    }

    public static TImage of(Uri uri, String firstPath) {
        return new TImage(uri == null ? null : uri.getPath(), uri, firstPath);
    }

    public String getPath() {
        return compressed && compressPath != null ? compressPath : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getFirstPath() {
        return firstPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
