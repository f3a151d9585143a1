/*
 * Serializable holder for a breed entry's id, name, unit and an int min and max.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetBreed implements Serializable {
    private String id;
    private String name;
    private String unit;
    /**
     * Setters store min and max independently, so nothing checks min <= max; setting min 10 and
     * max 5 is kept as is.
     */
    private int min;
    private int max;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
