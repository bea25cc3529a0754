package android;

import java.util.List;

/** Profile config choice: picking an entry other than the current one stores it as the local choice. */
public final class ChoiceSelectListener implements ValueListener {
    public final ResponseCallback3 owner;
    public final int current;
    public final List entries;

    public ChoiceSelectListener(ResponseCallback3 owner, int current, List entries) {
        this.owner = owner;
        this.current = current;
        this.entries = entries;
    }

    @Override
    public void onValueSelected(int index, String value) {
        if (index == current || index < 0 || index >= entries.size() || entries.get(index) == null) {
            return;
        }
        CollectionUtils.setLocalName(owner.profile, String.valueOf(entries.get(index)));
    }
}
