package android;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.video.main.MainActivity;

import java.util.List;

/**
 * Pages a fixed list of fragments: the main screen's tabs or a fragment's own pages.
 */
public final class EpisodePagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public EpisodePagerAdapter(MainActivity activity) {
        super(activity);
        this.fragments = activity.fragmentList;
    }

    public EpisodePagerAdapter(FragmentManager manager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(manager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
