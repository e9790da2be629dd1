package app.feature.main.weather;

public final class ResourceIds {
    public static final int alertRes = 2131100020;
    public static final int animRes = 2131100056;
    public static final int badgeRes = 2131099931;
    public static final int bannerRes = 2131099863;
    public static final int buttonRes = 2131100047;
    public static final int cityNameRes = 2131100687;
    public static final int cloudRes = 2131100026;
    public static final int colorRes = 2131099935;
    public static final int dateRes = 2131099864;
    public static final int drawableRes = 2131099937;
    public static final int editRes = 2131100703;
    public static final int emptyRes = 2131099685;
    public static final int forecastListRes = 2131100702;
    public static final int hintRes = 2131100030;
    public static final int humidityRes = 2131099940;
    public static final int iconRes = 2131100699;
    public static final int idRes = 2131100701;
    public static final int layoutRes = 2131100700;
    public static final int listItemRes = 2131100704;
    public static final int menuRes = 2131100131;
    public static final int pmRes = 2131100670;
    public static final int pressureRes = 2131100698;
    public static final int rainChanceRes = 2131100032;
    public static final int refreshRes = 2131100039;
    public static final int settingsRes = 2131099894;
    public static final int styleRes = 2131100036;
    public static final int sunRes = 2131099936;
    public static final int tempRes = 2131099872;
    public static final int temperatureRes = 2131100710;
    public static final int toolbarRes = 2131099942;
    public static final int uvRes = 2131099938;
    public static final int visibilityRes = 2131100713;
    public static final int weatherIconRes = 2131100078;
    public static final int weekRes = 2131100711;
    public static final int windSpeedRes = 2131099891;
}
