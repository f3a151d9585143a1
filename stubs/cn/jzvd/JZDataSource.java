// Stands in for the app's fork of JiaoZiVideoPlayer (cn.jzvd): the data source of one video.
package cn.jzvd;

import java.util.LinkedHashMap;

public class JZDataSource {
    public LinkedHashMap<String, Object> urlsMap = new LinkedHashMap<>();
    public String title = "";
    public int currentUrlIndex;

    public JZDataSource(String url) {
        this(url, "");
    }

    public JZDataSource(String url, String title) {
        urlsMap.put("URL_KEY_DEFAULT", url);
        this.title = title;
    }

    public Object getCurrentUrl() {
        int i = 0;
        for (Object url : urlsMap.values()) {
            if (i++ == currentUrlIndex) return url;
        }
        return null;
    }
}
