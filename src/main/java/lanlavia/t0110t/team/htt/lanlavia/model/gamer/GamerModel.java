package lanlavia.t0110t.team.htt.lanlavia.model.gamer;

import java.io.Serializable;

/**
 * Plain Serializable holder for one gamer's profile; every field is public and none is checked, so
 * any of the strings may be null.
 */
public class GamerModel implements Serializable {
    public int id;
    public String tenthat;             // tên thật
    public String danhxung;            // tên hoặc nick gọi
    public String game;                // tên game chơi
    public String vitri;               // ví trị trong game
    public String quequan;             // quê quán
    public String ngaysinh;            // ngày sinh
    public String noidung;             // status lời nhắn gủi
}
