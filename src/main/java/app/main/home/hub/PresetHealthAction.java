/*
 * Hands the given Context to ForecastActivity.companion.start with the ordinal of
 * Destination.COLD, which is the same call ServiceHealthAction makes.
 */
package app.main.home.hub;

import android.content.Context;

import defPackage.ForecastActivity;

import CymeVo.etttW.etttW.calratra.lifeindex.Destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 功能项动作
 */
public final class PresetHealthAction extends Lambda implements Function1 {
    public static final PresetHealthAction INSTANCE = new PresetHealthAction();

    public PresetHealthAction() {
        super(1);
    }

    public final void perform(Context context) {
        // The index is an enum position, so reordering Destination's constants changes its meaning
        // here.
        ForecastActivity.companion.start(context, Destination.COLD.ordinal());
    }

    @Override
    public Object invoke(Object o) {
        perform((Context) o);
        return Unit.INSTANCE;
    }
}
