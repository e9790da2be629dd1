/*
 * Supplies the ServiceHealth item's label: it ignores the Context and returns the result of
 * StringDecoder.decode on two byte arrays, computed again on each invoke.
 */
package app.main.home.hub;

import android.content.Context;

import app.module.core.support.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 功能项标签
 */
public final class ServiceHealthLabel extends Lambda<String> implements Function1<Context, String> {
    public static final ServiceHealthLabel INSTANCE = new ServiceHealthLabel();

    public ServiceHealthLabel() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
