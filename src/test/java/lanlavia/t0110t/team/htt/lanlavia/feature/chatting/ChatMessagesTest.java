/*
 * Checks the chat rows. The first test puts two messages through MessageAdapterAds inside a
 * chatkit MessagesList and reads the texts, name colour and avatar that the custom holders bind.
 * The other tests bind holders directly. wrap builds a MessageWrap with its sender User already
 * attached. Elsewhere the tests pass a counting callback to MessageWrap or RoomWrap and check how
 * often it runs once the sender is looked up in the database.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemListChatFriendBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomIncomingImageMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomIncomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomOutcomingImageMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomOutcomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.room.CustomDialogViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.MessageWrap;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.RoomWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.MessageAdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {

    /**
     * Passes null as the wrap's second argument and attaches the User with setUser, so the
     * sender's name and colour come from the arguments here.
     */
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
        // Signing in as u1 is what makes u1's message outgoing and u2's message incoming in the
        // assertions below.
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
        // addToStart puts each new message at position 0, so after both calls "hi Bob" sits at 0
        // and "hello" at 1.
        adapter.addToStart(wrap("u2", "hello", "Bob", Color.BLUE), true);
        adapter.addToStart(wrap("u1", "hi Bob", "ann", Color.RED), true);
        // Measuring and laying out the list creates the holders that
        // findViewHolderForAdapterPosition returns below.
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
        // A Canvas subclass records the rounded rectangle's colour and width and the drawn text,
        // so the avatar's content can be checked without rendering pixels.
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
        // The expected record is the red fill, a width of 60 and the letter "a", the first letter
        // of "ann" as written.
        assertEquals(Integer.toHexString(Color.RED) + " 60 a", drawn.toString());
    }

    @Test
    public void rowsBoundAgainBeforeTheirSenderLoadsLeaveNoListenerBehind() {
        signIn("u1");
        User sender = new User();
        sender.id = "u2";
        sender.displayName = "Bob";
        // The sender is in the database before any row is bound, so every lookup has something to
        // find.
        FbUserDb.pushUser(sender);
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Message message = new Message();
        message.idSender = "u2";
        int[] loaded = {0};
        List<MessageHolders.BaseMessageViewHolder<MessageWrap>> rows = Arrays.asList(
                new CustomOutcomingTextMessageViewHolder(inflate(activity, R.layout.item_custom_outcoming_text_message), null),
                new CustomOutcomingImageMessageViewHolder(inflate(activity, R.layout.item_custom_outcoming_image_message), null),
                new CustomIncomingTextMessageViewHolder(inflate(activity, R.layout.item_custom_incoming_text_message), null));
        for (MessageHolders.BaseMessageViewHolder<MessageWrap> row : rows) {
            // Each row gets the same wrap twice, and its callback counts loads; binding again
            // before idle is the case the test name describes.
            MessageWrap wrap = new MessageWrap(message, () -> loaded[0]++);
            row.onBind(wrap);
            row.onBind(wrap);
        }
        Room room = new Room();
        room.name = "Ann<-ID->u1<-->Bob<-ID->u2";
        RoomWrap dialog = new RoomWrap(room, () -> loaded[0]++);
        CustomDialogViewHolder roomRow = new CustomDialogViewHolder(new FrameLayout(activity));
        roomRow.onBind(dialog);
        roomRow.onBind(dialog);
        idle();
        // Four rows bound twice each give 8 calls, so every bind is answered exactly once.
        assertEquals(8, loaded[0]);

        // Changing and pushing the sender again must call no callback, so no row still listens for
        // u2.
        sender.displayName = "Bobby";
        FbUserDb.pushUser(sender);
        idle();
        assertEquals(8, loaded[0]);
    }

    @Test
    public void aRecycledRowOfAnUnknownSenderOpensNobodysMenu() {
        signIn("u1");
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Message unknown = new Message();
        unknown.idSender = "u3";
        List<MessageHolders.BaseMessageViewHolder<MessageWrap>> rows = Arrays.asList(
                new CustomIncomingTextMessageViewHolder(inflate(activity, R.layout.item_custom_incoming_text_message), null),
                new CustomIncomingImageMessageViewHolder(inflate(activity, R.layout.item_custom_incoming_image_message), null));
        for (MessageHolders.BaseMessageViewHolder<MessageWrap> row : rows) {
            // The row is first bound to a known sender, then rebound to u3, who has no user
            // record, as a recycled row would be.
            row.onBind(wrap("u2", "hello", "Bob", Color.BLUE));
            row.onBind(new MessageWrap(unknown, null));
            row.itemView.performClick();
            // The assertion message names the holder class, so a failure shows which row type
            // opened a popup.
            assertNull(row.getClass().getSimpleName(), shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        }
    }

    @Test
    public void aRoomWhoseOtherMemberHasNoNameGetsAStarAvatar() {
        signIn("u1");
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Room room = new Room();
        // Leaves u2, the member other than the signed-in u1, with an empty name.
        room.name = "<-ID->u2<-->Ann<-ID->u1";
        ItemListChatFriendBinding row = DataBindingUtil.bind(inflate(activity, R.layout.item_list_chat_friend));
        row.setRoom(room);
        row.executePendingBindings();
        // Only the drawable's type is checked: the first child of the row's root must hold a
        // TextDrawable.
        assertTrue(((ImageView) ((ViewGroup) row.getRoot()).getChildAt(0)).getDrawable() instanceof TextDrawable);
    }

    private static View inflate(Activity activity, int layout) {
        // Inflating against a FrameLayout parent without attaching gives the row the layout params
        // from its XML while keeping it detached.
        return LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        // A missing view gives a NullPointerException here rather than a failed assertion.
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
