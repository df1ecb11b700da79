/*
 * Sends one push notification to a topic through Firebase Cloud Messaging's HTTP send endpoint.
 * Callers fill the fields through the package-private setters, optionally set a listener, then
 * call nPush, which builds the JSON message and posts it with OkHttp on an AsyncTask background
 * thread. The background step stores the response and its body text, or the exception text, in
 * instance fields. onPostExecute reads those fields on the main thread to pick the listener
 * callback.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmNotifyController {
    private static final String AUTH_KEY_FCM = "YOUR_FCM_SERVER_KEY";
    private static final String API_URL_FCM = "https://fcm.googleapis.com/fcm/send";
    /** System property naming another endpoint (a server on this machine for tests and tries). */
    public static final String ENDPOINT_PROPERTY = "fcm.endpoint";

    private String ntopic;
    private String ntag;
    private String ntitle;
    private String nbody;
    private String nclick_action;
    private String nicon;
    private String nsound;
    private String type;
    /**
     * Key of the message's data entry, whose value is the type and the topic joined by "<-->",
     * e.g. "public_chat<-->chatting".
     */
    public static final String NOTIFY_DATA_KEY = "notifyData";
    private Response response;
    /**
     * Holds the response body text on success or failure, or the exception text when no response
     * came back; the listener receives it either way.
     */
    private String returnBody;
    private EasyNotifyListener listener = null;

    FcmNotifyController() {

    }

    void setNtitle(String nTitle) {
        this.ntitle = nTitle;
    }

    void setNbody(String nbody) {
        this.nbody = nbody;
    }


    /**
     * Takes no argument and always sets the same click action.
     */
    void setNclick_action() {
        this.nclick_action = "mainScreen";
    }

    void setNtopic(String ntopic) {
        this.ntopic = ntopic;
    }

    void setNsound(String nsound) {
        this.nsound = nsound;
    }

    void setNicon(String nicon) {
        this.nicon = nicon;
    }

    void setNtag(String ntag) {
        this.ntag = ntag;
    }

    void setType(String type) {
        this.type = type;
    }

    private void sendNotification() throws IOException, JSONException {

        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json");

        JSONObject json = new JSONObject();
        JSONObject notification = new JSONObject();

        JSONObject dataObj = new JSONObject();

        // org.json's put drops a key whose value is null, so unset fields are left out of the
        // message rather than sent as null.
        notification.put("title", ntitle).put("body", nbody)
                .put("tag", ntag)
                .put("click_action", nclick_action)
                .put("icon",nicon);

        //data params

        dataObj.put(NOTIFY_DATA_KEY, type + "<-->" + ntopic);

        // The topic becomes the "/topics/" recipient; a shared collapse_key lets pending messages
        // that carry it replace one another.
        json.put("to", "/topics/" + ntopic)
                .put("notification", notification)
                .put("collapse_key", "newMessage")
                .put("priority", "high")
                .put("data", dataObj);

        RequestBody body = RequestBody.create(mediaType, json.toString());
        // The ENDPOINT_PROPERTY system property, when set, redirects the POST; otherwise the FCM
        // URL is used.
        Request request = new Request.Builder()
                .url(System.getProperty(ENDPOINT_PROPERTY, API_URL_FCM))
                .post(body)
                .addHeader("content-type", "application/json")
                .addHeader("authorization", "key=" + AUTH_KEY_FCM)
                .build();

        // execute blocks until the server answers, which is why this runs only inside
        // doInBackground; on an IOException the response field keeps its previous value.
        response = client.newCall(request).execute();
        // Read here, off the main thread; string() also closes the body.
        ResponseBody responseBody = response.body();
        returnBody = responseBody != null ? responseBody.string() : "Body is null";
    }

    public void nPush() {

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    sendNotification();
                } catch (IOException e) {
                    e.printStackTrace();
                    returnBody = e.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    returnBody = e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (response != null) {

                    if (listener != null) {
                        // The body was read in the background, by sendNotification.

                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            listener.onNotifySuccess(returnBody);
                        } else {
                            listener.onNotifyError(returnBody);
                        }


                    }
                } else if (listener != null) {
                    // The send failed before any response.
                    listener.onNotifyError(returnBody);
                }
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * The listener is read only in onPostExecute, so setting it on the main thread right after
     * nPush still arrives in time.
     */
    public void setEasyNotifyListener(EasyNotifyListener listener) {
        this.listener = listener;
    }

    public interface EasyNotifyListener {
        void onNotifySuccess(String body);

        void onNotifyError(String body);
    }
}
