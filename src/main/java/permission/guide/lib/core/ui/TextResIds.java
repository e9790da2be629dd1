package permission.guide.lib.core.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class TextResIds {
    public static final int titleHighlighted = 2131690457;
    public static final int backgroundLabel = 2131690458;
    public static final int actionLabel = 2131690459;
    public static final int titleHintAndLabel = 2131690460;
    public static final int commonHint = 2131690461;
    public static final int titleEntry = 2131690462;
    public static final int titleEnableLabel = 2131690463;
    public static final int batteryLabel = 2131690464;
    public static final int batteryHint = 2131690465;
    public static final int calendarLabel = 2131690466;
    public static final int cameraLabel = 2131690467;
    public static final int contactsLabel = 2131690468;
    public static final int extraLabel = 2131690469;
    public static final int genericLabel = 2131690470;
    public static final int floatingWindowLabel = 2131690471;
    public static final int locationLabel = 2131690472;
    public static final int mediaLabel = 2131690473;
    public static final int networkLabel = 2131690474;
    public static final int notificationAccessLabel = 2131690475;
    public static final int overlayLabel = 2131690476;
    public static final int overlaySwitchLabel = 2131690477;
    public static final int recoveryLabel = 2131690478;
    public static final int settingsLabel = 2131690479;
    public static final int titleSwitch = 2131690480;
    public static final int smsLabel = 2131690481;
    public static final int statusLabel = 2131690482;
    public static final int titleUsage = 2131690483;
    public static final int wifiLabel = 2131690484;
}
