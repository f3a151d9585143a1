/*
 * Builds HLS playlist text from a list of video segments. Each segment gets one EXTINF entry in
 * list order, and the text ends with ENDLIST, which marks the playlist as complete.
 */
package com.fenrofen.sdk.utils;

import com.fenrofen.sdk.VideoInfo;

import java.util.List;

public class CloudPlaybackUtil {
    public static String generateM3U8Content(List<VideoInfo> videoInfos) {
        double max = 0;
        StringBuilder body = new StringBuilder();
        for (VideoInfo info : videoInfos) {
            double duration = 0;
            try {
                // A duration that is null or fails to parse counts as 0 instead of aborting the
                // playlist.
                duration = Double.parseDouble(info.getDuration());
            } catch (Exception ignored) {
            }
            max = Math.max(max, duration);
            body.append("#EXTINF:").append(duration).append(",\n").append(info.getUrl()).append('\n');
        }
        // The target duration is the longest segment rounded up, so 9.2 becomes 10; an empty list
        // gives 0.
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(max)
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n" + body + "#EXT-X-ENDLIST\n";
    }
}
