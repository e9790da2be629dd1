/*
 * Loads order pages through an OrderApi built from EnvConfig's base URL and client settings, and
 * serves refund requests. refund logs the order id and starts a LoadVipOrderTask through
 * launchOnMain. The outcome reaches the caller only through the supplied callback, after the
 * task's IO request has run.
 */
package core.module.order.loader;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.core.base.api.OrderApi;
import com.app.main.fetch.OrderPageLoader;
import core.module.order.config.env.EnvConfig;
import com.brilaria.lazyprofit.repository.RefundRepository;
import app.analytics.core.events.EventLog;
import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class VipOrderLoader extends OrderPageLoader implements RefundRepository {

    public VipOrderLoader() {
        // The api has to be set here because the FetchOrderWorker reads it through loader.getApi()
        // when the request runs.
        setApi(new OrderApi(EnvConfig.baseUrl(), EnvConfig.clientConfig()));
    }

    @Override
    public void refund( VipOrder order,  String accountId,
                               String startDate,  String endDate,
                              int type,  String symbol,
                              Function2<? super Boolean, ? super String, Unit> callback) {
        // Every reference parameter is checked first, so a null throws before anything is logged
        // or launched.
        Intrinsics.checkNotNullParameter(order, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(accountId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(startDate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(endDate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(symbol, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The log text is built from a decoded prefix, the order id and a trailing space.
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + order.getOrderId() + " ",
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The parameter symbol fills the task's channel slot, so it ends up as the sortField
        // passed to loadOrders; success or failure is reported only through callback.
        launchOnMain(new LoadVipOrderTask(callback, this, order, accountId, startDate, endDate, type, symbol, null));
    }
}
