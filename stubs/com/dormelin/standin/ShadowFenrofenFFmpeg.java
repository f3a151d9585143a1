// Stand-in for the native M3U8-to-MP4 download of com.dormelin.utils.FenrofenFFmpeg (libffmpeg): a playlist input becomes a small MP4, other commands run as the plain stub.
package com.dormelin.standin;

import com.dormelin.utils.FenrofenFFmpeg;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@Implements(value = FenrofenFFmpeg.class, isInAndroidSdk = false)
public class ShadowFenrofenFFmpeg {

    @Implementation
    protected static int ffmpegCmd(int argc, String[] argv) {
        String input = null;
        for (int i = 0; i < argc - 1; i++) {
            if ("-i".equals(argv[i])) {
                input = argv[i + 1];
            }
        }
        if (input == null || !input.endsWith(".m3u8")) {
            // Commands with no .m3u8 input run the class's own method body.
            return Shadow.directlyOn(FenrofenFFmpeg.class, "ffmpegCmd", ClassParameter.from(int.class, argc), ClassParameter.from(String[].class, argv));
        }
        if (Thread.currentThread().isInterrupted()) {
            return -1;
        }
        try {
            String playlist = new String(Files.readAllBytes(new File(input).toPath()), StandardCharsets.UTF_8);
            if (!playlist.startsWith("#EXTM3U") || !playlist.contains("#EXTINF")) {
                return -1;
            }
        } catch (IOException e) {
            return -1;
        }
        // No segment is read: a playlist with #EXTM3U and an #EXTINF entry gives the fixed MP4
        // bytes, written to the last argument.
        return StandInDevice.writeFile(argv[argc - 1], StandInDevice.MP4) ? 0 : -1;
    }
}
