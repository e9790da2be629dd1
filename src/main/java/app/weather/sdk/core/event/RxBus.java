package app.weather.sdk.core.event;

/**
 * RxBus
 * <p>
 * 利用 Subject 实现事件分发，
 */
public class RxBus {
    public volatile static RxBus instance;
    public static ttt.etttW.etttW.eee.etttW<Object> subject;

    public RxBus() {
        subject = ttt.etttW.etttW.eee.aiiete.usrWu().eiiWu();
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
    public <T> ttt.etttW.etttW.aiiete.etttW<T> observe(Class<T> eventType) {
        return subject.eheae(eventType);
    }

    /**
     * 发布事件
     *
     * @param event 任何事件类型
     */
    public void publish(final Object event) {
        new ttt.etttW.etttW.eheae.etttW<>(subject).onNext(event);
    }
}
