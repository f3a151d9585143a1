package com.fenrofen.sdk.scene.bean;

import java.util.List;
import java.io.Serializable;

public class SceneLogResBean implements Serializable {
    private int totalCount;
    private List<SceneLog> datas;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<SceneLog> getDatas() {
        return datas;
    }

    public void setDatas(List<SceneLog> datas) {
        this.datas = datas;
    }

    public static class SceneLog implements Serializable {
        private String id;
        private String name;
        private long time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getTime() {
            return time;
        }
    }
}
