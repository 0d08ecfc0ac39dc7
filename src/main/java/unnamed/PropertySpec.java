/*
 * State spec keyed by a SpecKey and compared by identity. createState builds a ScreenHost holding
 * the key as its pending state and attaches a ValueProvider2 over a kind 2 StateSource of that
 * host. restoreState only puts the key back.
 */
package unnamed;

final class PropertySpec extends StateSpecBase {
	public final SpecKey key;

	public PropertySpec(SpecKey specKey) {
		this.key = specKey;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof PropertySpec) {
			if (this.key == ((PropertySpec) obj).key) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}

	@Override
	public final StateHolder createState() {
		ScreenHost screenHost = new ScreenHost();
		screenHost.pendingState = this.key;
		StateSource stateSource = new StateSource(screenHost, (byte) 2);
		ValueProvider2 valueProvider2 = new ValueProvider2();
		valueProvider2.source = stateSource;
		screenHost.attachProvider(valueProvider2);
		return screenHost;
	}

	@Override
	public final void restoreState(StateHolder stateHolder) {
		((ScreenHost) stateHolder).pendingState = this.key;
	}
}
