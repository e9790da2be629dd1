package hotfix;

// Run once the app is ready to load patches: hands a waiting patch to Tinker.
public final class ProcessCallback implements Runnable {
    @Override
    public void run() {
        PatchManager.Holder.INSTANCE.handler.sendEmptyMessage(1);
    }
}
