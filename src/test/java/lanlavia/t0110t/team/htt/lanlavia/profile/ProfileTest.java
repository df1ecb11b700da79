/*
 * Tests the profile screens: editing and saving the signed-in user's profile, adding a game nick,
 * the gender text, following another user and opening that user's wall. setUp empties the
 * database, signs in as me, stores a user named Old name and one FIFA game under g1. The edit test
 * fills the profile page's fields by index, picks from the gender and date dialogs, adds a game
 * through checkGamesAndAdd and saves. It then reads the user and recent-user records with read(),
 * and the member lists grouped by game from MainViewModel.
 */
package lanlavia.t0110t.team.htt.lanlavia.profile;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainViewModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.NewFeedProfileActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ViewProfileActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.GameModel;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.date.DateUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbGameDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        FirebaseUtil.getDatabase().getReference().removeValue();
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("me"));
        User me = new User();
        me.id = "me";
        me.displayName = "Old name";
        FbUserDb.pushUser(me);
        // The stored FIFA game gives the add-game dialog a FIFA option to pick.
        FbGameDb.findAllGame().child("g1").setValue(game(NickInGame.FIFA, "FIFA Online", "FIFA"));
        idle();
    }

    @Test
    public void editAndSaveMyProfile() {
        View page = profilePage();
        ViewGroup fields = page.findViewById(R.id.field_container);
        // Fields are addressed by their index in the container: 0 is the name, 1 the gender, 2 the
        // birthday and 3 the phone.
        field(fields, 0).setText("Nam");
        field(fields, 3).setText("0912345678");
        field(fields, 1).performClick();
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the gender list is the one that is saved as User.FEMALE.
        genders.getListView().performItemClick(null, 1, 1);
        field(fields, 2).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 2000, 0, 15 is saved as 15/01/2000.
        picker.updateDate(2000, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        checkGamesAndAdd(page, "FIFA Online");
        ViewGroup nicks = page.findViewById(R.id.list_nick);
        // Adding FIFA appends a fourth nick row at index 3, and the nick typed there is saved with
        // type FIFA.
        assertEquals(4, nicks.getChildCount());
        ((EditText) nicks.getChildAt(3).findViewById(R.id.edt)).setText("CR7");
        page.findViewById(R.id.bt_save).performClick();
        idle();

        // Saving must write both the user record and the recent-user record, so each is checked
        // for the same values.
        for (DatabaseReference ref : new DatabaseReference[]{FbUserDb.findUserByUid("me"), FbUserDb.findRecentUserByUid("me")}) {
            User saved = read(ref);
            assertEquals("Nam", saved.displayName);
            // The typed digits 0912345678 are stored formatted as 091-234-5678.
            assertEquals("091-234-5678", saved.number_phone);
            assertEquals(User.FEMALE, saved.gender);
            assertEquals("15/01/2000", DateUtil.toDayString(saved.birthday_time));
            assertEquals("CR7", saved.listNick.get(3).nick_name);
            assertEquals(NickInGame.FIFA, saved.listNick.get(3).type);
        }
        List<List<UserRecent>> members = new ArrayList<>();
        // getUsers emits one list per game type, indexed by the NickInGame value. After the save,
        // me is the first FIFA member and the LOL list stays empty.
        new MainViewModel().getUsers().observeForever(lists -> {
            members.clear();
            members.addAll(lists);
        });
        idle();
        assertEquals("me", members.get(NickInGame.FIFA).get(0).id);
        assertTrue(members.get(NickInGame.LOL).isEmpty());
    }

    @Test
    public void aGameAlreadyListedIsNotAddedTwice() {
        // The default user already has three nick rows, so choosing League of Legends must leave
        // the count at 3 rather than add a fourth.
        FbGameDb.findAllGame().child("g2").setValue(game(NickInGame.LOL, "League of Legends", "LOL"));
        idle();
        View page = profilePage();
        checkGamesAndAdd(page, "League of Legends");
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.list_nick)).getChildCount());
    }

    @Test
    public void genderText() {
        User user = new User();
        // Y gives Male and x gives Female; any other code, null included, gives "---".
        String[] codes = {"Y", "x", "Z", null};
        String[] texts = {"Male", "Female", "---", "---"};
        for (int i = 0; i < codes.length; i++) {
            user.gender = codes[i];
            assertEquals(texts[i], user.getTextGender());
        }
    }

    @Test
    public void anotherUsersProfileFollowingTwiceReturnsToNotFollowing() {
        User other = new User();
        other.id = "other";
        other.displayName = "Other";
        // Only the nick at index 0 is filled in, and the profile's nick list must show just that
        // one entry.
        other.listNick.get(0).nick_name = "Faker";
        FbUserDb.pushUser(other);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewProfileActivity.startThis(main, other);
        ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View button = profile.findViewById(R.id.ln_follow_bt);
        TextView follow = button.findViewById(R.id.follow_text);
        // Each click toggles me in other's follow_ids and switches the button text between
        // Following and Follow. Two clicks return both to not following.
        button.performClick();
        idle();
        assertTrue(read(FbUserDb.findUserByUid("other")).follow_ids.contains("me"));
        assertEquals("Following", follow.getText().toString());
        button.performClick();
        idle();
        assertFalse(read(FbUserDb.findUserByUid("other")).follow_ids.contains("me"));
        assertEquals("Follow", follow.getText().toString());

        RecyclerView nicks = profile.findViewById(R.id.rv_nick_ingame);
        assertEquals(1, nicks.getAdapter().getItemCount());
        profile.findViewById(R.id.bt_wall).performClick();
        // The wall button must start NewFeedProfileActivity.
        assertEquals(NewFeedProfileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    private View profilePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 of the pager is the profile page. idle() runs before the fragment is searched so
        // its fields are loaded.
        main.binding.vp.setCurrentItem(2);
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) return fragment.getView();
        }
        throw new AssertionError("no profile page");
    }

    /** Opens the add-game dialog, checks the named game and confirms. */
    private void checkGamesAndAdd(View page, String gameName) {
        page.findViewById(R.id.bt_another_game).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // The dialog's list is laid out at 1000 by 1000 so its rows exist. Each row is a TextView,
        // and every row whose text equals gameName is clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView box = (TextView) rv.getChildAt(i);
            if (box.getText().toString().equals(gameName)) box.performClick();
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static EditText field(ViewGroup fields, int index) {
        // Each child of the field container is a TextInputLayout, and its EditText is what the
        // test types into.
        return ((TextInputLayout) fields.getChildAt(index)).getEditText();
    }

    private static GameModel game(int type, String name, String shortName) {
        GameModel game = new GameModel();
        game.type = type;
        game.game_name = name;
        game.short_name = shortName;
        return game;
    }

    /**
     * Reads one User through a single-value listener and relies on idle() to run the callback,
     * which writes into a one-element array. It returns null if the node is empty or the read was
     * cancelled.
     */
    private static User read(DatabaseReference ref) {
        User[] user = new User[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                user[0] = dataSnapshot.getValue(User.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return user[0];
    }

}
