package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The rotation settings' two callbacks (ScreenContent2 remembers them; the first commit does not
 * show this class). Kind 0 is the settings tab's list content (a LazyListScope block): the interval
 * tabs (ScreenContent2 kind 2, an item of its own) and the way back (action). Kind 2 is those
 * tabs' onSelect: the chosen interval (seconds, 0 turns the rotation off) is saved with the chosen
 * countries (items) by SaveSettingsTask, whose states are the refused selection (primary), saving
 * (secondary), unsaved changes (tertiary, the flag ScreenContent2 kind 2 shows the message with)
 * and the message (quaternary).
 */
public final class ScreenCallback implements Function1 {
    public final byte kind;
    public final ComposeCoroutine client;
    public final Settings2 settings;
    public final CoroutineScope scope;
    public final Function0 action;
    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState tertiary;
    public final MutableState quaternary;
    public final List items;

    public ScreenCallback(ComposeCoroutine client, Settings2 settings, CoroutineScope scope, Function0 action, MutableState primary, MutableState secondary, MutableState tertiary, MutableState quaternary) {
        this.kind = 0;
        this.client = client;
        this.settings = settings;
        this.scope = scope;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.items = null;
    }

    public ScreenCallback(ComposeCoroutine client, Settings2 settings, CoroutineScope scope, MutableState primary, MutableState secondary, MutableState tertiary, MutableState quaternary, List items) {
        this.kind = 2;
        this.client = client;
        this.settings = settings;
        this.scope = scope;
        this.action = null;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.items = items;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            LazyDslKt.LazyListScope list = (LazyDslKt.LazyListScope) arg;
            list.item("interval", null, new ScreenContent2(client, settings, scope, primary, secondary, tertiary, quaternary, settings.getCountries()));
            list.item("back", null, (Function3) (item, composer, changed) -> {
                ComposeComponentsKt.LinkButton(CityData.lookupTranslation("common.back"), action, null, null, 0L, (Composer) composer, 0, 0x1C);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        int interval = ((Number) arg).intValue();
        secondary.setValue(Boolean.TRUE);
        SaveSettingsTask task = new SaveSettingsTask(interval, settings, items, client, primary, tertiary, quaternary, secondary);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
        return Unit.INSTANCE;
    }
}
