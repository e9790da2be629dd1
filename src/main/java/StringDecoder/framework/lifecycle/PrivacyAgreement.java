/*
 * Answers whether the privacy agreement has been agreed for a context.
 */
package StringDecoder.framework.lifecycle;

import android.content.Context;

public interface PrivacyAgreement {
    boolean isPrivacyAgreementAgreed (Context ctx);
}
