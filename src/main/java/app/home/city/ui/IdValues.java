/*
 * Integer ID constants, each named with an ID_ prefix and a hexadecimal-style suffix.
 */
package app.home.city.ui;

/**
 * Declaration order does not follow value order, so look constants up by name.
 */
public final class IdValues {
    /**
     * Each constant is a compile-time constant that Java inlines into the classes using it, so
     * changing a value means recompiling those classes too.
     */
    public static final int ID_7F0800B1 = 2131230897;
    public static final int ID_7F08007E = 2131230846;
    public static final int ID_7F0800A7 = 2131230887;
    public static final int ID_7F08007D = 2131230845;
    public static final int ID_7F08007C = 2131230844;
    public static final int ID_7F0800AC = 2131230892;
    public static final int ID_7F0800B7 = 2131230903;
    public static final int ID_7F08007B = 2131230843;
    public static final int ID_7F0800B4 = 2131230900;
    public static final int ID_7F0800AF = 2131230895;
    public static final int ID_7F0800A3 = 2131230883;
    public static final int ID_7F0800A4 = 2131230884;
    public static final int ID_7F0800A5 = 2131230885;
    public static final int ID_7F0800AE = 2131230894;
    public static final int ID_7F0800A9 = 2131230889;
    public static final int ID_7F0800AA = 2131230890;
    public static final int ID_7F08007A = 2131230842;
    public static final int ID_7F0800B2 = 2131230898;
    public static final int ID_7F0800B3 = 2131230899;
    public static final int ID_7F0800AB = 2131230891;
    public static final int ID_7F0800B6 = 2131230902;
    public static final int ID_7F08007F = 2131230847;
    public static final int ID_7F0800B5 = 2131230901;
    public static final int ID_7F0800A2 = 2131230882;
    public static final int ID_7F0800A6 = 2131230886;
    public static final int ID_7F0800A8 = 2131230888;
    public static final int ID_7F0800AD = 2131230893;
    public static final int ID_7F0800B0 = 2131230896;
}
