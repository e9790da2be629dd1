/*
 * Turns JSON payloads into the app's beans: goods extras, equity entries with their orders, VIP
 * orders and pages of them, plain items, barrage and comment lists, and session records. The entry
 * path is parseEntryList, which keeps only entries whose code is in CODE_FILTER, then parseEquity,
 * parseItems and parseOrder; parseOrder reads its string lists through parseStrings and its goods
 * object through parseGoodsExtra. Two paths first check a signature: verifySignedField and
 * parsePage. Each rebuilds a sorted key/value map and checks it with SignedParams against the
 * PayConfig secret. They return null when the check fails.
 */
package app.core.data.parser;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.GoodsExtra;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.sdk.core.pay.PayConfig;
import app.analytics.core.events.EventLog;
import app.equity.data.model.EquitySnapshot;
import app.StringDecoder.data.model.WhiteBasedEquity;
import app.equity.data.model.OrderSnapshot;
import app.sdk.core.pay.api.TaggedRecord;
import app.client.common.util.SignedParams;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.module.core.support.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LazyProfitJsonParser {

    /**
     * Tag passed to EventLog when verifySignedField logs its outcome.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared singleton, called directly by parseItemList and parsePage; the parser keeps no
     * per-instance fields, so any instance gives the same results.
     */
    public static final LazyProfitJsonParser INSTANCE = new LazyProfitJsonParser();
    /**
     * Shared across calls; parseEntryList reads its codes at the start of each call, so a change
     * to the filter applies from the next call on.
     */
    public static final CodeFilter CODE_FILTER = new CodeFilter();

    /**
     * 从 JSONObject 中提取并解析 GoodsExtra
     */
    public final GoodsExtra parseGoodsExtra(JSONObject goods) {
        // optString yields an empty string for a missing key instead of null, so every
        // one-argument read here passes a non-null string on.
        String pc = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String on = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sn = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tp = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rt = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String pt = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String st = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String qt = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tn = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The two-argument form falls back to the second decoded string when the key is absent.
        String og = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String la = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mt = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String st2 = goods.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Argument order is not read order: qt goes fifth, ahead of rt, pt and st, to match the
        // GoodsExtra constructor; keep this order if fields are added.
        return new GoodsExtra(pc, on, sn, tp, qt, rt, pt, st, tn, og, la, mt, st2);
    }

    /**
     * 从 JSONObject 中提取并验证签名后的字段
     * 当输入不是 JSONObject 或验签失败时返回 null
     */
    public final String verifySignedField(Object obj) {
        // Null or any non-object input returns null at once, without logging anything.
        if (!(obj instanceof JSONObject)) return null;
        JSONObject wrapper = (JSONObject) obj;
        // A missing timestamp reads as 0 and is still signed, as the string "0".
        long timestamp = wrapper.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sign = wrapper.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String data = wrapper.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only two values are signed, the timestamp as a decimal string and the data text;
        // toSortedMap orders them by key, so the checked content does not depend on insertion
        // order.
        kotlin.Pair[] signPairs = new kotlin.Pair[2];
        signPairs[0] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp));
        signPairs[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        // The secret comes from PayConfig; if the sign field is missing it is an empty string and
        // is checked as such.
        boolean ok = SignedParams.verifySignature(MapsKt.toSortedMap(MapsKt.mapOf(signPairs)), PayConfig.INSTANCE.getSubtitleText(), sign);
        // Logs the decoded prefix with the result appended as true or false.
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + ok, TAG);
        // A failed check returns null, just like a non-object input, so callers cannot tell the
        // two cases apart.
        return ok ? data : null;
    }

    /**
     * 只解析 code 在允许列表中的条目
     */
    public final List<EquitySnapshot> parseEntryList(Object obj) {
        // Read once, before the loop, so every element of this call is tested against the same
        // list.
        List<String> allowedCodes = CODE_FILTER.getCodes();

        ArrayList<EquitySnapshot> ret = new ArrayList<>();
        // The raw input is logged before the type check; a null input is logged as the text null.
        String data = StringDecoder.decode(new byte[]{}, new byte[]{}) + obj;
        EventLog.logMessageWithDefaults(data, null, 2, null);

        // Any input that is not a JSONArray, null included, returns an empty list after the log
        // line.
        if (obj instanceof JSONArray) {
            JSONArray arr = ((JSONArray) obj);
            int len = arr.length();
            for (int i = 0; i < len; i++) {
                JSONObject item = arr.optJSONObject(i);
                // Non-object elements are skipped; an entry without a code field is tested as an
                // empty string. Duplicate entries that pass the filter are all kept, in array
                // order.
                if (item != null && allowedCodes.contains(arr.optJSONObject(i).optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    ret.add(parseEquity(item));
                }
            }
        }
        // Walks every order of every entry; the loop body is empty
        ret.forEach(lp -> lp.getOrders().forEach(s -> {
        }));
        return ret;
    }

    /**
     * Expects an object holding an array under one decoded key; a non-object input or a missing
     * array gives an empty mutable list.
     */
    public final List<WhiteBasedEquity> parseItemList(Object obj) {
        ArrayList<WhiteBasedEquity> lps = new ArrayList<>();
        if (obj instanceof JSONObject) {
            JSONObject jp = (JSONObject) obj;
            JSONArray array = jp.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (array == null) return lps;
            int len = array.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                if (jsonObject != null) {
                    // Non-object array elements are skipped, so the result can be shorter than the
                    // array.
                    lps.add(LazyProfitJsonParser.INSTANCE.parseItem(jsonObject));
                }
            }
        }
        return lps;
    }


    /**
     * 转化json array类型为JSON array
     */
    public final JSONArray toJsonArray(Object jsonArray) {
        // A null argument fails the instanceof test too; the fallback is a fresh empty array on
        // each call, so callers do not share it.
        if (jsonArray != null && jsonArray instanceof JSONArray) {
            return (JSONArray) jsonArray;
        }
        return new JSONArray();
    }

    /**
     * Numeric fields read as 0 when missing or not numeric, and strings as empty, so a sparse
     * object still builds a VipOrder.
     */
    public final VipOrder parseVipOrder(JSONObject jsonObject) {
        String pc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tn = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int qt = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long ut = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long pt = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long ct = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String on = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String st = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tp = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int lv = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int mt = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Argument order follows the VipOrder constructor, with quantity and the three long values
        // between tn and on.
        return new VipOrder(pc, tn, qt, ut, pt, ct, on, st, tp, lv, mt);
    }

    /**
     * 解析 vip 订单列表
     */
    public final List<VipOrder> parseVipOrders(JSONArray jsonArray) {
        // A null array returns Kotlin's read-only empty list, while a non-null one returns a
        // mutable ArrayList; callers should not add to the result.
        if (jsonArray == null) {
            return CollectionsKt.emptyList();
        }
        List<VipOrder> vipOrders = new ArrayList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }
            vipOrders.add(parseVipOrder(object));
        }
        return vipOrders;
    }

    /**
     * A null array gives a new mutable list rather than a shared empty one.
     */
    public final List<String> parseStrings(JSONArray array) {
        if (array == null) {
            return new ArrayList<>();
        }
        List<String> strings = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // optString turns non-string elements into text, so a number 5 becomes "5" and each
            // index adds one entry.
            String value = array.optString(i);
            if (value != null) {
                strings.add(value);
            }

        }
        return strings;
    }

    /**
     * Builds one item from flat fields; ct reads as a long and dm as an int, each 0 when absent.
     */
    public final WhiteBasedEquity parseItem(JSONObject jsonObject) {
        String pc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tn = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String on = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String st = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long ct = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dn = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dm = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String pn = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new WhiteBasedEquity(pc, tn, on, st, ct, dn, dm, pn);
    }

    /**
     * 解析 srcJson 中 tag 对应的弹幕与评论列表
     */
    public final List<BarrageAndComment> parseBarrages(String tag, String srcJson) throws JSONException {
        // data json对象
        JSONObject body = new JSONObject(srcJson);

        List<BarrageAndComment> lps = new ArrayList<>();
        // A missing or non-array tag gives an empty list; malformed srcJson has already thrown
        // JSONException from the constructor above.
        JSONArray array = body.optJSONArray(tag);
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        int len = array.length();
        for (int i = 0; i < len; i++) {
            // Each element is expected to be an object; its three fields are read as strings, so a
            // missing one becomes empty.
            JSONObject obj = array.optJSONObject(i);
            String text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String type = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String ut = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lps.add(new BarrageAndComment(text, type, ut));
        }
        return lps;
    }


    /**
     * Builds one equity entry from code, mode, day count and its nested order array.
     */
    public final EquitySnapshot parseEquity(JSONObject obj) {
        String code = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dayCount = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing order array becomes an empty list through parseItems, so the entry always has
        // a non-null order list.
        List<OrderSnapshot> projectSources = parseItems(obj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String name = StringDecoder.decode(new byte[]{}, new byte[]{}) + dayCount;
        return new EquitySnapshot(code, mode, dayCount, projectSources);
    }

    /**
     * Null gives a read-only empty list; otherwise each object element becomes one OrderSnapshot
     * through parseOrder, in array order.
     */
    public final List<OrderSnapshot> parseItems(JSONArray sourcesArray) {
        if (sourcesArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList<OrderSnapshot> list2 = new ArrayList<OrderSnapshot>();
        int sLen = sourcesArray.length();
        for (int i = 0; i < sLen; i++) {
            JSONObject lpJ = sourcesArray.optJSONObject(i);
            if (lpJ != null) {
                list2.add(parseOrder(lpJ));
            }
        }
        return list2;
    }

    public final OrderSnapshot parseOrder(JSONObject child) {
        // Both string lists come from parseStrings, so a missing array gives an empty mutable
        // list, never null.
        List<String> sourceCodes = parseStrings(child.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));

        List<String> supplierNames = parseStrings(child.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        JSONObject goodsJson = child.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The goods extra is optional: without a nested object here, goodsInfo is null and is
        // passed on as null.
        GoodsExtra goodsInfo = goodsJson == null ? null : parseGoodsExtra(goodsJson);

        String supplierCode = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String supplierOrderCode = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String supplierName = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int utc = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dt = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int psc = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String supplierStatus = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String ct = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sn = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int tp = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int pr = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The two lists and goodsInfo go last, after the eleven flat fields, in the OrderSnapshot
        // constructor order.
        return new OrderSnapshot(supplierCode, supplierOrderCode, supplierName, utc, dt, psc, supplierStatus, ct, sn, tp, pr, sourceCodes, supplierNames, goodsInfo);
    }

    public final ReturnPageData<VipOrder> parsePage(Object obj) {
        ReturnPageData<VipOrder> data;
        // Non-object input returns null before any signature work.
        if (!(obj instanceof JSONObject)) return null;
        JSONObject wrapper = (JSONObject) obj;
        long timestamp = wrapper.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean boo = wrapper.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sign = wrapper.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        kotlin.Pair[] signPairs = new kotlin.Pair[2];
        // Signs the timestamp and the end flag, the flag rendered as true or false; as in
        // verifySignedField, the map is sorted by key before the check.
        signPairs[0] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(timestamp));
        signPairs[1] = TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(boo));
        boolean ok = SignedParams.verifySignature(MapsKt.toSortedMap(MapsKt.mapOf(signPairs)), PayConfig.INSTANCE.getSubtitleText(), sign);
        if(ok) {
            data = new ReturnPageData<>();
            data.setEnd(boo);
            // Orders are parsed only after the check passes, from the array under the decoded key;
            // a missing array yields an empty list.
            data.setDataList(LazyProfitJsonParser.INSTANCE.parseVipOrders(wrapper.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // The total is the count of orders parsed on this page, not a figure from the payload;
            // skipped non-object elements are not counted.
            data.setTotal(data.getDataList().size());
        } else {
            data = null;
        }
        return data;
    }

    /**
     * Unlike parsePage, no signature is checked here; missing fields read as empty strings, false
     * and 0.
     */
    public final TaggedRecord parseSession(Object obj) {
        if (!(obj instanceof JSONObject)) return null;
        JSONObject wrapper = (JSONObject) obj;
        String us = wrapper.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean se = wrapper.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long ex = wrapper.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String to = wrapper.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new TaggedRecord(us, se, ex, to);
    }

}
