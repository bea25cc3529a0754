/*
 * Pairs a key with a list of items and gives value equality over both fields, so two instances
 * with equal items and equal keys match as map keys or in sets. getItems hands out the list only
 * when a JniBridge state check returns 0, and returns null after calling a Tamper responder in
 * every other case. toString prints the class name followed by items and key under the labels du
 * and mp.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RuleGroupKey extends MessageBuilder {
    public final ArrayList items;
    public final String key;

    public RuleGroupKey(String key, ArrayList items) {
        this.items = items;
        this.key = key;
    }

    @Override
    public final boolean equals(Object target) {
        if (target instanceof RuleGroupKey) {
            RuleGroupKey other = (RuleGroupKey) target;
            // items is dereferenced directly, so a null list throws NullPointerException, while
            // keys are compared null-safely through Objects.equals.
            return items.equals(other.items) && Objects.equals(this.key, other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is items.hashCode() times 31 plus the key's hash, with a null key adding 0; for
        // example an items hash of 2 and a null key gives 62.
        int result = items.hashCode() * 31;
        return Objects.hashCode(this.key) + result;
    }

    public final List getItems() {
        // Callers must handle null, since only state 0 returns the list and every other state
        // returns null after its responder runs.
        switch (JniBridge.x1(1188646222)) {
            case 0:
                return items;
            case 1:
                TamperResponder.onStateOne();
                return null;
            case 2:
                TamperMonitor.onStateTwo();
                return null;
            case 3:
                TamperResponder.onStateThree();
                return null;
            default:
                TamperGuard.onUnexpectedState();
                return null;
        }
    }

    @Override
    public final String toString() {
        String[] propStrings;
        Object[] propValues = {this.items, this.key};
        // The label string is a nonempty literal, so the split branch always runs and gives two
        // labels matched by index to items and key.
        if ("du;mp".length() == 0) {
            propStrings = new String[0];
        } else {
            propStrings = "du;mp".split(";");
        }
        Class<RuleGroupKey> clazz = RuleGroupKey.class;
        StringBuilder className = new StringBuilder();
        ErrorLogger2.appendClassName(clazz, className, "[");
        for (int index = 0; index < propStrings.length; index++) {
            className.append(propStrings[index]);
            className.append("=");
            // A comma and space follow every entry except the last, giving a layout like du=...,
            // mp=... inside the brackets.
            className.append(propValues[index]).append(propStrings.length - 1 != index ? ", " : "");
        }
        className.append("]");
        return className.toString();
    }
}
