/*
 * Extends the order-loading contract with submitOrder, which reports a Boolean outcome and a
 * String through one onResult callback.
 */
package app.client.core.order;

import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract interface VipOrderService extends OrderService {
    
    public abstract void submitOrder(VipOrder order, String label, String value, String extra, int count, String note, Function2<? super Boolean, ? super String, Unit> onResult);
}
