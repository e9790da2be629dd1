package api.weather.module.main.service.callback;

/**
 * Why a city's weather could not be loaded: a status code and its text.
 */
public class WeatherError {
    public final int code;
    public final String message;

    public WeatherError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
