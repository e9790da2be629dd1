/*
 * Base activity for asking for one permission. show first checks that the ItemRegistry knows the
 * name, and createIntent puts that name under EXTRA_KEY. onCreate then reads the name back and
 * finishes when it is missing. While alive, the activity closes itself on an ACTION_FINISH
 * broadcast or one other decoded action, and it mirrors its foreground state in the registry's
 * resumed flag.
 */
package lib.permission.request.core.ui;

import app.module.core.support.StringDecoder;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import lib.permission.request.core.ui.registry.ItemRegistry;

/**
 * 用于申请权限的 Activity，提供了广播实现结束该 Activity
 *
 */
public class PermissionRequestActivity extends Activity {
    // 请求的权限名称
    public String permission;
    /**
     * Created and registered in onCreate, then unregistered and set to null in onDestroy; the null
     * check keeps onDestroy from unregistering twice.
     */
    public BroadcastReceiver finishReceiver;

    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_FINISH = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * acz picks the subclass to launch; a null context, an unknown permission or a failed launch
     * all end silently with nothing shown.
     */
    public static <T extends PermissionRequestActivity> void show(Class<T> acz, Context context, String permission) {
        if (context == null) {
            return;
        }
        if (ItemRegistry.getInstance().getItem(permission) == null) {
            return;
        }
        Intent intent = createIntent(acz, context, permission);
        if (intent == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static <T extends PermissionRequestActivity> Intent createIntent(Class<T> acz, Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return null;
        }
        Intent intent = new Intent(context, acz);
        intent.putExtra(EXTRA_KEY, permission);
        // A non-activity context such as a service cannot start an activity without NEW_TASK; from
        // an activity, the new screen joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static class FinishReceiver extends BroadcastReceiver {

        public final Activity activity;

        public FinishReceiver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips finish when the activity is already finishing, so repeated broadcasts do not
            // call it twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(ACTION_FINISH);
        finishReceiver = new FinishReceiver(this);
        // Registering before the intent checks means that even the early finish paths have a
        // receiver for onDestroy to unregister.
        registerReceiver(finishReceiver, intentFilter);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        permission = intent.getStringExtra(EXTRA_KEY);
        // With an empty or absent extra, the activity finishes but permission stays null or empty,
        // so subclass code running after super.onCreate should not rely on it.
        if (TextUtils.isEmpty(permission)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
            finishReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so that resumed is true only between onResume and onPause.
        ItemRegistry.getInstance().resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ItemRegistry.getInstance().resumed = true;
    }
}
