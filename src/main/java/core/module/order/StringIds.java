package core.module.order;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StringIds {
    public static final int request_failed = 2131690454;
}
