package StringDecoder.core.main.weather.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

// The home page's 24-hour curve shows at most the next 24 hours, in the server's order.
public class TextFormatterTest {

    private static List<Hour24WthBean> hours(int count) {
        List<Hour24WthBean> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Hour24WthBean bean = new Hour24WthBean();
            bean.setHour(i % 24);
            list.add(bean);
        }
        return list;
    }

    @Test
    public void hourlyListIsCutToOneDay() {
        List<Hour24WthBean> limited = TextFormatter.INSTANCE.limitToDay(hours(30));
        assertEquals(24, limited.size());
        assertEquals(23, limited.get(23).getHour());
        assertEquals(5, TextFormatter.INSTANCE.limitToDay(hours(5)).size());
        assertEquals(0, TextFormatter.INSTANCE.limitToDay(null).size());
    }
}
