/*
 * Exposes a shared singleton whose isEnabled result comes straight from a call on the Fornax
 * library.
 */
package StringDecoder.core.lib.sdk.util;

import org.corelab.fornax.Fornax;

public final class FornaxCheck {
	public static final FornaxCheck instance = new FornaxCheck();

	public final boolean isEnabled() {
		return Fornax.etttW.aiiete();
	}
}
