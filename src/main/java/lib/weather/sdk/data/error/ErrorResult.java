package lib.weather.sdk.data.error;

/**
 * A failed weather request: a status code (the HTTP status or one of the 10xx codes the loaders set) and its text.
 */
public class ErrorResult {
    public int code;
    public String message;

    public ErrorResult(int code, String message) {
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
