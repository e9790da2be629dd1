/*
 * Declares twelve distinct int constants between 2131689473 and 2131689493, declared out of
 * numeric order.
 */
package calratra.Wu;

/**
 * Integer resource id constants.
 */
public final class ResourceIdsQuinary {

   public static final int quinaryId01=2131689483;

   /**
    * Largest value; 2131689490 to 2131689492 go unused here.
    */
   public static final int quinaryId02=2131689493;

   public static final int quinaryId03=2131689482;

   public static final int quinaryId04=2131689481;

   public static final int quinaryId05=2131689480;

   public static final int quinaryId06=2131689486;

   public static final int quinaryId07=2131689487;

   public static final int quinaryId08=2131689488;

   /**
    * Smallest value; no constant uses 2131689474 to 2131689479.
    */
   public static final int quinaryId09=2131689473;

   public static final int quinaryId10=2131689484;

   public static final int quinaryId11=2131689485;

   public static final int quinaryId12=2131689489;
}
