package com.zenrolio.foundation.advertising.admob;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.IntentWhitelistFilter;

/**
 * Whitelist filter whose kind selects the check: 4 matches the foundation package, any other kind
 * the application's own package, by class-name prefix. The ad activities are let through by the
 * filters the provider initializers add.
 */
public final class ProviderIntentMatcher implements IntentWhitelistFilter {
    public final int kind;

    public ProviderIntentMatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.zenrolio.foundation.android.IntentWhitelistFilter
    public final boolean accepts(Intent intent) {
        boolean result = false;
        switch (this.kind) {
            case 4: {
                // Only explicit intents can pass; a null component is rejected.
                ComponentName component = intent.getComponent();
                return component != null && component.getClassName().startsWith("com.zenrolio.foundation.android") ? true : result;
            }
            default: {
                // Accept activities from the application's own package
                String applicationClassName = ApplicationDelegateBase.getInstance().getClass().getCanonicalName();
                ComponentName component2 = intent.getComponent();
                // A missing canonical name or component leaves result false.
                if (applicationClassName != null && component2 != null) {
                    // The prefix is the application class's package. 46 is '.', so
                    // "com.example.app.App" gives "com.example.app".
                    String packagePrefix = applicationClassName.substring(0, applicationClassName.lastIndexOf(46));
                    result = component2.getClassName().startsWith(packagePrefix);
                }
                return result;
            }
        }
    }
}
