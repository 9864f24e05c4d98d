// Stand-in for the androidx data-binding runtime (not served on Maven Central): the root mapper
// the build generates; it adds the app package's mapper by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.bellelin.global");
    }
}
