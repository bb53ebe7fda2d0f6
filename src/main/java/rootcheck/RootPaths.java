package rootcheck;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The package names and paths the starter screen's root check looks at; the lists are those of the
 * RootBeer library, whose own constants class is not public.
 */
public final class RootPaths {

    /** Root management apps. */
    public static final String[] PRIMARY_ROOT_ITEMS = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk",
            "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot", "com.zhiqupk.root.global",
            "com.alephzain.framaroot"};

    /** Root cloaking apps. */
    public static final String[] SECONDARY_ROOT_ITEMS = {
            "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
            "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot",
            "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot"};

    /** Mount points that are read-only on a device that is not rooted. */
    public static final String[] MOUNT_POINTS = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    /**
     * Every entry ends in "/", which getSuPaths relies on to match PATH entries.
     */
    private static final String[] SU_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"};

    private RootPaths() {
    }

    /**
     * The directories where su may be found, each ending in "/": the fixed list followed by the
     * entries of PATH that are not in it yet.
     */
    public static String[] getSuPaths() {
        // A copy is made, so SU_PATHS itself is never changed.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(SU_PATHS));
        String path = System.getenv("PATH");
        // If PATH is missing or empty, only the fixed list is returned.
        if (path != null && !path.equals("")) {
            for (String dir : path.split(":")) {
                // The "/" is added before comparing, so "/sbin" matches the existing "/sbin/". An
                // empty entry, as in "a::b", becomes "/".
                String entry = dir.endsWith("/") ? dir : dir + "/";
                // This also skips entries repeated within PATH, since added ones are checked too.
                // For example, PATH "/sbin:/vendor/bin:/vendor/bin" adds only "/vendor/bin/".
                if (!paths.contains(entry)) {
                    paths.add(entry);
                }
            }
        }
        return paths.toArray(new String[0]);
    }
}
