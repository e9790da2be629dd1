// Stands for FileDownloader's BaseDownloadTask (com.liulishuo.filedownloader.BaseDownloadTask) under the
// renamed name the code uses; hands on to the real task.
package jaltano.eitt.etttW;

import com.liulishuo.filedownloader.BaseDownloadTask;

public class etttW {
    private final BaseDownloadTask task;

    public etttW(BaseDownloadTask task) {
        this.task = task;
    }

    // setPath(String, boolean pathAsDirectory)
    public etttW eeW(String path, boolean pathAsDirectory) {
        task.setPath(path, pathAsDirectory);
        return this;
    }

    // setListener(FileDownloadListener)
    public etttW ea(jaltano_2 listener) {
        task.setListener(listener);
        return this;
    }

    public int start() {
        return task.start();
    }

    public BaseDownloadTask getTask() {
        return task;
    }
}
