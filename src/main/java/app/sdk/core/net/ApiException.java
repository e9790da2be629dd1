/*
 * Checked exception that carries an integer API error code; getErrorCode and getCode return the
 * same field.
 */
package app.sdk.core.net;

public class ApiException extends Exception {

	public int errorCode;
	public int getErrorCode() {
		return errorCode;
	}
	
	public int getCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return getMessage();
	}

	public ApiException(int errorcode, String message) {
		super(message);
		this.errorCode = errorcode;
	}
}
