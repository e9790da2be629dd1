/*
 * Declares a check of a stream against a key, and a check of a key source.
 */
package sdk.keycheck;

import java.io.InputStream;

public interface KeyVerifier {
  boolean verify(InputStream stream, String key) throws java.io.IOException;
  
  boolean matches(KeySource keySource);
}
