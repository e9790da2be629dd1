package lib.account.sdk.request.builder;

import app.sdk.core.net.ApiException;

/**
 * Turns a response string into a typed result and reports parse failures as ApiException. The
 * refresh flag is passed through to the parser.
 */
public interface ResultLoader<T> {
    T parse(boolean refresh, String name) throws ApiException;
}
