package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It merges the app module's mapper,
 * which in turn names the libraries' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telnono.nutrition.DataBinderMapperImpl());
  }
}
