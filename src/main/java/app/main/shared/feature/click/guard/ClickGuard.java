package app.main.shared.feature.click.guard;

// Blocks a second click that follows the last one within a second.
public final class ClickGuard {
    public static long lastClickTime;

    private ClickGuard() {
    }

    public static synchronized boolean isBlocked() {
        long now = System.currentTimeMillis();
        boolean blocked = now - lastClickTime <= 1000L;
        lastClickTime = now;
        return blocked;
    }
}
