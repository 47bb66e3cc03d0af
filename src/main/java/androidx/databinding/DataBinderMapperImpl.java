package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the data binding compiler's merged mapper for the app, which
 * starts from the app's own mapper (io.dradazo.parrot_pos), and that one lists the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.dradazo.parrot_pos.DataBinderMapperImpl());
  }
}
