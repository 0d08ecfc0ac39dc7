/*
 * Dismisses an auto-complete popup once the user starts dragging its list. Other scroll state
 * changes and onScroll do nothing.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class ScrollDismissListener implements AbsListView.OnScrollListener {
	public final AutoCompletePopup popup;

	public ScrollDismissListener(AutoCompletePopup autoCompletePopup) {
		this.popup = autoCompletePopup;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		AutoCompletePopup autoCompletePopup = this.popup;
		DismissRunnable dismissRunnable = autoCompletePopup.dismissRunnable;
		PopupWindow popupWindow = autoCompletePopup.popupWindow;
		// State 1 is SCROLL_STATE_TOUCH_SCROLL. Nothing happens when the input method mode is 2,
		// INPUT_METHOD_NOT_NEEDED, or when there is no content view.
		if (scrollState == 1) {
			if (popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
				return;
			}
			// Removing the posted dismiss first keeps it from running a second time.
			autoCompletePopup.handler.removeCallbacks(dismissRunnable);
			dismissRunnable.run();
		}
	}
}
