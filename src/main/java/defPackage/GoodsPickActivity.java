/*
 * Shows a screen where the user picks a VIP goods item from a price list, chooses a channel with a
 * radio group, and adds the item to the cart through CartViewModel. onBindingCreated wires the
 * listeners, fills two RecyclerViews, subscribes to the view model's LiveData and asks it to load
 * goods. When the hidden-goods list arrives, its first item becomes selectedGoods, and taps on the
 * list change it. The confirm button adds it, going through AgreementDialog when homeIcon is not
 * selected. Back and OK either leave or offer GoodsConfirmDialog, depending on LoginManager, and
 * most steps send analytics labelled from channelCode.
 */
package defPackage;

import app.core.common.modules.events.ButtonBundle;
import app.common.analytics.event.builder.ExposureEvent;
import app.common.analytics.event.builder.PageEvent;

import StringDecoder.core.common.base.util.ToastUtils;
import StringDecoder.base.common.service.WeatherService;
import app.module.core.support.StringDecoder;
import app.core.module.vip.TextProvider;
import app.core.module.vip.ViewIds;
import app.main.core.account.login.LoginManager;
import app.core.module.vip.config.ResourceKeys;
import CymeVo.etttW.etttW.WaWuihit.ttt.ListDetailBinding;
import app.main.common.vip.ui.AgreementDialog;
import app.core.module.vip.ui.CartViewModel;
import app.main.common.vip.ui.GoodsConfirmDialog;
import app.main.common.vip.ui.GoodsPriceAdapter;
import app.main.common.vip.ui.IconTextAdapter;
import app.main.common.vip.ui.VipPurchaseDialog;

import vendor.config.remote.Reporter;

import kotlin.collections.CollectionsKt;

import app.common.ui.base.BindingActivity;
import com.brilaria.lazyprofit.activity.WebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import trade.cleanup.matrices.paidguide.api.VipGoods;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

/**
 * Screen for picking a VIP goods item and a channel before adding it to the cart.
 */
