/*
 * Holds one int constant, STYLE, for static reference.
 */
package lib.permission.request.core.ui;

public final class StyleResIds {
    public static final int STYLE = 2131100602;
}
