/*
 * Holds the layout ids the weather screens inflate, as static final ints that are inlined into
 * their readers at compile time. DayAdapter passes dayItemLayout for each group row and
 * hourItemLayout for each grid cell inside that row. Swapping these two would hand each adapter
 * the other's row layout.
 */
package StringDecoder.feature.weather.ui;

public final class ViewIds {
    public static final int weatherDetailLayout = 2131492977;
    public static final int bottomLayout = 2131492984;
    public static final int dayItemLayout = 2131492976;
    public static final int hourItemLayout = 2131492975;
    public static final int headerLayout = 2131492974;
    public static final int forecastLayout = 2131492980;
    public static final int footerLayout = 2131492981;
    public static final int sunLayout = 2131492982;
    public static final int titleLayout = 2131492973;
    public static final int hourlyLayout = 2131492978;
    public static final int cardLayout = 2131492979;
    public static final int trendLayout = 2131492983;
    public static final int summaryLayout = 2131492985;
    public static final int lifeIndex = 2131493503;
    public static final int forecast = 2131493504;
    public static final int frameCard = 2131493505;
    public static final int image_caption = 2131493506;
    public static final int item_card = 2131493507;
    public static final int item_list = 2131493508;
    public static final int labelRow = 2131493509;
    public static final int lifeIndexLayout = 2131493510;
    public static final int listScreen = 2131493511;
    public static final int mapPanel = 2131493512;
    public static final int LAYOUT_NOTICE_DIALOG = 2131493513;
}
