/*
 * Supplies dialog strings, a text color, a carrier name, a SIM serial and an app ID from one
 * shared instance. Each getter fetches its value fresh on every call and caches nothing. Strings
 * come from the StringResources singleton and telephony values from the TelephonyInfoProvider
 * singleton, both passed the context from AppContext.getContext2(). The app ID comes from
 * Credentials. Results therefore follow whatever those providers return at the moment of the call.
 */
package base.module.vip.impl;

import app.login.onekey.api.TelephonyInfoProvider;
import StringDecoder.base.common.service.StringResources;

import app.main.core.account.Credentials;

import runtime.app.context.AppContext;

/**
 * Dialog Content Provider
 * <p>
 * Supplies dialog text and styling configuration.
 * </p>
 */
public final class DialogTexts {

    public static final DialogTexts INSTANCE = new DialogTexts();

    public String getTermsText() {
        return StringResources.Companion.getInstance().getTermsText(AppContext.getContext2());
    }

    public String getPrivacyText() {
        return StringResources.Companion.getInstance().getPrivacyText(AppContext.getContext2());
    }

    /**
     * Carrier name, text color and SIM serial all come from the telephony provider, not from
     * string resources.
     */
    public String getCarrierName() {
        return TelephonyInfoProvider.Companion.getInstance().getCarrierName(AppContext.getContext2());
    }

    public String getOkLabel() {
        return StringResources.Companion.getInstance().getOkText(AppContext.getContext2());
    }

    /**
     * The only getter that needs no context.
     */
    public String getAppId() {
        return Credentials.INSTANCE.getAppIdValue();
    }

    public int getTextColor() {
        return TelephonyInfoProvider.Companion.getInstance().getTextColor(AppContext.getContext2());
    }

    public String getSerialNumber() {
        return TelephonyInfoProvider.Companion.getInstance().getSimSerial(AppContext.getContext2());
    }

    public String getTitleText() {
        return StringResources.Companion.getInstance().getTitleText(AppContext.getContext2());
    }

    public String getRateLabel() {
        return StringResources.Companion.getInstance().getRateText(AppContext.getContext2());
    }

    public String getDescriptionText() {
        return StringResources.Companion.getInstance().getDescriptionText(AppContext.getContext2());
    }

    public String getSubtitleText() {
        return StringResources.Companion.getInstance().getSubtitleText(AppContext.getContext2());
    }

    public String getRetryText() {
        return StringResources.Companion.getInstance().getRetryText(AppContext.getContext2());
    }

    public String getMessageText() {
        return StringResources.Companion.getInstance().getMessageText(AppContext.getContext2());
    }
}
