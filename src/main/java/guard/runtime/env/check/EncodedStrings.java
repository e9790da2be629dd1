package guard.runtime.env.check;

/**
 * The hidden strings of the environment checks, kept as encoded bytes. Their text stays hidden: each is held empty
 * here, and NibbleSwapper decodes none of them.
 */
public final class EncodedStrings {

    public static final byte[] APP_PATH_0 = new byte[0];
    public static final byte[] APP_PATH_1 = new byte[0];
    public static final byte[] APP_PATH_2 = new byte[0];
    public static final byte[] APP_PATH_3 = new byte[0];
    public static final byte[] APP_PATH_4 = new byte[0];
    public static final byte[] APP_PATH_5 = new byte[0];
    public static final byte[] APP_PATH_6 = new byte[0];
    public static final byte[] APP_PATH_7 = new byte[0];
    public static final byte[] APP_PATH_8 = new byte[0];
    public static final byte[] APP_PATH_9 = new byte[0];
    public static final byte[] APP_PATH_10 = new byte[0];
    public static final byte[] APP_PATH_11 = new byte[0];
    public static final byte[] APP_PATH_12 = new byte[0];
    public static final byte[] APP_PATH_13 = new byte[0];
    public static final byte[] APP_PATH_14 = new byte[0];
    public static final byte[] APP_PATH_15 = new byte[0];
    public static final byte[] APP_PATH_16 = new byte[0];
    public static final byte[] APP_PATH_17 = new byte[0];
    public static final byte[] APP_PATH_18 = new byte[0];
    public static final byte[] APP_PATH_19 = new byte[0];
    public static final byte[] APP_PATH_20 = new byte[0];
    public static final byte[] APP_PATH_21 = new byte[0];
    public static final byte[] APP_PATH_22 = new byte[0];
    public static final byte[] APP_PATH_23 = new byte[0];
    public static final byte[] APP_PATH_24 = new byte[0];
    public static final byte[] APP_PATH_25 = new byte[0];
    public static final byte[] APP_PATH_26 = new byte[0];
    public static final byte[] DISCARDED_ENTRY = new byte[0];
    public static final byte[] EXTRA_PATH_0 = new byte[0];
    public static final byte[] EXTRA_PATH_1 = new byte[0];
    public static final byte[] EXTRA_PATH_2 = new byte[0];
    public static final byte[] EXTRA_PATH_3 = new byte[0];
    public static final byte[] EXTRA_PATH_4 = new byte[0];
    public static final byte[] EXTRA_PATH_5 = new byte[0];
    public static final byte[] EXTRA_PATH_6 = new byte[0];
    public static final byte[] EXTRA_PATH_7 = new byte[0];
    public static final byte[] EXTRA_PATH_8 = new byte[0];
    public static final byte[] EXTRA_PATH_9 = new byte[0];
    public static final byte[] EXTRA_PATH_10 = new byte[0];
    public static final byte[] EXTRA_PATH_11 = new byte[0];
    public static final byte[] EXTRA_PATH_12 = new byte[0];
    public static final byte[] EXTRA_PATH_13 = new byte[0];
    public static final byte[] HOOK_CLASS_NAME = new byte[0];
    public static final byte[] HOOK_STACK_MARKER = new byte[0];
    public static final byte[] PACKAGE_NAME_0 = new byte[0];
    public static final byte[] PACKAGE_NAME_1 = new byte[0];
    public static final byte[] PACKAGE_NAME_2 = new byte[0];
    public static final byte[] PACKAGE_NAME_3 = new byte[0];
    public static final byte[] PACKAGE_NAME_4 = new byte[0];
    public static final byte[] PACKAGE_NAME_5 = new byte[0];
    public static final byte[] PACKAGE_NAME_6 = new byte[0];
    public static final byte[] PATH_VARIABLE = new byte[0];
    public static final byte[] SUSPICIOUS_NAME_0 = new byte[0];
    public static final byte[] SUSPICIOUS_NAME_1 = new byte[0];
    public static final byte[] SUSPICIOUS_NAME_2 = new byte[0];
    public static final byte[] SUSPICIOUS_NAME_3 = new byte[0];
    public static final byte[] SUSPICIOUS_NAME_4 = new byte[0];
    public static final byte[] SUSPICIOUS_NAME_5 = new byte[0];
    public static final byte[] SYSTEM_PATH_0 = new byte[0];
    public static final byte[] SYSTEM_PATH_1 = new byte[0];
    public static final byte[] SYSTEM_PATH_2 = new byte[0];
    public static final byte[] SYSTEM_PATH_3 = new byte[0];
    public static final byte[] SYSTEM_PATH_4 = new byte[0];
    public static final byte[] SYSTEM_PATH_5 = new byte[0];
    public static final byte[] SYSTEM_PATH_6 = new byte[0];
    public static final byte[] SYSTEM_PATH_7 = new byte[0];
    public static final byte[] SYSTEM_PATH_8 = new byte[0];
    public static final byte[] SYSTEM_PATH_9 = new byte[0];
    public static final byte[] SYSTEM_PATH_10 = new byte[0];
    public static final byte[] SYSTEM_PATH_11 = new byte[0];

    private EncodedStrings() {
    }
}
