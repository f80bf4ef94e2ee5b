package lanvitec

import android.content.pm.ApplicationInfo
import zenvetec.mirror.pro.R

/**
 * The maker's other apps the drawer's featured tools list promotes, in no particular order, with
 * their titles and icons.
 */
enum class PromotedApp(val title: Int, val iconId: Int) {
    FLASHLIGHT(R.string.promoted_flashlight, R.drawable.ic_promoted_flashlight),
    MAGNIFIER(R.string.promoted_magnifier, R.drawable.ic_promoted_magnifier),
    PDF_SCANNER(R.string.promoted_pdf_scanner, R.drawable.ic_promoted_pdf_scanner),
    CURRENCY_CONVERTER(R.string.promoted_currency_converter, R.drawable.ic_promoted_currency_converter),
    SOUND_RECORDER(R.string.promoted_sound_recorder, R.drawable.ic_promoted_sound_recorder),
    BARCODE(R.string.promoted_barcode, R.drawable.ic_promoted_barcode),
    FRACTION(R.string.promoted_fraction, R.drawable.ic_promoted_fraction),
    CALC_PLUS(R.string.promoted_calc_plus, R.drawable.ic_promoted_calc_plus),
    TIMER(R.string.promoted_timer, R.drawable.ic_promoted_timer);

    /** The apps' package names are not in the tree: each has a placeholder one, for its store page. */
    val info = ApplicationInfo().also { it.packageName = "placeholder." + name.lowercase() }
}

/** The drawer loader's name for a promoted app. */
typealias LanviTecApp = PromotedApp
