package app.sdk.core.net;

public class ApiException extends Exception {

	public int errorCode;
	public int getErrorCode() {
		return errorCode;
	}
	
	public ApiException(int errorcode, String message) {
		super(message);
		this.errorCode = errorcode;
	}
}
