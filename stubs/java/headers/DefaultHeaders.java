// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): EmptyHeadersInjector.
package headers;

import java.util.Collections;
import java.util.Map;

/**
 * Extra headers for the requests the video cache sends to the origin server: none.
 */
public class DefaultHeaders {
    public Map<String, String> addHeaders(String url) {
        return Collections.emptyMap();
    }
}
