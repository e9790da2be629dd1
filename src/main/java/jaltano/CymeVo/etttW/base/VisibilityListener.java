/*
 * Visibility callbacks used by LazyFragment, whose overridable methods delegate to the static
 * no-op methods in Defaults, so subclasses override only what they need.
 */
package jaltano.CymeVo.etttW.base;

public interface VisibilityListener {

    /**
     * No-op default implementations of the visibility callbacks.
     */
    public final class Defaults {
        public static void onVisible(VisibilityListener w) {
        }

        public static void onFirstVisible(VisibilityListener w) {
        }

        public static void onVisibleAgain(VisibilityListener w) {
        }

        public static void onInvisible(VisibilityListener w) {
        }
    }
}
