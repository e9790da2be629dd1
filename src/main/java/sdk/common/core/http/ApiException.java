package sdk.common.core.http;

/** A refused server request: the server's status code and the detail it sent. */
public class ApiException extends Exception {

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int errorCode() {
        return code;
    }

    public String errorMessage() {
        return getMessage();
    }

    public int getStatus() {
        return code;
    }

    public String getDetail() {
        return getMessage();
    }
}
