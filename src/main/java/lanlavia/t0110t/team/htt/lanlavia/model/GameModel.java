/*
 * Holds one game's type and names, plus a selected flag that GameCheckAdapter sets when its row
 * checkbox changes.
 */
package lanlavia.t0110t.team.htt.lanlavia.model;

import java.io.Serializable;

public class GameModel implements Serializable {
    public int type;
    public String game_name;
    public String short_name;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
