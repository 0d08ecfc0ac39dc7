/*
 * Fragment that keeps a theme resource id and calendar constraints across recreation. It reads
 * them in onCreate and writes them back in onSaveInstanceState under the same three keys.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DatePickerFragment<S> extends Fragment {
   public int themeResId;
   public CalendarConstraints calendarConstraints;

   public DatePickerFragment() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle args = this.arguments;
      // Saved state, when present, is read instead of the creation arguments; with no saved state
      // the arguments bundle is used.
      Bundle state = args;
      if (savedInstanceState != null) {
         state = savedInstanceState;
      }

      // Bundle.getInt gives 0 when the key is absent.
      this.themeResId = state.getInt("THEME_RES_ID_KEY");
      if (state.getParcelable("DATE_SELECTOR_KEY") != null) {
         ThrowHelper.throwClassCast();
      } else {
         this.calendarConstraints = (CalendarConstraints)state.getParcelable("CALENDAR_CONSTRAINTS_KEY");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), this.themeResId));
      throw null;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      outState.putInt("THEME_RES_ID_KEY", this.themeResId);
      // Stores null under the selector key, so a restore from this state takes the constraints
      // branch in onCreate.
      outState.putParcelable("DATE_SELECTOR_KEY", null);
      outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
   }
}
