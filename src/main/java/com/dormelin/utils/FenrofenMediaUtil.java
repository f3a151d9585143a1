/*
 * Exposes static native media routines that take file paths or byte arrays. The static initializer
 * loads the mrplayer library set first, so the first use of this class triggers that load.
 */
package com.dormelin.utils;

import com.dormelin.soloader.MrSoLoader;

public class FenrofenMediaUtil {

    static {
        MrSoLoader.load("mrplayer");
    }

    public static native int decodePic(String sourcePath, String targetPath, byte[] jpeg_data);

    public static native int checkVideoPwd(String filePath, String pwd);

    public static native int regenPetVideoByScoreAndDuration(String inFile, String outFile, int duration);

    public static native byte[] getVideoFirstFrame(byte[] data, int encryptType);

    public static native MrNativeAlarmImage[] parseMrAvAlarmImages(byte[] data);
}
