/*
 * Sends account requests (registration, password login, password reset, verify-code submission and
 * sending, session fetch, binding, profile fetch and session login) and hands each outcome to the
 * caller's RequestCallback. Every method builds one request from ApiFactory the same way: a URL
 * from RequestFactory, a timeout of 17, a body from RequestFactory, the caller's callback, a
 * parser, and then interceptors, before building and executing it. The only shared state is the
 * Context, which is passed to every factory, parser and interceptor. Methods differ mainly in the
 * body, in the parser and its int argument, and in whether SessionRefresher is added.
 */
package sdk.core.account.login.method.impl;

import android.content.Context;
import android.text.TextUtils;

import common.text.codec.core.NumberDecoder;
import sdk.core.account.login.LoginConfig;
import app.sdk.core.account.session.SessionHeaderInterceptor;
import app.sdk.core.account.session.HeaderSaver;
import app.sdk.core.account.session.ItemLoader;
import sdk.core.account.login.api.RequestFactory;
import app.sdk.core.account.session.SessionResponseParser;
import app.sdk.core.account.session.SessionRefresher;
import sdk.core.account.login.api.parser.HeaderParser;
import sdk.account.core.login.model.LoginResult;
import app.sdk.core.net.ApiFactory;
import lib.account.sdk.request.builder.RequestBuilder;
import lib.account.sdk.request.builder.RequestCallback;

public class AccountClient {
    /**
     * Context used to create every request and handed to each parser and interceptor; it is public
     * and set only by the constructor.
     */
    public Context context;

    public AccountClient(Context context) {
        this.context = context;
    }

