/*
 * Stores one chat message for Firebase, with its sender, receiver, text, send time in milliseconds
 * and a database key. A message is identified only by that key, which writeInPublic fills in when
 * it saves the message to the public chat.
 */
package lanlavia.t0110t.team.htt.lanlavia.model.chatting;

import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification.PushNotifactionHelper;

import java.io.Serializable;
import java.util.Date;

/**
 * CLASS NÀY SỬ DỤNG ĐỂ LƯU TRỮ TIN NHẮN TRÊN FIREBASE
 */
public class Message implements Serializable {
    public String idSender;
    public String idReceiver;
    public String text;
    public long timestamp;
    public String reader_ids;
    public String key;
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String photoUrl;

    //constructor rỗng cho Firebase
    public Message() {
    }

    /**
     * Builds a public chat message from the signed-in user: the receiver is always "public" and
     * the timestamp is the current time in milliseconds.
     */
    public Message(FirebaseUser user, String _text) {
        idSender = user.getUid();
        idReceiver = "public";
        text = _text;
        timestamp = new Date().getTime();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Message message = (Message) obj;

        // Only the key counts, so two messages not yet saved, both with a null key, are equal.
        return key != null ? key.equals(message.key) : message.key == null;
    }

    /** Like equals, only the key counts. */
    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Message{" +
                "idSender='" + idSender + '\'' +
                ", idReceiver='" + idReceiver + '\'' +
                ", text='" + text + '\'' +
                ", timestamp=" + timestamp +
                ", reader_ids='" + reader_ids + '\'' +
                ", key='" + key + '\'' +
                ", user=" + user +
                '}';
    }

    public void writeInPublic() {
        // The key from push() is stored on this object before setValue, so the saved node also
        // carries its own key in its key field.
        key = FirebaseUtil.getDatabase().getReference().child("chatting").child("public").push().getKey();
        // After the write is started, a push notification with the current user and the message
        // text is sent to everyone.
        FirebaseUtil.getDatabase().getReference().child("chatting").child("public").child(key).setValue(this);
        //nếu user chat GA, gửi cho mọi người
        PushNotifactionHelper.pushFcmNotification(FirebaseAuth.getInstance().getCurrentUser(), text);
    }

}
