// Stand-in for XXPermissions (runtime permission requests), under the renamed name the code uses; no registry
// here serves the library, so this is a small working replacement with only the members the code calls:
// eheae(fragment) starts a request, Wrirr(...) names the permissions, WaWuihit(callback) asks the system through
// a headless fragment and reports granted and denied permissions, calratra(activity) opens the app's settings page.
package jaltano.ttt.etttW;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class surea {
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private surea(Fragment fragment) {
        this.fragment = fragment;
    }

    // with(Fragment)
    public static surea eheae(Fragment fragment) {
        return new surea(fragment);
    }

    // permission(String...)
    public surea Wrirr(String... names) {
        if (names != null) {
            for (String name : names) {
                if (name != null && !permissions.contains(name)) {
                    permissions.add(name);
                }
            }
        }
        return this;
    }

    // request(OnPermissionCallback)
    public void WaWuihit(eheae_2 callback) {
        FragmentActivity activity = fragment.requireActivity();
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.aiiete(new ArrayList<>(permissions), true);
            }
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = permissions.toArray(new String[0]);
        request.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(request, null).commitAllowingStateLoss();
    }

    // startPermissionActivity(Activity): the system page of this app's settings
    public static void calratra(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Asks the system for the permissions once it is attached, reports the answer, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1025;
        String[] permissions;
        eheae_2 callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                }
            }
            eheae_2 target = callback;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (target == null) {
                return;
            }
            if (!granted.isEmpty()) {
                target.aiiete(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean never = true;
                for (String name : denied) {
                    if (shouldShowRequestPermissionRationale(name)) {
                        never = false;
                        break;
                    }
                }
                target.etttW(denied, never);
            }
        }
    }
}
