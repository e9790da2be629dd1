package app.base.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.feature.main.weather.ResourceIds;
import app.main.common.feature.ContainerIds;
import app.module.core.api.chat.ChatNavigator;
import app.module.core.support.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

// The chat tab's page of the main tabs (ChatTabConfig's second tab): it hosts the chat page that the chat navigator
// builds, opened as the chat screen opens it (ChatFragmentActivity.addChatFragment).
public final class PagerHolder extends Fragment {
    public static final Factory factory = new Factory();

    public static final class Factory {
        public PagerHolder create() {
            return new PagerHolder();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setId(ContainerIds.chatContainer);
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getChildFragmentManager().findFragmentById(ContainerIds.chatContainer) != null) {
            return;
        }
        List<ChatRecord> records = new ArrayList<>();
        records.add(new ChatRecord(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        Fragment chat = ChatNavigator.locator.getNavigator()
                .createFragment(StringDecoder.decode(new byte[]{}, new byte[]{}), records, ResourceIds.chatListRes, TabIcons.chatAvatar);
        getChildFragmentManager().beginTransaction().replace(ContainerIds.chatContainer, chat).commit();
    }
}
