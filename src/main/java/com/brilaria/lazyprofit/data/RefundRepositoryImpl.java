package com.brilaria.lazyprofit.data;

import android.os.Handler;
import android.os.Looper;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.brilaria.lazyprofit.repository.RefundRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.sdk.core.common.codec.ListHolder;
import app.sdk.core.pay.api.TableBuilder;
import app.sdk.core.pay.api.TaggedRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The refund page's orders through the pay server's order calls (TableBuilder.queryOrders / submitOrder, as the
// order page's VipOrderViewModel uses them), made off the main thread; the answers come back on the main thread.
public final class RefundRepositoryImpl implements RefundRepository {
    public static final int PAGE_SIZE = 30;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int page = 1;

    @Override
    public void refresh(Function1<ReturnPageData<VipOrder>, Unit> onSuccess, Function1<String, Unit> onError) {
        page = 1;
        loadPage(page, onSuccess, onError);
    }

    @Override
    public void loadMore(Function1<ReturnPageData<VipOrder>, Unit> onSuccess, Function1<String, Unit> onError) {
        page++;
        loadPage(page, onSuccess, onError);
    }

    public final void loadPage(int index, Function1<ReturnPageData<VipOrder>, Unit> onSuccess,
            Function1<String, Unit> onError) {
        executor.execute(() -> {
            try {
                ListHolder<trade.cleanup.matrices.paidguide.api.VipOrder> result =
                        TableBuilder.INSTANCE.queryOrders(index, PAGE_SIZE);
                List<VipOrder> orders = new ArrayList<>();
                if (result != null) {
                    for (trade.cleanup.matrices.paidguide.api.VipOrder order : result.getItems()) {
                        orders.add(new VipOrder(order.getUserId(), order.getOrderId(), order.getOrderStatus(),
                                order.getPayTime(), order.getStartTime(), order.getEndTime(), order.getGoodsName(),
                                order.getChannelId(), order.getPrice(), 0, 0));
                    }
                }
                ReturnPageData<VipOrder> data = new ReturnPageData<>();
                data.dataList = orders;
                data.currentPage = index;
                data.total = orders.size();
                mainHandler.post(() -> onSuccess.invoke(data));
            } catch (Exception e) {
                e.printStackTrace();
                mainHandler.post(() -> onError.invoke(String.valueOf(e.getMessage())));
            }
        });
    }

    @Override
    public void refund(VipOrder order, String reason, String time, String returnNo, int type, String remark,
            Function2<Boolean, String, Unit> callback) {
        executor.execute(() -> {
            boolean success = false;
            String message = null;
            try {
                trade.cleanup.matrices.paidguide.api.VipOrder payOrder = new trade.cleanup.matrices.paidguide.api.VipOrder(
                        order.getUserId(), order.getOrderId(), order.getOrderStatus(), order.getPayTime(),
                        order.getStartTime(), order.getEndTime(), order.getGoodsName(), order.getChannelId(),
                        order.getPrice());
                TaggedRecord record = TableBuilder.INSTANCE.submitOrder(payOrder, reason, time, returnNo, type, remark);
                if (record != null) {
                    success = record.isEnabled();
                    message = record.value;
                }
            } catch (Exception e) {
                e.printStackTrace();
                message = e.getMessage();
            }
            callback.invoke(success, message);
        });
    }
}
