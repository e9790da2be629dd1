package app.core.common.modules.pages;

import app.login.onekey.api.SimInfoProvider;
import app.model.page.Page;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PageStore extends SimInfoProvider {

    void store(Context context, Page page);

    void loadAll(Function1<? super Page, Unit> subscriber);

    void load(Context context, Function1<? super Page, Unit> subscriber);

    void delete(Context context, Page page);

    @Override
    Page get(Context context);

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        public final PageStore create() {
            return DefaultPageStore.INSTANCE;
        }
    }

    static final Companion companion = Companion.INSTANCE;
}
