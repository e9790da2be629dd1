/*
 * Static shortcut that returns the registered ActivityService and throws ServiceNotFoundException
 * when none is registered.
 */
package StringDecoder.base.common.service;

public final class ActivityServiceAccess {

    public static final ActivityService get() {
        return ActivityService.instance.get();
    }

}
