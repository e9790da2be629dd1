/*
 * Reads and writes one FlatBuffers table. The static builder methods append scalar fields between
 * startTable and endTable, and getRootAsTable plus the instance getters read a finished buffer
 * back.
 */
package flatdata.table;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WeatherTable extends Table {
    public static WeatherTable getRootAsTable(ByteBuffer _bb) { return getRootAsTable(_bb, new WeatherTable()); }
    /**
     * Switches the caller's buffer to little-endian, which is how FlatBuffers stores data. It then
     * reads the 32-bit root offset at the current position and adds that position, so position 0
     * holding 12 puts the table at byte 12.
     */
    public static WeatherTable getRootAsTable(ByteBuffer _bb, WeatherTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    // Points this table at the given position in the buffer.
    public WeatherTable init(int _i, ByteBuffer _bb) {
        bb_pos = _i;
        bb = _bb;
        return this;
    }

    /**
     * Reads 0 whenever __offset(4) yields 0, so a missing byte and a stored 0 look the same.
     */
    public byte getByteField() { __reset(bb_pos, bb); int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
    /**
     * __reset refreshes the base class's vtable position for bb_pos before __offset looks up entry
     * 8. Entry 8 is slot 2, the slot addLong writes, since entry = 4 + 2 * slot.
     */
    public long getLongField() { __reset(bb_pos, bb); int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
    /**
     * Returns null, not an empty string, when __offset(10) yields 0.
     */
    public String getString() { __reset(bb_pos, bb); int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }

    /**
     * Must come before the add calls, and endTable must follow them. The 4 is the slot count, so
     * valid slot indices are 0 to 3.
     */
    public static void startTable(FlatBufferBuilder builder) { builder.startTable(4); }
    /**
     * The third argument is the default, and the builder skips any value equal to it. Adding 0
     * therefore stores nothing, and readers still return 0.
     */
    public static void addByteSlot0(FlatBufferBuilder builder, byte value) { builder.addByte(0, value, 0); }
    public static void addIntSlot1(FlatBufferBuilder builder, int value) { builder.addInt(1, value, 0); }
    public static void addLong(FlatBufferBuilder builder, long value) { builder.addLong(2, value, 0L); }
    public static void addIntSlot3(FlatBufferBuilder builder, int value) { builder.addInt(3, value, 0); }
  public static int endTable(FlatBufferBuilder builder) { return builder.endTable(); }
}
