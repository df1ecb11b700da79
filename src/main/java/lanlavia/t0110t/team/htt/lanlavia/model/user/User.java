/*
 * Holds a user's profile as it is read from and written to the Firebase Realtime Database, and
 * converts to and from UserRecent by copying fields one by one. The no-argument constructor seeds
 * the three default game nicks, and getValue(User.class) uses it when reading. The FirebaseUser
 * constructor reads the stored record once and, only when none exists, fills this object from the
 * auth account and pushes it. Equality and hashing rest on id alone, so two users with the same id
 * match whatever else differs.
 */
package lanlavia.t0110t.team.htt.lanlavia.model.user;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {
    /**
     * Codes stored in gender; getTextGender compares them ignoring case.
     */
    public static final String MALE = "Y";
    public static final String FEMALE = "X";
    /**
     * Zero means no color yet; getColor then picks one and saves it.
     */
    private int color = 0;

    public User() {
        init();
    }

    /**
     * A null account leaves every field null. Otherwise fields are set only later, when the async
     * read completes, so callers see an empty object until then.
     */
    public User(FirebaseUser firebaseUser) {
        if (firebaseUser == null) return;

        // Read once: only a record that is missing at sign-in is made here.
        FbUserDb.findUserByUid(firebaseUser.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                User user = dataSnapshot.getValue(User.class);
                // A missing record or one without an id triggers a fresh default profile that is
                // pushed back.
                if (user == null || user.id == null) {
                    // no stored user yet: build one from the auth account and save it
                    init();
                    id = firebaseUser.getUid();
                    displayName = firebaseUser.getDisplayName();
                    email_address = firebaseUser.getEmail();
                    number_phone  = firebaseUser.getPhoneNumber();
                    FbUserDb.pushUser(User.this);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Copies references, so listNick and follow_ids are the same list objects as the source's. The
     * color comes from the source's getColor, which picks a random one there if it had none.
     */
    public User(UserRecent userRecent) {
        id = userRecent.id;
        displayName     = userRecent.displayName;
        avatarLink      = userRecent.avatarLink;
        facebookLink    = userRecent.facebookLink;
        gender          = userRecent.gender;
        facebook_id     = userRecent.facebook_id;
        number_phone    = userRecent.number_phone;
        email_address   = userRecent.email_address;
        status_decription = userRecent.status_decription;
        birthday_time   = userRecent.birthday_time;
        listNick        = userRecent.listNick;
        follow_ids      = userRecent.follow_ids;
        color           = userRecent.getColor();

        latLocation     = userRecent.latLocation;
        lngLocation     = userRecent.lngLocation;
        address         = userRecent.address;
    }

    /**
     * For example "y" gives the male string, while "Z" or "" gives "---".
     */
    public String getTextGender(){
        String text;
        if (gender == null) return "---";
        else if (gender.isEmpty()) return "---";
        else if (gender.equalsIgnoreCase(MALE)) {
            text = App.get().getString(R.string.male);
        } else if (gender.equalsIgnoreCase(FEMALE)) {
            text = App.get().getString(R.string.female);
        } else {
            text = "---";
        }
        return text;
    }

    /**
     * Each game with a non-empty nick adds its short name and a comma, so only LOL filled gives
     * "LOL," and none gives "". Expects listNick and every nick_name to be non-null.
     */
    public String getListGame(){
        StringBuilder field = new StringBuilder();
        for (NickInGame nickInGame : listNick) {
            if (nickInGame.nick_name.isEmpty()) {
                continue;
            }
            field.append(nickInGame.short_name).append(",");
        }
        return field.toString();
    }

    public String id;                       // id của user
    public String displayName;
    public String avatarLink;
    public String gender;                   // giới tính
    public String facebookLink;
    public String facebook_id;
    public String number_phone;
    public String email_address;
    public String status_decription;
    public String birthday_time;            // ngày sinh user
    public List<NickInGame> listNick;
    public List<String> follow_ids;

    public String latLocation;        // vị trí lat
    public String lngLocation;
    public String address;            // điạ chỉ

    /**
     * Resets listNick to three entries in the fixed order LOL, PUPG, LQMB, each with an empty
     * third argument, and follow_ids to an empty list.
     */
    private void init() {
        listNick = new ArrayList<>();
        NickInGame lienminh = new NickInGame(NickInGame.LOL, App.get().getString(R.string.league_of_legends), "", "LOL");
        NickInGame pupg = new NickInGame(NickInGame.PUPG, App.get().getString(R.string.battlegrounds), "", "PUPG");
        NickInGame quanmobile = new NickInGame(NickInGame.LQMB, App.get().getString(R.string.lien_quan_mobile), "", "LQMB");

        listNick.add(lienminh);
        listNick.add(pupg);
        listNick.add(quanmobile);

        follow_ids = new ArrayList<>();
    }

    /**
     * On the first call it picks a random color and writes it under users/<id>/color. Any
     * exception from that write is printed, and the local color is still returned.
     */
    public int getColor() {
        if (color == 0) {
            color = PreferenUtil.getRandomColor();
            try {
                FirebaseDatabase.getInstance().getReference().child("users").child(id).child("color").setValue(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // Two users with null ids count as equal, matching hashCode's 0.
        return id != null ? id.equals(user.id) : user.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
