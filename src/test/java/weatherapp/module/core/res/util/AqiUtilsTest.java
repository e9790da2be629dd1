package weatherapp.module.core.res.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// The 24-hour trend draws each hour's air quality as a bar whose height and shade follow the AQI band.
public class AqiUtilsTest {

    @Test
    public void barGrowsWithEachAqiBand() {
        assertEquals(20, AqiUtils.getTextSizeForLength(50));
        assertEquals(24, AqiUtils.getTextSizeForLength(51));
        assertEquals(28, AqiUtils.getTextSizeForLength(150));
        assertEquals(32, AqiUtils.getTextSizeForLength(200));
        assertEquals(36, AqiUtils.getTextSizeForLength(300));
        assertEquals(40, AqiUtils.getTextSizeForLength(301));
    }

    @Test
    public void shadeDeepensWithTheLevel() {
        assertEquals(0.2f, AqiUtils.getAlphaForLevel(1), 0f);
        assertEquals(0.4f, AqiUtils.getAlphaForLevel(3), 0f);
        assertEquals(0.7f, AqiUtils.getAlphaForLevel(9), 0f);
    }
}
