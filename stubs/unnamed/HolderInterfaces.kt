/*
 * Stand-ins for the library interfaces the merged holder AppClient implements, with only the
 * members it overrides: androidx.appcompat's MenuPresenter.Callback and MenuBuilder (the type
 * only), Compose foundation's selection BoundaryFunction with SelectableInfo and TextLayoutResult
 * (the word boundary only), and androidx.window's DensityCompatHelper and BoundsHelper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect

/** androidx.appcompat.view.menu.MenuBuilder: only the type. */
open class MenuBuilder

/** androidx.appcompat.view.menu.MenuPresenter.Callback. */
interface MenuPresenterCallback {
    fun onOpenSubMenu(menu: MenuBuilder): Boolean

    fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean)
}

/** Compose's TextLayoutResult: the word boundary around an offset, packed as a TextRange. */
interface TextLayoutResult {
    fun getWordBoundary(offset: Int): Long
}

/** Compose's SelectableInfo: the selectable's text layout. */
class SelectableInfo(@JvmField val textLayoutResult: Any?)

/** Compose's selection BoundaryFunction: the boundary around an offset, packed as a TextRange. */
interface BoundaryFunction {
    fun getBoundary(offset: Int, info: SelectableInfo): Long
}

/** androidx.window's DensityCompatHelper. */
interface DensityCompatHelper {
    fun density(context: Context): Float
}

/** androidx.window's BoundsHelper: the bounds of the activity's window. */
interface BoundsHelper {
    fun currentWindowBounds(activity: Activity): Rect

    companion object {
        const val TAG = "BoundsHelper"
    }
}
