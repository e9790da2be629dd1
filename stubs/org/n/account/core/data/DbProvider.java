// Stand-in for the account library's data provider (org.n.account, served by no registry): the content URIs of its
// account and property tables and the cached "has an account" answer. No provider is registered under these URIs
// here, so reads find nothing and writes fail, as when the account library is absent.
package org.n.account.core.data;

import android.content.Context;
import android.net.Uri;

public final class DbProvider {
    public static Boolean accountCache;

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account.data/account");
    }

    public static Uri getPropertyUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account.data/property");
    }
}
