/*
 * Factory that returns a new KeyVerifierImpl on each call.
 */
package sdk.keycheck;

public class KeyVerifiers {
  public static KeyVerifier create() {
    return new KeyVerifierImpl();
  }
}
