/*
 * Describes one detected item by a name and an event string plus a Location box; the outer class
 * has setters, while Location exposes getters only.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AiMultiLocationInfo implements Serializable {
    private String name;
    private String event;
    private Location location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Location has no setters and no constructor that takes values, so its fields are filled only
     * by field-level means such as deserialization, and otherwise they read as null.
     */
    public static class Location implements Serializable {
        /**
         * The box edges and the score are kept as strings, so callers must parse them and handle
         * null.
         */
        private String height;
        private String width;
        private String top;
        private String left;
        private String score;

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public String getTop() {
            return top;
        }

        public String getLeft() {
            return left;
        }

        public String getScore() {
            return score;
        }
    }
}
