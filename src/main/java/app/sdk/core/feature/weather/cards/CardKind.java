package app.sdk.core.feature.weather.cards;

/**
 * The kinds of clip a weather broadcast is built from, in the order they are spoken; each names the provider
 * WeatherBuilder asks for it, and its value is the tag the clips of that kind carry.
 */
public enum CardKind {
    MAIN, WIND, SUN_PHASE, AQI, TEMPERATURE_RANGE, DAY_TEXT, ELEMENT, EXTRA, WEATHER_ITEM, CONSTANT_TEXT, FIXED_TEXT,
    CITY_CODE;

    // the alert clip is the main one
    public static final CardKind ALERT = MAIN;
    // the city's own clip; the fixed text stands in for it when it can't be had
    public static final CardKind PRIMARY = CITY_CODE;
    public static final CardKind FALLBACK = FIXED_TEXT;
    // spoken only while clips are being fetched
    public static final CardKind NOTICE = CONSTANT_TEXT;

    public final String value = name().toLowerCase(java.util.Locale.ROOT);

    public static final class Wind {
        public static final String KIND = WIND.value;
    }

    public static final class SunPhase {
        public static final String TYPE = SUN_PHASE.value;
    }

    public static final class Aqi {
        public static final String TYPE = AQI.value;
    }

    public static final class TemperatureRange {
        public static final String KIND = TEMPERATURE_RANGE.value;
    }

    public static final class DayPeriod {
        public static final String KIND = DAY_TEXT.value;
    }

    public static final class DisabledText {
        public static final String KIND = ELEMENT.value;
    }

    public static final class Type {
        public static final String WEATHER = WEATHER_ITEM.value;
    }

    public static final class ConstantText {
        public static final String KIND = CONSTANT_TEXT.value;
    }

    public static final class FixedText {
        public static final String KIND = FIXED_TEXT.value;
    }

    public static final class CityCode {
        public static final String KIND = CITY_CODE.value;
    }
}
