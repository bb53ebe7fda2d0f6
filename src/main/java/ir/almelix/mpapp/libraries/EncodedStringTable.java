/*
 * Holds four strings obtained from StringDecoder with fixed long arguments, decoded once while the
 * object is built. Field initializers run in declaration order before the constructor body, so
 * defaultKey can take fourthKey's value only because it is declared after it. The constructor then
 * sets enabled and makes twenty further decode calls.
 */
package ir.almelix.mpapp.libraries;

import strings.StringDecoder;

public final class EncodedStringTable {
    public final String firstKey =
            StringDecoder.decode(-2489646440514971913L);
    public final String secondKey =
            StringDecoder.decode(-2489646487759612169L);
    public final String thirdKey =
            StringDecoder.decode(-2489646513529415945L);
    public final String fourthKey =
            StringDecoder.decode(-2489646560774056201L);
    /**
     * Shares the String already held by fourthKey, with no extra decode call.
     */
    public final String defaultKey = fourthKey;
    public final boolean enabled;

    public EncodedStringTable() {
        // This is the only assignment and it is always true, so every instance reports enabled.
        enabled = true;
        // decoded values are not kept
        StringDecoder.decode(-2489646595133794569L);
        StringDecoder.decode(-2489646676738173193L);
        StringDecoder.decode(-2489646852831832329L);
        StringDecoder.decode(-2489646891486537993L);
        StringDecoder.decode(-2489646998860720393L);
        StringDecoder.decode(-2489647007450654985L);
        StringDecoder.decode(-2489647016040589577L);
        StringDecoder.decode(-2489647024630524169L);
        StringDecoder.decode(-2489647093350000905L);
        StringDecoder.decode(-2489647235083921673L);
        StringDecoder.decode(-2489647428357449993L);
        StringDecoder.decode(-2489647621630978313L);
        StringDecoder.decode(-2489647643105814793L);
        StringDecoder.decode(-2489647664580651273L);
        StringDecoder.decode(-2489647686055487753L);
        StringDecoder.decode(-2489647707530324233L);
        StringDecoder.decode(-2489647729005160713L);
        StringDecoder.decode(-2489647750479997193L);
        StringDecoder.decode(-2489647926573656329L);
        StringDecoder.decode(-2489647935163590921L);
    }
}
