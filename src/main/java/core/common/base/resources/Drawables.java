package core.common.base.resources;

/**
 * Resource ids of the chat input screen's send button: the edit icon (type a new question) and the reset icon (a reply
 * is shown); each number is pinned to its resource name (iconEdit, iconRefresh) in src/main/res/values/public.xml.
 */
public final class Drawables {
    public static final int editIcon = 2131231416;
    public static final int resetIcon = 2131231988;
}
