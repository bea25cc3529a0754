/*
 * Relays ViewPager2 page events to PlayerActivity. While pages scroll, it builds one continuous
 * offset from the page index and fraction. It sends that offset to the overlay controller and,
 * depending on the player view, to the progress controller. On selection, page 2 triggers
 * onPageTwoSelected. A change of page records currentPage, refreshes, hides the soft keyboard for
 * the focused window, and may collapse the search bar depending on its active flag. onPageScrolled
 * first reads a JniBridge code and stops on a nonzero one.
 */
package android;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class PlayerPageListener extends ViewPager2.OnPageChangeCallback {
    public final PlayerActivity activity;

    public PlayerPageListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int code = JniBridge.x2(-113452456);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                        return;
                    }
                    CheckFailures.onCodeThree();
                    return;
                }
                CodeTwoFailure.handle();
                return;
            }
            CheckFailures.onCodeOne();
            return;
        }
        // Example: position 1 with positionOffset 0.25 gives 1.25, a page position that rises
        // smoothly across page boundaries.
        float offset = (float)position + positionOffset;
        if (JniBridge.jo(this.activity.playerView, 1980305999, 899831675, 349742126) == null || JniBridge.ji(this.activity.playerView.isActivated() ? 1 : 0, 373780635, 507797580, 1601237453) == 0) {
            this.activity.progressController.onPageOffset(offset);
        }

        this.activity.overlayController.onPageOffset(offset);
    }

    @Override
    public void onPageSelected(int position) {
        if (JniBridge.jeq(position, 2, 2093684450, 989380027, 289425987)) {
            PlayerActivity player = this.activity;
            int mode = PlayerActivity.mode;
            // Runs apart from the currentPage comparison below, so it fires whether or not the
            // page actually changed.
            player.onPageTwoSelected();
        }

        PlayerActivity player = this.activity;
        if (!JniBridge.jeq(player.currentPage, position, 1978879710, -2053302842, -1491224062)) {
            // currentPage is written before refreshPage, so the refresh can read the new position.
            player.currentPage = position;
            player.refreshPage();
            View focus = player.getCurrentFocus();
            if (JniBridge.jo(focus, -1679131493, 1837613996, -1591845331) != null && JniBridge.jo(focus.getWindowToken(), 1781409871, 485521962, 565031807) != null) {
                InputMethodManager inputManager = (InputMethodManager)player.getSystemService(StringEncrypt.r(new int[]{26854, 53521, 6785, 19915, 35890, 56361, 8712, 27334, 41126, 51050, 297, 19256}, 676469851));
                if (JniBridge.jo(inputManager, -860093074, 1387760017, -914854427) != null) {
                    // Flags 0 passes no hide options to hideSoftInputFromWindow.
                    inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }

            if (JniBridge.jo(player.searchBar, 1895280023, -1320364493, -1765238082) != null) {
                SearchBar searchBar = player.searchBar;
                if (JniBridge.ji(searchBar.active ? 1 : 0, 1576337848, 404831335, 312990917) != 0) {
                    searchBar.collapseInput();
                }
            }

        }
    }
}
