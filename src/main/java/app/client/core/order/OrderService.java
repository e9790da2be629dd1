/*
 * Callback-based contract for fetching pages of VIP orders: each method takes a success callback
 * receiving ReturnPageData of VipOrder and an error callback receiving a String.
 */
package app.client.core.order;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract interface OrderService {
    
    public abstract void loadOrders(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError);
    
    public abstract void refreshOrders(Function1<? super ReturnPageData<VipOrder>, Unit> onSuccess, Function1<? super String, Unit> onError);
}
