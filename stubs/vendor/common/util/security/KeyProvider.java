// Stand-in for the vendor utility library's KeyProvider (no registry serves it): the key for CipherUtil.
package vendor.common.util.security;

public class KeyProvider {
    public static String getKey() {
        return "";
    }
}
