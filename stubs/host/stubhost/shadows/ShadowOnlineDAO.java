package stubhost.shadows;

import ir.almelix.mpapp.dataproviders.OnlineDAO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the native EngineAK of libJNIEncrypt: the API key comes from the setting mpapp.api.key. */
@Implements(OnlineDAO.class)
public class ShadowOnlineDAO {

    @Implementation
    protected String EngineAK() {
        return System.getProperty("mpapp.api.key");
    }
}
