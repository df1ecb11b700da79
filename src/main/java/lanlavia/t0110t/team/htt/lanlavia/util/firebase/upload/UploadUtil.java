/*
 * Builds a storage path from the images key, a folder chosen by the caller (the feed key, a room's
 * id or the public room key) and a random file name. It uploads the picture there and, after the
 * upload succeeds, asks for its download URL. Each call ends in exactly one callback: errorUpload
 * when the Uri is null, onFailure if either step fails, otherwise onSuccess with the URL.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.upload;

import android.net.Uri;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.UUID;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key;

/**
 * Puts pictures into Firebase Storage under images/<folder>/ and hands back their download URL.
 */
public class UploadUtil {
    /**
     * Only one of these methods is called for each upload.
     */
    public interface UploadListener {
        void onSuccess(Uri uri);

        void onFailure(Exception e);

        /**
         * There was no picture to upload.
         */
        void errorUpload();
    }

    public static void uploadPhotoNewFeed(Uri uri, UploadListener listener) {
        upload(Key.NEW_FEED, uri, listener);
    }

    public static void uploadPhotoChat(Room room, Uri uri, UploadListener listener) {
        // Each private room gets its own folder, named by its room_id.
        upload(room.room_id, uri, listener);
    }

    public static void uploadPhotoChatPublic(Uri uri, UploadListener listener) {
        upload(Key.ROOM_PUBLIC, uri, listener);
    }

    /**
     * The random UUID name keeps two uploads into the same folder from overwriting each other.
     */
    private static void upload(String folder, Uri uri, UploadListener listener) {
        if (uri == null) {
            listener.errorUpload();
            return;
        }
        StorageReference ref = FirebaseStorage.getInstance().getReference()
                .child(Key.IMAGE).child(folder).child(UUID.randomUUID() + ".jpg");
        // The download URL exists only once the file is stored.
        ref.putFile(uri)
                .addOnSuccessListener(snapshot -> ref.getDownloadUrl()
                        .addOnSuccessListener(listener::onSuccess)
                        .addOnFailureListener(listener::onFailure))
                .addOnFailureListener(listener::onFailure);
    }
}
