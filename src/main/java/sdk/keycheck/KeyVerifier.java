package sdk.keycheck;

import java.io.InputStream;

public interface KeyVerifier {
  boolean verify(InputStream stream, String key);
  
  boolean matches(KeySource keySource);
}
