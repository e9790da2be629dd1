/*
 * Runs a single API call as a coroutine body. It captures the request arguments, and when run it
 * returns whatever loader.getApi().loadOrders gives back as its result. The body has no suspension
 * point, so label 0 is the only valid state. LoadVipOrderTask runs it on Dispatchers.IO through
 * withContext.
 */
package core.module.order.loader;

import com.brilaria.lazyprofit.bean.VipOrder;

import core.module.order.model.VipOrderResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.module.core.support.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

public final class FetchOrderWorker extends SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super VipOrderResult>, Object> {
    public final VipOrderLoader loader;
    public final VipOrder order;
    public final String accountId;
    public final String symbol;
    public final String channel;
    public final int pageNum;
    public final String sortField;
    public int label;

    /**
     * Arguments go into fields by position: startDate is stored in symbol, endDate in channel,
     * type in pageNum and channel in sortField. create and loadOrders then pass them on in that
     * same order.
     */
    public FetchOrderWorker(VipOrderLoader loader, VipOrder order, String accountId, String startDate, String endDate, int type, String channel, kotlin.coroutines.Continuation<? super FetchOrderWorker> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.loader = loader;
        this.order = order;
        this.accountId = accountId;
        this.symbol = startDate;
        this.channel = endDate;
        this.pageNum = type;
        this.sortField = channel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh instance with the same captured arguments and the new completion, so each
        // run keeps its own label.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchOrderWorker(loader, order, accountId, symbol, channel, pageNum, sortField, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, kotlin.coroutines.Continuation<? super VipOrderResult> p2) {
        return ((FetchOrderWorker) (Object) create(p1, p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label stays 0 because nothing suspends; any other value means the body was resumed again
        // after finishing, which throws IllegalStateException.
        switch (label) {
            case 0:
                // Rethrows if the incoming result holds a failure, before any request is made.
                ResultKt.throwOnFailure($result);
                return loader.getApi().loadOrders(order, accountId, symbol, channel, pageNum, sortField);
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
