/*
 * Each test starts from an empty database, signed out, with two members stored. Tests drive real
 * screens under Robolectric and read results from the views or the database. The helpers find
 * fragments through nested fragment managers, send text through a MessageInput, lay the window out
 * and gather the visible texts. Rows are then matched by the texts they contain. Signing in as the
 * other member between steps lets one test look at the same data from both sides.
 */
package lanlavia.t0110t.team.htt.lanlavia.chatting;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.signIn;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.stfalcon.chatkit.messages.MessageInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.ChattingFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.ListChatFriendFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.PrivateChatActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomIncomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomOutcomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.RoomWrap;
import lanlavia.t0110t.team.htt.lanlavia.feature.gamer.GamerFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.gamer.GamerViewModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.member.MemberFragment;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbGamerDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Stored by setUp before each test: me has a LOL nickname and you has a PUPG nickname.
     */
    private User me, you;

    @Before
    public void setUp() {
        // Clears the whole database and the signed-in user, so no room, message or member carries
        // over between tests.
        FirebaseUtil.getDatabase().getReference().removeValue();
        FirebaseAuth.getInstance().signOut();
        me = user("me", "Me", NickInGame.LOL);
        you = user("you", "You", NickInGame.PUPG);
        idle();
    }

    @Test
    public void publicRoomThenPrivateRoomFromAMembersMenu() {
        signIn("me");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 1 of the pager holds the chat pages. find searches the child fragment managers to
        // reach them.
        main.binding.vp.setCurrentItem(1);
        View publicRoom = find(main.getSupportFragmentManager(), ChattingFragment.class).getView();
        send(publicRoom, "hello everyone");
        // A message row shows the sender's name followed by the text, so it reads "Me\nhello
        // everyone".
        assertTrue(shown(publicRoom.findViewById(R.id.messagesList)).contains("Me\nhello everyone"));

        MemberFragment members = find(main.getSupportFragmentManager(), MemberFragment.class);
        // Clicking the member's row opens a popup menu. The test reads that menu as the latest
        // popup window.
        click(row(members.getView().findViewById(R.id.rv), "You"));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 1); // view profile, private chat
        idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), opened.getComponent().getClassName());
        // Builds the chat screen from the intent that MainActivity started.
        Activity room = Robolectric.buildActivity(PrivateChatActivity.class, opened).setup().get();
        send(room.getWindow().getDecorView(), "just for you");
        assertTrue(shown(room.findViewById(R.id.messagesList)).contains("Me\njust for you"));
        // The private message does not appear in the public room.
        assertFalse(shown(publicRoom.findViewById(R.id.messagesList)).contains("just for you"));

        signIn("you");
        // A new main screen, signed in as you, must list the room with its latest message.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rooms = find(main.getSupportFragmentManager(), ListChatFriendFragment.class)
                .getView().findViewById(R.id.dialogsList);
        View myRoom = row(rooms, "just for you");
        assertTrue(shown(myRoom).contains("Me\njust for you"));
        assertEquals(View.VISIBLE, myRoom.findViewById(android.R.id.text1).getVisibility());
    }

    @Test
    public void roomKeyAndOtherUserFromEitherSide() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        signIn("me");
        Room.createRoom(activity, you);
        idle();
        Room room = onlyRoom();
        // The room id ends the same whether me or you creates it. After the second createRoom,
        // onlyRoom still finds exactly one room.
        assertEquals("me<-->you<-->", room.room_id);
        // The topic and RoomWrap both name the other member, the one who is not signed in.
        assertEquals("you", room.getTopic());
        assertEquals("you", new RoomWrap(room, null).getUserId());

        signIn("you");
        Room.createRoom(activity, me);
        idle();
        room = onlyRoom();
        assertEquals("me<-->you<-->", room.room_id);
        assertEquals("me", room.getTopic());
        assertEquals("me", new RoomWrap(room, null).getUserId());
    }

    @Test
    public void myMessagesGoOutgoingOthersIncoming() {
        signIn("me");
        Room room = new Room();
        room.room_id = "me<-->you<-->";
        // The room name pairs each member's display name with their id, separated by the same
        // markers the test uses.
        room.name = "You<-ID->you<-->Me<-ID->me";
        Activity activity = Robolectric.buildActivity(PrivateChatActivity.class,
                new Intent().putExtra("KEY_ROOM", room)).setup().get();
        send(activity.getWindow().getDecorView(), "mine");
        signIn("you");
        // Sent as you without the screen. Signing back in as me decides which holder each row
        // gets.
        ActionUtil.sendMessageToRoom(activity, "yours", room);
        signIn("me");
        RecyclerView list = activity.findViewById(R.id.messagesList);
        // Rows sent by the signed-in user use the outgoing holder, and rows from anyone else use
        // the incoming holder.
        assertTrue(list.getChildViewHolder(row(list, "mine")) instanceof CustomOutcomingTextMessageViewHolder);
        assertTrue(list.getChildViewHolder(row(list, "yours")) instanceof CustomIncomingTextMessageViewHolder);
    }

    @Test
    public void theGamersGridFollowsTheDatabaseWhileItsScreenLives() {
        gamer(1, "Ace");
        gamer(2, "Bee");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().binding.vp.setCurrentItem(1);
        GamerFragment page = find(screen.get().getSupportFragmentManager(), GamerFragment.class);
        RecyclerView grid = page.getView().findViewById(R.id.rv);
        assertTrue(shown(grid).contains("Ace\nBee"));
        // Renaming gamer 1 in the database updates the grid while the screen is alive.
        gamer(1, "Ace2");
        assertTrue(shown(grid).contains("Ace2\nBee"));

        // Keeps the LiveData's list itself, so it can be checked after the screen is destroyed.
        List<GamerModel> gamers = ViewModelProviders.of(page).get(GamerViewModel.class).getAllGamers().getValue();
        screen.pause().stop().destroy();
        gamer(3, "Cid");
        idle();
        // After destroy, adding gamer 3 leaves the kept list at the two gamers it held.
        assertEquals("a finished screen's list no longer listens", 2, gamers.size());
    }

    @Test
    public void emptyMessageIsNotSent() {
        signIn("me");
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Room room = new Room();
        room.room_id = "me<-->you<-->";
        // Empty texts to the public room and to a private room write nothing, so the chatting path
        // does not exist.
        ActionUtil.sendMessageToPublic(activity, "");
        ActionUtil.sendMessageToRoom(activity, "", room);
        idle();
        assertFalse(read("chatting").exists());
    }

    // ---------------------------------------------------------------------------------------------



    /** A member with a nickname in one game only (the other games' nicknames stay blank). */
    private static User user(String uid, String name, int game) {
        User user = new User();
        user.id = uid;
        user.displayName = name;
        // A new User already has an entry for each game in listNick. Only the entry whose type
        // matches the game gets a nickname.
        for (NickInGame nick : user.listNick) if (nick.type == game) nick.nick_name = name + "_nick";
        FbUserDb.pushUser(user);
        // Stores the member both under users and as a recent user, as ProfileFragment's save does.
        FbUserDb.newRecentUser(new UserRecent(user));
        return user;
    }


    private static void gamer(int id, String name) {
        GamerModel gamer = new GamerModel();
        gamer.id = id;
        gamer.danhxung = name;
        // Stores the gamer under its id as the key, so writing the same id again replaces it. The
        // grid shows danhxung as the name.
        FbGamerDb.findAllGamer().child(String.valueOf(id)).setValue(gamer);
        idle();
    }

    private static Room onlyRoom() {
        List<Room> rooms = new ArrayList<>();
        // Reads the stored private rooms and fails the test unless there is exactly one.
        for (DataSnapshot room : read("chatting/private_new/room").getChildren()) rooms.add(room.getValue(Room.class));
        assertEquals(1, rooms.size());
        return rooms.get(0);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // A depth-first search through each fragment and its child fragments. It returns the first
        // match, or null if there is none.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static void send(View screen, String text) {
        MessageInput input = screen.findViewById(R.id.input);
        input.getInputEditText().setText(text);
        // Types the text into the input and presses its send button. The idle lets the message be
        // stored and shown.
        input.getButton().performClick();
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lays the window out (twice: holders show a sender's name once it has loaded) and lists its texts. */
    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            idle();
            View root = view.getRootView();
            // Lays the whole window out at an exact 1080 by 1920, so lists create and bind rows
            // for what would be visible.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Skips views that are not visible, together with all of their children. Every TextView,
        // including buttons and edit fields, adds its text and a newline.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Lays the list out first, so its children exist. It returns the first child whose texts
        // contain the given text.
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            texts(list.getChildAt(i), out);
            if (out.toString().contains(text)) return list.getChildAt(i);
        }
        // The failure message carries everything the list shows, to make a mismatch easy to read.
        throw new AssertionError(text + " not in " + shown(list));
    }
}
