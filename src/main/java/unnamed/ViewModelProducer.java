package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the activity's view-model lazy: kind 0 the factory, kind 1 the store and kind 2
 * the creation extras, each taken from the activity when the model is first needed.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final BaseCompatActivity activity;
    public final byte kind;

    public ViewModelProducer(BaseCompatActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
