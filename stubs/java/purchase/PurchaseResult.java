// Stand-in for the Myket billing client (not served): IabResult.
package purchase;

/**
 * Outcome of a billing call: response 0 is success, any other code a failure described by the
 * message.
 */
public class PurchaseResult {
    public final int response;
    public final String message;

    public PurchaseResult(int response, String message) {
        this.response = response;
        this.message = message;
    }
}
