package stubhost.shadows;

import ir.almelix.mpapp.api.MajorAPIClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the native EngineBU of libJNIEncrypt: the API base URL comes from the setting mpapp.api.base_url. */
@Implements(MajorAPIClient.class)
public class ShadowMajorAPIClient {

    @Implementation
    protected String EngineBU() {
        return System.getProperty("mpapp.api.base_url");
    }
}
