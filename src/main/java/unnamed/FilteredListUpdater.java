/*
 * One-argument callback that re-filters a captured list. A true argument keeps the items that
 * match the captured ConfigKey's query, and false keeps the items that do not. The filtered list
 * goes to ConstantResult.applyFilter together with the captured settings, the settings index, the
 * coroutine scope, four MutableStates and the ServiceClient. Every call returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class FilteredListUpdater implements Function1 {
    public final Settings2 $config;
    public final ConfigKey $filter;
    public final CoroutineScope $isVisible;
    public final List $items;
    public final MutableState $onClick;
    public final MutableState $onDismiss;
    public final MutableState $onDismiss2;
    public final MutableState $onDismiss3;
    public final ServiceClient $scope;

    public FilteredListUpdater(Settings2 settings2, List list, ConfigKey configKey, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ServiceClient serviceClient) {
        List languages = LocaleFormatter.supportedLanguages;
        this.$config = settings2;
        this.$items = list;
        this.$filter = configKey;
        this.$isVisible = coroutineScope;
        this.$onClick = mutableState;
        this.$onDismiss = mutableState2;
        this.$onDismiss2 = mutableState3;
        this.$onDismiss3 = mutableState4;
        this.$scope = serviceClient;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean: a null fails at unboxing and any other type
        // fails at the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = LocaleFormatter.supportedLanguages;
        Settings2 settings2 = this.$config;
        // Index and query are read on each call, not at construction, so later changes to the
        // settings or the key are picked up.
        int i = settings2.index;
        String str = this.$filter.query;
        List list2 = this.$items;
        // With items [a, b] where only a matches the query, true passes [a] and false passes [b].
        ConstantResult.applyFilter(settings2, this.$isVisible, this.$onClick, this.$onDismiss, this.$onDismiss2, this.$onDismiss3, this.$scope, i, booleanValue ? CollectionJoiner.filterMatching(list2, str) : CollectionJoiner.filterNonMatching(list2, str));
        return Unit.INSTANCE;
    }
}
