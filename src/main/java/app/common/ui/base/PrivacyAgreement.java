/*
 * Contract for recording and querying privacy consent through a Context. The Companion singleton's
 * getStore returns PrivacyAgreementStore.INSTANCE, the SharedPreferences-backed implementation.
 */
package app.common.ui.base;

import android.content.Context;

public interface PrivacyAgreement {
   PrivacyAgreement.Companion Companion = PrivacyAgreement.Companion.INSTANCE;

   void revokeAgreement(Context context);

   void grantAgreement(Context context);

   boolean isPrivacyAgreementAgreed(Context context);

   public static final class Companion {
      public static final PrivacyAgreement.Companion INSTANCE = new PrivacyAgreement.Companion();

      public final PrivacyAgreement getStore() {
         return PrivacyAgreementStore.INSTANCE;
      }
   }
}
