/*
 * Creates a new IconTextAdapter each time it is invoked. Its single stateless INSTANCE is passed
 * to LazyKt.lazy, so the activity builds its goods grid adapter only once, on first use.
 */
package defPackage;

import app.main.common.vip.ui.IconTextAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsPickActivity$IconAdapterProvider extends Lambda<IconTextAdapter> implements Function0<IconTextAdapter> {
    public static final GoodsPickActivity$IconAdapterProvider INSTANCE = new GoodsPickActivity$IconAdapterProvider();

    public GoodsPickActivity$IconAdapterProvider() {
        super(0);
    }

    @Override
    public final IconTextAdapter invoke() {
        return new IconTextAdapter(0, 1, null);
    }
}
