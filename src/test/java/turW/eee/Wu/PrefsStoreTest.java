package turW.eee.Wu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The store behind the cross-process prefs keeps values per file name.
@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    @Test
    public void valuesStayInTheirOwnFileUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> values = new HashMap<>();
        values.put("city", "101010100");
        PrefsStore.putAllStrings(context, "weather", values);

        assertEquals("101010100", PrefsStore.getString4(context, "weather", "city", null));
        assertFalse(PrefsStore.containsKey(context, "other", "city"));

        PrefsStore.clearPrefs(context, "weather");
        assertTrue(PrefsStore.getAll(context, "weather").isEmpty());
    }
}
