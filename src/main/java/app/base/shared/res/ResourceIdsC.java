package app.base.shared.res;

/**
 * Third block of resource ids, all in 0x7F0C0000..0x7F0CFFFF (type byte 0x0C). Values run from
 * 2131492909 (0x7F0C002D) to 2131492960 (0x7F0C0060), so 31 fields sit within 52 entry slots.
 */
public final class ResourceIdsC {
  /**
   * Worked example: 2131492937 - 2131492864 (0x7F0C0000) = 73, giving 0x7F0C0049.
   */
  public static final int resourceId01 = 2131492937;
  public static final int resourceId02 = 2131492913;
  public static final int resourceId03 = 2131492959;
  public static final int resourceId04 = 2131492927;
  public static final int resourceId05 = 2131492912;
  public static final int resourceId06 = 2131492911;
  public static final int resourceId07 = 2131492932;
  public static final int resourceId08 = 2131492948;
  public static final int resourceId09 = 2131492910;
  public static final int resourceId10 = 2131492940;
  public static final int resourceId11 = 2131492960;
  public static final int resourceId12 = 2131492935;
  public static final int resourceId13 = 2131492916;
  public static final int resourceId14 = 2131492917;
  public static final int resourceId15 = 2131492922;
  public static final int resourceId16 = 2131492958;
  public static final int resourceId17 = 2131492934;
  public static final int resourceId18 = 2131492929;
  public static final int resourceId19 = 2131492930;
  public static final int resourceId20 = 2131492909;
  public static final int resourceId21 = 2131492938;
  public static final int resourceId22 = 2131492939;
  public static final int resourceId23 = 2131492931;
  public static final int resourceId24 = 2131492947;
  public static final int resourceId25 = 2131492914;
  public static final int resourceId26 = 2131492946;
  public static final int resourceId27 = 2131492915;
  public static final int resourceId28 = 2131492923;
  public static final int resourceId29 = 2131492928;
  public static final int resourceId30 = 2131492933;
  public static final int resourceId31 = 2131492936;
}
