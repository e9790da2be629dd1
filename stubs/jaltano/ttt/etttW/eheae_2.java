// Stands for XXPermissions' OnPermissionCallback under the renamed name the code uses (the library is not
// served by any registry here; see surea): aiiete is onGranted(granted, all), etttW is onDenied(denied, never).
package jaltano.ttt.etttW;

import java.util.List;

public interface eheae_2 {
    void aiiete(List<String> permissions, boolean all);

    void etttW(List<String> permissions, boolean never);
}
