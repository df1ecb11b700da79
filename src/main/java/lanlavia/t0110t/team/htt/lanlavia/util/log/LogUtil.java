/*
 * Wraps android.util.Log with one shared tag and a debug switch, both set by init. Info, debug and
 * warning output is dropped while the switch is off, and error output is always written. The
 * varargs overloads join their arguments into a single message.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.log;

import android.util.Log;

public class LogUtil {
    /**
     * Starts as true, so every level logs until init is called with false.
     */
    private static boolean isDebug = true;
    private static String tag = "tangaitinnhanyeuthuong";

    public static void init(boolean isDebug, String tag) {
        LogUtil.isDebug = isDebug;
        LogUtil.tag = tag;
    }

    public static void i(Object msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(Object... msg) {
        if (isDebug) {
            StringBuilder logBuilder = new StringBuilder();
            for (Object object : msg) {
                logBuilder.append(object);
            }
            Log.i(tag, logBuilder.toString());
        }
    }

    public static void d(Object msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Each argument is preceded by " | ", so d("a", 1) logs " | a | 1". The varargs forms of i, w
     * and e join with no separator and would log "a1".
     */
    public static void d(Object... msg) {
        if (isDebug) {
            StringBuilder logBuilder = new StringBuilder();
            for (Object object : msg) {
                logBuilder.append(" | ");
                logBuilder.append(object);
            }
            Log.d(tag, logBuilder.toString());
        }
    }

    public static void e(Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Object... msg) {

        StringBuilder logBuilder = new StringBuilder();
        for (Object object : msg) {
            logBuilder.append(object);
        }

        Log.e(tag, logBuilder.toString());
    }

    public static void w(Object msg) {
        if (isDebug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void w(Object... msg) {
        if (isDebug) {
            StringBuilder logBuilder = new StringBuilder();
            for (Object object : msg) {
                logBuilder.append(object);
            }
            Log.w(tag, logBuilder.toString());
        }
    }

    /**
     * Java picks this overload over e(Object) for any Exception argument. It logs only toString(),
     * with no stack trace.
     */
    public static void e(Exception exception) {
        Log.e(tag, "Exception: " + exception.toString());
    }
}
