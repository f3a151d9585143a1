/*
 * Holds a needBuyService flag, a list of CustomAiBean entries and a list of predefineAiList
 * strings. Both lists are null until their setters run, and the getters return the stored
 * references.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAiInfo implements Serializable {
    private List<CustomAiBean> customAiList;
    private List<String> predefineAiList;
    /**
     * Reads false until setNeedBuyService is called.
     */
    private boolean needBuyService;

    public boolean isNeedBuyService() {
        return needBuyService;
    }

    public void setNeedBuyService(boolean needBuyService) {
        this.needBuyService = needBuyService;
    }

    public List<CustomAiBean> getCustomAiList() {
        return customAiList;
    }

    public void setCustomAiList(List<CustomAiBean> customAiList) {
        this.customAiList = customAiList;
    }

    public List<String> getPredefineAiList() {
        return predefineAiList;
    }

    public void setPredefineAiList(List<String> predefineAiList) {
        this.predefineAiList = predefineAiList;
    }

    /**
     * Each entry carries a name, an id and a selected flag, which defaults to false. Nothing here
     * stops two entries from sharing an id or from both being selected.
     */
    public static class CustomAiBean implements Serializable {
        private String name;
        private boolean selected;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
