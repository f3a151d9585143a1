/*
 * Serializable holder for an int vId and two integer lists, points and limit.
 */
package com.fenrofen.sdk.bean;

import java.util.ArrayList;
import java.io.Serializable;

public class LinkageBean implements Serializable {
    private int vId;
    /**
     * Both lists are typed as ArrayList, so the setters accept no other List implementation; a
     * null Integer element throws when unboxed to int.
     */
    private ArrayList<Integer> points;
    private ArrayList<Integer> limit;

    public int getVId() {
        return vId;
    }

    public void setVId(int vId) {
        this.vId = vId;
    }

    public ArrayList<Integer> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<Integer> points) {
        this.points = points;
    }

    public ArrayList<Integer> getLimit() {
        return limit;
    }

    public void setLimit(ArrayList<Integer> limit) {
        this.limit = limit;
    }
}
