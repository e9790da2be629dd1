/*
 * Fetches the ToolNavigator instance through its Companion and calls openDetails with the given
 * Context, serving as the fourth item of ServiceHubModel's first group.
 */
package app.main.home.hub;

import android.content.Context;

import app.main.home.tools.ToolNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 功能项动作
 */
public final class ToolDetailsAction extends Lambda implements Function1 {
    public static final ToolDetailsAction INSTANCE = new ToolDetailsAction();

    public ToolDetailsAction() {
        super(1);
    }

    public final void perform(Context context) {
        ToolNavigator.Companion.getInstance().openDetails(context);
    }

    @Override
    public Object invoke(Object o) {
        // The cast makes a non-Context argument fail before perform runs.
        perform((Context) o);
        return Unit.INSTANCE;
    }
}
