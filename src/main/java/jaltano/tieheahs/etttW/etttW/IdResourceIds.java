/*
 * Names 53 int constants, each called ID_ followed by the hex form of its own decimal value. There
 * is no logic or state. Values lie between 2131166208 (0x7F070400) and 2131166651 (0x7F0705BB) and
 * are listed in no numeric order.
 */
package jaltano.tieheahs.etttW.etttW;

/**
 * Constant variables, so users compile the value in; changing one only takes effect in classes
 * that are rebuilt.
 */
public final class IdResourceIds {
   /**
    * Worked check: 0x7F070000 is 2131165184, and adding 0x4F8 (1272) gives 2131166456.
    */
   public static final int ID_7F0704F8 = 2131166456;
   public static final int ID_7F070419 = 2131166233;
   public static final int ID_7F07050B = 2131166475;
   public static final int ID_7F0704E2 = 2131166434;
   public static final int ID_7F070414 = 2131166228;
   public static final int ID_7F07054A = 2131166538;
   public static final int ID_7F070531 = 2131166513;
   public static final int ID_7F070413 = 2131166227;
   public static final int ID_7F0704F3 = 2131166451;
   public static final int ID_7F070509 = 2131166473;
   public static final int ID_7F07040F = 2131166223;
   public static final int ID_7F07053A = 2131166522;
   public static final int ID_7F070500 = 2131166464;
   public static final int ID_7F07050F = 2131166479;
   public static final int ID_7F070538 = 2131166520;
   public static final int ID_7F0705A4 = 2131166628;
   public static final int ID_7F0704F6 = 2131166454;
   public static final int ID_7F07042C = 2131166252;
   public static final int ID_7F07042E = 2131166254;
   public static final int ID_7F0705B8 = 2131166648;
   public static final int ID_7F07042F = 2131166255;
   public static final int ID_7F07050A = 2131166474;
   public static final int ID_7F0704F5 = 2131166453;
   public static final int ID_7F0704E8 = 2131166440;
   public static final int ID_7F070546 = 2131166534;
   public static final int ID_7F0704F1 = 2131166449;
   public static final int ID_7F070548 = 2131166536;
   public static final int ID_7F0705BB = 2131166651;
   public static final int ID_7F070400 = 2131166208;
   public static final int ID_7F0704F9 = 2131166457;
   public static final int ID_7F0704FA = 2131166458;
   public static final int ID_7F070563 = 2131166563;
   public static final int ID_7F0705B9 = 2131166649;
   public static final int ID_7F0704F2 = 2131166450;
   public static final int ID_7F070549 = 2131166537;
   public static final int ID_7F0705B0 = 2131166640;
   public static final int ID_7F070508 = 2131166472;
   public static final int ID_7F070561 = 2131166561;
   public static final int ID_7F070560 = 2131166560;
   public static final int ID_7F070582 = 2131166594;
   public static final int ID_7F070532 = 2131166514;
   public static final int ID_7F070428 = 2131166248;
   public static final int ID_7F070501 = 2131166465;
   public static final int ID_7F070547 = 2131166535;
   public static final int ID_7F070534 = 2131166516;
   public static final int ID_7F0705BA = 2131166650;
   public static final int ID_7F070429 = 2131166249;
   public static final int ID_7F070539 = 2131166521;
   public static final int ID_7F0704E1 = 2131166433;
   public static final int ID_7F0704E3 = 2131166435;
   public static final int ID_7F0704F4 = 2131166452;
   public static final int ID_7F0704F7 = 2131166455;
   /**
    * Any name read as hex gives its value: 0x511 is 1297, and adding it to 2131165184 gives
    * 2131166481.
    */
   public static final int ID_7F070511 = 2131166481;
}
