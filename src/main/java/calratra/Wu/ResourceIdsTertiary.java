/*
 * Declares eight distinct int constants covering 2131099653 to 2131099672, declared out of numeric
 * order.
 */
package calratra.Wu;

/**
 * Integer resource id constants.
 */
public final class ResourceIdsTertiary {

   public static final int tertiaryId01=2131099669;

   public static final int tertiaryId02=2131099668;

   public static final int tertiaryId03=2131099667;

   /**
    * 2131099654 is followed by a gap up to 2131099667; no constant here uses the values between.
    */
   public static final int tertiaryId04=2131099654;

   public static final int tertiaryId05=2131099672;

   public static final int tertiaryId06=2131099653;

   public static final int tertiaryId07=2131099670;

   public static final int tertiaryId08=2131099671;
}
