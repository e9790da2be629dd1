package sdk.account.core.flow;

/** Handed to a login flow step; the step's owner answers through it (the app's steps leave it unused). */
public interface ActionCallback {
}
