/*
 * Supplies the list of key strings that KeyVerifier.matches checks.
 */
package sdk.keycheck;

import java.util.List;

public interface KeySource {
  List<String> keys();
}
