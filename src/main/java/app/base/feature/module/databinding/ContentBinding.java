/*
 * Wraps one inflated layout whose root is a NestedScrollView, holding final typed references to 59
 * views inside it so callers use fields rather than repeated lookups. Control flows from inflate,
 * which builds the view tree from LayoutIds.content, optionally adds it to a parent, and hands it
 * to bind. bind finds each required view by its ViewIds constant in a fixed order and passes them
 * all, positionally, to the constructor. If any lookup comes back null, no binding is made and a
 * NullPointerException names the missing id. The fields never change after construction, and
 * getRoot returns the same view that was given to bind.
 */
package app.base.feature.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.iap.home.view.TextLoadingView;

import app.base.feature.module.ViewIds;
import app.home.city.ui.LayoutIds;

/**
 * Binding que replica la estructura ViewBinding.
 */
public final class ContentBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The view that was passed to bind, cast to NestedScrollView; getRoot returns it, and every
     * other field was found by searching from it with findViewById.
     */
    public final NestedScrollView root;

    /**
     * The first two lookups in bind; if headerLayout is missing, bind stops before any other
     * lookup and the error message names ViewIds.headerLayout.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;

    /**
     * ConstraintLayout Group helpers draw nothing themselves and apply visibility changes to the
     * views they reference, so changing the visibility of one of these can also change several
     * other fields' views at once.
     */
    public final Group groupOne;
    public final Group secondGroup;

    /**
     * Each image field is typed as the class bind expects at its id; a field typed ImageView also
     * accepts AppCompatImageView or any other ImageView subclass in the layout, since the check is
     * an ordinary cast.
     */
    public final ImageView imageOne;
    public final ImageView iconSecondary;
    public final ImageView iconThird;
    public final ImageView imageFourth;
    public final ImageView iconFifth;
    public final ImageView imageSixth;
    /**
     * Where the declared type is AppCompatImageView (imageSeventh, imageTenth, imageEleventh,
     * imageTwelfth, imageNineteenth), the layout must supply that class or a subclass, otherwise
     * the cast after findViewById in bind throws ClassCastException.
     */
    public final AppCompatImageView imageSeventh;
    public final ImageView imageEighth;
    public final ImageView imageNinth;
    public final AppCompatImageView imageTenth;
    public final AppCompatImageView imageEleventh;
    public final AppCompatImageView imageTwelfth;
    public final ImageView imageThirteenth;

    /**
     * LinearLayoutCompat containers; like every field here they are required, so removing one from
     * the layout makes bind throw for that id rather than leave the field null.
     */
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowThree;
    public final LinearLayoutCompat rowFour;
    public final LinearLayoutCompat rowFive;

    /**
     * The views from panelOne through imageNineteenth are looked up consecutively in bind in
     * exactly this declaration order, which is also their position in the constructor's argument
     * list.
     */
    public final ConstraintLayout panelOne;
    public final ImageView imageSixteenth;
    /**
     * columnOne is a platform LinearLayout while rowSix is LinearLayoutCompat; each must match its
     * own declared class in the layout.
     */
    public final LinearLayout columnOne;
    public final LinearLayoutCompat rowSix;
    /**
     * Declared as plain View, so any widget class at ViewIds.dividerView satisfies bind; only its
     * presence is checked.
     */
    public final View dividerView;
    public final ImageView imageFifteenth;
    public final ConstraintLayout panelTwo;
    public final LinearLayout columnTwo;
    public final LinearLayout columnThree;
    public final ImageView imageSeventeenth;
    public final AppCompatImageView imageNineteenth;

    /**
     * RecyclerView lists; the binding only holds them, so adapters and layout managers must be
     * attached by whoever uses the binding before the lists show any items.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;

    /**
     * Declared as AppCompatTextView, so the view at ViewIds.imageEighteenth must be that text view
     * class for the cast in bind to succeed; the same holds for recyclerOne.
     */
    public final AppCompatTextView imageEighteenth;
    public final AppCompatTextView textOne;
    public final AppCompatTextView recyclerOne;

    /**
     * TextLoadingView comes from another package; bind only checks that a view of that type exists
     * at each id and does not configure it.
     */
    public final TextLoadingView loadingOne;
    public final TextLoadingView loadingTwo;

    /**
     * Text fields mix AppCompatTextView and plain TextView; the declared type is what callers can
     * use without casting, and a field typed TextView also accepts an AppCompatTextView in the
     * layout since it is a subclass.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;

    /**
     * textThree is declared, passed and looked up before textTwo; all three places must keep this
     * same order.
     */
    public final TextView textThree;
    public final TextView textTwo;

    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;

    /**
     * textSix, textFour and textFive appear in this order in the fields, the constructor
     * parameters, the bind lookups and the final constructor call; because all arguments are
     * positional and share the TextView type, reordering one list without the others would compile
     * and bind the wrong views.
     */
    public final TextView textSix;
    public final TextView textFour;
    public final TextView textFive;

    /**
     * The last group of fields; labelThirteen is the final lookup in bind, so construction happens
     * only after it is found.
     */
    public final ImageView imageTwentieth;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelTen;
    public final AppCompatTextView labelEleven;
    public final AppCompatTextView labelTwelve;
    public final AppCompatTextView labelThirteen;

    /**
     * Stores each argument unchanged into the matching final field without null checks; bind calls
     * it only after all 59 lookups succeed, but a direct caller can pass null and the field will
     * hold it. Parameters are positional and many share a type, so swapping two ImageView or
     * AppCompatTextView arguments compiles silently and attaches a field to the wrong view.
     */
    public ContentBinding(
            NestedScrollView root,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            Group groupOne,
            Group secondGroup,
            ImageView imageOne,
            ImageView iconSecondary,
            ImageView iconThird,
            ImageView imageFourth,
            ImageView iconFifth,
            ImageView imageSixth,
            AppCompatImageView imageSeventh,
            ImageView imageEighth,
            ImageView imageNinth,
            AppCompatImageView imageTenth,
            AppCompatImageView imageEleventh,
            AppCompatImageView imageTwelfth,
            ImageView imageThirteenth,
            LinearLayoutCompat rowOne,
            LinearLayoutCompat rowTwo,
            LinearLayoutCompat rowThree,
            LinearLayoutCompat rowFour,
            LinearLayoutCompat rowFive,
            ConstraintLayout panelOne,
            ImageView imageSixteenth,
            LinearLayout columnOne,
            LinearLayoutCompat rowSix,
            View dividerView,
            ImageView imageFifteenth,
            ConstraintLayout panelTwo,
            LinearLayout columnTwo,
            LinearLayout columnThree,
            ImageView imageSeventeenth,
            AppCompatImageView imageNineteenth,
            RecyclerView listOne,
            RecyclerView listTwo,
            AppCompatTextView imageEighteenth,
            AppCompatTextView textOne,
            AppCompatTextView recyclerOne,
            TextLoadingView loadingOne,
            TextLoadingView loadingTwo,
            AppCompatTextView labelOne,
            AppCompatTextView labelTwo,
            AppCompatTextView labelThree,
            AppCompatTextView labelFour,
            TextView textThree,
            TextView textTwo,
            AppCompatTextView labelFive,
            AppCompatTextView labelSix,
            AppCompatTextView labelSeven,
            AppCompatTextView labelEight,
            TextView textSix,
            TextView textFour,
            TextView textFive,
            ImageView imageTwentieth,
            AppCompatTextView labelNine,
            AppCompatTextView labelTen,
            AppCompatTextView labelEleven,
            AppCompatTextView labelTwelve,
            AppCompatTextView labelThirteen
    ) {
        // Assignments follow the parameter order one to one; adding a view means adding a field, a
        // parameter, an assignment here, a lookup in bind and an argument at the same position in
        // bind's constructor call.
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.groupOne = groupOne;
        this.secondGroup = secondGroup;
        this.imageOne = imageOne;
        this.iconSecondary = iconSecondary;
        this.iconThird = iconThird;
        this.imageFourth = imageFourth;
        this.iconFifth = iconFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.imageTenth = imageTenth;
        this.imageEleventh = imageEleventh;
        this.imageTwelfth = imageTwelfth;
        this.imageThirteenth = imageThirteenth;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.panelOne = panelOne;
        this.imageSixteenth = imageSixteenth;
        this.columnOne = columnOne;
        this.rowSix = rowSix;
        this.dividerView = dividerView;
        this.imageFifteenth = imageFifteenth;
        this.panelTwo = panelTwo;
        this.columnTwo = columnTwo;
        this.columnThree = columnThree;
        this.imageSeventeenth = imageSeventeenth;
        this.imageNineteenth = imageNineteenth;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.imageEighteenth = imageEighteenth;
        this.textOne = textOne;
        this.recyclerOne = recyclerOne;
        this.loadingOne = loadingOne;
        this.loadingTwo = loadingTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.textSix = textSix;
        this.textFour = textFour;
        this.textFive = textFive;
        this.imageTwentieth = imageTwentieth;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
    }

    /**
     * Creates the view tree for LayoutIds.content and returns its binding; parent may be null only
     * when attachToRoot is false, because with true the parent.addView call would throw
     * NullPointerException.
     */
    public static ContentBinding inflate(LayoutInflater inflater,
                                  ViewGroup parent,
                                  boolean attachToRoot) {
        // Inflating with the parent but attachToRoot false lets LayoutInflater build layout params
        // for the new root from the parent without adding it yet, and makes inflate return the
        // layout's own root rather than the parent.
        View view = inflater.inflate(LayoutIds.content, parent, false);
        if (attachToRoot) {
            // Adds the view as the parent's last child with the layout params set during
            // inflation; this happens before bind, so if bind then throws, the view stays attached
            // to parent.
            parent.addView(view);
        }
        // bind casts this view to NestedScrollView, so the layout's root element must be that
        // class or a subclass.
        return bind(view);
    }

    /**
     * Finds all required views under root and builds the binding, or throws NullPointerException
     * naming the first missing id. Lookups run one at a time and each nested if enters the next
     * step only when the previous view was found. Example: if headerLayout and contentLayout exist
     * but groupOne does not, the third check fails, control falls out of every open block to the
     * throw, and id still equals ViewIds.groupOne.
     */
    public static ContentBinding bind(View root) {
        // id always holds the identifier of the lookup being attempted; it is reassigned before
        // each findViewById so the final throw can report which view was missing.
        int id = ViewIds.headerLayout;
        // findViewById returns a generic type inferred from the local; if the view at this id has
        // a different class, the assignment raises ClassCastException instead of reaching the null
        // check.
        ConstraintLayout headerLayout = root.findViewById(id);
        if (headerLayout != null) {
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = root.findViewById(id);
            if (contentLayout != null) {
                id = ViewIds.groupOne;
                // A Group is looked up like any other view, so it must be declared in the layout
                // with this id even though it draws nothing.
                Group groupOne = root.findViewById(id);
                if (groupOne != null) {
                    id = ViewIds.secondGroup;
                    Group secondGroup = root.findViewById(id);
                    if (secondGroup != null) {
                        id = ViewIds.imageOne;
                        // Image lookups begin here; each ImageView local accepts any ImageView
                        // subclass, so only the AppCompatImageView locals further on narrow what
                        // the layout may contain.
                        ImageView imageOne = root.findViewById(id);
                        if (imageOne != null) {
                            id = ViewIds.iconSecondary;
                            ImageView iconSecondary = root.findViewById(id);
                            if (iconSecondary != null) {
                                id = ViewIds.iconThird;
                                ImageView iconThird = root.findViewById(id);
                                if (iconThird != null) {
                                    id = ViewIds.imageFourth;
                                    ImageView imageFourth = root.findViewById(id);
                                    if (imageFourth != null) {
                                        id = ViewIds.iconFifth;
                                        ImageView iconFifth = root.findViewById(id);
                                        if (iconFifth != null) {
                                            id = ViewIds.imageSixth;
                                            ImageView imageSixth = root.findViewById(id);
                                            if (imageSixth != null) {
                                                id = ViewIds.imageSeventh;
                                                // First AppCompatImageView lookup; a plain ImageView
                                                // at this id fails the cast, since
                                                // AppCompatImageView is the narrower type.
                                                AppCompatImageView imageSeventh = root.findViewById(id);
                                                if (imageSeventh != null) {
                                                    id = ViewIds.imageEighth;
                                                    ImageView imageEighth = root.findViewById(id);
                                                    if (imageEighth != null) {
                                                        id = ViewIds.imageNinth;
                                                        ImageView imageNinth = root.findViewById(id);
                                                        if (imageNinth != null) {
                                                            id = ViewIds.imageTenth;
                                                            AppCompatImageView imageTenth = root.findViewById(id);
                                                            if (imageTenth != null) {
                                                                id = ViewIds.imageEleventh;
                                                                AppCompatImageView imageEleventh = root.findViewById(id);
                                                                if (imageEleventh != null) {
                                                                    id = ViewIds.imageTwelfth;
                                                                    AppCompatImageView imageTwelfth = root.findViewById(id);
                                                                    if (imageTwelfth != null) {
                                                                        id = ViewIds.imageThirteenth;
                                                                        ImageView imageThirteenth = root.findViewById(id);
                                                                        if (imageThirteenth != null) {
                                                                            id = ViewIds.rowOne;
                                                                            // The five row containers are checked in sequence; a
                                                                            // missing rowThree, for example, leaves id at
                                                                            // ViewIds.rowThree and skips rowFour onward.
                                                                            LinearLayoutCompat rowOne = root.findViewById(id);
                                                                            if (rowOne != null) {
                                                                                id = ViewIds.rowTwo;
                                                                                LinearLayoutCompat rowTwo = root.findViewById(id);
                                                                                if (rowTwo != null) {
                                                                                    id = ViewIds.rowThree;
                                                                                    LinearLayoutCompat rowThree = root.findViewById(id);
                                                                                    if (rowThree != null) {
                                                                                        id = ViewIds.rowFour;
                                                                                        LinearLayoutCompat rowFour = root.findViewById(id);
                                                                                        if (rowFour != null) {
                                                                                            id = ViewIds.rowFive;
                                                                                            LinearLayoutCompat rowFive = root.findViewById(id);
                                                                                            if (rowFive != null) {
                                                                                                id = ViewIds.panelOne;
                                                                                                ConstraintLayout panelOne = root.findViewById(id);
                                                                                                // Indentation stops growing from here, but each
                                                                                                // following if still nests inside the previous one;
                                                                                                // the closing braces after the constructor call end
                                                                                                // all 59 blocks, and each view must be found before
                                                                                                // the next is searched.
                                                                                                if (panelOne != null) {
                                                                                                id = ViewIds.imageSixteenth;
                                                                                                // findViewById searches the whole subtree under
                                                                                                // root, so views are found no matter which container
                                                                                                // holds them in the layout; the nesting of these
                                                                                                // checks says nothing about the nesting of the
                                                                                                // views.
                                                                                                ImageView imageSixteenth = root.findViewById(id);
                                                                                                if (imageSixteenth != null) {
                                                                                                id = ViewIds.columnOne;
                                                                                                LinearLayout columnOne = root.findViewById(id);
                                                                                                if (columnOne != null) {
                                                                                                id = ViewIds.rowSix;
                                                                                                LinearLayoutCompat rowSix = root.findViewById(id);
                                                                                                if (rowSix != null) {
                                                                                                id = ViewIds.dividerView;
                                                                                                // Any View subclass is accepted here since the local
                                                                                                // is declared as View.
                                                                                                View dividerView = root.findViewById(id);
                                                                                                if (dividerView != null) {
                                                                                                id = ViewIds.imageFifteenth;
                                                                                                ImageView imageFifteenth = root.findViewById(id);
                                                                                                if (imageFifteenth != null) {
                                                                                                id = ViewIds.panelTwo;
                                                                                                ConstraintLayout panelTwo = root.findViewById(id);
                                                                                                if (panelTwo != null) {
                                                                                                id = ViewIds.columnTwo;
                                                                                                LinearLayout columnTwo = root.findViewById(id);
                                                                                                if (columnTwo != null) {
                                                                                                id = ViewIds.columnThree;
                                                                                                LinearLayout columnThree = root.findViewById(id);
                                                                                                if (columnThree != null) {
                                                                                                id = ViewIds.imageSeventeenth;
                                                                                                ImageView imageSeventeenth = root.findViewById(id);
                                                                                                if (imageSeventeenth != null) {
                                                                                                id = ViewIds.imageNineteenth;
                                                                                                AppCompatImageView imageNineteenth = root.findViewById(id);
                                                                                                if (imageNineteenth != null) {
                                                                                                id = ViewIds.listOne;
                                                                                                // Only the presence and class of each list are
                                                                                                // checked; no adapter or layout manager is set
                                                                                                // during binding.
                                                                                                RecyclerView listOne = root.findViewById(id);
                                                                                                if (listOne != null) {
                                                                                                id = ViewIds.listTwo;
                                                                                                RecyclerView listTwo = root.findViewById(id);
                                                                                                if (listTwo != null) {
                                                                                                id = ViewIds.imageEighteenth;
                                                                                                // The local's type is AppCompatTextView, so the view
                                                                                                // at ViewIds.imageEighteenth must be a text view of
                                                                                                // that class or the cast fails.
                                                                                                AppCompatTextView imageEighteenth = root.findViewById(id);
                                                                                                if (imageEighteenth != null) {
                                                                                                id = ViewIds.textOne;
                                                                                                AppCompatTextView textOne = root.findViewById(id);
                                                                                                if (textOne != null) {
                                                                                                id = ViewIds.recyclerOne;
                                                                                                // Same rule for ViewIds.recyclerOne: the view there
                                                                                                // must be an AppCompatTextView, not a list.
                                                                                                AppCompatTextView recyclerOne = root.findViewById(id);
                                                                                                if (recyclerOne != null) {
                                                                                                id = ViewIds.loadingOne;
                                                                                                // TextLoadingView lookup; a view of another class at
                                                                                                // this id causes ClassCastException before the null
                                                                                                // check.
                                                                                                TextLoadingView loadingOne = root.findViewById(id);
                                                                                                if (loadingOne != null) {
                                                                                                id = ViewIds.loadingTwo;
                                                                                                // A failure at this step after loadingOne succeeded
                                                                                                // reports ViewIds.loadingTwo, since id was updated
                                                                                                // just before the call.
                                                                                                TextLoadingView loadingTwo = root.findViewById(id);
                                                                                                if (loadingTwo != null) {
                                                                                                id = ViewIds.labelOne;
                                                                                                AppCompatTextView labelOne = root.findViewById(id);
                                                                                                if (labelOne != null) {
                                                                                                id = ViewIds.labelTwo;
                                                                                                AppCompatTextView labelTwo = root.findViewById(id);
                                                                                                if (labelTwo != null) {
                                                                                                id = ViewIds.labelThree;
                                                                                                AppCompatTextView labelThree = root.findViewById(id);
                                                                                                if (labelThree != null) {
                                                                                                id = ViewIds.labelFour;
                                                                                                AppCompatTextView labelFour = root.findViewById(id);
                                                                                                if (labelFour != null) {
                                                                                                id = ViewIds.textThree;
                                                                                                // textThree is looked up before textTwo, mirroring
                                                                                                // the field and constructor order.
                                                                                                TextView textThree = root.findViewById(id);
                                                                                                if (textThree != null) {
                                                                                                id = ViewIds.textTwo;
                                                                                                TextView textTwo = root.findViewById(id);
                                                                                                if (textTwo != null) {
                                                                                                id = ViewIds.labelFive;
                                                                                                AppCompatTextView labelFive = root.findViewById(id);
                                                                                                if (labelFive != null) {
                                                                                                id = ViewIds.labelSix;
                                                                                                AppCompatTextView labelSix = root.findViewById(id);
                                                                                                if (labelSix != null) {
                                                                                                id = ViewIds.labelSeven;
                                                                                                AppCompatTextView labelSeven = root.findViewById(id);
                                                                                                if (labelSeven != null) {
                                                                                                id = ViewIds.labelEight;
                                                                                                AppCompatTextView labelEight = root.findViewById(id);
                                                                                                if (labelEight != null) {
                                                                                                id = ViewIds.textSix;
                                                                                                // textSix precedes textFour and textFive here,
                                                                                                // matching the constructor's parameter order; the
                                                                                                // argument list below relies on the position of the
                                                                                                // locals, not on the number in each name.
                                                                                                TextView textSix = root.findViewById(id);
                                                                                                if (textSix != null) {
                                                                                                id = ViewIds.textFour;
                                                                                                TextView textFour = root.findViewById(id);
                                                                                                if (textFour != null) {
                                                                                                id = ViewIds.textFive;
                                                                                                TextView textFive = root.findViewById(id);
                                                                                                if (textFive != null) {
                                                                                                id = ViewIds.imageTwentieth;
                                                                                                // imageTwentieth is the last image lookup; the five
                                                                                                // label lookups that follow complete the chain.
                                                                                                ImageView imageTwentieth = root.findViewById(id);
                                                                                                if (imageTwentieth != null) {
                                                                                                id = ViewIds.labelNine;
                                                                                                AppCompatTextView labelNine = root.findViewById(id);
                                                                                                if (labelNine != null) {
                                                                                                id = ViewIds.labelTen;
                                                                                                AppCompatTextView labelTen = root.findViewById(id);
                                                                                                if (labelTen != null) {
                                                                                                id = ViewIds.labelEleven;
                                                                                                AppCompatTextView labelEleven = root.findViewById(id);
                                                                                                if (labelEleven != null) {
                                                                                                id = ViewIds.labelTwelve;
                                                                                                AppCompatTextView labelTwelve = root.findViewById(id);
                                                                                                if (labelTwelve != null) {
                                                                                                id = ViewIds.labelThirteen;
                                                                                                // Last lookup; if only this view is missing, all 58
                                                                                                // earlier views were found yet nothing is returned,
                                                                                                // and the message names ViewIds.labelThirteen.
                                                                                                AppCompatTextView labelThirteen = root.findViewById(id);
                                                                                                // Reached only when all 59 lookups returned non-null
                                                                                                // views of the expected classes.
                                                                                                if (labelThirteen != null) {
                                                                                                    // The cast to NestedScrollView is the one check not
                                                                                                    // covered by the null chain: a root of a different
                                                                                                    // class throws ClassCastException here after every
                                                                                                    // lookup has already succeeded. Arguments must stay
                                                                                                    // in constructor parameter order.
                                                                                                    return new ContentBinding(
                                                                                                            (NestedScrollView) root,
                                                                                                            headerLayout,
                                                                                                            contentLayout,
                                                                                                            groupOne,
                                                                                                            secondGroup,
                                                                                                            imageOne,
                                                                                                            iconSecondary,
                                                                                                            iconThird,
                                                                                                            imageFourth,
                                                                                                            iconFifth,
                                                                                                            imageSixth,
                                                                                                            imageSeventh,
                                                                                                            imageEighth,
                                                                                                            imageNinth,
                                                                                                            imageTenth,
                                                                                                            imageEleventh,
                                                                                                            imageTwelfth,
                                                                                                            imageThirteenth,
                                                                                                            rowOne,
                                                                                                            rowTwo,
                                                                                                            rowThree,
                                                                                                            rowFour,
                                                                                                            rowFive,
                                                                                                            panelOne,
                                                                                                            imageSixteenth,
                                                                                                            columnOne,
                                                                                                            rowSix,
                                                                                                            dividerView,
                                                                                                            imageFifteenth,
                                                                                                            panelTwo,
                                                                                                            columnTwo,
                                                                                                            columnThree,
                                                                                                            imageSeventeenth,
                                                                                                            imageNineteenth,
                                                                                                            listOne,
                                                                                                            listTwo,
                                                                                                            imageEighteenth,
                                                                                                            textOne,
                                                                                                            recyclerOne,
                                                                                                            loadingOne,
                                                                                                            loadingTwo,
                                                                                                            labelOne,
                                                                                                            labelTwo,
                                                                                                            labelThree,
                                                                                                            labelFour,
                                                                                                            textThree,
                                                                                                            textTwo,
                                                                                                            labelFive,
                                                                                                            labelSix,
                                                                                                            labelSeven,
                                                                                                            labelEight,
                                                                                                            textSix,
                                                                                                            textFour,
                                                                                                            textFive,
                                                                                                            imageTwentieth,
                                                                                                            labelNine,
                                                                                                            labelTen,
                                                                                                            labelEleven,
                                                                                                            labelTwelve,
                                                                                                            labelThirteen
                                                                                                    );
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}
        // Reached whenever any lookup returned null, since every successful path returns above.
        // getResourceName turns the int id into its full resource name for the message;
        // NullPointerException is unchecked, so callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(id));
    }

    // Acceso a la vista raíz.
    @Override
    public NestedScrollView getRoot() {
        // Returns the same root passed to bind, which is how the ViewBinding interface exposes the
        // inflated tree to callers such as fragments or adapters.
        return root;
    }
}
