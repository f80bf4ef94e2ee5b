package lanvitec

/**
 * The maker's other apps the drawer's featured tools list promotes, in no particular order.
 */
enum class PromotedApp {
    FLASHLIGHT, MAGNIFIER, PDF_SCANNER, CURRENCY_CONVERTER, SOUND_RECORDER, BARCODE, FRACTION, CALC_PLUS, TIMER
}
