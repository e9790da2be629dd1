package app.main.common.module;

/**
 * Resource ids of the icons that ResultResolver hands out; each number is pinned to its resource name in
 * src/main/res/values/public.xml (the original numbers are lost, so these follow the last drawable id).
 */
public final class ResultCodes {
    public static final int code01 = 2131232079;
    public static final int code02 = 2131232080;
    public static final int code03 = 2131232081;
    public static final int code04 = 2131232082;
    public static final int code05 = 2131232083;
    public static final int code06 = 2131232084;
    public static final int code07 = 2131232085;
    public static final int code08 = 2131232086;
    public static final int code09 = 2131232087;
    public static final int code10 = 2131232088;
    public static final int code11 = 2131232089;
    public static final int code12 = 2131232090;
    public static final int code13 = 2131232091;
    public static final int code14 = 2131232092;
    public static final int code15 = 2131232093;
    public static final int code16 = 2131232094;
    public static final int code17 = 2131232095;
    public static final int code18 = 2131232096;
    public static final int code19 = 2131232097;
    public static final int code20 = 2131232098;
    public static final int codeNotFound = 2131232099;
    public static final int codeMismatchA = 2131232100;
    public static final int codeMismatchB = 2131232101;
    public static final int codeOptionA = 2131232102;
    public static final int codeOptionB = 2131232103;
    public static final int codeOptionC = 2131232104;
    public static final int codeOptionD = 2131232105;
    public static final int codeOptionE = 2131232106;
    public static final int codeOptionF = 2131232107;
    public static final int codeOptionG = 2131232108;
    public static final int codeOptionH = 2131232109;
}
