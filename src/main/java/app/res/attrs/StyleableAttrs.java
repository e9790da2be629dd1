/*
 * Defines named int positions and twelve int arrays of ids, with no methods, so every use is a
 * caller reading one array at one position. A position has meaning only beside the array it is
 * read against. Position 34, for example, gives 2130968880 in attrIdsFull, 2130968876 in
 * attrIdsShort and 2130968956 in attrIdsTrimmed. Positions run from 0 to 123, and only
 * attrIdsFull, with 124 entries, reaches 123. Each array lists its ids in ascending order, and
 * many positions repeat the same number under different letter suffixes.
 */
package app.res.attrs;

// Attribute index constants and the attribute id arrays they index into.
public final class StyleableAttrs {
    /**
     * Each position is a compile-time constant, so javac copies its value into every class that
     * reads it. After a number here changes, those readers must be recompiled, or they keep using
     * the old value. The arrays below are not inlined this way and are always read at run time.
     */
    public static final int attrIndex34 = 34;
    public static final int attrIndex32 = 32;
    public static final int attrIndex24 = 24;
    public static final int attrIndex3 = 3;
    /**
     * Position 117 lies past the end of attrIdsShort (115 entries) and attrIdsTrimmed (108
     * entries). It is in range only for attrIdsFull, where it gives 2130969857, and
     * attrIdsExtended, where it gives 2130969431.
     */
    public static final int attrIndex117 = 117;
    public static final int attrIndex96 = 96;
    /**
     * Holds the same value as attrIndex34 and attrIndex34c but is a separate constant. Changing
     * one of them leaves the others at 34, so each suffixed name has to be edited on its own.
     */
    public static final int attrIndex34b = 34;
    /**
     * Position 121 is in range only for attrIdsFull, giving 2130970205, and attrIdsExtended,
     * giving 2130970207, which is that array's last slot.
     */
    public static final int attrIndex121 = 121;
    public static final int attrIndex33 = 33;
    public static final int attrIndex55 = 55;
    public static final int attrIndex42 = 42;
    public static final int attrIndex21 = 21;
    /**
     * Position 1 selects a different id in almost every array. It gives 16842960 in attrIdsFull,
     * 16842965 in attrIdsShort, 16842996 in attrIdsMedium and 2130968881 in attrIdsDuo.
     */
    public static final int attrIndex1 = 1;
    public static final int attrIndex14 = 14;
    public static final int attrIndex22 = 22;
    public static final int attrIndex68 = 68;
    public static final int attrIndex69 = 69;
    public static final int attrIndex78 = 78;
    public static final int attrIndex57 = 57;
    /**
     * Position 11 is the last slot of attrIdsRange, holding 2130970203. It is one past the end of
     * attrIdsAppEleven and past the end of every smaller array.
     */
    public static final int attrIndex11 = 11;
    public static final int attrIndex66 = 66;
    public static final int attrIndex28 = 28;
    public static final int attrIndex83 = 83;
    public static final int attrIndex118 = 118;
    public static final int attrIndex34c = 34;
    /**
     * Position 2 in attrIdsFull holds 16842972, the same id that sits at position 0 of
     * attrIdsFive. The same id can therefore be reached at different positions in different
     * arrays.
     */
    public static final int attrIndex2 = 2;
    public static final int attrIndex111 = 111;
    public static final int attrIndex65 = 65;
    public static final int attrIndex102 = 102;
    public static final int attrIndex55b = 55;
    public static final int attrIndex71 = 71;
    public static final int attrIndex23 = 23;
    public static final int attrIndex24b = 24;
    public static final int attrIndex1b = 1;
    public static final int attrIndex103 = 103;
    public static final int attrIndex83b = 83;
    public static final int attrIndex80 = 80;
    public static final int attrIndex109 = 109;
    public static final int attrIndex87 = 87;
    public static final int attrIndex101 = 101;
    public static final int attrIndex31 = 31;
    public static final int attrIndex19 = 19;
    /**
     * Position 116 is one past the next position after attrIdsShort's last slot, 114. Reading it
     * from that array, or from any shorter one, throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex116 = 116;
    public static final int attrIndex67 = 67;
    public static final int attrIndex31b = 31;
    public static final int attrIndex3b = 3;
    public static final int attrIndex6 = 6;
    /**
     * This is the first slot. attrIdsFull, attrIdsShort, attrIdsTrimmed, attrIdsExtended and
     * attrIdsMedium all hold 16842948 here. The smaller arrays start with other ids, such as
     * 16842960 in attrIdsDuo.
     */
    public static final int attrIndex0 = 0;
    public static final int attrIndex17 = 17;
    public static final int attrIndex58 = 58;
    public static final int attrIndex105 = 105;
    public static final int attrIndex51 = 51;
    public static final int attrIndex104 = 104;
    public static final int attrIndex100 = 100;
    public static final int attrIndex19b = 19;
    public static final int attrIndex0b = 0;
    public static final int attrIndex53 = 53;
    public static final int attrIndex87b = 87;
    public static final int attrIndex56 = 56;
    public static final int attrIndex1c = 1;
    public static final int attrIndex0c = 0;
    public static final int attrIndex65b = 65;
    /**
     * Position 9 is the last slot of attrIdsAppTen, which has 10 entries, and there it holds
     * 2130970205.
     */
    public static final int attrIndex9 = 9;
    public static final int attrIndex104b = 104;
    public static final int attrIndex2b = 2;
    public static final int attrIndex86 = 86;
    public static final int attrIndex31c = 31;
    public static final int attrIndex0d = 0;
    public static final int attrIndex81 = 81;
    public static final int attrIndex3c = 3;
    public static final int attrIndex52 = 52;
    public static final int attrIndex23b = 23;
    public static final int attrIndex72 = 72;
    public static final int attrIndex2c = 2;
    public static final int attrIndex13 = 13;
    public static final int attrIndex5 = 5;
    /**
     * Position 107 is the last slot of attrIdsTrimmed and holds 2130970224. That is the same id
     * found at position 123 of attrIdsFull.
     */
    public static final int attrIndex107 = 107;
    public static final int attrIndex119 = 119;
    public static final int attrIndex60 = 60;
    public static final int attrIndex100b = 100;
    public static final int attrIndex0e = 0;
    public static final int attrIndex67b = 67;
    public static final int attrIndex14b = 14;
    public static final int attrIndex91 = 91;
    public static final int attrIndex54 = 54;
    public static final int attrIndex77 = 77;
    public static final int attrIndex28b = 28;
    public static final int attrIndex14c = 14;
    public static final int attrIndex35 = 35;
    public static final int attrIndex58b = 58;
    /**
     * This is the largest position declared. It is the last slot of attrIdsFull, giving
     * 2130970224, and lies past the end of every other array.
     */
    public static final int attrIndex123 = 123;
    public static final int attrIndex70 = 70;
    public static final int attrIndex16 = 16;
    public static final int attrIndex19c = 19;
    public static final int attrIndex60b = 60;
    public static final int attrIndex22b = 22;
    public static final int attrIndex88 = 88;
    public static final int attrIndex22c = 22;
    public static final int attrIndex1d = 1;
    public static final int attrIndex6b = 6;
    public static final int attrIndex33b = 33;
    public static final int attrIndex0f = 0;
    public static final int attrIndex1e = 1;
    public static final int attrIndex9b = 9;
    public static final int attrIndex92 = 92;
    public static final int attrIndex74 = 74;
    public static final int attrIndex58c = 58;
    public static final int attrIndex7 = 7;
    public static final int attrIndex7b = 7;
    public static final int attrIndex72b = 72;
    public static final int attrIndex68b = 68;
    /**
     * Position 4 is the highest valid position for attrIdsFive and attrIdsAppFive, which have five
     * entries each. It gives 2130970224 and 2130969877 in those arrays, and it is out of range for
     * the two-entry arrays.
     */
    public static final int attrIndex4 = 4;
    public static final int attrIndex56b = 56;
    public static final int attrIndex61 = 61;
    public static final int attrIndex8 = 8;
    public static final int attrIndex2d = 2;
    public static final int attrIndex27 = 27;
    public static final int attrIndex32b = 32;
    public static final int attrIndex21b = 21;
    public static final int attrIndex16b = 16;
    public static final int attrIndex61b = 61;
    public static final int attrIndex1f = 1;
    public static final int attrIndex64 = 64;
    public static final int attrIndex7c = 7;
    public static final int attrIndex26 = 26;
    public static final int attrIndex15 = 15;
    public static final int attrIndex61c = 61;
    public static final int attrIndex17b = 17;
    public static final int attrIndex86b = 86;
    /**
     * Position 10 is the last slot of attrIdsAppEleven, holding 2130969337. It is one past the end
     * of attrIdsAppTen.
     */
    public static final int attrIndex10 = 10;
    public static final int attrIndex113 = 113;
    public static final int attrIndex63 = 63;
    public static final int attrIndex49 = 49;
    public static final int attrIndex89 = 89;
    public static final int attrIndex18 = 18;
    public static final int attrIndex43 = 43;
    public static final int attrIndex109b = 109;
    /**
     * Position 75 is the last slot of attrIdsMedium, which has 76 entries, and there it holds
     * 2130969347.
     */
    public static final int attrIndex75 = 75;
    public static final int attrIndex75b = 75;
    public static final int attrIndex89b = 89;
    public static final int attrIndex57b = 57;
    public static final int attrIndex0g = 0;
    public static final int attrIndex12 = 12;
    public static final int attrIndex85 = 85;
    public static final int attrIndex83c = 83;
    public static final int attrIndex97 = 97;
    public static final int attrIndex35b = 35;
    public static final int attrIndex2e = 2;
    public static final int attrIndex94 = 94;
    public static final int attrIndex1g = 1;
    public static final int attrIndex75c = 75;
    public static final int attrIndex65c = 65;
    public static final int attrIndex10b = 10;
    public static final int attrIndex0h = 0;
    public static final int attrIndex62 = 62;
    public static final int attrIndex92b = 92;
    public static final int attrIndex7d = 7;
    public static final int attrIndex10c = 10;
    public static final int attrIndex25 = 25;
    public static final int attrIndex101b = 101;
    public static final int attrIndex89c = 89;
    public static final int attrIndex15b = 15;
    public static final int attrIndex96b = 96;
    public static final int attrIndex26b = 26;
    public static final int attrIndex16c = 16;
    public static final int attrIndex80b = 80;
    public static final int attrIndex39 = 39;
    public static final int attrIndex113b = 113;
    public static final int attrIndex20 = 20;
    public static final int attrIndex30 = 30;
    public static final int attrIndex24c = 24;
    public static final int attrIndex50 = 50;
    public static final int attrIndex5b = 5;
    public static final int attrIndex85b = 85;
    public static final int attrIndex26c = 26;
    public static final int attrIndex8b = 8;
    public static final int attrIndex5c = 5;
    public static final int attrIndex68c = 68;
    public static final int attrIndex106 = 106;
    /**
     * Position 76 is one past the end of attrIdsMedium, so it is usable only with the four longest
     * arrays.
     */
    public static final int attrIndex76 = 76;
    public static final int attrIndex23c = 23;
    public static final int attrIndex73 = 73;
    public static final int attrIndex1h = 1;
    public static final int attrIndex70b = 70;
    public static final int attrIndex101c = 101;
    public static final int attrIndex46 = 46;
    public static final int attrIndex107b = 107;
    public static final int attrIndex4b = 4;
    public static final int attrIndex48 = 48;
    public static final int attrIndex93 = 93;
    public static final int attrIndex94b = 94;
    public static final int attrIndex55c = 55;
    public static final int attrIndex32c = 32;
    public static final int attrIndex8c = 8;
    public static final int attrIndex3d = 3;
    public static final int attrIndex18b = 18;
    public static final int attrIndex98 = 98;
    public static final int attrIndex25b = 25;
    public static final int attrIndex68d = 68;
    public static final int attrIndex27b = 27;
    public static final int attrIndex3e = 3;
    public static final int attrIndex28c = 28;
    public static final int attrIndex76b = 76;
    public static final int attrIndex29 = 29;
    public static final int attrIndex11b = 11;
    public static final int attrIndex98b = 98;
    public static final int attrIndex98c = 98;
    public static final int attrIndex44 = 44;
    public static final int attrIndex25c = 25;
    public static final int attrIndex78b = 78;
    public static final int attrIndex1i = 1;
    public static final int attrIndex5d = 5;
    public static final int attrIndex29b = 29;
    public static final int attrIndex28d = 28;
    public static final int attrIndex104c = 104;
    public static final int attrIndex97b = 97;
    public static final int attrIndex25d = 25;
    public static final int attrIndex7e = 7;
    public static final int attrIndex85c = 85;
    public static final int attrIndex15c = 15;
    public static final int attrIndex107c = 107;
    public static final int attrIndex73b = 73;
    public static final int attrIndex62b = 62;
    public static final int attrIndex64b = 64;
    public static final int attrIndex77b = 77;
    public static final int attrIndex90 = 90;
    public static final int attrIndex71b = 71;
    public static final int attrIndex87c = 87;
    public static final int attrIndex4c = 4;
    public static final int attrIndex102b = 102;
    public static final int attrIndex95 = 95;
    public static final int attrIndex30b = 30;
    public static final int attrIndex99 = 99;
    public static final int attrIndex74b = 74;
    public static final int attrIndex84 = 84;
    public static final int attrIndex22d = 22;
    public static final int attrIndex4d = 4;
    /**
     * Position 122 is in range only for attrIdsFull, where it gives 2130970207. attrIdsExtended
     * has 122 entries, so its positions stop at 121.
     */
    public static final int attrIndex122 = 122;
    public static final int attrIndex64c = 64;
    public static final int attrIndex0i = 0;
    public static final int attrIndex67c = 67;
    public static final int attrIndex103b = 103;
    public static final int attrIndex106b = 106;
    public static final int attrIndex81b = 81;
    public static final int attrIndex17c = 17;
    public static final int attrIndex91b = 91;
    public static final int attrIndex60c = 60;
    public static final int attrIndex66b = 66;
    public static final int attrIndex24d = 24;
    public static final int attrIndex1j = 1;
    public static final int attrIndex94c = 94;
    public static final int attrIndex91c = 91;
    public static final int attrIndex71c = 71;
    public static final int attrIndex82 = 82;
    public static final int attrIndex7f = 7;
    public static final int attrIndex6c = 6;
    public static final int attrIndex2f = 2;
    public static final int attrIndex79 = 79;
    public static final int attrIndex106c = 106;
    public static final int attrIndex112 = 112;
    public static final int attrIndex95b = 95;
    public static final int attrIndex26d = 26;
    public static final int attrIndex16d = 16;
    public static final int attrIndex69b = 69;
    public static final int attrIndex3f = 3;
    public static final int attrIndex5e = 5;
    public static final int attrIndex56c = 56;
    public static final int attrIndex3g = 3;
    public static final int attrIndex99b = 99;
    public static final int attrIndex72c = 72;
    public static final int attrIndex92c = 92;
    public static final int attrIndex40 = 40;
    public static final int attrIndex59 = 59;
    public static final int attrIndex90b = 90;
    public static final int attrIndex13b = 13;
    public static final int attrIndex6d = 6;
    public static final int attrIndex17d = 17;
    public static final int attrIndex4e = 4;
    public static final int attrIndex38 = 38;
    public static final int attrIndex4f = 4;
    public static final int attrIndex6e = 6;
    public static final int attrIndex17e = 17;
    public static final int attrIndex29c = 29;
    public static final int attrIndex66c = 66;
    public static final int attrIndex59b = 59;
    public static final int attrIndex84b = 84;
    public static final int attrIndex62c = 62;
    public static final int attrIndex78c = 78;
    public static final int attrIndex30c = 30;
    public static final int attrIndex57c = 57;
    public static final int attrIndex60d = 60;
    public static final int attrIndex45 = 45;
    public static final int attrIndex47 = 47;
    public static final int attrIndex64d = 64;
    public static final int attrIndex112b = 112;
    public static final int attrIndex79b = 79;
    public static final int attrIndex18c = 18;
    public static final int attrIndex74c = 74;
    public static final int attrIndex8d = 8;
    public static final int attrIndex5f = 5;
    public static final int attrIndex88b = 88;
    public static final int attrIndex95c = 95;
    public static final int attrIndex59c = 59;
    public static final int attrIndex63b = 63;
    public static final int attrIndex102c = 102;
    public static final int attrIndex67d = 67;
    /**
     * Position 114 is the last slot of attrIdsShort and holds 2130969240.
     */
    public static final int attrIndex114 = 114;
    public static final int attrIndex105b = 105;
    public static final int attrIndex2g = 2;
    public static final int attrIndex18d = 18;
    public static final int attrIndex56d = 56;
    public static final int attrIndex8e = 8;
    public static final int attrIndex13c = 13;
    public static final int attrIndex9c = 9;
    public static final int attrIndex96c = 96;
    public static final int attrIndex41 = 41;
    public static final int attrIndex0j = 0;
    public static final int attrIndex120 = 120;
    public static final int attrIndex55d = 55;
    public static final int attrIndex111b = 111;
    public static final int attrIndex19d = 19;
    public static final int attrIndex80c = 80;
    public static final int attrIndex27c = 27;
    /**
     * Position 108 is one past the end of attrIdsTrimmed, so with that array it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex108 = 108;
    public static final int attrIndex33c = 33;
    public static final int attrIndex36 = 36;
    public static final int attrIndex79c = 79;
    public static final int attrIndex15d = 15;
    public static final int attrIndex6f = 6;
    public static final int attrIndex20b = 20;
    public static final int attrIndex16e = 16;
    public static final int attrIndex0k = 0;
    public static final int attrIndex100c = 100;
    public static final int attrIndex77c = 77;
    public static final int attrIndex81c = 81;
    public static final int attrIndex65d = 65;
    public static final int attrIndex93b = 93;
    public static final int attrIndex4g = 4;
    public static final int attrIndex69c = 69;
    public static final int attrIndex114b = 114;
    public static final int attrIndex54b = 54;
    public static final int attrIndex21c = 21;
    public static final int attrIndex66d = 66;
    public static final int attrIndex9d = 9;
    public static final int attrIndex82b = 82;
    public static final int attrIndex82c = 82;
    public static final int attrIndex90c = 90;
    public static final int attrIndex8f = 8;
    public static final int attrIndex88c = 88;
    public static final int attrIndex3h = 3;
    public static final int attrIndex69d = 69;
    public static final int attrIndex4h = 4;
    public static final int attrIndex105c = 105;
    public static final int attrIndex97c = 97;
    public static final int attrIndex70c = 70;
    public static final int attrIndex22e = 22;
    public static final int attrIndex110 = 110;
    public static final int attrIndex6g = 6;
    public static final int attrIndex23d = 23;
    public static final int attrIndex76c = 76;
    public static final int attrIndex71d = 71;
    public static final int attrIndex73c = 73;
    public static final int attrIndex54c = 54;
    public static final int attrIndex20c = 20;
    public static final int attrIndex15e = 15;
    /**
     * This is the last position declared. Declaration order does not follow the values, so finding
     * whether a number is already defined means searching the whole list.
     */
    public static final int attrIndex108b = 108;

