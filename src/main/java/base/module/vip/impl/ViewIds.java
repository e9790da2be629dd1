/*
 * Holds the view ID resources used by this module as static final int constants. Java inlines
 * these into every class that reads them, so changing a value here has no effect on already
 * compiled callers until they are rebuilt. The IDs are fixed literals and cannot be derived from
 * one another, so each value must be kept exactly as it is.
 */
package base.module.vip.impl;

/**
 * View Resource IDs
 */
public final class ViewIds {

    /**
     * This first group is declared in no numeric order and spans scattered values.
     */
    public static final int viewRoot = 2131297226;
    public static final int viewHeader = 2131296680;
    public static final int viewFooter = 2131297304;
    public static final int viewContent = 2131296940;
    public static final int viewTitle = 2131296609;
    public static final int viewPlaceholder = 2131297324;
    public static final int viewButtonOk = 2131296606;
    public static final int viewBadge = 2131297028;
    public static final int viewAvatar = 2131297295;
    public static final int viewCancel = 2131296347;
    public static final int viewProgress = 2131297442;
    public static final int viewList = 2131297289;
    public static final int viewGrid = 2131297307;
    public static final int viewImage = 2131297348;
    public static final int viewCheckbox = 2131297047;
    public static final int viewSpinner = 2131296703;
    public static final int viewEmpty = 2131296718;
    public static final int viewDivider = 2131296730;
    public static final int viewTab = 2131297300;
    public static final int viewToolbar = 2131297041;
    public static final int viewDialog = 2131297010;
    public static final int viewPager = 2131297011;
    public static final int viewLogo = 2131296346;
    public static final int viewSubtitle = 2131297231;
    public static final int viewHint = 2131297264;
    public static final int viewNav = 2131297021;
    public static final int viewSearch = 2131297292;
    public static final int viewCard = 2131297328;
    public static final int viewInput = 2131296682;
    public static final int viewTimer = 2131297291;
    public static final int viewDetail = 2131297347;
    public static final int viewRow = 2131296687;
    public static final int viewMessage = 2131297423;
    public static final int viewChip = 2131296780;
    public static final int viewIcon = 2131296970;
    public static final int viewLabel = 2131297030;
    public static final int viewStatus = 2131297207;
    public static final int viewSwitch = 2131297319;

    /**
     * viewAgree through viewWebView take the nine consecutive values 2131297705 to 2131297713,
     * kept apart from the scattered group above.
     */
    public static final int viewAgree = 2131297705;
    public static final int viewTerms = 2131297706;
    public static final int viewPriceLabel = 2131297707;
    public static final int viewGoodsName = 2131297708;
    public static final int viewConfirm = 2131297709;
    public static final int viewOriginalPrice = 2131297710;
    public static final int viewText = 2131297711;
    public static final int viewContainer = 2131297712;
    public static final int viewWebView = 2131297713;
}
