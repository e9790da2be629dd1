package StringDecoder.feature.weather.ui;

/**
 * Fixed drawable resource IDs. The values must stay in step with the packaged resources. A stale
 * value makes a lookup resolve a different drawable or throw a resource-not-found error.
 */
public final class DrawableIds {
    public static final int drawable_7f0802fe = 2131231486;
    public static final int drawable_7f0802dd = 2131231453;
    public static final int drawable_7f080307 = 2131231495;
    public static final int drawable_7f0802f3 = 2131231475;
    public static final int drawable_7f0802dc = 2131231452;
    public static final int drawable_7f080314 = 2131231508;
    public static final int drawable_7f08030a = 2131231498;
    public static final int drawable_7f0802d8 = 2131231448;
    public static final int drawable_7f0802f8 = 2131231480;
    public static final int drawable_7f080305 = 2131231493;
    public static final int drawable_7f0802d7 = 2131231447;
    public static final int drawable_7f08030f = 2131231503;
    public static final int drawable_7f080302 = 2131231490;
    public static final int drawable_7f080308 = 2131231496;
    public static final int drawable_7f08030d = 2131231501;
    public static final int drawable_7f0802fb = 2131231483;
    public static final int drawable_7f0802e1 = 2131231457;
    public static final int drawable_7f0802e4 = 2131231460;
    public static final int drawable_7f0802f1 = 2131231473;
    public static final int drawable_7f080306 = 2131231494;
    public static final int drawable_7f0802fa = 2131231482;
    public static final int drawable_7f0802f5 = 2131231477;
    public static final int drawable_7f080310 = 2131231504;
    public static final int drawable_7f0802f6 = 2131231478;
    public static final int drawable_7f080312 = 2131231506;
    public static final int drawable_7f08027d = 2131231357;
    public static final int drawable_7f080300 = 2131231488;
    public static final int drawable_7f080301 = 2131231489;
    public static final int drawable_7f080317 = 2131231511;
    public static final int drawable_7f0802f7 = 2131231479;
    public static final int drawable_7f080313 = 2131231507;
    public static final int drawable_7f080304 = 2131231492;
    public static final int drawable_7f080316 = 2131231510;
    public static final int drawable_7f080315 = 2131231509;
    public static final int drawable_7f08030b = 2131231499;
    public static final int drawable_7f0802df = 2131231455;
    public static final int drawable_7f080303 = 2131231491;
    public static final int drawable_7f080311 = 2131231505;
    public static final int drawable_7f08030c = 2131231500;
    public static final int drawable_7f0802e0 = 2131231456;
    public static final int drawable_7f08030e = 2131231502;
    public static final int drawable_7f0802f2 = 2131231474;
    public static final int drawable_7f0802f4 = 2131231476;
    public static final int drawable_7f0802f9 = 2131231481;
    public static final int drawable_7f0802fc = 2131231484;
    public static final int drawable_7f080309 = 2131231497;
}
