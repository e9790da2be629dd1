package StringDecoder.core.main.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class DrawableIds {
    public static final int icon07 = 2131231990;
    public static final int icon08 = 2131231991;
    public static final int icon09 = 2131231992;
    public static final int icon10 = 2131231993;
    public static final int icon01 = 2131231994;
    public static final int icon02 = 2131231995;
    public static final int icon03 = 2131231996;
    public static final int icon04 = 2131231997;
    public static final int icon05 = 2131231998;
    public static final int icon06 = 2131231999;
    public static final int icon11 = 2131232000;
    public static final int icon12 = 2131232001;
    public static final int icon13 = 2131232002;
    public static final int icon14 = 2131232003;
    public static final int icon15 = 2131232004;
    public static final int icon16 = 2131232005;
    public static final int icon17 = 2131232006;
    public static final int icon18 = 2131232007;
    public static final int icon19 = 2131232008;
    public static final int icon20 = 2131232009;
    public static final int icon21 = 2131232010;
    public static final int icon22 = 2131232011;
    public static final int icon23 = 2131232012;
    public static final int icon24 = 2131232013;
    public static final int icon25 = 2131232014;
    public static final int icon26 = 2131232015;
    public static final int icon27 = 2131232016;
    public static final int icon28 = 2131232017;
    public static final int icon29 = 2131232018;
    public static final int icon30 = 2131232019;
    public static final int icon31 = 2131232020;
    public static final int icon32 = 2131232021;
}
