package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates in its static initializer (the data-binding
 * compiler generates it into each app). It merges the app's mapper, whose collectDependencies()
 * adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.zenterix.zyd.medical.DataBinderMapperImpl());
  }
}
