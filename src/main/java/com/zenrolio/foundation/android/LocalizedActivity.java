/*
 * Base activity that swaps in the locale named by AppContextWrapper.tag before the base context is
 * attached, resets the purchase client after every activity result, and sends each start request
 * through UnwantedStartActivityDetector. onUserInteraction records touches, so starts the user has
 * just caused fall inside the detector's grace window. A refused start is dropped without an
 * error.
 */
package com.zenrolio.foundation.android;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import context.AppContextWrapper;
import app.purchase.PurchaseManager;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public abstract class LocalizedActivity extends AppCompatActivity {

    public LocalizedActivity() {
    }

    @Override
    public final void attachBaseContext(Context context) {
        // With no tag set, the incoming context is attached unchanged.
        if (AppContextWrapper.tag != null) {
            Configuration configuration = context.getResources().getConfiguration();
            String tag = AppContextWrapper.tag;
            Locale locale;
            // The tag is compared in lower case, so zh_CN and ZH_cn both give Simplified Chinese;
            // any other tag is passed whole to Locale as a language, so de gives German.
            if (tag.toLowerCase().equals("zh_cn")) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else if (AppContextWrapper.tag.toLowerCase().equals("zh_tw")) {
                locale = Locale.TRADITIONAL_CHINESE;
            } else {
                locale = new Locale(AppContextWrapper.tag);
            }

            // setDefault changes the JVM-wide default locale, so formatting elsewhere in the
            // process follows the tag too; the resources are then updated in place, and a new
            // configuration context is wrapped for attachment.
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            Context localizedContext = context.createConfigurationContext(configuration);
            context = new AppContextWrapper(localizedContext);
        }

        super.attachBaseContext(context);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request code.
        PurchaseManager.Companion.getInstance().purchaseClient.reset();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        UnwantedStartActivityDetector.onUserInteraction();
    }

    @Override
    public void startActivities(Intent[] intents) {
        if (UnwantedStartActivityDetector.getInstance().allAllowed(intents)) {
            super.startActivities(intents);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (UnwantedStartActivityDetector.getInstance().shouldAllow(intent)) {
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A refused request never reaches the framework, so onActivityResult is not called for it.
        if (UnwantedStartActivityDetector.getInstance().shouldAllow(intent)) {
            super.startActivityForResult(intent, requestCode);
        }
    }

    public LocalizedActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().allAllowed(intents)) {
            super.startActivities(intents, options);
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().shouldAllow(intent)) {
            super.startActivity(intent, options);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().shouldAllow(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
}
