/*
 * Gathers device-security checks: a root test that combines three independent probes, a
 * storage-encryption check, and screen-lock checks built on KeyguardManager and a secure setting.
 * The root probes keep their literal strings as byte arrays and decode them as UTF-8 at call time.
 * Each probe turns its own failures into false, so an error reads as "not rooted". The encryption
 * check goes the other way and treats errors as encrypted.
 */
package mobile.banking.util;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Utility class which provides 3 ways to check the existence of root.
 * Call isDeviceRooted() to check if the device is rooted.
 */
public class RootUtil {

    /**
     * Static method you can call to check for root on the device.
     *
     * @return true if device is rooted.
     */
    public static boolean isDeviceRooted() {
        // Short-circuits left to right, so the build-tag test runs first and the process-spawning
        // probe runs only when both cheaper checks return false.
        return checkRootMethod1() || checkRootMethod2() || checkRootMethod3();
    }

    /**
     * Any exception while reading the tags or decoding the bytes is logged and treated as not
     * rooted.
     */
    private static boolean checkRootMethod1() {
        try {
            String tags = Build.TAGS;
            byte bytes[] = new byte[]{
                    (byte) 0x74, (byte) 0x65,
                    (byte) 0x73, (byte) 0x74,
                    (byte) 0x2d, (byte) 0x6b,
                    (byte) 0x65, (byte) 0x79,
                    (byte) 0x73
            };
            String testKeys = new String(bytes, "UTF-8");
            // Build.TAGS can be null on some builds; that case counts as not rooted rather than as
            // an error.
            return tags != null && tags.contains(testKeys);
        } catch (Exception e) {
            Log.e("RootUtil", e.getMessage());
        }
        return false;

    }

    private static boolean checkRootMethod2() {
        byte paths[][] = new byte[][]{
                new byte[]{
                        (byte) 0x2f, (byte) 0x73, (byte) 0x79,
                        (byte) 0x73, (byte) 0x74, (byte) 0x65,
                        (byte) 0x6d, (byte) 0x2f, (byte) 0x61,
                        (byte) 0x70, (byte) 0x70, (byte) 0x2f,
                        (byte) 0x53, (byte) 0x75, (byte) 0x70,
                        (byte) 0x65, (byte) 0x72, (byte) 0x75,
                        (byte) 0x73, (byte) 0x65, (byte) 0x72,
                        (byte) 0x2e, (byte) 0x61, (byte) 0x70,
                        (byte) 0x6b
                },
                new byte[]{
                        (byte) 0x2f, (byte) 0x73, (byte) 0x62,
                        (byte) 0x69, (byte) 0x6e, (byte) 0x2f,
                        (byte) 0x73, (byte) 0x75,
                },

                new byte[]{
                        (byte) 0x2f, (byte) 0x73, (byte) 0x79,
                        (byte) 0x73, (byte) 0x74, (byte) 0x65,
                        (byte) 0x6d, (byte) 0x2f, (byte) 0x62,
                        (byte) 0x69, (byte) 0x6e, (byte) 0x2f,
                        (byte) 0x73, (byte) 0x75
                },

                new byte[]{
                        (byte) 0x2f, (byte) 0x73, (byte) 0x79,
                        (byte) 0x73, (byte) 0x74, (byte) 0x65,
                        (byte) 0x6d, (byte) 0x2f, (byte) 0x78,
                        (byte) 0x62, (byte) 0x69, (byte) 0x6e,
                        (byte) 0x2f, (byte) 0x73, (byte) 0x75
                },
                new byte[]{
                        (byte) 0x2f, (byte) 0x64, (byte) 0x61,
                        (byte) 0x74, (byte) 0x61, (byte) 0x2f,
                        (byte) 0x6c, (byte) 0x6f, (byte) 0x63,
                        (byte) 0x61, (byte) 0x6c, (byte) 0x2f,
                        (byte) 0x78, (byte) 0x62, (byte) 0x69,
                        (byte) 0x6e, (byte) 0x2f, (byte) 0x73,
                        (byte) 0x75
                },
                new byte[]{
                        (byte) 0x2f, (byte) 0x64, (byte) 0x61,
                        (byte) 0x74, (byte) 0x61, (byte) 0x2f,
                        (byte) 0x6c, (byte) 0x6f, (byte) 0x63,
                        (byte) 0x61, (byte) 0x6c, (byte) 0x2f,
                        (byte) 0x62, (byte) 0x69, (byte) 0x6e,
                        (byte) 0x2f, (byte) 0x73, (byte) 0x75
                },
                new byte[]{
                        (byte) 0x2f, (byte) 0x73, (byte) 0x79,
                        (byte) 0x73, (byte) 0x74, (byte) 0x65,
                        (byte) 0x6d, (byte) 0x2f, (byte) 0x73,
                        (byte) 0x64, (byte) 0x2f, (byte) 0x78,
                        (byte) 0x62, (byte) 0x69, (byte) 0x6e,
                        (byte) 0x2f, (byte) 0x73, (byte) 0x75
                },
                new byte[]{
                        (byte) 0x2f, (byte) 0x73, (byte) 0x79,
                        (byte) 0x73, (byte) 0x74, (byte) 0x65,
                        (byte) 0x6d, (byte) 0x2f, (byte) 0x62,
                        (byte) 0x69, (byte) 0x6e, (byte) 0x2f,
                        (byte) 0x66, (byte) 0x61, (byte) 0x69,
                        (byte) 0x6c, (byte) 0x73, (byte) 0x61,
                        (byte) 0x66, (byte) 0x65, (byte) 0x2f,
                        (byte) 0x73, (byte) 0x75
                },
                new byte[]{
                        (byte) 0x2f, (byte) 0x64, (byte) 0x61,
                        (byte) 0x74, (byte) 0x61, (byte) 0x2f,
                        (byte) 0x6c, (byte) 0x6f, (byte) 0x63,
                        (byte) 0x61, (byte) 0x6c, (byte) 0x2f,
                        (byte) 0x73, (byte) 0x75
                },
        };
        // Each path is decoded and checked on its own, so a decoding or file-access error on one
        // entry skips it and the loop moves on; the first existing path returns true.
        for (byte[] aPaths : paths) {
            try {
                String path = new String(aPaths, "UTF-8");
                if (new File(path).exists()) return true;
            } catch (Exception ignored) {
            }

        }
        return false;
    }

