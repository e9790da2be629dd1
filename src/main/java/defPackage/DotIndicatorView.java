/*
 * Shows a horizontal row of dot views, capped at maxDots, where only the selected dot's label is
 * visible. setCount inflates or removes dots so the children and the dots list stay aligned.
 * setIndicatorSelected maps a logical position onto a visible dot and calls animateSelection,
 * which shrinks the old label and grows the new one. setImage recolors each dot's label background
 * and icon through ColorBlender, using colors read from resources in the constructor.
 */
package defPackage;

import app.weather.widget.base.LayoutIds;
import app.feature.main.weather.ResourceIds;
import app.weather.widget.base.ViewIds;
import StringDecoder.core.main.weather.util.ColorBlender;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class DotIndicatorView extends LinearLayout {
    public TextView label;
    public ImageView icon;
   //上一个选中位置
    public int previousIndex=-1;
    /**
     * Child index of the dot whose label is shown; after mapping it can differ from the logical
     * position passed to setIndicatorSelected.
     */
    public int selectedIndex;

    /**
     * Upper bound on the number of dot children; count may exceed it, and setIndicatorSelected
     * maps the excess positions onto the visible dots.
     */
    public int maxDots = 15;
    /**
     * Logical number of positions as last passed to setCount, stored before it is clamped to
     * maxDots.
     */
    public int count;
    //背景颜色
    public int backgroundStartColor;
    public int backgroundEndColor;
    //图标颜色
    public int iconStartColor;
    public int iconEndColor;

    /**
     * Holds the same views as the children, in the same order, so index i here and getChildAt(i)
     * refer to one dot.
     */
    public ArrayList<View> dots;
    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }


    public final void animateSelection() {
        // getChildAt returns null for an out-of-range index, so while previousIndex is still -1
        // the method returns here and the new label is not animated in.
        if (getChildAt(previousIndex) == null) {return;}
        final View indicator =getChildAt(previousIndex).findViewById(ViewIds.dotLabel);
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // no-op
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation does not keep its end scale, so the label is hidden once it
                // finishes; otherwise it would pop back to full size.
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // no-op
            }
        });
        indicator.startAnimation(animation);

        View childAt = getChildAt(selectedIndex);
        if (childAt == null) {return;}
        final View selectedIndicator = childAt.findViewById(ViewIds.dotLabel);
        selectedIndicator.setVisibility(VISIBLE);
        ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(300);
        selectedIndicator.startAnimation(scale);
    }

    public final void initColors() {
        backgroundStartColor=ContextCompat.getColor(getContext(),ResourceIds.dotBackground);
        backgroundEndColor=ContextCompat.getColor(getContext(),ResourceIds.dotBackground);
        iconStartColor=ContextCompat.getColor(getContext(),ResourceIds.dotIcon);
        iconEndColor=ContextCompat.getColor(getContext(),ResourceIds.dotIcon);
        dots=new ArrayList<View>();
    }

    public final View createDotView() {
        // Inflating with a null parent drops the item root's layout params, so addView gives each
        // dot default LinearLayout params. The label and icon fields end up pointing at the most
        // recently created dot.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.dotItem, null);
        label = view.findViewById(ViewIds.dotLabel);
        icon = view.findViewById(ViewIds.dotImage);
        label.setVisibility(View.INVISIBLE);
        return view;
    }

    public void setCount(int dotIdNumber) {
        // Passing the current count again returns early, so the children are not rebuilt.
        if (count == dotIdNumber) {return;}
        count = dotIdNumber;
        if (dotIdNumber > maxDots) {
            dotIdNumber = maxDots;
        }
        // Removing at the same last index from both the list and the children keeps them aligned;
        // for example, count 20 with maxDots 15 leaves 15 children.
        while (getChildCount() > dotIdNumber) {
            dots.remove(getChildCount() - 1);
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < dotIdNumber) {
            View view = createDotView();
            dots.add(view);
            addView(view);
        }

        // If the row shrank below the selected index, the index is pulled back to the last dot,
        // and that dot's label is made visible.
        if (getChildCount() > 0) {
            if (selectedIndex >= getChildCount()) {
                selectedIndex = getChildCount() - 1;
            }
            View selected = getChildAt(selectedIndex).findViewById(ViewIds.dotLabel);
            selected.setVisibility(VISIBLE);
            ImageView img =getChildAt(0).findViewById(ViewIds.dotImage);
        }
    }
//选中指示器
    public void setIndicatorSelected(int selectedIndex) {
        // Worked example with count 20 and maxDots 15: extraDots is 5 and offset 7. Positions 0 to
        // 6 map to themselves, 7 to 12 all map to the middle dot 7, and 13 to 19 map to 8 to 14.
        // When count is at or below maxDots, the position is used as is.
        int extraDots = count - maxDots;
        if (extraDots > 0) {
            int offset = maxDots / 2; // 可见指示器数量的一半
            if (selectedIndex >= offset && selectedIndex < count - offset) {
                selectedIndex = offset;
            } else if (selectedIndex >= count - offset) {
                selectedIndex -= extraDots;
            }
        }
        // No animation runs when the mapped dot is already selected, which is the case across the
        // whole middle range of a long row.
        if (this.selectedIndex == selectedIndex) {return;}

        previousIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        animateSelection();
    }
//图标以及背景颜色改变
    public void setImage(float fraction) {
        // Returns until createDotView has run at least once; the loop then reassigns label and
        // icon for each dot in turn.
        if (label == null || icon == null) {return;}
        for (View dot : dots) {
            label = dot.findViewById(ViewIds.dotLabel);
            icon = dot.findViewById(ViewIds.dotImage);

            // The label's background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            int backgroundColor = ColorBlender.blend(fraction, backgroundEndColor, backgroundStartColor);
            ((GradientDrawable) label.getBackground()).setColor(backgroundColor);

            int iconColor = ColorBlender.blend(fraction, iconEndColor, iconStartColor);

            // SRC_ATOP tints only the icon's drawn pixels and keeps its transparent areas.
            icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
