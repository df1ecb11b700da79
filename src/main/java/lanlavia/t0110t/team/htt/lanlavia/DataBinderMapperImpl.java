/*
 * Creates the androidx data binding objects for this app's layouts and answers the library's
 * reverse lookups. getDataBinder turns a layoutId into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact
 * "layout/<name>_0" string for that layout and constructs the matching *BindingImpl. getLayoutId
 * goes the other way, from such a tag string back to the R.layout value, and convertBrIdToString
 * turns integer ids into property names. All tables are filled in static initializers and only
 * read afterwards, so the layout constants, the lookup entries, the switch literals and the
 * InnerLayoutIdLookup keys must be kept in agreement by hand.
 */
package lanlavia.t0110t.team.htt.lanlavia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.databinding.ActionbarLayoutBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityAdminBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityChatriengManagerBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityChoiOnlineBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityCommonBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityImageBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityLoginBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityMainBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityNewfeedProfileBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityPostBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityPrivateChatBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityWebviewBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.DialogAddGameBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.DialogListCommentBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.DialogMessageViewBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentChattingBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentGamerBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentGamerDetailBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentImageCoverBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentListChatFriendBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentLoginBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMainBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMainChattingBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMemberBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMoreBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMoreappBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentNewfeedBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentProfileBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentSettingBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentViewProfileBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemCommentBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemFieldProfileBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemGameCheckBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemGamerBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemListChatFriendBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemMemberBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemMoreappBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemNewfeedBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemNickIngameBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemNicknameProfileBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemTaskAdminBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutActionForItemNewFeedBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutFollowBtBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutLikeCountBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutMyAdBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.LoadingLayoutBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ProgressLayoutBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.RcItemMessageFriendBindingImpl;
import lanlavia.t0110t.team.htt.lanlavia.databinding.RcItemMessageUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each DataBinderMapper hook with table lookups; it declares no instance fields, so
 * every instance answers every call identically and instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers for the 49 layouts, running from 1 to 49 with no gaps. They must stay
   * distinct and above zero because getDataBinder treats 0 from INTERNAL_LAYOUT_ID_LOOKUP as
   * meaning the layout is not listed. They only serve as lookup values and switch labels, so their
   * values never leave this class.
   */
  private static final int LAYOUT_ACTIONBARLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADMIN = 2;

  private static final int LAYOUT_ACTIVITYCHATRIENGMANAGER = 3;

  private static final int LAYOUT_ACTIVITYCHOIONLINE = 4;

  private static final int LAYOUT_ACTIVITYCOMMON = 5;

  private static final int LAYOUT_ACTIVITYIMAGE = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNEWFEEDPROFILE = 9;

  private static final int LAYOUT_ACTIVITYPOST = 10;

  private static final int LAYOUT_ACTIVITYPRIVATECHAT = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_DIALOGADDGAME = 13;

  private static final int LAYOUT_DIALOGLISTCOMMENT = 14;

  private static final int LAYOUT_DIALOGMESSAGEVIEW = 15;

  private static final int LAYOUT_FRAGMENTCHATTING = 16;

  private static final int LAYOUT_FRAGMENTGAMER = 17;

  private static final int LAYOUT_FRAGMENTGAMERDETAIL = 18;

  private static final int LAYOUT_FRAGMENTIMAGECOVER = 19;

  private static final int LAYOUT_FRAGMENTLISTCHATFRIEND = 20;

  private static final int LAYOUT_FRAGMENTLOGIN = 21;

  private static final int LAYOUT_FRAGMENTMAIN = 22;

  private static final int LAYOUT_FRAGMENTMAINCHATTING = 23;

  private static final int LAYOUT_FRAGMENTMEMBER = 24;

  private static final int LAYOUT_FRAGMENTMORE = 25;

  private static final int LAYOUT_FRAGMENTMOREAPP = 26;

  private static final int LAYOUT_FRAGMENTNEWFEED = 27;

  private static final int LAYOUT_FRAGMENTPROFILE = 28;

  private static final int LAYOUT_FRAGMENTSETTING = 29;

  private static final int LAYOUT_FRAGMENTVIEWPROFILE = 30;

  private static final int LAYOUT_ITEMCOMMENT = 31;

  private static final int LAYOUT_ITEMFIELDPROFILE = 32;

  private static final int LAYOUT_ITEMGAMECHECK = 33;

  private static final int LAYOUT_ITEMGAMER = 34;

  private static final int LAYOUT_ITEMLISTCHATFRIEND = 35;

  private static final int LAYOUT_ITEMMEMBER = 36;

  private static final int LAYOUT_ITEMMOREAPP = 37;

  private static final int LAYOUT_ITEMNEWFEED = 38;

  private static final int LAYOUT_ITEMNICKINGAME = 39;

  private static final int LAYOUT_ITEMNICKNAMEPROFILE = 40;

  private static final int LAYOUT_ITEMTASKADMIN = 41;

  private static final int LAYOUT_LAYOUTACTIONFORITEMNEWFEED = 42;

  private static final int LAYOUT_LAYOUTFOLLOWBT = 43;

  private static final int LAYOUT_LAYOUTLIKECOUNT = 44;

  private static final int LAYOUT_LAYOUTMYAD = 45;

  private static final int LAYOUT_LOADINGLAYOUT = 46;

  private static final int LAYOUT_PROGRESSLAYOUT = 47;

  private static final int LAYOUT_RCITEMMESSAGEFRIEND = 48;

  private static final int LAYOUT_RCITEMMESSAGEUSER = 49;

  /**
   * Keyed by R.layout value and valued by the constants above. SparseIntArray.get returns 0 for an
   * absent key, which is how getDataBinder tells unlisted layouts apart. The 49 is an initial
   * capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs a layout with its constant; for example R.layout.activity_main is stored as
    // 8. A layout given a switch case but no entry here could never reach that case, and an entry
    // here with no matching case would drop out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_layout, LAYOUT_ACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatrieng_manager, LAYOUT_ACTIVITYCHATRIENGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choi_online, LAYOUT_ACTIVITYCHOIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newfeed_profile, LAYOUT_ACTIVITYNEWFEEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat, LAYOUT_ACTIVITYPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_game, LAYOUT_DIALOGADDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_comment, LAYOUT_DIALOGLISTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_view, LAYOUT_DIALOGMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatting, LAYOUT_FRAGMENTCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamer, LAYOUT_FRAGMENTGAMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamer_detail, LAYOUT_FRAGMENTGAMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_cover, LAYOUT_FRAGMENTIMAGECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_chat_friend, LAYOUT_FRAGMENTLISTCHATFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_chatting, LAYOUT_FRAGMENTMAINCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moreapp, LAYOUT_FRAGMENTMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newfeed, LAYOUT_FRAGMENTNEWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_profile, LAYOUT_FRAGMENTVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field_profile, LAYOUT_ITEMFIELDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_check, LAYOUT_ITEMGAMECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamer, LAYOUT_ITEMGAMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_chat_friend, LAYOUT_ITEMLISTCHATFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moreapp, LAYOUT_ITEMMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newfeed, LAYOUT_ITEMNEWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nick_ingame, LAYOUT_ITEMNICKINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nickname_profile, LAYOUT_ITEMNICKNAMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_admin, LAYOUT_ITEMTASKADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_for_item_new_feed, LAYOUT_LAYOUTACTIONFORITEMNEWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_bt, LAYOUT_LAYOUTFOLLOWBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_like_count, LAYOUT_LAYOUTLIKECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_ad, LAYOUT_LAYOUTMYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_message_friend, LAYOUT_RCITEMMESSAGEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_message_user, LAYOUT_RCITEMMESSAGEUSER);
  }

  /**
   * Builds the binding for a single root view. Unlisted layouts yield null without the view being
   * read. Listed layouts need a non-null tag that equals the exact string for that layout;
   * otherwise an exception is thrown. Every listed layout therefore ends in either a new binding
   * or an exception, never in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_gamer gives 34, while a layoutId not put into the table above gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled by this class, and control skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so a view whose layout is not
      // listed may carry no tag without causing an error.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, separate from the
      // IllegalArgumentException used for a wrong tag, so the two failures differ in both type and
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value INTERNAL_LAYOUT_ID_LOOKUP can return, 1 through 49, has a case below, and
      // every case either returns or throws. With the current tables, a listed layout therefore
      // never falls past this switch.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with a fixed literal, build the binding
        // on a match, and throw on a mismatch. A new layout needs all of these plus a constant and
        // entries in both lookup tables.
        case  LAYOUT_ACTIONBARLAYOUT: {
          // The literal sits on the left of equals, so any Object tag can be compared. A tag that
          // is not this exact String, including a non-String object, compares unequal and reaches
          // the throw below.
          if ("layout/actionbar_layout_0".equals(tag)) {
            return new ActionbarLayoutBindingImpl(component, view);
          }
          // The layout is recognised but the view is tagged for something else; for example, a
          // view tagged "layout/activity_admin_0" passed with R.layout.actionbar_layout ends here,
          // and the message includes the received tag.
          throw new IllegalArgumentException("The tag for actionbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMIN: {
          if ("layout/activity_admin_0".equals(tag)) {
            return new ActivityAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATRIENGMANAGER: {
          if ("layout/activity_chatrieng_manager_0".equals(tag)) {
            return new ActivityChatriengManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatrieng_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOIONLINE: {
          if ("layout/activity_choi_online_0".equals(tag)) {
            return new ActivityChoiOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choi_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.activity_main) looks up 8 and enters this
        // case. It returns new ActivityMainBindingImpl(c, v) only when v's tag is exactly
        // "layout/activity_main_0"; any other non-null tag throws just below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFEEDPROFILE: {
          if ("layout/activity_newfeed_profile_0".equals(tag)) {
            return new ActivityNewfeedProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newfeed_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOST: {
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATECHAT: {
          if ("layout/activity_private_chat_0".equals(tag)) {
            return new ActivityPrivateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Dialog layouts are handled exactly like activity layouts; nothing in this mapper
        // distinguishes the layout kinds beyond the literal each case compares against.
        case  LAYOUT_DIALOGADDGAME: {
          if ("layout/dialog_add_game_0".equals(tag)) {
            return new DialogAddGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTCOMMENT: {
          if ("layout/dialog_list_comment_0".equals(tag)) {
            return new DialogListCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEVIEW: {
          if ("layout/dialog_message_view_0".equals(tag)) {
            return new DialogMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTING: {
          if ("layout/fragment_chatting_0".equals(tag)) {
            return new FragmentChattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMER: {
          if ("layout/fragment_gamer_0".equals(tag)) {
            return new FragmentGamerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMERDETAIL: {
          if ("layout/fragment_gamer_detail_0".equals(tag)) {
            return new FragmentGamerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECOVER: {
          if ("layout/fragment_image_cover_0".equals(tag)) {
            return new FragmentImageCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCHATFRIEND: {
          if ("layout/fragment_list_chat_friend_0".equals(tag)) {
            return new FragmentListChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_chat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCHATTING: {
          if ("layout/fragment_main_chatting_0".equals(tag)) {
            return new FragmentMainChattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_chatting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREAPP: {
          if ("layout/fragment_moreapp_0".equals(tag)) {
            return new FragmentMoreappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moreapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFEED: {
          if ("layout/fragment_newfeed_0".equals(tag)) {
            return new FragmentNewfeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newfeed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPROFILE: {
          if ("layout/fragment_view_profile_0".equals(tag)) {
            return new FragmentViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_profile is invalid. Received: " + tag);
        }
        // List-item layouts use the same check. The literal in each case must equal the key that
        // InnerLayoutIdLookup stores for the same layout, so that getLayoutId(tag) and this
        // comparison agree about which tags are valid.
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIELDPROFILE: {
          if ("layout/item_field_profile_0".equals(tag)) {
            return new ItemFieldProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_field_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECHECK: {
          if ("layout/item_game_check_0".equals(tag)) {
            return new ItemGameCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMER: {
          if ("layout/item_gamer_0".equals(tag)) {
            return new ItemGamerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gamer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCHATFRIEND: {
          if ("layout/item_list_chat_friend_0".equals(tag)) {
            return new ItemListChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_chat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREAPP: {
          if ("layout/item_moreapp_0".equals(tag)) {
            return new ItemMoreappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moreapp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWFEED: {
          if ("layout/item_newfeed_0".equals(tag)) {
            return new ItemNewfeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newfeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNICKINGAME: {
          if ("layout/item_nick_ingame_0".equals(tag)) {
            return new ItemNickIngameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nick_ingame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNICKNAMEPROFILE: {
          if ("layout/item_nickname_profile_0".equals(tag)) {
            return new ItemNicknameProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nickname_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKADMIN: {
          if ("layout/item_task_admin_0".equals(tag)) {
            return new ItemTaskAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_admin is invalid. Received: " + tag);
        }
        // The tag literal repeats the layout name as is, underscores included. Renaming this
        // layout means changing the constant, the INTERNAL_LAYOUT_ID_LOOKUP entry, this literal,
        // the exception text and the InnerLayoutIdLookup key together.
        case  LAYOUT_LAYOUTACTIONFORITEMNEWFEED: {
          if ("layout/layout_action_for_item_new_feed_0".equals(tag)) {
            return new LayoutActionForItemNewFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_for_item_new_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOLLOWBT: {
          if ("layout/layout_follow_bt_0".equals(tag)) {
            return new LayoutFollowBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_follow_bt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIKECOUNT: {
          if ("layout/layout_like_count_0".equals(tag)) {
            return new LayoutLikeCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_like_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYAD: {
          if ("layout/layout_my_ad_0".equals(tag)) {
            return new LayoutMyAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUT: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMMESSAGEFRIEND: {
          if ("layout/rc_item_message_friend_0".equals(tag)) {
            return new RcItemMessageFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_message_friend is invalid. Received: " + tag);
        }
        // Last case. A layout appended after it needs a new constant, 50, plus a matching put in
        // the static block; without that put, the new case stays unreachable.
        case  LAYOUT_RCITEMMESSAGEUSER: {
          if ("layout/rc_item_message_user_0".equals(tag)) {
            return new RcItemMessageUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_message_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // layout has already returned or thrown inside the switch.
    return null;
  }

  /**
   * Variant for an array of root views. In every path that does not throw it returns null. A null
   * or empty array gives null, an unlisted layout gives null, and a listed layout gives null once
   * the first view's tag is found non-null, since no case builds a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below is never read from an empty array; a null
    // array and a zero-length array are treated the same way.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view method: 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined, and later elements are never read. A null tag
      // throws the same message as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both listed and unlisted layouts end here with null once the tag check has passed or been
    // skipped.
    return null;
  }

  /**
   * Reverse of the switch checks: it maps a tag string to its R.layout value, with 0 meaning not
   * found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is referenced, so a null query never
    // triggers the building of that table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. For example, "layout/item_gamer_0" yields
    // R.layout.item_gamer, while "layout/item_gamer_1" or a bare "item_gamer" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 so the int return keeps a single not-found value. Unboxing a null
    // Integer directly into the int return would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer id to a property name from InnerBrLookup; only ids 0 through 24 are defined.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 25, any higher id or a negative id gives
    // null rather than throwing. For example, 23 gives "user" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding exactly one other mapper that this mapper names as
   * its dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this one; without it, the expression would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. Because it is a nested static class, its
   * initializer runs on first access to sKeys, so the table is built on the first conversion call
   * rather than when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 25 entries with keys 0 through 24 and no gaps; the constructor argument is only an
     * initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Ids follow the alphabetical order of the names, with "_all" first at 0 because the
      // underscore sorts before lowercase letters. A name inserted in the middle would shift the
      // ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "app");
      sKeys.put(2, "box_check");
      sKeys.put(3, "fragment");
      sKeys.put(4, "game");
      sKeys.put(5, "gamer");
      sKeys.put(6, "hint");
      sKeys.put(7, "list");
      sKeys.put(8, "listApp");
      sKeys.put(9, "listComment");
      sKeys.put(10, "listData");
      sKeys.put(11, "listLike");
      sKeys.put(12, "listMember");
      sKeys.put(13, "message");
      sKeys.put(14, "messages");
      sKeys.put(15, "name");
      sKeys.put(16, "newfeed");
      sKeys.put(17, "nf");
      sKeys.put(18, "nickInGame");
      sKeys.put(19, "room");
      sKeys.put(20, "text");
      sKeys.put(21, "typeField");
      sKeys.put(22, "url");
      sKeys.put(23, "user");
      sKeys.put(24, "value");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Like InnerBrLookup, it is filled when sKeys is
   * first accessed, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 49 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP; the size argument is a
     * sizing hint, not a bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key must be identical to the literal that the matching getDataBinder case compares
      // against. If the two drift apart, getLayoutId and getDataBinder would disagree about
      // whether the same tag is valid.
      sKeys.put("layout/actionbar_layout_0", R.layout.actionbar_layout);
      sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
      sKeys.put("layout/activity_chatrieng_manager_0", R.layout.activity_chatrieng_manager);
      sKeys.put("layout/activity_choi_online_0", R.layout.activity_choi_online);
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_newfeed_profile_0", R.layout.activity_newfeed_profile);
      sKeys.put("layout/activity_post_0", R.layout.activity_post);
      sKeys.put("layout/activity_private_chat_0", R.layout.activity_private_chat);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_add_game_0", R.layout.dialog_add_game);
      sKeys.put("layout/dialog_list_comment_0", R.layout.dialog_list_comment);
      sKeys.put("layout/dialog_message_view_0", R.layout.dialog_message_view);
      sKeys.put("layout/fragment_chatting_0", R.layout.fragment_chatting);
      sKeys.put("layout/fragment_gamer_0", R.layout.fragment_gamer);
      sKeys.put("layout/fragment_gamer_detail_0", R.layout.fragment_gamer_detail);
      sKeys.put("layout/fragment_image_cover_0", R.layout.fragment_image_cover);
      sKeys.put("layout/fragment_list_chat_friend_0", R.layout.fragment_list_chat_friend);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_chatting_0", R.layout.fragment_main_chatting);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_moreapp_0", R.layout.fragment_moreapp);
      sKeys.put("layout/fragment_newfeed_0", R.layout.fragment_newfeed);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_view_profile_0", R.layout.fragment_view_profile);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_field_profile_0", R.layout.item_field_profile);
      sKeys.put("layout/item_game_check_0", R.layout.item_game_check);
      sKeys.put("layout/item_gamer_0", R.layout.item_gamer);
      sKeys.put("layout/item_list_chat_friend_0", R.layout.item_list_chat_friend);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_moreapp_0", R.layout.item_moreapp);
      sKeys.put("layout/item_newfeed_0", R.layout.item_newfeed);
      sKeys.put("layout/item_nick_ingame_0", R.layout.item_nick_ingame);
      sKeys.put("layout/item_nickname_profile_0", R.layout.item_nickname_profile);
      sKeys.put("layout/item_task_admin_0", R.layout.item_task_admin);
      sKeys.put("layout/layout_action_for_item_new_feed_0", R.layout.layout_action_for_item_new_feed);
      sKeys.put("layout/layout_follow_bt_0", R.layout.layout_follow_bt);
      sKeys.put("layout/layout_like_count_0", R.layout.layout_like_count);
      sKeys.put("layout/layout_my_ad_0", R.layout.layout_my_ad);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
      sKeys.put("layout/rc_item_message_friend_0", R.layout.rc_item_message_friend);
      sKeys.put("layout/rc_item_message_user_0", R.layout.rc_item_message_user);
    }
  }
}