    /**
     * This array has 124 entries in ascending order, and it is the only one long enough for every
     * position above. Readers share this one array object, because final fixes only the reference,
     * so writing to an element changes it for every reader. Arrays.binarySearch returns correct
     * results on this array only while the ascending order holds.
     */
    public static final int[] attrIdsFull = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968640, 2130968690, 2130968691, 2130968692, 2130968757, 2130968879, 2130968880, 2130968956, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969079, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969233, 2130969240, 2130969378, 2130969379, 2130969424, 2130969431, 2130969436, 2130969857, 2130969858, 2130969859, 2130970203, 2130970205, 2130970207, 2130970224};
    /**
     * This array has 115 entries, valid at positions 0 to 114. It holds ids absent from
     * attrIdsFull, such as 16842965 through 16842969 at positions 1 to 5. As a result, the same
     * position picks a different id here than in attrIdsFull: position 34 gives 2130968876.
     */
    public static final int[] attrIdsShort = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968690, 2130968691, 2130968692, 2130968757, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968876, 2130968879, 2130968880, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969079, 2130969167, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969233, 2130969234, 2130969240};
    /**
     * This array has 108 entries. Its positions 0 to 33 hold the same ids as attrIdsFull, and from
     * position 34 on the two differ: here 34 gives 2130968956, while attrIdsFull gives 2130968880.
     * Adding or removing an entry shifts every later position, so the positions that read this
     * array would all need checking.
     */
    public static final int[] attrIdsTrimmed = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968640, 2130968690, 2130968691, 2130968692, 2130968757, 2130968879, 2130968956, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969079, 2130969175, 2130969176, 2130969177, 2130969181, 2130969185, 2130969186, 2130969187, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969204, 2130969209, 2130969210, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969233, 2130969240, 2130969378, 2130969379, 2130969380, 2130969424, 2130969431, 2130969436, 2130969857, 2130969858, 2130969859, 2130970203, 2130970205, 2130970207, 2130970224};
    /**
     * This array has 122 entries and matches attrIdsFull up to position 12. It then inserts
     * 16843189 and 16843190 at positions 13 and 14. From that point ids sit two slots later:
     * 16843551 is at position 13 in attrIdsFull but at position 15 here.
     */
    public static final int[] attrIdsExtended = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968639, 2130968640, 2130968690, 2130968691, 2130968692, 2130968757, 2130968875, 2130968879, 2130968880, 2130968940, 2130968956, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969079, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969233, 2130969240, 2130969378, 2130969379, 2130969424, 2130969431, 2130969436, 2130969859, 2130970205, 2130970207};
    /**
     * This array has 11 entries, valid at positions 0 to 10. Its values are not an evenly spaced
     * run: position 6 holds 2130968926 and position 7 holds 2130968928. An id therefore has to be
     * read from the array, not computed from its position.
     */
    public static final int[] attrIdsAppEleven = new int[]{2130968662, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968928, 2130968929, 2130968930, 2130969337};
    /**
     * This array has 76 entries. From position 16 the ids rise by one, starting at 2130969175, but
     * 2130969209 is left out. Position 50 therefore holds 2130969210, not the 2130969209 that
     * counting on from position 16 would predict.
     */
    public static final int[] attrIdsMedium = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968690, 2130968691, 2130968692, 2130968757, 2130968879, 2130968880, 2130969079, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969233, 2130969240, 2130969328, 2130969332, 2130969343, 2130969347};
    /**
     * This array has 10 entries. Every entry except 2130969377 also appears in attrIdsFull, but at
     * other positions. For example, 2130968956 is at position 2 here and at position 35 in
     * attrIdsFull.
     */
    public static final int[] attrIdsAppTen = new int[]{2130968639, 2130968640, 2130968956, 2130969377, 2130969379, 2130969424, 2130969857, 2130969858, 2130969859, 2130970205};
    /**
     * This array has two entries, so only positions 0 and 1 are valid. Neither id appears in
     * attrIdsFull.
     */
    public static final int[] attrIdsAppPair = new int[]{2130969397, 2130969400};
    /**
     * This array has five entries, and each of them also appears in attrIdsFull. They sit at
     * attrIdsFull positions 2, 13, 89, 112 and 123, holding 16842972, 16843551, 2130969209,
     * 2130969378 and 2130970224.
     */
    public static final int[] attrIdsFive = new int[]{16842972, 16843551, 2130969209, 2130969378, 2130970224};
    /**
     * This array has two entries. Position 0 holds 16842960, the id at position 1 of attrIdsFull.
     * Position 1 holds 2130968881, which attrIdsFull lacks and which is the first entry of
     * attrIdsAppFive.
     */
    public static final int[] attrIdsDuo = new int[]{16842960, 2130968881};
    /**
     * This array has 12 entries. Positions 0 to 8 hold the same consecutive ids as attrIdsFull
     * positions 14 to 22. Positions 9, 10 and 11 hold the ids found at attrIdsFull positions 25,
     * 26 and 120.
     */
    public static final int[] attrIdsRange = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970203};
    /**
     * This array has five entries, valid at positions 0 to 4. Its first id, 2130968881, also
     * appears at position 1 of attrIdsDuo, and its last four ids are consecutive, from 2130969874
     * to 2130969877.
     */
    public static final int[] attrIdsAppFive = new int[]{2130968881, 2130969874, 2130969875, 2130969876, 2130969877};
}
