/*
 * Serializes one 30-slot FlatBuffers table through a FlatBufferBuilder: createObject opens it with
 * startTable(30), calls one add method per slot and closes it through endObject, returning the
 * table's offset. Each add method writes a value into its numbered slot with default 0; the
 * builder omits a value equal to that default unless forced defaults are on, so readers then see
 * 0. Four slots take offsets of objects already in the buffer, and the createIntVector methods
 * make such offsets from int arrays. Because the builder can't start a vector while a table is
 * open, vectors must be built before createObject or startTable.
 */
package app.common.schema.tables;

public final class FieldWriter extends com.google.flatbuffers.Table {
  /**
   * Writes slot 19 as an 8-byte long with default 0; like every add method here it must be called
   * between startTable and endTable.
   */
  public static void addLongField19(com.google.flatbuffers.FlatBufferBuilder builder, long arg19) {
    builder.addLong(19, arg19, 0);
  }
  public static void addIntField17(com.google.flatbuffers.FlatBufferBuilder builder, int arg17) {
    builder.addInt(17, arg17, 0);
  }
  public static void addShortField3(com.google.flatbuffers.FlatBufferBuilder builder, short arg3) {
    builder.addShort(3, arg3, 0);
  }
  /**
   * Stores arg22 with addOffset, so it must be an offset returned by this builder, such as one
   * from createIntVector built before startTable; addIntField7, 13 and 14 work the same way.
   */
  public static void addIntField22(com.google.flatbuffers.FlatBufferBuilder builder, int arg22) {
    builder.addOffset(22, arg22, 0);
  }
  public static void addIntField4(com.google.flatbuffers.FlatBufferBuilder builder, int arg4) {
    builder.addInt(4, arg4, 0);
  }
  public static void addIntField14(com.google.flatbuffers.FlatBufferBuilder builder, int arg14) {
    builder.addOffset(14, arg14, 0);
  }
  public static void addIntField27(com.google.flatbuffers.FlatBufferBuilder builder, int arg27) {
    builder.addInt(27, arg27, 0);
  }
  public static void addIntField11(com.google.flatbuffers.FlatBufferBuilder builder, int arg11) {
    builder.addInt(11, arg11, 0);
  }
  public static void addIntField20(com.google.flatbuffers.FlatBufferBuilder builder, int arg20) {
    builder.addInt(20, arg20, 0);
  }
  public static void addIntField25(com.google.flatbuffers.FlatBufferBuilder builder, int arg25) {
    builder.addInt(25, arg25, 0);
  }
  public static void addLongField18(com.google.flatbuffers.FlatBufferBuilder builder, long arg18) {
    builder.addLong(18, arg18, 0);
  }
  // Writes the values in reverse order, as the builder fills the buffer from the end.
  public static int createIntVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
    // Element size and alignment are both 4 bytes, and startVector fails inside an open table, so
    // call this before createObject. For data {1, 2, 3} the loop adds 3, 2, 1 and readers see 1,
    // 2, 3; an empty array yields a zero-length vector.
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    // Returns the vector's offset, to be passed into a table slot.
    return builder.endVector();
  }
  public static void addByteField15(com.google.flatbuffers.FlatBufferBuilder builder, byte arg15) {
    builder.addByte(15, arg15, 0);
  }
  public static void addIntField0(com.google.flatbuffers.FlatBufferBuilder builder, int arg0) {
    builder.addInt(0, arg0, 0);
  }
  public static void addIntField16(com.google.flatbuffers.FlatBufferBuilder builder, int arg16) {
    builder.addInt(16, arg16, 0);
  }
  public static void addIntField5(com.google.flatbuffers.FlatBufferBuilder builder, int arg5) {
    builder.addInt(5, arg5, 0);
  }
  public static void addIntField1(com.google.flatbuffers.FlatBufferBuilder builder, int arg1) {
    builder.addInt(1, arg1, 0);
  }
  public static void addIntField28(com.google.flatbuffers.FlatBufferBuilder builder, int arg28) {
    builder.addInt(28, arg28, 0);
  }
  public static void addLongField9(com.google.flatbuffers.FlatBufferBuilder builder, long arg9) {
    builder.addLong(9, arg9, 0);
  }
  public static void addIntField7(com.google.flatbuffers.FlatBufferBuilder builder, int arg7) {
    builder.addOffset(7, arg7, 0);
  }
  public static void addIntField8(com.google.flatbuffers.FlatBufferBuilder builder, int arg8) {
    builder.addInt(8, arg8, 0);
  }
  /**
   * Same as createIntVector.
   */
  public static int createIntVectorC(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addIntField13(com.google.flatbuffers.FlatBufferBuilder builder, int arg13) {
    builder.addOffset(13, arg13, 0);
  }
  public static void addIntField23(com.google.flatbuffers.FlatBufferBuilder builder, int arg23) {
    builder.addInt(23, arg23, 0);
  }
  /**
   * Writes the vtable for the fields added since startTable and returns the table's offset.
   */
  public static int endObject(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static void addIntField12(com.google.flatbuffers.FlatBufferBuilder builder, int arg12) {
    builder.addInt(12, arg12, 0);
  }
  public static void addIntField29(com.google.flatbuffers.FlatBufferBuilder builder, int arg29) {
    builder.addInt(29, arg29, 0);
  }
  public static void addIntField24(com.google.flatbuffers.FlatBufferBuilder builder, int arg24) {
    builder.addInt(24, arg24, 0);
  }
  // Adds the 30 fields largest first (longs, then ints, short and byte) and closes the table.
  public static int createObject(com.google.flatbuffers.FlatBufferBuilder builder, int field0, int field1, long field2, short field3, int field4, int field5, int field6, int field7, int field8, long field9, long field10, int field11, int field12, int field13, int field14, byte field15, int field16, int field17, long field18, long field19, int field20, int field21, int field22, int field23, int field24, int field25, int field26, int field27, int field28, int field29) {
    // Every slot used below, 0 to 29, must be less than this count.
    builder.startTable(30);
    addLongField19(builder, field19);
    addLongField18(builder, field18);
    addLongField10(builder, field10);
    addLongField9(builder, field9);
    addLongField2(builder, field2);
    addIntField29(builder, field29);
    addIntField28(builder, field28);
    addIntField27(builder, field27);
    addIntField26(builder, field26);
    addIntField25(builder, field25);
    addIntField24(builder, field24);
    addIntField23(builder, field23);
    addIntField22(builder, field22);
    addIntField21(builder, field21);
    addIntField20(builder, field20);
    addIntField17(builder, field17);
    addIntField16(builder, field16);
    addIntField14(builder, field14);
    addIntField13(builder, field13);
    addIntField12(builder, field12);
    addIntField11(builder, field11);
    addIntField8(builder, field8);
    addIntField7(builder, field7);
    addIntField6(builder, field6);
    addIntField5(builder, field5);
    addIntField4(builder, field4);
    addIntField1(builder, field1);
    addIntField0(builder, field0);
    // The 2-byte short and 1-byte byte come last, after all 4-byte values, so they follow without
    // extra alignment padding between them.
    addShortField3(builder, field3);
    addByteField15(builder, field15);
    return endObject(builder);
  }
  public static void addIntField26(com.google.flatbuffers.FlatBufferBuilder builder, int arg26) {
    builder.addInt(26, arg26, 0);
  }
  public static void addLongField2(com.google.flatbuffers.FlatBufferBuilder builder, long arg2) {
    builder.addLong(2, arg2, 0);
  }
  /**
   * Same as createIntVector; a null array throws at data.length.
   */
  public static int createIntVectorB(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
  public static void addLongField10(com.google.flatbuffers.FlatBufferBuilder builder, long arg10) {
    builder.addLong(10, arg10, 0);
  }
  public static void addIntField6(com.google.flatbuffers.FlatBufferBuilder builder, int arg6) {
    builder.addInt(6, arg6, 0);
  }
  public static void addIntField21(com.google.flatbuffers.FlatBufferBuilder builder, int arg21) {
    builder.addInt(21, arg21, 0);
  }
}
