/*
 * Holds a player's nickname for one game, identified by a type code and the game's full and short
 * names. The constants give type codes and short names for known games; FIFA, ROS and AOE have a
 * code but no short-name constant.
 */
package lanlavia.t0110t.team.htt.lanlavia.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class NickInGame implements Serializable {
    public int type;
    public static final int LOL = 1;
    public static final String snLol="LOL";
    public static final int PUPG = 2;
    public static final String snPupg="PUPG";
    public static final int LQMB = 3;
    public static final String snLqmb="LQMB";
    public static final int FIFA = 4;
    public static final int ROS = 5;
    public static final int AOE = 6;
    public static final int OTHER = 7;
    public static final String snOther="...";
    public String game_name;
    public String nick_name;
    public String short_name;

    public NickInGame() {
    }

    /**
     * Copies only the game's identity from a GameModel and starts the nickname as an empty string,
     * ready to be filled in.
     */
    public NickInGame(GameModel model) {
        this.type = model.type;
        this.game_name = model.game_name;
        this.short_name = model.short_name;
        this.nick_name = "";
    }

    public NickInGame(int type, String gameName, String nickName, String shortName) {
        this.type = type;
        game_name = gameName;
        nick_name = nickName;
        short_name = shortName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NickInGame nickInGame = (NickInGame) obj;
        // The nickname is left out of the comparison, so two entries for the same game but
        // different nicknames are equal; TextUtils.equals also treats two null names as equal.
        return type == nickInGame.type &&
                TextUtils.equals(game_name, nickInGame.game_name) &&
                TextUtils.equals(short_name, nickInGame.short_name)
                ;
    }

    /** From the same fields as equals. */
    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + (game_name != null ? game_name.hashCode() : 0);
        result = 31 * result + (short_name != null ? short_name.hashCode() : 0);
        return result;
    }
}
