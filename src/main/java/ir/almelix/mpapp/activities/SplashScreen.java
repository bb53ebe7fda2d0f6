/*
 * Routes each launch to the next screen. The optional "intent_type" and "intent_data" extras are
 * copied, and the root config is read from the cache. Launch goes to StarterActivity unless the
 * config is complete, turbo load is "1" and no refresh is due; only then does it go to
 * MainActivity, with the extras under "scheme_" keys. Every branch finishes this activity after
 * starting the next one.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.CacheRepository;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.RootConfig;

public class SplashScreen extends AppCompatActivity {
    public SplashScreen context;
    /**
     * Empty string means no type was passed, which decides whether extras are forwarded.
     */
    public String intentType = "";
    public String intentData = "";
    public CacheRepository appDatabase;
    public RootConfig rootConfig;

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent;
        super.onCreate(bundle);
        intent = getIntent();
        if (intent.hasExtra("intent_type")) {
            this.intentType = intent.getStringExtra("intent_type");
        }
        if (intent.hasExtra("intent_data")) {
            this.intentData = intent.getStringExtra("intent_data");
        }
        this.context = this;
        this.appDatabase = new CacheRepository(this);
        RootConfig rootConfig = this.appDatabase.getRootConfig();
        this.rootConfig = rootConfig;
        // The config is incomplete if it is missing or lacks app config or subscribe orders;
        // StarterActivity is then opened.
        if (rootConfig == null || rootConfig.getAppConfig() == null || this.rootConfig.getSubscribeOrders() == null) {
            Intent intent5 = new Intent(this.context, StarterActivity.class);
            // Data is forwarded whenever a type exists, even if the data is empty.
            if (!this.intentType.equals("")) {
                intent5.putExtra("intent_type", this.intentType);
                intent5.putExtra("intent_data", this.intentData);
            }
            startActivity(intent5);
            finish();
        } else if (this.rootConfig.getAppConfig().getAppTurboLoadInHome().equals("1")) {
            // A refresh being due overrides turbo load and goes to StarterActivity.
            if (AppUtil.shouldRefreshConfig(this.appDatabase)) {
                Intent intent2 = new Intent(this.context, StarterActivity.class);
                if (!this.intentType.equals("")) {
                    intent2.putExtra("intent_type", this.intentType);
                    intent2.putExtra("intent_data", this.intentData);
                }
                startActivity(intent2);
                finish();
                return;
            }
            Intent intent3 = new Intent(this.context, MainActivity.class);
            if (!this.intentType.equals("")) {
                // MainActivity receives the same values under different keys from StarterActivity.
                intent3.putExtra("scheme_intent_type", this.intentType);
                intent3.putExtra("scheme_intent_data", this.intentData);
            }
            startActivity(intent3);
            finish();
        } else {
            Intent intent4 = new Intent(this.context, StarterActivity.class);
            if (!this.intentType.equals("")) {
                intent4.putExtra("intent_type", this.intentType);
                intent4.putExtra("intent_data", this.intentData);
            }
            startActivity(intent4);
            finish();
        }
    }
}
