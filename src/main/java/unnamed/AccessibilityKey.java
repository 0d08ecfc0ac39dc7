/*
 * Pairs a label with a qg1 callback and a focusable flag that starts false; toString shows only
 * the label.
 */
package unnamed;

/** Key identified by a label, carrying a two-argument callback. */
public final class AccessibilityKey
{
	public final String label;
	public boolean focusable = false;

	public final qg1 listener;

	public AccessibilityKey(String label, qg1 listener)
	{
		this.label = label;
		this.listener = listener;
	}

	/** Uses the default callback. */
	public AccessibilityKey(String label) {this(label, w93.V);}

	public AccessibilityKey(String label, boolean focusable, qg1 callback)
	{
		this(label, callback);
		this.focusable = focusable;
	}

	/**
	 * Delegates to the one-argument constructor, so the callback is w93.V, then turns focusable
	 * on.
	 */
	public AccessibilityKey(String label, int x) {
		this(label);
		this.focusable = true;
	}

	@Override
	public final String toString() {return "AccessibilityKey: " + label;}
}
