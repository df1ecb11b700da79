/*
 * Stores per-device settings in default shared preferences: the last latitude and longitude, a
 * sent-chat counter, a point total, a notification topic, and an on/off notification switch that
 * also changes Firebase Cloud Messaging subscriptions. One instance, holding the Context from the
 * first getInstant call, is shared. getRandomColor and its palette are static and supply the
 * avatar tile colors.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;

import lanlavia.t0110t.team.htt.lanlavia.LocationApp;

import java.util.Random;

public class PreferenUtil {

    private Context mContext;
    private static PreferenUtil mInstant = null;
    private static final String KEY_LAT_LOCATION = "KEY_LAT_LOCATION";
    private static final String KEY_LNG_LOCATION = "KEY_LNG_LOCATION";
    private static final String KEY_SAVE_CHATTING_NUMBER = "KEY_SAVE_CHATTING_NUMBER";
    private static final String KEY_USER_POINT = "KEY_GET_USER_POINT";
    private static final String KEY_TOPIC_USER = "KEY_TOPIC_USER";
    private static final String KEY_SAVE_STATE_NOTIFICATION = "KEY_SAVE_STATE_NOTIFICATION";

    private PreferenUtil(Context context) {
        this.mContext = context;
    }

    /**
     * The first Context passed is kept for good, and later arguments are ignored.
     */
    public static PreferenUtil getInstant(Context context) {
        if (mInstant == null) {
            mInstant = new PreferenUtil(context);
        }

        return mInstant;
    }

    //-----------------------Save Location--------------------------------------------------------

    public void saveCurrentLatLocation(float lat) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putFloat(KEY_LAT_LOCATION, lat);
        editor.apply();
    }

    public void saveCurrentLngLocation(float lng) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(KEY_LNG_LOCATION, lng);
        editor.apply();
    }

    /**
     * Coordinates are stored as float and widened to double here, so only about seven significant
     * digits survive. Exactly 0,0 counts as nothing saved and returns null.
     */
    public LocationApp getLocationApp() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        double latitude = prefs.getFloat(KEY_LAT_LOCATION, 0.0f);
        double longitude = prefs.getFloat(KEY_LNG_LOCATION, 0.0f);

        if (latitude == 0.0 && longitude == 0.0) {
            return null;
        } else {
            return new LocationApp(latitude, longitude);
        }
    }

    /**
     * Reads the current count and writes it plus one, so a first call with nothing saved stores 1.
     * apply updates the in-memory copy at once, so back-to-back calls each see the previous
     * increment.
     */
    public void saveSendChattingNumber() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_SAVE_CHATTING_NUMBER, getSendChattingNumber() + 1);
        editor.apply();
    }

    /**
     * Resets to 0, the same value getSendChattingNumber reports when nothing is saved.
     */
    public void refreshSendChattingNumber() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_SAVE_CHATTING_NUMBER, 0);
        editor.apply();
    }

    public int getSendChattingNumber() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        return prefs.getInt(KEY_SAVE_CHATTING_NUMBER, 0);
    }

    /**
     * Twelve fixed colors, parsed once when the class loads.
     */
    public static final int[] colors = {
            Color.parseColor("#017e3f"),
            Color.parseColor("#FF234793"),
            Color.parseColor("#303F9F"),
            Color.parseColor("#1e0249"),
            Color.parseColor("#0e3101"),
            Color.parseColor("#403400"),
            Color.parseColor("#5b0827"),
            Color.parseColor("#251659"),
            Color.parseColor("#115349"),
            Color.parseColor("#124863"),
            Color.parseColor("#4e1112"),
            Color.parseColor("#8f2717")
    };

    /**
     * Creates a new Random on every call; nextInt(12) yields 0 to 11, so any palette entry can
     * come back.
     */
    public static int getRandomColor() {
        return colors[new Random().nextInt(colors.length)];
    }

    public int getUserPoint() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        return prefs.getInt(KEY_USER_POINT, 0);
    }

    /**
     * Read, add and write with no bounds, so a negative addPoint lowers the total and the int sum
     * wraps on overflow.
     */
    public void addUserPoint(int addPoint) {

        int userPoint = getUserPoint();
        userPoint += addPoint;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_USER_POINT, userPoint);
        editor.apply();
    }

    /**
     * A null topic is ignored, and any previously saved topic stays.
     */
    public void saveTopicUser(String topic) {
        if (topic == null) return;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_TOPIC_USER, topic);
        editor.apply();
    }

    public String getTopicUser() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        return prefs.getString(KEY_TOPIC_USER, null);
    }

    /**
     * The flag is saved before the subscriptions change, and any exception from Firebase Messaging
     * is swallowed, so the stored flag can differ from the real subscription state. Enabling
     * subscribes to "chatting" and to the saved user topic, if there is one; disabling
     * unsubscribes from both.
     */
    public void saveStateNotification(boolean isStatus) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(KEY_SAVE_STATE_NOTIFICATION, isStatus);
        editor.apply();

        try {
            String mUserTopic = getTopicUser();

            if (isStatus) {
                FirebaseMessaging.getInstance().subscribeToTopic("chatting");

                if (mUserTopic != null)
                    FirebaseMessaging.getInstance().subscribeToTopic(mUserTopic);
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("chatting");

                if (mUserTopic != null)
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(mUserTopic);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Reads only the saved flag and does not check the actual Firebase subscriptions.
     */
    public boolean getStateNotification() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        return prefs.getBoolean(KEY_SAVE_STATE_NOTIFICATION, true);//default is notification on
    }

}
