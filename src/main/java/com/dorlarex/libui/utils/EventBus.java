/*
 * Keeps one process-wide RxJava PublishSubject: post pushes any object in, and getEvent returns a
 * stream narrowed to one class that sees only events posted after it subscribes.
 */
package com.dorlarex.libui.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {
    private volatile static EventBus instance;
    private final Subject<Object, Object> bus;

    private EventBus() {
        // Serializing lets several threads call post concurrently.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static EventBus getInstance() {
        // 双重校验锁模式，指令重排，volatile 修饰的关键，它可以禁止指令重排
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(Object object) {
        bus.onNext(object);
    }

    public <T> Observable<T> getEvent(Class<T> eventType) {
        // ofType also passes instances of subclasses of eventType.
        return bus.ofType(eventType);
    }
}
