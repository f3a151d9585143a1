/*
 * Wraps one list of TimeTrajectoryDTO entries, each with a url, a videoDay string, a videoDate
 * long, a type and a code. The list field has no initializer and no constructor sets it, so
 * getTimeTrajectory returns null until setTimeTrajectory is called.
 */
package com.fenrofen.base.entity.app_bean;

import java.util.List;

public class VlogListBean {
    private List<TimeTrajectoryDTO> timeTrajectory;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TimeTrajectoryDTO> getTimeTrajectory() {
        return timeTrajectory;
    }

    public void setTimeTrajectory(List<TimeTrajectoryDTO> timeTrajectory) {
        this.timeTrajectory = timeTrajectory;
    }

    /**
     * Static nested, so entries hold no reference to an enclosing VlogListBean and can be created
     * on their own.
     */
    public static class TimeTrajectoryDTO {

        private String url;
        private String videoDay;
        /**
         * Independent of videoDay; nothing here keeps the string day and the long date consistent.
         */
        private long videoDate;
        private String type;
        private String code;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideoDay() {
            return videoDay;
        }

        public void setVideoDay(String videoDay) {
            this.videoDay = videoDay;
        }

        public long getVideoDate() {
            return videoDate;
        }

        public void setVideoDate(long videoDate) {
            this.videoDate = videoDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
