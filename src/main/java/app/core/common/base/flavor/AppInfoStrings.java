/*
 * Stateless singleton that answers TelephonyInfoProvider with fixed values: most come from string
 * resources through the given context, some from StringDecoder, one from a JVM system property and
 * one from the context's theme. getCarrierName is the one method that hands off to the interface's
 * default implementation.
 */
package app.core.common.base.flavor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.telvilia.sprojects.R;

import app.module.core.support.StringDecoder;
import StringDecoder.app.startup.device.TelephonyInfoProvider;

public final class AppInfoStrings implements TelephonyInfoProvider {
    public static final AppInfoStrings INSTANCE = new AppInfoStrings();

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getCarrierName(Context context) {
        // DefaultImpls is how a Kotlin interface's default body is reached from Java; this is
        // passed so that body can call back into the other methods here.
        return TelephonyInfoProvider.DefaultImpls.getCarrierName(this, context);
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getAppLabel(Context context) {
        // Same literal resource id as StringResourcesImpl.getAppNameText, so both return the same
        // string.
        return context.getString(2131689811);
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getLocale() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getSimSerial(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getSubscriberId(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getImei(Context context) {
        return context.getString(R.string.b4);
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getImsi(Context context) {
        return context.getString(R.string.vy);
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getLacCode(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public int getSimCount(Context context) {
        // Returns the integer value of a resource id constant; nothing is read from the device.
        return me.jessyan.autosize.R.string.app_name;
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getOperatorName(Context context) {
        return context.getString(R.string.hn);
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public String getDeviceModel(Context context) {
        return context.getString(R.string.n1);
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public int getIconRes(Context context) {
        // Returns the resource id of the launcher icon, not a loaded drawable.
        return R.mipmap.ic_launcher;
    }

    @Override // app.login.onekey.api.TelephonyInfoProvider
    public int getNetworkType(Context context) {
        // Fixed value, whatever the context.
        return 14;
    }

    // The client SDK's app id: a setting, as the app's other keys.
    // StringDecoder.app.startup.device.TelephonyInfoProvider
    public int getAppId(Context context) {
        // Integer.getInteger reads the system property client.app.id and gives 0 when it is unset
        // or not a parsable integer.
        return Integer.getInteger("client.app.id", 0);
    }

    // StringDecoder.app.startup.device.TelephonyInfoProvider
    public String getIdentifier(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // The theme's primary text color.
    @Override // app.login.onekey.api.TelephonyInfoProvider
    public int getTextColor(Context context) {
        // Resolves the attribute against the context's theme; getColor falls back to black when
        // the theme leaves it undefined, and recycle in finally releases the TypedArray even if
        // getColor throws.
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            return attrs.getColor(0, Color.BLACK);
        } finally {
            attrs.recycle();
        }
    }
}
