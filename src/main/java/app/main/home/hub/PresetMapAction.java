/*
 * Passes the given Context to WeatherMapActivity.launcher.start, which is the same call
 * ServiceMapAction makes, and returns Unit when invoked as a function.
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
public final class PresetMapAction extends Lambda implements Function1 {
    public static final PresetMapAction INSTANCE = new PresetMapAction();

    public PresetMapAction() {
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
