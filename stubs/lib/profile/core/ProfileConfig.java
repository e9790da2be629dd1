// Stand-in for the profiling SDK's configuration (lib.profile.core; no registry serves it): keeps the collectors
// it is given; the app's subclass supplies the config value.
package lib.profile.core;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileConfig {
    private final List<ProfileCollector> collectors = new ArrayList<>();

    public abstract String getConfigValue();

    public void addCollector(ProfileCollector collector) {
        collectors.add(collector);
    }
}
