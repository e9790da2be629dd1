/*
 * Writes the fields for a create-order request into the request JSON. The values are captured in
 * the constructor, and nothing is written until ApiRequest invokes the filler with its JSONObject.
 * The filler first writes a fixed set of keys, then the current time, the device body, and finally
 * every entry of the parameter map.
 */
package app.sdk.core.pay.api;

import app.module.core.support.StringDecoder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class MapParamsFiller extends Lambda implements Function1 {
    public final String deviceId$inlined;
    public final String tg$inlined;
    public final String $sign;
    public final String $appId;
    public final String $userId;
    public final JSONObject $body;
    public final Map<String, String> $params;

    /**
     * TableBuilder.createOrder builds this filler and supplies all seven values by position.
     */
    public MapParamsFiller(String str, String str2, String str3, String str4, String str5, JSONObject jSONObject, Map<String, String> map) {
        super(1);
        this.deviceId$inlined = str;
        this.tg$inlined = str2;
        this.$sign = str3;
        this.$appId = str4;
        this.$userId = str5;
        this.$body = jSONObject;
        this.$params = map;
    }

    public final void fill(JSONObject it) {
        try {
            // Each key string is produced at fill time by StringDecoder rather than held in a
            // field.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceId$inlined);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tg$inlined);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$sign);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$appId);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$userId);
            // The timestamp is taken when fill runs, not when the filler is built, so it can
            // differ from the time placed in the signed parameter map.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$body);
            // The map entries are written after the fixed keys, so an entry whose key equals one
            // of the fixed keys replaces that value, because JSONObject.put overwrites.
            for (Map.Entry<String, String> entry : this.$params.entrySet()) {
                it.put(entry.getKey(), entry.getValue());
            }
        } catch (Throwable e) {
            // JSONObject.put declares the checked JSONException, so it is rethrown unchecked to
            // keep the Function1 signature.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The Kotlin caller gets Unit because the work happens by mutating the passed JSONObject.
        // The argument must be a JSONObject, or the cast throws ClassCastException.
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
