/*
 * Declares four int constants; three lie within 2131755585 to 2131755598, while quaternaryId04 is
 * far below them.
 */
package calratra.Wu;

/**
 * Integer resource id constants.
 */
public final class ResourceIdsQuaternary {

   public static final int quaternaryId01=2131755598;

   public static final int quaternaryId02=2131755597;

   public static final int quaternaryId03=2131755585;

   public static final int quaternaryId04=2131755016;
}
