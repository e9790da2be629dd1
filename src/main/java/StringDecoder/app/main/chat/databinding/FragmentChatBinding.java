package StringDecoder.app.main.chat.databinding;

import app.feature.assistant.impl.LayoutIds;
import app.feature.assistant.impl.R;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

// View binding of the chat screen: the message list, the input field and the send button
public final class FragmentChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView messageList;

    public final AppCompatEditText messageInput;

    public final AppCompatImageView sendButton;

    public FragmentChatBinding(ConstraintLayout rootView, RecyclerView messageList,
                               AppCompatEditText messageInput, AppCompatImageView sendButton) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layoutFirst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChatBinding bind(View rootView) {
        // id keeps the last looked-up view, which is the missing one when a lookup fails
        int id = R.id.messageList;
        RecyclerView messageList = rootView.findViewById(id);
        if (messageList != null) {
            id = R.id.messageInput;
            AppCompatEditText messageInput = rootView.findViewById(id);
            if (messageInput != null) {
                id = R.id.sendButton;
                AppCompatImageView sendButton = rootView.findViewById(id);
                if (sendButton != null) {
                    return new FragmentChatBinding((ConstraintLayout) rootView, messageList, messageInput, sendButton);
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingResourceName));
    }
}
