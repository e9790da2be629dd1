package app.base.shared.res;

/**
 * Android resource ids kept as compile-time constants. Every value here lies in
 * 0x7F080000..0x7F08FFFF, so all share package byte 0x7F and type byte 0x08, and only the low 16
 * bits name the entry. A value outside that range would belong to a different resource type.
 */
public final class ResourceIdsA {
  /**
   * Worked example: 2131231074 - 2131230720 (0x7F080000) = 354, so this id is 0x7F080162.
   */
  public static final int resourceId01 = 2131231074;
  public static final int resourceId02 = 2131230912;
  public static final int resourceId03 = 2131231346;
  public static final int resourceId04 = 2131231135;
  public static final int resourceId05 = 2131230981;
  public static final int resourceId06 = 2131231318;
  public static final int resourceId07 = 2131230911;
  public static final int resourceId08 = 2131231221;
  public static final int resourceId09 = 2131231358;
  public static final int resourceId10 = 2131231211;
  public static final int resourceId11 = 2131230910;
  public static final int resourceId12 = 2131231001;
  public static final int resourceId13 = 2131231133;
  public static final int resourceId14 = 2131231326;
  public static final int resourceId15 = 2131230909;
  public static final int resourceId16 = 2131231324;
  public static final int resourceId17 = 2131231316;
  public static final int resourceId18 = 2131231216;
  public static final int resourceId19 = 2131231354;
  public static final int resourceId20 = 2131231312;
  public static final int resourceId21 = 2131231080;
  public static final int resourceId22 = 2131231209;
  public static final int resourceId23 = 2131231214;
  public static final int resourceId24 = 2131231226;
  public static final int resourceId25 = 2131231070;
  public static final int resourceId26 = 2131230917;
  public static final int resourceId27 = 2131230918;
  public static final int resourceId28 = 2131231228;
  public static final int resourceId29 = 2131230919;
  /**
   * Despite the class-style name, this is a plain int id like its neighbours. Its value still has
   * to match the resource table.
   */
  public static final int PermissionChecker = 2131231134;
  public static final int resourceId31 = 2131231062;
  public static final int resourceId32 = 2131230988;
  public static final int Bootstrap = 2131231217;
  public static final int resourceId34 = 2131230989;
  public static final int resourceId35 = 2131231219;
  public static final int resourceId36 = 2131231310;
  public static final int ReportTask = 2131231330;
  /**
   * This is the lowest value in the class: 2131230908 = 0x7F0800BC. Declaration order does not
   * follow value order, so nothing may rely on field order.
   */
  public static final int resourceId38 = 2131230908;
  public static final int resourceId39 = 2131231342;
  public static final int resourceId40 = 2131231338;
  public static final int resourceId41 = 2131231076;
  public static final int resourceId42 = 2131231078;
  public static final int resourceId43 = 2131231315;
  public static final int resourceId44 = 2131231322;
  public static final int resourceId45 = 2131231224;
  public static final int EventReporter = 2131231229;
  public static final int resourceId47 = 2131231357;
  public static final int resourceId48 = 2131231340;
  public static final int resourceId49 = 2131231000;
  public static final int resourceId50 = 2131231350;
  public static final int resourceId51 = 2131231313;
  public static final int resourceId52 = 2131231361;
  public static final int resourceId53 = 2131231348;
  public static final int resourceId54 = 2131231220;
  public static final int resourceId55 = 2131231227;
  public static final int resourceId56 = 2131231132;
  public static final int resourceId57 = 2131231223;
  public static final int resourceId58 = 2131231336;
  public static final int resourceId59 = 2131231222;
  public static final int resourceId60 = 2131231317;
  /**
   * This is the highest value in the class: 2131231369 = 0x7F080289, so the entries span
   * 0x0BC..0x289.
   */
  public static final int resourceId61 = 2131231369;
  public static final int resourceId62 = 2131231344;
  public static final int resourceId63 = 2131231225;
  public static final int resourceId64 = 2131231212;
  public static final int resourceId65 = 2131231352;
  public static final int resourceId66 = 2131230913;
  public static final int resourceId67 = 2131231125;
  public static final int StartupTask = 2131231320;
  public static final int ShellExecutor = 2131231218;
  public static final int resourceId70 = 2131231213;
  public static final int resourceId71 = 2131231231;
  public static final int resourceId72 = 2131230915;
  public static final int resourceId73 = 2131231215;
  public static final int resourceId74 = 2131230980;
  public static final int resourceId75 = 2131231314;
  public static final int resourceId76 = 2131230987;
  public static final int resourceId77 = 2131231061;
  public static final int resourceId78 = 2131231332;
  public static final int resourceId79 = 2131231328;
  public static final int resourceId80 = 2131231363;
  public static final int resourceId81 = 2131231072;
  public static final int resourceId82 = 2131231311;
  public static final int resourceId83 = 2131231210;
}
