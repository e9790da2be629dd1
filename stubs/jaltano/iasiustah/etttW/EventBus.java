// Stands for greenrobot EventBus (org.greenrobot.eventbus.EventBus) under the renamed name the code uses;
// hands on to the real default bus.
package jaltano.iasiustah.etttW;

public final class EventBus {
    private EventBus() {
    }

    public static void register(Object subscriber) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
    }
}
