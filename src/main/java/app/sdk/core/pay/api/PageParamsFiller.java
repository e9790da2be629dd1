/*
 * Writes the fields of a paged order query into the request JSON when ApiRequest invokes it.
 * queryOrders captures the signing time, the signature and four further values; fill writes them
 * under decoded keys and appends the tag from PayConfig. Checked JSON errors are rethrown
 * unchecked.
 */
package app.sdk.core.pay.api;

import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class PageParamsFiller extends Lambda implements Function1 {
    public final long $timestamp;
    public final String $signature;
    public final String $appId;
    public final String $page;
    public final int $timestamp2;
    public final int $type;

    /**
     * queryOrders passes, in order, the timestamp, the signature, the token, the user id, the
     * index and the page size, so the field names do not describe every value they hold.
     */
    public PageParamsFiller(long j, String str, String str2, String str3, int i, int i2) {
        super(1);
        this.$timestamp = j;
        this.$signature = str;
        this.$appId = str2;
        this.$page = str3;
        this.$timestamp2 = i;
        this.$type = i2;
    }

    public final void fill(JSONObject it) {
        try {
            // This is the same time value that was signed, so it must not be re-read here.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$timestamp);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$signature);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$appId);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$page);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$timestamp2);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$type);
            // The tag is fetched through TableBuilder at fill time, so a change to PayConfig's
            // label affects requests built afterwards.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TableBuilder.getTagFor(TableBuilder.INSTANCE));
        } catch (Throwable e) {
            // A checked JSONException from put escapes undeclared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be the request JSONObject; Unit is returned because the effect is the
        // mutation.
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
