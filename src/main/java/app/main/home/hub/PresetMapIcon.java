/*
 * Supplies the PresetMap item's icon: it ignores the Context and always returns DrawableIds.map,
 * the value ServiceMapIcon also returns.
 */
package app.main.home.hub;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 功能项图标
 */
public final class PresetMapIcon extends Lambda<Integer>
        implements Function1<Context, Integer> {
    public static final PresetMapIcon INSTANCE = new PresetMapIcon();

    public PresetMapIcon() {
        super(1);
    }

    @Override
    public final Integer invoke(Context context) {
        return DrawableIds.map;
    }
}
