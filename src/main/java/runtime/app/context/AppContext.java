package runtime.app.context;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

// The one application-context holder: the Application sets it as its base context is attached; the app reads it.
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }

    public static Application get() {
        return application;
    }

    public static Application getAppContext() {
        return application;
    }

    public static Application getContext2() {
        return application;
    }

    public static String getVersionName() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
