// Stands for FlatBuffers' Table (com.google.flatbuffers.Table) under the renamed names the code uses:
// the fields etttW (bb_pos) and aiiete (bb) and the readers aiiete(int) (__offset) and Wu(int) (__string)
// hand on to the real Table.
package jaltano.tieheahs.aiiete;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public class aiiete extends Table {
    protected int etttW;
    protected ByteBuffer aiiete;

    // __offset(int)
    protected int aiiete(int vtableOffset) {
        __reset(etttW, aiiete);
        return __offset(vtableOffset);
    }

    // __string(int)
    protected String Wu(int offset) {
        __reset(etttW, aiiete);
        return __string(offset);
    }
}
