package android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    @Test
    public void keyBitsSwitchRegisteredModules() {
        ProviderRegistry.providerArgs.put(ProviderRegistry.ProviderOne.class.getName(), new String[]{"m0", "m1"});
        ConfigManager.reloadConfig("1002@2");
        assertFalse(ConfigManager.isEnabled("m0"));
        assertTrue(ConfigManager.isEnabled("m1"));
        assertFalse(ConfigManager.isEnabled("unknown"));
    }

    @Test
    public void keysBeyondTheFourProvidersAreIgnored() {
        ProviderRegistry.providerArgs.put(ProviderRegistry.ProviderOne.class.getName(), new String[]{"m0", "m1"});
        ConfigManager.reloadConfig("1002@2,0,0,0,0");
        assertTrue(ConfigManager.isEnabled("m1"));
    }
}
