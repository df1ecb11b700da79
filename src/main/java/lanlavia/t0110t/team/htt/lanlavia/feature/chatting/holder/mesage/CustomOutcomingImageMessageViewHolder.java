/*
 * Binds an outgoing image message in a ChatKit list: it loads the picture through GlideUtil, opens
 * it full screen on tap, and shows the sender's name, color and avatar. The sender comes from a
 * JSON User in the message user's name field. If it does not parse, the name reads "Unknown" in a
 * random color, the avatar is still given the null user, and a one-shot read can later replace the
 * model's user. The image-loader payload override returns a fixed pair.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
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

public class CustomOutcomingImageMessageViewHolder
        extends MessageHolders.OutcomingImageMessageViewHolder<MessageWrap> {
    private TextView textName;
    /**
     * Looked up here from the row layout, because this holder uses its own avatar view both for
     * display and for the user-options tap.
     */
    private ImageView avatar;

    public CustomOutcomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        textName = itemView.findViewById(R.id.name);
        avatar = itemView.findViewById(R.id.messageUserAvatar);
    }

    @Override
    public void onBind(MessageWrap message) {
        super.onBind(message);
        GlideUtil.display(message.getImageUrl(), image);
        Context context = itemView.getContext();
        image.setOnClickListener(view ->
                ViewImageActivity.startViewImage((AppCompatActivity) context, message.getImageUrl()));
        User user;
        try {
            // A null user, a null name or malformed JSON all leave user null.
            user = new Gson().fromJson(message.getUser().getName(), User.class);
        } catch (Exception e) {
            user = null;
        }
        int color = (user == null) ? PreferenUtil.getRandomColor() : user.getColor();
        textName.setTextColor(color);
        // Runs before the null check, so the avatar is updated on every bind, and it gets null
        // when the sender did not parse.
        GlideUtil.displayAvatar(avatar, user);
        if (user == null) {
            textName.setText("Unknown");
            // Looks up the message id as a uid, read once; it only rewrites the model.
            FbUserDb.findUserByUid(message.getId())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            User user = dataSnapshot.getValue(User.class);
                            // A null result leaves the message's existing user in place.
                            if (user != null)
                                message.setUser(user);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
            // The click listener from an earlier bind goes.
            itemView.setOnClickListener(null);
            return;
        }
        textName.setText(user.displayName);
        // An unchanging copy for the click lambda, which cannot capture user because user is
        // assigned in two branches.
        User finalUser = user;
        itemView.setOnClickListener(v -> {
            if (context instanceof AppCompatActivity) {
                ActionUser.OptionUserClick(((AppCompatActivity) context),
                        finalUser, avatar);
            }
        });
    }

    @Override
    protected Object getPayloadForImageLoader(MessageWrap message) {
        // The same pair of values is returned for every message, whatever its content.
        return new Pair<>(100, 100);
    }
}
