package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates by this name. The data-binding compiler would
 * generate it; it adds the app's mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brivofen.kuka.DataBinderMapperImpl());
    }
}
