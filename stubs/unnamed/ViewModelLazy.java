/*
 * Stand-in for androidx.lifecycle.ViewModelLazy (androidx.lifecycle:lifecycle-viewmodel): on first
 * access it asks the store for the model of the class, creating it with the factory and extras when
 * the store holds none, as ViewModelProvider.get does; later accesses return the same model.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy {
    public KClass viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private ViewModelBase cached;

    public Object getValue() {
        ViewModelBase viewModel = cached;
        if (viewModel == null) {
            ViewModelStoreHolder store = (ViewModelStoreHolder) storeProducer.invoke();
            ViewModelFactoryBase factory = (ViewModelFactoryBase) factoryProducer.invoke();
            CreationExtras extras = extrasProducer == null ? new CreationExtras() : (CreationExtras) extrasProducer.invoke();
            Class modelClass = JvmClassMappingKt.getJavaClass(viewModelClass);
            String canonicalName = modelClass.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            viewModel = store.get(key);
            if (!modelClass.isInstance(viewModel)) {
                CreationExtras withKey = new CreationExtras(extras);
                withKey.set(CreationExtras.VIEW_MODEL_KEY, key);
                viewModel = factory.createViewModelWithExtras(modelClass, withKey);
                store.put(key, viewModel);
            }
            cached = viewModel;
        }
        return viewModel;
    }
}
