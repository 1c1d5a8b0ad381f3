package android.databinding;

/**
 * The mapper that DataBindingUtil builds: it holds this app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app module's mapper; without it none of this app's layouts resolve to a binding.
   */
  DataBinderMapperImpl() {
    addMapper(new com.veltanor.restrictionsbooth_orth.DataBinderMapperImpl());
  }
}
