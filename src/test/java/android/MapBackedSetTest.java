package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapBackedSetTest {
    @Test
    public void keepsFirstInsertionOrderAcrossRemovals() {
        MapBackedSet set = new MapBackedSet();
        set.add("a");
        set.add("b");
        assertFalse(set.add("a"));
        set.remove("a");
        set.add("c");
        assertEquals(Arrays.asList("b", "c"), new ArrayList<>(set));
        assertEquals(2, set.size());
    }
}
