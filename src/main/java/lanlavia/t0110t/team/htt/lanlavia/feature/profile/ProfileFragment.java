/*
 * Loads the signed-in user's record through a listener that stays attached and keeps it in `user`.
 * Every change to that record, and every edit from the gender, birthday or add-game dialog, goes
 * through bindUser, which redraws the form and rebuilds the nickname rows. The dialogs and save do
 * nothing until a record has loaded, because each of them first checks that `user` is not null.
 * Save writes the edited user and a UserRecent built from it, and does not wait for either write.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.profile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.DialogAddGameBinding;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentProfileBinding;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemNicknameProfileBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.adapter.GameCheckAdapter;
import lanlavia.t0110t.team.htt.lanlavia.model.GameModel;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.date.DateUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbGameDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Page 2 of the main screen: the signed-in user's own profile, edited in place and saved with
 * bt_save. Name, phone, Facebook link, status and nicknames are written back by their bindings;
 * gender and birthday by the two dialogs below.
 */
public class ProfileFragment extends BaseFragment {

    private FragmentProfileBinding binding;
    /**
     * Null until the first snapshot with an id arrives. Each later change to the stored record
     * replaces this object, together with any edits not yet saved.
     */
    private User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here, because onCreateView returns it to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Gives the layout a reference to this fragment, so that its click handlers can call
        // showGenderDialog and showBirthDayDialog.
        binding.setFragment(this);
        binding.btAnotherGame.setOnClickListener(v -> showAddGameDialog());
        binding.btSave.setOnClickListener(v -> save());
        loadUser();
        return binding.getRoot();
    }

    /**
     * Follows users/<uid>, so the page always holds what is stored (followers, location) when saved.
     */
    private void loadUser() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // With nobody signed in, no listener is attached, `user` stays null and every action on
        // the page is a no-op.
        if (firebaseUser == null) return;
        FbUserDb.findUserByUid(firebaseUser.getUid()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                User stored = dataSnapshot.getValue(User.class);
                // A missing path gives a null value, and a record without an id is ignored the
                // same way. In both cases the page keeps whatever it showed before.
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
        // Old rows are removed first, so that repeated calls do not stack duplicate rows. Each
        // inflate call below passes true, which attaches its row to listNick.
        binding.listNick.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.listNick.getContext());
        for (NickInGame nickInGame : user.listNick) {
            ItemNicknameProfileBinding row = DataBindingUtil.inflate(inflater, R.layout.item_nickname_profile, binding.listNick, true);
            row.setNickInGame(nickInGame);
        }
        // Applies the new values now rather than on the next frame, so the views match `user` as
        // soon as this returns.
        binding.executePendingBindings();
    }

    public void showGenderDialog() {
        if (user == null) return;
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.gender)
                .setItems(new String[]{getString(R.string.male), getString(R.string.female)}, (dialog, which) -> {
                    // The index follows the order of the items array: 0 is male and 1 is female.
                    user.gender = which == 0 ? User.MALE : User.FEMALE;
                    bindUser();
                })
                .show();
    }

    public void showBirthDayDialog() {
        if (user == null) return;
        Calendar calendar = Calendar.getInstance();
        // The birthday is stored as a string of epoch milliseconds. If DateUtil.isLong rejects it,
        // the picker opens on today instead.
        if (DateUtil.isLong(user.birthday_time)) calendar.setTimeInMillis(Long.parseLong(user.birthday_time));
        new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes the hour, minute, second and millisecond, so the stored value is
            // local midnight. The picker's month is zero-based, like Calendar's: picking 5 March
            // 2000 calls set(2000, 2, 5).
            picked.clear();
            picked.set(year, month, dayOfMonth);
            user.birthday_time = String.valueOf(picked.getTimeInMillis());
            bindUser();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Lists the games under "games"; the checked ones that the user has not listed yet become new
     * nickname rows.
     */
    private void showAddGameDialog() {
        if (user == null) return;
        // There is no parent here because the AlertDialog hosts this view.
        DialogAddGameBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_game, null, false);
        ViewUtil.setupVerticalRecyclerView(getContext(), dialogBinding.rv);
        List<GameModel> games = new ArrayList<>();
        // The change callback does nothing. Pressing OK reads each game's isSelected instead.
        GameCheckAdapter adapter = new GameCheckAdapter(games, (game, isChecked) -> {
        });
        dialogBinding.rv.setAdapter(adapter);
        // A single read. The dialog may already be showing when the games arrive, so the adapter
        // is told to redraw once they have all been added.
        FbGameDb.findAllGame().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    GameModel game = data.getValue(GameModel.class);
                    // Children that cannot be read as a GameModel are skipped.
                    if (game != null) games.add(game);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.another_game)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    for (GameModel game : games) {
                        if (!game.isSelected()) continue;
                        NickInGame nickInGame = new NickInGame(game);
                        // contains relies on NickInGame.equals, so a game that already has a row
                        // is not added a second time.
                        if (!user.listNick.contains(nickInGame)) user.listNick.add(nickInGame);
                    }
                    bindUser();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Saves the profile and its copy under user_recent, which the member lists read.
     */
    private void save() {
        if (user == null) return;
        // Both writes are only started here. No result or failure comes back to the page.
        FbUserDb.pushUser(user);
        FbUserDb.newRecentUser(new UserRecent(user));
    }
}
