package com.pelnonix.song.core.extension

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/************************** Toast 扩展函数 **************************/
fun Context.makeShortToast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.makeShortToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.makeLongToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

/************************** 屏幕尺寸 扩展函数 **************************/
/** dp to pixels, rounded. */
fun Context.convertToDp(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Dp as a float. 1080 px at density 3.0 gives 360.
 */
fun Context.getPhoneWidthWithDp(): Float = resources.displayMetrics.run { widthPixels / density }

fun Context.getPhoneHeightWithDp(): Float = resources.displayMetrics.run { heightPixels / density }

/** The width in dp left for a banner when marginDp is taken off the screen's width. */
fun Context.getBannerWidthWithDp(marginDp: Int): Float = getPhoneWidthWithDp() - marginDp

/**
 * Any view of the window will do, since hiding goes by its windowToken.
 */
fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/************************** ViewBinding 扩展函数 **************************/
/** The fragment's binding, bound to its view when first read after each onCreateView. */
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    object : ReadOnlyProperty<Fragment, VB> {
        private var binding: VB? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
            // requireView throws when the fragment has no view, so read the binding only while its
            // view exists.
            val view = thisRef.requireView()
            // A binding is reused only for the same root view. A recreated view gets a fresh bind.
            binding?.let { if (it.root === view) return it }
            return bind(view).also { binding = it }
        }
    }

/** Inflates a row's binding for this parent, not attached. */
fun <VB : ViewBinding> ViewGroup.viewBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
    inflate(LayoutInflater.from(context), this, false)
