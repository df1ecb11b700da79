/*
 * Adapts a private-chat Room to the chat UI library's dialog interface. The partner's uid is
 * parsed from the room name by getUserId; a holder looks the profile up and passes it to setUser,
 * which fires the UpdateUserListener. Until then the name and photo are "Unknown", and afterwards
 * the photo is the User as JSON. The last message is rebuilt on each call from last_message and
 * last_time. The unread count depends on whether the signed-in uid appears in reader_ids.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

import java.util.ArrayList;
import java.util.Date;

public class RoomWrap implements IDialog<IMessage> {
    private Room room;

    private User user;
    private UpdateUserListener listener;

    public RoomWrap(Room room, UpdateUserListener listener) {
        this.room = room;
        this.listener = listener;
    }

    @Override
    public String getId() {
        return room.room_id;
    }

    @Override
    public String getDialogPhoto() {
        // The photo string doubles as a carrier of the whole profile: CustomDialogViewHolder
        // parses it back into a User to decide whether a read is still needed.
        if (user == null) {
            return "Unknown";
        }
        return new Gson().toJson(user);
    }

    @Override
    public String getDialogName() {
        if (user == null) {
            return "Unknown";
        }
        return user.displayName;
    }

    @Override
    public ArrayList<IUser> getUsers() {
        // No participants are exposed; the dialog's name and photo come from the single user set
        // through setUser instead.
        return new ArrayList<>();
    }

    @Override
    public IMessage getLastMessage() {
        // A fresh stand-alone message each call, with only text and time filled from the room; its
        // id and author fields are null.
        return new IMessage() {
            @Override
            public String getId() {
                return null;
            }

            @Override
            public String getText() {
                return room.last_message;
            }

            @Override
            public IUser getUser() {
                return new IUser() {
                    @Override
                    public String getId() {
                        return null;
                    }

                    @Override
                    public String getName() {
                        return null;
                    }

                    @Override
                    public String getAvatar() {
                        return "";
                    }
                };
            }

            @Override
            public Date getCreatedAt() {
                return new Date(room.last_time);
            }
        };
    }

    @Override
    public void setLastMessage(IMessage lastMessage) {
        //khong dung den
    }

    @Override
    public int getUnreadCount() {
        // Unread is a flag, not a count: 1 when the signed-in uid is absent from reader_ids, 0
        // when present. An exception, such as a null reader list or no signed-in user, also yields
        // 0.
        try {

            //check xem minh chua doc ko
            if (room.reader_ids.contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                return 0;//da doc
            }
        } catch (Exception ignored) {
            return 0;
        }
        return 1;//chua doc
    }

    public Room getRoom() {
        return room;
    }

    public String getUserId() {
        if (room == null) {
            return "Unknown";
        }
        try {

            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser == null) {
                return "Unknown";
            }


            // For a name "A<-ID->uidA<-->B<-ID->uidB" with uidA signed in, the first entry
            // contains uidA and is skipped, and the second yields "uidB". An entry without
            // "<-ID->" throws on index 1, is caught and gives "Unknown". So does a name where
            // every entry holds the signed-in uid.
            String[] entries = room.name.split("<-->");
            for (String entry : entries) {
                if (!entry.contains(firebaseUser.getUid())) {
                    //user nhu the chinh la ng kia
                    return entry.split("<-ID->")[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Unknown";
    }

    /**
     * Only a non-null user triggers the listener, so the owner redraws once data actually arrives.
     */
    public void setUser(User user) {
        this.user = user;
        if (user != null) {
            if (listener != null) {
                listener.onUserLoaded();
            }
        }
    }
}
