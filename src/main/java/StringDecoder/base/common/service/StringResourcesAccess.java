/*
 * Static shortcut that returns the registered StringResources and throws ServiceNotFoundException
 * when none is registered.
 */
package StringDecoder.base.common.service;

public final class StringResourcesAccess {

    public static final StringResources get() {
        return StringResources.instance.get();
    }

}
