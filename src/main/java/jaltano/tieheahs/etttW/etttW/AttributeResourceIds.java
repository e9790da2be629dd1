/*
 * Holds two tables of fixed integers. The first is a run of int constants whose names repeat their
 * own values. The second is a set of int arrays whose names spell, in hex, their first and last
 * elements. Nothing here runs logic or keeps state beyond class initialisation, which builds each
 * array once. A reader pairs an array with an INDEX constant to pick one element, and every array
 * lists its values in ascending order.
 */
package jaltano.tieheahs.etttW.etttW;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one; instances carry
 * no data and every member is static.
 */
public final class AttributeResourceIds {
   /**
    * Each INDEX_a_b has the value a, and b counts how many constants with that value came before
    * it. So INDEX_1_1 through INDEX_1_26 all equal 1, and a name says nothing about which array
    * its index is meant for.
    */
   public static final int INDEX_5_1 = 5;
   /**
    * These are constant variables under Java rules: a class that reads INDEX_1_1 embeds the number
    * 1 when it is compiled, so changing a value here reaches only those users that are rebuilt.
    */
   public static final int INDEX_1_1 = 1;
   public static final int INDEX_3_1 = 3;
   public static final int INDEX_23_1 = 23;
   public static final int INDEX_1_2 = 1;
   public static final int INDEX_36_1 = 36;
   public static final int INDEX_1_3 = 1;
   public static final int INDEX_1_4 = 1;
   public static final int INDEX_11_1 = 11;
   public static final int INDEX_4_1 = 4;
   public static final int INDEX_17_1 = 17;
   public static final int INDEX_6_1 = 6;
   /**
    * Values of 42 and above lie past the end of ATTRS_01010034_TO_7F04061F, the second-longest
    * array at 42 entries. They are therefore in range only for the 65-entry
    * ATTRS_0101000E_TO_7F0405BB. For example, INDEX_57_1 used on the 26-entry
    * ATTRS_7F0405C3_TO_7F0405DE throws ArrayIndexOutOfBoundsException.
    */
   public static final int INDEX_57_1 = 57;
   public static final int INDEX_18_1 = 18;
   public static final int INDEX_4_2 = 4;
   public static final int INDEX_9_1 = 9;
   public static final int INDEX_47_1 = 47;
   public static final int INDEX_15_1 = 15;
   public static final int INDEX_63_1 = 63;
   public static final int INDEX_23_2 = 23;
   public static final int INDEX_2_1 = 2;
   public static final int INDEX_2_2 = 2;
   public static final int INDEX_5_2 = 5;
   /**
    * Zero selects the first element; thirty constants named INDEX_0_n all equal 0, so swapping one
    * for another changes no lookup.
    */
   public static final int INDEX_0_1 = 0;
   public static final int INDEX_14_1 = 14;
   public static final int INDEX_19_1 = 19;
   public static final int INDEX_20_1 = 20;
   public static final int INDEX_1_5 = 1;
   public static final int INDEX_5_3 = 5;
   public static final int INDEX_2_3 = 2;
   public static final int INDEX_1_6 = 1;
   public static final int INDEX_3_2 = 3;
   public static final int INDEX_0_2 = 0;
   public static final int INDEX_0_3 = 0;
   public static final int INDEX_11_2 = 11;
   public static final int INDEX_0_4 = 0;
   public static final int INDEX_16_1 = 16;
   public static final int INDEX_9_2 = 9;
   public static final int INDEX_39_1 = 39;
   public static final int INDEX_1_7 = 1;
   public static final int INDEX_13_1 = 13;
   public static final int INDEX_10_1 = 10;
   public static final int INDEX_7_1 = 7;
   public static final int INDEX_0_5 = 0;
   public static final int INDEX_54_1 = 54;
   public static final int INDEX_27_1 = 27;
   public static final int INDEX_0_6 = 0;
   public static final int INDEX_45_1 = 45;
   public static final int INDEX_6_2 = 6;
   public static final int INDEX_38_1 = 38;
   public static final int INDEX_26_1 = 26;
   public static final int INDEX_2_4 = 2;
   public static final int INDEX_24_1 = 24;
   public static final int INDEX_21_1 = 21;
   public static final int INDEX_58_1 = 58;
   public static final int INDEX_1_8 = 1;
   public static final int INDEX_5_4 = 5;
   public static final int INDEX_4_3 = 4;
   public static final int INDEX_0_7 = 0;
   public static final int INDEX_41_1 = 41;
   public static final int INDEX_16_2 = 16;
   public static final int INDEX_7_2 = 7;
   public static final int INDEX_17_2 = 17;
   public static final int INDEX_6_3 = 6;
   public static final int INDEX_6_4 = 6;
   public static final int INDEX_12_1 = 12;
   public static final int INDEX_17_3 = 17;
   public static final int INDEX_0_8 = 0;
   public static final int INDEX_10_2 = 10;
   public static final int INDEX_1_9 = 1;
   public static final int INDEX_15_2 = 15;
   public static final int INDEX_9_3 = 9;
   public static final int INDEX_1_10 = 1;
   public static final int INDEX_8_1 = 8;
   public static final int INDEX_2_5 = 2;
   public static final int INDEX_2_6 = 2;
   public static final int INDEX_0_9 = 0;
   public static final int INDEX_8_2 = 8;
   public static final int INDEX_23_3 = 23;
   public static final int INDEX_7_3 = 7;
   public static final int INDEX_3_3 = 3;
   public static final int INDEX_12_2 = 12;
   public static final int INDEX_19_2 = 19;
   public static final int INDEX_28_1 = 28;
   public static final int INDEX_5_5 = 5;
   public static final int INDEX_4_4 = 4;
   public static final int INDEX_62_1 = 62;
   public static final int INDEX_10_3 = 10;
   public static final int INDEX_0_10 = 0;
   public static final int INDEX_8_3 = 8;
   public static final int INDEX_1_11 = 1;
   public static final int INDEX_37_1 = 37;
   public static final int INDEX_13_2 = 13;
   public static final int INDEX_31_1 = 31;
   public static final int INDEX_50_1 = 50;
   public static final int INDEX_10_4 = 10;
   public static final int INDEX_9_4 = 9;
   public static final int INDEX_2_7 = 2;
   public static final int INDEX_34_1 = 34;
   public static final int INDEX_1_12 = 1;
   public static final int INDEX_3_4 = 3;
   public static final int INDEX_5_6 = 5;
   public static final int INDEX_14_2 = 14;
   public static final int INDEX_6_5 = 6;
   public static final int INDEX_24_2 = 24;
   public static final int INDEX_15_3 = 15;
   public static final int INDEX_29_1 = 29;
   public static final int INDEX_6_6 = 6;
   public static final int INDEX_48_1 = 48;
   public static final int INDEX_1_13 = 1;
   public static final int INDEX_5_7 = 5;
   public static final int INDEX_2_8 = 2;
   public static final int INDEX_0_11 = 0;
   public static final int INDEX_34_2 = 34;
   public static final int INDEX_25_1 = 25;
   public static final int INDEX_1_14 = 1;
   public static final int INDEX_14_3 = 14;
   public static final int INDEX_0_12 = 0;
   public static final int INDEX_11_3 = 11;
   public static final int INDEX_32_1 = 32;
   public static final int INDEX_43_1 = 43;
   public static final int INDEX_46_1 = 46;
   public static final int INDEX_4_5 = 4;
   public static final int INDEX_3_5 = 3;
   public static final int INDEX_9_5 = 9;
   public static final int INDEX_7_4 = 7;
   public static final int INDEX_1_15 = 1;
   public static final int INDEX_5_8 = 5;
   public static final int INDEX_12_3 = 12;
   public static final int INDEX_20_2 = 20;
   public static final int INDEX_1_16 = 1;
   public static final int INDEX_16_3 = 16;
   public static final int INDEX_1_17 = 1;
   public static final int INDEX_5_9 = 5;
   public static final int INDEX_29_2 = 29;
   public static final int INDEX_25_2 = 25;
   public static final int INDEX_7_5 = 7;
   public static final int INDEX_32_2 = 32;
   public static final int INDEX_8_4 = 8;
   public static final int INDEX_2_9 = 2;
   public static final int INDEX_2_10 = 2;
   public static final int INDEX_4_6 = 4;
   public static final int INDEX_13_3 = 13;
   public static final int INDEX_33_1 = 33;
   public static final int INDEX_3_6 = 3;
   public static final int INDEX_4_7 = 4;
   public static final int INDEX_10_5 = 10;
   public static final int INDEX_39_2 = 39;
   public static final int INDEX_60_1 = 60;
   public static final int INDEX_17_4 = 17;
   public static final int INDEX_0_13 = 0;
   public static final int INDEX_27_2 = 27;
   public static final int INDEX_22_1 = 22;
   public static final int INDEX_25_3 = 25;
   /**
    * 64 is the largest index value defined here and is exactly the last valid position of the
    * 65-element ATTRS_0101000E_TO_7F0405BB; 65 would run past the end of every array in this
    * class.
    */
   public static final int INDEX_64_1 = 64;
   public static final int INDEX_0_14 = 0;
   public static final int INDEX_1_18 = 1;
   public static final int INDEX_0_15 = 0;
   public static final int INDEX_18_2 = 18;
   public static final int INDEX_41_2 = 41;
   public static final int INDEX_0_16 = 0;
   public static final int INDEX_1_19 = 1;
   public static final int INDEX_37_2 = 37;
   public static final int INDEX_6_7 = 6;
   public static final int INDEX_6_8 = 6;
   public static final int INDEX_11_4 = 11;
   public static final int INDEX_10_6 = 10;
   public static final int INDEX_9_6 = 9;
   public static final int INDEX_22_2 = 22;
   public static final int INDEX_4_8 = 4;
   public static final int INDEX_10_7 = 10;
   public static final int INDEX_11_5 = 11;
   public static final int INDEX_7_6 = 7;
   public static final int INDEX_4_9 = 4;
   public static final int INDEX_0_17 = 0;
   public static final int INDEX_8_5 = 8;
   public static final int INDEX_1_20 = 1;
   public static final int INDEX_0_18 = 0;
   public static final int INDEX_18_3 = 18;
   public static final int INDEX_0_19 = 0;
   public static final int INDEX_36_2 = 36;
   public static final int INDEX_7_7 = 7;
   public static final int INDEX_8_6 = 8;
   public static final int INDEX_8_7 = 8;
   public static final int INDEX_9_7 = 9;
   public static final int INDEX_31_2 = 31;
   public static final int INDEX_6_9 = 6;
   public static final int INDEX_59_1 = 59;
   public static final int INDEX_12_4 = 12;
   public static final int INDEX_20_3 = 20;
   public static final int INDEX_22_3 = 22;
   public static final int INDEX_3_7 = 3;
   public static final int INDEX_30_1 = 30;
   public static final int INDEX_26_2 = 26;
   public static final int INDEX_6_10 = 6;
   public static final int INDEX_3_8 = 3;
   public static final int INDEX_0_20 = 0;
   public static final int INDEX_35_1 = 35;
   public static final int INDEX_61_1 = 61;
   public static final int INDEX_51_1 = 51;
   public static final int INDEX_9_8 = 9;
   public static final int INDEX_1_21 = 1;
   public static final int INDEX_15_4 = 15;
   public static final int INDEX_40_1 = 40;
   public static final int INDEX_21_2 = 21;
   public static final int INDEX_14_4 = 14;
   public static final int INDEX_8_8 = 8;
   public static final int INDEX_6_11 = 6;
   public static final int INDEX_49_1 = 49;
   public static final int INDEX_42_1 = 42;
   public static final int INDEX_52_1 = 52;
   public static final int INDEX_0_21 = 0;
   public static final int INDEX_2_11 = 2;
   public static final int INDEX_7_8 = 7;
   public static final int INDEX_11_6 = 11;
   public static final int INDEX_24_3 = 24;
   public static final int INDEX_2_12 = 2;
   public static final int INDEX_0_22 = 0;
   public static final int INDEX_16_4 = 16;
   public static final int INDEX_12_5 = 12;
   public static final int INDEX_13_4 = 13;
   public static final int INDEX_0_23 = 0;
   public static final int INDEX_1_22 = 1;
   public static final int INDEX_53_1 = 53;
   public static final int INDEX_14_5 = 14;
   public static final int INDEX_1_23 = 1;
   public static final int INDEX_4_10 = 4;
   public static final int INDEX_0_24 = 0;
   public static final int INDEX_12_6 = 12;
   public static final int INDEX_1_24 = 1;
   public static final int INDEX_1_25 = 1;
   public static final int INDEX_8_9 = 8;
   public static final int INDEX_44_1 = 44;
   public static final int INDEX_5_10 = 5;
   public static final int INDEX_0_25 = 0;
   public static final int INDEX_7_9 = 7;
   public static final int INDEX_0_26 = 0;
   public static final int INDEX_7_10 = 7;
   public static final int INDEX_21_3 = 21;
   public static final int INDEX_5_11 = 5;
   public static final int INDEX_4_11 = 4;
   public static final int INDEX_3_9 = 3;
   public static final int INDEX_19_3 = 19;
   public static final int INDEX_7_11 = 7;
   public static final int INDEX_2_13 = 2;
   public static final int INDEX_8_10 = 8;
   public static final int INDEX_35_2 = 35;
   public static final int INDEX_2_14 = 2;
   public static final int INDEX_3_10 = 3;
   public static final int INDEX_3_11 = 3;
   public static final int INDEX_14_6 = 14;
   public static final int INDEX_9_9 = 9;
   public static final int INDEX_40_2 = 40;
   public static final int INDEX_20_4 = 20;
   public static final int INDEX_2_15 = 2;
   public static final int INDEX_6_12 = 6;
   public static final int INDEX_2_16 = 2;
   public static final int INDEX_15_5 = 15;
   public static final int INDEX_33_2 = 33;
   public static final int INDEX_9_10 = 9;
   public static final int INDEX_4_12 = 4;
   public static final int INDEX_30_2 = 30;
   public static final int INDEX_28_2 = 28;
   public static final int INDEX_2_17 = 2;
   public static final int INDEX_0_27 = 0;
   public static final int INDEX_19_4 = 19;
   public static final int INDEX_3_12 = 3;
   public static final int INDEX_2_18 = 2;
   public static final int INDEX_2_19 = 2;
   public static final int INDEX_16_5 = 16;
   public static final int INDEX_0_28 = 0;
   public static final int INDEX_2_20 = 2;
   public static final int INDEX_13_5 = 13;
   public static final int INDEX_1_26 = 1;
   public static final int INDEX_0_29 = 0;
   /**
    * The run ends with the thirtieth zero-valued constant; by the same naming pattern, a further
    * constant equal to 0 would be INDEX_0_31.
    */
   public static final int INDEX_0_30 = 0;
   /**
    * Array names give their first and last elements in hex. 0x7F040293 is 2130706432 + 262144 +
    * 659 = 2130969235, the first entry, and 7F040295 is 2130969237, the last; here the three
    * values happen to be consecutive.
    */
   public static final int[] ATTRS_7F040293_TO_7F040295 = new int[]{2130969235, 2130969236, 2130969237};
   /**
    * TO in a name does not mean every value in between is present: this array jumps from
    * 2130968688 to 2130969098 and holds only 12 values between its endpoints.
    */
   public static final int[] ATTRS_7F040060_TO_7F04066A = new int[]{2130968672, 2130968683, 2130968684, 2130968686, 2130968687, 2130968688, 2130969098, 2130969099, 2130969327, 2130969394, 2130970217, 2130970218};
   /**
    * The leading 0101011F is the hex of 16843039. The three values below 2130968680 come first, in
    * keeping with the ascending order every array follows.
    */
   public static final int[] ATTRS_0101011F_TO_7F040539 = new int[]{16843039, 16843040, 16843840, 2130968680, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968701, 2130968702, 2130968703, 2130969077, 2130969406, 2130969408, 2130969409, 2130969412, 2130969910, 2130969913};
   /**
    * At 42 entries this is the second-longest array, so any index from 42 upward is beyond its
    * end.
    */
   public static final int[] ATTRS_01010034_TO_7F04061F = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968764, 2130968765, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968786, 2130968787, 2130968788, 2130968790, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968991, 2130969089, 2130969102, 2130969106, 2130969879, 2130969910, 2130969913, 2130969920, 2130970128, 2130970143};
   public static final int[] ATTRS_7F0400BB_TO_7F040547 = new int[]{2130968763, 2130968782, 2130968783, 2130968784, 2130969907, 2130969926, 2130969927};
   /**
    * Only two entries, 2130968801 (0x7F0400E1) and 2130968804 (0x7F0400E4); the two values between
    * them are absent, which the name alone does not show.
    */
   public static final int[] ATTRS_7F0400E1_TO_7F0400E4 = new int[]{2130968801, 2130968804};
   public static final int[] ATTRS_7F0400E2_TO_7F040534 = new int[]{2130968802, 2130969315, 2130969908};
   public static final int[] ATTRS_7F040075_TO_7F040076 = new int[]{2130968693, 2130968694};
   /**
    * Holds just the first element of the array above, but as a separate array, so assigning an
    * element in either one leaves the other unchanged.
    */
   public static final int[] ATTRS_7F040075 = new int[]{2130968693};
   /**
    * final fixes only the reference; elements can still be assigned, and such a write is seen by
    * every class that reads the field.
    */
   public static final int[] ATTRS_7F04023E_TO_7F04029E = new int[]{2130969150, 2130969246};
   public static final int[] ATTRS_01010109_TO_7F0401F2 = new int[]{16843017, 16843264, 2130969074};
   /**
    * A name with a single hex part marks a single-element array, where only index 0 is valid.
    */
   public static final int[] ATTRS_01010220 = new int[]{16843296};
   public static final int[] ATTRS_010100D4_TO_7F0405AD = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968680, 2130968681, 2130968906, 2130968976, 2130969101, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969879, 2130969910, 2130969913, 2130970028, 2130970029};
   public static final int[] ATTRS_7F0400BA_TO_7F040547 = new int[]{2130968762, 2130969907, 2130969927};
   public static final int[] ATTRS_0101020D_TO_7F040686 = new int[]{16843277, 2130968931, 2130968932, 2130968933, 2130968934, 2130969393, 2130969865, 2130970244, 2130970245, 2130970246};
   public static final int[] ATTRS_010101B7_TO_7F040244 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969131, 2130969143, 2130969144, 2130969151, 2130969152, 2130969156};
   public static final int[] ATTRS_7F0400A1_TO_7F040667 = new int[]{2130968737, 2130970215};
   /**
    * Same contents as the array above but a separate object: Arrays.equals reports the two equal
    * while == does not, and assigning an element of one leaves the other as it was.
    */
   public static final int[] ATTRS_7F0400A1_TO_7F040667_DUPLICATE = new int[]{2130968737, 2130970215};
   /**
    * 2130969910 and 2130969913 also close ATTRS_0101011F_TO_7F040539 and recur in several other
    * arrays, so one value can sit at different positions in different arrays. 2130969910 is at
    * index 17 there and at index 0 here.
    */
   public static final int[] ATTRS_7F040536_TO_7F040539 = new int[]{2130969910, 2130969913};
   public static final int[] ATTRS_010104B6_TO_7F04029D = new int[]{16843958, 16844159, 2130969245};
   /**
    * Shares its last two values with the array above and differs only in the first, 16842804
    * instead of 16843958.
    */
   public static final int[] ATTRS_01010034_TO_7F04029D = new int[]{16842804, 16844159, 2130969245};
   public static final int[] ATTRS_7F04032B_TO_7F040639 = new int[]{2130969387, 2130970037, 2130970169};
   public static final int[] ATTRS_7F0402E3 = new int[]{2130969315};
   public static final int[] ATTRS_7F04007C = new int[]{2130968700};
   /**
    * Ten entries from 2130968901 to 2130968911 with 2130968906 left out; that value appears
    * instead in ATTRS_010100D4_TO_7F0405AD.
    */
   public static final int[] ATTRS_7F040145_TO_7F04014F = new int[]{2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911};
   public static final int[] ATTRS_0101011F_TO_7F0402ED = new int[]{16843039, 2130968628, 2130968645, 2130968677, 2130968680, 2130968681, 2130968976, 2130969325};
   /**
    * 26 entries from 2130970051 to 2130970078, with 2130970073 and 2130970075 absent. Up to index
    * 21 each element equals 2130970051 plus its index, but index 22 holds 2130970074, not
    * 2130970073.
    */
   public static final int[] ATTRS_7F0405C3_TO_7F0405DE = new int[]{2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970074, 2130970076, 2130970077, 2130970078};
   /**
    * Twelve values below 2130968576 come before four larger ones, the most leading small values of
    * any array here.
    */
   public static final int[] ATTRS_01010095_TO_7F04061A = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969062, 2130969071, 2130970083, 2130970138};
   public static final int[] ATTRS_7F040615 = new int[]{2130970133};
   /**
    * The longest array, with 65 entries, so valid positions run from 0 to 64. INDEX_64_1 reaches
    * its last element.
    */
   public static final int[] ATTRS_0101000E_TO_7F0405BB = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969002, 2130969084, 2130969085, 2130969086, 2130969087, 2130969092, 2130969093, 2130969094, 2130969095, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969432, 2130969433, 2130969434, 2130969441, 2130969442, 2130969443, 2130969910, 2130969913, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970041, 2130970042, 2130970043};
   /**
    * Its first value, 16842804, also leads ATTRS_01010034_TO_7F04061F and
    * ATTRS_01010034_TO_7F04029D, which is why the three names begin alike.
    */
   public static final int[] ATTRS_01010034_TO_7F04019E = new int[]{16842804, 2130968989, 2130968990};
}
