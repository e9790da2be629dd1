/*
 * Empty base for request executors; adds nothing to RequestExecutor.
 */
package app.sdk.core.net;

import lib.account.sdk.request.builder.RequestExecutor;

public abstract class AbstractRequestExecutor<T> implements RequestExecutor<T> {

}
