package stubhost;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the AES of the app's native library (libJNIEncrypt), shared by the native shadows and
 * the stand-in server: AES/ECB/PKCS5Padding over UTF-8 text, Base64 on the wire, with the 16-byte
 * key from the setting mpapp.aes.key.
 */
public final class AesCodec {

    private AesCodec() {
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns null for text that is not Base64 AES under the key, as a failed native decode would. */
    public static String decrypt(String encoded) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec key() {
        String key = System.getProperty("mpapp.aes.key", "");
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
