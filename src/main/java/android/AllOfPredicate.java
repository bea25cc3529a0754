package android;

import java.util.List;

/** True when every one of its predicates is true. */
public final class AllOfPredicate implements ElementPredicate {
    public final List<ElementPredicate> components;

    public AllOfPredicate(List<ElementPredicate> components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object element) {
        for (ElementPredicate p : components) {
            if (!p.apply(element)) {
                return false;
            }
        }
        return true;
    }
}
