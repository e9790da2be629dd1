/*
 * Seven int constants, each named RES_ plus the hex spelling of its value, as 0x7F080376 equals
 * 2131231606.
 */
package jaltano.tieheahs.etttW.etttW;

public final class MiscResourceIds {
   public static final int RES_7F080376 = 2131231606;
   public static final int RES_7F080375 = 2131231605;
   public static final int RES_7F08036B = 2131231595;
   public static final int RES_7F080369 = 2131231593;
   public static final int RES_7F080345 = 2131231557;
   public static final int RES_7F080378 = 2131231608;
   public static final int RES_7F08037E = 2131231614;
}
