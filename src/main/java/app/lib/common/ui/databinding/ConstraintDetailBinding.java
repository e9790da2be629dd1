/*
 * Wraps an inflated detail layout whose root is a ConstraintLayout and gives callers typed
 * references to thirteen of its child views, several of them under two field names. Callers either
 * inflate the layout through the inflate overloads, which hand the root to bind, or pass an
 * already inflated root to bind directly. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing, reporting its resource name in a NullPointerException.
 * The binding keeps no state beyond these final references.
 */
package app.lib.common.ui.databinding;

import app.module.core.support.StringDecoder;
import app.main.module.settings.LayoutIds;
import app.main.module.settings.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout.
 * Contains a settingsRowView LinearLayout and several icon ImageViews.
 */
public final class ConstraintDetailBinding implements ViewBinding {

    /**
     * Same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    public final ConstraintLayout root;
    public final LinearLayout settingsRowView;
    public final TextView titleView;
    /**
     * imageView1 to imageView8 hold, in order, the ImageViews found under leadingIconId, textId,
     * aboutRowId, versionRowId, chevronId, dialogButtonId, extraIconId and privacyRowId.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    /**
     * textView2 to textView4 hold the TextViews found under feedbackRowId, dialogTitleId and
     * listId.
     */
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    /**
     * versionView through helpView add no views of their own: versionView is textView4,
     * feedbackView is imageView8, termsView is imageView3 and helpView is imageView6, so both
     * names of a pair must be changed together in the constructor.
     */
    public final TextView versionView;
    public final ImageView feedbackView;
    public final ImageView termsView;
    public final ImageView helpView;

    /**
     * Parameters arrive in the order bind finds them and are stored without checks, so a caller
     * other than bind can pass null and end up with null fields.
     */
    public ConstraintDetailBinding(ConstraintLayout root, LinearLayout settingsRowId, TextView settingsTitleId, ImageView leadingIconId, ImageView textId, ImageView aboutRowId, ImageView versionRowId, ImageView chevronId, ImageView dialogButtonId, ImageView extraIconId, ImageView privacyRowId, TextView feedbackRowId, TextView dialogTitleId, TextView listId) {
        this.root = root;
        this.settingsRowView = settingsRowId;
        this.titleView = settingsTitleId;
        this.imageView1 = leadingIconId;
        this.imageView2 = textId;
        this.imageView3 = aboutRowId;
        this.imageView4 = versionRowId;
        this.imageView5 = chevronId;
        this.imageView6 = dialogButtonId;
        this.imageView7 = extraIconId;
        this.imageView8 = privacyRowId;
        this.textView2 = feedbackRowId;
        this.textView3 = dialogTitleId;
        this.textView4 = listId;
        this.versionView = listId;
        this.feedbackView = privacyRowId;
        this.termsView = aboutRowId;
        this.helpView = dialogButtonId;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflate from LayoutInflater.
     */
    public static ConstraintDetailBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to derive layout params from and the
        // root stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with optional parent and attach to parent.
     */
    public static ConstraintDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout root
        // itself and bind can search it; a non-null parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.constraintDetailLayout, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException; the view is added before bind runs, so a failing bind leaves it
        // attached.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Bind existing View root.
     * Throws NullPointerException when required views are not found.
     */
    public static ConstraintDetailBinding bind(View view) {
        // Holds the id of the latest lookup; because the nested checks stop at the first null, on
        // failure it names the missing view. Example: if settingsRowId and settingsTitleId resolve
        // but leadingIconId does not, id ends as ViewIds.leadingIconId.
        int id;
        LinearLayout settingsRowId = view.findViewById(id = ViewIds.settingsRowId);
        if (settingsRowId != null) {
            TextView settingsTitleId = view.findViewById(id = ViewIds.settingsTitleId);
            if (settingsTitleId != null) {
                ImageView leadingIconId = view.findViewById(id = ViewIds.leadingIconId);
                if (leadingIconId != null) {
                    ImageView textId = view.findViewById(id = ViewIds.textId);
                    if (textId != null) {
                        ImageView aboutRowId = view.findViewById(id = ViewIds.aboutRowId);
                        if (aboutRowId != null) {
                            ImageView versionRowId = view.findViewById(id = ViewIds.versionRowId);
                            if (versionRowId != null) {
                                ImageView chevronId = view.findViewById(id = ViewIds.chevronId);
                                if (chevronId != null) {
                                    ImageView dialogButtonId = view.findViewById(id = ViewIds.dialogButtonId);
                                    if (dialogButtonId != null) {
                                        ImageView extraIconId = view.findViewById(id = ViewIds.extraIconId);
                                        if (extraIconId != null) {
                                            ImageView privacyRowId = view.findViewById(id = ViewIds.privacyRowId);
                                            if (privacyRowId != null) {
                                                TextView feedbackRowId = view.findViewById(id = ViewIds.feedbackRowId);
                                                if (feedbackRowId != null) {
                                                    TextView dialogTitleId = view.findViewById(id = ViewIds.dialogTitleId);
                                                    if (dialogTitleId != null) {
                                                        TextView listId = view.findViewById(id = ViewIds.listId);
                                                        if (listId != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the cast throws ClassCastException if the given
                                                            // root is not a ConstraintLayout.
                                                            return new ConstraintDetailBinding((ConstraintLayout) view, settingsRowId, settingsTitleId, leadingIconId, textId, aboutRowId, versionRowId, chevronId, dialogButtonId, extraIconId, privacyRowId, feedbackRowId, dialogTitleId, listId);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its package:type/entry name, and throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String resourceName = view.getResources().getResourceName(id);
        // The message ends with that resource name, so a crash log shows which child the layout
        // lacked.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
