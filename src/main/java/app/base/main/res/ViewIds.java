package app.base.main.res;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int icon1 = 2131297569;
    public static final int row1 = 2131297570;
    public static final int divider = 2131297465;
    public static final int row2 = 2131297572;
    public static final int label1 = 2131297573;
    public static final int row3 = 2131297574;
    public static final int icon4 = 2131297575;
    public static final int label2 = 2131297576;
    public static final int row4 = 2131297577;
    public static final int icon3 = 2131297578;
    public static final int row5 = 2131297579;
    public static final int icon5 = 2131297580;
    public static final int icon6 = 2131297581;
    public static final int icon2 = 2131297582;
    public static final int row6 = 2131297583;
    public static final int icon7 = 2131297584;
    public static final int row7 = 2131297585;
    public static final int icon8 = 2131297586;
    public static final int label3 = 2131297587;
    public static final int label4 = 2131297588;
    public static final int label5 = 2131297589;
    public static final int clearButton = 2131297590;
    public static final int listContainer = 2131297591;
    public static final int overlay = 2131297592;
    public static final int recyclerView = 2131297593;
    public static final int title = 2131297594;
    public static final int searchIcon = 2131297595;
    public static final int searchInput = 2131297596;
    public static final int guideline = 2131297496;
    public static final int progressBar = 2131297598;
    public static final int header = 2131297599;
    public static final int content = 2131297600;
    public static final int input = 2131297601;
    public static final int avatar = 2131297602;
    public static final int icon = 2131297603;
    public static final int badge = 2131297604;
    public static final int infoRow = 2131297605;
    public static final int itemProgress = 2131297606;
    public static final int container = 2131297607;
    public static final int nameText = 2131297608;
    public static final int emailText = 2131297609;
    public static final int statusText = 2131297610;
    public static final int itemDivider = 2131297611;
}
