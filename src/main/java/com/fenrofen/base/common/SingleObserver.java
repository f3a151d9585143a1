package com.fenrofen.base.common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer of one result: onSuccess gets each value, onFailed the error.
 */
public abstract class SingleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public void onFailed(Throwable e) {
    }
}
