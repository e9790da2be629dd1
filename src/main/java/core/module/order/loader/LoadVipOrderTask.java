/*
 * Drives one order request as a coroutine and reports the outcome through a callback taking a
 * success flag and a message. It switches to Dispatchers.IO to run a FetchOrderWorker, then checks
 * the returned VipOrderResult back in its own context. label records progress: 0 before the switch
 * and 1 when resumed with the worker's outcome. A failed fetch, a null result or an exception
 * while handling the result all lead to a false callback with the request_failed string.
 */
package core.module.order.loader;

import com.brilaria.lazyprofit.bean.VipOrder;

import runtime.app.context.AppContext;
import core.module.order.StringIds;
import core.module.order.model.VipOrderResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.module.core.support.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LoadVipOrderTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public int label;
    /**
     * The message is null when a result was received and is the localized request_failed text
     * otherwise.
     */
    public final Function2<Boolean, String, kotlin.Unit> callback;
    public final VipOrderLoader loader;
    public final VipOrder order;
    public final String accountId;
    public final String symbol;
    public final String channel;
    public final int pageNum;

    public final String  sortField;

    /**
     * Arguments are stored by position in the same way as in FetchOrderWorker, so each value
     * reaches loadOrders in the same slot.
     */
    public LoadVipOrderTask(
            Function2<? super Boolean, ? super String, kotlin.Unit> callback,
            VipOrderLoader loader,
            VipOrder order,
            String accountId,
            String startDate,
            String endDate,
            int type,
            String channel,
            Continuation<? super LoadVipOrderTask> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function2<Boolean, String, kotlin.Unit>) callback;
        this.loader = loader;
        this.order = order;
        this.accountId = accountId;
        this.symbol = startDate;
        this.channel = endDate;
        this.pageNum = type;
        this.sortField = channel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured callback and arguments into a fresh instance with the new
        // completion.
        return (Continuation<kotlin.Unit>) (Continuation) new LoadVipOrderTask(this.callback, loader, order, accountId, symbol, channel, pageNum, sortField, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super kotlin.Unit> p2) {
        return ((LoadVipOrderTask) (Object) create(p1, p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        handled:
        {
            Exception error;
            failed:
            {
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        try {
                            CoroutineDispatcher IO = Dispatchers.getIO();
                            FetchOrderWorker worker = new FetchOrderWorker(loader, order, accountId, symbol, channel, pageNum, sortField, null);
                            // label is set to 1 before withContext, so that if the call suspends,
                            // the later resumption enters case 1 holding the worker's outcome.
                            label = 1;
                            $result = BuildersKt.withContext(IO, worker, this);
                            // Returning the suspended marker hands control back to the caller;
                            // invokeSuspend is called again with the outcome once the IO work
                            // finishes.
                            if ($result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // On resumption a failed worker outcome is turned into an exception
                            // here and sent to the failure branch.
                            ResultKt.throwOnFailure($result);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        // Any label other than 0 or 1 means the coroutine was resumed after it
                        // finished.
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    // The cast relies on the worker returning loadOrders' value; a null value is
                    // treated as a failed request and returns early.
                    VipOrderResult result = (VipOrderResult) $result;
                    if (result == null) {
                        callback.invoke(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false), AppContext.getContext2().getString(StringIds.request_failed));
                        return kotlin.Unit.INSTANCE;
                    }
                    // A non-null result passes its own isSuccess flag with a null message, so an
                    // unsuccessful result also gets no message text.
                    callback.invoke(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(result.isSuccess()), null);
                    break handled;
                } catch (Exception e) {
                    error = e;
                }
            }
            // 请求或结果处理出错时回调失败
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Prints the stack trace and then reports false with the request_failed text; the
            // exception's own message is not passed to the callback.
            error.printStackTrace();
            String message = prefix + kotlin.Unit.INSTANCE;
            callback.invoke(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false), AppContext.getContext2().getString(StringIds.request_failed));
        }
        return kotlin.Unit.INSTANCE;
    }
}
