/*
 * Two int constants; DEFAULT aliases colorFirst rather than adding one.
 */
package app.feature.assistant.impl;

public final class ColorIds {
    public static final int colorFirst = 2131099949;

    public static final int colorSecond = 2131099950;
    public static final int DEFAULT = colorFirst;
}
