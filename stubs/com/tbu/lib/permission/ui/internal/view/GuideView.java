// Stand-in for the permission library's guide view (its package, renamed members): shows the guide item's title.
// teWi clears it, jaltano shows an item.
package com.tbu.lib.permission.ui.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import permission.guide.lib.core.ui.Item;

public class GuideView extends TextView {
    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void teWi() {
        setText(null);
    }

    public void jaltano(Item item) {
        setText(item.getTitle());
    }
}
