package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.video.app.utils.StringEncrypt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigTest {
    @Test
    public void ruleFieldsParseAndBadInputGivesDefaults() throws Exception {
        String idKey = StringEncrypt.r(new int[]{39158, 8459}, 1706876766);
        AdConfig rule = AdConfig.parse(new JSONObject().put(idKey, "r1").toString());
        assertEquals("r1", rule.id);
        assertTrue(rule.hasId());
        assertFalse(rule.isPlayable());
        assertFalse(AdConfig.parse("{").hasId());
    }
}
