/*
 * Adapts a chat Message to the chat UI library's message and image-content interfaces, reading
 * text, photo URL and time straight from the wrapped message. The sender's profile arrives later
 * through setUser, which calls the UpdateUserListener so the owner can redraw. Until then getUser
 * returns a placeholder. Author ids are reduced to "0" for the signed-in user, or when nobody is
 * signed in, and "1" for anyone else. Once a profile is set, its name and avatar both carry the
 * whole User as JSON.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

import java.util.Date;

public class MessageWrap
        implements IMessage,
        MessageContentType.Image,
        MessageContentType {

    private Message message;

    private User user;
    private UpdateUserListener listener;

    public MessageWrap(Message message, UpdateUserListener listener) {
        this.message = message;
        this.listener = listener;
    }

    @Override
    public String getId() {
        // Returns the sender's id, not an id belonging to the message itself.
        return message.idSender;
    }

    @Override
    public String getText() {
        return message.text;
    }

    @Override
    public IUser getUser() {
        // Before setUser runs, the author gets "Unknown" for name and avatar but the same "0"/"1"
        // id rule as below.
        if (user == null) {
            return new IUser() {
                @Override
                public String getId() {
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (firebaseUser == null) {
                        return "0";
                    }
                    if (TextUtils.equals(firebaseUser.getUid(), message.idSender)) {
                        return "0";//cua dang login
                    }
                    return "1";
                }

                @Override
                public String getName() {
                    return "Unknown";
                }

                @Override
                public String getAvatar() {
                    return "Unknown";
                }
            };
        }
        return new IUser() {

            @Override
            public String getId() {
                FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                if (firebaseUser == null) {
                    return "0";
                }
                if (TextUtils.equals(firebaseUser.getUid(), message.idSender)) {
                    return "0";//cua dang login
                }
                return "1";
            }

            @Override
            public String getName() {
                // Name and avatar are both the full profile serialized with Gson, so either field
                // carries the whole User.
                return new Gson().toJson(user);
            }

            @Override
            public String getAvatar() {
                return new Gson().toJson(user);
            }
        };
    }

    @Override
    public Date getCreatedAt() {
        // timestamp is read by Date as milliseconds since the epoch.
        return new Date(message.timestamp);
    }

    /**
     * Only a non-null user triggers the listener; passing null clears the profile without any
     * callback.
     */
    public void setUser(User user) {
        this.user = user;
        if (this.user != null) {
            if (listener != null) {
                listener.onUserLoaded();
            }
        }
    }

    @Override
    public String getImageUrl() {
        try {
            return message.photoUrl;
        } catch (Exception ignored) {

        }
        return null;
    }
}
