package CymeVo.etttW.etttW.Wrirr.eWthra.Wu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import defPackage.ChatTabConfig;
import defPackage.MainTabsAdapter;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts the chat tab screen and shows the permission sheet.
 */
public class ActivityLauncher {

    // Opens the main tabs, closing the screens above them.
    public static void launchMain(Context context) {
        Intent it = new Intent(context, MainTabsAdapter.class);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(it);
    }

    public static void launch(Context context) {
        launchMain(context);
    }

    // Leaves the screen for the main tabs.
    public static void navigateBack(Activity activity) {
        launchMain(activity);
        activity.finish();
    }

    public static void startChatTab(Context context) {
        try {
            Intent it = new Intent(context, ChatTabConfig.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(it);
        } catch (Exception e) {

        }
    }

    // Closes the screen unless it is already going away.
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static SheetDialog createSheet(FragmentActivity fm, PermissionSheet.Callback callback) {
        PermissionSheet sheet = new PermissionSheet();
        sheet.setCallback(callback);
        sheet.show(fm);
        return sheet;
    }
}
