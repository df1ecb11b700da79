package lanlavia.t0110t.team.htt.lanlavia.feature.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityLoginBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

/**
 * The launcher: a signed-in user goes straight to the main screen, with the launch intent's extras
 * (a tapped notification's payload) handed on; anyone else gets Facebook's login button.
 */
public class LoginActivity extends AppCompatActivity {

  /**
   * The same instance must serve both the button and onActivityResult, or the result is lost.
   */
  private final CallbackManager callbackManager = CallbackManager.Factory.create();

  /** Facebook's answer: its token signs in to Firebase, then the main screen opens. */
  public final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
    @Override public void onSuccess(LoginResult loginResult) {
      signIn(getApplicationContext(), loginResult, firebaseUser -> goToMain(firebaseUser));
    }

    @Override public void onCancel() {
    }

    @Override public void onError(FacebookException error) {
    }
  };

  /**
   * Signs in to Firebase with Facebook's token, makes the user record when absent and subscribes the
   * user's own topic, then hands the signed-in user on.
   */
  public static void signIn(Context context, LoginResult loginResult, OnSuccessListener<FirebaseUser> onSignedIn) {
    FirebaseAuth.getInstance()
            .signInWithCredential(FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken()))
            .addOnCompleteListener(task -> {
              FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
              if (!task.isSuccessful() || firebaseUser == null) return;
              // Called for the constructor's work of making the user record when absent; the
              // object itself is not kept.
              new User(firebaseUser);
              PreferenUtil preferen = PreferenUtil.getInstant(context);
              // The uid is the name of the user's own topic.
              preferen.saveTopicUser(firebaseUser.getUid());
              // Saves the stored notification state again so it applies to the newly signed-in
              // user.
              preferen.saveStateNotification(preferen.getStateNotification());
              onSignedIn.onSuccess(firebaseUser);
            });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
    // Already signed in: no layout is set, and goToMain finishes this activity.
    if (firebaseUser != null) {
      goToMain(firebaseUser);
      return;
    }
    ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    binding.loginButton.registerCallback(callbackManager, facebookCallback);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without this, Facebook's result never reaches facebookCallback.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Records the user among the recent members (the member lists read only those) once the user's
   * record is there and whenever it changes, as UserUtil does for the admin; has the admin's welcome
   * room made; opens the main screen with this intent's extras.
   */
  private void goToMain(FirebaseUser firebaseUser) {
    // A value listener, so the recent-member entry is rewritten on every change to the user's
    // record, not only once.
    FbUserDb.findUserByUid(firebaseUser.getUid()).addValueEventListener(new ValueEventListener() {
      @Override public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        User user = dataSnapshot.getValue(User.class);
        if (user != null) FbUserDb.newRecentUser(new UserRecent(user));
      }

      @Override public void onCancelled(@NonNull DatabaseError databaseError) {
      }
    });
    // This runs on every pass to the main screen, whether the user signed in now or earlier.
    ActionUtil.sendAdsToPrivate(getApplicationContext());
    Intent intent = new Intent(this, MainActivity.class);
    Bundle extras = getIntent().getExtras();
    // Extras carry a tapped notification's payload on to MainActivity. A plain launch has none.
    if (extras != null) intent.putExtras(extras);
    startActivity(intent);
    // Finished so that back leaves the app instead of returning here.
    finish();
  }
}
