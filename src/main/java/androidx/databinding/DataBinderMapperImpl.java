package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil finds the app's layouts
 * through this class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app's mapper; every lookup by layout id goes through it.
    addMapper(new lanlavia.t0110t.team.htt.lanlavia.DataBinderMapperImpl());
  }
}
