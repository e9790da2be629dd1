/*
 * Gives ApiUrls.lazyConfig its one-time initializer: invoke constructs a new UserSession, which
 * ApiUrls.getConfig then casts to ConfigProvider.
 */
package app.client.core.network;

import app.client.core.session.UserSession;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Factory used to create a UserSession instance.
 */
public final class ApiUrlsFactory extends Lambda<UserSession> implements Function0<UserSession> {
    
    public static final ApiUrlsFactory INSTANCE = new ApiUrlsFactory();
    
    public ApiUrlsFactory() {
        super(0);
    }
    
    @Override
    public UserSession invoke() {
        return new UserSession();
    }
}
