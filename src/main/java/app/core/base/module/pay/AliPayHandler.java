package app.core.base.module.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import app.module.core.support.StringDecoder;

import eitt.CymeVo_2;
import eitt.lanvoLin.seae;
import eitt.eWthra.Wu.etttW;

import java.util.Map;

public final class AliPayHandler {

    public static final AliPayHandler INSTANCE = new AliPayHandler();

    /** Passes the Alipay result to the callback that matches its status. */
    public static final CymeVo_2 handleResult(eitt.eWthra.Wu.Wet_2 onError, etttW onSuccess, etttW onFailure,
            teWi.teWi_2 task) {
        if (((Map) task.turW()).isEmpty() && onError != null) {
            onError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return CymeVo_2.etttW;
        }
        AliPayResult payResult = new AliPayResult((Map) task.turW());
        String resultStatus = payResult.getResultStatus();
        boolean isSuccess = eitt.eWthra.Wrirr.Wet_2.etttW(resultStatus,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        CymeVo_2 unit = null;
        if (isSuccess) {
            if (onSuccess == null) {
                return unit;
            }
            onSuccess.invoke();
        } else if (eitt.eWthra.Wrirr.Wet_2.etttW(resultStatus,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (onFailure == null) {
                return unit;
            }
            onFailure.invoke();
        } else {
            if (onError == null) {
                return unit;
            }
            onError.invoke(payResult.getResultStatus());
        }
        unit = CymeVo_2.etttW;
        return unit;
    }

    /** Runs the blocking Alipay call; an empty map stands for a failed call. */
    public static final Map requestPay(String orderInfo, Activity activity) {
        try {
            Map<String, String> params = ParamParser.parse(orderInfo);
            return new PayTask(activity)
                    .payV2(orderInfo,
                    eitt.eWthra.Wrirr.Wet_2.etttW(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return seae.WaWuihit();
        }
    }

    public final void payAsync(Activity activity, String orderInfo, etttW<CymeVo_2> onSuccess,
            eitt.eWthra.Wu.Wet_2<? super String, CymeVo_2> onError, etttW<CymeVo_2> onFailure) {
        teWi.teWi_2.WaWuihit(() -> requestPay(orderInfo, activity)).eheae(task -> handleResult(onError, onSuccess, onFailure, task), teWi.teWi_2.tieheahs);
    }
}
