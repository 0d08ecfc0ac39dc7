/*
 * Stand-in for the Compose foundation pager's state as its item provider reads it: the layout
 * state (a State of the visible ItemLayout).
 */
package unnamed;

public final class PagerHost {
    public final Config config;

    public PagerHost(State layoutState) {
        this.config = new Config(layoutState);
    }

    public static final class Config {
        public final State layoutState;

        Config(State layoutState) {
            this.layoutState = layoutState;
        }
    }
}
