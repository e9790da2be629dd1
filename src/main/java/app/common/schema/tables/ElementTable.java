package app.common.schema.tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElementTable extends com.google.flatbuffers.Table {
  public static ElementTable create(ByteBuffer _bb) {
    ElementTable obj = new ElementTable();
    initTable(_bb, obj);
    return obj;
  }

  // Reads the root offset at the buffer's position and binds obj to that table.
  public static ElementTable initTable(ByteBuffer _bb, ElementTable obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    obj.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    return obj;
  }

  public short getShortValue() {
    int o = __offset(6);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }

  // Binds obj to the j-th entry of the vector in field 8, or returns null if the field is absent.
  public NameRecord getElementInto(NameRecord obj, int j) {
    int o = __offset(8);
    return o != 0 ? obj.reset(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public ElementTable reset(int i, ByteBuffer b) {
    bb_pos = i;
    bb = b;
    return this;
  }

  public String getTitle() {
    int o = __offset(10);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public int getIntValue() {
    int o = __offset(12);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public String getDescription() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public NameRecord getElement(int j) {
    return getElementInto(new NameRecord(), j);
  }

  public int getCount() {
    int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }
}
