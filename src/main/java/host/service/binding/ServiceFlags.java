package host.service.binding;

/**
 * State of the app's binder service.
 */
public class ServiceFlags {

    // set once the service has been created
    public static boolean created;
}
