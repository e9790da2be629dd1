/*
 * Declares 45 int constants holding distinct values between 2131230726 and 2131230803, listed in
 * no numeric order and with gaps between values. Each is a compile-time constant that Java copies
 * into the classes reading it, so an edit here reaches them only after they are recompiled.
 */
package calratra.Wu;

/**
 * Integer resource id constants.
 */
public final class ResourceIdsPrimary {

   /**
    * The numbering in the names follows declaration order, not value: primaryId01 holds
    * 2131230774, while the smallest value, 2131230726, belongs to primaryId26.
    */
   public static final int primaryId01=2131230774;

   public static final int primaryId02=2131230733;

   public static final int primaryId03=2131230787;

   public static final int primaryId04=2131230745;

   public static final int primaryId05=2131230730;

   public static final int primaryId06=2131230801;

   public static final int primaryId07=2131230790;

   public static final int primaryId08=2131230729;

   public static final int primaryId09=2131230753;

   public static final int primaryId10=2131230785;

   public static final int primaryId11=2131230728;

   public static final int primaryId12=2131230796;

   public static final int primaryId13=2131230777;

   public static final int primaryId14=2131230788;

   public static final int primaryId15=2131230793;

   public static final int primaryId16=2131230757;

   public static final int primaryId17=2131230736;

   public static final int primaryId18=2131230741;

   public static final int primaryId19=2131230742;

   public static final int primaryId20=2131230786;

   public static final int primaryId21=2131230756;

   public static final int primaryId22=2131230747;

   public static final int primaryId23=2131230797;

   public static final int primaryId24=2131230750;

   public static final int primaryId25=2131230799;

   /**
    * Smallest value in this class; the largest, 2131230803, is primaryId32.
    */
   public static final int primaryId26=2131230726;

   public static final int primaryId27=2131230775;

   public static final int primaryId28=2131230776;

   public static final int primaryId29=2131230752;

   public static final int primaryId30=2131230800;

   public static final int primaryId31=2131230784;

   public static final int primaryId32=2131230803;

   public static final int primaryId33=2131230802;

   public static final int primaryId34=2131230791;

   public static final int primaryId35=2131230734;

   public static final int primaryId36=2131230778;

   public static final int primaryId37=2131230798;

   public static final int primaryId38=2131230792;

   public static final int primaryId39=2131230735;

   public static final int primaryId40=2131230795;

   public static final int primaryId41=2131230743;

   public static final int primaryId42=2131230746;

   public static final int primaryId43=2131230755;

   /**
    * 2131230763 stands alone between 2131230757 and 2131230774; no other constant here uses a
    * value in that span.
    */
   public static final int primaryId44=2131230763;

   public static final int primaryId45=2131230789;
}
