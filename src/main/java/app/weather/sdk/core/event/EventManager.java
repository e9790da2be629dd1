/*
 * Routes named events from post, through the shared RxBus, to registered EventSubscriber objects,
 * and delivers them on the Android main thread. register subscribes one subscriber to every Event
 * on the bus and records the resulting Disposable in two maps: one keyed by subscriber and one
 * keyed by the subscriber's class. Unless registration is forced, it first unregisters any earlier
 * subscriber of the same class. unregister removes the subscription from the composite dispatcher
 * and from both maps.
 */
package app.weather.sdk.core.event;

import app.module.core.support.StringDecoder;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public class EventManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Boolean DEBUG = false;  //调试开关接口

    public static EventManager instance = new EventManager();

    public ConcurrentHashMap<EventSubscriber, io.reactivex.disposables.Disposable> subscriptions;
    /**
     * Holds one subscriber per concrete class, which lets a non-forced register find and drop an
     * older instance of that class.
     */
    public ConcurrentHashMap<Class, EventSubscriber> listenersByClass;

    /**
     * Groups every live subscription; CompositeDisposable.remove also disposes the subscription it
     * removes, which is how unregister stops delivery.
     */
    public io.reactivex.disposables.CompositeDisposable dispatcher;

    public EventManager() {
        this.dispatcher = new io.reactivex.disposables.CompositeDisposable();
        this.subscriptions = new ConcurrentHashMap<>();
        this.listenersByClass = new ConcurrentHashMap<>();
    }

    public static EventManager getInstance() {
        return instance;
    }

    /**
     * Every registered subscriber receives every posted event whatever its key, so each onEvent
     * has to pick the keys it cares about.
     */
    public void post(String key, Object data) {
        Event event = new Event(key, data);
        if (DEBUG) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + event.toString());
        }
        RxBus.getInstance().publish(event);
    }

    public void unregister(final EventSubscriber subscriber) {
        if (subscriber == null) {
            return;
        }

        // 通过订阅者对象删除
        io.reactivex.disposables.Disposable subscription = subscriptions.remove(subscriber);
        if (subscription != null) {
            dispatcher.remove(subscription);
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + subscriber.getClass() + StringDecoder.decode(new byte[]{}, new byte[]{}) + dispatcher.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // 也通过侦听器类删除
        listenersByClass.remove(subscriber.getClass());
    }

    public void register(final EventSubscriber subscriber, boolean force) {
        if (subscriber == null) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 如果使用强制方式, 则不检测 class
        if (!force) {
            // Replaces a subscriber of the same class, so registering a new screen instance
            // without force drops the old instance's subscription.
            EventSubscriber item = listenersByClass.get(subscriber.getClass());
            if (item != null) {
                unregister(item);
            }
        }

        // Each subscriber gets its own stream narrowed to Event instances, and observeOn makes
        // onEvent run on the main thread.
        io.reactivex.disposables.Disposable subscription = RxBus.getInstance()
                .observe(Event.class)
                .serialize()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Event>() {
                    @Override
                    public void accept(Event event) {
                        // a handler's error is logged here, so the subscription goes on to the next events
                        try {
                            subscriber.onEvent(event.getKey(), event.getData());
                        } catch (RuntimeException error) {
                            if (DEBUG) {
                                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        if (DEBUG) {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                        }
                    }
                });

        // CompositeDisposable.add returns false once the composite is disposed; it then disposes
        // the new subscription, and neither map records the subscriber.
        if (dispatcher.add(subscription)) {
            // 记录新的订阅者
            listenersByClass.put(subscriber.getClass(), subscriber);
            // 缓存 subscription 引用
            subscriptions.put(subscriber, subscription);
        }
    }

    /**
     * 注册订阅者(自动检测 class)
     */
    public void register(EventSubscriber subscriber) {
        // Non-forced, so at most one subscriber per class stays registered through this overload.
        this.register(subscriber, false);
    }
}
