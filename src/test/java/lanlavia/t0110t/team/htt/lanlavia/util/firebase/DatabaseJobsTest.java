/*
 * Robolectric tests that run app code against the in-process database tree through the TestDb
 * helpers. Each test writes with setValue or the app's own calls, calls idle() between those
 * writes and the checks that depend on them, and then reads the tree or the values the app
 * collected. The tests cover the per-game member lists of MainViewModel, the one-time admin room,
 * a room's message query, and the ad count cached by AdPreferenUtil.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.root;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainViewModel;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbDbPriaveChat;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.AdPreferenUtil;

@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {





    /**
     * Maps every child under messages to Message and collects its text; a child that cannot map to
     * Message makes getValue throw.
     */
    private static List<String> texts(DatabaseReference messages) {
        List<String> texts = new ArrayList<>();
        for (DataSnapshot child : read(messages).getChildren()) texts.add(child.getValue(Message.class).text);
        return texts;
    }

    /**
     * Copies the nicks into a mutable ArrayList, so the same object can be changed and written
     * again later, as with Ann's rename.
     */
    private static UserRecent recent(String id, String name, NickInGame... nicks) {
        UserRecent user = new UserRecent();
        user.id = id;
        user.displayName = name;
        user.listNick = new ArrayList<>(Arrays.asList(nicks));
        return user;
    }

    /**
     * Joins display names with one space and trims the trailing one, so an empty list gives "" and
     * two users give "Ann Bob".
     */
    private static String names(List<UserRecent> users) {
        StringBuilder names = new StringBuilder();
        for (UserRecent user : users) names.append(user.displayName).append(' ');
        return names.toString().trim();
    }

    @Test
    public void memberListsSplitRecentUsersByGameAndFollowAChangedUser() {
        // Ann has nicks for game ids 1, 2, 4 and 7, but her id-2 nick is only spaces. Tab 2 is
        // expected to stay empty, so a blank nick must not place a user in that game's tab.
        UserRecent ann = recent("a", "Ann", new NickInGame(1, "LoL", "faker", "LOL"),
                new NickInGame(2, "PUBG", "  ", "PUPG"), new NickInGame(4, "FIFA", "f", "FIFA"),
                new NickInGame(7, "Other", "o", "..."));
        FbUserDb.newRecentUser(ann);
        FbUserDb.newRecentUser(recent("b", "Bob", new NickInGame(3, "LQ", "q", "LQMB")));
        // An entry with a display name but no id field; it is expected in no tab, tab 0 included.
        root().child("user_recent/ghost/displayName").setValue("no id");

        // getValue() is read only once, and the checks after the rename read these same lists.
        // They pass only if the view model updates the lists it has already returned.
        List<List<UserRecent>> lists = new MainViewModel().getUsers().getValue();
        idle();

        assertEquals(8, lists.size());
        // The expected values put tab 0 as all users and tab n as game id n; Bob's only nick has
        // id 3.
        String[] expected = {"Ann Bob", "Ann", "", "Bob", "Ann", "", "", "Ann"};
        for (int tab = 0; tab < 8; tab++) assertEquals("tab " + tab, expected[tab], names(lists.get(tab)));

        // Writing the same id again must replace Ann, not add her twice: tab 0 still holds two
        // names.
        ann.displayName = "Anna";
        FbUserDb.newRecentUser(ann);
        idle();
        assertEquals("Anna Bob", names(lists.get(0)));
        assertEquals("Anna", names(lists.get(1)));
        assertEquals("Anna", names(lists.get(4)));
        assertEquals("Anna", names(lists.get(7)));
    }

    @Test
    public void theAdminRoomIsWrittenOnceWithItsMessageAndNeverForTheAdmin() {
        Context app = RuntimeEnvironment.getApplication();
        String admin = app.getString(R.string.admin_id);
        signIn("u1");
        DatabaseReference messages = root().child("chatting/private_new/messages");

        Room.createRoomAdminToCurrentUser(app);
        idle();
        // The second call must find the room already there, because the message list below holds a
        // single text.
        Room.createRoomAdminToCurrentUser(app);
        idle();

        String text = app.getString(R.string.plz_rate_app) + app.getPackageName();
        assertEquals(Arrays.asList(text), texts(messages));
        // The room id joins the two ids in compareTo order, each followed by "<-->". With an admin
        // id of "z", "z".compareTo("u1") > 0, so the id is "u1<-->z<-->".
        String roomId = admin.compareTo("u1") < 0 ? admin + "<-->u1<-->" : "u1<-->" + admin + "<-->";
        Room room = read(root().child("chatting/private_new/room").child(roomId)).getValue(Room.class);
        assertEquals(text, room.last_message);
        assertEquals(admin, room.reader_ids);

        // Signed in as the admin, the call must write nothing, so the message count stays 1.
        signIn(admin);
        Room.createRoomAdminToCurrentUser(app);
        idle();
        assertEquals(1, texts(messages).size());
    }

    @Test
    public void aRoomFindsOnlyItsOwnMessagesAndThenTheNewOnes() {
        DatabaseReference messages = root().child("chatting/private_new/messages");
        // Both rooms include a, but only m1 belongs to a<-->b<-->.
        put(messages, "m1", "a<-->b<-->");
        put(messages, "m2", "a<-->c<-->");
        Room room = new Room();
        room.room_id = "a<-->b<-->";
        FbDbPriaveChat chat = new FbDbPriaveChat();

        StringBuilder live = new StringBuilder();
        chat.findAllMessageForRoom(room).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each event carries the whole query result, so the builder is cleared and always
                // holds the latest match set.
                live.setLength(0);
                for (DataSnapshot child : snapshot.getChildren()) live.append(child.getKey()).append(',');
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        assertEquals("m1,", live.toString());

        // m3 belongs to another room and must not appear; m4 arrives after the listener is
        // attached and must follow m1.
        put(messages, "m3", "a<-->c<-->");
        put(messages, "m4", "a<-->b<-->");
        idle();
        assertEquals("m1,m4,", live.toString());
        // A null room gives a null query rather than throwing.
        assertNull(chat.findAllMessageForRoom(null));
    }

    /**
     * Only idReceiver is set, since the query is expected to match it against room_id.
     */
    private static void put(DatabaseReference messages, String key, String roomId) {
        Message message = new Message();
        message.idReceiver = roomId;
        messages.child(key).setValue(message);
    }

    @Test
    public void theAdCountIsCachedFromTheDatabaseAndAValueThatCannotMapIsIgnored() {
        AdPreferenUtil prefs = new AdPreferenUtil();
        // Before any database value has been read, the getter is expected to give 100.
        assertEquals(100, prefs.getCountRandomeAd());
        idle();

        root().child("adutil/countRandomeAd").setValue(7);
        idle();
        assertEquals(7, prefs.getCountRandomeAd());

        // A string cannot map to an int, so the cached 7 must stay in place rather than the read
        // failing.
        root().child("adutil/countRandomeAd").setValue("seven");
        idle();
        assertEquals(7, prefs.getCountRandomeAd());
    }
}
