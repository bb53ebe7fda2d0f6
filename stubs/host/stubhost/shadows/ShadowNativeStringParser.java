package stubhost.shadows;

import androidx.appcompat.app.AppCompatActivity;

import ir.almelix.mpapp.libraries.NativeStringParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import retrofit2.Retrofit;
import stubhost.AesCodec;

/** Stand-in for the native AESEncode / AESDecode of libJNIEncrypt (see AesCodec). */
@Implements(NativeStringParser.class)
public class ShadowNativeStringParser {

    @Implementation
    protected String AESEncode(Retrofit retrofit, AppCompatActivity activity, String text) {
        return AesCodec.encrypt(text);
    }

    @Implementation
    protected String AESDecode(Retrofit retrofit, AppCompatActivity activity, String text) {
        return AesCodec.decrypt(text);
    }
}
