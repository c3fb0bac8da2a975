/*
 * Registers the app module's mapper with the merged mapper, so layout lookups fall through to it.
 */
package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper and, through it, the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.frequecnyGenerator.FrequecySoundGenerator.frequency.DataBinderMapperImpl());
    }
}
