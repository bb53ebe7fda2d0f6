package ir.almelix.mpapp.libraries;

/**
 * Parser object that screens and OnlineDAO create once while they set up; it keeps no state and
 * the encrypting and decrypting itself is done by NativeStringParser.
 */
public final class StringParser {
}
