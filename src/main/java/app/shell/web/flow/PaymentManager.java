package app.shell.web.flow;

import android.app.Activity;
import android.app.Dialog;

import app.feature.sync.SyncManager;
import app.main.core.account.login.LoginManager;
import app.shell.web.loader.ContentLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The web page's purchase side: the signed-in account's token and the purchase check (whether the rights sync,
 * SyncManager, holds a session that grants VIP). The progress dialog is the one a running payment shows (none until
 * a payment runs).
 */
public final class PaymentManager {
    public final Activity activity;
    public final ContentLoader loader;
    public Dialog progressDialog;

    public PaymentManager(Activity activity, ContentLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public String getAccountToken() {
        return LoginManager.INSTANCE.getToken();
    }

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    // Checks the account's purchase and hands the result to onResult.
    public void checkAccountAndRun(String pageId, Function0<Unit> onClose, Function0<Unit> reload,
                                   Function1<Boolean, Unit> onResult) {
        onResult.invoke(SyncManager.INSTANCE.getSession().isAuthorized());
    }
}
