/*
 * Hosts a city search screen whose single fragment container switches between a home city list, a
 * suggestion list, a result grid and an input list as the user types and navigates. Text changes
 * in the search field drive the switch: empty text returns to the home list, and any other text
 * shows the suggestion fragment and passes the query to it. The int field state records which view
 * is showing. Back handling reads it so that leaving the input list returns to the home list
 * instead of closing the screen. Activity and permission results are forwarded to the home list
 * fragment, which reports back through onResult to decide whether the keyboard stays hidden on the
 * next resume.
 */
package defPackage;

import app.core.common.modules.events.ButtonBundle;
import app.analytics.core.events.EventBuilder;
import app.weather.sdk.core.event.EventManager;
import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.ActivityLauncher;
import app.main.core.weather.ui.city.add.list.CityListFragment;
import app.base.core.main.ui.city.grid.CityGridFragment;
import app.weather.core.feature.ui.city.associate.SearchAssociateFragment;

import app.core.common.city.Ids;
import app.feature.main.weather.ResourceIds;
import app.core.common.city.databinding.SearchBinding;
import StringDecoder.core.main.weather.util.InputMethodLeakFixer;
import StringDecoder.core.common.base.util.DimensionUtils;
import StringDecoder.core.common.base.util.StatusBarHelper;
import app.module.core.support.StringDecoder;
import app.common.ui.base.BindingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.app.context.AppContext;
import androidx.fragment.app.FragmentTransaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.ui.city.bean.Results;

public class SearchActivity extends BindingActivity<SearchBinding> implements TextWatcher, View.OnClickListener, CityListFragment.ResultCallback {
    public static final String queryExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String intentExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String queryPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared instance used by open; the constructor taking the marker only delegates to the
     * no-argument one.
     */
    public static final Launcher launcher = new Launcher(null);
    public SearchAssociateFragment citySearchFragment;

    public appcore.module.main.feature.ui.city.list.CityListFragment inputFragment;
    public CityGridFragment associateFragment;
    /**
     * State codes are home 0 (the int default), searching 1, results 2 and input 3. Only the input
     * code is ever tested, by back handling and showMainFragment.
     */
    public int stateHome;
    public int stateSearching = 1;
    public int stateResults = 2;
    public int stateInput = 3;
    /**
     * Starts at the home code, 0, because stateHome is declared above this line and is already
     * initialised when this initialiser runs.
     */
    public int state = this.stateHome;
    /**
     * Set through onResult and consumed by the next onResume, which clears it again.
     */
    public boolean keyboardRestorePending;
    public CityListFragment cityListFragment;
    public View decorView;

    public static final void open(Context con) {
        launcher.launch(con);
    }

