/*
 * Declares how OrderListener instances are added and removed, plus a release call whose effect
 * each implementation defines.
 */
package core.module.order.loader;

import core.module.order.listener.OrderListener;

public interface OrderListenerRegistry {
    void addListener(OrderListener listener);
    void removeListener(OrderListener listener);
    void release();
}
