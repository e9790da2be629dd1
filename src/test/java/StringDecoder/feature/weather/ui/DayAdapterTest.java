package StringDecoder.feature.weather.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.main.home.hub.ServiceHubModel;

// The service hub lists its groups, each with a four-column grid of its tools.
@RunWith(RobolectricTestRunner.class)
public class DayAdapterTest {

    @Test
    public void hubShowsEachGroupWithItsTools() {
        ServiceHubModel hub = new ServiceHubModel();
        DayAdapter adapter = AdapterProvider.INSTANCE.invoke();
        adapter.setList((List) hub.getGroups());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals(3, list.getChildCount());
        int[] tools = {4, 3, 4};
        for (int i = 0; i < tools.length; i++) {
            RecyclerView grid = list.findViewHolderForAdapterPosition(i).itemView.findViewById(ItemIds.entryList);
            assertEquals(tools[i], grid.getAdapter().getItemCount());
        }
    }
}
