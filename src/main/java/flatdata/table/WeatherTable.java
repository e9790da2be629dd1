package flatdata.table;

import jaltano.tieheahs.aiiete.aiiete;
import jaltano.tieheahs.aiiete.etttW;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WeatherTable extends aiiete {
    public static WeatherTable getRootAsTable(ByteBuffer _bb) { return getRootAsTable(_bb, new WeatherTable()); }
    /**
     * Forces little-endian order on the caller's buffer, then adds the int read at the current
     * position to that position. Position 0 holding 12 gives a table start of 12.
     */
    public static WeatherTable getRootAsTable(ByteBuffer _bb, WeatherTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    // Points this table at the given position in the buffer.
    public WeatherTable init(int _i, ByteBuffer _bb) {
        etttW = _i;
        aiiete = _bb;
        return this;
    }

    /**
     * Reads 0 whenever aiiete(4) yields 0, so a missing byte and a stored 0 look the same.
     */
    public byte getByteField() { int o = aiiete(4); return o != 0 ? aiiete.get(o + etttW) : 0; }
    public long getLongField() { int o = aiiete(8); return o != 0 ? aiiete.getLong(o + etttW) : 0L; }
    /**
     * Returns null, not an empty string, when aiiete(10) yields 0.
     */
    public String getString() { int o = aiiete(10); return o != 0 ? Wu(o + etttW) : null; }

    public static void startTable(etttW builder) { builder.astrsshei(4); }
    public static void addByteSlot0(etttW builder, byte value) { builder.Wrirr(0, value, 0); }
    public static void addIntSlot1(etttW builder, int value) { builder.eitt(1, value, 0); }
    public static void addLong(etttW builder, long value) { builder.tieheahs(2, value, 0L); }
    public static void addIntSlot3(etttW builder, int value) { builder.eitt(3, value, 0); }
  public static int endTable(etttW builder) { return builder.eeW(); }
}
