/*
 * String constants for Firebase Realtime Database node and field names, which the database helpers
 * join into paths such as newfeed for posts and chatting/public or chatting/private_new for chat.
 * Not every entry is a path segment: TextTypePhotoMessage holds a sentence with spaces.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase;

public class Key {

    public static final String NEW_FEED = "newfeed";
    /**
     * LIKES and COMMENT are roots whose children are keyed by post id, as FbNewFeedDb uses them.
     */
    public static final String LIKES = "likes";
    public static final String COMMENT = "comment";

    public static final String LAST_TIME = "last_time";
    public static final String ROOM_TOPIC_KEY = "_roomtopic";

    public static final String AVATAR_FOLDER = "AVATARS";
    public static final String MIDDLE_READER_IDS = "_readerID_";


    public static final String COMMENT_PHOTO = "PHOTO";
    public static final String COMMENT_MESSAGE = "MESSAGE";

    public static final String QUOTES = "Quotes";
    public static final String IMAGE = "images";
    public static final String CHATTING = "chatting";
    public static final String CHEMGIO = "chemgio";
    public static final String ROOM_PUBLIC = "public";
    /**
     * The private chat root, holding separate room and messages children.
     */
    public static final String ROOM_PRIVATE = "private_new";

    public static final String LIST_NICK = "listNick";
    public static final String TextTypePhotoMessage = "Gửi một ảnh";
    public static final String ROOM_ID = "room_id";

    public static final String MIDDLE_ROOM_ID_OF_TWO_USER = "MIDDLE_ROOM_ID_OF_TWO_USER";

    public static final String APP = "app";
    public static final String USER_RECENT = "user_recent";

    public static final String USERID = "userId";

    public static final String ROOM_USER = "room_user";
    public static final String USER = "users";
    /**
     * PRIVATE_MESSAGE and MESSAGE share the value "messages", so either constant reaches the same
     * child.
     */
    public static final String PRIVATE_MESSAGE = "messages";
    public static final String USER_ID = "user_id";

    public static final String CHOI_ONLINE = "choi_online";
    public static final String IS_ACCEPT = "isAccept";

    public static final String GAMER = "gamers";
    public static final String GAME = "games";

    public static final String ROOM = "room";
    public static final String MESSAGE = "messages";
    /**
     * FbDbPriaveChat filters private messages on this field, matching it against a room id.
     */
    public static final String ID_RECEIVER = "idReceiver";

    public static final String ID = "id";
    public static final String TIME_STAMP = "timestamp";
    public static final String TIME_UPLOAD = "timeUpload";
    public static final String FOLLOW_IDS = "follow_ids";

    public static final String ADUTIL ="adutil";
    public static final String countRandomeAd = "countRandomeAd";
    public static final String countRandomNativeAd = "countRandomNativeAd";
    public static final String GENDER = "gender";

}
