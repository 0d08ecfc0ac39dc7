/*
 * Callback that writes its string into a mutable state and returns the unit value. Kind 1 instead
 * flips a Boolean state, and only when the string is null.
 */
package unnamed;

public final class StateWriter implements Callback {
	public final byte kind;
	public final od2 state;
	public final String value;

	public StateWriter(String str, od2 mutableState, byte b) {
		this.kind = b;
		this.value = str;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		byte b = this.kind;
		xy3 unit = xy3.a;
		od2 mutableState = this.state;
		String str = this.value;
		switch (b) {
			case 0:
				mutableState.setValue(str);
				return unit;
			case 1:
				// With a non-null string, kind 1 leaves the state unchanged.
				if (str == null) {
					mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
					return unit;
				}
				return unit;
			default:
				mutableState.setValue(str);
				return unit;
		}
	}
}
