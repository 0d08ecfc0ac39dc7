/*
 * A CheckBox that adds tint support for its button, its background and its compound drawables,
 * plus emoji handling for its text, by handing each concern to a helper. The constructor builds
 * the three tint helpers and loads their XML attributes, then loads the emoji attributes. Later
 * setter overrides call super first and then tell the matching helper. drawableStateChanged
 * reapplies the background and compound tints whenever drawable state changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class TintCheckBox extends CheckBox implements TintableView {
    /**
     * The three helper fields are final, but they are still null while the superclass constructor
     * runs, which is why the overrides below test them for null.
     */
    public final CompoundButtonHelper compoundButtonHelper;
    public final BackgroundTintHelper backgroundHelper;
    public final CompoundDrawablesHelper compoundDrawablesHelper;
    /**
     * Not final and created on first use by getEmojiTextViewHelper, so any method needing it works
     * even if it runs before the constructor body.
     */
    public EmojiTextHelper emojiHelper;

    public TintCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is checked before super because it must be passed into the superclass
        // constructor. The theme check needs getContext, so it comes after.
        super(TintContextGuard.check(context), attrs, defStyleAttr);
        ThemeGuard.checkTheme(this, getContext());

        compoundButtonHelper = new CompoundButtonHelper(this);
        compoundButtonHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundHelper = new BackgroundTintHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        compoundDrawablesHelper = new CompoundDrawablesHelper(this);
        compoundDrawablesHelper.loadFromAttributes(attrs, defStyleAttr);

        getEmojiTextViewHelper().loadFromAttributes(attrs, defStyleAttr);
    }

    private EmojiTextHelper getEmojiTextViewHelper() {
        // Creates the helper once; later calls return the same instance.
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextHelper(this);
        }
        return emojiHelper;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Both helpers reapply after super so the tints follow the new drawable state. The null
        // checks cover calls made during the superclass constructor.
        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }

        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        // Returns the stored field cast to ColorStateList, or null while the helper does not exist
        // yet.
        return compoundButtonHelper != null ? (ColorStateList) compoundButtonHelper.buttonTintList : null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return compoundButtonHelper != null ? (PorterDuff.Mode) compoundButtonHelper.buttonTintMode : null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        // Unlike the getters above, this one has no null check, so it needs a fully constructed
        // view.
        return compoundDrawablesHelper.getCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundDrawablesHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // Forwards the same flag to the emoji helper after the superclass has applied it.
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);

        if (backgroundHelper != null) {
            // Notifies the helper only after super has replaced the background.
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the id to a Drawable and routes it through the Drawable overload, so the tint
        // step there runs for resource ids too.
        setButtonDrawable(ResourceHelper.getDrawable(getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);

        if (compoundButtonHelper != null) {
            // Toggle guard so a nested call does not apply the tint again
            if (compoundButtonHelper.skipNextApply) {
                compoundButtonHelper.skipNextApply = false;
                return;
            }
            compoundButtonHelper.skipNextApply = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);

        // Reapplied after super so the tint acts on the drawables just set.
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);

        // Same step for the start and end form of the drawables.
        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundDrawablesTints();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The emoji helper's impl must be an EmojiHelperImpl or the cast throws. Its getFilters
        // result, not the given array, is what super receives.
        super.setFilters(((EmojiHelperImpl) getEmojiTextViewHelper().textViewHelper.impl).getFilters(filters));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        // Ignored while the helper is null, so a tint set before construction finishes is dropped.
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (compoundButtonHelper != null) {
            // hasButtonTint is set even when tint is null, marking the tint as explicitly given
            // before it is applied.
            compoundButtonHelper.buttonTintList = tint;
            compoundButtonHelper.hasButtonTint = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (compoundButtonHelper != null) {
            // Same pattern for the mode: store it, set hasButtonTintMode, then reapply.
            compoundButtonHelper.buttonTintMode = tintMode;
            compoundButtonHelper.hasButtonTintMode = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // Stores the tint and applies it at once; there is no null check, so the view must be
        // fully built.
        compoundDrawablesHelper.setCompoundDrawablesTintList(tint);
        compoundDrawablesHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        compoundDrawablesHelper.setCompoundDrawablesTintMode(tintMode);
        compoundDrawablesHelper.applyCompoundDrawablesTints();
    }
}
