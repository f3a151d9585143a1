/*
 * Holds a topic's detail: a list of entries and a remind status string. Each entry pairs a source
 * string and a long creation time with a content holder of text and a file list. Reaching a file
 * therefore goes through getDataList, getMsgContent and then getFiles, and any of these may return
 * null.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class TopicDetailBean implements Serializable {
    private List<DataListDTO> dataList;
    private String remindStatus;

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    public String getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(String remindStatus) {
        this.remindStatus = remindStatus;
    }

    public static class DataListDTO implements Serializable {
        private String source;
        private MsgContentDTO msgContent;
        /**
         * A long with no unit fixed here; it reads 0 when the entry lacks it.
         */
        private long createTime;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public MsgContentDTO getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(MsgContentDTO msgContent) {
            this.msgContent = msgContent;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Keeps one entry's text and its file names together; files holds strings and is null until
     * set.
     */
    public static class MsgContentDTO implements Serializable {
        private String text;
        private List<String> files;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<String> getFiles() {
            return files;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }
    }
}
