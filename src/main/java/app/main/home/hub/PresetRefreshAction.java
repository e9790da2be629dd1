/*
 * Returns without touching the Context it receives, so invoking it only casts the argument to
 * Context and yields Unit.INSTANCE.
 */
package app.main.home.hub;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 功能项动作（无操作）
 */
public final class PresetRefreshAction extends Lambda implements Function1 {
    public static final PresetRefreshAction INSTANCE = new PresetRefreshAction();

    public PresetRefreshAction() {
        super(1);
    }

    public final void perform(Context context) {}

    @Override
    public Object invoke(Object o) {
        // The cast still runs, so a non-Context argument throws even though perform does nothing.
        perform((Context) o);
        return Unit.INSTANCE;
    }
}
