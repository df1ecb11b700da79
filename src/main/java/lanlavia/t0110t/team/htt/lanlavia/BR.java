/*
 * Integer ids for data-binding variables and properties, passed to calls such as setVariable or
 * notifyPropertyChanged.
 */
package lanlavia.t0110t.team.htt.lanlavia;

public class BR {
  /**
   * Id 0 (_all) signals that every property changed. The other ids run from 1 in alphabetical
   * order of their names, and each must stay unique.
   */
  public static final int _all = 0;

  public static final int app = 1;

  public static final int box_check = 2;

  public static final int fragment = 3;

  public static final int game = 4;

  public static final int gamer = 5;

  public static final int hint = 6;

  public static final int list = 7;

  public static final int listApp = 8;

  public static final int listComment = 9;

  public static final int listData = 10;

  public static final int listLike = 11;

  public static final int listMember = 12;

  public static final int message = 13;

  public static final int messages = 14;

  public static final int name = 15;

  public static final int newfeed = 16;

  public static final int nf = 17;

  public static final int nickInGame = 18;

  public static final int room = 19;

  public static final int text = 20;

  public static final int typeField = 21;

  public static final int url = 22;

  public static final int user = 23;

  public static final int value = 24;
}
