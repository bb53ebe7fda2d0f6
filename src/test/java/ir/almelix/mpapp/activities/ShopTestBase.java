package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Steps and server records the shop and payment tests share. */
public abstract class ShopTestBase extends AppTestBase {

    /** Opens an activity with the extras its caller puts (pairs of name and value). */
    protected Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(app(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return host.launch(intent);
    }

    protected void step(String... steps) {
        for (String s : steps) {
            host.step(s);
        }
    }

    /** A record of one of the server's lists by id. */
    protected JsonObject record(String list, int id) {
        for (JsonElement e : host.server.data().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The newest record of one of the server's lists. */
    protected JsonObject last(String list) {
        int n = host.server.data().getAsJsonArray(list).size();
        return host.server.data().getAsJsonArray(list).get(n - 1).getAsJsonObject();
    }

    /** Puts quantity of a product's variable into the demo user's cart on the server. */
    protected void inCart(int productId, int variableId, int quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("id", 900 + productId);
        line.addProperty("user_id", 1);
        line.addProperty("product_id", productId);
        line.addProperty("variable_id", variableId);
        line.addProperty("quantity", quantity);
        host.server.data().getAsJsonArray("cart_items").add(line);
    }
}
