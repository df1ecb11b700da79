/*
 * Holds a shared placeholder string constant, UNKNOW_TXT.
 */
package lanlavia.t0110t.team.htt.lanlavia.common;

public class TextUtil {
    public static final String UNKNOW_TXT = "---";
}
