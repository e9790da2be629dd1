package app.main.module.settings;

public final class IntegerIds {
    public static final int numberOne = 2131689741;
    public static final int numberThree = 2131689743;

    public static final int numberFour = 2131689744;
    public static final int numberFive = 2131689745;

    public static final int copiedToast = 2131689763;
    public static final int numberSix = 2131689746;
    public static final int numberTwo = 2131689742;
}
