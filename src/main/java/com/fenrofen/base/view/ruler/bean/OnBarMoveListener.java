/*
 * Bar-drag callbacks carrying millisecond times. Only onDragBar and onBarMoveFinish must be
 * implemented; the other methods default to doing nothing.
 */
package com.fenrofen.base.view.ruler.bean;

public interface OnBarMoveListener {
    void onDragBar(boolean isLeft, long currentTimeMillis);

    default void onBarMoving(long currentTimeMillis) {
    }

    void onBarMoveFinish(long currentTimeMillis);

    default void onMoveExceedStartTime() {
    }

    default void onMoveExceedEndTime() {
    }

    default void onMaxScale() {
    }

    default void onMinScale() {
    }
}
