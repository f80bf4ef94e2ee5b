package translation;

import translator.Translator;

import java.util.List;

import lambda.Checks;

/**
 * The list is kept by reference, not copied, so later changes to it show through here.
 */
public final class TranslatorList {
    public final List<? extends Translator> translators;

    public TranslatorList(List<? extends Translator> translators) {
        Checks.checkNotNullParameter(translators, "translators");
        this.translators = translators;
    }
}
