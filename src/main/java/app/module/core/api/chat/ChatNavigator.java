/*
 * Service contract for opening a chat screen or building a chat fragment, plus a static locator
 * that fetches the implementation from the shared service registry. Callers go through
 * locator.getNavigator(), which reads the registry map under the registry's lock and throws
 * ServiceNotFoundException when no ChatNavigator is registered, so registration has to happen
 * before the first lookup.
 */
package app.module.core.api.chat;

import app.module.core.support.StringDecoder;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.List;
import java.util.concurrent.locks.Lock;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public interface ChatNavigator {

    Locator locator = Locator.INSTANCE;

    void open(Context context, String publicStableId, String nickname, ChatListener listener);

    Fragment createFragment(String publicStableId, List<ChatRecord> list, int i, int j);

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        // Looks up the registered implementation; fails if none was registered.
        public final ChatNavigator getNavigator() {
            // The read happens under the registry's lock, and the unlock in finally runs even if
            // the lookup throws.
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            ChatNavigator chatNavigator;
            try {
                Object originService = ServiceRegistry.INSTANCE.getServices().get(ChatNavigator.class);
                // An entry of another type is treated as absent rather than raising
                // ClassCastException.
                chatNavigator = (ChatNavigator) (originService instanceof ChatNavigator ? originService : null);
            } finally {
                lock.unlock();
            }
            if (chatNavigator == null) {
                String name = ChatNavigator.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new ServiceNotFoundException(name);
            }
            return chatNavigator;
        }
    }
}
