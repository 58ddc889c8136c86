package androidx.databinding;

/**
 * Lets a test add a module mapper to the one DataBindingUtil asks, as long as the app's own mapper
 * (com.drararo.streamline3admin.DataBinderMapperImpl) is not in the build.
 */
public final class DataBindingTestMappers {
    private DataBindingTestMappers() {
    }

    public static void add(DataBinderMapper mapper) {
        ((MergedDataBinderMapper) DataBindingUtil.sMapper).addMapper(mapper);
    }
}
