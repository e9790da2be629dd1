/*
 * Runs a one-screen chat input where the user types a prompt and the reply then replaces it in the
 * same text field. The send button switches between two modes, kept in the editing and sent flags.
 * In input mode it trims and checks the text and then calls sendMessage. sendMessage shows the
 * progress bar and opens a chat through the navigator with a listener, whose record-added callback
 * puts the reply in the field, locks the field and swaps the icon. Pressing the button again
 * clears and unlocks the field unless sent is still set, and status callbacks show errors as
 * toasts.
 */
package defPackage;

import app.core.common.modules.events.ButtonBundle;
import app.track.event.report.builder.QueryParams;
import app.module.core.api.chat.ChatListener;
import app.module.core.api.chat.ChatNavigator;
import core.common.base.resources.Drawables;
import app.feature.main.weather.ResourceIds;
import app.base.main.res.databinding.SearchBarBinding;
import app.module.core.support.StringDecoder;
import StringDecoder.core.common.base.util.StatusBarHelper;
import StringDecoder.core.common.base.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.text.StringsKt;

import app.common.ui.base.BindingActivity;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatInputActivity extends BindingActivity<SearchBarBinding> {

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts this screen with an explicit intent that carries no extras, so the screen always
         * opens empty and in input mode.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, ChatInputActivity.class));
        }
    }

    public static final Companion Companion = new Companion();

    // True while a reply is shown in the input field instead of the user's text.
    public boolean editing;
    // True while a reply is still being received.
    public boolean sent;

    @Override
    public void onBindingCreated(SearchBarBinding binding, Bundle savedState) {
        // Styles the status bar with this screen's color resource before any views are wired.
        StatusBarHelper.applyStatusBarDefaults(this, ResourceIds.statusBarColorRes, 0.0F, 4, null);
        setupBackButton(binding);

        // Justification mode only exists from API 26, so older devices keep the default
        // left-aligned text.
        if (Build.VERSION.SDK_INT >= 26) {
            binding.searchInput.setJustificationMode(1);
        }
        // Sends one button event with a decoded heading each time the binding is created, which
        // includes every time the activity is recreated.
        ButtonBundle buttonBundle = new ButtonBundle();
        buttonBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonBundle.build().send();
    }

    public final void setupBackButton(SearchBarBinding binding) {
        // The clear button acts as back and simply finishes the activity.
        binding.clearButton.setOnClickListener(this::onBackClicked);
        // The send listener is wired only through this call, so onBindingCreated must keep calling
        // setupBackButton.
        setupSendButton();
    }

    @Override
    public SearchBarBinding createBinding(LayoutInflater inflater) {
        return SearchBarBinding.inflate(inflater);
    }

    public final void setupSendButton() {
        SearchBarBinding binding = this.binding;
        ImageView sendButton;
        if (binding != null && (sendButton = binding.searchIcon) != null) {
            sendButton.setOnClickListener(this::onSendClicked);
        }
    }

    private void onSendClicked(View view) {
        // In reply mode the button works as a reset. If the reply has finished (sent is false), it
        // empties the field, makes it focusable again, restores the edit icon and returns to input
        // mode. While sent is still true, it only shows a toast and changes nothing.
        if (this.editing) {
            if (!this.sent) {
                SearchBarBinding searchBarBinding = this.binding;
                EditText editText = searchBarBinding != null ? searchBarBinding.searchInput : null;
                if (editText != null) {
                    editText.setText("");
                }
                SearchBarBinding searchBarBinding2 = this.binding;
                EditText editText2 = searchBarBinding2 != null ? searchBarBinding2.searchInput : null;

                if (editText2 != null) {
                    editText2.setFocusable(true);
                }
                SearchBarBinding searchBarBinding3 = this.binding;
                EditText editText3 = searchBarBinding3 != null ? searchBarBinding3.searchInput : null;

                if (editText3 != null) {
                    editText3.setFocusableInTouchMode(true);
                }
                SearchBarBinding searchBarBinding4 = this.binding;
                AppCompatImageView sendButton;
                if (searchBarBinding4 != null && (sendButton = searchBarBinding4.searchIcon) != null) {
                    sendButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, Drawables.editIcon));
                }
                this.editing = false;
                return;
            }
            ToastUtils.showToastDefaults(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }
        SearchBarBinding binding = this.binding;
        AppCompatEditText editText;
        // Trims surrounding whitespace, so input made only of spaces counts as empty and is
        // rejected below.
        String text = StringsKt.trim(String.valueOf((binding == null || (editText = binding.searchInput) == null) ? null : editText.getText())).toString();
        int length = text.length();
        boolean notEmpty = true;
        if (length <= 0) {
            notEmpty = false;
        }
        if (!notEmpty) {
            ToastUtils.showToastDefaults(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }
        // The tracking event fires before the busy check, so it is also sent for requests that are
        // then refused.
        QueryParams tracking = new QueryParams();
        tracking.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tracking.build().send();
        SearchBarBinding binding2 = this.binding;
        ProgressBar progressBar;
        // notEmpty is always true here, so the test reduces to whether the progress bar is visible
        // (visibility 0). A visible bar means a request is still running, and the new one is
        // refused with a toast.
        if ((binding2 == null || (progressBar = binding2.progressBar) == null || progressBar.getVisibility() != 0) ? false : notEmpty) {
            ToastUtils.showToastDefaults(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
        } else {
            sendMessage(text);
        }
    }

    public final void sendMessage(String content) {
        SearchBarBinding binding = this.binding;
        ProgressBar progressBar;
        if (binding != null && (progressBar = binding.progressBar) != null) {
            // The bar stays visible until handleRecordAdded or handleError hides it, and the check
            // in onSendClicked uses it to block a second request.
            progressBar.setVisibility(View.VISIBLE);
        }
        ChatNavigator.locator.getNavigator().open(this, StringDecoder.decode(new byte[]{}, new byte[]{}), content, new ChatListener() {
            @Override
            public void onStatusChanged(String action, int code, String message) {
                // Callbacks that touch views are posted to the UI thread because the listener may
                // be called from another thread.
                runOnUiThread(() -> handleError(ChatInputActivity.this, message));
            }

            @Override
            public void onRecordAdded(ChatRecord record) {
                runOnUiThread(() -> handleRecordAdded(ChatInputActivity.this, record));
            }

            @Override
            public void onRecordRemoved(ChatRecord record) {
                // Only the flag is cleared here. The field keeps the reply and editing stays true,
                // so the next press of the button resets the field.
                sent = false;
            }

            @Override
            public void onRecordUpdated(ChatRecord record) {
                // Runs the interface's default update handling before clearing sent.
                ChatListener.Defaults.defaultOnRecordUpdated(this, record);
                sent = false;
            }
        });
    }

    // Shows the received reply in the input field and locks it for editing.
    private static void handleRecordAdded(ChatInputActivity activity, ChatRecord record) {
        // sent stays true until the listener reports the record as updated or removed, or an error
        // arrives. Until then the reset branch in onSendClicked is blocked.
        activity.sent = true;
        SearchBarBinding binding = activity.binding;
        ProgressBar progressBar = binding != null ? binding.progressBar : null;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        SearchBarBinding binding2 = activity.binding;
        if (binding2 != null) {
            AppCompatImageView sendButton = binding2.searchIcon;
            if (sendButton != null) {
                sendButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, Drawables.resetIcon));
            }
        }
        activity.editing = true;
        SearchBarBinding binding3 = activity.binding;
        EditText input = binding3 != null ? binding3.searchInput : null;
        // Clearing both focusable flags stops the user from editing the reply. onSendClicked
        // restores both flags on reset.
        if (input != null) {
            input.setFocusable(false);
        }
        SearchBarBinding binding4 = activity.binding;
        EditText input2 = binding4 != null ? binding4.searchInput : null;
        if (input2 != null) {
            input2.setFocusableInTouchMode(false);
        }
        SearchBarBinding binding5 = activity.binding;
        EditText input3;
        int length = (binding5 != null && (input3 = binding5.searchInput) != null) ? input3.length() : 0;
        // The old prompt is cleared first, so the field holds only the reply.
        if (length > 0) {
            SearchBarBinding binding6 = activity.binding;
            if (binding6 != null) {
                AppCompatEditText input4 = binding6.searchInput;
                if (input4 != null) {
                    Editable editable = input4.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                }
            }
        }
        SearchBarBinding binding7 = activity.binding;
        if (binding7 != null) {
            EditText input5 = binding7.searchInput;
            if (input5 != null) {
                // A null record or null content leaves the field empty. For content "Hi there" the
                // field shows that text and the selection below puts the cursor at index 8, the
                // end.
                String content = record != null ? record.content : null;
                input5.setText(content != null ? content : "");
            }
        }
        SearchBarBinding binding8 = activity.binding;
        if (binding8 != null) {
            EditText input6 = binding8.searchInput;
            if (input6 != null) {
                String content = record != null ? record.content : null;
                input6.setSelection(content != null ? content.length() : 0);
            }
        }
    }

    private static void handleError(ChatInputActivity activity, String message) {
        // Clearing sent lets a later press of the button reset the field if a reply had already
        // been shown. A null message shows up as the text "null" in the toast.
        activity.sent = false;
        String text = String.valueOf(message);
        ProgressBar progressBar = null;
        ToastUtils.showToastDefaults(activity, text, 0, 4, null);
        SearchBarBinding binding = activity.binding;
        if (binding != null) {
            progressBar = binding.progressBar;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
