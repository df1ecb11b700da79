/*
 * Binds a chat-room row through the dialogs-list library, then looks up the other participant's
 * profile. If the room's photo string already parses to a User, the profile is in place and no
 * read starts. Otherwise the row reads that participant's record once from the user database and
 * hands any result to RoomWrap.setUser.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.room;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.RoomWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

public class CustomDialogViewHolder extends DialogsListAdapter.DialogViewHolder<RoomWrap> {
    public CustomDialogViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(RoomWrap dialog) {
        super.onBind(dialog);
        try {
            // Once RoomWrap has a user, getDialogPhoto returns that User as JSON, so a non-null
            // parse means no repeat database read is needed; a parse that throws falls through to
            // the read.
            User friend = new Gson().fromJson(dialog.getDialogPhoto(), User.class);
            if (friend != null) {
                //set hộ mình rồi
                return;
            }
        } catch (Exception ignored) {

        }


        // Read once, so binding the row again leaves no listener behind; setUser notifies the room's
        // listener.
        FbUserDb.findUserByUid(dialog.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                User user = dataSnapshot.getValue(User.class);
                // A missing user node maps to null; the room then keeps its "Unknown" name and
                // photo.
                if (user != null) {
                    dialog.setUser(user);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }
}
