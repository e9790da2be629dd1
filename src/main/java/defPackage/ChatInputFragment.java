/*
 * Hosts a chat screen: a chat fragment seeded with one record fills the container, and the send
 * button passes the trimmed input text to the chat navigator. Results come back through an
 * anonymous ChatListener, whose onRecordAdded writes the new record's content into the input
 * field. Updates fall back to the listener's default handling, while status changes and removals
 * are ignored. onBindingCreated shows the fragment before it wires the button.
 */
package defPackage;

import app.feature.assistant.impl.ChatFragment;
import app.main.feature.assistant.Drawables;
import app.main.feature.assistant.Ids;
import app.main.feature.assistant.Layouts;
import app.main.feature.assistant.databinding.ChatBinding;
import app.module.core.support.StringDecoder;
import app.module.core.api.chat.ChatListener;
import app.module.core.api.chat.ChatNavigator;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.common.ui.base.BindingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatInputFragment extends BindingActivity<ChatBinding> {

    @Override
    public ChatBinding createBinding(LayoutInflater inflater) {
        return ChatBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(ChatBinding binding, Bundle savedInstanceState) {
        showChatFragment();
        binding.sendButton.setOnClickListener(v -> {
            // Trimming first means input made only of whitespace ends up empty and is dropped by
            // the next check.
            String text = StringsKt.trim(String.valueOf(binding.inputEdit.getText())).toString();
            if (!(text.length() > 0)) return;
            ChatNavigator.locator.getNavigator().open(ChatInputFragment.this, "", text, new ChatListener() {

                @Override
                public void onRecordAdded(ChatRecord record) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), record == null ? null : record.content));
                    String content = record == null ? null : record.content;
                    // A null record or null content clears the field instead of leaving the sent
                    // text in it.
                    binding.inputEdit.setText(content == null ? "" : content);
                }

                @Override
                public void onRecordUpdated(ChatRecord record) {
                    ChatListener.Defaults.defaultOnRecordUpdated(this, record);
                }

                @Override
                public void onStatusChanged(String message, int code, String detail) {
                }

                @Override
                public void onRecordRemoved(ChatRecord record) {
                }
            });
        });
    }

    public final void showChatFragment() {
        List<ChatRecord> chatRecords = new ArrayList<>();
        // The list holds exactly one record, built from a decoded string and 0, which the fragment
        // receives as its initial content.
        chatRecords.add(new ChatRecord(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        Fragment chatFragment = ChatFragment.Companion.newInstance("", chatRecords, Layouts.chatItem, Drawables.chatBubble);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(Ids.container, chatFragment);
        // Lets the commit go through after state has been saved without throwing, at the cost that
        // the replacement can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
