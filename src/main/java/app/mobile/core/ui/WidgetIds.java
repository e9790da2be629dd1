package app.mobile.core.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class WidgetIds {
    public static final int detailSectionOne = 2131297644;
    public static final int detailImage1 = 2131297645;
    public static final int detailImage2 = 2131297646;
    public static final int detailImage3 = 2131297647;
    public static final int detailImage4 = 2131297648;
    public static final int detailImage5 = 2131297649;
    public static final int detailImage6 = 2131297650;
    public static final int detailSectionThree = 2131297651;
    public static final int detailSectionTwo = 2131297652;
    public static final int detailSectionFour = 2131297653;
    public static final int detailLabel1 = 2131297654;
    public static final int labelFirst = 2131297655;
    public static final int detailLabel3 = 2131297656;
    public static final int detailLabel4 = 2131297657;
    public static final int detailLabel5 = 2131297658;
    public static final int detailLabel6 = 2131297659;
    public static final int detailLabel7 = 2131297660;
    public static final int labelSecond = 2131297661;
    public static final int cardImage = 2131297662;
    public static final int cardBody = 2131297663;
    public static final int cardTitle = 2131297664;
    public static final int cardSubtitle = 2131297665;
    public static final int cardFooter = 2131297666;
    public static final int labelThird = 2131297667;
    public static final int listIcon = 2131297668;
    public static final int listRecycler = 2131297669;
    public static final int listTitle = 2131297670;
    public static final int listSubtitle = 2131297671;
    public static final int mapHeader = 2131297672;
    public static final int mapContent = 2131297673;
    public static final int mapIcon = 2131297674;
    public static final int mapPhoto = 2131297675;
    public static final int mapView = 2131297676;
    public static final int mapTimeline = 2131297677;
    public static final int mapTitle = 2131297678;
    public static final int mapSubtitle = 2131297679;
    public static final int mapCaption = 2131297680;
    public static final int mapAction = 2131297681;
}
