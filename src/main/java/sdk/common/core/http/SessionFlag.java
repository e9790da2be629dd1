/*
 * Process-wide LiveData flag that ApiClient sets to true when a call returns error code 44007.
 */
package sdk.common.core.http;

import androidx.lifecycle.MutableLiveData;

public final class SessionFlag extends MutableLiveData<Boolean> {

    public static final SessionFlag instance = new SessionFlag();
}
