/*
 * Hosts a chat screen: it sets up the status bar and viewport, makes the back button finish the
 * activity, and puts a chat fragment from ChatNavigator into the chat container. The fragment is
 * seeded with a single ChatRecord. Other screens open this activity through Companion.start.
 */
package defPackage;

import StringDecoder.core.common.base.util.StatusBarHelper;
import app.module.core.support.StringDecoder;
import app.base.common.ui.TabIcons;
import app.main.common.feature.ContainerIds;
import app.feature.main.weather.ResourceIds;
import app.base.main.res.databinding.GuidelineBinding;
import app.base.common.ui.helper.ViewportHelper;
import app.module.core.api.chat.ChatNavigator;
import app.core.common.modules.events.ButtonBundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import base.ui.activity.binding.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatFragmentActivity extends BaseBindingActivity<GuidelineBinding> {

    /**
     * Static holder, so callers open this screen with
     * ChatFragmentActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion();

    @Override
    public GuidelineBinding inflateBinding(LayoutInflater inflater) {
        return GuidelineBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(GuidelineBinding viewBinding, Bundle savedInstanceState) {
        // Mask 4: the float argument falls back to its default value.
        StatusBarHelper.applyStatusBarDefaults(this, ResourceIds.statusBarColorRes, 0.0F, 4, null);
        ViewportHelper.setup(this);
        viewBinding.startImage.setOnClickListener((v) -> onBackClick(this, v));
        // This runs on every view creation. replace swaps out any fragment already in the
        // container, so after recreation the container holds only the newly created chat fragment.
        this.addChatFragment();

        ButtonBundle buttonBundle = new ButtonBundle();
        buttonBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonBundle.build().show();
    }

    public static final void onBackClick(ChatFragmentActivity activity, View v) {
        activity.finish();
    }

    public final void addChatFragment() {
        List<ChatRecord> records = new ArrayList<>();
        records.add(new ChatRecord(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        // The navigator gets the seeded record list together with the chat list resource and
        // avatar icon, and decides what fragment to build from them.
        Fragment fragment = ChatNavigator.locator.getNavigator()
                .createFragment(StringDecoder.decode(new byte[]{}, new byte[]{}), records, ResourceIds.chatListRes, TabIcons.chatAvatar);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ContainerIds.chatContainer, fragment);
        // This lets the commit go through even after the activity state has been saved; in that
        // case the transaction may be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    public static final class Companion {

        public final void start(Context context) {
            // No task flags are added, so the context must be able to start an activity directly,
            // for example an Activity.
            Intent intent = new Intent(context, ChatFragmentActivity.class);
            context.startActivity(intent);
        }

    }

}
