package lanlavia.t0110t.team.htt.lanlavia.util.firebase.upload;

import android.net.Uri;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;

// TODO skeleton: written by the news-feed or chat issue, whichever lands first.
public class UploadUtil {
    public interface UploadListener {
        void onSuccess(Uri uri);

        void onFailure(Exception e);

        void errorUpload();
    }

    public static void uploadPhotoNewFeed(Uri uri, UploadListener listener) {
    }

    public static void uploadPhotoChat(Room room, Uri uri, UploadListener listener) {
    }

    public static void uploadPhotoChatPublic(Uri uri, UploadListener listener) {
    }
}
