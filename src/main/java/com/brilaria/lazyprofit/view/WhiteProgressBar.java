/*
 * A loading overlay: a FrameLayout that inflates its layout into itself and is switched on and off
 * with show and hide. Because it is clickable, taps that land on it are consumed here and do not
 * reach views behind it while it is visible.
 */
package com.brilaria.lazyprofit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.res.ids.LayoutIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WhiteProgressBar extends FrameLayout {
    public final void hide() {
        // GONE also gives up the view's layout space, unlike INVISIBLE.
        this.setVisibility(View.GONE);
    }

    public final void show() {
        // Clears any tag a caller attached earlier, so each showing starts with no tag.
        this.setTag(null);
        this.setVisibility(View.VISIBLE);
    }

    public WhiteProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(LayoutIds.layoutFirst, this);
        this.setClickable(true);
    }

    // Bits of defaultsMask select default values: 2 drops attrs, 4 sets defStyle to 0
    public WhiteProgressBar(Context context, AttributeSet attrs, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

    public WhiteProgressBar(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyle to 0: (4 & 2) is 0 and (4 & 4) is 4.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }
}
