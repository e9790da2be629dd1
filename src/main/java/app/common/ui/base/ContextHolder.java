/*
 * Marker interface with no methods of its own; ContextChecks groups static checks that take a
 * holder as argument.
 */
package app.common.ui.base;

public interface ContextHolder {
  // Default implementations; they do nothing.
  public static final class ContextChecks {
     public static void checkSource(ContextHolder holder) {
     }

     public static void checkTarget(ContextHolder holder) {
     }

     public static void checkContext(ContextHolder holder) {
     }

     public static void checkValue(ContextHolder holder) {
     }
  }
}
