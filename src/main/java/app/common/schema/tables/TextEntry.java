/*
 * Reads a FlatBuffers root table holding one optional string, which getDescription returns from
 * vtable offset 4, or null when the field is absent.
 */
package app.common.schema.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TextEntry extends com.google.flatbuffers.Table {
  public static TextEntry create(ByteBuffer _bb) {
    TextEntry obj = new TextEntry();
    initTable(_bb, obj);
    return obj;
  }

  // Reads the root offset at the buffer's position and binds obj to that table.
  public static TextEntry initTable(ByteBuffer _bb, TextEntry obj) {
    // order() switches the caller's buffer to little-endian for later reads too.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    obj.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    return obj;
  }

  public String getDescription() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public TextEntry reset(int i, ByteBuffer b) {
    bb_pos = i;
    bb = b;
    return this;
  }
}
