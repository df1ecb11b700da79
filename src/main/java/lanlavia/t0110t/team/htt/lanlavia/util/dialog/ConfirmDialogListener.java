/*
 * Two callbacks for DialogUtil.showConfirmDialog: the OK button calls onActionRight and the Cancel
 * button calls onActionLeft.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.dialog;

public  interface ConfirmDialogListener {

    void  onActionLeft();
    void  onActionRight();
}
