package sdk.crash.core;

public final class StringIds {
    public static final int string138;
    public static final int string139;
    public static final int string13A;
    public static final int string13B;
    public static final int string13C;
    public static final int string13E;
    public static final int string13F;
    public static final int string140;
    public static final int string141;
    public static final int string142;
    public static final int string143;
    public static final int string144;
    public static final int string145;

    static {
        string13C = 2131689788;
        string144 = 2131689796;
        string13B = 2131689787;
        string13A = 2131689786;
        string139 = 2131689785;
        string140 = 2131689792;
        string141 = 2131689793;
        string142 = 2131689794;
        string138 = 2131689784;
        string13E = 2131689790;
        string13F = 2131689791;
        string143 = 2131689795;
        string145 = 2131689797;
    }
    public static final int dialogTitle = string138;
    public static final int reportSentMessage = string139;
    public static final int reportFailedMessage = string13A;
    public static final int restartButton = string13B;
    public static final int exitButton = string13C;
    public static final int reportPromptMessage = string13E;
    public static final int sendReportButton = string13F;
    public static final int detailsButton = string140;
    public static final int closeButton = string141;
    public static final int sendingMessage = string142;
    public static final int cancelButton = string143;
}
