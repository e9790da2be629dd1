package app.core.common.modules.pages;

import app.model.page.Page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory extends Lambda<List<Function1<? super Page, ? extends Unit>>>
        implements Function0<List<Function1<? super Page, ? extends Unit>>> {

    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final List<Function1<? super Page, ? extends Unit>> invoke() {
        return new ArrayList<>();
    }
}
