/*
 * Supplies a single Predicate class whose test rule is selected by an integer kind. Kind 0 asks
 * AdSdkBridge whether a string is available. Kind 1 runs a JniBridge integrity check and then
 * accepts a rule source that passes its check. Kind 2 accepts non-blank text whose cached rule is
 * playable. Any other kind applies the rule-source test without the integrity check.
 */
package android;

import android.content.Context;

import com.video.app.utils.JniBridge;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate
{
    public final int kind;
    
    public FilterPredicate(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean test(final Object obj) {
        // The cast in each branch fixes the input type: a wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                return AdSdkBridge.isAvailable((String)obj);
            }
            case 1: {
                final RuleSourceResponse.RuleSource ruleSource = (RuleSourceResponse.RuleSource)obj;
                final int check = JniBridge.x1(-1333948280);
                // When the integrity check flags a problem, the matching handler runs and the
                // predicate rejects the item regardless of its contents.
                if (check != 0) {
                    if (check == 1) {
                        SecurityHandler.reportPrimary();
                    }
                    else if (check == 2) {
                        SecurityResponse.trigger();
                    }
                    else if (check == 3) {
                        SecurityHandler.reportSecondary();
                    }
                    else {
                        SecurityFallback.trigger();
                    }
                }
                else if (JniBridge.jo(ruleSource, -790319954, 698392287, -1372073109) != null
                        && JniBridge.ji(ruleSource.isCheck() ? 1 : 0, 1725642265, 486988194, 749604513) != 0) {
                    return true;
                }
                return false;
            }
            case 2: {
                final String text = (String)obj;
                // Blank text is rejected before any lookup. Otherwise the shared AdSdkBridge
                // context must be present before JsArgs.getCachedRule is asked whether the text's
                // rule is playable.
                if (JniBridge.ji(AdSdkBridge.isBlank(text) ? 1 : 0, 2083584101, -1764868677, -1114823484) == 0) {
                    final Context appContext = AdSdkBridge.appContext;
                    if (JniBridge.jo(appContext, -568560441, 819240447, -1178925022) != null
                            && JniBridge.ji(JsArgs.getCachedRule(appContext, text).isPlayable() ? 1 : 0, -934106457, 1671059482, -54848601) != 0) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                // Applies the same acceptance rule as kind 1, but with no integrity check first.
                final RuleSourceResponse.RuleSource ruleSource2 = (RuleSourceResponse.RuleSource)obj;
                return JniBridge.jo(ruleSource2, 1319513214, 676222265, 832280669) != null
                        && JniBridge.ji(ruleSource2.isCheck() ? 1 : 0, 704000893, 1111929970, 1019438613) != 0;
            }
        }
    }
}
