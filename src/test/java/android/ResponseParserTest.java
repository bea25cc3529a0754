package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.video.app.utils.StringEncrypt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseParserTest {
    @Test
    public void ruleResultRowsBecomeEntries() throws Exception {
        String titleKey = StringEncrypt.r(new int[]{36851, 13854, 64909, 43738, 27435}, 176295125);
        JSONArray rows = new JSONArray().put(new JSONObject().put(titleKey, "A")).put("skip").put(new JSONObject());
        String listKey = StringEncrypt.r(new int[]{36843, 13854, 64906, 43714}, 176295125);
        ParseResult result = ResponseParser.parseResponse(new JSONObject().put(listKey, rows).toString());
        assertNull(result.error);
        assertEquals(2, result.items.size());
        assertEquals("A", ((ItemList.ItemEntry) result.items.get(0)).getTitle());
        assertTrue(ResponseParser.parseResponse("{").items.isEmpty());
    }
}
