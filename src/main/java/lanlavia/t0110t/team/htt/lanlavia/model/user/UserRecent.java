/*
 * Keeps a copy of a User's profile plus the time the copy was taken, with the same gender text,
 * game list and id-based equality as User. When built from a User it stamps lastTime and shares
 * that user's list objects. The no-argument constructor instead seeds the default game nicks and
 * leaves lastTime null.
 */
package lanlavia.t0110t.team.htt.lanlavia.model.user;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserRecent implements Serializable {
    public static final String MALE = "Y";
    public static final String FEMALE = "X";
    private int color = 0;

    public UserRecent() {
        init();
    }

    /**
     * Calling user.getColor here may pick a color for the source user and save it to the database
     * if that user had none.
     */
    public UserRecent(User user) {
        id              = user.id;
        displayName     = user.displayName;
        avatarLink      = user.avatarLink;
        facebookLink    = user.facebookLink;
        gender          = user.gender;
        facebook_id     = user.facebook_id;
        number_phone    = user.number_phone;
        email_address   = user.email_address;
        status_decription   = user.status_decription;
        birthday_time   = user.birthday_time;
        listNick        = user.listNick;
        follow_ids      = user.follow_ids;
        color           = user.getColor();

        // Current epoch milliseconds as a decimal string, so each copy records when it was made.
        lastTime        = System.currentTimeMillis() + "";
        latLocation     = user.latLocation;
        lngLocation     = user.lngLocation;
        address         = user.address;
    }

    public String getTextGender(){
        String text;
        if (gender==null) return "---";
        else if (gender.isEmpty()) return "---";
        else if (gender.equalsIgnoreCase(MALE)) text = App.get().getString(R.string.male);
        else if (gender.equalsIgnoreCase(FEMALE)) text = App.get().getString(R.string.female);
        else text = "---";
        return text;
    }

    /**
     * Same rule as User.getListGame: each game with a non-empty nick adds its short name and a
     * trailing comma.
     */
    public String getListGame(){
        StringBuilder field = new StringBuilder();
        for (NickInGame nickInGame : listNick) {
            if (nickInGame.nick_name.isEmpty()) continue;
            field.append(nickInGame.short_name).append(",");
        }
        return field.toString();
    }

    public String id;                       // id của user
    public String displayName;
    public String avatarLink;
    public String facebookLink;
    public String gender;
    public String facebook_id;
    public String number_phone;
    public String email_address;
    public String status_decription;
    public String birthday_time;            // ngày sinh user
    public List<NickInGame> listNick;
    public List<String> follow_ids;

    public String lastTime;

    public String latLocation;        // vị trí lat
    public String lngLocation;
    public String address;            // điạ chỉ

    /**
     * Builds the same three default nicks in the same order as User.init, so both classes start
     * with matching lists.
     */
    private void init(){
        listNick = new ArrayList<>();
        NickInGame lienminh = new NickInGame(NickInGame.LOL, App.get().getString(R.string.league_of_legends), "","LOL");
        NickInGame pupg = new NickInGame(NickInGame.PUPG, App.get().getString(R.string.battlegrounds), "","PUPG");
        NickInGame quanmobile = new NickInGame(NickInGame.LQMB, App.get().getString(R.string.lien_quan_mobile), "","LQMB");

        listNick.add(lienminh);
        listNick.add(pupg);
        listNick.add(quanmobile);

        follow_ids = new ArrayList<>();

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserRecent that = (UserRecent) o;
        // Null ids on both sides count as equal, consistent with hashCode returning 0.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Unlike User.getColor, this assigns a random color in memory only and writes nothing to the
     * database.
     */
    public int getColor() {
        if (color == 0) {
            color = PreferenUtil.getRandomColor();
        }
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

}
