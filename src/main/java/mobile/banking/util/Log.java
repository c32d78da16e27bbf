package mobile.banking.util;

/**
 * Wraps android.util.Log so each call first checks hasLog and, when no tag is given, derives one
 * from the calling class and method. Since hasLog returns false, every method here returns without
 * writing anything. All but the two-argument v swallow any exception, so a null message object or
 * a logging failure does not reach the caller.
 */
public class Log {
    /**
     * Single switch for all output; returning true would enable every method below.
     */
    public static boolean hasLog() {
        return false;
    }

    private static String getCaller() {
        String callerName = "Unknown Caller";

        try {
            // Index 2 skips getCaller itself and the Log method that called it, landing on the
            // code that asked to log; if getCaller were called from anywhere other than a Log
            // method, it would name the wrong frame.
            callerName = new Exception().getStackTrace()[2].getClassName();
            int lastIndexOfDot = callerName.lastIndexOf(".");
            // Strips the package only when a dot exists and is not the last character, so
            // "mobile.banking.util.RootUtil" called from checkRootMethod1 yields
            // "RootUtil-checkRootMethod1"; on any failure the default text or the partly built
            // name is kept.
            if (lastIndexOfDot > -1 && callerName.length() > ++lastIndexOfDot)
                callerName = callerName.substring(callerName.lastIndexOf('.') + 1);
            callerName += "-" + new Exception().getStackTrace()[2].getMethodName();
        } catch (Exception e) {
        }

        return callerName;
    }

    public static void i(String tag, String msg) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.i(tag, msg);
            }
        } catch (Exception e) {
        }
    }

    public static void i(String tag, Object obj) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                // A null obj throws here, and the exception is silently caught.
                android.util.Log.i(tag, obj.toString());
            }
        } catch (Exception e) {
        }
    }

    public static void i(String tag, String msg, Exception e) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.i(tag, msg, e);
            }
        } catch (Exception ex) {
        }
    }

    public static void e(String tag, String msg) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.e(tag, msg);
            }
        } catch (Exception e) {
        }
    }

    public static void e(String tag, String msg, Exception e) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.e(tag, msg, e);
            }
        } catch (Exception ex) {
        }
    }

    public static void d(String tag, String msg) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.d(tag, msg);
            }
        } catch (Exception e) {
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.d(tag, msg, tr);
            }
        } catch (Exception ex) {
        }
    }

    public static void v(String tag, String msg) {
        // Unlike the other methods, this one has no try block, so an exception from the platform
        // log call propagates to the caller.
        if (hasLog()) {
            if (tag == null || tag.length() == 0)
                tag = getCaller();
            android.util.Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.v(tag, msg, tr);
            }
        } catch (Exception ex) {
        }
    }

    public static void w(String tag, String msg) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.w(tag, msg);
            }
        } catch (Exception e) {
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        try {
            if (hasLog()) {
                if (tag == null || tag.length() == 0)
                    tag = getCaller();
                android.util.Log.w(tag, msg, tr);
            }
        } catch (Exception ex) {
        }
    }

}
