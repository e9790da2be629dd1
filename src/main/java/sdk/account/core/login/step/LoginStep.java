/*
 * Declares the two entry points of a login step and a factory that turns an integer type into a
 * concrete step. create wraps the context first, then createStep checks the type against
 * LoginTypes and switches on it. Each step built here keeps the type as its stepId, and several
 * steps send that id to callbacks or to the server.
 */
package sdk.account.core.login.step;

import android.content.Context;
import android.os.Bundle;

import app.module.core.support.StringDecoder;
import sdk.account.core.login.error.LoginException;
import turW.tieheahs.etttW.etttW.Wrirr.tieheahs.AccountLoginTask;
import turW.tieheahs.etttW.etttW.Wrirr.tieheahs.CodeLoginStep;
import sdk.core.account.login.method.impl.PhoneLoginMethod;
import turW.tieheahs.etttW.etttW.Wrirr.tieheahs.LoginResultStep;
import turW.tieheahs.etttW.etttW.Wrirr.tieheahs.PrepareStep;
import turW.tieheahs.etttW.etttW.Wrirr.tieheahs.QuickLoginStep;
import turW.tieheahs.etttW.etttW.Wrirr.tieheahs.SavedLoginStep;
import sdk.core.account.login.method.impl.AccountLoginMethod;
import sdk.account.core.login.support.LoginTypes;

public interface LoginStep {

    /**
     * Start a login flow.
     * 
     * @param loginCallback LoginCallback
     */
    void start(LoginCallback loginCallback);

    /**
     * Restore a login flow.
     * 
     * @param params        params for the step.
     * @param loginCallback LoginCallback
     */
    void restore(Bundle params, LoginCallback loginCallback);

    public static class Factory {
        /**
         * Create a login step with specified type.
         * 
         * @param c    Activity or Context.
         * @param type step type.
         * @return a LoginStep.
         */
        public static LoginStep create(Context c, int type) throws LoginException {
            // Only type 11 accepts any context. Every other type casts c to Activity, so passing
            // an application context for those types throws ClassCastException before createStep
            // runs.
            ContextProvider contextProvider = null;
            if (type == 11) {
                contextProvider = new AppContextProvider(c);
            } else {
                contextProvider = new ActivityContext(c);
            }
            return createStep(contextProvider, type);
        }

        public static LoginStep createStep(ContextProvider contextProvider, int type) throws LoginException {
            // Types that LoginTypes rejects throw LoginException, which carries the type and a
            // decoded message. Supported types that have no case below fall through to return
            // null, so callers must check the result for null as well as catch the exception.
            if (LoginTypes.isSupported(type)) {
                switch (type) {
                    // Example: type 7 builds a LoginResultStep, whose restore stores the bundle
                    // and then submits a verification code.
                    case 3:
                        return new SavedLoginStep(contextProvider, type);
                    case 7:
                        return new LoginResultStep(contextProvider, type);
                    case 8:
                        return new AccountLoginTask(contextProvider, type);
                    case 9:
                        return new AccountLoginMethod(contextProvider, type);
                    case 11:
                        return new PrepareStep(contextProvider, type);
                    case 12:
                        return new PhoneLoginMethod(contextProvider, type);
                    case 14:
                        return new CodeLoginStep(contextProvider, type);
                    case 15:
                        return new QuickLoginStep(contextProvider, type);
                    default:
                }
                return null;
            }
            throw new LoginException(type, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

}
