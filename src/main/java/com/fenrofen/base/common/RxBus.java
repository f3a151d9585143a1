/*
 * Routes events between parts of the app over one serialized PublishSubject shared through
 * getInstance. post delivers to current subscribers, toObservable filters by class, and postSticky
 * also stores the event under its exact runtime class so that toObservableSticky can replay it.
 */
package com.fenrofen.base.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus over RxJava: post reaches the current subscribers of the event's class; a sticky
 * event is also kept, one per class, and handed to later subscribers of toObservableSticky.
 */
public class RxBus {

    private static volatile RxBus instance;
    /**
     * toSerialized lets post run from several threads at once. A PublishSubject keeps nothing, so
     * an event posted before anyone subscribes is lost unless it was posted sticky.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        Observable<T> observable = bus.ofType(eventType);
        // The sticky value is read when this method is called, not when someone subscribes. Only
        // an event stored under exactly eventType matches, so a sticky subclass event is not found
        // through its superclass.
        Object event = stickyEvents.get(eventType);
        if (event != null) {
            return observable.mergeWith(Observable.just(eventType.cast(event)));
        }
        return observable;
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return eventType.cast(stickyEvents.remove(eventType));
    }
}
