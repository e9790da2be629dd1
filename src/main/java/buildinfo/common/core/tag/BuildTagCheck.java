package buildinfo.common.core.tag;

import host.base.env.AppEnv;

// The tag of this build: the store channel it was made for.
public final class BuildTagCheck {
    private BuildTagCheck() {
    }

    public static String getBuildTag() {
        return AppEnv.getChannelId();
    }
}
