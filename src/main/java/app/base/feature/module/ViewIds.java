package app.base.feature.module;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int headerLayout = 2131297509;
    public static final int contentLayout = 2131297510;
    public static final int groupOne = 2131297511;
    public static final int secondGroup = 2131297512;
    public static final int imageOne = 2131297513;
    public static final int iconSecondary = 2131297514;
    public static final int iconThird = 2131297515;
    public static final int imageFourth = 2131297516;
    public static final int iconFifth = 2131297517;
    public static final int imageSixth = 2131297518;
    public static final int imageSeventh = 2131297519;
    public static final int imageEighth = 2131297520;
    public static final int imageNinth = 2131297521;
    public static final int imageTenth = 2131297522;
    public static final int imageEleventh = 2131297523;
    public static final int imageTwelfth = 2131297524;
    public static final int imageThirteenth = 2131297525;
    public static final int rowOne = 2131297526;
    public static final int rowTwo = 2131297527;
    public static final int rowThree = 2131297528;
    public static final int rowFour = 2131297529;
    public static final int rowFive = 2131297530;
    public static final int panelOne = 2131297531;
    public static final int imageSixteenth = 2131297532;
    public static final int columnOne = 2131297533;
    public static final int rowSix = 2131297534;
    public static final int dividerView = 2131297535;
    public static final int imageFifteenth = 2131297536;
    public static final int panelTwo = 2131297537;
    public static final int columnTwo = 2131297538;
    public static final int columnThree = 2131297539;
    public static final int imageSeventeenth = 2131297540;
    public static final int imageNineteenth = 2131297541;
    public static final int listOne = 2131297542;
    public static final int listTwo = 2131297543;
    public static final int imageEighteenth = 2131297544;
    public static final int textOne = 2131297545;
    public static final int recyclerOne = 2131297546;
    public static final int loadingOne = 2131297547;
    public static final int loadingTwo = 2131297548;
    public static final int labelOne = 2131297549;
    public static final int labelTwo = 2131297550;
    public static final int labelThree = 2131297551;
    public static final int labelFour = 2131297552;
    public static final int textThree = 2131297553;
    public static final int textTwo = 2131297554;
    public static final int labelFive = 2131297555;
    public static final int labelSix = 2131297556;
    public static final int labelSeven = 2131297557;
    public static final int labelEight = 2131297558;
    public static final int textSix = 2131297559;
    public static final int textFour = 2131297560;
    public static final int textFive = 2131297561;
    public static final int imageTwentieth = 2131297562;
    public static final int labelNine = 2131297563;
    public static final int labelTen = 2131297564;
    public static final int labelEleven = 2131297565;
    public static final int labelTwelve = 2131297566;
    public static final int labelThirteen = 2131297567;
    public static final int viewPager = 2131297011;
}
