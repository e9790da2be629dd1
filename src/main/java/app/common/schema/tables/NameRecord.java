/*
 * Reads a FlatBuffers table holding two optional strings, each null when absent;
 * ElementTable.getElementInto binds it through reset before any getter runs.
 */
package app.common.schema.tables;

import java.nio.ByteBuffer;

public final class NameRecord extends com.google.flatbuffers.Table {
  public String getName() {
    int o = __offset(6);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public String getValue() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public NameRecord reset(int i, ByteBuffer b) {
    bb_pos = i;
    bb = b;
    return this;
  }
}
