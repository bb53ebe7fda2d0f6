package ixnorel;

/**
 * Kinds of message the descriptive-answers screens show to the user.
 */
public final class Helper {

    /**
     * Holds only the nested enum, so it is never instantiated.
     */
    private Helper() {
    }

    /**
     * Only errors are reported.
     */
    public enum MessageType {
        /**
         * This is the only constant, so a switch over MessageType has one case.
         */
        Error
    }
}
