/*
 * Holds two kinds of public constants: int arrays of ids, and small int constants from 0 to 126,
 * each of which is a valid position in styleableId10. Nothing in the class ties a position to a
 * particular array, so the only check on a lookup is Java's bounds check when the array is read.
 * Each array lists its ids in strictly ascending order: values below 17000000 (the lower range)
 * come first, then values from 2130968594 up. The int positions are compile-time constants that
 * Java copies into every class that reads them, so editing one takes effect only after those
 * classes are recompiled; the arrays are read at run time.
 */
package calratra.Wu;

/**
 * Styleable attribute id arrays and the index constants into them.
 */
public final class AttributeIds {

   /**
    * Index values repeat freely (0, 1 and 2 each occur many times among these constants), so a
    * value alone does not identify the array or entry it is used with; only the constant's name
    * does.
    */
   public static final int attrId001=10;
   public static final int attrId002=3;
   public static final int attrId003=0;
   public static final int attrId004=8;
   public static final int attrId005=1;
   public static final int attrId006=0;
   public static final int attrId007=15;
   public static final int attrId008=23;
   public static final int attrId009=14;
   public static final int attrId010=14;
   public static final int attrId011=2;
   public static final int attrId012=5;
   public static final int attrId013=1;
   public static final int attrId014=2;
   public static final int attrId015=12;
   /**
    * At 118 this position is past the end of every array except styleableId10, which has 127
    * entries; there it selects 2130970235.
    */
   public static final int attrId016=118;
   public static final int attrId017=2;
   public static final int attrId018=1;
   public static final int attrId019=19;
   public static final int attrId020=0;
   public static final int attrId021=10;
   public static final int attrId022=2;
   public static final int attrId023=26;
   public static final int attrId024=21;
   public static final int attrId025=4;
   public static final int attrId026=15;
   public static final int attrId027=5;
   public static final int attrId028=1;
   public static final int attrId029=9;
   public static final int attrId030=0;
   public static final int attrId031=8;
   public static final int attrId032=7;
   public static final int attrId033=3;
   public static final int attrId034=8;
   public static final int attrId035=2;
   /**
    * 122 again fits only styleableId10, where it reads 2130970239.
    */
   public static final int attrId036=122;
   public static final int attrId037=2;
   public static final int attrId038=7;
   public static final int attrId039=116;
   public static final int attrId040=3;
   public static final int attrId041=0;
   public static final int attrId042=8;
   public static final int attrId043=6;
   public static final int attrId044=0;
   public static final int attrId045=3;
   public static final int attrId046=0;
   public static final int attrId047=5;
   public static final int attrId048=1;
   public static final int attrId049=2;
   public static final int attrId050=3;
   public static final int attrId051=2;
   public static final int attrId052=4;
   public static final int attrId053=10;
   /**
    * 28 is the last position of styleableId01 (29 entries, reading 2130970181) and is also in
    * range for styleableId10 and styleableId24.
    */
   public static final int attrId054=28;
   public static final int attrId055=1;
   public static final int attrId056=12;
   public static final int attrId057=1;
   public static final int attrId058=4;
   public static final int attrId059=13;
   public static final int attrId060=5;
   public static final int attrId061=28;
   public static final int attrId062=20;
   public static final int attrId063=0;
   public static final int attrId064=6;
   public static final int attrId065=4;
   public static final int attrId066=22;
   public static final int attrId067=22;
   public static final int attrId068=14;
   public static final int attrId069=2;
   public static final int attrId070=5;
   public static final int attrId071=124;
   /**
    * 29 is one past the end of styleableId01 but is the last slot of styleableId24 (30 entries),
    * where it reads 2130970180; styleableId10 also accepts it.
    */
   public static final int attrId072=29;
   public static final int attrId073=4;
   public static final int attrId074=11;
   public static final int attrId075=16;
   public static final int attrId076=0;
   public static final int attrId077=21;
   public static final int attrId078=1;
   public static final int attrId079=1;
   public static final int attrId080=18;
   public static final int attrId081=11;
   public static final int attrId082=1;
   public static final int attrId083=3;
   public static final int attrId084=5;
   public static final int attrId085=14;
   public static final int attrId086=0;
   public static final int attrId087=4;
   public static final int attrId088=0;
   public static final int attrId089=2;
   public static final int attrId090=6;
   public static final int attrId091=0;
   public static final int attrId092=7;
   public static final int attrId093=3;
   public static final int attrId094=2;
   public static final int attrId095=7;
   public static final int attrId096=12;
   public static final int attrId097=2;
   public static final int attrId098=6;
   public static final int attrId099=117;
   public static final int attrId100=8;
   public static final int attrId101=15;
   public static final int attrId102=2;
   public static final int attrId103=8;
   public static final int attrId104=1;
   public static final int attrId105=25;
   public static final int attrId106=1;
   public static final int attrId107=22;
   public static final int attrId108=7;
   public static final int attrId109=5;
   public static final int attrId110=5;
   public static final int attrId111=4;
   public static final int attrId112=119;
   public static final int attrId113=0;
   public static final int attrId114=2;
   public static final int attrId115=0;
   public static final int attrId116=27;
   public static final int attrId117=3;
   public static final int attrId118=0;
   public static final int attrId119=0;
   public static final int attrId120=1;
   public static final int attrId121=3;
   public static final int attrId122=0;
   public static final int attrId123=10;
   public static final int attrId124=20;
   public static final int attrId125=3;
   public static final int attrId126=0;
   public static final int attrId127=1;
   public static final int attrId128=4;
   public static final int attrId129=17;
   public static final int attrId130=10;
   public static final int attrId131=13;
   public static final int attrId132=0;
   public static final int attrId133=25;
   public static final int attrId134=4;
   public static final int attrId135=0;
   public static final int attrId136=15;
   public static final int attrId137=121;
   /**
    * 126 is the largest position here and the final slot of styleableId10 (2130970243); any larger
    * value would make an array read throw ArrayIndexOutOfBoundsException.
    */
   public static final int attrId138=126;
   public static final int attrId139=19;
   public static final int attrId140=3;
   public static final int attrId141=2;
   public static final int attrId142=4;
   public static final int attrId143=3;
   /**
    * 86 lies in the gap between 29 and 116, and like those high values it is in range only for
    * styleableId10, where it picks 2130969416.
    */
   public static final int attrId144=86;
   public static final int attrId145=26;
   public static final int attrId146=2;
   public static final int attrId147=7;
   public static final int attrId148=7;
   public static final int attrId149=3;
   public static final int attrId150=2;
   public static final int attrId151=16;
   public static final int attrId152=6;
   public static final int attrId153=1;
   public static final int attrId154=4;
   public static final int attrId155=4;
   public static final int attrId156=17;
   public static final int attrId157=18;
   public static final int attrId158=13;
   public static final int attrId159=3;
   public static final int attrId160=9;
   public static final int attrId161=1;
   public static final int attrId162=6;
   public static final int attrId163=3;
   public static final int attrId164=0;
   public static final int attrId165=6;
   public static final int attrId166=11;
   public static final int attrId167=13;
   public static final int attrId168=14;
   public static final int attrId169=3;
   public static final int attrId170=12;
   public static final int attrId171=125;
   public static final int attrId172=12;
   public static final int attrId173=16;
   public static final int attrId174=123;
   public static final int attrId175=9;
   public static final int attrId176=0;
   public static final int attrId177=1;
   public static final int attrId178=17;
   public static final int attrId179=27;
   public static final int attrId180=5;
   public static final int attrId181=13;
   public static final int attrId182=1;
   public static final int attrId183=19;
   public static final int attrId184=0;
   public static final int attrId185=5;
   public static final int attrId186=15;
   public static final int attrId187=11;
   public static final int attrId188=14;
   public static final int attrId189=20;
   public static final int attrId190=18;
   public static final int attrId191=2;
   public static final int attrId192=12;
   public static final int attrId193=10;
   /**
    * 120 fits only styleableId10 and reads 2130970237 there.
    */
   public static final int attrId194=120;
   /**
    * A single position reads different ids from different arrays: 24 gives 2130969447 in
    * styleableId01, 2130970174 in styleableId24 and 2130968617 in styleableId10.
    */
   public static final int attrId195=24;
   public static final int attrId196=15;
   public static final int attrId197=11;
   public static final int attrId198=0;
   public static final int attrId199=5;
   public static final int attrId200=7;
   public static final int attrId201=2;
   public static final int attrId202=9;
   public static final int attrId203=1;
   public static final int attrId204=13;
   public static final int attrId205=1;
   public static final int attrId206=9;
   /**
    * 29 entries, positions 0 to 28. Ids here recur in other arrays at other positions: 2130969439
    * is at 22 here, at 4 in styleableId22 and at 17 in styleableId24, so a position valid for one
    * array does not carry over to another.
    */
   public static final int[] styleableId01={2130968671,
      2130968678, 2130968679, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888,
      2130968889, 2130968927, 2130968944, 2130968945, 2130968976, 2130969083, 2130969090,
      2130969096, 2130969097, 2130969101, 2130969118, 2130969139, 2130969265, 2130969388,
      2130969439, 2130969446, 2130969447, 2130970036, 2130970040, 2130970168, 2130970181};
   /**
    * Single-entry arrays such as this one and the next accept only position 0.
    */
   public static final int[] styleableId02={16842931};
   public static final int[] styleableId03={16843071};
   /**
    * 6 entries; its first two ids, 2130968671 and 2130968678, sit at positions 0 and 1 here and in
    * styleableId01 alike, while the shared ids after them land at different positions in the two
    * arrays.
    */
   public static final int[] styleableId04={2130968671,
      2130968678, 2130968812, 2130969083, 2130970040, 2130970181};
   /**
    * 8 entries: one lower-range value at position 0, then seven larger ids in ascending order.
    */
   public static final int[] styleableId05={16842994,
      2130968733, 2130968734, 2130969253, 2130969254, 2130969384, 2130969923, 2130969925};
   public static final int[] styleableId06={16843033,
      2130969949, 2130970166, 2130970167};
   public static final int[] styleableId07={16843074,
      2130970162, 2130970163, 2130970164};
   /**
    * 7 entries, all from the lower range; styleableId15, styleableId16 and styleableId27 are
    * likewise made only of such values, while styleableId11 and styleableId20 hold only the larger
    * kind.
    */
   public static final int[] styleableId08={16842804,
      16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   /**
    * 22 entries. It shares four ids with styleableId23 at different positions: 2130969062,
    * 2130969071, 2130970083 and 2130970138 are at 16, 17, 20 and 21 here but at 12 to 15 there.
    */
   public static final int[] styleableId09={16842804,
      2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968957, 2130968958,
      2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130968965, 2130968980,
      2130969030, 2130969062, 2130969071, 2130969165, 2130969245, 2130970083, 2130970138};
   /**
    * 127 entries, positions 0 to 126, which makes it the only array long enough for the index
    * constants 86 and 116 to 126. Because positions follow the ascending order, inserting a new id
    * shifts every later entry up by one and changes what each higher index reads.
    */
   public static final int[] styleableId10={16842839,
      16842926, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
      2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
      2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
      2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621,
      2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968630, 2130968631,
      2130968632, 2130968633, 2130968634, 2130968664, 2130968708, 2130968726, 2130968727,
      2130968728, 2130968729, 2130968730, 2130968735, 2130968736, 2130968761, 2130968770,
      2130968835, 2130968836, 2130968837, 2130968839, 2130968840, 2130968841, 2130968842,
      2130968859, 2130968861, 2130968871, 2130968899, 2130968941, 2130968942, 2130968943,
      2130968947, 2130968952, 2130968969, 2130968970, 2130968973, 2130968974, 2130968975,
      2130969096, 2130969112, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255,
      2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
      2130969263, 2130969416, 2130969417, 2130969418, 2130969438, 2130969440, 2130969863,
      2130969866, 2130969867, 2130969868, 2130969903, 2130969904, 2130969905, 2130969906,
      2130969941, 2130969942, 2130970049, 2130970106, 2130970108, 2130970109, 2130970110,
      2130970112, 2130970113, 2130970114, 2130970115, 2130970126, 2130970127, 2130970183,
      2130970184, 2130970186, 2130970187, 2130970219, 2130970234, 2130970235, 2130970236,
      2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242, 2130970243};
   public static final int[] styleableId11={2130968635};
   /**
    * 4 entries: one lower-range value followed by three larger ids, the same shape as
    * styleableId13.
    */
   public static final int[] styleableId12={16843016,
      2130968758, 2130968759, 2130968760};
   public static final int[] styleableId13={16843015,
      2130968731, 2130968737, 2130968738};
   /**
    * 9 entries: five lower-range values, then four larger ids.
    */
   public static final int[] styleableId14={16842927,
      16842948, 16843046, 16843047, 16843048, 2130968945, 2130968950, 2130969333, 2130969919};
   public static final int[] styleableId15={16843436,
      16843437};
   public static final int[] styleableId16={16842766,
      16842960, 16843156, 16843230, 16843231, 16843232};
   /**
    * 23 entries: thirteen lower-range values at positions 0 to 12, then ten larger ids at 13 to
    * 22.
    */
   public static final int[] styleableId17={16842754,
      16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968607, 2130968627,
      2130968629, 2130968637, 2130968883, 2130969107, 2130969108, 2130969395,
      2130969917, 2130970189};
   /**
    * 9 entries: seven lower-range values, then two larger ids.
    */
   public static final int[] styleableId18={16842926,
      16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969444, 2130970030};
   public static final int[] styleableId19={16843126,
      16843465, 2130969403};
   public static final int[] styleableId20={2130969405,
      2130969411};
   /**
    * 17 entries, positions 0 to 16: four lower-range values, then thirteen larger ids.
    */
   public static final int[] styleableId21={16842970,
      16843039, 16843296, 16843364, 2130968805, 2130968874, 2130968936, 2130969078,
      2130969109, 2130969166, 2130969860, 2130969861, 2130969901, 2130969902, 2130970035,
      2130970044, 2130970225};
   public static final int[] styleableId22={16842930,
      16843126, 16843131, 16843362, 2130969439};
   /**
    * 16 entries: twelve lower-range values at 0 to 11, then the four ids it shares with
    * styleableId09.
    */
   public static final int[] styleableId23={16842901,
      16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969062, 2130969071, 2130970083, 2130970138};
   /**
    * 30 entries, positions 0 to 29, the second-longest array. Its ids 2130968884 to 2130968889 sit
    * at positions 5 to 10, two places later than in styleableId01.
    */
   public static final int[] styleableId24={16842927,
      16843072, 2130968732, 2130968823, 2130968824, 2130968884, 2130968885, 2130968886,
      2130968887, 2130968888, 2130968889, 2130969265, 2130969266, 2130969326, 2130969334,
      2130969385, 2130969386, 2130969439, 2130970036, 2130970038, 2130970039, 2130970168,
      2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970179, 2130970180};
   /**
    * 5 entries: two lower-range values, then three larger ids.
    */
   public static final int[] styleableId25={16842752,
      16842970, 2130969407, 2130969410, 2130970148};
   public static final int[] styleableId26={16842964,
      2130968680, 2130968681};
   /**
    * 3 entries, all lower-range values; the valid positions are 0, 1 and 2.
    */
   public static final int[] styleableId27={16842960,
      16842994, 16842995};
}
