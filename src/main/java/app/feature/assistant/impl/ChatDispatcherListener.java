package app.feature.assistant.impl;

import app.feature.assistant.api.AccessManager;
import app.feature.assistant.api.chat.ChatCallback;
import app.module.core.support.StringDecoder;
import StringDecoder.app.core.chat.stream.ChatListener;

import android.content.Context;

import lib.util.common.tools.EventLog;

import runtime.jvm.internal.Checks;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatDispatcherListener implements ChatListener {
    public final Context context;
    public final ChatCallback delegate;
    public final String sessionId;

    public ChatDispatcherListener(ChatCallback callback, String sessionId, Context context) {
        this.delegate = callback;
        this.sessionId = sessionId;
        this.context = context;
    }

    @Override
    public void onRecordStored(ChatRecord entity, String sessionId) {
    }

    @Override
    public void onSizeChanged(int size) {
    }

    @Override
    public void onRecordCreated(ChatRecord record) {
    }

    @Override
    public void onRecordComplete(ChatRecord record) {
        this.delegate.onRecordUpdated(record);
    }

    @Override
    public void onAnswerPosition(int position) {
    }

    @Override
    public void onFailure(String sessionId, int status, String message) {
        if (!Checks.areEqual(this.sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!Checks.areEqual(this.sessionId, StringDecoder.decode(new byte[]{}, new byte[]{})) && status == 2) {
                EventLog.record(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!AccessManager.Companion.getInstance().isGranted()) {
                    AccessManager.Companion.getInstance().request(this.context, 2);
                }
            }
        }
        this.delegate.onFailure(sessionId, status, message);
    }

    @Override
    public void onRecordFinished(ChatRecord record) {
        this.delegate.onRecordAdded(record);
    }

    @Override
    public void onStatusMessage(int status, String msg) {
    }

    @Override
    public void onRecordChanged(ChatRecord e) {
        this.delegate.onRecordChanged(e);
    }


}
