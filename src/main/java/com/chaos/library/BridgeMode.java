package com.chaos.library;

import java.util.LinkedList;

// How queued messages are carried to the page.
public abstract class BridgeMode {

    public abstract void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> mgs);

    public abstract void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> mgs);
}
