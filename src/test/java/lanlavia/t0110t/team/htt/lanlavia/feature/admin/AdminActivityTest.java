/*
 * Drives the admin screen under Robolectric. Each test seeds the database through TestDb's root
 * reference, builds AdminActivity and clicks a task row by adapter position through runTask. It
 * then reads the database back with keys to count what the task left. Signing in with the admin id
 * from the string resources comes before the activity is built. The last test goes through
 * MainActivity's drawer as a different user and checks that the admin screen is refused.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.admin;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.root;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {




    /**
     * Returns the child keys in the order getChildren yields them; the tests use the list both to
     * count what is left and to check whether a given key remains.
     */
    private static java.util.List<String> keys(DataSnapshot snapshot) {
        java.util.List<String> keys = new java.util.ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) keys.add(child.getKey());
        return keys;
    }


    /**
     * The list only creates view holders once it is measured and laid out, so the 480 by 2000
     * layout is what lets findViewHolderForAdapterPosition return a holder rather than null for
     * the task rows.
     */
    private static RecyclerView tasks(AdminActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    /**
     * Clicks the task row at the given adapter position, then calls idle before the caller reads
     * the database; a position with no bound holder throws a NullPointerException here.
     */
    private static void runTask(AdminActivity activity, int position) {
        tasks(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void adminTasksClearMessagesAddAnAppAndListEveryRoom() {
        signIn(activity_admin_id());
        DatabaseReference pub = root().child("chatting").child("public");
        // Push keys grow with creation time, so keys[0] is the oldest of the 205 messages and
        // keys[204] the newest.
        String[] keys = new String[205];
        for (int i = 0; i < 205; i++) {
            Message message = new Message();
            message.key = pub.push().getKey();
            message.text = "m" + i;
            pub.child(message.key).setValue(message);
            keys[i] = message.key;
        }
        for (String[] pair : new String[][]{{"a", "b"}, {"c", "d"}}) {
            Room room = new Room();
            // Builds the room id and name from the pair's two ids with the separators also used in
            // the chat tests, giving the two rooms a/b and c/d.
            room.room_id = pair[0] + "<-->" + pair[1] + "<-->";
            room.name = pair[0] + "<-ID->" + pair[0] + "<-->" + pair[1] + "<-ID->" + pair[1];
            root().child("chatting/private_new/room").child(room.room_id).setValue(room);
        }
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class).setup().get();

        // Task 0 keeps the 100 newest public messages: 205 minus 100 removes indices 0 to 104, so
        // keys[105] stays and keys[104] is the newest one gone.
        runTask(activity, 0);
        java.util.List<String> left = keys(read(pub));
        assertEquals(100, left.size());
        assertTrue(left.contains(keys[204]));
        assertTrue(left.contains(keys[105]));
        assertFalse(left.contains(keys[104]));

        runTask(activity, 5);
        // Position 5 opens a dialog whose first EditText, in layout order, takes the app name and
        // whose second takes the package name; confirming it must add exactly one child under app.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = findEditTexts(dialog)[0];
        EditText packageName = findEditTexts(dialog)[1];
        name.setText("Other game");
        packageName.setText("com.example.other");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        java.util.List<String> apps = keys(read(root().child("app")));
        assertEquals(1, apps.size());
        assertEquals("com.example.other", read(root().child("app").child(apps.get(0)).child("packagename")).getValue(String.class));

        runTask(activity, 6);
        // Position 6 starts ChatManagerActivity, built here from the intent AdminActivity started;
        // its list must show one item for each of the two seeded rooms.
        ChatManagerActivity manager = Robolectric.buildActivity(ChatManagerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(2, ((RecyclerView) manager.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void clearingRecentMembersKeepsThe200NewestOnce() {
        signIn(activity_admin_id());
        // Every lastTime has seven digits, so u0 is the oldest and u202 the newest whether
        // lastTime is compared as text or as a number.
        for (int i = 0; i < 203; i++) {
            UserRecent user = new UserRecent();
            user.id = "u" + i;
            user.lastTime = String.valueOf(1000000 + i);
            FbUserDb.newRecentUser(user);
        }
        // An entry with no id sits beside the 203 users, so 204 entries are present before the
        // clean-up.
        root().child("user_recent/ghost/displayName").setValue("no id");
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class).setup().get();

        runTask(activity, 3);
        java.util.List<String> left = keys(read(root().child("user_recent")));
        // Four of the 204 entries go; u2 must be among them and u3 must not.
        assertEquals(200, left.size());
        assertFalse(left.contains("u2"));
        assertTrue(left.contains("u3"));

        // A user added after the clean-up is simply added: 201 entries show that the clean-up did
        // not run again on this later write.
        UserRecent late = new UserRecent();
        late.id = "late";
        FbUserDb.newRecentUser(late);
        idle();
        assertEquals("the clean-up ran once", 201, keys(read(root().child("user_recent"))).size());
    }

    @Test
    public void clearingPostsRemovesTheirLikesAndComments() {
        signIn(activity_admin_id());
        DatabaseReference feed = root().child("newfeed");
        // Posts p1000 to p1200 get update times 1000 to 1200, so p1000 is the oldest of the 201
        // and p1200 the newest.
        for (int i = 0; i < 201; i++) {
            NfModel post = new NfModel();
            post.setId("p" + (1000 + i));
            post.setUpdateTime(1000 + i);
            feed.child(post.getId()).setValue(post);
        }
        // Likes and a comment for the oldest post, plus a like for the newest, separate the
        // deletions tied to the removed post from data that must stay.
        root().child("likes/p1000/u1/userid").setValue("u1");
        root().child("comment/p1000/c1/text").setValue("hi");
        root().child("likes/p1200/u1/userid").setValue("u1");
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class).setup().get();

        // Task 2 keeps 200 of the 201 posts: p1000 goes along with its likes and comment nodes,
        // while p1200's likes remain.
        runTask(activity, 2);

        assertEquals(200, keys(read(feed)).size());
        assertFalse(keys(read(feed)).contains("p1000"));
        assertFalse(keys(read(root().child("likes"))).contains("p1000"));
        assertFalse(keys(read(root().child("comment"))).contains("p1000"));
        assertTrue(keys(read(root().child("likes"))).contains("p1200"));
    }

    @Test
    public void theAdminItemRefusesAnyOtherUser() {
        signIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Choosing the admin drawer item as u1 must show the "Not permission" toast.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_admin, 0);
        idle();
        assertEquals("Not permission", ShadowToast.getTextOfLatestToast());
        android.content.Intent started;
        // Drains every activity the main screen started and fails if any of them targets
        // AdminActivity; intents with no component are skipped.
        while ((started = shadowOf(main).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent() != null
                    && AdminActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /**
     * Reads the admin id from the admin_id string resource, so the tests follow whatever id the
     * app is built with.
     */
    private static String activity_admin_id() {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.admin_id);
    }

    /**
     * Collects the dialog's EditTexts in depth-first layout order, which is what fixes the meaning
     * of the indexes the caller uses.
     */
    private static EditText[] findEditTexts(AlertDialog dialog) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), found);
        return found.toArray(new EditText[0]);
    }

    /**
     * Adds the view itself when it is an EditText, then recurses into each child of a ViewGroup in
     * index order.
     */
    private static void collect(View view, java.util.List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
