/*
 * Reads the Tinker id from the app manifest and removes a fixed prefix from it.
 */
package sdk.patch.core.id;

import app.module.core.support.StringDecoder;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import runtime.app.context.AppContext;

public class TinkerIdReader {

    public static String readTinkerId() {
        return parseTinkerId(ShareTinkerInternals.getManifestTinkerID(AppContext.getContext()));
    }

    // Strips a 10-character prefix from the id when it is present.
    public static String parseTinkerId(String tinkerId) {
        String str = "";
        // A missing manifest id gives an empty string, not null.
        if (tinkerId == null) {
            return str;
        }
        // An id that lacks the decoded prefix, or is 10 characters or shorter, is returned whole.
        return (!tinkerId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || tinkerId.length() <= 10)
                ? tinkerId : tinkerId.substring(10);
    }
}
