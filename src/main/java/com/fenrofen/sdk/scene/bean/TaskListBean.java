/*
 * Serializable description of one task list: name, type, a long dpId, an ordered tasks map and a
 * nested ValueSchemaBean holding min, max and unit.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.LinkedHashMap;
import java.io.Serializable;

public class TaskListBean implements Serializable {
    private String name;
    private String type;
    private long dpId;
    /**
     * LinkedHashMap keeps insertion order, so iteration lists tasks in the order they were added;
     * its keys are typed Object.
     */
    private LinkedHashMap<Object, String> tasks;
    private ValueSchemaBean valueSchemaBean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDpId() {
        return dpId;
    }

    public void setDpId(long dpId) {
        this.dpId = dpId;
    }

    public LinkedHashMap<Object, String> getTasks() {
        return tasks;
    }

    public void setTasks(LinkedHashMap<Object, String> tasks) {
        this.tasks = tasks;
    }

    public ValueSchemaBean getValueSchemaBean() {
        return valueSchemaBean;
    }

    public void setValueSchemaBean(ValueSchemaBean valueSchemaBean) {
        this.valueSchemaBean = valueSchemaBean;
    }

    /**
     * Offers getters only, so min, max and unit cannot be changed through its methods; the ints
     * default to 0 and unit to null.
     */
    public static class ValueSchemaBean implements Serializable {
        private int min;
        private int max;
        private String unit;

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public String getUnit() {
            return unit;
        }
    }
}
