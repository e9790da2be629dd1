package app.client.core.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a page flow's callback its result (ActivityFlow.trackTimedAction): whether the page is still there. */
public interface Dispatcher {
    void post(Function1<? super Boolean, Unit> callback);
}
