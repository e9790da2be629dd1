/*
 * Declares fifteen distinct int constants in two clusters, eleven between 2131165193 and
 * 2131165245 and four between 2131166719 and 2131166723, declared out of numeric order.
 */
package calratra.Wu;

/**
 * Integer resource id constants.
 */
public final class ResourceIdsSecondary {

   public static final int secondaryId01=2131165225;

   /**
    * First of the upper cluster; 2131166721 is the one value in that cluster's range that no
    * constant uses.
    */
   public static final int secondaryId02=2131166719;

   public static final int secondaryId03=2131165207;

   public static final int secondaryId04=2131165206;

   public static final int secondaryId05=2131165194;

   public static final int secondaryId06=2131165239;

   public static final int secondaryId07=2131165243;

   public static final int secondaryId08=2131165244;

   public static final int secondaryId09=2131166722;

   public static final int secondaryId10=2131166723;

   public static final int secondaryId11=2131165193;

   public static final int secondaryId12=2131165226;

   public static final int secondaryId13=2131165238;

   public static final int secondaryId14=2131165245;

   public static final int secondaryId15=2131166720;
}
