/*
 * Formats epoch milliseconds as day/month/year text, either from a long directly or from a numeric
 * string that isLong checks first.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatDateTangai = "dd/MM/yyyy";
    /**
     * hh is the 12-hour clock and a is the AM/PM marker.
     */
    public static String formatTimeTangai = "hh:mm a";
    public static String formatDateTimeTangai = "MMM dd, yyyy, hh:mm a";

    public static String toDayString(long data){
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, out of shared
        // use.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatDateTangai, Locale.getDefault());
        return simpleDateFormat.format(new Date(data));
    }

    public static String toDayString(String data){

        if (data == null) return "---";

        if (data.isEmpty()) return "---";

        // isLong also rejects numbers beyond the long range, so "abc" and a 20-digit string both
        // give "---".
        if (!isLong(data)) return "---";

        long millis = Long.parseLong(data);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatDateTangai, Locale.getDefault());
        return simpleDateFormat.format(new Date(millis));
    }


    public static boolean isLong(String data){

        boolean result = true;
        try {
             Long.parseLong(data);
        } catch (NumberFormatException nfe) {
            result = false;
        }
        return result;
    }
}
