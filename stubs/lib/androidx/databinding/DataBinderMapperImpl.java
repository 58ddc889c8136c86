// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
// (The binding compiler writes this class into each app; here it is written by hand.)
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: the app module's mapper, which adds the mappers it depends on.
 * It is added by name: the app's com.drararo.streamline3admin.DataBinderMapperImpl is loaded on the
 * first look-up, so this runtime compiles whether or not that class is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.drararo.streamline3admin");
    }
}
