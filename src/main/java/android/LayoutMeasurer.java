/*
 * Works out the pixel size an image will take in each of five list layouts and turns it into Glide
 * request options. Each layout is inflated off screen, measured against the display width, and
 * searched for an image view whose measured size is then kept. resolveSize holds the five sizes in
 * static fields. It rebuilds them under a class lock when the width and density key changes, and
 * then picks one by placeholder ordinal. buildGrid and buildTiles produce the sizes through
 * measureView, which logs and returns null when no sized image is found. Four of the methods first
 * run a JniBridge check and stop early when it returns a nonzero code.
 */
package android;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class LayoutMeasurer
{
    /**
     * Key of the display that the five sizes were last built for; volatile so the check outside
     * the lock sees the latest value written by another thread.
     */
    public static volatile int cachedKey;
    /**
     * Measured sizes shared by all callers; each may be null when its layout has no matching image
     * view with a nonzero size.
     */
    public static ImageSpec fullGrid;
    public static ImageSpec halfGrid;
    public static ImageSpec thirdGrid;
    public static ImageSpec firstTile;
    public static ImageSpec secondTile;
    
    /**
     * Returns options with automatic disk caching, center crop and high priority, sized to the
     * spec for the placeholder, or null when the JniBridge check at the start fails.
     */
    public static RequestOptions resolveSize(Context ctx, ImagePlaceholder placeholder) {
        // A nonzero code selects one of four handlers, and the method then returns null without
        // touching the cache.
        final int check = JniBridge.x1(1284201707);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return null;
        }
        final DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // The cached specs are rebuilt whenever screen width or density changes
        final int key = dm.widthPixels * ConstEncrypt.a(2085127471, 725312554) + dm.densityDpi;
        // The key comparison is done again inside the lock, so threads that wait there do not
        // rebuild the sizes a second time. A null thirdGrid also forces a rebuild, which covers
        // the first call and a previous build that returned null.
        if (!JniBridge.jeq(key, cachedKey, 1202259447, -728288553, -1001531846) || JniBridge.jo((Object)LayoutMeasurer.thirdGrid, -1785330119, -1966973301, 1210562984) == null) {
            synchronized (LayoutMeasurer.class) {
                if (!JniBridge.jeq(key, cachedKey, 1496209412, -1335540317, -1103561539) || JniBridge.jo((Object)LayoutMeasurer.thirdGrid, -1063578242, 1440071017, -1036170995) == null) {
                    // Grid rows split the display width into three and two equal cells.
                    LayoutMeasurer.thirdGrid = buildGrid(ctx, ResourceIds.LayoutIds.grid_item_three, 3);
                    LayoutMeasurer.halfGrid = buildGrid(ctx, ResourceIds.LayoutIds.grid_item_two, 2);
                    final View fullView = LayoutInflater.from(ctx).inflate(ResourceIds.LayoutIds.single_item, (ViewGroup)null, false);
                    // Both measure specs are unspecified, so the single item takes its own natural
                    // size rather than a width derived from the screen.
                    fullView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    fullView.layout(0, 0, fullView.getMeasuredWidth(), fullView.getMeasuredHeight());
                    LayoutMeasurer.fullGrid = measureView(fullView, StringEncrypt.r(new int[] { 31869, 50570, 3586, 22870, 39095, 51415, 13965, 32342, 46134, 54254, 5528, 24507, 59763, 43980, 31210, 9920, 60615, 42099, 8930, 59039, 45005, 30747, 15180, 60774, 22455, 40101, 54025, 12850, 30649 }, 1639532443));
                    // tiles[0] and tiles[1] hold the first and second image of the tile row.
                    final ImageSpec[] tiles = buildTiles(ctx);
                    LayoutMeasurer.firstTile = tiles[0];
                    LayoutMeasurer.secondTile = tiles[1];
                    // cachedKey is written only after all five fields are set, so a reader that
                    // sees the new key also sees the new sizes.
                    LayoutMeasurer.cachedKey = key;
                }
            }
        }
        ImageSpec spec = null;
        // Ordinals 0 to 4 map to the third grid, half grid, full item, first tile and second tile;
        // any other ordinal throws.
        switch (placeholder.ordinal()) {
            case 0: {
                spec = LayoutMeasurer.thirdGrid;
                break;
            }
            case 1: {
                spec = LayoutMeasurer.halfGrid;
                break;
            }
            case 2: {
                spec = LayoutMeasurer.fullGrid;
                break;
            }
            case 3: {
                spec = LayoutMeasurer.firstTile;
                break;
            }
            case 4: {
                spec = LayoutMeasurer.secondTile;
                break;
            }
            default: {
                throw new RuntimeException(null, null);
            }
        }
        final ImageSpec finalSpec = spec;
        // The casts are needed because each builder call is typed to return the generic options
        // base type.
        final RequestOptions options = (RequestOptions)((RequestOptions)((RequestOptions)new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).centerCrop()).priority(Priority.HIGH);
        // When no size was measured, the image loads without a fixed target size.
        if (finalSpec == null) {
            return options;
        }
        return (RequestOptions)options.override(finalSpec.width, finalSpec.height);
    }
    
    /**
     * Measures one cell of a row holding `columns` equal cells of layoutRes at the display width
     * and returns the size of its image. For example, a 1080 px row with 3 columns gives cells 360
     * px wide.
     */
    public static ImageSpec buildGrid(final Context ctx, final int layoutRes, final int columns) {
        final int check = JniBridge.x2(-965778279);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return null;
        }
        final int availW = ctx.getResources().getDisplayMetrics().widthPixels;
        final FrameLayout wrapper = new FrameLayout(ctx);
        final LinearLayout grid = (LinearLayout)LayoutInflater.from(ctx).inflate(ResourceIds.LayoutIds.grid_row, (ViewGroup)wrapper, false);
        wrapper.addView((View)grid, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, ConstEncrypt.a(-382511216, 1103055220)));
        final LayoutInflater tmpInflater = LayoutInflater.from(ctx);
        // Passing the row as the parent makes each cell get LinearLayout params, which is why the
        // cast on the next line holds.
        for (int i = 0; !JniBridge.jge(i, columns, 1208825876, 1036716229, 582341067); ++i) {
            final View cell = tmpInflater.inflate(layoutRes, (ViewGroup)grid, false);
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)cell.getLayoutParams();
            // A zero width with a weight of 1 makes the row share its width equally among the
            // cells.
            lp.width = 0;
            lp.weight = 1.0f;
            grid.addView(cell);
        }
        // The width is set to the display width and the height is left unspecified, so the cells'
        // heights come from their content.
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(availW, ConstEncrypt.a(-754095175, -998339933)), View.MeasureSpec.makeMeasureSpec(0, 0));
        wrapper.layout(0, 0, wrapper.getMeasuredWidth(), wrapper.getMeasuredHeight());
        final View sample = grid.getChildAt(0);
        // Clamped to at least 1, so a row that measured 0 px wide still yields a usable width for
        // the remeasure.
        final int cellW = Math.max(1, grid.getMeasuredWidth() / columns);
        if (JniBridge.jo((Object)sample, -1055912390, 597812988, -1245574692) != null) {
            // The first cell is measured again at exactly the computed cell width, so its image
            // size reflects that width rather than the weighted pass.
            sample.measure(View.MeasureSpec.makeMeasureSpec(cellW, ConstEncrypt.a(-352737864, -41270110)), View.MeasureSpec.makeMeasureSpec(0, 0));
            sample.layout(0, 0, sample.getMeasuredWidth(), sample.getMeasuredHeight());
        }
        // The tag includes the column count and the layout resource id and is used only in the log
        // message when no size is found.
        final StringBuilder builder = new StringBuilder();
        ToastHelper2.appendDecrypted(new int[] { 31849, 50572, 3609, 22875, 39143, 51348, 13963, 32334, 46118, 54254, 5545, 24494, 59687 }, 1639532443, builder, columns);
        return measureView(sample, builder.append(StringEncrypt.r(new int[] { 31790, 50578, 3601, 22854, 39080, 51330, 13968, 32287 }, 1639532443)).append(layoutRes).toString());
    }
    
    /**
     * Measures the two images of a tile row laid out at the display width and returns them as a
     * two-element array, or null when the JniBridge check fails.
     */
    public static ImageSpec[] buildTiles(final Context ctx) {
        final int check = JniBridge.x(1807078391);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return null;
        }
        final int availW = ctx.getResources().getDisplayMetrics().widthPixels;
        final ImageSpec[] specs = new ImageSpec[2];
        final FrameLayout parent = new FrameLayout(ctx);
        final View tile = LayoutInflater.from(ctx).inflate(ResourceIds.LayoutIds.tile_row, (ViewGroup)parent, false);
        parent.addView(tile, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, ConstEncrypt.a(823171307, -1717795313)));
        // The same width-fixed, height-unspecified pass as in buildGrid, so both tiles get sizes
        // as they would appear across the screen.
        parent.measure(View.MeasureSpec.makeMeasureSpec(availW, ConstEncrypt.a(-754095175, -998339933)), View.MeasureSpec.makeMeasureSpec(0, 0));
        parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
        // Both images are looked up by their own ids, so the order in the array follows those ids
        // and not their position in the layout.
        final View imgA = tile.findViewById(ResourceIds.ViewIds.tile_image_first);
        final View imgB = tile.findViewById(ResourceIds.ViewIds.tile_image_second);
        specs[0] = measureView(imgA, StringEncrypt.r(new int[] { 31843, 50583, 3592, 22874, 39075, 51368, 13970, 32327, 46113, 54263, 5550, 24510, 59771, 43980, 31192, 9964, 60632, 42111, 8958 }, 1639532443));
        specs[1] = measureView(imgB, StringEncrypt.r(new int[] { 31843, 50583, 3592, 22874, 39075, 51368, 13964, 32274 }, 1639532443));
        return specs;
    }
    
    /**
     * Returns the measured image size inside view, or null after logging a message that includes
     * the tag.
     */
    public static ImageSpec measureView(final View view, final String tag) {
        final int check = JniBridge.x2(170592867);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onCodeOne();
            }
            else if (check == 2) {
                IntegrityHandler.onCodeTwo();
            }
            else if (check == 3) {
                IntegrityResponse.onCodeThree();
            }
            else {
                IntegrityFallback.onOtherCode();
            }
            return null;
        }
        // A null result means no image view with a matching id and a positive measured width and
        // height was found.
        final ImageSpec resolved = findMeasuredSize(view);
        if (JniBridge.jo((Object)resolved, 120522219, 319589869, 1129343260) != null) {
            return resolved;
        }
        final StringBuilder builder = new StringBuilder();
        MessageBuilder.appendDecrypted(new int[] { 31814, 50577, 3613, 22874, 39063, 51352, 13975, 32342, 46134, 54257, 5524, 24500, 59744, 43973, 31165, 9919, 60632, 42097, 8947, 59029, 45020, 30746, 15104, 60782, 22413, 40103, 54043, 12853, 30639, 47272, 51421, 2720, 23834, 33985, 52673, 982, 49495, 34728, 18696, 6678, 56060, 35882 }, 1639532443, builder, tag);
        ErrorLogger3.log(MessageBuilder.buildDecrypted(new int[] { 31790, 58858, 3664, 22876, 39087, 51346, 13959, 32329, 46195, 54250, 5555, 24504, 59767, 43904, 31199, 9938, 60664, 42032, 8869, 59098, 45005, 30727, 15181, 60774, 22406, 40117, 54017, 12847, 30643, 47263, 51356, 2738, 23826, 33991, 52621, 924, 49427, 34785, 18688, 6682, 56034, 35967, 29841, 12930, 62131, 37151, 24480, 6489 }, 1639532443, builder));
        return null;
    }
    
    /**
     * Looks for an image view with a nonzero measured size, first through findImageView on the
     * whole subtree and then recursively in each child.
     */
    public static ImageSpec findMeasuredSize(final View view) {
        final ImageView img = findImageView(view);
        final Object checked = JniBridge.jo((Object)img, 1278524628, -125708905, -473528231);
        // A matching image that measured 0 in either dimension is not accepted. The search then
        // continues below, where the recursion into the children can reach a later matching image
        // that does have a size.
        if (JniBridge.ji((checked != null && img.getMeasuredWidth() > 0 && img.getMeasuredHeight() > 0) ? 1 : 0, -342113419, -1708508667, 650254442) != 0) {
            return new ImageSpec(img.getMeasuredWidth(), img.getMeasuredHeight());
        }
        // Children are visited in index order, and the first one that yields a size wins.
        if (JniBridge.ji(JniBridge.i(view, ViewGroup.class) ? 1 : 0, -2031134585, 2024743642, -1456235705) != 0) {
            final ViewGroup vg = (ViewGroup)view;
            for (int i = 0; !JniBridge.jge(i, vg.getChildCount(), -690416719, -605998443, 1514913854); ++i) {
                final ImageSpec found2 = findMeasuredSize(vg.getChildAt(i));
                if (JniBridge.jo((Object)found2, 145451999, -1718682393, -967412190) != null) {
                    return found2;
                }
            }
        }
        return null;
    }
    
    /**
     * Depth-first search that returns the first ImageView whose id is image_main or image_alt,
     * checking the view itself before its children.
     */
    public static ImageView findImageView(final View view) {
        if (JniBridge.jo((Object)view, -2117791284, -1851753820, 1192659570) == null) {
            return null;
        }
        final int id = view.getId();
        // An ImageView with any other id is not returned, but the code still goes on to the
        // ViewGroup branch below.
        if (JniBridge.ji(JniBridge.i(view, ImageView.class) ? 1 : 0, -1438109509, -729242347, 699626676) != 0) {
            final ImageView iv = (ImageView)view;
            if (JniBridge.jeq(id, ResourceIds.ViewIds.image_main, -892533897, 1684697475, -103509010) || JniBridge.jeq(id, ResourceIds.ViewIds.image_alt, -833572672, 633394970, -1125939520)) {
                return iv;
            }
        }
        if (JniBridge.ji(JniBridge.i(view, ViewGroup.class) ? 1 : 0, -2009616149, 861485665, -333616240) != 0) {
            final ViewGroup vg = (ViewGroup)view;
            for (int i = 0; !JniBridge.jge(i, vg.getChildCount(), 1875416661, -208131032, -886875289); ++i) {
                final ImageView found2 = findImageView(vg.getChildAt(i));
                if (JniBridge.jo((Object)found2, 252384437, 1824806222, 884777185) != null) {
                    return found2;
                }
            }
        }
        return null;
    }
}
