package extensions

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/** Launcher for one runtime permission; the callback gets whether it was granted. */
fun registerPermissionLauncher(activity: ComponentActivity, callback: (Boolean) -> Any?) =
    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { callback(it) }

fun setClickAction(view: View, action: () -> Any?) = view.setOnClickListener { action() }

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? = getParcelableArrayList(key)

@JvmName("parcelableArrayListOf")
fun <T : Parcelable> getParcelableArrayListCompat(bundle: Bundle, key: String): ArrayList<T>? = bundle.getParcelableArrayListCompat(key)

/** The product chosen on a subscription screen, passed under KEY_SELECTED_PRODUCT. */
@Suppress("DEPRECATION")
fun Bundle.getSelectedProductParcelable(): Parcelable? = getParcelable("KEY_SELECTED_PRODUCT")

fun getSelectedProduct(bundle: Bundle) = bundle.getSelectedProductParcelable()

fun Fragment.setResultListener(requestKey: String, listener: (String, Bundle) -> Unit) = setFragmentResultListener(requestKey, listener)

fun observeResult(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) = fragment.setResultListener(requestKey, listener)

fun ViewGroup.getChild(index: Int): View = getChildAt(index)

fun childAt(group: ViewGroup, index: Int) = group.getChild(index)
