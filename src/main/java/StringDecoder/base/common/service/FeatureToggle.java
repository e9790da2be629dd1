/*
 * Evaluating the enabled constant calls initialize, which loads Companion.INSTANCE as a side
 * effect and always returns true.
 */
package StringDecoder.base.common.service;

public interface FeatureToggle {

    boolean enabled = initialize();

    static boolean initialize() {
        // 初始化接口时加载 Companion
        FeatureToggle.Companion companion = FeatureToggle.Companion.INSTANCE;
        return true;
    }

    final class Companion {

        public static final FeatureToggle.Companion INSTANCE = new FeatureToggle.Companion();

    }

}
