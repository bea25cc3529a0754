/*
 * Supplies ViewPager2 with one WaveFragment per id in a list copied at construction. Each page
 * gets its id, the shared category and the title flag as arguments. The page count is the list
 * size, or 0 when the native check fails.
 */
package android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.shortdrama.Activity_ShortDrama;

import java.util.ArrayList;
import java.util.List;

public final class ShortDramaPagerAdapter extends FragmentStateAdapter {
    public final String category;
    public final ArrayList<String> showEpIdList;
    public final boolean showTitle;

    public ShortDramaPagerAdapter(Activity_ShortDrama activity, String category2, List<String> showEpIdList2, boolean showTitle2) {
        super(activity);
        this.category = category2;
        // A copy of the list is kept, so later changes to the caller's list do not change the
        // pages or the count.
        this.showEpIdList = new ArrayList<>(showEpIdList2);
        this.showTitle = showTitle2;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        String title;
        // Positions outside the list get the string StringEncrypt.r returns for an empty array
        // instead of an id; with 3 ids, positions 0 to 2 read the list.
        if (position < 0 || JniBridge.jge(position, this.showEpIdList.size(), -1214990333, -1242363630, 1427394571)) {
            title = StringEncrypt.r(new int[0], -800712559);
        } else {
            // Despite the variable name, this is the episode id at that position, stored under the
            // first argument key.
            title = this.showEpIdList.get(position);
        }
        WaveFragment fragment = new WaveFragment();
        Bundle args = new Bundle();
        // Each page gets its own Bundle, so the arguments are not shared between fragments.
        args.putString(StringEncrypt.r(new int[]{15013, 33602, 18679, 8084, 56938, 36429, 28758, 14495, 62184, 38191}, -100304565), title);
        args.putString(StringEncrypt.r(new int[]{15013, 33602, 18679, 8085, 56938, 36419, 28761, 14501, 62177, 38184, 21360, 6507}, -100304565), this.category);
        args.putBoolean(StringEncrypt.r(new int[]{15013, 33602, 18679, 8084, 56951, 36416, 28747, 14501, 62184, 38202, 21355, 6496, 44965, 60695, 16173, 24638, 43571, 58026, 25651, 41040}, -100304565), this.showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Returning 0 on a failed check makes the pager show no pages.
        int a = JniBridge.x2(-242127757);
        if (a != 0) {
            if (a != 1) {
                if (a != 2) {
                    if (a != 3) {
                        FallbackHandler2.failOtherCode();
                        return 0;
                    }
                    ThrowUtils.failCodeThree();
                    return 0;
                }
                FallbackHandler.failCodeTwo();
                return 0;
            }
            ThrowUtils.failCodeOne();
            return 0;
        }
        return this.showEpIdList.size();
    }
}
