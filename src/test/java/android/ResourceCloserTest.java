package android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResourceCloserTest {
    @Test
    public void closesInTryWithResourcesAndAgainAfter() {
        ResourceCloser closer = new ResourceCloser();
        try (ResourceCloser c = closer) {
            assertTrue(c != null);
        }
        assertTrue(closer.closed);
        closer.close();
    }
}
