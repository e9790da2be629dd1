/*
 * Six chat role type string constants, each computed once by StringDecoder when the class loads
 * and then shared as public static finals.
 */
package trade.cleanup.matrices.base.bean.chat;

import app.module.core.support.StringDecoder;

/**
 * Final and with only static fields, it serves as a holder for these values.
 */
public final class ChatRoleTypeKt {

    public static final String CHAT_ROLE_TYPE_10001 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHAT_ROLE_TYPE_10002 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHAT_ROLE_TYPE_10003 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHAT_ROLE_TYPE_10004 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHAT_ROLE_TYPE_10005 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHAT_ROLE_TYPE_10006 = StringDecoder.decode(new byte[]{}, new byte[]{});


}
