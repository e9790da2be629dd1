/*
 * Supplies a new, empty, mutable ArrayList of VipOrder each time invoke is called, and serves as
 * the single shared zero-argument initializer for the activity's lazy order list.
 */
package com.brilaria.lazyprofit.activity;

import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 订单列表工厂
 */
public final class RefundH5Activity$OrderListFactory extends Lambda<List<VipOrder>> implements Function0<List<VipOrder>> {
    public static final RefundH5Activity$OrderListFactory INSTANCE = new RefundH5Activity$OrderListFactory();

    public RefundH5Activity$OrderListFactory() {
        super(0);
    }

    @Override
    public final List<VipOrder> invoke() {
        return (List<VipOrder>) new ArrayList();
    }
}
