/*
 * Binds an outgoing text message in a ChatKit list and shows the sender's name, color and avatar,
 * decoded from a JSON User stored in the message user's name field. When that decode fails, the
 * row shows "Unknown" in a random color, clears the row click, and fires a single read that may
 * later set the model's user. A parsed sender gets a row click that opens user options with this
 * row's avatar view.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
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
import lanlavia.t0110t.team.htt.lanlavia.util.glide.GlideUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

public class CustomOutcomingTextMessageViewHolder
        extends MessageHolders.OutcomingTextMessageViewHolder<MessageWrap> {
    private TextView textName;
    private ImageView avatar;

    public CustomOutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        textName = itemView.findViewById(R.id.name);
        // The avatar is found in the row layout by id once and reused on every bind.
        avatar = itemView.findViewById(R.id.messageUserAvatar);
    }

    @Override
    public void onBind(MessageWrap message) {
        super.onBind(message);
        User user;
        try {
            user = new Gson().fromJson(message.getUser().getName(), User.class);
        } catch (Exception e) {
            user = null;
        }
        // Example: for a sender that fails to parse, two binds of the same row can give two
        // different name colors, since a fresh random color is taken each time.
        int color = (user == null) ? PreferenUtil.getRandomColor() : user.getColor();
        textName.setTextColor(color);
        // Called before the null branch, so a row whose sender did not parse still passes null to
        // the avatar loader.
        GlideUtil.displayAvatar(avatar, user);
        if (user == null) {
            textName.setText("Unknown");
            // Lookup uses the message id as a uid, read once; the row itself stays "Unknown" until
            // rebound.
            FbUserDb.findUserByUid(message.getId())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            User user = dataSnapshot.getValue(User.class);
                            if (user != null)
                                message.setUser(user);
                        }

                        // Failures of the read are ignored, and the row is not affected.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
            // A recycled view drops the click listener set by its previous message.
            itemView.setOnClickListener(null);
            return;
        }
        textName.setText(user.displayName);
        User finalUser = user;
        // The Activity is taken from the tapped view's context at click time.
        itemView.setOnClickListener(view ->
                ActionUser.OptionUserClick(((Activity) view.getContext()), finalUser, avatar));
    }
}
