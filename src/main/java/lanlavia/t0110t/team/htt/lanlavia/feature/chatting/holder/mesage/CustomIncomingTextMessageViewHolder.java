/*
 * Binds an incoming text message in a ChatKit list and decodes the sender from a JSON User kept in
 * the message user's name field. A parsed sender is shown by name and color, and tapping the row
 * opens user options for it. Otherwise the row shows "Unknown" in a random color, clears any
 * earlier row click, and starts a one-shot read that can only fill the model's user.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.stfalcon.chatkit.messages.MessageHolders;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUser;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.MessageWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

public class CustomIncomingTextMessageViewHolder
        extends MessageHolders.IncomingTextMessageViewHolder<MessageWrap> {
    private TextView textName;

    public CustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        textName = itemView.findViewById(R.id.name);
    }

    @Override
    public void onBind(MessageWrap message) {
        super.onBind(message);
        User user;
        try {
            // A null user, a null name and bad JSON all end as a null user, either through the
            // catch or because Gson returns null for null input.
            user = new Gson().fromJson(message.getUser().getName(), User.class);
        } catch (Exception e) {
            user = null;
        }
        int color = (user == null) ? PreferenUtil.getRandomColor() : user.getColor();
        textName.setTextColor(color);
        if (user == null) {
            textName.setText("Unknown");
            // Lookup uses the message id as the uid, read once; the result only updates the model,
            // not this row.
            FbUserDb.findUserByUid(message.getId())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            // A missing record maps to null, and in that case the message keeps
                            // its original user.
                            User user = dataSnapshot.getValue(User.class);
                            if (user != null)
                                message.setUser(user);
                        }

                        // Read errors are dropped without a retry or a log entry.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
            // A recycled view drops the click listener of the sender it showed before.
            itemView.setOnClickListener(null);
            return;
        }
        textName.setText(user.displayName);
        User finalUser = user;
        // Takes the Activity from the clicked view's context at tap time, and passes the inherited
        // userAvatar view along with the user.
        itemView.setOnClickListener(view ->
                ActionUser.OptionUserClick(((Activity) view.getContext()), finalUser, userAvatar));
    }
}
