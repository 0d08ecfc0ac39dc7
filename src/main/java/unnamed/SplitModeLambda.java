package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The split screen's two buttons (SplitModeScreen): kind 0 saves, handing the chosen mode, apps,
 * sites and addresses to the sheet's callback as one RoutingSettings; kind 1 (the header's close)
 * hands it null, which closes the sheet without saving.
 */
public final class SplitModeLambda implements Function0 {
    public final Function1 key;
    public final MutableState modeState;
    public final MutableState appsState;
    public final MutableState domainsState;
    public final MutableState ipsState;
    public final byte kind;

    public SplitModeLambda(Function1 key, MutableState modeState, MutableState appsState, MutableState domainsState,
            MutableState ipsState, byte kind) {
        this.key = key;
        this.modeState = modeState;
        this.appsState = appsState;
        this.domainsState = domainsState;
        this.ipsState = ipsState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            key.invoke(new RoutingSettings((SplitMode) modeState.getValue(), new LinkedHashSet((Set) appsState.getValue()),
                    new ArrayList((List) domainsState.getValue()), new ArrayList((List) ipsState.getValue())));
        } else {
            key.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
