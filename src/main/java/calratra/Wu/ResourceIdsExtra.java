package calratra.Wu;

/**
 * Integer resource id constants.
 */
public final class ResourceIdsExtra {

   /**
    * 2131034112 is 0x7F050000, entry zero under the prefix 0x7F05.
    */
   public static final int extraId01=2131034112;
}
