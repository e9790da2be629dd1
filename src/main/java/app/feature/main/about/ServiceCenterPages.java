package app.feature.main.about;

import StringDecoder.base.common.service.WeatherService;
import app.login.onekey.api.TelephonyInfoProvider;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.lazyprofit.activity.WebActivity;

import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.ActivityLauncher;

import servicecenter.common.ui.navigation.core.ServiceCenterNavigator;

// The service centre's pages as the service hub opens them: the centre is the settings page (its rows: support,
// feedback, help, agreements, contact), the guide the permission guide's sheet, help the in-app browser on the help
// page that the settings page's help row opens too.
public final class ServiceCenterPages implements ServiceCenterNavigator {
    public static final ServiceCenterPages INSTANCE = new ServiceCenterPages();

    @Override
    public void openCenter(Context context) {
        WeatherService.Defaults.openSettings$default(WeatherService.instance.get(), context, null, 2, null);
    }

    // The sheet is a dialog of the screen the hub sits on.
    @Override
    public void openGuide(Context context) {
        if (context instanceof FragmentActivity) {
            ActivityLauncher.createSheet((FragmentActivity) context, null);
        }
    }

    @Override
    public void openHelp(Context context) {
        WebActivity.Companion.start(context, TelephonyInfoProvider.INSTANCE.get().getImei(context));
    }
}
