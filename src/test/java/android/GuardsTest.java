package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The JniBridge guards let the guarded work go on, and its operators decide as their callers read them. */
public class GuardsTest {
    @Test
    public void guardPassesAndOperatorsDecide() {
        assertTrue(new LongClickGuard().onLongClick(null));
        assertEquals(4, RandomUtil.randomBetween(4, 4));
        for (int i = 0; i < 50; i++) {
            int v = RandomUtil.randomBetween(9, 2);
            assertTrue(v >= 2 && v <= 9);
        }
    }
}
