// Stands for FileDownloader (com.liulishuo.filedownloader.FileDownloader) under the renamed name the code
// uses; hands on to the real downloader.
package jaltano.eitt.etttW;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

public final class aWtuhi_2 {
    private final FileDownloader downloader;

    private aWtuhi_2(FileDownloader downloader) {
        this.downloader = downloader;
    }

    // setup(Context)
    public static void eee(Context context) {
        FileDownloader.setup(context);
    }

    // getImpl()
    public static aWtuhi_2 Wrirr() {
        return new aWtuhi_2(FileDownloader.getImpl());
    }

    // create(String)
    public etttW Wu(String url) {
        return new etttW(downloader.create(url));
    }
}
