package StringDecoder.core.main.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StringIds {
    public static final int stringResource55 = 2131690381;
    public static final int stringResource09 = 2131690382;
    public static final int stringResource12 = 2131690383;
    public static final int stringResource20 = 2131690384;
    public static final int stringResource51 = 2131690385;
    public static final int stringResource01 = 2131690386;
    public static final int stringResource57 = 2131690387;
    public static final int stringResource32 = 2131690388;
    public static final int stringResource03 = 2131690389;
    public static final int stringResource05 = 2131690390;
    public static final int stringResource07 = 2131690391;
    public static final int stringResource11 = 2131690392;
    public static final int stringResource10 = 2131690393;
}
