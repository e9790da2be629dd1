/*
 * Singleton implementing StringResources by mapping each getter to exactly one string resource
 * looked up through the given context, so every result follows that context's locale and
 * configuration. Nothing is cached, combined or formatted.
 */
package app.core.common.base.flavor;

import android.content.Context;

import com.telvilia.sprojects.R;

import StringDecoder.base.common.service.StringResources;

public final class StringResourcesImpl implements StringResources {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final StringResourcesImpl INSTANCE = new StringResourcesImpl();

    @Override // StringDecoder.base.common.service.StringResources
    public String getSimOperator(Context context) {
        return context.getString(R.string.a1);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getRateText(Context context) {
        return context.getString(R.string.w9);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getSubtitleText(Context context) {
        return context.getString(R.string.n4);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getPrivacyText(Context context) {
        return context.getString(R.string.xh);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getOkText(Context context) {
        return context.getString(R.string.xi);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getCancelText(Context context) {
        return context.getString(R.string.n3);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getRetryText(Context context) {
        return context.getString(R.string.xg);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getAppNameText(Context context) {
        // Uses the same literal id as AppInfoStrings.getAppLabel, so both return the same text.
        return context.getString(2131689811);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getPolicyText(Context context) {
        return context.getString(R.string.w_);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getHintText(Context context) {
        return context.getString(R.string.ik);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getExitText(Context context) {
        return context.getString(R.string.n5);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getTermsText(Context context) {
        // The last four getters read resources named with the vip_dialog prefix, unlike the short
        // generated names above.
        return context.getString(R.string.vip_dialog_terms);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getTitleText(Context context) {
        return context.getString(R.string.vip_dialog_title);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getDescriptionText(Context context) {
        return context.getString(R.string.vip_dialog_description);
    }

    @Override // StringDecoder.base.common.service.StringResources
    public String getMessageText(Context context) {
        return context.getString(R.string.vip_dialog_message);
    }
}
