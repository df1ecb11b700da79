/*
 * Binds an incoming image message in a ChatKit list: it loads the picture, opens it full screen on
 * tap, and shows the sender's name in the sender's color. The sender is read from a JSON User
 * stored in the message user's name field. When that does not parse, the row shows "Unknown" in a
 * random color and a one-shot database read may fill the model's user for a later bind. Only a
 * parsed sender gets a row click that opens user options.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.stfalcon.chatkit.messages.MessageHolders;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUser;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.ViewImageActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.MessageWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.glide.GlideUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

public class CustomIncomingImageMessageViewHolder
        extends MessageHolders.IncomingImageMessageViewHolder<MessageWrap> {
    private TextView textName;

    public CustomIncomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        textName = itemView.findViewById(R.id.name);
    }

    @Override
    public void onBind(MessageWrap message) {
        super.onBind(message);
        Context context = itemView.getContext();
        // image is inherited from the ChatKit base holder and is loaded here after super.onBind
        // has run.
        GlideUtil.display(message.getImageUrl(), image);
        image.setOnClickListener(view ->
                ViewImageActivity.startViewImage((AppCompatActivity) context, message.getImageUrl()));
        User user;
        try {
            // Any failure, from a null user to malformed JSON, is caught and treated as no user;
            // Gson also returns null for a null name.
            user = new Gson().fromJson(message.getUser().getName(), User.class);
        } catch (Exception e) {
            user = null;
        }
        // A random color is drawn on every bind, so an unknown sender's name can change color each
        // time the row is rebound.
        int color = (user == null) ? PreferenUtil.getRandomColor() : user.getColor();
        textName.setTextColor(color);
        if (user == null) {
            textName.setText("Unknown");
            // Read once, and only updates the message model; the visible row keeps showing
            // "Unknown" until it is bound again.
            FbUserDb.findUserByUid(message.getId())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            // The node read is keyed by the message id, not a sender id; a missing
                            // node maps to null and leaves the model as it was.
                            User user = dataSnapshot.getValue(User.class);
                            if (user != null)
                                message.setUser(user);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
            // A recycled view drops the click listener of a previously bound message.
            itemView.setOnClickListener(null);
            return;
        }
        textName.setText(user.displayName);
        // A copy that is never reassigned, so the lambda can capture it; user itself is assigned
        // in both the try and the catch.
        User finalUser = user;
        itemView.setOnClickListener(v -> {
            // A context that is not an AppCompatActivity makes the tap do nothing.
            if (context instanceof AppCompatActivity) {
                ActionUser.OptionUserClick(
                        ((AppCompatActivity) context),
                        finalUser, userAvatar);
            }
        });
    }
}
