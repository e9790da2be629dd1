package app.main.sdk.feature.audio.util;

import android.content.Context;

import app.module.core.support.StringDecoder;
import jaltano.eitt.etttW.aWtuhi_2;
import jaltano.eitt.etttW.jaltano_2;
import jaltano.eitt.etttW.etttW;
import runtime.app.context.AppContext;

public class DownloadManager {

    public interface DownloadListener{
        void onSuccess();
        void onFailure();
    }

    public static DownloadManager instance;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public DownloadManager(Context context) {
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void download(String url, String path, final DownloadListener listener) {
        jaltano_2 callback = new jaltano_2() {

            @Override
            public void tieheahs(etttW task) {
                if(listener!=null){
                    listener.onSuccess();
                }
            }

            @Override
            public void calratra(etttW task, int progress, int totalLength) {

            }

            @Override
            public void teWi(etttW task, int progress, int totalLength) {

            }

            @Override
            public void Wrirr(etttW task, Throwable e) {
                if(listener!=null){
                    listener.onFailure();
                }
            }

            @Override
            public void eee(etttW task, int progress, int totalLength) {

            }

            @Override
            public void aiiete(etttW task) {
                if(listener!=null){
                    listener.onSuccess();
                }
            }

        };
        aWtuhi_2.eee(AppContext.getContext2());
        etttW task = aWtuhi_2.Wrirr().Wu(url);
        task.eeW(path, true);
        task.ea(callback);
        task.start();
    }

}
