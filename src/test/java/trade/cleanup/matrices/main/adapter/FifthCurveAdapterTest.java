package trade.cleanup.matrices.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.feature.main.weather.LayoutIds;
import defPackage.TimelineView2;
import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import weather.app.core.main.ViewIds;

// The home page's 15-day curve. Each day's curve is scaled to the whole period and joined to its neighbours.
@RunWith(RobolectricTestRunner.class)
public class FifthCurveAdapterTest {

    private static ForecastBean day(String date, float max, float min) {
        ForecastBean bean = new ForecastBean();
        bean.setDate(date);
        bean.setDay_code("0100");
        bean.setNight_code("0200");
        bean.setMax(max);
        bean.setMin(min);
        bean.setWspd(12f);
        bean.setDirection(90f);
        bean.setAqi_index(60);
        return bean;
    }

    private static TimelineView2 curveAt(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return item.findViewById(ViewIds.curveView);
    }

    @Test
    public void daysShareOneScaleAndJoinTheirNeighbours() {
        List<ForecastBean> days = new ArrayList<>();
        days.add(day("2026-12-18", 12f, 3f));
        days.add(day("2026-12-19", 15f, -2f));
        days.add(day("2026-12-20", 9f, 1f));
        FifthCurveAdapter adapter = new FifthCurveAdapter(LayoutIds.fifthCurveItem, days);
        assertEquals(15, adapter.maxTemp);
        assertEquals(-2, adapter.minTemp);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        TimelineView2 first = curveAt(list, 0);
        assertFalse(first.curved);
        assertTrue(first.showRightCurve);
        assertEquals(15, first.fromIndex);
        assertEquals(12, first.topIndex);

        TimelineView2 middle = curveAt(list, 1);
        assertTrue(middle.curved);
        assertEquals(12, middle.currentIndex);
        assertEquals(3, middle.highIndex);
        assertEquals(9, middle.fromIndex);
        assertEquals(1, middle.midIndex);

        TimelineView2 last = curveAt(list, 2);
        assertTrue(last.curved);
        assertFalse(last.showRightCurve);
        assertEquals(-2, last.minValue);
        assertEquals(15, last.maxValue);
    }
}
