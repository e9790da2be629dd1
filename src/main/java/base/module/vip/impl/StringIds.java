/*
 * Holds this module's string resource IDs as static final int constants, inlined by Java wherever
 * they are read.
 */
package base.module.vip.impl;

/**
 * String Resource IDs
 */
public final class StringIds {

    public static final int textTitle = 2131689728;
    public static final int textSubtitle = 2131689726;
    public static final int textOk = 2131689722;
    public static final int textMessage = 2131689720;

}