    /**
     * The result or error reaches the caller only through callback, since the method returns
     * before the request completes.
     */
    public void registerAccount(String phone, String password, final RequestCallback<LoginResult> callback) {
        // An empty account is rejected before any request is sent
        if (TextUtils.isEmpty(phone)) {
            if (callback != null) {
                callback.onError(-4113, NumberDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null or empty password is replaced by a decoded default, so the body is built with a
        // non-empty value.
        if (TextUtils.isEmpty(password)) {
            password = NumberDecoder.decode(new byte[]{}, new byte[]{});
        }
        // This compares against the same decode call used for the default, so a password equal to
        // that value skips the SessionRefresher on the next steps.
        boolean pwdEncrypted = !NumberDecoder.decode(new byte[]{}, new byte[]{}).equals(password);
        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.accountUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.registerBody(context, phone, password));
        fetcher.withCallback(callback);
        // SessionResponseParser gets a fixed int per method: 3 here, 14 for password login, 11 for
        // fetchSession and 15 for bindAccount, while login, sendVerifyCode and submitVerifyCode
        // pass the caller's action or scenario.
        fetcher.withParser(new SessionResponseParser(context, 3));
        fetcher.addInterceptor(new SessionHeaderInterceptor(context));
        // SessionRefresher is added after SessionHeaderInterceptor, so it is the later of the two
        // in the builder's interceptor list.
        if (pwdEncrypted) {
            fetcher.addInterceptor(new SessionRefresher(context));
        }
        fetcher.build().execute();
    }

    /**
     * Follows registerAccount step for step, with the same -4113 rejection of an empty phone and
     * the same password default, but uses the password-login body and parser code 14.
     */
    public void loginWithPassword(String phone, String password, final RequestCallback<LoginResult> callback) {
        if (TextUtils.isEmpty(phone)) {
            if (callback != null) {
                callback.onError(-4113, NumberDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(password)) {
            password = NumberDecoder.decode(new byte[]{}, new byte[]{});
        }
        boolean pwdEncrypted = !NumberDecoder.decode(new byte[]{}, new byte[]{}).equals(password);
        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.accountUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.passwordLoginBody(context, phone, password));
        fetcher.withCallback(callback);
        fetcher.withParser(new SessionResponseParser(context, 14));
        fetcher.addInterceptor(new SessionHeaderInterceptor(context));
        if (pwdEncrypted) {
            fetcher.addInterceptor(new SessionRefresher(context));
        }
        fetcher.build().execute();
    }

    /**
     * Unlike the login methods, there is no empty-phone check and no SessionHeaderInterceptor, and
     * the response is read by HeaderParser.
     */
    public void resetPassword(String phone, int scenario, String otp, String newPassword, final RequestCallback<LoginResult> callback) {
        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.accountUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.resetPasswordBody(context, scenario, phone, otp, newPassword));
        fetcher.withCallback(callback);
        fetcher.withParser(new HeaderParser(context));
        // The refresher is added only when otp differs from the decoded value; an otp equal to it
        // sends the request without one.
        if (!NumberDecoder.decode(new byte[]{}, new byte[]{}).equals(otp)) {
            fetcher.addInterceptor(new SessionRefresher(context));
        }
        fetcher.build().execute();
    }

    public void submitVerifyCode(String phone, int scenario, String otp, String newPassword, final RequestCallback<LoginResult> callback) {
        // The flag is read from LoginConfig on each call and used twice: it goes into the body and
        // chooses the parser, SessionResponseParser with scenario when true and HeaderParser when
        // false.
        boolean resetPwd = LoginConfig.getValueMapper().isResetPassword();
        RequestBuilder sessionFetcher = ApiFactory.with(context).newRequest();
        sessionFetcher.withUrl(RequestFactory.accountUrl(context));
        sessionFetcher.withTimeout(17);
        sessionFetcher.withRequest(RequestFactory.verifyCodeBody(context, scenario, phone, otp, newPassword, resetPwd));
        sessionFetcher.withCallback(callback);
        sessionFetcher.withParser(resetPwd ? new SessionResponseParser(context, scenario) : new HeaderParser(context));

        if (!NumberDecoder.decode(new byte[]{}, new byte[]{}).equals(otp)) {
            sessionFetcher.addInterceptor(new SessionRefresher(context));
        }
        sessionFetcher.build().execute();
    }

    /**
     * No check is made on sessionId; whether SessionRefresher is added depends only on whether it
     * equals the decoded value.
     */
    public void fetchSession(String sessionId, final RequestCallback<LoginResult> callback) {
        System.currentTimeMillis();
        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.accountUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.sessionBody(context, sessionId));
        fetcher.withCallback(callback);
        fetcher.withParser(new SessionResponseParser(context, 11));
        if (!NumberDecoder.decode(new byte[]{}, new byte[]{}).equals(sessionId)) {
            fetcher.addInterceptor(new SessionRefresher(context));
        }
        fetcher.build().execute();
    }

    public void bindAccount(String phone, String password, final RequestCallback<LoginResult> callback) {
        if (TextUtils.isEmpty(phone)) {
            if (callback != null) {
                callback.onError(-4113, NumberDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(password)) {
            password = NumberDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Same test as in registerAccount under another name: true means the password differs from
        // the decoded default, which adds SessionRefresher.
        boolean hasPwd = !NumberDecoder.decode(new byte[]{}, new byte[]{}).equals(password);

        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.accountUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.bindBody(context, phone, password));
        fetcher.withCallback(callback);
        fetcher.withParser(new SessionResponseParser(context, 15));
        fetcher.addInterceptor(new SessionHeaderInterceptor(context));
        if (hasPwd) {
            fetcher.addInterceptor(new SessionRefresher(context));
        }
        fetcher.build().execute();
    }

    /**
     * Profile requests go to profileUrl instead of accountUrl, are parsed by ItemLoader and carry
     * HeaderSaver after SessionHeaderInterceptor; there are no arguments to check.
     */
    public void fetchProfile(RequestCallback<LoginResult> callback) {
        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.profileUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.profileBody(context));
        fetcher.withCallback(callback);
        fetcher.withParser(new ItemLoader(context));
        fetcher.addInterceptor(new SessionHeaderInterceptor(context));
        fetcher.addInterceptor(new HeaderSaver(context));
        fetcher.build().execute();
    }

    /**
     * The action goes into both the body and the parser code, and both interceptors are added
     * unconditionally; AccountLoginMethod calls this with 9 and PhoneLoginMethod with 12.
     */
    public void login(String sessionId, int action, final RequestCallback<LoginResult> callback) {
        if (TextUtils.isEmpty(sessionId)) {
            if (callback != null) {
                callback.onError(-4113, NumberDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.accountUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.loginBody(context, sessionId, action));
        fetcher.withCallback(callback);
        fetcher.withParser(new SessionResponseParser(context, action));
        fetcher.addInterceptor(new SessionHeaderInterceptor(context));
        fetcher.addInterceptor(new SessionRefresher(context));
        fetcher.build().execute();
    }

    /**
     * useVoice is passed only into the body; scenario sets both the body and the parser code, and
     * SessionRefresher is added when otp differs from the decoded value.
     */
    public void sendVerifyCode(String phone, boolean useVoice, int scenario, String otp, final RequestCallback<LoginResult> callback) {
        RequestBuilder fetcher = ApiFactory.with(context).newRequest();
        fetcher.withUrl(RequestFactory.accountUrl(context));
        fetcher.withTimeout(17);
        fetcher.withRequest(RequestFactory.createOptionalFlagRequest(context, scenario, phone, useVoice, otp));
        fetcher.withCallback(callback);
        fetcher.withParser(new SessionResponseParser(context, scenario));
        fetcher.addInterceptor(new SessionHeaderInterceptor(context));
        if (!NumberDecoder.decode(new byte[]{}, new byte[]{}).equals(otp)) {
            fetcher.addInterceptor(new SessionRefresher(context));
        }
        fetcher.build().execute();
    }
}
