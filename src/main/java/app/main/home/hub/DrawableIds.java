package app.main.home.hub;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class DrawableIds {
    public static final int comfort = 2131232034;
    public static final int guide = 2131232035;
    public static final int help = 2131232036;
    public static final int outdoor = 2131232037;
    public static final int center = 2131232038;
    public static final int forecast = 2131232039;
    public static final int map = 2131232040;
    public static final int refresh = 2131232041;
    public static final int health = 2131232042;
    public static final int details = 2131232043;
    public static final int list = 2131232044;
    public static final int page = 2131232045;
}
