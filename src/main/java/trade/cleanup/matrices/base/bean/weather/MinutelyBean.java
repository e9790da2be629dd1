package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Minute-by-minute part of a weather result; nothing reads its members.
 */
public class MinutelyBean implements Serializable {
}
