/*
 * Serializable page of scene log results: a totalCount and a datas list of nested SceneLog
 * entries, each with an id, name, numeric time, scene id and success flag.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.List;
import java.io.Serializable;

public class SceneLogResBean implements Serializable {
    /**
     * Set independently of datas, so nothing here keeps it equal to datas.size().
     */
    private int totalCount;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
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
        /**
         * A long number rather than a string; this class does not fix its unit.
         */
        private long time;
        private String sceneId;
        private boolean success;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
