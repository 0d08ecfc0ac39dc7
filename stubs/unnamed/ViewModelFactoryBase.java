/*
 * Stand-in for androidx.lifecycle.ViewModelProvider.Factory (androidx.lifecycle:lifecycle-viewmodel).
 */
package unnamed;

public interface ViewModelFactoryBase {
    default ViewModelBase createViewModel(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default ViewModelBase createViewModelWithExtras(Class modelClass, CreationExtras extras) {
        return createViewModel(modelClass);
    }
}
