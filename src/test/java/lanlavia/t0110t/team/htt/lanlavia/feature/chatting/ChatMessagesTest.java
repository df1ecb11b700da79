package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomIncomingImageMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomIncomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomOutcomingImageMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomOutcomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.MessageWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.MessageAdapterAds;

@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {

    private static MessageWrap wrap(String sender, String text, String name, int color) {
        Message message = new Message();
        message.idSender = sender;
        message.text = text;
        User user = new User();
        user.id = sender;
        user.displayName = name;
        user.setColor(color);
        MessageWrap wrap = new MessageWrap(message, null);
        wrap.setUser(user);
        return wrap;
    }

    @Test
    public void aChatShowsIncomingAndOutgoingMessagesWithTheSendersNameAndALetterAvatar() {
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("u1"));
        shadowOf(Looper.getMainLooper()).idle();
        Context context = RuntimeEnvironment.getApplication();
        MessageHolders holders = new MessageHolders()
                .setIncomingTextConfig(CustomIncomingTextMessageViewHolder.class, R.layout.item_custom_incoming_text_message)
                .setOutcomingTextConfig(CustomOutcomingTextMessageViewHolder.class, R.layout.item_custom_outcoming_text_message)
                .setIncomingImageConfig(CustomIncomingImageMessageViewHolder.class, R.layout.item_custom_incoming_image_message)
                .setOutcomingImageConfig(CustomOutcomingImageMessageViewHolder.class, R.layout.item_custom_outcoming_image_message);
        MessageAdapterAds<MessageWrap> adapter = new MessageAdapterAds<>(context, holders, null);
        MessagesList list = new MessagesList(context);
        list.setAdapter(adapter);
        adapter.addToStart(wrap("u2", "hello", "Bob", Color.BLUE), true);
        adapter.addToStart(wrap("u1", "hi Bob", "ann", Color.RED), true);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);

        RecyclerView.ViewHolder incoming = list.findViewHolderForAdapterPosition(1);
        assertTrue(incoming instanceof CustomIncomingTextMessageViewHolder);
        assertEquals("hello", text(incoming, android.R.id.message));
        assertEquals("Bob", text(incoming, R.id.name));
        assertEquals(Color.BLUE, ((TextView) incoming.itemView.findViewById(R.id.name)).getCurrentTextColor());

        RecyclerView.ViewHolder outgoing = list.findViewHolderForAdapterPosition(0);
        assertTrue(outgoing instanceof CustomOutcomingTextMessageViewHolder);
        assertEquals("hi Bob", text(outgoing, android.R.id.message));
        assertEquals("ann", text(outgoing, R.id.name));

        // No picture: GlideUtil.displayAvatar falls back to the name's first letter on the user's colour.
        Drawable avatar = ((ImageView) outgoing.itemView.findViewById(R.id.messageUserAvatar)).getDrawable();
        assertTrue(avatar instanceof TextDrawable);
        StringBuilder drawn = new StringBuilder();
        avatar.setBounds(0, 0, avatar.getIntrinsicWidth(), avatar.getIntrinsicHeight());
        avatar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                drawn.append(Integer.toHexString(paint.getColor())).append(' ').append((int) rect.width()).append(' ');
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        assertEquals(Integer.toHexString(Color.RED) + " 60 a", drawn.toString());
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
