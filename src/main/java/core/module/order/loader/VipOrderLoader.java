package core.module.order.loader;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.core.base.api.OrderApi;
import core.module.order.config.env.EnvConfig;
import core.module.order.contract.VipOrderService;
import core.module.order.log.LogUtils;
import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;
import eitt.eWthra.Wu.iasiustah_2;
import app.module.core.support.StringDecoder;

public class VipOrderLoader extends OrderPageLoader implements VipOrderService {

    public VipOrderLoader() {
        setApi(new OrderApi(EnvConfig.baseUrl(), EnvConfig.clientConfig()));
    }

    @Override
    public void loadVipOrder( VipOrder order,  String accountId,
                               String startDate,  String endDate,
                              int type,  String symbol,
                              iasiustah_2<? super Boolean, ? super String, CymeVo_2> callback) {
        Wet_2.calratra(order, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(accountId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(startDate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(endDate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(symbol, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));

        LogUtils.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + order.getOrderId() + " ",
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        launchOnMain(new LoadVipOrderTask(callback, this, order, accountId, startDate, endDate, type, symbol, null));
    }
}
