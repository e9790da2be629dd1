/*
 * Implements KeyVerifier. matches first logs a warning with the source appended, then walks the
 * source's keys in order. It returns true at the first key equal to one of seven decoded candidate
 * strings.
 */
package sdk.keycheck;

import android.util.Log;

import java.io.InputStream;

import app.module.core.support.StringDecoder;

public class KeyVerifierImpl implements KeyVerifier {
  @Override
  public boolean verify(InputStream stream, String value) {
    return true;
  }
  
  @Override
  public boolean matches(KeySource keySource) {
    // The log tag and the message prefix are both decoded at call time, and the message ends with
    // the source's toString.
    Log.w(StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {}) + keySource);
    // true as soon as one key equals one of the known values
    for (String key : keySource.keys()) {
      // Each candidate is decoded again on every comparison. A null key in the list throws
      // NullPointerException.
      if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
        return true;
      }
      if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
        return true;
      }
      if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
        return true;
      }
      if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
        return true;
      }
      if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
        return true;
      }
      if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
        return true;
      }
      if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
        return true;
      }
    } 
    // Reached when the list is empty or no key matched any candidate.
    return false;
  }
}
