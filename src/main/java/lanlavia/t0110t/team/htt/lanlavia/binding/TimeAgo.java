/*
 * Turns the gap between now and a timestamp into localized relative text. The gap is converted to
 * seconds, minutes, hours, days and years, and the first threshold it passes picks a string
 * resource and a rounded count. Math.abs means a future time produces the same text as a past time
 * of equal distance.
 */
package lanlavia.t0110t.team.htt.lanlavia.binding;

import android.content.Context;
import android.content.res.Resources;

import lanlavia.t0110t.team.htt.lanlavia.R;

import java.util.Date;

public class TimeAgo {

    protected Context context;

    public TimeAgo(Context context) {
        this.context = context;
    }

    public String timeAgo(Date date) {
        return timeAgo(date.getTime());
    }

    public String timeAgo(long timeStamp) {
        long difference = new Date().getTime() - timeStamp;
        Resources res = this.context.getResources();
        // whole seconds, then fractional larger units
        double seconds = Math.abs(difference) / 1000L;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;
        // Worked case: a 100-minute gap gives 6000 seconds and 100 minutes, both past their
        // limits, and about 1.67 hours, which is under 24, so the hours string gets Math.round,
        // which is 2.
        if (seconds < 45) {
            return res.getString(R.string.time_ago_seconds, Math.round(seconds)); // seconds
        } else if (seconds < 90) {
            return res.getString(R.string.time_ago_minute, 1); // a minute
        } else if (minutes < 45) {
            return res.getString(R.string.time_ago_minutes, Math.round(minutes)); // minutes
        } else if (minutes < 90) {
            return res.getString(R.string.time_ago_hour, 1); // an hour
        } else if (hours < 24) {
            return res.getString(R.string.time_ago_hours, Math.round(hours)); // hours
        } else if (hours < 42) {
            return res.getString(R.string.time_ago_day, 1); // a day
        } else if (days < 30) {
            return res.getString(R.string.time_ago_days, Math.round(days)); // days
        } else if (days < 45) {
            return res.getString(R.string.time_ago_month, 1); // a month
        } else if (days < 365) {
            // Months are days divided by 30, so 200 days gives 6.67, rounded to 7.
            return res.getString(R.string.time_ago_months, Math.round(days / 30)); // months
        } else if (years < 1.5) {
            return res.getString(R.string.time_ago_year, 1); // a year
        } else {
            return res.getString(R.string.time_ago_years, Math.round(years)); // years
        }

    }
}
