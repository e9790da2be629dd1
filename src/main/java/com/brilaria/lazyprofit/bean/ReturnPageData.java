/*
 * Holds one page of paged VipOrder results together with its paging cursor. fillData fills the
 * object from a parsed JSON response plus an order list the caller has already built, and
 * toJsonString writes it back out as a JSON string, with the orders stored as an array of each
 * VipOrder's toJson output. The getters and setters expose the same fields, so a caller can also
 * build or adjust a page by hand before serialising it. Every JSON key is obtained from
 * StringDecoder at each use rather than held in a field.
 */
package com.brilaria.lazyprofit.bean;

import app.module.core.support.StringDecoder;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Keep;

@Keep
public final class ReturnPageData<T> {
    public boolean isEnd;
    public int total;
    public long batchId;
    public long currentPage;
    public long endTime;
    public long nextPageStart;
    /**
     * Starts at -1 rather than 0, and fillData never sets it, so a page filled from JSON keeps -1
     * unless setNextDeadLine is called.
     */
    public long nextDeadLine = -1;
    public long version;

    /**
     * Starts as an empty list so isValid and toJsonString work on a new object before any data
     * arrives.
     */
    public List<VipOrder> dataList = new ArrayList<>();

    /**
     * Stores the passed list reference itself, so later changes the caller makes to that list show
     * up here; batchId, currentPage and nextDeadLine are not read and keep their earlier values.
     */
    public final void fillData(List<VipOrder> dataList, JSONObject jsonObject) {
        this.dataList = dataList;

        // optInt and optLong return 0 when the key is absent, so a missing field reads as 0
        // instead of throwing.
        this.total = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The end flag is sent as an int, 1 meaning the last page
        this.isEnd = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        this.nextPageStart = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.endTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.version = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final long getBatchId() {
        return this.batchId;
    }

    public final long getCurrentPage() {
        return this.currentPage;
    }

    public final List<VipOrder> getDataList() {
        return this.dataList;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getNextDeadLine() {
        return this.nextDeadLine;
    }

    public final long getNextPageStart() {
        return this.nextPageStart;
    }

    public final int getTotal() {
        return this.total;
    }

    public final long getVersion() {
        return this.version;
    }

    public final boolean isEnd() {
        return this.isEnd;
    }

    /**
     * A page counts as valid only when it holds at least one order; total and isEnd play no part,
     * so a last page with no orders is reported invalid.
     */
    public final boolean isValid() {
        return !this.dataList.isEmpty();
    }

    public final void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public final void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public final void setDataList(List<VipOrder> dataList) {
        this.dataList = dataList;
    }

    public final void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setNextDeadLine(long nextDeadLine) {
        this.nextDeadLine = nextDeadLine;
    }

    public final void setNextPageStart(long nextPageStart) {
        this.nextPageStart = nextPageStart;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setVersion(long version) {
        this.version = version;
    }

    /**
     * Writes the eight scalar fields first and the order list last, each under its own decoded
     * key; a JSONException from put reaches the caller.
     */
    public final String toJsonString() throws JSONException {
        final JSONObject json = new JSONObject();

        String totalKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        json.put(totalKey, this.total);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.currentPage);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.nextPageStart);

        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.isEnd);

        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.nextDeadLine);

        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.batchId);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.endTime);

        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.version);

        List dataList = this.dataList;


        Object dataValue;

        try {
            JSONArray array = new JSONArray();
            Iterator iterator = dataList.iterator();

            while (iterator.hasNext()) {
                // If toJson throws for any one order, the whole array is dropped, not just that
                // element.
                array.put(((VipOrder) iterator.next()).toJson());
            }

            dataValue = array;
        } catch (Exception e) {
            e.printStackTrace();
            // Serialising the orders failed, so Unit is stored in their place
            dataValue = Unit.INSTANCE;
        }

        // The stored value is either the array or Unit.INSTANCE, so readers of this string cannot
        // assume it is always an array.
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataValue);
        String result = json.toString();
        return result;
    }
}
