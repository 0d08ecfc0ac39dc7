/*
 * Contract for a host that gets item lists, replaced by setItems or extended by appendItems, and
 * exposes its presenter, data store and delegate. Its defaults ignore focus, event and mute
 * changes, report dismissible as true and use DefaultOptions.DEFAULT as the layout.
 */
package unnamed;

import java.util.ArrayList;

public interface SessionHost extends Presenter, Owner {
    void setItems(ArrayList items);

    void appendItems(ArrayList items);

    default void onFocusChanged(boolean focused) {}

    default void onEvent(Event event) {}

    default boolean isDismissible() {
        return true;
    }

    default void onMuteChanged(boolean mute) {}

    default Options getDefaultLayout() {
        return DefaultOptions.DEFAULT;
    }

    /**
     * Meets the inherited getCurrentPresenter by returning getPresenter.
     */
    @Override
    default PresenterView getCurrentPresenter() {
        return getPresenter();
    }

    PresenterView getPresenter();

    DataSource getDataStore();

    Delegate getDelegate();
}
