/*
 * Downloads one url to a path with the FileDownloader library and reports the outcome to an
 * optional listener. A lazily created singleton exposes download. The context given to the
 * constructor is not kept; instead, the library is set up with AppContext's context on every
 * download call. The completed and warn callbacks both lead to onSuccess and error leads to
 * onFailure, while pending, progress and paused do nothing.
 */
package app.main.sdk.feature.audio.util;

import android.content.Context;

import app.module.core.support.StringDecoder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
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

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * passed the first test from each building an instance.
     */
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
        // Built fresh for each call, so each download reports only to its own listener; a null
        // listener turns every callback into a no-op.
        FileDownloadListener callback = new FileDownloadListener() {

            @Override
            public void completed(BaseDownloadTask task) {
                if(listener!=null){
                    listener.onSuccess();
                }
            }

            @Override
            public void pending(BaseDownloadTask task, int progress, int totalLength) {

            }

            @Override
            public void progress(BaseDownloadTask task, int progress, int totalLength) {

            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if(listener!=null){
                    listener.onFailure();
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int progress, int totalLength) {

            }

            // FileDownloader raises warn for a task already pending or running with the same
            // target. That case is mapped to onSuccess like completed.
            @Override
            public void warn(BaseDownloadTask task) {
                if(listener!=null){
                    listener.onSuccess();
                }
            }

        };
        // Setup runs on every call, before a task is created from getImpl.
        FileDownloader.setup(AppContext.getContext2());
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        // The true flag makes the library treat path as a directory and name the file inside it.
        task.setPath(path, true);
        task.setListener(callback);
        task.start();
    }

}
