package app.feature.main.weather;

public final class ResourceConstants {

    public final static int STATE_TWO = 2;
    public final static int STATE_ONE = 1;
    public final static int STATE_ZERO = 0;
    public final static int MODE_ZERO = 0x0000;
    public final static int MODE_ONE = 0x0001;
    // index of the corner radius in LAYOUT_ATTRS (ordered by attr id; the mode is MODE_ONE)
    public final static int RADIUS_ONE = 2;
    public final static int[] LAYOUT_ATTRS = new int[]{
            2130968682,
            2130969247,
            2130969348,
    };
    public final static int[] LAYOUT_ATTRS_EXTRA = new int[]{
            2130968814,
            2130968815,
    };
}
