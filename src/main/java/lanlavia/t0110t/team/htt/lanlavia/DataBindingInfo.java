/*
 * Empty class with no members; the annotation silences unused warnings.
 */
package lanlavia.t0110t.team.htt.lanlavia;

@SuppressWarnings("unused")
public class DataBindingInfo {

}
