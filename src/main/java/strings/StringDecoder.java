package strings;

/**
 * Runtime hook of the string encryption the sources were built with. The table it read is not part
 * of the sources, so decode returns a token made from the key alone; it holds no decoded text.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * This gives "#" plus the key in lowercase hex, for example 255 gives "#ff". A negative key is
     * read as unsigned, so -1 gives "#ffffffffffffffff".
     */
    public static String decode(long key) {
        return "#" + Long.toHexString(key);
    }
}
