package com.brilaria.lazyprofit.repository;

import com.brilaria.lazyprofit.bean.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The refund page's orders and the refund request of one of them; the callback gets whether it was taken and the
// server's text.
public interface RefundRepository extends OrderRepository {
    void refund(VipOrder order, String reason, String time, String returnNo, int type, String remark,
            Function2<? super Boolean, ? super String, Unit> callback);
}
