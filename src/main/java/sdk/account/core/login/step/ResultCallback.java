package sdk.account.core.login.step;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(int type, Bundle data);
}
