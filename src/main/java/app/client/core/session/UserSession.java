package app.client.core.session;

import app.client.core.network.ApiUrls;
import app.core.base.callback.ConfigProvider;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The client's session as the config provider that ApiUrls hands out: the host it asks is the remote host
 * (the stored override, else the server default). It loads no records and keeps no config of its own, so a load
 * closes at once, a sync reports nothing new and the address asked for is the remote host.
 */
public final class UserSession extends ConfigProvider {

    @Override
    public void load(Context context, int type, String id, Function1<? super String, Unit> onStart,
                     Function3<? super String, ? super Boolean, ? super String, Unit> onReward,
                     Function1<? super String, Unit> onClose, Function3<? super String, ? super String, ? super String, Unit> onError,
                     Function0<Unit> onFinish) {
        onClose.invoke(id);
    }

    @Override
    public String getChannel() {
        return ApiUrls.INSTANCE.getRemoteHost();
    }

    @Override
    public void sync(Function1<? super Boolean, Unit> onResult) {
        onResult.invoke(false);
    }

    @Override
    public void fetchAddress(Function2<? super Integer, ? super String, Unit> onError, Function1<? super String, Unit> onResult) {
        onResult.invoke(getChannel());
    }

    @Override
    public List<String> getHosts() {
        return Collections.singletonList(ApiUrls.INSTANCE.getRemoteHost());
    }
}
