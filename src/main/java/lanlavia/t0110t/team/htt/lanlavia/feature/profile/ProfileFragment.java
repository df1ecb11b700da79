package lanlavia.t0110t.team.htt.lanlavia.feature.profile;

import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;

// TODO skeleton: written by the issue that owns this screen.
public class ProfileFragment extends BaseFragment {
    public void showGenderDialog() {
    }

    public void showBirthDayDialog() {
    }
}
