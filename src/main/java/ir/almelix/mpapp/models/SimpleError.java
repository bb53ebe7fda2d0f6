package ir.almelix.mpapp.models;

/**
 * An error handed to a request's listener: the server's code (or a client-side one) and the text
 * to show the user.
 */
public class SimpleError {

    /**
     * Boxed, so the constructor accepts null. Check for null before unboxing.
     */
    private final Integer errorCode;
    private final String errorMessage;

    public SimpleError(Integer errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
