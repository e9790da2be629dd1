/*
 * Four fixed integer identifiers, kept as compile-time constants for other code to read.
 */
package app.feature.sync;

public final class AttrIds {
    public static final int attrFirst = 2130772034;
    public static final int attrSecond = 2130772035;
    public static final int enterAnim = 2131820545;
    public static final int exitAnim = 2131820546;
}
