package app.core.module.vip;

// Addresses of the pages the VIP screens open in a web page (the goods pick screen and its dialogs). Each is a
// setting, empty by default: vip.shareUrl (the share page), vip.agreementUrl (the purchase agreement),
// vip.privacyUrl (the privacy policy), vip.purchaseUrl (the page the purchase dialog shows).
public final class TextProvider {
    public static final TextProvider provider = new TextProvider();

    public String getShareUrl() {
        return System.getProperty("vip.shareUrl", "");
    }

    public String getAgreementUrl() {
        return System.getProperty("vip.agreementUrl", "");
    }

    public String getPrivacyPolicyUrl() {
        return System.getProperty("vip.privacyUrl", "");
    }

    public String getPurchaseUrl() {
        return System.getProperty("vip.purchaseUrl", "");
    }
}
