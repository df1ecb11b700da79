/*
 * Exercises the news feed: writing a post, likes and comments on the feed page, a user's wall in
 * NewFeedProfileActivity, the delete entry offered only to the admin, and posting blank text or a
 * picture alone. The helpers write users, posts and likes directly under the users, newfeed and
 * likes nodes. Each post's content equals its id, so rows can be identified by their text. Rows
 * are read through row(), which lays out the RecyclerView first, and actions that touch the
 * database are followed by idle().
 */
package lanlavia.t0110t.team.htt.lanlavia.newfeed;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.stfalcon.chatkit.messages.MessageInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemNewfeedBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.CommentListFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.NewFeedFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.NewFeedProfileActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.PostActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.LikeModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewFeedTest {

    @Before
    public void setUp() {
        // Notifications are dropped instead of being posted to Google's endpoint.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        // Every test starts signed in as u1, with Ann stored as u1 and Bob as u2, so post authors
        // resolve to names.
        signIn("u1");
        putUser("u1", "Ann");
        putUser("u2", "Bob");
    }

    @Test
    public void aWrittenPostTopsTheFeedWithItsAuthorAndItsLikeAndCommentCounts() {
        // An older post with update time 1000 is stored first. The new post must appear above it
        // at position 0, making two items.
        putPost("old", "u2", 1000);
        PostActivity post = Robolectric.setupActivity(PostActivity.class);
        ((EditText) post.findViewById(R.id.edt_content)).setText("hello");
        post.findViewById(R.id.bt_post).performClick();
        // A post with text finishes PostActivity at once, before the feed is opened.
        assertTrue(post.isFinishing());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        RecyclerView feed = feed(main);
        assertEquals(2, feed.getAdapter().getItemCount());
        ItemNewfeedBinding row = row(feed, 0);
        assertEquals("hello", row.content.getText().toString());
        assertEquals("Ann", row.name.getText().toString());

        row.lnAction.likeAction.performClick();
        idle();
        // row(feed, 0) is fetched again after idle(), so the like count is read from the row as it
        // is bound now.
        assertEquals("1", row(feed, 0).lnAction.txtNumberLike.getText().toString());

        row(feed, 0).lnAction.commentAction.performClick();
        idle();
        CommentListFragment dialog = null;
        // The comment action opens CommentListFragment in the activity's fragment manager; the
        // last matching fragment found is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentListFragment) dialog = (CommentListFragment) f;
        }
        MessageInput input = dialog.requireView().findViewById(R.id.input);
        input.getInputEditText().setText("nice");
        // Sending "nice" adds one comment to the dialog's list and must also raise the feed row's
        // comment count to 1.
        input.getButton().performClick();
        idle();
        assertEquals(1, ((RecyclerView) dialog.requireView().findViewById(R.id.rv_view)).getAdapter().getItemCount());
        assertEquals("1", row(feed, 0).lnAction.txtNumberComment.getText().toString());
    }

    @Test
    public void aWallShowsItsUsersPostsNewestFirstAndLightsOnlyMyLikes() {
        // Posts a and b belong to u2 and c to u3. By update time, b (300) is the newest and a
        // (100) the oldest, so u2's wall shows b then a and leaves c out.
        putPost("a", "u2", 100);
        putPost("b", "u2", 300);
        putPost("c", "u3", 200);
        // u1 likes a and u9 likes b. Only a's like icon is activated for the signed-in u1, while b
        // still counts one like.
        like("a", "u1");
        like("b", "u9");
        RecyclerView wall = wall("u2");
        assertEquals(2, wall.getAdapter().getItemCount());
        ItemNewfeedBinding newest = row(wall, 0), oldest = row(wall, 1);
        assertEquals("b", newest.content.getText().toString());
        assertEquals("a", oldest.content.getText().toString());
        assertFalse(newest.lnAction.imLike.isActivated());
        assertTrue(oldest.lnAction.imLike.isActivated());
        assertEquals("1", newest.lnAction.txtNumberLike.getText().toString());
    }

    @Test
    public void onlyTheAdminIsOfferedToDeleteAPost() {
        // The same post's menu is built twice, first as u1 and then as admin, and delete must
        // appear only the second time.
        putPost("a", "u2", 100);
        assertFalse(menuOfFirstPost().contains(R.id.delete));
        signIn("admin");
        assertTrue(menuOfFirstPost().contains(R.id.delete));
    }

    @Test
    public void anEmptyPostIsRefusedButAPictureAloneIsPosted() throws Exception {
        PostActivity post = Robolectric.setupActivity(PostActivity.class);
        ((EditText) post.findViewById(R.id.edt_content)).setText("  ");
        post.findViewById(R.id.bt_post).performClick();
        idle();
        assertFalse(post.isFinishing());
        assertFalse(read("newfeed").exists());

        post.findViewById(R.id.bt_photo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        File picture = new File(post.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        post.findViewById(R.id.bt_post).performClick();
        idle();
        assertTrue(post.isFinishing());
        // The single written post must carry u1 and an image URL that resolves to an existing
        // local file.
        NfModel written = read("newfeed").getChildren().iterator().next().getValue(NfModel.class);
        assertEquals("u1", written.getUserId());
        assertTrue(new File(Uri.parse(written.getImageUrl()).getPath()).isFile());
    }

    /**
     * Taps the avatar of the first row on u2's wall and collects the menu item ids from the popup
     * list that appears, so callers can look for R.id.delete.
     */
    private List<Integer> menuOfFirstPost() {
        RecyclerView wall = wall("u2");
        row(wall, 0).avatar.performClick();
        idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = (ListView) popup;
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((MenuItem) list.getAdapter().getItem(i)).getItemId());
        }
        return ids;
    }

    /**
     * Starts NewFeedProfileActivity through its startThis from a PostActivity host, then builds
     * the wall from the started intent. This gives the wall the same extras that startThis puts
     * in.
     */
    private static RecyclerView wall(String uid) {
        User user = new User();
        user.id = uid;
        Activity host = Robolectric.setupActivity(PostActivity.class);
        NewFeedProfileActivity.startThis(host, user);
        Activity wall = Robolectric.buildActivity(NewFeedProfileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        return wall.findViewById(R.id.rv);
    }

    private static RecyclerView feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFeedFragment) return f.requireView().findViewById(R.id.rv);
        }
        throw new AssertionError("no feed page");
    }

    /**
     * Measures the list at exactly 480 by 4000 pixels so several rows get laid out, then returns
     * the data binding of the view holder at that position. A position that was not laid out has
     * no holder.
     */
    private static ItemNewfeedBinding row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static DatabaseReference db() {
        return FirebaseUtil.getDatabase().getReference();
    }

    private static void signIn(String uid) {
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(uid));
    }

    private static void putUser(String uid, String name) {
        User user = new User();
        user.id = uid;
        user.displayName = name;
        db().child("users").child(uid).setValue(user);
    }

    /**
     * The content is set to the post id so that rows can be matched to posts by text.
     */
    private static void putPost(String id, String uid, long updateTime) {
        NfModel post = new NfModel();
        post.setId(id);
        post.setUserId(uid);
        post.setContent(id);
        post.setUpdateTime(updateTime);
        db().child("newfeed").child(id).setValue(post);
    }

    /**
     * Likes are stored at likes/postId/uid, with one entry per user per post.
     */
    private static void like(String postId, String uid) {
        LikeModel like = new LikeModel();
        like.setUserid(uid);
        db().child("likes").child(postId).child(uid).setValue(like);
    }


}
