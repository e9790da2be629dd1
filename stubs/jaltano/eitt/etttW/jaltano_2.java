// Stands for FileDownloader's FileDownloadListener (com.liulishuo.filedownloader.FileDownloadListener) under
// the renamed names the code uses: each real callback hands the task on to the renamed one.
package jaltano.eitt.etttW;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public abstract class jaltano_2 extends FileDownloadListener {

    // pending
    protected abstract void calratra(etttW task, int soFarBytes, int totalBytes);

    // progress
    protected abstract void teWi(etttW task, int soFarBytes, int totalBytes);

    // completed
    protected abstract void tieheahs(etttW task);

    // paused
    protected abstract void eee(etttW task, int soFarBytes, int totalBytes);

    // error
    protected abstract void Wrirr(etttW task, Throwable e);

    // warn
    protected abstract void aiiete(etttW task);

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        calratra(new etttW(task), soFarBytes, totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        teWi(new etttW(task), soFarBytes, totalBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        tieheahs(new etttW(task));
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        eee(new etttW(task), soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        Wrirr(new etttW(task), e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        aiiete(new etttW(task));
    }
}
