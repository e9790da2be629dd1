package app.feature.main.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class StringIds {
    public static final int today = 2131690394;
    public static final int dayLabel = 2131690395;
    public static final int unknownCity = 2131690396;
    public static final int locationCityName = 2131690397;
    public static final int maxCitiesToast = 2131690398;
    public static final int progress_message = 2131690399;
    public static final int load_failed = 2131690400;
    public static final int feelsLikeFormat = 2131690401;
    public static final int temperatureFormat = 2131690402;
    public static final int temperatureRangeFormat = 2131690403;
    public static final int weatherAqiFormat = 2131690404;
    public static final int aqiFormat = 2131690405;
    public static final int stringResourceUpTo50 = 2131690406;
    public static final int stringResource42 = 2131690407;
    public static final int stringResourceUpTo150 = 2131690408;
    public static final int stringResourceUpTo200 = 2131690409;
    public static final int stringResource44 = 2131690410;
    public static final int stringResource18 = 2131690411;
    public static final int permissionHint = 2131690412;
    public static final int clickToGetCurrentPosition = 2131690413;
    public static final int alert_dialog_confirm = 2131690414;
    public static final int locationPermissionHint = 2131690415;
    public static final int gotoSettings = 2131690416;
    public static final int cancelLabel = 2131690417;
    public static final int cityAlreadyAdded = 2131690418;
    public static final int cityLimitReached = 2131690419;
    public static final int locationNeeded = 2131690420;
    public static final int noAudioTip = 2131690421;
    public static final int todayLabel = 2131690422;
    public static final int placeholderCityName = 2131690423;
    public static final int defaultCityName = 2131690424;
    public static final int yesterday = 2131690425;
    public static final int tomorrow = 2131690426;
    public static final int weekday1 = 2131690427;
    public static final int weekday2 = 2131690428;
    public static final int weekday3 = 2131690429;
    public static final int weekday4 = 2131690430;
    public static final int weekday5 = 2131690431;
    public static final int weekday6 = 2131690432;
    public static final int weekday7 = 2131690433;
    public static final int firstTabMessage = 2131690434;
    public static final int secondTabMessage = 2131690435;
    public static final int temperatureRange = 2131690436;
    public static final int airQualityLabel = 2131690437;
    public static final int weatherQueryPrompt = 2131690438;
    public static final int app_weather_feels_like = 2131690439;
}
