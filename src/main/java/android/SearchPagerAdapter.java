package android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.video.app.utils.StringEncrypt;

/** The home pager: one HomeVideoFragment per tab, told its tab position through its arguments. */
public final class SearchPagerAdapter extends FragmentStateAdapter {
    public final SearchResultsFragment host;
    public final int count;

    public SearchPagerAdapter(SearchResultsFragment host, FragmentManager fm, Lifecycle lifecycle, int count) {
        super(fm, lifecycle);
        this.host = host;
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        HomeVideoFragment page = new HomeVideoFragment();
        Bundle args = new Bundle();
        args.putInt(StringEncrypt.r(new int[]{1788, 48913, 29826, 9173, 57892, 45614, 19474, 1227, 52902, 43372,
                28469, 9522, 37875, 53576}, 1426161718), position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
