/*
 * Fills the request JSON for the ticket or status call made by TableBuilder.requestTicket. It
 * writes the signing time, the two captured strings and the PayConfig tag under decoded keys once
 * ApiRequest supplies the JSONObject.
 */
package app.sdk.core.pay.api;

import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SignedParamsFiller extends Lambda implements Function1 {
    public final long $timestamp;
    public final String $nonce;
    public final String $sign;

    /**
     * requestTicket passes the timestamp, the signature and the token in that order, so the field
     * named $nonce holds the signature and $sign holds the token.
     */
    public SignedParamsFiller(long j, String str, String str2) {
        super(1);
        this.$timestamp = j;
        this.$nonce = str;
        this.$sign = str2;
    }

    public final void fill(JSONObject it) {
        try {
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$timestamp);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$nonce);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$sign);
            // The tag is read on every fill rather than captured, so it tracks the current
            // PayConfig label.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TableBuilder.getTagFor(TableBuilder.INSTANCE));
        } catch (Throwable e) {
            // Checked JSON exceptions are rethrown unchecked to satisfy Function1.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Non-JSONObject arguments fail the cast.
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
