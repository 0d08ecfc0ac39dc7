/*
 * Stand-in for androidx.lifecycle.ViewModelKt.getViewModelScope (androidx.lifecycle:lifecycle-viewmodel-ktx):
 * a supervisor scope on the main dispatcher, kept in the model and cancelled when it is cleared.
 */
package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelScopes {
    private static final String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModelBase viewModel) {
        CoroutineScope scope = viewModel.getTag(JOB_KEY);
        if (scope != null) {
            return scope;
        }
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
        return viewModel.setTagIfAbsent(JOB_KEY, new CloseableScope(context));
    }

    static final class CloseableScope implements CoroutineScope, Closeable {
        private final CoroutineContext context;

        CloseableScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            JobKt.cancel(context, null);
        }
    }
}
