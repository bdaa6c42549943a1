package androidx.databinding;

/** The app's mapper, which the data-binding build step generates per app: hands on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.js.hqyl.DataBinderMapperImpl());
  }
}
