// Stand-in for the Myket billing client (not served): Purchase.
package purchase;

/**
 * A purchase the store reported; the token is what the app's server checks.
 */
public class PurchaseInfo {
    public String token;
}
