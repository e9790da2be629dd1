// Stand-in for the stats SDK's bundled config reader (engine.config; no registry serves it): reads the config as a
// FlatBuffers table of six strings, primary device id / app key / source then the secondary ones.
package engine.config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RemoteConfig extends com.google.flatbuffers.Table {
    public static RemoteConfig parse(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        RemoteConfig config = new RemoteConfig();
        config.__reset(bb.getInt(bb.position()) + bb.position(), bb);
        return config;
    }

    private String field(int offset) {
        int o = __offset(offset);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getPrimaryDeviceId() {
        return field(4);
    }

    public String getPrimaryAppKey() {
        return field(6);
    }

    public String getPrimarySource() {
        return field(8);
    }

    public String getSecondaryDeviceId() {
        return field(10);
    }

    public String getSecondaryAppKey() {
        return field(12);
    }

    public String getSecondarySource() {
        return field(14);
    }
}
