/*
 * Binds ChatRecord rows of two view types: type 0 shows messageText or retryButton depending on
 * isWaitAnswer, and type 1 shows a bubble tinted from themeIndex, with a loading indicator on the
 * last row while an answer is pending. updateRecordAt, cancelWaiterAndRemove and clearLastWaiting
 * edit the backing list and refresh the rows they touch.
 */
package app.feature.assistant.impl;

import app.module.core.support.StringDecoder;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;

import kotlin.text.StringsKt;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatAdapter extends BaseMultiItemQuickAdapter<ChatRecord, BaseViewHolder> implements UpFetchModule {
    public final HashMap<Integer, Holder> callbacks;
    /**
     * A color resource id resolved through ContextCompat.getColor on each type 1 bind, so a change
     * shows only on rows bound afterward.
     */
    public int themeIndex;

    public ChatAdapter(int themeId) {
        super(null);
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
            // A recycled holder can report -1 or a stale position, hence the bounds check before
            // getItem.
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && pos < getData().size()) {
                boolean isDefault = getItem(pos).isDefault;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRecord s) {
        // Visibility is set in both branches on every bind because holders are reused and would
        // otherwise keep the previous record's state.
        switch (s.getItemType()) {
            case 0:
                if (s.isWaitAnswer) {
                    holder.setGone(ChatViewIds.messageText, true);
                    holder.setGone(ChatViewIds.retryButton, false);
                } else {
                    holder.setGone(ChatViewIds.messageText, false);
                    holder.setGone(ChatViewIds.retryButton, true);
                }
                // Type 2 records show empty text; content containing the StringDecoder string is
                // also copied into imageUrlUI on the record itself.
                if (s.type == 2) {
                    if (StringsKt.contains(s.content, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        s.imageUrlUI = s.content;
                    }
                    holder.setText(ChatViewIds.messageText, "");
                } else {
                    holder.setText(ChatViewIds.messageText, s.content);
                }
                return;
            case 1:
                AppCompatTextView messageRightText = (AppCompatTextView) holder.getView(ChatViewIds.messageRightText);
                messageRightText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), this.themeIndex)));
                messageRightText.setText(s.content);

                // The loading indicator is only shown on the last item while an answer is pending
                if (!s.isWaitAnswer || holder.getLayoutPosition() != getData().size() - 1) {
                    // 8 equals View.GONE; with five records only layout position 4 can show the
                    // indicator.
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
        // Index 0, out-of-range indexes and null records are ignored: for three records only
        // indexes 1 and 2 are replaced.
        if (getData().size() > index && e != null && index > 0) {
            getData().set(index, e);
            notifyItemChanged(index);
        }
    }

    public final void cancelWaiterAndRemove(ChatRecord e, int position) {
        Holder holder = this.callbacks.get(Integer.valueOf(position));
        if (holder != null) {
            holder.dispose(false);
        }
        removeAt(position);
    }

    public final void clearLastWaiting() {
        if (getData().size() > 0) {
            getData().get(getData().size() - 1).setWaitAnswer(false);
            // The header count turns the data index into an adapter position: two headers and five
            // records refresh position 6.
            notifyItemChanged(getData().size() - 1 + getHeaderLayoutCount());
        }
    }

    public static final class Holder {
        public final void dispose(boolean release) {
        }
    }
}
