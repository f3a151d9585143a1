/*
 * Editing hooks for message list fragments. Every method is a default no-op, and checkExistUnread
 * reports false, so implementers override only what they support.
 */
package com.dormelin.weeye.view.fragment;

import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.OnSelectListener;

public interface IListEdit {
    default void setEditableCallback(EditableCallback editableCallback) {

    }

    default void setSelectListener(OnSelectListener selectListener) {

    }

    default void read() {

    }

    default void delete() {

    }

    default boolean checkExistUnread() {
        return false;
    }


    default void selectOrUnselectAll(boolean isSelectedAll, boolean isEdit) {
    }

    default void showHideEditUI(boolean isEdit) {

    }

}
