package app.main.module.settings;

public final class LayoutIds {
    public static final int layoutOne = 2131492986;
    public static final int layoutThree = 2131492987;
    public static final int layoutFive = 2131492991;
    public static final int layoutFour = 2131492990;
    public static final int layoutTwo = 2131492988;
    public static final int constraintDetailLayout = 2131493525;
    public static final int iconItemLayout = 2131493526;
    public static final int listContainerLayout = 2131493527;
    public static final int pageItemLayout = 2131493528;
    public static final int settingsRowLayout = 2131493529;
}
