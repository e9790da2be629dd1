package CymeVo.etttW.etttW.Wrirr.eWthra.Wu;

import android.content.Context;
import android.content.Intent;

import defPackage.ChatTabConfig;

import calratra.errethrta.Wrirr.WaWuihit_2;

/**
 * Starts the chat tab screen and shows the permission sheet.
 */
public class ActivityLauncher {

    public static void startChatTab(Context context) {
        try {
            Intent it = new Intent(context, ChatTabConfig.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(it);
        } catch (Exception e) {

        }
    }

    public static SheetDialog createSheet(WaWuihit_2 fm, PermissionSheet.Callback callback) {
        PermissionSheet sheet = new PermissionSheet();
        sheet.setCallback(callback);
        sheet.show(fm);
        return sheet;
    }
}
