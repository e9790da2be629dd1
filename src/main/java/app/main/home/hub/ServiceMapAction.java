/*
 * Passes the given Context to WeatherMapActivity.launcher.start, serving as the action of the
 * first item in ServiceHubModel's second group.
 */
package app.main.home.hub;

import android.content.Context;

import defPackage.WeatherMapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 功能项动作
 */
public final class ServiceMapAction extends Lambda implements Function1 {
    public static final ServiceMapAction INSTANCE = new ServiceMapAction();

    public ServiceMapAction() {
        super(1);
    }

    public final void perform(Context context) {
        WeatherMapActivity.launcher.start(context);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Context argument fails this cast before perform runs.
        perform((Context) o);
        return Unit.INSTANCE;
    }
}
