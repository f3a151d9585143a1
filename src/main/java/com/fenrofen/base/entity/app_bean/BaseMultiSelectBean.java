package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A list item that can be checked in the list's edit mode, around its data.
 */
public class BaseMultiSelectBean<E> implements Serializable {

    public E data;
    public boolean isSelected;

    public BaseMultiSelectBean(E data) {
        this(data, false);
    }

    public BaseMultiSelectBean(E data, boolean isChecked) {
        this.data = data;
        this.isSelected = isChecked;
    }

    public E getData() {
        return data;
    }

    public boolean isChecked() {
        return isSelected;
    }

    public boolean isCheck() {
        return isSelected;
    }

    public void setChecked(boolean checked) {
        isSelected = checked;
    }
}
