/*
 * Creates a new GoodsPriceAdapter on every invoke. The activity wraps its single INSTANCE in
 * LazyKt.lazy, so the horizontal list of priced goods gets one adapter, made on first access.
 */
package defPackage;

import app.main.common.vip.ui.GoodsPriceAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsPickActivity$SelectedAdapterProvider extends Lambda<GoodsPriceAdapter> implements Function0<GoodsPriceAdapter> {
    public static final GoodsPickActivity$SelectedAdapterProvider INSTANCE = new GoodsPickActivity$SelectedAdapterProvider();

    public GoodsPickActivity$SelectedAdapterProvider() {
        super(0);
    }

    @Override
    public final GoodsPriceAdapter invoke() {
        return new GoodsPriceAdapter(0, 1, null);
    }
}
