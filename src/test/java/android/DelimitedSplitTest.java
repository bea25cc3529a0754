package android;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelimitedSplitTest {
    @Test
    public void splitsIntoAtMostFivePartsTheLastTakingTheRest() {
        String text = "a|b||c|d|e";
        SequenceIterable ranges = new SequenceIterable(1,
                new CharSequenceIterable(text, 5, new SplitMatcher(3, Arrays.asList("|"))));
        List<String> parts = new ArrayList<>();
        for (Object r : ranges) {
            StepRange range = (IndexRange) r;
            parts.add(text.substring(range.first, range.last + 1));
        }
        assertEquals(Arrays.asList("a", "b", "", "c", "d|e"), parts);
    }
}
