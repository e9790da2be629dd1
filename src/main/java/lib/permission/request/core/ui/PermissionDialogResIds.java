/*
 * Int constants for a dialog's title, message, buttons and icon, counting down by one from TITLE.
 */
package lib.permission.request.core.ui;

public final class PermissionDialogResIds {
    public static final int TITLE = 2131493087;
    public static final int MESSAGE = 2131493086;
    public static final int POSITIVE_BUTTON = 2131493085;

    public static final int NEGATIVE_BUTTON = 2131493084;

    public static final int ICON = 2131493083;
    /**
     * An alias: it shares TITLE's value rather than holding its own.
     */
    public static final int guideLayout = TITLE;
}
