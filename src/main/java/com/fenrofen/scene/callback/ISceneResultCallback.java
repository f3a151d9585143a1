/*
 * Result callback: onSuccess receives the value of type T, onError a string code and a message,
 * and both must be implemented.
 */
package com.fenrofen.scene.callback;

public interface ISceneResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMsg);
}
