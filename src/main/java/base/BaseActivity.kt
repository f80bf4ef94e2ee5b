package base

import androidx.viewpager.widget.PagerAdapter
import com.zenrolio.foundation.android.LocalizedActivity

/**
 * Base of the pager screens: each subclass supplies the adapter of its pages.
 */
abstract class BaseActivity : LocalizedActivity() {
    abstract fun createPagerAdapter(): PagerAdapter
}
