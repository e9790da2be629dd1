/*
 * Click handler for an item label: each throttled click runs the item's action with the label's
 * context, then returns Unit for the Kotlin function contract.
 */
package StringDecoder.feature.weather.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.main.home.hub.ServiceHubModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextClickAction extends Lambda implements Function1 {
    public final ServiceHubModel.ItemSpec item;
    public final AppCompatTextView tempTv;

    public TextClickAction(ServiceHubModel.ItemSpec item, AppCompatTextView tempTv) {
        super(1);
        this.item = item;
        this.tempTv = tempTv;
    }

    /**
     * The context comes from the label captured at bind time, not from the view passed in.
     */
    public final void onClick(View it) {
        this.item.getAction().invoke(this.tempTv.getContext());
    }

    @Override
    public Object invoke(Object view) {
        this.onClick((View)view);
        return Unit.INSTANCE;
    }
}
