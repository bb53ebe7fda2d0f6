package rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.util.QLog;

import java.io.File;
import java.util.ArrayList;

/**
 * Root probes of the starter screen: installed root apps and binaries found on the su paths.
 */
public final class RootChecker {
    public final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    /**
     * True when any of the given packages is installed.
     */
    public boolean anyPathExists(ArrayList<String> packages) {
        // packages is read as package names. The first installed one returns true, and an empty
        // list gives false.
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                // Flags 0 asks for no extra info; only the lookup's success matters.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /**
     * True when a file of that name exists in one of the su paths.
     */
    public static boolean commandExists(String binary) {
        // getSuPaths rebuilds the list, PATH included, on every call.
        for (String path : RootPaths.getSuPaths()) {
            if (new File(path, binary).exists()) {
                // Each path ends in "/", so this logs the full file path, for example
                // "/system/xbin/su".
                QLog.v(path + binary + " binary detected!");
                return true;
            }
        }
        return false;
    }
}
