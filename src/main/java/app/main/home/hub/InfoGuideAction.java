/*
 * Fetches the ServiceCenterNavigator instance through its Companion and calls openGuide with the
 * given Context, serving as the first item of ServiceHubModel's third group.
 */
package app.main.home.hub;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicecenter.common.ui.navigation.core.ServiceCenterNavigator;

/**
 * 功能项动作
 */
public final class InfoGuideAction extends Lambda implements Function1 {
    public static final InfoGuideAction INSTANCE = new InfoGuideAction();

    public InfoGuideAction() {
        super(1);
    }

    public final void perform(Context context) {
        ServiceCenterNavigator.Companion.getInstance().openGuide(context);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Context argument fails this cast before perform runs.
        perform((Context) o);
        return Unit.INSTANCE;
    }
}
