package app.analytics.core.events;

import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

public final class EventLog {
  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  // Default-argument bridge: when bit 1 of the mask is set, the tag falls back to null.
  public static void logMessageWithDefaults(String message, String tag, int mask, Object unused) {
    logMessage(message, (mask & 2) != 0 ? null : tag);
  }

  public static final void logMessage(String message, String tag) {
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  // Default-argument bridge: when bit 1 of the mask is set, the tag falls back to null.
  public static void logDebugWithDefaults(String message, String tag, int mask, Object unused) {
    logDebug(message, (mask & 2) != 0 ? null : tag);
  }

  public static final void logDebug(String message, String tag) {
    Intrinsics.checkNotNullParameter(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
