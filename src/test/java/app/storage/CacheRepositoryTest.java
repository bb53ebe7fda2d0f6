/*
 * Runs under Robolectric with the application context, so CacheRepository opens the database
 * shipped in assets. Each test checks what a fresh repository reads, writes through it, then reads
 * again.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingDataObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The config and the shipping address go into the asset database's settings rows and come back as models. */
@RunWith(RobolectricTestRunner.class)
public class CacheRepositoryTest {

    @Test
    public void rootConfigIsStoredAndReadBackThroughTheAssetDatabase() {
        CacheRepository repository = new CacheRepository(RuntimeEnvironment.getApplication());
        assertNull("the shipped database holds an empty config", repository.getRootConfig().getAppConfig());

        // The numbers and the subscribe_orders list are given as JSON strings, and the asserts
        // below compare them as strings.
        repository.helper.updateRootConfig("{\"user_show_name\":\"Sara\",\"subscribe_orders\":\"[]\","
                + "\"app_config\":{\"app_turbo_load_in_home\":\"1\",\"splash_active\":\"1\"},"
                + "\"homepage_items\":[{\"type\":\"space\",\"data\":\"20\"}],"
                + "\"gateways\":[{\"code\":\"wallet\",\"title\":\"Wallet\"}]}");

        // A second repository reads the config, so the check does not go through the instance that
        // did the write.
        RootConfig config = new CacheRepository(RuntimeEnvironment.getApplication()).getRootConfig();
        assertEquals("Sara", config.getUserShowName());
        assertEquals("1", config.getAppConfig().getSplashActive());
        assertEquals("20", config.getHomepageItems().get(0).getData());
        assertEquals("wallet", config.getGateways().get(0).getCode());
    }

    @Test
    public void shippingDataOffOrBlankMeansNone() {
        CacheRepository repository = new CacheRepository(RuntimeEnvironment.getApplication());
        assertNull(repository.getShippingData());
        ShippingDataObject address = new ShippingDataObject();
        address.setShippingCity("Tabriz");
        repository.setShippingData(address.toJson());
        assertEquals("Tabriz", repository.getShippingData().getShippingCity());
        // A single space counts as blank, so the stored address is treated as none and
        // getShippingData returns null.
        repository.setShippingData(" ");
        assertNull(repository.getShippingData());
    }
}
