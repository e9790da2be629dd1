/*
 * Two fixed integer identifiers, kept as compile-time constants.
 */
package app.feature.sync;

public final class MiscIds {
    public static final int valueFirst = 2131755686;
    public static final int valueSecond = 2131755371;
}
