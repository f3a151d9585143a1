/*
 * Error handler for RxJava retryWhen: each upstream error triggers a resubscription after a delay
 * until the retry budget is spent, and then the error passes on.
 */
package com.fenrofen.sdk.ble;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final long delayMs;
    private int retryCount;

    public RetryWithDelay(int maxRetries, long delayMs) {
        this.maxRetries = maxRetries;
        this.delayMs = delayMs;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(error -> {
            // retryCount belongs to the instance and is never reset. With maxRetries 2, the first
            // and second errors retry after delayMs, and the third error fails the stream.
            if (++retryCount <= maxRetries) {
                return Observable.timer(delayMs, TimeUnit.MILLISECONDS);
            }
            return Observable.error(error);
        });
    }
}
