/*
 * Array adapter that takes its row colors from a ThemedSpinner. updateColors derives a ripple list
 * and a background tint list from the spinner's text colors and background color. getView gives
 * only the row matching the spinner's current text a colored, optionally rippled background. The
 * constructor computes colors before any row is drawn, and updateColors must be called again after
 * the spinner's colors change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class ThemedArrayAdapter extends ArrayAdapter {
    public ColorStateList tint;
    public ColorStateList ripple;
    public final ThemedSpinner spinner;

    public ThemedArrayAdapter(ThemedSpinner spinner, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.spinner = spinner;
        updateColors();
    }

    public final void updateColors() {
        ThemedSpinner themedSpinner = this.spinner;
        ColorStateList textColors = themedSpinner.textColors;
        ColorStateList tintList = null;
        ColorStateList rippleList;
        if (textColors != null) {
            int[][] states = new int[2][];
            int[] colors = new int[2];
            // The pressed state takes the pressed text color, and the empty state set, placed last
            // as the catch-all, maps to 0, so the ripple shows only while pressed.
            int[] pressedState = {android.R.attr.state_pressed};
            colors[0] = textColors.getColorForState(pressedState, 0);
            colors[1] = 0;
            states[0] = pressedState;
            states[1] = new int[0];
            rippleList = new ColorStateList(states, colors);
        } else {
            rippleList = null;
        }
        this.ripple = rippleList;
        // A tint is built only when the background is nonzero and text colors exist; otherwise
        // tint is null.
        if (themedSpinner.backgroundColor != 0 && themedSpinner.textColors != null) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = themedSpinner.textColors.getColorForState(selectedState, 0);
            int hoveredColor = themedSpinner.textColors.getColorForState(hoveredState, 0);
            // Selected and hovered colors are composited over the background, and both states
            // exclude pressed, so a pressed row falls to the plain background entry.
            colors[0] = ColorBlend.composite(selectedColor, themedSpinner.backgroundColor);
            colors[1] = ColorBlend.composite(hoveredColor, themedSpinner.backgroundColor);
            colors[2] = themedSpinner.backgroundColor;
            states[0] = selectedState;
            states[1] = hoveredState;
            states[2] = new int[0];
            tintList = new ColorStateList(states, colors);
        }
        this.tint = tintList;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            ThemedSpinner themedSpinner = this.spinner;
            // A row counts as selected when its text equals the spinner's current text, compared
            // by content.
            boolean selected = themedSpinner.getText().toString().contentEquals(textView.getText());
            Drawable drawable = null;
            if (selected && themedSpinner.backgroundColor != 0) {
                drawable = new ColorDrawable(themedSpinner.backgroundColor);
                if (ripple != null) {
                    drawable.setTintList(tint);
                    drawable = new RippleDrawable(ripple, drawable, null);
                }
            }
            // Rows that are not selected get a null background, which also clears a background
            // left on a recycled convertView.
            textView.setBackground(drawable);
        }
        return view;
    }
}
