package defPackage;

import app.core.module.vip.ui.GoodsListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsPickActivity$SelectedAdapterProvider extends Lambda<GoodsListAdapter> implements Function0<GoodsListAdapter> {
    public static final GoodsPickActivity$SelectedAdapterProvider INSTANCE = new GoodsPickActivity$SelectedAdapterProvider();

    public GoodsPickActivity$SelectedAdapterProvider() {
        super(0);
    }

    @Override
    public final GoodsListAdapter invoke() {
        return new GoodsListAdapter(0, 1, null);
    }
}
