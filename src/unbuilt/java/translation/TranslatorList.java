/*
 * Wraps a non-null list of translators; the list reference is stored as given, so later changes to
 * that list show through.
 */
package translation;

import translator.Translator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatorList {
    public final List<? extends Translator> translators;

    public TranslatorList(List<? extends Translator> translators) {
        Intrinsics.checkNotNullParameter(translators, "translators");
        this.translators = translators;
    }
}
