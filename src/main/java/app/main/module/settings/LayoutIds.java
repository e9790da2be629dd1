package app.main.module.settings;

public final class LayoutIds {
    public static final int layoutOne = 2131492986;
    public static final int layoutThree = 2131492987;
    public static final int layoutFive = 2131492991;
    public static final int layoutFour = 2131492990;
    public static final int layoutTwo = 2131492988;
}
