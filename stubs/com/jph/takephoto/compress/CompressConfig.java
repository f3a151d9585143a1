// Stand-in for TakePhoto (com.jph.takephoto): the size limits a picture is compressed to.
package com.jph.takephoto.compress;

/**
 * This stub keeps only the pixel and file-size limits and their two switches. The library's other
 * compression settings, such as its Luban options, are not here.
 */
public class CompressConfig {
    private int maxPixel = 1200;
    private int maxSize = 100 * 1024;
    private boolean enablePixelCompress = true;
    private boolean enableQualityCompress = true;

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isEnablePixelCompress() {
        return enablePixelCompress;
    }

    public boolean isEnableQualityCompress() {
        return enableQualityCompress;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enablePixelCompress(boolean enable) {
            config.enablePixelCompress = enable;
            return this;
        }

        public Builder enableQualityCompress(boolean enable) {
            config.enableQualityCompress = enable;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
