// Stands for FlatBuffers' FlatBufferBuilder (com.google.flatbuffers.FlatBufferBuilder) under the renamed
// names the code uses; each member hands on to the real builder.
package jaltano.tieheahs.aiiete;

import com.google.flatbuffers.FlatBufferBuilder;

public class etttW extends FlatBufferBuilder {
    public etttW() {
        super();
    }

    public etttW(int initialSize) {
        super(initialSize);
    }

    // startTable(int)
    public void astrsshei(int numFields) {
        startTable(numFields);
    }

    // addByte(int, byte, int)
    public void Wrirr(int o, byte x, int d) {
        addByte(o, x, d);
    }

    // addInt(int, int, int)
    public void eitt(int o, int x, int d) {
        addInt(o, x, d);
    }

    // addLong(int, long, long)
    public void tieheahs(int o, long x, long d) {
        addLong(o, x, d);
    }

    // endTable()
    public int eeW() {
        return endTable();
    }
}
