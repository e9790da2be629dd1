// Stands for OkHttp 3's okhttp3.Dns under its renamed name; etttW_4 is Dns.SYSTEM.
package iasiustah;

import okhttp3.Dns;

public interface eeW_2 extends Dns {
    Dns etttW_4 = Dns.SYSTEM;
}
