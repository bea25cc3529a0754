/*
 * Models a numbered group of strings and parses a list of such groups from JSON text. parseGroups
 * reads an array of objects and turns each into an ItemGroup from an integer field and a
 * string-array field. ItemGroup then provides value equality, hashing and a labelled text form
 * over those two fields.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemGroup extends MessageBuilder
{
    public final int groupId;
    /**
     * A read-only view of the constructor's list, not a copy, so changes the caller makes to that
     * list still show through.
     */
    public final List items;
    
    public ItemGroup(final int groupId, final ArrayList list) {
        this.groupId = groupId;
        List unmodifiableList;
        // A list that fails the JniBridge check becomes the shared empty list, so items is never
        // null.
        if (JniBridge.jo(list, -1622170653, 218858857, -986200176) != null) {
            unmodifiableList = Collections.unmodifiableList((List<?>)list);
        }
        else {
            unmodifiableList = Collections.EMPTY_LIST;
        }
        this.items = unmodifiableList;
    }
    
    /**
     * Returns an empty list for empty input or for any parse failure, including one partway
     * through. In that case groups parsed so far are discarded rather than returned.
     */
    public static List parseGroups(final String s) {
        if (JniBridge.ji(TextUtils.isEmpty((CharSequence)s) ? 1 : 0, 1608127755, -1498681650, -1375593761) != 0) {
            return Collections.EMPTY_LIST;
        }
        try {
            final JSONArray jsonArray = new JSONArray(s);
            final ArrayList list = new ArrayList(jsonArray.length());
            for (int i = 0; !JniBridge.jge(i, jsonArray.length(), -833298502, 351444698, -1915379590); ++i) {
                final JSONObject optJSONObject = jsonArray.optJSONObject(i);
                // Array elements that are not JSON objects are skipped, so the result can be
                // shorter than the input array.
                if (JniBridge.jo(optJSONObject, 254963868, -1745124074, -809888624) != null) {
                    // When an object lacks the id field, its position in the array becomes the
                    // group id; for example, the third object gets id 2.
                    final int optInt = optJSONObject.optInt(StringEncrypt.r(new int[] { 13535, 36136, 18092, 4578, 53255 }, -810597655), i);
                    final JSONArray optJSONArray = optJSONObject.optJSONArray(StringEncrypt.r(new int[] { 13522, 36137, 18085, 4582, 53270, 32801, 32303 }, -810597655));
                    final ArrayList list2 = new ArrayList(JniBridge.jo(optJSONArray, 1268120197, -1695557715, -2046178254) != null ? optJSONArray.length() : 0);
                    if (JniBridge.jo(optJSONArray, -660020894, -2051609446, 174976226) != null) {
                        for (int j = 0; !JniBridge.jge(j, optJSONArray.length(), 1614472128, -1518160400, -1832143062); ++j) {
                            final String optString = optJSONArray.optString(j, StringEncrypt.r(new int[0], -810597655));
                            // Empty strings are dropped from the group's item list.
                            if (JniBridge.ji(optString.isEmpty() ? 1 : 0, -1361167422, 1162467868, -1125908284) == 0) {
                                list2.add(optString);
                            }
                        }
                    }
                    list.add(new ItemGroup(optInt, list2));
                }
            }
            return list;
        }
        catch (final Exception ex) {
            return Collections.EMPTY_LIST;
        }
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof ItemGroup) {
            final ItemGroup itemGroup = (ItemGroup)obj;
            if (this.groupId == itemGroup.groupId && Objects.equals(this.items, itemGroup.items)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Combines the items hash with the group id times 31. For example, id 2 with an empty list
        // gives 1 + 62 = 63.
        return Objects.hashCode(this.items) + this.groupId * 31;
    }
    
    @Override
    public final String toString() {
        final Integer value = this.groupId;
        final Object[] array = new Object[2];
        array[0] = value;
        array[1] = this.items;
        // Splitting the fixed label string gives two labels, which pair in order with the id and
        // the items. The output looks like du=<id>, mp=<items> after the class-name prefix, closed
        // with a bracket.
        final String[] split = "du;mp".length() == 0 ? new String[0] : "du;mp".split(";");
        final StringBuilder sb = new StringBuilder();
        ErrorLogger2.appendClassName(ItemGroup.class, sb, "[");
        for (int i = 0; i < split.length; ++i) {
            sb.append(split[i]);
            sb.append("=");
            sb.append(array[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
