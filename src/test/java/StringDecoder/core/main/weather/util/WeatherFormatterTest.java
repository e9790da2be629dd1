package StringDecoder.core.main.weather.util;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The home page's wind text: every angle of the compass has a direction, the north-north-west sector too.
@RunWith(RobolectricTestRunner.class)
public class WeatherFormatterTest {

    @Test
    public void everyAngleHasAWindDirection() {
        for (float angle = 0; angle < 360; angle += 5) {
            assertNotNull("angle " + angle, WeatherFormatter.INSTANCE.getWindDirection(angle));
        }
    }
}
