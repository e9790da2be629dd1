/*
 * Looks up cities by name on a dedicated worker thread and reports the list back on the main
 * thread. queryCities sets up the thread and both handlers on first use, then posts a Pair of name
 * and callback. QueryHandler runs the DAO lookup on the worker and posts a Pair of the result list
 * and that same callback to MainHandler, which calls it. Because each message carries its own
 * callback, queries sent close together each get their own result.
 */
package app.base.core.feature.location.city;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bolts.Task;

import trade.cleanup.matrices.main.app.location.db.CloudWeatherDataBase;
import trade.cleanup.matrices.main.bean.City;

import app.module.core.support.StringDecoder;

public class CityQuery implements app.weather.core.main.event.ServiceListener {

    /**
     * Created by ensureInitialized and reused afterwards, so all lookups share one worker thread
     * and run one after another in send order.
     */
    public QueryHandler queryHandler;
    public MainHandler mainHandler;
    public HandlerThread handlerThread;

static {
        // The decoded value is not used
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Runs callbacks on the looper it is built with; ensureInitialized passes the main looper.
     */
    public static class MainHandler extends Handler {
        public ResultCallback callback;

        public MainHandler(Looper looper) {
            super(looper);
        }

        public void setCallback(ResultCallback callback) {
            this.callback=callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // the result comes with the callback of the query that asked for it
            Pair<?, ResultCallback> result = (Pair<?, ResultCallback>) msg.obj;
            result.second.onResult(result.first);
        }
    }

    public static class QueryHandler extends Handler {
        public WeakReference<MainHandler> mainHandlerWeakReference;

        public QueryHandler(Looper looper, MainHandler handler) {
            super(looper);
            // Held weakly, so if the MainHandler has been collected, get() below returns null and
            // the result is dropped.
            mainHandlerWeakReference=new WeakReference<>(handler);
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void handleMessage(Message msg) {
            // 101 matches QUERY_CODE in queryCities; messages with any other what value are
            // ignored.
            if (msg.what == 101) {
                try {
                    List<City> cityList;
                    Pair<?, ResultCallback> query = (Pair<?, ResultCallback>) msg.obj;
                    // A null name fails instanceof, so it yields an empty list without touching
                    // the database, and the callback still fires with that empty list.
                    if (query.first instanceof String) {
                        String name=(String) query.first;
                        cityList = CloudWeatherDataBase.getInstance().getDao().findByName(name);
                    } else {
                        cityList = new ArrayList<>();
                    }

                    Message message = Message.obtain();
                    message.obj = Pair.create(cityList, query.second);

                    MainHandler handler = mainHandlerWeakReference.get();
                    if (handler != null) {
                        handler.sendMessage(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface ResultCallback {
        void onResult(Object data);
    }

    public void queryCities(String name, ResultCallback callback) {
        ensureInitialized();

        // 构建消息
        int QUERY_CODE = 101;
        Message message = Message.obtain();
        message.what = QUERY_CODE;
        message.obj = Pair.create(name, callback);

        // 发送消息
        queryHandler.sendMessage(message);
    }

    /**
     * Order matters: the thread is started before its looper is read, and mainHandler exists
     * before QueryHandler captures it. Each piece is created at most once.
     */
    public final void ensureInitialized() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerThread.start();
        }

        if (mainHandler == null) {
            mainHandler = new MainHandler(Looper.getMainLooper());
        }

        if (queryHandler == null) {
            queryHandler = new QueryHandler(handlerThread.getLooper(),mainHandler);
        }
    }

    /**
     * Warms the database singleton on a Bolts background thread; the task is not awaited, and each
     * query calls getInstance again itself.
     */
    @Override
    public void init(){
        Task.callInBackground(() -> {
            CloudWeatherDataBase.getInstance();
            return null;
        });
    }

}