    private static boolean checkRootMethod3() {
        Process process = null;
        try {
            String whichPath = "";
            String suArg = "";

            // If decoding fails, both strings stay empty, exec then throws, and the outer catch
            // returns false.
            try {
                byte[] bytes = {
                        (byte) 0x2f, (byte) 0x73, (byte) 0x79,
                        (byte) 0x73, (byte) 0x74, (byte) 0x65,
                        (byte) 0x6d, (byte) 0x2f, (byte) 0x78,
                        (byte) 0x62, (byte) 0x69, (byte) 0x6e,
                        (byte) 0x2f, (byte) 0x77, (byte) 0x68,
                        (byte) 0x69, (byte) 0x63, (byte) 0x68
                };
                byte[] bytes2 = {
                        (byte) 0x73, (byte) 0x75
                };

                whichPath = new String(bytes, "UTF-8");
                suArg = new String(bytes2, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Util", e.getMessage());
            }
            // Runs a two-part command built from the decoded strings; any line at all on standard
            // output counts as root, while empty output or any Throwable counts as not rooted.
            process = Runtime.getRuntime().exec(new String[]{whichPath, suArg});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            // The process is destroyed on every path, including the normal return and exceptions,
            // so it never outlives the check.
            if (process != null) process.destroy();
        }
    }

    public static boolean isDeviceEncrypted(Context context) {
        try {
            DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
            int status = dpm.getStorageEncryptionStatus();
            // Returns false only for INACTIVE and ACTIVE_DEFAULT_KEY; UNSUPPORTED, every other
            // status such as ACTIVE, and any exception (for example a null DevicePolicyManager)
            // all return true.
            switch (status) {
                case DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE:
                case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY:
                    return false;
                case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                    Log.d("", "Not supported");
                    return true;
                default:
                    return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isDeviceScreenLocked(Context context) {
        // Delegates to isDeviceLocked, so the answer is whether a PIN, pattern or password secures
        // the device, not whether the screen is currently locked.
        return isDeviceLocked(context);
    }

    private static boolean isPatternSet(Context context) {
        ContentResolver cr = context.getContentResolver();
        // Reads a secure setting and counts only the value 1 as a pattern; a missing setting
        // returns false.
        try {
            int lockPatternEnable = Settings.Secure.getInt(cr, "lock_pattern_autolock"); // Settings.Secure.LOCK_PATTERN_AUTO_LOCK, gone from the SDK
            return lockPatternEnable == 1;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    private static boolean isPassOrPinSet(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // isKeyguardSecure is true when the keyguard needs a PIN, pattern or password, or when the
        // SIM card is locked.
        return keyguardManager.isKeyguardSecure();
    }

    private static boolean isDeviceLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // isDeviceSecure ignores the SIM lock state and needs API level 23 or higher.
        return keyguardManager.isDeviceSecure();
    }

}
