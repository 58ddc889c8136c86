// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks several module mappers in turn; the first non-null answer wins. Mappers added by name
 * ({@link #addMapper(String)}) are loaded when no loaded mapper knows a layout.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mMapperNames = new CopyOnWriteArrayList<>();

    /** Adds {@code mapper} and, recursively, the mappers it depends on (each class once). */
    public void addMapper(DataBinderMapper mapper) {
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapper.getClass())) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** Adds the mapper {@code packageName + ".DataBinderMapperImpl"}, loaded by name when first needed. */
    protected void addMapper(String packageName) {
        mMapperNames.add(packageName + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadMappersByName()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadMappersByName()) {
            return getDataBinder(bindingComponent, views, layoutId);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        if (loadMappersByName()) {
            return getLayoutId(tag);
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        if (loadMappersByName()) {
            return convertBrIdToString(id);
        }
        return null;
    }

    /** Loads the mappers added by name; true when at least one was added. */
    private boolean loadMappersByName() {
        boolean added = false;
        for (String name : mMapperNames) {
            mMapperNames.remove(name);
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                    added = true;
                }
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "No data binder mapper " + name);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Cannot create data binder mapper " + name, e);
            }
        }
        return added;
    }
}
