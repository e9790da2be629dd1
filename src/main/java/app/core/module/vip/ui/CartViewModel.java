package app.core.module.vip.ui;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.base.module.pay.PayResultCallback;
import app.main.common.vip.ui.GoodsState;
import app.sdk.core.model.OrderInfo;
import app.sdk.core.pay.alipay.PayHelper;
import app.sdk.core.pay.api.CodeTime;
import app.sdk.core.pay.api.TableBuilder;
import app.sdk.core.pay.wechat.WxFallback;
import app.sdk.core.pay.wechat.WxPayManager;

import kotlin.Unit;

import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

// The goods pick screen's model (defPackage.GoodsPickActivity): loads the goods from the pay server
// (TableBuilder.getGroups), and buys one: the pay server creates the order (TableBuilder.createOrder), WeChat Pay
// (WxPayManager) or Alipay (PayHelper) pays it, and only a VIP status the pay server signs (TableBuilder.requestTicket,
// checked with the verify key) counts the purchase as done.
public final class CartViewModel extends ViewModel {
    // the pay type the app's pay loader (app/client/sdk/pay/BarrageLoader) sends to WeChat Pay; the others go to Alipay
    public static final int PAY_WECHAT = 43;

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private final MutableLiveData<List<VipGoods>> hiddenGoods = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showNoticeAndFinish = new MutableLiveData<>();
    private final MutableLiveData<Boolean> visibleFlag = new MutableLiveData<>();
    private final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private final List<VipGoods> goods = new CopyOnWriteArrayList<>();

    /** The loaded goods. */
    public MutableLiveData<List<VipGoods>> getHiddenGoods() {
        return hiddenGoods;
    }

    /** Set when a purchase is done: the screen tells so and closes. */
    public MutableLiveData<Boolean> getShowNoticeAndFinish() {
        return showNoticeAndFinish;
    }

    /** Set when a purchase failed: the screen tells so. */
    public MutableLiveData<Boolean> getVisibleFlag() {
        return visibleFlag;
    }

    /** The message of a failed request or payment. */
    public MutableLiveData<String> getToastMessage() {
        return toastMessage;
    }

    /** Set when a purchase starts. */
    public MutableLiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    /** The entries shown beside the goods; nothing in this tree names them. */
    public List<GoodsState.MenuEntry> getMenuEntries() {
        return Collections.emptyList();
    }

    public void loadGoodsGroups() {
        IO.execute(() -> {
            List<VipGoods> loaded = new ArrayList<>();
            try {
                for (VipGoodsGroup group : TableBuilder.INSTANCE.getGroups()) {
                    loaded.addAll(group.getGoods());
                }
            } catch (Exception e) {
                toastMessage.postValue(e.getMessage());
            }
            goods.clear();
            goods.addAll(loaded);
            hiddenGoods.postValue(loaded);
        });
    }

    /** Whether the goods is a trial (auto-renewing) one: its order is a contract order. */
    public boolean isInCart(String goodsId) {
        for (VipGoods item : goods) {
            if (item.getGoodsId().equals(goodsId)) {
                return item.isTrial() == 1;
            }
        }
        return false;
    }

    /** The goods offered once more when the user leaves without buying: the first one loaded. */
    public VipGoods getPendingGoods() {
        return goods.isEmpty() ? null : goods.get(0);
    }

    public void addToCart(Activity activity, int payType, String goodsId) {
        showDialog.setValue(true);
        boolean autoRenew = isInCart(goodsId);
        IO.execute(() -> {
            String order;
            try {
                order = TableBuilder.INSTANCE.createOrder(goodsId, String.valueOf(payType), autoRenew, "");
            } catch (Exception e) {
                onPayFailed(e.getMessage());
                return;
            }
            activity.runOnUiThread(() -> pay(activity, payType, order));
        });
    }

    private void pay(Activity activity, int payType, String order) {
        if (payType == PAY_WECHAT) {
            OrderInfo orderInfo = new OrderInfo(System.getProperty("wechat.appId", ""), "", "", order);
            WxPayManager.INSTANCE.pay(activity, orderInfo, new WxFallback() {
                @Override
                public void onNotInstalled() {
                    onPayFailed(null);
                }

                @Override
                public void onError() {
                    onPayFailed(null);
                }
            }, new PayResultCallback() {
                @Override
                public void onSuccess() {
                    checkPaid();
                }

                @Override
                public void onError(String result) {
                    onPayFailed(result);
                }
            });
        } else {
            PayHelper.INSTANCE.payAlipay(activity, order, () -> {
                checkPaid();
                return Unit.INSTANCE;
            }, error -> {
                onPayFailed(error);
                return Unit.INSTANCE;
            }, () -> {
                onPayFailed(null);
                return Unit.INSTANCE;
            });
        }
    }

    // the payment app said paid: the purchase counts once the pay server's signed VIP status says so
    private void checkPaid() {
        IO.execute(() -> {
            CodeTime status;
            try {
                status = TableBuilder.INSTANCE.requestTicket();
            } catch (Exception e) {
                onPayFailed(e.getMessage());
                return;
            }
            if (status == null) {
                onPayFailed(null);
            } else {
                showNoticeAndFinish.postValue(true);
            }
        });
    }

    private void onPayFailed(String message) {
        toastMessage.postValue(message);
        visibleFlag.postValue(true);
    }
}
