package weather.app.main.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AlertBean;
import weather.app.main.ui.ResIds;
import weather.app.main.ui.ViewIds;

// The alerts screen's list shows one row per weather alert with the area and the alert's text.
@RunWith(RobolectricTestRunner.class)
public class AlertAdapterTest {

    private static AlertBean alert(String location, String code, String desc) {
        AlertBean bean = new AlertBean();
        bean.setLocation(location);
        bean.setCode(code);
        bean.setTitle(location);
        bean.setDesc(desc);
        return bean;
    }

    @Test
    public void eachAlertShowsItsAreaAndText() {
        List<AlertBean> alerts = new ArrayList<>();
        alerts.add(alert("Haidian", "1102", "Gale, gusts to level 9"));
        alerts.add(alert("Chaoyang", "1203", "Blizzard expected tonight"));
        AlertAdapter adapter = new AlertAdapter(ResIds.alertItem, new ArrayList<AlertBean>());
        adapter.setList(alerts);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Chaoyang", ((TextView) second.findViewById(ViewIds.tvLocation)).getText().toString());
        assertEquals("Blizzard expected tonight", ((TextView) second.findViewById(ViewIds.tvDesc)).getText().toString());
    }
}