    /**
     * Hides the keyboard before swapping in the input list, creating that fragment once and
     * reusing it afterwards. commitAllowingStateLoss lets the swap run even after instance state
     * is saved, but then the change is not kept if the activity is recreated.
     */
    public final void showInputFragment() {
        hideKeyboard();
        hideEmptyView();
        if (this.inputFragment == null) {
            this.inputFragment = new appcore.module.main.feature.ui.city.list.CityListFragment();
        }
        this.state = this.stateInput;
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int fragmentContainer2 = Ids.fragmentContainer;
        appcore.module.main.feature.ui.city.list.CityListFragment inputFragment2 = this.inputFragment;
        Intrinsics.checkNotNull(inputFragment2);
        beginTransaction.replace(fragmentContainer2, inputFragment2);
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void setKeyboardRestorePending(boolean pending) {
        this.keyboardRestorePending = pending;
    }

    /**
     * Returns a constant false, so back handling always falls through to the state check.
     */
    public final boolean isExitBlocked() {
        return false;
    }

    /**
     * Shows the keyboard only if the view actually took focus; flag 1 is SHOW_IMPLICIT. A null
     * input method service raises NullPointerException instead of being skipped.
     */
    public final void showKeyboard(View view) {
        if (view.requestFocus()) {
            Object systemService = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (systemService != null) {
                ((InputMethodManager) systemService).showSoftInput(view, 1);
                return;
            }
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * peekDecorView does not create a decor view, so when the window has none yet this does
     * nothing. Flag 2 is HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly is left up.
     */
    public final void hideKeyboard() {
        View peekDecorView = getWindow().peekDecorView();
        if (peekDecorView != null) {
            Object systemService = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (systemService != null) {
                ((InputMethodManager) systemService).hideSoftInputFromWindow(peekDecorView.getWindowToken(), 2);
                return;
            }
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public SearchBinding createBinding(LayoutInflater inflater) {
        return SearchBinding.inflate(inflater);
    }

    /**
     * Leaving the input list re-shows the keyboard on the search field, since showInputFragment
     * hid it. The home list fragment is created once and registers this activity as its result
     * callback only at creation.
     */
    public final void showMainFragment() {
        if (state == stateInput) {
            showKeyboard(binding.searchInput);
        }
        hideEmptyView();
        state = stateHome;
        if (cityListFragment == null) {
            cityListFragment = new CityListFragment();
            if (cityListFragment != null) {
                cityListFragment.setPermissionCallback(this);
            }
        }
        // Forwards the intent extra to the home list only when it exactly equals queryPattern. Any
        // other value, or no extra, leaves the fragment's arguments as they were.
        String call = getIntent().getStringExtra(intentExtraKey);
        if (!TextUtils.isEmpty(call) && Intrinsics.areEqual(queryPattern, call)) {

            Bundle bundle = new Bundle();
            bundle.putString(intentExtraKey, call);
            if (cityListFragment != null) {
                cityListFragment.setArguments(bundle);
            }
        }

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int fragmentContainer2 = Ids.fragmentContainer;
        CityListFragment cityListFragment2 = cityListFragment;
        Intrinsics.checkNotNull(cityListFragment2);
        beginTransaction.replace(fragmentContainer2, cityListFragment2);
        beginTransaction.commitAllowingStateLoss();
    }

    public final void setupListeners() {

        binding.searchInput.addTextChangedListener(this);
        binding.searchButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);

    }


    /**
     * Despite the name, this only makes the text field focusable, focuses it and asks the window
     * to keep the keyboard visible; mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE.
     */
    public final void showSearchFragment(Activity activity, EditText editText) {
        Intrinsics.checkNotNull(editText);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(5);
    }


    /**
     * Applies status bar styling first, then builds the views and shows the home list, and only
     * then attaches the text and click listeners.
     */
    public void onBindingCreated(SearchBinding SearchBinding, Bundle bundle) {
        StatusBarHelper.applyStatusBarDefaults(this, ResourceIds.statusBarColor, 0f, 4, null);
        setupViews();
        setupListeners();
    }

    /**
     * Hides both the results view and the empty view; showResults shows the results view and keeps
     * the empty view hidden.
     */
    public final void hideEmptyView() {
        binding.resultsView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
    }

    public final void showExitToast() {
        Toast.makeText(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
    }

    public final void showResults() {
        binding.resultsView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Results reach the home list fragment only if it has been created; otherwise they stop at the
     * superclass.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (cityListFragment != null) {
            CityListFragment cityListFragment2 = cityListFragment;
            if (cityListFragment2 != null) {
                cityListFragment2.onActivityResult(i, i2, intent);
            }
        }
    }

    /**
     * From the input list, back returns to the home list. From any other state, it posts an event
     * and navigates back through ActivityLauncher.
     */
    @Override
    public void onBackPressed() {
        if (isExitBlocked()) {
            showExitToast();
        } else if (state == stateInput) {
            showMainFragment();
        } else {
            EventManager.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            ActivityLauncher.navigateBack(this);
        }
    }

    /**
     * The back button mirrors onBackPressed but calls finish directly. It then sends a tracking
     * event after either branch. The blocked path returns before tracking.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == Ids.backButtonId) {
            if (isExitBlocked()) {
                showExitToast();
                return;
            } else if (state == stateInput) {
                showMainFragment();
            } else {
                EventManager.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                finish();
            }
            EventBuilder track = new EventBuilder();
            track.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track.setScreenName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track.build().send();
        } else if (id == Ids.clearButtonId) {
            // Emptying the text fires onTextChanged, which switches to the home list and hides the
            // clear button.
            binding.searchInput.setText("");
        }
    }

    /**
     * Focus is cleared and the text watcher removed before views and fragments are torn down, so
     * no more text callbacks reach this activity while it is destroyed. super.onDestroy runs last,
     * after the fragment removals are committed.
     */
    @Override
    public void onDestroy() {
        binding.searchInput.clearFocus();
        binding.searchInput.removeTextChangedListener(this);
        InputMethodLeakFixer.fix(this);
        binding.container.removeAllViews();
        if (cityListFragment != null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            CityListFragment cityListFragment2 = cityListFragment;
            Intrinsics.checkNotNull(cityListFragment2);
            beginTransaction.remove(cityListFragment2);
            beginTransaction.commitAllowingStateLoss();
        }
        if (citySearchFragment != null) {
            FragmentTransaction beginTransaction2 = getSupportFragmentManager().beginTransaction();
            SearchAssociateFragment citySearchFragment2 = citySearchFragment;
            Intrinsics.checkNotNull(citySearchFragment2);
            beginTransaction2.remove(citySearchFragment2);
            beginTransaction2.commitAllowingStateLoss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (cityListFragment != null) {
            CityListFragment cityListFragment2 = cityListFragment;
            if (cityListFragment2 != null) {
                cityListFragment2.onRequestPermissionsResult(i, strArr, iArr);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keep the keyboard hidden once when a restore is pending, otherwise focus the search input
        if (keyboardRestorePending) {
            // Mode 2 is SOFT_INPUT_STATE_HIDDEN. Resetting the flag makes a later resume focus the
            // input and show the keyboard again.
            getWindow().setSoftInputMode(2);
            keyboardRestorePending = false;
        } else {
            showSearchFragment(this, binding.searchInput);
        }
        // Built and sent on every resume, not only the first.
        ButtonBundle instance = new ButtonBundle();
        instance.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        instance.setFootnote(StringDecoder.decode(new byte[]{}, new byte[]{}));
        instance.build().send();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any Throwable from switching fragments or updating the query is caught and ignored, so a
        // failed transaction leaves the previous screen in place without crashing the text
        // callback.
        try {
            // Example: deleting the last character of "P" gives empty text and the home list.
            // Typing "Pa" calls showSearchFragment with "P" and then with "Pa".
            if (TextUtils.isEmpty(charSequence)) {
                showMainFragment();
            } else {
                showSearchFragment(charSequence.toString());
            }
            // The query is pushed directly when the suggestion fragment is attached. If it is not
            // attached, the query is pushed only while the result grid is attached. With neither
            // attached, the query reaches the fragment only through the arguments set in
            // showSearchFragment.
            if (citySearchFragment != null && !TextUtils.isEmpty(charSequence)) {
                Fragment searchFragment = citySearchFragment;
                Intrinsics.checkNotNull(searchFragment);
                if (!searchFragment.isAdded()) {
                    if (associateFragment != null) {
                        Fragment associateFragment2 = associateFragment;
                        Intrinsics.checkNotNull(associateFragment2);
                        if (associateFragment2.isAdded()) {
                            SearchAssociateFragment citySearchFragment2 = citySearchFragment;
                            Intrinsics.checkNotNull(citySearchFragment2);
                            citySearchFragment2.updateQuery(charSequence.toString());
                        }
                    }
                } else {
                    SearchAssociateFragment citySearchFragment2 = citySearchFragment;
                    Intrinsics.checkNotNull(citySearchFragment2);
                    citySearchFragment2.updateQuery(charSequence.toString());
                }
            }
            ImageView imageView = binding.clearButton;
            // INVISIBLE rather than GONE keeps the clear button's layout space when the field is
            // empty.
            if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 0) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Creates the suggestion fragment once, then replaces its arguments with a fresh Bundle
     * holding the full current text under queryExtraKey on every call, before swapping it into the
     * container.
     */
    public final void showSearchFragment(String str) {
        hideEmptyView();
        if (citySearchFragment == null) {
            citySearchFragment = new SearchAssociateFragment();
        }


        Bundle bundle = new Bundle();
        bundle.putString(queryExtraKey, str);
        Intrinsics.checkNotNull(citySearchFragment);
        citySearchFragment.setArguments(bundle);
        state = stateSearching;


        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        int fragmentContainer2 = Ids.fragmentContainer;
        SearchAssociateFragment citySearchFragment2 = citySearchFragment;
        Intrinsics.checkNotNull(citySearchFragment2);
        beginTransaction.replace(fragmentContainer2, citySearchFragment2);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * The first call creates the grid and hands it the list through its arguments. Later calls
     * pass the new list through setResults on the same instance. The cast means the list must be
     * an ArrayList, or a ClassCastException is thrown.
     */
    public final void showCities(List<? extends Results> cities) {
        hideEmptyView();
        if (associateFragment == null) {
            associateFragment = new CityGridFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), (ArrayList) cities);
            if (associateFragment != null) {
                associateFragment.setArguments(bundle);
            }
        } else if (associateFragment != null) {
            associateFragment.setResults(cities);
        }


        // Setting the results state means back handling closes the screen from the grid instead of
        // returning to the home list.
        state = stateResults;

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int fragmentContainer2 = Ids.fragmentContainer;
        CityGridFragment associateFragment2 = associateFragment;
        Intrinsics.checkNotNull(associateFragment2);
        beginTransaction.replace(fragmentContainer2, associateFragment2);
        beginTransaction.commitAllowingStateLoss();
    }

    public final void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public final void showLoadingView() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideLoadingView() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public final void goBack() {
        onBackPressed();
    }

    @SuppressLint("")
    public final void setInputText(String str) {
        String obj = binding.searchInput.getText().toString();
        // Prepends str to the current text: with "York" in the field and str "New ", the field
        // becomes "New York". The cursor moves to the end, position 8. setText also fires
        // onTextChanged, which switches fragments.
        binding.searchInput.setText(Intrinsics.stringPlus(str, obj));
        binding.searchInput.setSelection(binding.searchInput.getText().length());
    }

    public final void setupViews() {
        // Tints the progress bar's indeterminate drawable through DrawableCompat.wrap, so the tint
        // also applies on older platforms.
        androidx.core.graphics.drawable.DrawableCompat.setTint(androidx.core.graphics.drawable.DrawableCompat.wrap(binding.progressBar.getIndeterminateDrawable()), getResources().getColor(ResourceIds.progressColor));
        int statusBarHeight = DimensionUtils.statusBarHeight(SearchActivity.this);
        // Turns contentLayout into a spacer of MATCH_PARENT width (-1) and exactly the status
        // bar's height.
        binding.contentLayout.setLayoutParams(new ConstraintLayout.LayoutParams(-1, statusBarHeight));

        decorView = getWindow().getDecorView();
        // 4 is View.INVISIBLE; the field starts empty, so the clear button starts hidden.
        binding.clearButton.setVisibility(4);
        showMainFragment();
    }

    /**
     * Looks up a dimension resource by name and returns its pixel size. Returns 0 when the
     * identifier is not found (0 or less) or when the lookup throws.
     */
    public int getStatusBarHeight() {
        Resources resources = getApplicationContext().getResources();
        try {
            int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static final class Launcher {

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }


        /**
         * A null context is ignored. An Application context gets FLAG_ACTIVITY_NEW_TASK, since
         * starting an activity from outside an activity requires a new task.
         */
        public final void launch(Context context) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, SearchActivity.class);
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.startActivity(intent);
        }
    }


    /**
     * result must be a non-null Boolean. A null fails on unboxing, and any other type fails on the
     * cast.
     */
    @Override
    public void onResult(Object result) {
        setKeyboardRestorePending((Boolean) result);
    }

}
