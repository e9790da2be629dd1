package app.mobile.client.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Ids {
    public static final int startGuide = 2131297881;
    public static final int endGuide = 2131297882;
    public static final int imageOne = 2131297513;
    public static final int imageTwo = 2131297883;
    public static final int imageThree = 2131297884;
    public static final int imageFour = 2131297885;
    public static final int imageFive = 2131297886;
    public static final int progress = 2131297887;
    public static final int actionBar = 2131297888;
    public static final int title = 2131297594;
    public static final int subtitleText = 2131297721;
    public static final int dateText = 2131297810;
    public static final int time = 2131297889;
    public static final int price = 2131297890;
    public static final int note = 2131297891;
    public static final int footerText = 2131297892;
    public static final int nameInput = 2131297893;
    public static final int nameLabel = 2131297894;
    public static final int emailInput = 2131297895;
    public static final int emailLabel = 2131297896;
    public static final int phoneInput = 2131297897;
    public static final int phoneLabel = 2131297898;
    public static final int guide = 2131297899;
    public static final int hintOne = 2131297900;
    public static final int hintTwo = 2131297901;
    public static final int hintThree = 2131297902;
    public static final int image = 2131297903;
    public static final int imagePager = 2131297904;
    public static final int layout = 2131297905;
    public static final int icon = 2131297603;
    public static final int emptyIcon = 2131297906;
    public static final int list = 2131297907;
    public static final int panel = 2131297908;
    public static final int footer = 2131297909;
    public static final int pager = 2131297722;
    public static final int tabs = 2131297910;
}
