/*
 * Runs the payment API: it fetches goods groups, creates and submits orders, pages order history
 * and requests ticket status, then turns the JSON replies into model objects. Each request method
 * reads the token and user id, signs a small key-sorted map with computeSignature, and passes
 * ApiRequest a URL from getBaseUrl, a filler that writes the request JSON, and a parser that reads
 * the reply. The filler and parser classes call back into INSTANCE through the static bridge
 * methods at the bottom. Status, order-page and signed-string replies are accepted only when
 * SignedParams.verifySignature passes. Goods groups are cached in the static cachedGroups, which
 * GroupListParser replaces after each fetch.
 */
package app.sdk.core.pay.api;

import app.sdk.core.pay.PayConfig;
import app.main.core.account.login.LoginManager;
import app.sdk.core.common.codec.ListHolder;
import app.core.common.net.api.ApiRequest;
import app.client.common.util.SignedParams;
import app.core.base.module.pay.PrefsAccessor;
import app.core.base.module.pay.DebugFlag;
import app.module.core.support.StringDecoder;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import common.app.env.AppEnv;
import runtime.app.context.AppContext;
import common.device.id.DeviceIds;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;
import trade.cleanup.matrices.paidguide.api.VipOrder;

public final class TableBuilder {

    /**
     * createOrder compares payType with this value to decide whether the no-contract auto-renew
     * path applies.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final TableBuilder INSTANCE;

    /**
     * The list is replaced as a whole, never merged, by setCachedGroups. If a fetch yields no
     * matching groups, the cache stays empty and the next getGroups call requests again.
     */
    public static List<VipGoodsGroup> cachedGroups;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new TableBuilder();
        cachedGroups = new ArrayList<>();
    }

    /**
     * When the cache holds at least one group, it is returned without a network call. Otherwise a
     * request carrying only the token is sent, and GroupListParser both parses the reply and
     * stores it as the new cache.
     */
    public final List<VipGoodsGroup> getGroups() {
        if (!cachedGroups.isEmpty()) {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return cachedGroups;
        } else {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // ApiRequest.execute's result is cast to a list; it is the cache that GroupListParser
            // has just set.
            return (List) ApiRequest.execute(Intrinsics.stringPlus(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})), TokenFiller.INSTANCE, GroupListParser.INSTANCE);
        }
    }

    /**
     * Submits an order. Only the current time, the token and the user id are signed; the order
     * details travel unsigned in the OrderParamsFiller body. The user id is also appended to the
     * URL. The result is null if the reply is not a JSONObject.
     */
    public final TaggedRecord submitOrder(VipOrder order, String goodsId, String extUserId, String timestamp, int nonce, String type) {
        long timestamp2 = System.currentTimeMillis();
        String tokenStr = PayConfig.INSTANCE.getToken();
        String biz = LoginManager.INSTANCE.getUserId();
        // A missing user id becomes an empty string, so neither the signed map nor the URL
        // contains the text "null".
        if (biz == null) {
            biz = "";
        }

        // toSortedMap orders the entries by key before they are signed.
        String signature = computeSignature(MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp2)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), tokenStr), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), biz))));
        String url = getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + biz;
        return ApiRequest.execute(url, new OrderParamsFiller(timestamp2, signature, tokenStr, order, goodsId, extUserId, timestamp, nonce, type), TicketResultParser.INSTANCE);
    }

    /**
     * Creates an order. It signs a map of token, user id, pay type, goods id and time, plus one
     * more entry when auto-renew is on. It builds a device body, picks one of three paths, and
     * sends all of it through MapParamsFiller. StringParser returns the reply string only if its
     * signature verifies. When autoRenew is true, contractId must be non-null, because its length
     * is read; when it is false, contractId is never touched.
     */
    public final String createOrder(String goodsId, String payType, boolean autoRenew, String contractId) {
        try {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + autoRenew + StringDecoder.decode(new byte[]{}, new byte[]{}) + contractId);
            }

            String tokenStr = PayConfig.INSTANCE.getToken();
            String biz = LoginManager.INSTANCE.getUserId();
            String empty = "";
            if (biz == null) {
                biz = "";
            }

            Pair<String, String>[] pairs = new Pair[5];
            pairs[0] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), tokenStr);
            pairs[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), biz);
            pairs[2] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
            pairs[3] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsId);
            pairs[4] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
            Map<String, String> params = MapsKt.mutableMapOf(pairs);
            if (autoRenew) {
                // A non-empty contractId is sent as the extra entry; otherwise the goodsId is used
                // in its place.
                if (contractId.length() > 0) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contractId);
                } else {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodsId);
                }
            }

            MapsKt.toSortedMap(params);
            JSONObject body = new JSONObject();
            String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String deviceId = DeviceIds.getDeviceId(AppContext.getContext());
            // Null device or install ids are replaced with empty strings, so both keys are always
            // present in the body.
            body.put(deviceIdKey, deviceId == null ? "" : deviceId);
            String installIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String installId = DeviceIds.getInstallId(AppContext.getContext());
            body.put(installIdKey, installId != null ? installId : empty);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PayConfig.INSTANCE.getAppVersion());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PayConfig.INSTANCE.getChannel());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PayConfig.INSTANCE.getPackageName());
            // The signature covers params as built above, including the auto-renew entry. The same
            // map is later written into the request, so the signed entries and the sent entries
            // match.
            String signature = computeSignature(params);
            String path;
            // Three cases. With payType equal to TAG, autoRenew true and contractId "", the first
            // path is used. With autoRenew true and contractId "c1", the second path is used,
            // whatever the payType. With autoRenew false, the third path is always used.
            if (Intrinsics.areEqual(payType, TAG) && autoRenew && contractId.length() == 0) {
                if (DebugFlag.isEnabled()) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                path = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (autoRenew) {
                path = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                path = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + path + " ");
            }

            // The filler writes the fixed fields, the device body, and every params entry into the
            // request JSON.
            return ApiRequest.execute(Intrinsics.stringPlus(getBaseUrl(), path), new MapParamsFiller(tokenStr, signature, biz, payType, goodsId, body, params), StringParser.INSTANCE);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Requests one page of orders. The signature covers the time, token, user id, index and page
     * size. The result is null when the reply is not a JSONObject or its signature does not
     * verify.
     */
    public final ListHolder<VipOrder> queryOrders(int index, int pageSize) {
        long timestamp = System.currentTimeMillis();
        String tokenStr = PayConfig.INSTANCE.getToken();
        String biz = LoginManager.INSTANCE.getUserId();
        if (biz == null) {
            biz = "";
        }

        String signature = computeSignature(MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), tokenStr), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), biz), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(index)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(pageSize)))));
        String url = Intrinsics.stringPlus(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ApiRequest.execute(url, new PageParamsFiller(timestamp, signature, tokenStr, biz, index, pageSize), OrderResultParser.INSTANCE);
    }

    /**
     * Returns null without any network call when the user is not logged in. Otherwise only the
     * token and time are signed and the user id is appended to the URL. parseStatusResult persists
     * the end time and count only when the reply verifies.
     */
    public final CodeTime requestTicket() {
        if (!LoginManager.INSTANCE.isLoggedIn()) {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            String tokenStr = PayConfig.INSTANCE.getToken();
            long timestamp = System.currentTimeMillis();
            String biz = LoginManager.INSTANCE.getUserId();
            if (biz == null) {
                biz = "";
            }

            if (DebugFlag.isEnabled()) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), biz));
            }

            // Key-sorting the two entries gives computeSignature a fixed key order.
            String signature = computeSignature(MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), tokenStr), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)))));
            String url = getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + biz;
            return ApiRequest.execute(url, new SignedParamsFiller(timestamp, signature, tokenStr), StatusResultParser.INSTANCE);
        }
    }

    /**
     * Returns true only when the debug flag is on, the setting is non-empty, and it equals the
     * first decoded value. In every other case it returns false, so with the flag off the
     * production base is always chosen.
     */
    public final boolean isTestEnvironment() {
        if (DebugFlag.isEnabled()) {
            String configValue = AppEnv.getSettings().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(configValue)) {
                if (Intrinsics.areEqual(configValue, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (Intrinsics.areEqual(configValue, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // this value falls through to the production setting
                }
            }
        }
        return false;
    }

    /**
     * Computed on each request. The test base is a fixed string; otherwise the base is a decoded
     * prefix plus PayConfig's host plus a trailing "/", so host changes apply to the next request.
     */
    public final String getBaseUrl() {
        String base;
        if (isTestEnvironment()) {
            base = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            base = StringDecoder.decode(new byte[]{}, new byte[]{}) + PayConfig.INSTANCE.getHost() + "/";
        }
        if (DebugFlag.isEnabled()) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), base));
        }

        return base;
    }

    /**
     * The label returned here both filters goods groups in parseGroupList and is sent as a request
     * field by the page and signed fillers.
     */
    public final String getTag() {
        return PayConfig.INSTANCE.getOkLabel();
    }

    /**
     * Returns null when SignedParams.sign throws an Exception. With org.json, putting a null value
     * removes the key, so a request built from a null signature carries no signature field.
     */
    public final String computeSignature(Map<String, String> params) {
        String signature = null;
        try {
            signature = SignedParams.sign(params, PayConfig.INSTANCE.getSignKey());
        } catch (Exception e) {
            // signing failed: no signature is returned
        }
        return signature;
    }

    /**
     * Missing scalar fields default to "" or 0 through opt* calls. The nested extra object must be
     * present, because parseGoodsExtra calls methods on its argument without a null check.
     */
    public final VipGoods parseGoods(JSONObject json) {
        List<String> tags = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        List<String> promotion = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        GoodsExtra extra = parseGoodsExtra(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        VipGoods goodInfo = new VipGoods(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})), tags, promotion, extra,
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return goodInfo;
    }

    /**
     * A null array gives an empty immutable list. Entries that are not objects are skipped, so
     * [goods, 5, goods] yields two VipGoods.
     */
    public final List<VipGoods> parseGoodsList(JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        } else {
            ArrayList<VipGoods> list = new ArrayList<>();
            int i = 0;

            for (int length = array.length(); i < length; ++i) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    VipGoods item = parseGoods(json);
                    list.add(item);
                }
            }

            return list;
        }
    }

    /**
     * Only a JSONArray produces groups; a JSONObject, null or any other value gives an empty list.
     * A record is kept only when its tag field equals getTag(). For example, records tagged A, B
     * and A with getTag() returning A give two groups, in array order.
     */
    public final List<VipGoodsGroup> parseGroupList(Object data) {
        ArrayList<VipGoodsGroup> list = new ArrayList<>();
        if (DebugFlag.isEnabled()) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), data));
        }

        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            int i = 0;

            for (int length = array.length(); i < length; ++i) {
                JSONObject record = array.optJSONObject(i);
                if (record != null) {
                    String tag = array.optJSONObject(i).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getTag().equals(tag)) {
                        VipGoodsGroup group = parseGroup(record);
                        list.add(group);
                    }
                }
            }
        }

        // Each kept group's equity name is logged only when the debug flag is on.
        if (DebugFlag.isEnabled()) {
            for (VipGoodsGroup g : list) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), g.getEquityName()));
            }
        }

        return list;
    }

    /**
     * Absent keys default to "" for strings and 0 for numbers, so a partial record still produces
     * a VipOrder.
     */
    public final VipOrder parseVipOrder(JSONObject json) {
        VipOrder vipOrder = new VipOrder(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return vipOrder;
    }

    /**
     * A missing goods array yields an empty goods list rather than failing.
     */
    public final VipGoodsGroup parseGroup(JSONObject json) {
        String equityName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String equityDesc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<VipGoods> list = parseGoodsList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return new VipGoodsGroup(equityName, equityDesc, list);
    }

    /**
     * Verifies a signature over the timestamp, hasBind and endTime, key-sorted, using PayConfig's
     * subtitle text as the key and the reply's sign field as the signature. Only on success does
     * it write the end time and count to PrefsAccessor and return a CodeTime; otherwise it returns
     * null and leaves the stored values unchanged.
     */
    public final CodeTime parseStatusResult(Object data) {
        boolean isJson = data instanceof JSONObject;
        CodeTime record = null;
        if (isJson) {
            JSONObject it = (JSONObject) data;
            long timestamp = it.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int hasBind = it.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = it.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (SignedParams.verifySignature(MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(hasBind)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(endTime)))), PayConfig.INSTANCE.getSubtitleText(), sign)) {
                PrefsAccessor.INSTANCE.setEndTime(endTime);
                PrefsAccessor.INSTANCE.setCount(hasBind);
                record = new CodeTime(hasBind, endTime);
            }
        }

        return record;
    }

    /**
     * Unlike the other response parsers, no signature is checked here; the sign field is only
     * copied into the record. A reply that is not a JSONObject gives null.
     */
    public final TaggedRecord parseTaggedRecord(Object data) {
        if (data instanceof JSONObject) {
            JSONObject it = (JSONObject) data;
            String sign = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean success = it.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timestamp = it.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String message = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new TaggedRecord(sign, success, timestamp, message);
        } else {
            return null;
        }
    }

    /**
     * Fields are read in one order but passed to GoodsExtra in another: countDown is the fifth
     * argument, ahead of contact and phone. Any edit must keep the constructor positions, not the
     * read order.
     */
    public final GoodsExtra parseGoodsExtra(JSONObject json) {
        String instructions = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String license = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String address = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String services2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String contact = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String phone = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String area = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String countDown = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String status = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The decoded fallback is used only when the key is absent.
        String payNumber = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String level = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String areaId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String settingModuleTipsContent = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String settingModuleDownTips = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String shopGps = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String spread = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new GoodsExtra(instructions, license, address, services2, countDown, contact, phone, area, status, payNumber, level, areaId, settingModuleTipsContent, settingModuleDownTips, shopGps, spread);
    }

    /**
     * A null array gives an empty mutable list, unlike the immutable empty lists returned by
     * parseGoodsList and parseOrderList.
     */
    public final List<String> parseStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            int i = 0;

            for (int length = array.length(); i < length; ++i) {
                String value = array.optString(i);
                if (value != null) {
                    list.add(value);
                }
            }
        }

        return list;
    }

    /**
     * Verification signs the timestamp together with the value read into sign, and checks the
     * result against the value read into nonce. When it passes, the sign value is returned;
     * otherwise null.
     */
    public final String parseSignedString(Object data) {
        boolean isJson = data instanceof JSONObject;
        String result = null;
        if (isJson) {
            JSONObject it = (JSONObject) data;
            long timestamp = it.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String nonce = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (SignedParams.verifySignature(MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), sign.toString()))), PayConfig.INSTANCE.getSubtitleText(), nonce)) {
                result = sign;
            }
        }

        return result;
    }

    /**
     * Static bridges such as this let the Function1 adapter classes reach the singleton's parsers.
     */
    public static final ListHolder parseOrderResultFor(TableBuilder builder, Object obj) {
        return builder.parseOrderResult(obj);
    }

    /**
     * Verifies a signature over the timestamp and hasMore. On success it returns a holder whose
     * dirty flag equals hasMore and whose items come from the order array. It returns null when
     * verification fails or the reply is not a JSONObject.
     */
    public final ListHolder<VipOrder> parseOrderResult(Object data) {
        boolean isJson = data instanceof JSONObject;
        ListHolder<VipOrder> holder = null;
        if (isJson) {
            JSONObject it = (JSONObject) data;
            long timestamp = it.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasMore = it.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = it.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (SignedParams.verifySignature(MapsKt.toSortedMap(MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp)), TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(hasMore)))), PayConfig.INSTANCE.getSubtitleText(), sign)) {
                holder = new ListHolder<>();
                holder.setDirty(hasMore);
                holder.setItems(INSTANCE.parseOrderList(it.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            }
        }

        return holder;
    }

    /**
     * A null array gives an empty immutable list; entries that are not objects are skipped.
     */
    public final List<VipOrder> parseOrderList(JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        } else {
            ArrayList<VipOrder> list = new ArrayList<>();
            int i = 0;

            for (int length = array.length(); i < length; ++i) {
                JSONObject record = array.optJSONObject(i);
                if (record != null) {
                    VipOrder order = parseVipOrder(record);
                    list.add(order);
                }
            }

            return list;
        }
    }

    public static final String parseSignedStringFor(TableBuilder builder, Object obj) {
        return builder.parseSignedString(obj);
    }

    public static final List parseGroupListFor(TableBuilder builder, Object obj) {
        return builder.parseGroupList(obj);
    }

    public static final List getCachedGroups() {
        return cachedGroups;
    }

    /**
     * Replaces the cache reference outright; the raw List type accepts any list GroupListParser
     * produces.
     */
    public static final void setCachedGroups(List groups) {
        cachedGroups = groups;
    }

    public static final String getTagFor(TableBuilder builder) {
        return builder.getTag();
    }

    public static final TaggedRecord parseTaggedRecordFor(TableBuilder builder, Object obj) {
        return builder.parseTaggedRecord(obj);
    }

    public static final CodeTime parseStatusFor(TableBuilder builder, Object obj) {
        return builder.parseStatusResult(obj);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is rethrown unchanged; the RuntimeException
        // return type only serves the "throw sneakyThrow(e)" form.
        throw (T) thrown;
    }
}
