/*
 * Holds a store-listing URL prefix; an application id must be appended to it to form a full link.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.link;

public class LinkUtil {
    public static final String LinkGooglePlay = "https://play.google.com/store/apps/details?id=";

}
