/*
 * String tags naming what a notification concerns; PushNotifactionHelper passes one as the type
 * that comes before "<-->" in the data value.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification;

public class NotifyType {
    public static final String PUBLIC_CHAT = "public_chat";
    public static final String PRIVATE_CHAT = "private_chat";
    public static final String POST = "post";
    public static final String COMMENT = "comment";

}
