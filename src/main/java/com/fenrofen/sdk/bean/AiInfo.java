/*
 * Holds an image URL and a list of RectInfo boxes, each with four int edges, a double score and a
 * name, all as public fields without accessors.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class AiInfo implements Serializable {
    public String imgUrl;
    public List<AiInfo.RectInfo> rectInfoList;

    public static class RectInfo implements Serializable {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public double score;
        public String name;
    }
}
