package app.feature.assistant.impl;

import app.module.core.support.StringDecoder;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import compat.core.content.ContextColors;

import java.util.HashMap;

import lib.adapter.base.quick.multi.BaseMultiTypeAdapter;
import lib.adapter.base.quick.multi.module.AdapterModule;

import runtime.text.TextChecks;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatAdapter extends BaseMultiTypeAdapter<ChatRecord, BaseViewHolder> implements AdapterModule {
    public final HashMap<Integer, Holder> callbacks;
    public int themeIndex;

    public ChatAdapter(int themeId) {
        super(null, 1, null);
        this.themeIndex = themeId;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.callbacks = new HashMap<>();
        new HashMap<>();
        addItemType(0, LayoutIds.layoutThird);
        addItemType(1, LayoutIds.layoutFourth);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && pos < getItems().size()) {
                boolean isDefault = getItemAt(pos).isDefault;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder, ChatRecord s) {
        switch (s.getItemType()) {
            case 0:
                if (s.isWaitAnswer) {
                    holder.setGone(ChatViewIds.messageText, true);
                    holder.setGone(ChatViewIds.retryButton, false);
                } else {
                    holder.setGone(ChatViewIds.messageText, false);
                    holder.setGone(ChatViewIds.retryButton, true);
                }
                if (s.type == 2) {
                    if (TextChecks.matches(s.content, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 2, (Object) null)) {
                        s.imageUrlUI = s.content;
                    }
                    holder.setText(ChatViewIds.messageText, "");
                } else {
                    holder.setText(ChatViewIds.messageText, s.content);
                }
                return;
            case 1:
                AppCompatTextView messageRightText = (AppCompatTextView) holder.getView(ChatViewIds.messageRightText);
                messageRightText.setBackgroundTintList(ColorStateList.valueOf(ContextColors.getColor(getContext(), this.themeIndex)));
                messageRightText.setText(s.content);

                // The loading indicator is only shown on the last item while an answer is pending
                if (!s.isWaitAnswer || holder.getLayoutPosition() != getItems().size() - 1) {
                    holder.getView(ChatViewIds.loadingIndicator).setVisibility(8);
                    return;
                } else {
                    holder.setVisible(ChatViewIds.loadingIndicator, true);
                    return;
                }
            default:
                return;
        }
    }

    public final void updateRecordAt(boolean isThinking, ChatRecord e, int index) {
        if (getItems().size() > index && e != null && index > 0) {
            getItems().set(index, e);
            notifyItemUpdated(index);
        }
    }

    public final void cancelWaiterAndRemove(ChatRecord e, int position) {
        Holder holder = this.callbacks.get(Integer.valueOf(position));
        if (holder != null) {
            holder.dispose(false);
        }
        removeItemAt(position);
    }

    public final void clearLastWaiting() {
        if (getItems().size() > 0) {
            getItems().get(getItems().size() - 1).setWaitAnswer(false);
            notifyItemUpdated(getItems().size() - 1 + getHeaderCount());
        }
    }

    public static final class Holder {
        public final void dispose(boolean release) {
        }
    }
}
