/*
 * Stateless singleton answering NetworkInfoProvider with two fixed string resources, each looked
 * up through the caller's context so that context's locale decides the text.
 */
package app.core.common.base.flavor;

import android.content.Context;

import com.telvilia.sprojects.R;

import app.login.onekey.api.NetworkInfoProvider;

public final class DialogTextsOne implements NetworkInfoProvider {
    public static final DialogTextsOne INSTANCE = new DialogTextsOne();

    @Override // app.login.onekey.api.NetworkInfoProvider
    public String getPrimaryText(Context context) {
        return context.getString(R.string.w8);
    }

    @Override // app.login.onekey.api.NetworkInfoProvider
    public String getSecondaryText(Context context) {
        return context.getString(R.string.n2);
    }
}
