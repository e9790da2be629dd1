/*
 * Click handler for an item icon: each throttled click runs the item's action with the icon's
 * context and returns Unit, as the Kotlin function contract requires.
 */
package StringDecoder.feature.weather.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.main.home.hub.ServiceHubModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageClickAction extends Lambda implements Function1 {
    public final ServiceHubModel.ItemSpec item;
    public final AppCompatImageView iconIv;

    public ImageClickAction(ServiceHubModel.ItemSpec item, AppCompatImageView iconIv) {
        super(1);
        this.item = item;
        this.iconIv = iconIv;
    }

    /**
     * The context comes from the icon captured at bind time, not from the view passed in.
     */
    public final void onClick(View it) {
        this.item.getAction().invoke(this.iconIv.getContext());
    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View)view);
        return Unit.INSTANCE;
    }
}
