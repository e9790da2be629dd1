/*
 * Relays stream events from ChatProcessor to the caller's ChatListener: four are forwarded, five
 * are dropped, and a status change may also log an event and show a notification first. Forwarded
 * calls map across names: onRecordComplete calls onRecordUpdated, onRecordFinished calls
 * onRecordAdded, and onRecordUpdated calls onRecordRemoved.
 */
package app.feature.assistant.impl;

import StringDecoder.base.common.service.ActivityServiceAccess;
import app.module.core.support.StringDecoder;
import StringDecoder.app.core.chat.stream.ChatListener;

import android.content.Context;

import app.analytics.core.events.EventLog;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatDispatcherListener implements ChatListener {
    public final Context context;
    public final app.module.core.api.chat.ChatListener delegate;
    /**
     * Session fixed at creation; onStatusChanged tests this field, not its sessionId argument.
     */
    public final String sessionId;

    public ChatDispatcherListener(app.module.core.api.chat.ChatListener callback, String sessionId, Context context) {
        this.delegate = callback;
        this.sessionId = sessionId;
        this.context = context;
    }

    @Override
    public void onContentUpdated(ChatRecord entity, String sessionId) {
    }

    @Override
    public void onAnswerCleared(int size) {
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
    public void onStatusChanged(String sessionId, int status, String message) {
        // Only when the stored session matches neither StringDecoder string and status is 2 is the
        // event logged, with the notification shown just if the activity service is not enabled;
        // the delegate hears every status change either way.
        if (!Intrinsics.areEqual(this.sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!Intrinsics.areEqual(this.sessionId, StringDecoder.decode(new byte[]{}, new byte[]{})) && status == 2) {
                EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!ActivityServiceAccess.get().isEnabled()) {
                    ActivityServiceAccess.get().showNotification(this.context, 2);
                }
            }
        }
        this.delegate.onStatusChanged(sessionId, status, message);
    }

    @Override
    public void onRecordFinished(ChatRecord record) {
        this.delegate.onRecordAdded(record);
    }

    @Override
    public void onError(int status, String msg) {
    }

    @Override
    public void onRecordUpdated(ChatRecord e) {
        this.delegate.onRecordRemoved(e);
    }


}
