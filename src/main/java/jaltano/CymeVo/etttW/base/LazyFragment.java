/*
 * Merges fragment lifecycle, hidden-state and user-visible-hint changes into one visible/invisible
 * signal. A visible dispatch fires only when the fragment is resumed, not hidden and has the
 * visible hint, and when any parent LazyFragment is itself dispatched. It calls onVisible, then
 * onFirstVisible the first time or onVisibleAgain on later times, and then recurses into child
 * LazyFragments. An invisible dispatch calls onInvisible and recurses the same way.
 */
package jaltano.CymeVo.etttW.base;

import app.module.core.support.StringDecoder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class LazyFragment extends Fragment implements VisibilityListener {
    /**
     * Stays true until the first visible dispatch, which uses it to pick onFirstVisible over
     * onVisibleAgain.
     */
    public boolean firstDispatch = true;
    /**
     * True from a visible dispatch until the next invisible one; it keeps repeated triggers from
     * firing the callbacks twice.
     */
    public boolean dispatched;

    public final void dispatchVisible() {
        Fragment parentFragment = getParentFragment();
        // Children only become visible while their parent is visible.
        if (parentFragment != null && parentFragment instanceof LazyFragment) {
            // A child stays silent while its parent is not dispatched; the parent's own visible
            // dispatch reaches the child later through dispatchVisibleToChildren.
            if (!((LazyFragment) parentFragment).isDispatched()) {
                return;
            }
        }
        if (isResumed() && !isHidden() && getUserVisibleHint()) {
            if (!dispatched) {
                // Set before the callbacks, so a dispatchVisible call made from inside them
                // returns early.
                dispatched = true;
                onVisible();
                if (firstDispatch) {
                    firstDispatch = false;
                    onFirstVisible();
                } else {
                    onVisibleAgain();
                }
                // Children are visited after the flag is set, so their check on this parent
                // passes.
                dispatchVisibleToChildren();
            }
        }
    }

    public final void dispatchVisibleToChildren() {
        Iterable<Fragment> iterable = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (Fragment it : iterable) {
            if (it instanceof LazyFragment) {
                ((LazyFragment) it).dispatchVisible();
            }
        }
    }

    public final void dispatchInvisible() {
        // The invisible path has no parent check; clearing the flag before the callback and the
        // recursion makes repeated calls no-ops.
        if (dispatched) {
            dispatched = false;
            onInvisible();
            dispatchInvisibleToChildren();
        }
    }

    public final void dispatchInvisibleToChildren() {
        Iterable<Fragment> iterable = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (Fragment it : iterable) {
            if (it instanceof LazyFragment) {
                ((LazyFragment) it).dispatchInvisible();
            }
        }
    }

    public void onFirstVisible() {
        VisibilityListener.Defaults.onFirstVisible(this);
    }

    public void onInvisible() {
        VisibilityListener.Defaults.onInvisible(this);
    }

    public boolean isDispatched() {
        return dispatched;
    }

    public void onVisible() {
        VisibilityListener.Defaults.onVisible(this);
    }

    public void onVisibleAgain() {
        VisibilityListener.Defaults.onVisibleAgain(this);
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Hiding always ends visibility, while showing must still pass every condition in
        // dispatchVisible.
        if (z) {
            dispatchInvisible();
        } else {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause always ends visibility; onResume re-checks hidden state and the hint before it
        // signals visible again.
        dispatchInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Visible pager hints can still be blocked by a hidden state, a fragment that is not
        // resumed or a parent that is not dispatched.
        if (z) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }
}
