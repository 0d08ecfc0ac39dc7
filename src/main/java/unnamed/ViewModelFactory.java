/*
 * Creates view models through PathRoundRect.create, and every entry point reduces to the
 * class-only form. Extras are ignored, and a Kotlin class reference is first turned into its Java
 * class.
 */
package unnamed;

public class ViewModelFactory implements ViewModelFactoryBase {
    public static ViewModelFactory instance;

    @Override
    public ViewModelBase createViewModel(Class modelClass) {
        return PathRoundRect.create(modelClass);
    }

    @Override
    public ViewModelBase createViewModelWithExtras(Class modelClass, CreationExtras extras) {
        return createViewModel(modelClass);
    }

    @Override
    public final ViewModelBase createFromKClass(ClassReference modelClass, CreationExtras extras) {
        return createViewModelWithExtras(BoundaryIterator.toJavaClass(modelClass), extras);
    }
}
