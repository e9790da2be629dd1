/*
 * Provides a process-wide event bus backed by one serialized PublishSubject: publish pushes any
 * object into it, and observe returns the stream narrowed to a given type. The subject is static
 * but is created in the constructor, so every construction replaces it and cuts off observers of
 * the earlier one.
 */
package app.weather.sdk.core.event;

/**
 * RxBus
 * <p>
 * 利用 Subject 实现事件分发，
 */
public class RxBus {
    public volatile static RxBus instance;
    public static io.reactivex.subjects.Subject<Object> subject;

    public RxBus() {
        subject = io.reactivex.subjects.PublishSubject.create().toSerialized();
    }

    /**
     * 懒加载，获取 RxBus 单例
     */
    public static RxBus getInstance() {
        RxBus result;
        synchronized (RxBus.class) {
            if (instance == null) {
                synchronized (RxBus.class) {
                    if (instance == null) {
                        instance = new RxBus();
                    }
                }
            }
            result = instance;
        }
        return result;
    }

    /**
     * 用作观察者方法
     *
     * @param eventType Event type
     */
    public <T> io.reactivex.Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    /**
     * 发布事件
     *
     * @param event 任何事件类型
     */
    public void publish(final Object event) {
        // PublishSubject delivers only to observers present at that moment, so an event posted
        // before a subscriber registers is not replayed to it.
        new io.reactivex.observers.SerializedObserver<>(subject).onNext(event);
    }
}
