/*
 * Gates entry to MainActivity. On create it inflates the layout, records deep-link or extra values
 * and loads the cached RootConfig, then waits for OnlineDAO's completion callback. With a network
 * connection it hands the stored login data to getAppConfig with a StarterConfigCallback. Offline,
 * it calls checkDeviceSafety when a cached AppConfig exists, and otherwise shows an exit dialog.
 * checkDeviceSafety runs the emulator and root probes that the config switches on. It then either
 * forwards the two scheme fields filled by readIntentExtras to MainActivity, or clears the stored
 * config and shows an exit dialog.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.scottyab.rootbeer.RootBeerNative;

import androidx.core.content.ContextCompat;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import layouts.StarterBinding;
import rootcheck.RootChecker;
import rootcheck.RootPaths;
import com.scottyab.rootbeer.util.QLog;
import app.storage.CacheRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class StarterActivity extends AppCompatActivity {


    static {
        // Runs once when the class is loaded, so the native library is in place before the native
        // method declared below can be called.
        System.loadLibrary("JNIEncrypt");
    }

    public StarterBinding binding;
    public CacheRepository dataManager;
    public AppText appText;
    public OnlineDAO onlineDAO;
    public RootConfig rootConfig;
    /**
     * Both this field and starterActivity are set to this activity in onCreate and serve as the
     * Context for helpers and dialogs.
     */
    public StarterActivity contextActivity;
    public StarterActivity starterActivity;
    public native boolean EnginePathCheck(String running_live_path);

    /**
     * These start empty and are only overwritten by non-empty URI query values or by extras, so
     * they always hold a string when passed to MainActivity.
     */
    public String schemeIntentType="";
    public String schemeIntentData="";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        starterActivity = this;
        contextActivity = this;

        this.getWindow().setStatusBarColor(ContextCompat.getColor(starterActivity, R.color.stater_notifbar_background));

        binding = StarterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read passed intent extras if there is any //
        readIntentExtras();

        // Session //
        dataManager = new CacheRepository(starterActivity);

        // The cached config is read before OnlineDAO is built, since its AppText is passed to the
        // DAO's constructor.
        rootConfig = dataManager.getRootConfig();
        appText = rootConfig.getAppText();

        onlineDAO = new OnlineDAO(appText, null, starterActivity, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                // Work only continues after OnlineDAO reports completion, so nothing below runs if
                // onError fires instead.
                String loginData = dataManager.getLoginData();


                if (AppUtil.isNetworkAvailable(starterActivity)) {
                    onlineDAO.getAppConfig(loginData, new StarterConfigCallback(StarterActivity.this));
                } else {
                    // Offline start is only possible when a previous run stored an AppConfig;
                    // checkDeviceSafety dereferences it without a null check.
                    if(rootConfig.getAppConfig()!=null) {
                        checkDeviceSafety();
                    }
                    else {
                        DialogHelper dialogHelper = new DialogHelper(binding.getRoot(), contextActivity,dataManager,rootConfig);
                        dialogHelper.showOkDialog("Error", "اولین اجرای برنامه نیازمند دسترسی به اینترنت میباشد\nNo Internet Connection", new StarterExitDialogListener(StarterActivity.this));
                    }

                }

            }
            @Override
            public void onError(String error) {
                // An error only produces a toast; the activity stays open with no further
                // navigation.
                AppUtil.showToast(starterActivity,"Error: " + error);
            }

        });

    }

    @Override
    public final void onBackPressed() {
        // Nothing //
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dataManager is null if the activity is destroyed before onCreate reaches its
        // construction.
        if (dataManager != null) {
            dataManager.closeDatabase();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        readIntentExtras();
    }

    @Override
    public final void onStart() {
        super.onStart();
        readIntentExtras();
    }

    public final void checkDeviceSafety(){
        // Reads the config again from rootConfig rather than using the fields, so an AppConfig
        // stored after onCreate is seen here.
        AppConfig appConfig = rootConfig.getAppConfig();
        AppText appText = rootConfig.getAppText();

        boolean isEmulator = false;
        boolean isRooted = false;

        // Only the exact value "1", with surrounding whitespace ignored, turns the emulator check
        // on; any other value leaves isEmulator false.
        if(appConfig.getDontAllowEmulatorsRunTheApp().trim().equals("1")){
            // true when the primary ABI is x86
            boolean notRunningOnEmulator = false;
            // Computed up front but consulted only in the final branch, so a primary ABI
            // containing "x86" marks an emulator only when no Build field matched first.
            if(Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0] != null && Build.SUPPORTED_ABIS[0].contains("x86"))
                notRunningOnEmulator = true;

            // The branches are tried in order and stop at the first match; each one only sets the
            // flag, so which branch matched is not recorded.
            if(Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
                isEmulator = true;
            }
            else if(Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")) {
                isEmulator = true;
            }
            else if(Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")) {
                isEmulator = true;
            }
            else if(Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
            ) {
                isEmulator = true;
            }
            else if((Build.MANUFACTURER.contains("Genymotion"))) {
                isEmulator = true;
            }
            else if(Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains("google_sdk") || Build.PRODUCT.contains("sdk")
                    || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p")
                    || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator")
            ) {
                isEmulator = true;
            }
            else if(notRunningOnEmulator){
                isEmulator = true;
            }

        }



        if(appConfig.getDontAllowRootedDevicesRunTheApp().trim().equals("1")){
            //Check If Device Rooted
            RootChecker rootChecker = new RootChecker(starterActivity);
            // Each later probe runs only when the earlier ones found nothing, so the
            // process-spawning checks (getprop, mount, which) run only on devices that passed the
            // path and su-command checks.
            if(rootChecker.anyPathExists(new ArrayList<String>(Arrays.asList(RootPaths.PRIMARY_ROOT_ITEMS)))
                    || rootChecker.anyPathExists(new ArrayList<String>(Arrays.asList(RootPaths.SECONDARY_ROOT_ITEMS)))
                    || RootChecker.commandExists("su") ) {
                isRooted = true;
            }
            else if (checkRootByProperties()) {
                isRooted = true;
            }
            else if (checkRootByMountPoints()) {
                isRooted = true;
            }
            else {
                // Build.TAGS can be null on some builds, hence the null test before looking for
                // "test-keys".
                String buildTags = android.os.Build.TAGS;
                if (buildTags != null && buildTags.contains("test-keys")) {
                    isRooted = true;
                }
                else{

                    Process process = null;
                    try {
                        // "which su" prints a path only when su is on the search path, so any
                        // output line counts as root. Any failure, such as a missing which binary,
                        // is swallowed and leaves isRooted false.
                        process = Runtime.getRuntime().exec(new String[] { "which", "su" });
                        BufferedReader in = new BufferedReader(new InputStreamReader(
                                process.getInputStream()));
                        if (in.readLine() != null) {
                            isRooted = true;
                        }
                    } catch (Throwable t) {

                    }
                    finally {
                        if(process != null) {
                            // The process is destroyed in finally so it does not outlive the
                            // check, whether or not reading succeeded.
                            process.destroy();
                        }
                    }

                    if(!isRooted){
                        // The native su check runs only if RootBeer's native library loaded;
                        // otherwise it is logged and skipped.
                        if(!new RootBeerNative().wasNativeLibraryLoaded()){
                            QLog.e("We could not load the native library to test for root");
                        }
                        else{
                            String[] pathsSu = RootPaths.getSuPaths();
                            String kSuPaths[] = new String[pathsSu.length];
                            for (int i = 0; i < pathsSu.length; i++) {
                                // Each search path gets "su" appended, for example "/system/bin/"
                                // becomes "/system/bin/su".
                                kSuPaths[i] = new StringBuilder().append(pathsSu[i]).append("su").toString();
                            }
                            RootBeerNative rootBeerNative = new RootBeerNative();
                            try {
                                rootBeerNative.setLogDebugMessages(true);
                                // A count above zero means the native code found at least one of
                                // those files. A link failure is caught so a missing native method
                                // does not crash startup.
                                if (rootBeerNative.checkForRoot(kSuPaths) > 0) {
                                    isRooted = true;
                                }
                            }catch (UnsatisfiedLinkError e) {
                                // passing unlinking error
                            }

                        }

                    }

                    // Check if magisk command exists
                    if(!isRooted) {
                        // Last probe, reached only when all earlier root checks in this branch
                        // found nothing.
                        if(RootChecker.commandExists("magisk")){
                            isRooted = true;
                        }

                    }
                }
            }

        }


        // Only a device that passes both checks reaches MainActivity, carrying the scheme type and
        // data. Otherwise the app state is set off (the stored config emptied, as the shipped
        // database holds it) before the dialog appears, so the next start fetches it again.
        if(!isEmulator && !isRooted) {

            // The NO_ANIMATION flag together with overridePendingTransition(0, 0) suppresses the
            // transition, and finish removes this screen from the back stack.
            Intent intent = new Intent(starterActivity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("scheme_intent_type", schemeIntentType);
            intent.putExtra("scheme_intent_data", schemeIntentData);

            overridePendingTransition(0, 0);
            startActivity(intent);
            finish();

        }
        else{
            dataManager.helper.updateRootConfig("{}");
        }

        // Only one dialog appears; when both flags are set, the emulator message wins.
        if(isEmulator){
            DialogHelper dialogHelper = new DialogHelper(binding.getRoot(), contextActivity,dataManager,rootConfig);
            dialogHelper.showConfirmDialog(false, appText.getError(), appText.getAppCantBeRunOnEmulatorDevices(), appText.getExit(),"","",new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    // finishAffinity closes this activity and those beneath it in the task, so
                    // confirming exits the app.
                    finishAffinity();

                }

                @Override
                public void onCancel() {
                }
                @Override
                public void onNeutral() {
                }
            });
        }
        else if(isRooted){

            DialogHelper dialogHelper = new DialogHelper(binding.getRoot(), contextActivity,dataManager,rootConfig);
            dialogHelper.showConfirmDialog(false, appText.getError(), appText.getAppCantBeRunOnRootedDevices(), appText.getExit(),"", "",new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    finishAffinity();

                }
                @Override
                public void onCancel() {
                }
                @Override
                public void onNeutral() {
                }
            });

        }
    }

    /**
     * URI query parameters take priority. Extras are read only when no URI type was found, for
     * example "...?intent_type=page&intent_data=5" sets both fields from the URI. An intent_data
     * extra can still replace a URI-supplied data value when the URI carried no type.
     */
    public final void readIntentExtras(){
        Intent currentIntent = getIntent();
        Uri data = currentIntent.getData();
        if (data != null) {
            String intentType = data.getQueryParameter("intent_type");
            if(intentType != null && !intentType.equals("")){
                schemeIntentType = intentType;
            }
            String intentData = data.getQueryParameter("intent_data");
            if(intentData != null && !intentData.equals("")){
                schemeIntentData = intentData;
            }
        }

        if(schemeIntentType.equals("")) {
            if (currentIntent.hasExtra("intent_type")) {
                schemeIntentType = currentIntent.getStringExtra("intent_type");
            }
            if (currentIntent.hasExtra("intent_data")) {
                schemeIntentData = currentIntent.getStringExtra("intent_data");
            }
        }
    }

    private static boolean checkRootByProperties() {

        // Maps each property name to the value that counts as unsafe: a debuggable build or an
        // insecure one.
        HashMap<String, String> dangerousProps = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("ro.debuggable", "1"),
                new kotlin.Pair<>("ro.secure", "0"));

        String[] propLines = null;
        try {
            InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
            if (inputStream != null) {
                // The "\A" delimiter makes next() return the whole output as one token, which is
                // then split into lines. Empty output throws NoSuchElementException, leaving
                // propLines null and the result false.
                propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        }
        boolean isFound = false;
        if(propLines != null) {
            for(final String line : propLines) {
                for(final String key : dangerousProps.keySet()) {
                    if(line.contains(key)) {
                        // getprop prints lines such as "[ro.secure]: [0]". That line contains the
                        // key and "[0]", so it is flagged, while "[ro.secure]: [1]" is not.
                        String badValue = "[" + dangerousProps.get(key) + "]";
                        if(line.contains(badValue)) {
                            QLog.v(key + " = " + badValue + " detected!");
                            isFound = true;
                        }
                    }
                }
            }
        }

        // All lines are scanned even after a hit; the result is only whether any match occurred.
        return isFound;
    }

    private static boolean checkRootByMountPoints() {

        String[] mount = null;
        try {
            InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
            if (inputStream != null) {
                mount = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        }
        boolean isFound = false;
        if(mount != null) {
            for(final String line : mount) {
                // parse mount line
                final String[] args = line.split(" ");
                // Lines with fewer than six space-separated fields cannot be parsed by position,
                // so they are logged and skipped.
                if(args.length < 6) {
                    QLog.e("Error formatting mount line: " + line);
                    continue;
                }
                // In output like "/dev/block/sda on /system type ext4 (rw,seclabel)", field 2 is
                // "/system" and field 5 is "(rw,seclabel)".
                final String mount_point = args[2];
                String mount_flags = args[5];

                // check mount points
                for(final String mount_point_part : RootPaths.MOUNT_POINTS) {
                    if (mount_point.equalsIgnoreCase(mount_point_part)) {
                        // Parentheses are stripped before splitting, so "(rw,seclabel)" yields the
                        // flags "rw" and "seclabel", and the "rw" flag marks the mount as
                        // writable.
                        mount_flags = mount_flags.replace("(", "");
                        mount_flags = mount_flags.replace(")", "");
                        final String[] mount_flags_args = mount_flags.split(",");
                        for (final String mount_flag : mount_flags_args) {
                            if(mount_flag.equalsIgnoreCase("rw")) {
                                QLog.v(mount_point_part + " path is mounted with rw permissions! " + line);
                                isFound = true;
                                // The break leaves only the flag loop; the remaining mount points
                                // and lines are still checked, though the result is already true.
                                break;
                            }
                        }
                    }
                }


            }

        }

        return isFound;
    }
}
