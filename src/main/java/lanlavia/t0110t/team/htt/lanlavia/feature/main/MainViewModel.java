/*
 * Keeps a live list of recent users from the database, grouped by game. The first call to getUsers
 * creates the LiveData and attaches one child listener. Each added or changed record goes into an
 * all-users list and the matching per-game lists, and the same outer list is published again after
 * every event. onCleared removes the listener when the ViewModel is discarded.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends ViewModel{
  private MutableLiveData<List<List<UserRecent>>> users;
  private ChildEventListener usersListener;
  /**
   * Only the first call starts loading. Later calls return the same LiveData without attaching
   * another listener.
   */
  public LiveData<List<List<UserRecent>>> getUsers() {
  if (users == null) {
    users = new MutableLiveData<>();
    loadUsers();
  }
    return users;
  }

  private void loadUsers() {

  // The outer list has a fixed order: 0 all, 1 LOL, 2 PUPG, 3 LQMB, 4 FIFA, 5 ROS, 6 AOE, 7 OTHER.
  final List<List<UserRecent>> users = new ArrayList<>();

  final List<UserRecent> userAlls = new ArrayList<>();

  final List<UserRecent> userLols = new ArrayList<>();
  final List<UserRecent> userPupgs = new ArrayList<>();
  final List<UserRecent> userLqmbs = new ArrayList<>();
  final List<UserRecent> userFifas = new ArrayList<>();
  final List<UserRecent> userRoss = new ArrayList<>();
  final List<UserRecent> userAoes = new ArrayList<>();
  final List<UserRecent> userOthers = new ArrayList<>();


  users.add(userAlls);
  users.add(userLols);
  users.add(userPupgs);
  users.add(userLqmbs);
  users.add(userFifas);
  users.add(userRoss);
  users.add(userAoes);
  users.add(userOthers);
  // Published before any data arrives, so observers first receive eight empty lists.
  this.users.setValue(users);

  // Firebase calls these listener methods on the main thread, which is why setValue can be used
  // inside them.
  usersListener = FbUserDb.findAllUserRecent().addChildEventListener(new ChildEventListener() {
    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
      UserRecent user = dataSnapshot.getValue(UserRecent.class);
      if (user == null) return;
      if (user.id == null) return;

      for (NickInGame nig: user.listNick){
        // Blank nicknames are skipped. A user with nicknames of several types appears in each of
        // those lists, and a user with two non-blank nicknames of the same type is added twice to
        // that list.
        if (nig.nick_name.trim().isEmpty())continue;
        if (nig.type == NickInGame.LOL )  userLols.add(user);
        if (nig.type == NickInGame.PUPG )  userPupgs.add(user);
        if (nig.type == NickInGame.LQMB )  userLqmbs.add(user);
        if (nig.type == NickInGame.FIFA )  userFifas.add(user);
        if (nig.type == NickInGame.ROS )  userRoss.add(user);
        if (nig.type == NickInGame.AOE )  userAoes.add(user);
        if (nig.type == NickInGame.OTHER )  userOthers.add(user);
      }
      // Every record with an id goes into the all list, even if it has no usable nickname.
      userAlls.add(user);
      // The outer list is the same object every time, but setValue still notifies observers so
      // they read the changed contents.
      MainViewModel.this.users.setValue(users);
    }
    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
      // Unlike onChildAdded, this method does not reject a record whose id is null.
      UserRecent user = dataSnapshot.getValue(UserRecent.class);
      if (user == null) return;

      for (NickInGame nig: user.listNick){
        if (nig.nick_name.trim().isEmpty())continue;
        // Changes only replace entries that are already present, as found by equals, and a changed
        // user is never added to a new type list.
        if (nig.type == NickInGame.LOL &&  userLols.contains(user)) userLols.set(userLols.indexOf(user),user);
        if (nig.type == NickInGame.PUPG &&  userPupgs.contains(user)) userPupgs.set(userPupgs.indexOf(user),user);
        if (nig.type == NickInGame.LQMB &&  userLqmbs.contains(user)) userLqmbs.set(userLqmbs.indexOf(user),user);
        if (nig.type == NickInGame.FIFA &&  userFifas.contains(user)) userFifas.set(userFifas.indexOf(user),user);
        if (nig.type == NickInGame.ROS &&  userRoss.contains(user)) userRoss.set(userRoss.indexOf(user),user);
        if (nig.type == NickInGame.AOE &&  userAoes.contains(user)) userAoes.set(userAoes.indexOf(user),user);
        if (nig.type == NickInGame.OTHER &&  userOthers.contains(user)) userOthers.set(userOthers.indexOf(user),user);
      }
      if (userAlls.contains(user)) userAlls.set(userAlls.indexOf(user),user);
      MainViewModel.this.users.setValue(users);
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }
  });
  }

  @Override protected void onCleared() {
    // Removes the listener from a new query for the same location that loadUsers listened to.
    if (usersListener != null) FbUserDb.findAllUserRecent().removeEventListener(usersListener);
  }
}
