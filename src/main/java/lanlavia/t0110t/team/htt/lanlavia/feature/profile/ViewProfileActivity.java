/*
 * Opens from startThis with a serialized User in the intent and shows that copy at once. It then
 * follows users/<id> and rebinds whenever the stored record changes. The follow button changes
 * follow_ids on the current `user`, writes them and redraws. The chat and wall buttons pass the
 * same `user` on to Room.createRoom and NewFeedProfileActivity.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentViewProfileBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.NewFeedProfileActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.adapter.NickInGameAdapter;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Another user's profile: their details and nicknames, follow, private chat and their wall.
 */
public class ViewProfileActivity extends AppCompatActivity {

    /**
     * The extra name that startThis writes and onCreate reads. The two sides must use the same
     * key.
     */
    private static final String KEY_USER = "KEY_USER";
    private FragmentViewProfileBinding binding;
    private NickInGameAdapter adapter;
    private User user;

    public static void startThis(Activity activity, User user) {
        Intent intent = new Intent(activity, ViewProfileActivity.class);
        // Goes in as a Serializable extra, which matches the getSerializableExtra cast in
        // onCreate.
        intent.putExtra(KEY_USER, user);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_view_profile);
        user = (User) getIntent().getSerializableExtra(KEY_USER);
        // The database lookup below needs the id, so a missing user or id closes the screen before
        // anything is bound.
        if (user == null || user.id == null) {
            finish();
            return;
        }
        adapter = new NickInGameAdapter();
        ViewUtil.setupVerticalRecyclerView(this, binding.rvNickIngame);
        binding.rvNickIngame.setAdapter(adapter);
        // Binds the handed-over copy first, so the screen has content before the database answers.
        bindUser();

        binding.lnFollowBt.getRoot().setOnClickListener(v -> toggleFollow());
        binding.btChat.setOnClickListener(v -> Room.createRoom(this, user));
        binding.btWall.setOnClickListener(v -> NewFeedProfileActivity.startThis(this, user));

        // The stored profile replaces the one handed over, so follows are counted from users/<id>.
        FbUserDb.findUserByUid(user.id).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                User stored = dataSnapshot.getValue(User.class);
                if (stored == null || stored.id == null) return;
                user = stored;
                bindUser();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    private void bindUser() {
        binding.setUser(user);
        List<NickInGame> nicks = new ArrayList<>();
        if (user.listNick != null) {
            for (NickInGame nickInGame : user.listNick) {
                // Blank nicknames are left out. For example, " " trims to empty and is not shown.
                if (nickInGame.nick_name != null && !nickInGame.nick_name.trim().isEmpty()) nicks.add(nickInGame);
            }
        }
        adapter.refresh(nicks);
    }

    /**
     * Adds my uid to the user's followers, or takes it away if it is there.
     */
    private void toggleFollow() {
        FirebaseUser me = FirebaseAuth.getInstance().getCurrentUser();
        if (me == null) return;
        if (user.follow_ids == null) user.follow_ids = new ArrayList<>();
        // remove returns true only when my uid was present, and that case means unfollow. With
        // follow_ids [a], signing in as a gives [], while signing in as b gives [a, b].
        if (!user.follow_ids.remove(me.getUid())) user.follow_ids.add(me.getUid());
        // The whole follow list is written back. Rebinding refreshes the follow state before the
        // listener above delivers the stored record.
        FbUserDb.updateFollowIds(user);
        binding.setUser(user);
    }
}
