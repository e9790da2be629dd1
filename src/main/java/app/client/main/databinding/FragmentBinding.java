/*
 * Binds the views of layoutFragment to typed fields: inflate builds the view tree, optionally adds
 * it to a parent, and hands it to bind, which looks up each child by id and either returns a
 * filled binding or throws with the missing id's resource name. The root also serves as
 * contentFrame, so both fields hold the same FrameLayout.
 */
package app.client.main.databinding;

import app.module.core.support.StringDecoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.client.main.R;

public final class FragmentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull FragmentContainerView fragmentContainer) {
        this.root = rootView;
        this.contentFrame = contentFrame;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // attaching; attaching happens below only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layoutFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup sets id first, so a break leaves id holding the id of the view that was not
        // found.
        missingId: {
            // The root itself is used as contentFrame; the cast throws ClassCastException if the
            // layout root is not a FrameLayout.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new FragmentBinding((FrameLayout) rootView, contentFrame, fragmentContainer);
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // the decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
