/*
 * Accepts a VIEW intent only when its data string starts with one of ConsentManager.trustedDomains
 * at a boundary. Any other action, missing data or unlisted address is rejected. ConsentManager's
 * static block adds it to the start-activity detector's filters.
 */
package consent;

import android.content.Intent;

import java.util.Collection;
import java.util.Iterator;

import com.zenrolio.foundation.android.IntentWhitelistFilter;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyLinkMatcher implements IntentWhitelistFilter {
    @Override
    public final boolean accepts(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        boolean z = false;
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") || intent.getData() == null) {
            return false;
        }
        String valueOf = String.valueOf(intent.getData());
        Iterable iterable = ConsentManager.trustedDomains;
        // An empty list leaves the result false, so no link is accepted.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (matchesDomain(valueOf, (String) it.next())) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return z;
    }

    /**
     * The link is the trusted address itself or lies under it: "https://unity.com/legal" matches
     * "https://unity.com"; "https://unity.com.example" and "https://example.com/?https://unity.com" don't.
     */
    private static boolean matchesDomain(String link, String domain) {
        return link.startsWith(domain) && (link.length() == domain.length() || "/?#".indexOf(link.charAt(domain.length())) >= 0);
    }
}
