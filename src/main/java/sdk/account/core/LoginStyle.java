package sdk.account.core;

/** The look of the VIP sdk's login page (app.feature.sync.Config.getStyle); the app keeps the sdk's own. */
public final class LoginStyle {
}
