package app.feature.assistant.impl;

import StringDecoder.base.common.service.ActivityService;

import android.app.Activity;
import android.content.Context;

import app.core.base.callback.ResultCallback;
import app.module.core.api.chat.ChatNavigator;
import framework.service.core.registry.ServiceRegistry;
import runtime.app.context.AppContext;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// What the chat tests need around the chat: the application context (as the Application sets it), the chat service
// (as the app's module registers it), and the account/VIP service (ActivityService) answering a login token and a
// not-VIP state and keeping the prompts it was asked to show.
public final class ChatTestServices {
    public static final class AccountService implements ActivityService {
        final List<Integer> prompts = new ArrayList<>();
        boolean vip;

        @Override public void start(Context context) { }
        @Override public void stop(Context context) { }
        @Override public String getSessionId() { return "user-1"; }
        @Override public long getStartTime() { return 0; }
        @Override public void bindActivity(Activity activity) { }
        @Override public void showNotification(Context context, int id) { prompts.add(id); }
        @Override public boolean isEnabled() { return vip; }
        @Override public boolean isExpired(long duration) { return false; }
        @Override public String getText(Context context, String key) { return "token-1"; }
        @Override public void addListener(ResultCallback listener) { }
        @Override public void removeListener(ResultCallback listener) { }
    }

    public static AccountService register() {
        if (AppContext.getContext() == null) {
            AppContext.setApplication(RuntimeEnvironment.getApplication());
        }
        AccountService account = new AccountService();
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        registry.getLock().lock();
        try {
            registry.getServices().put(ActivityService.class, account);
        } finally {
            registry.getLock().unlock();
        }
        if (!registry.getServices().containsKey(ChatNavigator.class)) {
            ServiceRegistrant.INSTANCE.invoke(registry);
        }
        return account;
    }

    private ChatTestServices() {
    }
}
