/*
 * Creates views from a Context and AttributeSet. Fixed factory methods build the app's own widget
 * types, and instantiateView builds any other View class reflectively by name. Constructors are
 * cached across all instances in CONSTRUCTOR_CACHE, while each factory holds its own
 * constructorArgs array for every reflective call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.colitulu.R;

import java.lang.reflect.Constructor;

public class ViewFactory {
    /**
     * The constructor signature instantiateView requires; a View class lacking it makes
     * instantiateView return null.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ATTRS_ON_CLICK = new int[]{android.R.attr.onClick};
    public static final int[] ATTRS_HEADING = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] ATTRS_PANE_TITLE = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] ATTRS_SCREEN_READER_FOCUSABLE = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] VIEW_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    public static final Cache CONSTRUCTOR_CACHE = new Cache(0);
    public final Object[] constructorArgs = new Object[2];

    public PlainTextView createTextView(Context context, AttributeSet attrs) {
        return new PlainTextView(context, attrs);
    }

    public StyledButton createButton(Context context, AttributeSet attrs) {
        return new StyledButton(context, attrs, R.attr.buttonStyle);
    }

    public StyledCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new StyledCheckBox(context, attrs, R.attr.checkboxStyle);
    }

    public ImageWidget createImageView(Context context, AttributeSet attrs) {
        return new ImageWidget(context, attrs);
    }

    public SpinnerWidget createSpinner(Context context, AttributeSet attrs) {
        return new SpinnerWidget(context, attrs);
    }

    public final View instantiateView(Context context, String name, String prefix) {
        Cache cache = CONSTRUCTOR_CACHE;
        // The cache is keyed by the bare name, not prefix plus name. Once a name resolves, later
        // calls reuse that constructor whatever prefix they pass.
        Constructor constructor = (Constructor) cache.get(name);

        try {
            if (constructor == null) {
                String fullName = prefix != null ? prefix.concat(name) : name;
                ClassLoader classLoader = context.getClassLoader();
                // initialize is false, so the class's static initializer runs only when an
                // instance is first created. asSubclass throws if the class is not a View, and the
                // catch below turns that into null.
                constructor = Class.forName(fullName, false, classLoader).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                cache.put(name, constructor);
            }

            constructor.setAccessible(true);
            // context is used only for its class loader. The constructor receives constructorArgs,
            // whose two elements become its Context and AttributeSet arguments.
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }

}
