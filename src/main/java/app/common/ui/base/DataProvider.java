/*
 * Single-method contract through which an implementer reports a ScreenType value.
 */
package app.common.ui.base;

public interface DataProvider {
     ScreenType provideData();
}
