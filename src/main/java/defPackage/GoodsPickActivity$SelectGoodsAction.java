/*
 * A callback for VipPurchaseDialog that adds one VipGoods item to the cart. It keeps the flag, the
 * activity and the goods given at construction, and on invoke calls addToCart on the activity's
 * CartViewModel with a numeric channel and the goods id.
 */
package defPackage;

import app.module.core.support.StringDecoder;
import app.core.module.vip.ui.CartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class GoodsPickActivity$SelectGoodsAction extends Lambda implements Function0 {
    public final boolean selected;
    public final GoodsPickActivity activity;
    public final VipGoods goods;

    public GoodsPickActivity$SelectGoodsAction(boolean selected, GoodsPickActivity activity, VipGoods vipGoods) {
        super(0);
        this.selected = selected;
        this.activity = activity;
        this.goods = vipGoods;
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        CartViewModel viewModel = selected ? GoodsPickActivity.cartViewModelOf(activity) : GoodsPickActivity.cartViewModelOf(activity);
        GoodsPickActivity target = selected ? activity : activity;
        // A true flag uses a fixed decoded channel, and false uses the activity's channelCode as
        // it stands at invoke time. parseInt throws if the chosen string is not a decimal integer.
        String channel = selected ? StringDecoder.decode(new byte[]{}, new byte[]{-56, -37}) : GoodsPickActivity.channelCodeOf(target);
        viewModel.addToCart(target, Integer.parseInt(channel), goods.getGoodsId());
    }
}
