package androidx.databinding;

/**
 * Loaded by DataBindingUtil. It merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garlalix.torque.DataBinderMapperImpl());
  }
}
