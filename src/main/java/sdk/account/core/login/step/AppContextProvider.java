/*
 * Returns whatever context it was given, unchanged; the factory uses it only for step type 11.
 */
package sdk.account.core.login.step;

import android.content.Context;

public class AppContextProvider implements ContextProvider {

    public Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
