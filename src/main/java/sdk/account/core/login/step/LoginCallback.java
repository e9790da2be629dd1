package sdk.account.core.login.step;

import sdk.account.core.login.model.LoginResult;

public interface LoginCallback {

	/**
	 * try to login.
	 */
	void onPreLogin(int type);

	/**
	 * Get login result.
	 * 
	 * @param loginResult LoginResult.
	 */
	void onLoginSuccess(LoginResult loginResult);

	default void onSuccess(LoginResult loginResult) {
		onLoginSuccess(loginResult);
	}

	/**
	 * when starting do something.
	 */
	void onPrePrepare(int type);

	/**
	 * the prepare has stop.
	 */
	void onPrepareFinish();

	/**
	 * when failed login.
	 * 
	 * @param resultCode errrorCode
	 * @param msg        simple msg
	 */
	void onLoginFailed(int resultCode, String msg);

}
