// Stands for kotlin.LazyThreadSafetyMode (renamed): holds the real constants under the names the callers use.
package eitt;

import kotlin.LazyThreadSafetyMode;

public final class jaltano_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private jaltano_2() {
    }
}
