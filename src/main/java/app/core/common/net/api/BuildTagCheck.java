/*
 * Shared Boolean flag that ApiRequest sets when the server returns status 44007.
 */
package app.core.common.net.api;

import store.value.ValueHolder;

public final class BuildTagCheck extends ValueHolder<Boolean> {
    /**
     * Single shared instance written by ApiRequest.
     */
    public static final BuildTagCheck instance = new BuildTagCheck();
}
