package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankItemsTest {
    @Test
    public void rankListItemsKeepTheirLabelIdAndInactiveOnesAreDropped() {
        List<SearchResponse.SearchItem> items = new JsonParser().parse(
                "[{\"labelId\":12,\"enabledFlag\":0},{\"labelId\":7,\"activeFlag\":0}]", new SearchItemListType().type);
        assertTrue(ItemRules.isEligible(items.get(0)));
        assertEquals(12, ItemRules.readPositiveCount(items.get(0)));
        assertFalse(ItemRules.isEligible(items.get(1)));
    }

    @Test
    public void watchTimeLevels() {
        assertEquals("12h05m", CountFormatter.formatDuration(12 * 3600 + 5 * 60));
        assertEquals(2, CountFormatter.unitIndexOf(12 * 3600));
        assertEquals(5, CountFormatter.progressOf(12 * 3600));
    }
}
