package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates. It starts from the app's mapper, and
 * MergedDataBinderMapper adds each module's and library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldeto.chateau.DataBinderMapperImpl());
  }
}
