/*
 * Holds messages in one list made empty at creation; the getter returns that same mutable list.
 */
package lanlavia.t0110t.team.htt.lanlavia.model.chatting;

import java.util.ArrayList;

public class Consersation {
    private ArrayList<Message> listMessageData = new ArrayList<>();

    public ArrayList<Message> getListMessageData() {
        return listMessageData;
    }
}
