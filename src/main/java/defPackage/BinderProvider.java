package defPackage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.module.core.support.StringDecoder;
import lib.runtime.binder.BinderParcel;
import lib.runtime.binder.LocalServices;
import lib.runtime.binder.ServiceLocator;

/**
 * Hands the process's local service manager to other processes of the app through a provider call (answered by
 * ServiceLocator.getManager).
 */
public class BinderProvider extends ContentProvider {

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".binder";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        LocalServices.LocalServiceManager manager = LocalServices.getInstance(getContext());
        if (ServiceLocator.canPutBinderInBundle()) {
            result.putBinder(StringDecoder.decode(new byte[0], new byte[0]), manager);
        } else {
            result.putParcelable(StringDecoder.decode(new byte[0], new byte[0]), new BinderParcel(manager));
        }
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
