/*
 * Callback contract through which chat record additions, removals, updates and keyed status
 * changes are reported.
 */
package app.module.core.api.chat;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public interface ChatListener {

    /**
     * No-op default bodies exist only for the added and updated callbacks.
     */
    final class Defaults {
        public static void defaultOnRecordAdded(ChatListener chatListener, ChatRecord chatRecord) {
        }

        public static void defaultOnRecordUpdated(ChatListener chatListener, ChatRecord chatRecord) {
        }
    }


    void onRecordAdded(ChatRecord chatRecord);

    void onRecordRemoved(ChatRecord chatRecord);

    void onRecordUpdated(ChatRecord chatRecord);

    void onStatusChanged(String key, int status, String detail);

}
