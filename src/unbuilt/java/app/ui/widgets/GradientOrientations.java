/*
 * Exposes every GradientDrawable.Orientation value as a static entry list that is built once when
 * the class loads.
 */
package app.ui.widgets;

import android.graphics.drawable.GradientDrawable;

import enums.EnumEntryList;

import support.Enums;

public abstract class GradientOrientations {
    public static final EnumEntryList orientations = Enums.entriesOf(GradientDrawable.Orientation.values());
}
