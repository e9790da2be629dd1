package sdk.account.core.login.step;

import android.content.Context;

public interface ContextProvider {
    /**
     * Get context, it may be Activity or Context.
     */
    Context getContext();
}
