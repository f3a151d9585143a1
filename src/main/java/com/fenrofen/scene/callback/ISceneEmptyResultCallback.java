/*
 * Completion callback with no result: onSuccess must be implemented, and both onError overloads
 * default to doing nothing, so implementers override whichever code type they handle.
 */
package com.fenrofen.scene.callback;

public interface ISceneEmptyResultCallback {
    void onSuccess();

    default void onError(String errorCode, String errorMsg) {
    }

    default void onError(int errorCode, String errorMsg) {
    }
}
