/*
 * Carries out user actions against Firebase and the Android UI: copying and sharing text, posting
 * text and photos to the public chat or a private room, opening a post's comment list, and writing
 * admin-sent messages. The public send methods first go through AdUtil.showAdFullScreen and post
 * when the ad closes or when no ad is shown; the NoAds methods do the actual writing. Room
 * messages are stored under chatting/private_new/messages with a key from push(), after which the
 * room's latest-message data is updated and an FCM notification is pushed. Most send and dialog
 * paths read FirebaseAuth's current user and stop silently when there is none.
 */
package lanlavia.t0110t.team.htt.lanlavia.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.CommentListFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.util.Toast.ToastUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.ShowFullScreenAdListener;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification.PushNotifactionHelper;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.upload.UploadUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

public class ActionUtil {

    /**
     * Puts message on the clipboard with a label taken from the app's copied_text string. The
     * toast appears only when the clipboard service was obtained.
     */
    public static void actionCopy(AppCompatActivity activity, String message) {
        if(activity==null) return;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(App.get().getString(R.string.copied_text),message);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(activity, R.string.message_coppy);
        }
    }

    /**
     * The message is posted from onCloseAds or dontShowAds, so it goes out after the ad is
     * dismissed, or right away when no ad is shown. The other two callbacks post nothing.
     */
    public static void sendMessageToPublic(Activity activity, String message) {
        AdUtil.showAdFullScreen(activity, new ShowFullScreenAdListener() {
            @Override
            public void onShowAds() {

            }

            @Override
            public void onCloseAds() {
                sendMessageToPublicNoAds(message);
            }

            @Override
            public void dontShowAds() {
                sendMessageToPublicNoAds(message);
            }

            @Override
            public void adShowing() {

            }
        });
    }

    /**
     * Null or empty text and a signed-out session are dropped silently. Otherwise Message(user,
     * message).writeInPublic() stores it.
     */
    private static void sendMessageToPublicNoAds(String message) {
        if(message==null|| message.isEmpty()) return;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) return;
        new Message(user,message).writeInPublic();
    }

    /**
     * Uses the same ad gate as sendMessageToPublic, then calls sendMessageToRoomNoAds with the
     * same activity, message and room.
     */
    public static void sendMessageToRoom(Activity activity, String message, Room room) {
        AdUtil.showAdFullScreen(activity, new ShowFullScreenAdListener() {
            @Override
            public void onShowAds() {

            }

            @Override
            public void onCloseAds() {
                sendMessageToRoomNoAds(activity,message,room);
            }

            @Override
            public void dontShowAds() {
                sendMessageToRoomNoAds(activity,message,room);
            }

            @Override
            public void adShowing() {

            }
        });
    }

    /**
     * Writes one private message and updates room state. It returns without effect if the room,
     * the context, the signed-in user or a non-empty message is missing.
     */
    private static void sendMessageToRoomNoAds(Context context, String message, Room room) {
        if (room == null) return;
        if(context==null) return;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) return;
        if (message == null) return;
        if (message.isEmpty()) return;

        Message msObj = new Message();
        msObj.text = message;
        msObj.idSender = user.getUid();
        // The sender is recorded as the first reader of their own message.
        msObj.reader_ids = user.getUid();
        msObj.idReceiver = room.room_id;
        msObj.timestamp = System.currentTimeMillis();
        // push() generates a unique, time-ordered key on the client without a network round trip.
        // The message is then stored under that same key, so msObj.key matches its database path.
        msObj.key = FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").child("messages").push().getKey();
        FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").child("messages").child(msObj.key).setValue(msObj);


        // The room's latest-message info is updated after the write is issued, using the sender's
        // uid.
        room.updateNewMessage(message, user.getUid());
        // The counter, the notification flag and the FCM push run after the database write. Any
        // exception here is only logged, so a failed notification does not undo or block the
        // message already written.
        try {
            PreferenUtil.getInstant(context).saveSendChattingNumber();
            PreferenUtil.getInstant(context).saveStateNotification(true);
            PushNotifactionHelper.pushFcmNotification(user,message,room.getTopic());
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Offers the options from lst_op_set_ava in a dialog. Choice 0 starts the camera with
     * LaunchUtil.REQUEST_TAKE_PHOTO, choice 1 starts the gallery picker, and any other index does
     * nothing.
     */
    public static void selectPhotoToSend(Activity activity){
        if(activity==null) return;
        String[] arrOptionSetAvatar = activity.getResources().getStringArray(R.array.lst_op_set_ava);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // 555: take photo, 444: pick from gallery
        builder.setItems(arrOptionSetAvatar, (dialog, which) -> {
            switch (which){
                case 0:
                    LaunchUtil.startTakePhoto(activity, LaunchUtil.REQUEST_TAKE_PHOTO);
                    break;
                case 1:
                    LaunchUtil.startGalleryPick(activity, 444);
                    break;
            }
        });
        builder.setTitle(R.string.photo_title);
        builder.show();
    }

    /**
     * Uploads only when someone is signed in. runAfterGetLink is handed to UploadUtil, and nothing
     * is posted here.
     */
    public static void sendPhotoToNewFeed(Uri uri, UploadUtil.UploadListener runAfterGetLink){
        if (FirebaseAuth.getInstance().getCurrentUser() == null) return;
        UploadUtil.uploadPhotoNewFeed(uri, runAfterGetLink);
    }

    /**
     * Uploads the photo first and writes the room message only in onSuccess. The download URL
     * becomes photoUrl, and a fixed caption serves as both the text and the room preview.
     */
    public static void sendPhotoToRoomNoAds(AppCompatActivity activity,Room room, Uri uri){
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if(user==null) return;
            UploadUtil.uploadPhotoChat(room, uri, new UploadUtil.UploadListener() {
                @Override
                public void onSuccess(Uri downloadUri) {
                    if(downloadUri==null) return;
                    String message = "Gửi một ảnh";

                    Message msObj = new Message();
                    msObj.text = message;
                    msObj.photoUrl = downloadUri.toString();
                    // user is captured when the upload starts, so the message is attributed to
                    // whoever started it.
                    msObj.idSender = user.getUid();
                    msObj.reader_ids = user.getUid();
                    msObj.idReceiver = room.room_id;
                    msObj.timestamp = System.currentTimeMillis();

                    msObj.key = FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").child("messages").push().getKey();
                    FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").child("messages").child(msObj.key).setValue(msObj);
                    room.updateNewMessage(message, user.getUid());
                    // Only the push is guarded here. Unlike text messages, photo messages do not
                    // touch the chatting-number counter or the notification preference.
                    try {
                        PushNotifactionHelper.pushFcmNotification(user,message,room.getTopic());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception ex) {

                }

                @Override
                public void errorUpload() {

                }
            });
    }

    /**
     * Uploads to the public chat storage. On success it posts a Message with the download URL
     * through writeInPublic, then notifies through the pushFcmNotification overload that takes no
     * topic.
     */
    public static void sendPhotoToPublicNoAds(Uri uri){
        if (FirebaseAuth.getInstance().getCurrentUser() == null) return;
        UploadUtil.uploadPhotoChatPublic(uri, new UploadUtil.UploadListener() {
            @Override
            public void onSuccess(Uri uri) {
                if(uri==null) return;
                // The current user is read again when the upload finishes, so a sign-out during
                // the upload means nothing is posted.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if(user==null) return;
                String message = "Gửi một ảnh";
                Message msObj = new Message(user,message);
                msObj.photoUrl = uri.toString();
                msObj.writeInPublic();

                try {
                    PushNotifactionHelper.pushFcmNotification(user,message);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception ex) {

            }

            @Override
            public void errorUpload() {

            }
        });
    }

    /**
     * Opens the system share chooser, titled with the share string, carrying messsage as plain
     * text.
     */
    public static void actionSend(Activity activity, String messsage){
        if(activity==null) return;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, messsage);
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getText(R.string.share)));
    }

    /**
     * Both overloads require a non-null activity and a signed-in user. They show
     * CommentListFragment with showNow, which commits the fragment transaction synchronously. This
     * overload builds the fragment from the wrap's model.
     */
    public static void showListCommentDialog(AppCompatActivity activity, NfWrap nfWrap) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if(activity==null) return;
        if (user == null) return;
        CommentListFragment commentListFragment = CommentListFragment.newInstant(nfWrap.getModel());
        commentListFragment.showNow(activity.getSupportFragmentManager(), "");
    }

    /**
     * Same as the overload above, but takes the post id directly.
     */
    public static void showListCommentDialog(AppCompatActivity activity, String nf_id) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if(activity==null) return;
        if (user == null) return;
        CommentListFragment commentListFragment = CommentListFragment.newInstant(nf_id);
        commentListFragment.showNow(activity.getSupportFragmentManager(), "");
    }

    /**
     * Posts the wave_chat text to the public chat as the admin. idSender comes from the admin_id
     * resource and idReceiver is "public", and the message is written straight to chatting/public
     * rather than through writeInPublic.
     */
    public static void sendAdsToPublic(Context context) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if(user==null) return;
        if(context==null) return;
        String message = context.getString(R.string.wave_chat);
        // An empty wave_chat string sends nothing.
        if (message.length()>0){
            Message msObj = new Message();
            msObj.text = message;
            msObj.idSender = context.getString(R.string.admin_id);
            msObj.idReceiver = "public";
            msObj.timestamp = System.currentTimeMillis();

            DatabaseReference dbPublic = FirebaseUtil.getDatabase().getReference().child("chatting").child("public");
            msObj.key = dbPublic.push().getKey();
            // Without a key there is no path to write to, so the method stops before any write or
            // notification.
            if (msObj.key == null) return;
            dbPublic.child(msObj.key).setValue(msObj);
            try {
                // The notification is sent with the signed-in user, even though the message's
                // sender is the admin id.
                PushNotifactionHelper.pushFcmNotification(user,message);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void sendAdsToPrivate(Context context) {
        Room.createRoomAdminToCurrentUser(context);
    }

    /**
     * Admin variant of sendMessageToRoomNoAds. The sender, the first reader and the room preview's
     * author are all the admin_id resource. No notification is pushed, and only the
     * chatting-number counter is saved.
     */
    public static void sendAdsToRoom(Context context, String message, Room room) {
        if(room==null) return;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if(user==null) return;
        if (message == null) return;
        if (message.isEmpty()) return;
        String adminId = context.getString(R.string.admin_id);

        Message msObj = new Message();
        msObj.text = message;
        msObj.idSender = adminId;
        msObj.reader_ids = adminId;
        msObj.idReceiver = room.room_id;
        msObj.timestamp = System.currentTimeMillis();

        msObj.key = FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").child("messages").push().getKey();
        FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").child("messages").child(msObj.key).setValue(msObj);

        room.updateNewMessage(message, adminId);
        try {
            PreferenUtil.getInstant(context).saveSendChattingNumber();
        } catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
