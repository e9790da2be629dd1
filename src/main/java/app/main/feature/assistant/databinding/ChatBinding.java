package app.main.feature.assistant.databinding;

import app.feature.assistant.impl.R;
import app.main.feature.assistant.Ids;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

// View binding of the chat input screen: the chat page's container, the input field and the send button
public final class ChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout container;

    public final AppCompatEditText inputEdit;

    public final AppCompatImageView sendButton;

    public ChatBinding(ConstraintLayout rootView, FrameLayout container, AppCompatEditText inputEdit,
                       AppCompatImageView sendButton) {
        this.rootView = rootView;
        this.container = container;
        this.inputEdit = inputEdit;
        this.sendButton = sendButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatBinding bind(View rootView) {
        // id keeps the last looked-up view, which is the missing one when a lookup fails
        int id = Ids.container;
        FrameLayout container = rootView.findViewById(id);
        if (container != null) {
            id = R.id.inputEdit;
            AppCompatEditText inputEdit = rootView.findViewById(id);
            if (inputEdit != null) {
                id = R.id.sendButton;
                AppCompatImageView sendButton = rootView.findViewById(id);
                if (sendButton != null) {
                    return new ChatBinding((ConstraintLayout) rootView, container, inputEdit, sendButton);
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingResourceName));
    }
}