public final class GoodsPickActivity extends BindingActivity<ListDetailBinding> {
    /**
     * CartViewModel is created on the first getValue from the activity's ViewModelStore and
     * default factory. AndroidX rejects both before the activity is attached, so this must not be
     * read before onCreate.
     */
    public final Lazy<CartViewModel> cartViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(CartViewModel.class),
            new GoodsPickActivity$ViewModelStoreProvider(this),
            new GoodsPickActivity$ViewModelFactoryProvider(this)
    );
    /**
     * selectedAdapter feeds the horizontal gridView with priced goods, and goodsAdapter feeds the
     * four-column goodsGrid with menu entries. Each adapter is built once, on first access.
     */
    public final Lazy<GoodsPriceAdapter> selectedAdapter = LazyKt.lazy(GoodsPickActivity$SelectedAdapterProvider.INSTANCE);
    public final Lazy<IconTextAdapter> goodsAdapter = LazyKt.lazy(GoodsPickActivity$IconAdapterProvider.INSTANCE);
    /**
     * This value is read from the launching intent in onBindingCreated and defaults to 0. A value
     * of 2 skips the settings call in exitWithPrompt, and 0 or 1 choose which exposure event
     * addGoods sends.
     */
    public int sourceType;
    /**
     * It starts as a decoded default and only onChannelChecked replaces it. addGoods passes it
     * through Integer.parseInt, so every value it takes must be a decimal integer string.
     * getChannelLabel turns it into an analytics label.
     */
    public String channelCode = StringDecoder.decode(
            new byte[0],
            new byte[0]
    );
    /**
     * This stays null until the goods list loads, and it is set to null again after a tap on an
     * item that is not a VipGoods. onConfirmClick does nothing while it is null, and the tracking
     * methods send an empty item id instead.
     */
    public VipGoods selectedGoods;

    @Override
    public ListDetailBinding createBinding(LayoutInflater inflater) {
        return ListDetailBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(ListDetailBinding listDetailBinding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The extra's key is a decoded name, and a missing extra gives 0.
        sourceType = getIntent().getIntExtra(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ), 0);

        listDetailBinding.confirmButton.setOnClickListener(view -> onConfirmClick(this, listDetailBinding, view));
        listDetailBinding.okButton.setOnClickListener(view -> onOkClick(this, view));
        listDetailBinding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> onChannelChecked(this, group, checkedId));
        listDetailBinding.timeText.setOnClickListener(view -> onShareClick(this, view));
        // homeIcon starts selected and each tap flips it. onConfirmClick asks for AgreementDialog
        // only when it is not selected, and that dialog's callback selects it again.
        listDetailBinding.homeIcon.setSelected(true);
        listDetailBinding.homeIcon.setOnClickListener(view -> toggleSelected(listDetailBinding, view));

        // The RecyclerViews are attached before the observers are registered, so a list delivered
        // by the view model lands in an adapter that gridView already shows. Loading is requested
        // last.
        setupRecyclerViews();
        bindViewModels();
        refreshCart();
        // This sends a button analytics event once each time the binding is created.
        ButtonBundle event = new ButtonBundle();
        event.setHeading(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.build().send();
    }

    /**
     * The method returns true for every key, so no key, back included, reaches the default
     * handling. Back repeats the OK button's steps: it sends a page event, then exits when
     * LoginManager allows login, or otherwise offers the pending goods.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PageEvent pageEvent = new PageEvent();
            pageEvent.setPageId(StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ));
            pageEvent.setPageName(StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ));
            pageEvent.setCategory(getChannelLabel());
            pageEvent.build().send();
            if (LoginManager.instance.canLogin()) {
                exitWithPrompt();
            } else {
                showConfirmDialog();
            }
        }
        return true;
    }

    /**
     * goodsGrid shows the view model's menu entries in four columns. gridView is a horizontal list
     * of price items, and its taps go to onSelectedItemClick.
     */
    public final void setupRecyclerViews() {
        setupTitle();
        getGoodsAdapter().setList(getCartViewModel().getMenuEntries());
        binding.goodsGrid.setLayoutManager(new GridLayoutManager(this, 4));
        binding.goodsGrid.setAdapter(getGoodsAdapter());

        binding.gridView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.gridView.setAdapter(getSelectedAdapter());
        getSelectedAdapter().setOnItemClickListener((adapter, view, position) ->
                onSelectedItemClick(this, adapter, view, position)
        );
    }

    /**
     * Unit 1 in setTextSize is TypedValue.COMPLEX_UNIT_DIP, so the size from ResourceKeys is
     * applied in dp to both timeText and titleText.
     */
    public final void setupTitle() {
        int textSize = ResourceKeys.Text.getTextSize();
        binding.timeText.setTextSize(1, textSize);
        binding.titleText.setTextSize(1, textSize);
        binding.titleText.setText(ResourceKeys.Text.getTitle());
    }

    public final CartViewModel getCartViewModel() {
        return (CartViewModel) cartViewModel.getValue();
    }

    public final void refreshCart() {
        getCartViewModel().loadGoodsGroups();
    }

    /**
     * Each observer is tied to this activity's lifecycle and is removed when the activity is
     * destroyed. hiddenGoods fills the price list, and the two flags show toasts, one of which
     * also leaves the screen. toastMessage and showDialog only send analytics.
     */
    public final void bindViewModels() {
        getCartViewModel().getHiddenGoods().observe(this, goods -> onGoodsListLoaded(this, goods));
        getCartViewModel().getShowNoticeAndFinish().observe(this, showNotice -> showNoticeAndFinish(this, showNotice));
        getCartViewModel().getVisibleFlag().observe(this, showNotice -> showNotice(this, showNotice));
        getCartViewModel().getToastMessage().observe(this, message -> trackGoodsEvent(this, message));
        getCartViewModel().getShowDialog().observe(this, showDialog -> trackExposure(this, showDialog));
    }

    /**
     * A null or empty list is ignored, so any earlier selection stays. Otherwise the first
     * element, which must be a VipGoods, becomes selectedGoods, and position 0 is highlighted to
     * match. updateSelection then syncs the option views with the cart.
     */
    public static final void onGoodsListLoaded(GoodsPickActivity activity, List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ButtonBundle event = new ButtonBundle();
        event.setHeading(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.build().send();
        activity.selectedGoods = (VipGoods) CollectionsKt.first(list);
        activity.getSelectedAdapter().setList(list);
        activity.getSelectedAdapter().setSelectedPosition(0);
        activity.updateSelection();
    }

    /**
     * The id looked up is the selected goods id, or the literal empty string when nothing is
     * selected or the id is null. Visibility 8 is View.GONE and 0 is View.VISIBLE. An item already
     * in the cart hides optionOne and checks agreeCheckBox; otherwise optionOne is shown and the
     * checkbox is left as it was.
     */
    public final void updateSelection() {
        CartViewModel viewModel = getCartViewModel();
        VipGoods goods = selectedGoods;
        String id = "";
        if (goods != null) {
            String goodsId = goods.getGoodsId();
            if (goodsId != null) {
                id = goodsId;
            }
        }
        if (viewModel.isInCart(id)) {
            binding.optionOne.setVisibility(8);
            binding.agreeCheckBox.setChecked(true);
        } else {
            binding.optionOne.setVisibility(0);
        }
    }

    /**
     * A true value shows a toast and then leaves through exitWithPrompt, and false does nothing.
     */
    public static final void showNoticeAndFinish(GoodsPickActivity activity, Boolean flag) {
        if (flag) {
            ToastUtils.showToastDefaults(activity, StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ), 0, 4, null);
            activity.exitWithPrompt();
        }
    }

    /**
     * This uses the same toast call as showNoticeAndFinish but keeps the screen open.
     */
    public static final void showNotice(GoodsPickActivity activity, Boolean flag) {
        if (flag) {
            ToastUtils.showToastDefaults(activity, StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ), 0, 4, null);
        }
    }

    /**
     * Without pending goods the screen just finishes, without the settings call that
     * exitWithPrompt makes. Otherwise GoodsConfirmDialog gets two callbacks. The first marks
     * homeIcon selected and routes the goods into selectGoods. The second leaves through
     * exitWithPrompt.
     */
    public final void showConfirmDialog() {
        VipGoods goods = getCartViewModel().getPendingGoods();
        if (goods == null) {
            finish();
            return;
        }
        final class ConfirmCallback extends Lambda implements Function0 {
            public ConfirmCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                // The cart state is read when the callback runs, not when the dialog was opened.
                boolean selected = GoodsPickActivity.cartViewModelOf(GoodsPickActivity.this).isInCart(goods.getGoodsId());
                ((ListDetailBinding) GoodsPickActivity.bindingOf(GoodsPickActivity.this)).homeIcon.setSelected(true);
                GoodsPickActivity.selectGoodsFromDialog(GoodsPickActivity.this, selected, goods);
            }
        }
        final class DismissCallback extends Lambda implements Function0 {
            public DismissCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeUnit();
                return Unit.INSTANCE;
            }

            public final void invokeUnit() {
                GoodsPickActivity.finishPicking(GoodsPickActivity.this);
            }
        }
        new GoodsConfirmDialog(this, goods, new ConfirmCallback(), new DismissCallback()).show();
    }

    /**
     * A Reporter integer, read again on each call with a default of 0, picks the path. A value of
     * 1 shows VipPurchaseDialog, which adds the goods only if its action runs. Any other value
     * adds the goods at once under a fixed decoded channel rather than channelCode. A null goods,
     * or a null id on the direct path, returns with no effect. z only reaches the dialog.
     */
    public final void selectGoods(boolean z, VipGoods goods) {
        if (Reporter.instance.getInt(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ), 0) == 1) {
            if (goods == null) {
                return;
            }
            showPurchaseDialog(z, goods);
        } else {
            if (goods == null) {
                return;
            }
            String id = goods.getGoodsId();
            if (id == null) {
                return;
            }
            getCartViewModel().addToCart(this, Integer.parseInt(StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            )), id);
        }
    }

    /**
     * z goes into SelectGoodsAction, which picks the channel from it. NoopAction fills the
     * dialog's other callback.
     */
    public final void showPurchaseDialog(boolean z, VipGoods goods) {
        VipPurchaseDialog dialog = new VipPurchaseDialog(
                this,
                goods,
                new GoodsPickActivity$SelectGoodsAction(z, this, goods),
                GoodsPickActivity$NoopAction.INSTANCE
        );
        dialog.show();
    }

    public final IconTextAdapter getGoodsAdapter() {
        return (IconTextAdapter) goodsAdapter.getValue();
    }

    public final GoodsPriceAdapter getSelectedAdapter() {
        return (GoodsPriceAdapter) selectedAdapter.getValue();
    }

    /**
     * channelCode is mapped to one of two decoded labels: one when it equals a fixed decoded code,
     * and the other for every other value. The result is the category, channel or message of most
     * analytics events here.
     */
    public final String getChannelLabel() {
        return Intrinsics.areEqual(channelCode, StringDecoder.decode(
                new byte[0],
                new byte[0]
        ))
                ? StringDecoder.decode(
                new byte[0],
                new byte[0]
        )
                : StringDecoder.decode(
                new byte[0],
                new byte[0]
        );
    }

    /**
     * These static helpers give the local callback classes, the listener lambdas and
     * SelectGoodsAction access to the activity's binding, view model, channel and actions.
     */
    public static final ViewBinding bindingOf(GoodsPickActivity activity) {
        return activity.binding;
    }

    public static final CartViewModel cartViewModelOf(GoodsPickActivity activity) {
        return activity.getCartViewModel();
    }

    public static final String channelCodeOf(GoodsPickActivity activity) {
        return activity.channelCode;
    }

    public static final void selectGoodsFromDialog(GoodsPickActivity activity, boolean z, VipGoods goods) {
        activity.selectGoods(z, goods);
    }

    public static final void addGoodsFromDialog(GoodsPickActivity activity, VipGoods goods) {
        activity.addGoods(goods);
    }

    public static final void finishPicking(GoodsPickActivity activity) {
        activity.exitWithPrompt();
    }

    /**
     * Unless sourceType is 2, this calls openSettings$default on the WeatherService instance with
     * this activity. It then finishes in every case.
     */
    public final void exitWithPrompt() {
        if (sourceType != 2) {
            WeatherService.Defaults.openSettings$default(
                    WeatherService.instance.get(),
                    this,
                    null,
                    2,
                    null
            );
        }
        finish();
    }

    /**
     * The back key in onKeyDown runs the same steps.
     */
    public static final void onOkClick(GoodsPickActivity activity, View view) {
        PageEvent event = new PageEvent();
        event.setPageId(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setPageName(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setCategory(activity.getChannelLabel());
        event.build().send();
        if (LoginManager.instance.canLogin()) {
            activity.exitWithPrompt();
        } else {
            activity.showConfirmDialog();
        }
    }

    /**
     * goods must be non-null, because getGoodsId is called at once; onConfirmClick checks this
     * before calling. Goods already in the cart go through selectGoods, whose path depends on the
     * config. Other goods are added directly under the user's channelCode. A page event always
     * follows. An exposure event with its own decoded labels is sent only for sourceType 0 or 1,
     * and any other value sends none.
     */
    public final void addGoods(VipGoods goods) {
        boolean selected = getCartViewModel().isInCart(goods.getGoodsId());
        if (selected) {
            selectGoods(selected, goods);
        } else {
            getCartViewModel().addToCart(this, Integer.parseInt(channelCode), goods.getGoodsId());
        }
        PageEvent event = new PageEvent();
        event.setPageId(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setPageName(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setCategory(getChannelLabel());
        event.build().send();
        int i = sourceType;
        if (i == 0) {
            ExposureEvent event2 = new ExposureEvent();
            event2.setSummary(StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ));
            event2.setItemId(StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ));
            event2.setMessage(getChannelLabel());
            event2.build().send();
        } else if (i == 1) {
            ExposureEvent event3 = new ExposureEvent();
            event3.setSummary(StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ));
            event3.setItemId(StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            ));
            event3.setMessage(getChannelLabel());
            event3.build().send();
        }
    }

    /**
     * selectedGoods becomes the tapped item, or null if that item is not a VipGoods, and a later
     * confirm then does nothing. The method sends a page event, moves the highlight when the
     * adapter is a GoodsPriceAdapter, and refreshes optionOne through updateSelection.
     */
    public static final void onSelectedItemClick(GoodsPickActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        activity.selectedGoods = item instanceof VipGoods ? (VipGoods) item : null;
        PageEvent event = new PageEvent();
        event.setPageId(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setPageName(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setCategory(activity.getChannelLabel());
        event.build().send();
        if (adapter instanceof GoodsPriceAdapter) {
            ((GoodsPriceAdapter) adapter).setSelectedPosition(position);
        }
        activity.updateSelection();
    }

    /**
     * This flips homeIcon's selected state. onConfirmClick reads that state to decide whether
     * AgreementDialog is needed first.
     */
    public static final void toggleSelected(ListDetailBinding listDetailBinding, View view) {
        listDetailBinding.homeIcon.setSelected(!listDetailBinding.homeIcon.isSelected());
    }

    /**
     * Nothing happens without a selection. When homeIcon is not selected, AgreementDialog is
     * shown, and its callback, when run, selects homeIcon and adds the captured goods. Otherwise
     * the goods are added at once.
     */
    public static final void onConfirmClick(GoodsPickActivity activity, ListDetailBinding listDetailBinding, View view) {
        VipGoods goods = activity.selectedGoods;
        if (goods == null) {
            return;
        }
        if (!listDetailBinding.homeIcon.isSelected()) {
            final class SelectGoodsCallback extends Lambda implements Function0 {
                public SelectGoodsCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeUnit();
                    return Unit.INSTANCE;
                }

                public final void invokeUnit() {
                    listDetailBinding.homeIcon.setSelected(true);
                    GoodsPickActivity.addGoodsFromDialog(activity, goods);
                }
            }
            new AgreementDialog(activity, new SelectGoodsCallback()).show();
        } else {
            activity.addGoods(goods);
        }
    }

    /**
     * Tapping timeText opens WebActivity on the share URL from TextProvider.
     */
    public static final void onShareClick(GoodsPickActivity activity, View view) {
        WebActivity.Companion.start(activity, TextProvider.provider.getShareUrl());
    }

    /**
     * Only the two known option ids change channelCode, each to its own decoded code. Any other id
     * leaves it unchanged, including -1, which RadioGroup reports when the check is cleared.
     */
    public static final void onChannelChecked(GoodsPickActivity activity, RadioGroup radioGroup, int checkedId) {
        if (checkedId == ViewIds.primaryChannelOption) {
            activity.channelCode = StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            );
        } else if (checkedId == ViewIds.secondaryChannelOption) {
            activity.channelCode = StringDecoder.decode(
                    new byte[0],
                    new byte[0]
            );
        }
    }

    /**
     * An exposure event is sent for each toastMessage value, with the channel label, the selected
     * goods id and the message. A null id or null message becomes an empty string. No toast is
     * shown here.
     */
    public static final void trackGoodsEvent(GoodsPickActivity activity, String message) {
        ExposureEvent event = new ExposureEvent();
        event.setSummary(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setChannel(activity.getChannelLabel());
        VipGoods goods = activity.selectedGoods;
        String goodsId;
        if (goods == null || (goodsId = goods.getGoodsId()) == null) {
            goodsId = "";
        }
        event.setItemId(goodsId);
        event.setKeyword(message == null ? "" : message);
        event.build().send();
    }

    /**
     * An exposure event is sent every time showDialog emits, whatever its value, because flag is
     * never read. The item id falls back to an empty string when nothing is selected.
     */
    public static final void trackExposure(GoodsPickActivity activity, Boolean flag) {
        ExposureEvent event = new ExposureEvent();
        event.setSummary(StringDecoder.decode(
                new byte[0],
                new byte[0]
        ));
        event.setChannel(activity.getChannelLabel());
        VipGoods goods = activity.selectedGoods;
        String id = "";
        if (goods != null) {
            String goodsId = goods.getGoodsId();
            if (goodsId != null) {
                id = goodsId;
            }
        }
        event.setItemId(id);
        event.build().send();
    }
}
