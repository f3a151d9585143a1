// Stand-in for the native methods of com.dormelin.utils.FenrofenMediaUtil (libmrplayer media helpers): files pass through unchanged.
package com.dormelin.standin;

import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@Implements(value = FenrofenMediaUtil.class, isInAndroidSdk = false)
public class ShadowFenrofenMediaUtil {

    @Implementation
    protected static int decodePic(String sourcePath, String targetPath, byte[] jpegData) {
        // No picture is decoded or written; only a null target path fails.
        return targetPath == null ? -1 : 0;
    }

    @Implementation
    protected static int checkVideoPwd(String filePath, String pwd) {
        return pwd == null || pwd.isEmpty() ? -1 : 0;
    }

    @Implementation
    protected static int regenPetVideoByScoreAndDuration(String inFile, String outFile, int duration) {
        try {
            Files.copy(new File(inFile).toPath(), new File(outFile).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    @Implementation
    protected static byte[] getVideoFirstFrame(byte[] data, int encryptType) {
        // The video bytes and encryptType are ignored; each call returns a copy of the same small
        // JPEG.
        return StandInDevice.JPEG.clone();
    }

    @Implementation
    protected static MrNativeAlarmImage[] parseMrAvAlarmImages(byte[] data) {
        if (data == null || data.length < 2 || data[0] != (byte) 0xFF || data[1] != (byte) 0xD8) {
            return null;
        }
        return new MrNativeAlarmImage[]{new MrNativeAlarmImage(data, 0, true)};
    }
}
