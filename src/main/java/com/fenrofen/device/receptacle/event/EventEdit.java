/*
 * Event object carrying a single immutable edit-mode flag.
 */
package com.fenrofen.device.receptacle.event;

public class EventEdit {
    private final boolean edit;

    public EventEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }
}
