// Stands for blankj's com.blankj.utilcode.util.ResourceUtils.getDrawable (renamed to
// common.utils.resource.access.DrawableLoader); hands on to the real one.
package common.utils.resource.access;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ResourceUtils;

public final class DrawableLoader {
    public static Drawable load(int drawableRes) {
        return ResourceUtils.getDrawable(drawableRes);
    }
}
