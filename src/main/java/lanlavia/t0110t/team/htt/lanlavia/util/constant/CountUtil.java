/*
 * Holds one shared int constant, maxMemberCount, fixed at 1000.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.constant;

public class CountUtil {

    public static final int maxMemberCount = 1000;
}
