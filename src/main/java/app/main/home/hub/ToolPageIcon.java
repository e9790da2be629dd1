/*
 * Supplies the ToolPage item's icon: it ignores the Context and always returns DrawableIds.page as
 * an Integer, shared through INSTANCE.
 */
package app.main.home.hub;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 功能项图标
 */
public final class ToolPageIcon extends Lambda<Integer>
        implements Function1<Context, Integer> {
    public static final ToolPageIcon INSTANCE = new ToolPageIcon();

    public ToolPageIcon() {
        super(1);
    }

    @Override
    public final Integer invoke(Context context) {
        return DrawableIds.page;
    }
}
