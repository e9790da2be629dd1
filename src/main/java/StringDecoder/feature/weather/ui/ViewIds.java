package StringDecoder.feature.weather.ui;

/**
 * Layout resource IDs. dayItemLayout and hourItemLayout inflate the adapter rows, so the values
 * must match the packaged layouts.
 */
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
}
