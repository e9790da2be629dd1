/*
 * Memberless singleton FeatureToggle that DefaultServiceRegistrant puts into the service registry.
 */
package app.module.core.init;

import StringDecoder.base.common.service.FeatureToggle;

public final class DefaultServiceImpl implements FeatureToggle {
    public static final DefaultServiceImpl INSTANCE = new DefaultServiceImpl();
}
