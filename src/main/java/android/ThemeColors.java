/*
 * Static colour helpers for search items and the app theme. resolveColor and resolveTintColor use
 * an item's theme colour only when getValidityScore returns 1, meaning the entry is ready, its
 * flag passes isOpaque, and its string passes isHexColor. They then parse it with parseColorOrNull
 * and fall back to a default when it is unusable. isDark, a brightest-channel test, underlies
 * darkScore, isDarkOnTheme and usesDarkColors, which report their result as 1f/0f or as a boolean.
 * The remaining helpers blend colours, set backgrounds through a view tree, and assemble text from
 * formatted colours.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

/**
 * Contains only static methods and is used without instances.
 */
public abstract class ThemeColors {
    // 条目主题色有效时使用该颜色，否则回退到默认色
    public static int resolveColor(Context context, SearchResponse.SearchItem entry) {
        // The parse result is checked again after the validity gate, because Color.parseColor can
        // still reject a string that passed isHexColor.
        if (getValidityScore(entry) > 0f) {
            Integer parsed = parseColorOrNull((JniBridge.jo(entry, 453905705, -293344217, -1560412140) != null) ? entry.getThemeColor() : null);
            if(JniBridge.jo(parsed, -934373205, -1274500481, 724947918) != null) {
                return parsed;
            }
        }
        // Reached when the entry is invalid or its colour fails to parse. This default depends on
        // whether the system is in dark mode.
        return getDefaultColor(context);
    }

    // 条目主题色有效时返回 1，否则返回 0
    public static float getValidityScore(SearchResponse.SearchItem item) {
        switch (JniBridge.x2(-2087482769)) {
            case 0:
                // isReadyEntry is checked first, so the item's flag and colour getters are only
                // called on entries that pass it.
                if (JniBridge.ji(ItemRules.isReadyEntry(item) ? 1 : 0, -657530886, -2031902809, 157196615) != 0) {
                    // 检查是否不透明
                    if (JniBridge.ji(isOpaque(item.getThemeColorFlag()) ? 1 : 0, -1526513623, -526046900, 315983999) != 0) {
                        // 检查主题色格式
                        if (JniBridge.ji(isHexColor(item.getThemeColor()) ? 1 : 0, -469841382, -1494726216, 308634296) != 0) {
                            return 1f;
                        }
                    }
                }
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
        return 0f;
    }

    // 透明标记为空或等于 1 时返回 true
    public static boolean isTransparent(SearchResponse.SearchItem entry) {
        if (JniBridge.ji(ItemRules.isReadyEntry(entry) ? 1 : 0, 488702342, -245683550, -1156986306) != 0) {
            Integer theme = entry.getTransparentFlag();
            // Examples: flag null gives true, flag 1 gives true, flag 0 gives false. An entry that
            // fails isReadyEntry is never treated as transparent.
            return JniBridge.jo(theme, 1994803953, 1466238754, 1995484361) == null || JniBridge.jeq(theme, 1, -1492708506, 1936608179, -2095400497);
        }
        return false;
    }

    // 条目主题色有效时使用该颜色，否则使用资源默认色；context 为空时返回白色
    public static int resolveTintColor(Context context, SearchResponse.SearchItem entry) {
        if (getValidityScore(entry) > 0f) {
            Integer parsed = parseColorOrNull((JniBridge.jo(entry, 802709387, -954631965, -1078802830) != null) ? entry.getThemeColor() : null);
            if(JniBridge.jo(parsed, -1649348581, 32496436, -886257099) != null) {
                return parsed;
            }
        }
        // Unlike resolveColor, this fallback never checks ThemeManager.isSystemDark. It always
        // uses the resource colour when a context exists.
        return (JniBridge.jo(context, 132093272, 1356359539, 7607089) == null) ? Color.WHITE : ContextCompat.getColor(context, ResourceIds.ColorIds.default_theme_color);
    }

    // 标记不为空且等于 1
    public static boolean isOpaque(Integer alpha) {
        // A null flag gives false here, whereas isTransparent treats a null flag as true.
        return JniBridge.jo(alpha, 974325568, -1983733190, -459127712) != null && JniBridge.jeq(alpha, 1, -1581102318, -561527063, 674655457);
    }

    // 文字色标记有效时解析文字色
    public static Integer getTextColorOrNull(SearchResponse.SearchItem entry) {
        if (JniBridge.ji(ItemRules.isReadyEntry(entry) ? 1 : 0, -1300444903, 619652819, -1042280752) != 0
                && JniBridge.ji(isOpaque(entry.getTextColorFlag()) ? 1 : 0, 131461028, -155757116, -1508811910) != 0) {
            // This can still return null when the text colour string fails isHexColor or parsing.
            return parseColorOrNull(entry.getTextColor());
        }
        return null;
    }

    // 主题背景色：根据系统深浅色选择颜色
    public static int getDefaultColor(Context context) {
        // Dark system mode gives a fixed constant. Otherwise the colour comes from the resource,
        // so the context is used only on the light path.
        return JniBridge.ji(ThemeManager.isSystemDark(context) ? 1 : 0, -1323662266, 1981875789, -1874304239) != 0 ? ConstEncrypt.a(-1418168682, 51091340) : ContextCompat.getColor(context, ResourceIds.ColorIds.default_theme_color);
    }

    // 解析颜色字符串，格式不符或解析失败时返回 null
    public static Integer parseColorOrNull(String value) {
        // isHexColor rejects null and empty strings before they get here, so the requireNonNull
        // below never receives null.
        if (JniBridge.ji(isHexColor(value) ? 1 : 0, -517638839, 1118288387, -185520560) == 0) {
            return null;
        }
        try {
            // The value is trimmed because isHexColor measured the trimmed string, and surrounding
            // whitespace would make parseColor fail.
            return Color.parseColor(Objects.requireNonNull(value).trim());
        } catch (IllegalArgumentException e) {
            // Color.parseColor signals an unknown or malformed colour with
            // IllegalArgumentException. That is turned into null, so callers fall back to a
            // default.
            return null;
        }
    }

    // 检查去除空白后的长度与首字符是否符合颜色格式
    public static boolean isHexColor(String value) {
        switch (JniBridge.x(-422909068)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return false;
            default:
                FallbackHandler2.handle();
                return false;
        }
        // Empty or null input is rejected before value.trim() is called, so the trim cannot fail
        // on null.
        if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1100063423, -1285326165, -1518257906) != 0) {
            return false;
        }
        String trimmed = value.trim();
        // Only the trimmed length and the first character are compared with constants. The
        // remaining characters are validated later by Color.parseColor.
        return JniBridge.jeq(trimmed.length(), ConstEncrypt.a(-1837061960, -973911643), -1390501843, 694117618, -751688251)
                && JniBridge.jeq(trimmed.charAt(0), ConstEncrypt.a(-419591435, -1316066356), 2044904842, 1561487599, 1937984639);
    }

    // 格式化颜色值
    public static String formatHexColor(int color) {
        return String.format(StringEncrypt.r(new int[]{61018, 22444, 39991, 52094, 2792}, 720639656), JniBridge.l(color, ConstEncrypt.a(1617892211, 937627030)));
    }

    // 根据 RGB 最大值判定浅色/深色分支
    public static boolean isDark(int color) {
        // Alpha is ignored, and only the brightest of the three channels counts. For example,
        // 0xFF102030 has channels 16, 32 and 48, so maxChannel is 48.
        int maxChannel = Math.max(Color.red(color), Math.max(Color.green(color), Color.blue(color)));
        // Returns the negation of JniBridge.jle comparing the brightest channel with a constant
        // threshold.
        return !JniBridge.jle(maxChannel, ConstEncrypt.a(-2041578796, -784589850), -930199977, -2126417323, 515691800);
    }

    // 颜色为空返回 0；系统深色时按颜色亮度判断，否则返回 1
    public static float isDarkOnTheme(Context ctx, Integer color) {
        switch (JniBridge.x(-385406206)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return 0f;
            case 2:
                FallbackHandler.handle();
                return 0f;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return 0f;
            default:
                FallbackHandler2.handle();
                return 0f;
        }
        // The flag starts out meaning "a colour is present": null gives 0, and a present colour on
        // a light system gives 1 without looking at the colour.
        boolean isDark = (JniBridge.jo(color, -1773247422, -1309242352, 1892354376) != null);
        if (isDark && JniBridge.ji(ThemeManager.isSystemDark(ctx) ? 1 : 0, 440495162, -2095595055, -836416271) != 0) {
            // Only in dark system mode is the colour itself tested, and it is unboxed here only
            // after the null check.
            isDark = isDark(color);
        }
        return JniBridge.ji(isDark ? 1 : 0, 1786695937, 2090755244, 1100174519) != 0 ? 1f : 0f;
    }

    /**
     * Returns 0 for a null colour, otherwise 1 or 0 from isDark. Unlike isDarkOnTheme, it ignores
     * the system theme.
     */
    public static float darkScore(Integer color) {
        switch (JniBridge.x1(378661501)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return 0f;
            case 2:
                FallbackHandler.handle();
                return 0f;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return 0f;
            default:
                FallbackHandler2.handle();
                return 0f;
        }
        boolean isDark = false;
        if (JniBridge.jo(color, 1986909353, 1600817168, 2121579939) != null) {
            isDark = isDark(color.intValue());
        }
        return JniBridge.ji(isDark ? 1 : 0, 587773370, 826240448, 1162099040) != 0 ? 1f : 0f;
    }

    // 解析主题属性颜色，失败时回落到资源色
    public static int getAccentColor(Context context) {
        switch (JniBridge.x(1804084355)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return 0;
            case 2:
                FallbackHandler.handle();
                return 0;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return 0;
            default:
                FallbackHandler2.handle();
                return 0;
        }
        int primaryRes = ResourceIds.DimenIds.accent_attr;
        int primaryFallback = ResourceIds.ColorIds.accent_fallback_color;
        // The fallback colour is read from resources before resolution, even when the theme
        // attribute resolves.
        int primaryFallbackColor = ContextCompat.getColor(context, primaryFallback);
        return ColorResolver.getColor(context, primaryRes, primaryFallbackColor);
    }

    // 先混合 base 与 theme（preferLight 时直接取 tint），再与 tint 混合
    public static int blendColors(int base, int theme, float themeScore, float tintScore, int tint, boolean preferLight) {
        // With preferLight, base, theme and themeScore are ignored. The second blend then mixes
        // tint with itself, so the result is exactly tint for any tintScore.
        int themeColor = JniBridge.ji(preferLight ? 1 : 0, -1560775415, -1667086846, 1764348433) != 0 ? tint : ColorUtils.blendARGB(base, theme, themeScore);
        // blendARGB returns its first colour at ratio 0 and the tint at ratio 1. For example,
        // tintScore 0 leaves the base/theme blend unchanged.
        return ColorUtils.blendARGB(themeColor, tint, tintScore);
    }

    // 递归地为所有非 ViewGroup 子视图设置背景资源
    public static void setBackgroundRecursive(int drawableRes, View group) {
        switch (JniBridge.x1(1447729562)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // Containers themselves get no background. Only views that are not ViewGroups receive
        // drawableRes, and recursion goes as deep as the view hierarchy.
        if(JniBridge.ji(JniBridge.i(group, ViewGroup.class) ? 1 : 0, 932434849, 119387932, 1744668071) != 0) {
            // The child count is read on every iteration, so the loop sees the group's size as it
            // is at each step.
            for(int current = 0; !JniBridge.jge(current, ((ViewGroup)group).getChildCount(), -1589442114, 417446627, -288271801); current++) {
                setBackgroundRecursive(drawableRes, ((ViewGroup)group).getChildAt(current));
            }
            return;
        }
        group.setBackgroundResource(drawableRes);
    }

    /**
     * 将各项主题颜色格式化后拼接为文本。
     */
    public static String buildThemeDescription(Context context) {
        // Four colours are appended in a fixed order: default, accent, the secondary attribute
        // with its resource fallback, and the base resource. Each is preceded by a string from
        // StringEncrypt.r.
        StringBuilder builder = new StringBuilder()
                .append(StringEncrypt.r(new int[]{61009, 22511, 40050, 52006, 2771, 23284, 42234, 60474, 9802, 16860, 34713, 52689, 31513, 14757, 60297, 46227, 32437, 13830, 45199, 29869, 15789, 59940, 43315, 32539, 50684, 3780, 16754, 41042, 58820, 10958, 23204, 39125, 53091, 5820, 24495, 37289, 21281, 5521, 56173, 34891, 18581, 7704, 59119, 41205, 24714, 885, 52637, 35630, 47553, 63393, 11803, 30586, 45242, 61735, 29250, 48635, 63605, 10707, 26517, 48520, 34609, 16759, 605, 57942, 44262, 26732, 7811, 54941, 36135, 21451, 4600, 54057, 38317, 56500, 6437, 20010, 33819, 56340, 9057, 25294, 41822}, 720639656))
                .append(formatHexColor(getDefaultColor(context)))
                .append(StringEncrypt.r(new int[]{61022, 22432, 39996, 52027, 2718, 23283, 42230, 60449, 9844, 16774, 34783, 52698, 31496, 14757, 60292, 46225, 32491, 13888, 45264, 29856, 15789, 60017, 43318, 32518, 50676, 3740, 16751, 41029, 58819, 10967, 23275, 39107, 53109, 5880, 24566, 37347}, 720639656))
                .append(formatHexColor(getAccentColor(context)))
                .append(StringEncrypt.r(new int[]{61022, 22432, 39996, 52027, 2718, 23283, 42230, 60449, 9844, 16774, 34783, 52698, 31496, 14757, 60292, 46225, 32491, 13888, 45264, 29856, 15789, 60017, 43318, 32518, 50676, 3740, 16751, 41029, 58819, 10967, 23275, 39107, 53109, 5874, 24502, 37293, 21283, 5527, 56173, 34857, 18645, 7770}, 720639656))
                .append(formatHexColor(ColorResolver.getColor(context, ResourceIds.DimenIds.secondary_attr, ContextCompat.getColor(context, ResourceIds.ColorIds.secondary_fallback_color))))
                .append(StringEncrypt.r(new int[]{61022, 22432, 39996, 52027, 2718, 23283, 42230, 60449, 9844, 16774, 34783, 52698, 31496, 14757, 60292, 46225, 32491, 13888, 45264, 29856, 15789, 60017, 43318, 32518, 50676, 3740, 16747, 41042, 58834, 10958, 23213, 39069, 53035}, 720639656))
                .append(formatHexColor(ContextCompat.getColor(context, ResourceIds.ColorIds.base_color)));
        // The final segment and the build are done by MessageBuilder.appendAndBuild on the same
        // builder.
        return MessageBuilder.appendAndBuild(new int[]{61022, 22432, 39996, 52021, 2771, 23265, 42215, 60470, 9804, 16860, 34773, 52611, 31510, 14762, 60301, 46273, 32491, 13902, 45254}, 720639656, builder);
    }

    // 根据条目主题色及其亮度对应的对比色生成文本
    public static String buildColorSummary(Context context,  SearchResponse.SearchItem entry) {
        // 默认色
        int defaultColor = resolveColor(context, entry);
        // The colour is already resolved before this check, but every branch other than 0 returns
        // null without using it.
        switch (JniBridge.x(990993156)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.handle();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
        // The contrast colour is one of two constants, chosen by comparing the resolved colour's
        // luminance with a constant threshold.
        int defaultDarker = ColorUtils.calculateLuminance(defaultColor) > ConstEncrypt.d(-7993240353357192942L, 6195515318693648786L) ? ConstEncrypt.a(-592170702, 1952336305) : ConstEncrypt.a(1496787901, -236036083);

        StringBuilder builder = new StringBuilder()
                .append(StringEncrypt.r(new int[]{60997, 22440, 40003, 51975, 2803, 23252, 42186, 60421, 9825, 16852, 34776, 52702, 31488, 14779, 60366, 46292, 32427, 13843, 45200, 29921, 15840, 59941, 43327, 32529, 50686, 3797, 16673, 40971, 58823, 10975, 23294, 39120, 53036, 5809, 24507, 37289, 21281, 5570, 56123, 34936, 18576, 7704, 59125, 41184, 24715, 883, 52679, 35711, 47509, 63419, 11800, 30577, 45301, 61745, 29186, 48636, 63533, 10629, 26546, 48531, 34618, 16755, 592, 57881, 44278, 26736, 7901, 54995, 36201, 21379, 4518, 54070, 38309, 56482, 6458, 20079, 33877, 56346, 9000, 25227, 41741, 50402, 3983, 18044, 65430, 46162, 29505, 12863, 62177, 35912, 13454, 65138, 43278, 28658, 9692, 858, 16788, 33689, 56520, 9867, 28271, 39171, 56392, 5534, 21034, 37309, 53370, 27993, 55030, 39228, 18480, 3101, 49866, 41908, 24636, 9986, 64859, 34700, 18886, 64301, 15752, 29306, 45274, 61613, 13906, 20076, 63349, 14560, 27550, 42306, 58199, 16457, 3969, 50746, 40735, 26653, 10603, 56045, 38220, 20531, 4472, 57252, 38330, 44190, 6513, 23127, 35583, 50375, 76, 24904, 44642, 58692, 15245}, 720639656))
                .append(formatHexColor(defaultColor))
                .append(StringEncrypt.r(new int[]{60994, 22516, 40037, 52007, 2772, 23289, 42216, 60465, 9805, 16775, 34752, 52678, 31500, 14766, 60362, 46222, 32431, 13826, 45189, 29878, 15807, 60021, 43326, 32531, 50673, 3740, 16758, 41027, 58831, 10967, 23289, 39051, 53103, 5818, 24500, 37296, 21281, 5517, 56098, 34916, 18572, 7694, 59126, 41209, 24706, 888, 52638, 35646, 47578, 63414, 11779, 30586, 45295, 61728, 29270, 48619, 63605, 10697, 26545, 48543, 34604, 16700, 581, 57866, 44287, 26726, 7884, 54977, 36201, 21385, 4583, 54062, 38334, 56572}, 720639656))
                .append(formatHexColor(defaultDarker));
        // Like buildThemeDescription, the closing text and the conversion to String are delegated
        // to MessageBuilder.appendAndBuild.
        return MessageBuilder.appendAndBuild(new int[]{60994, 22511, 40040, 52006, 2756, 23213, 42208, 60476, 9822, 16785, 34698, 52635, 31576, 14759, 60296, 46291, 32431, 13838, 45203, 29928, 15859, 60017, 43314, 32541, 50680, 3801, 16747, 40973, 58779, 10900, 23231, 39050, 53098, 5808, 24500, 37296, 21353, 5529, 56184, 34915, 18576, 7697, 59131, 41130, 24727, 864, 52701, 35630, 47512, 63403, 11794, 30573, 45288, 61746, 29271, 48636, 63605, 10719, 26545, 48599, 34623, 16747, 593, 57923, 44284, 26671, 7880, 55007, 36196, 21394, 4590, 54067, 38391, 56507, 6514, 20008, 33802, 56327, 9023, 25230, 41756, 50357, 4050, 17983, 65491, 46148, 29507, 12858, 62131, 35857, 13521, 65068, 43336, 28597, 9694, 789, 16772, 33673, 56530, 9934, 28210, 39175, 56413, 5504, 21045, 37292, 53306, 27995, 55009, 39202, 18537, 3150, 18766, 15283, 63289, 16873, 39125, 54835, 4687, 64298, 15831, 29311, 45271, 61631, 13829, 20030, 63293, 14520, 27585, 42269, 58182, 16402, 4052, 50802, 40735, 26653, 10556, 55984, 38210}, 720639656, builder);
    }


    /** A page for this item is drawn with light text when its style colour is dark. */
    public static boolean usesDarkColors(SearchResponse.SearchItem item) {
        // Delegates entirely to isDark, so the brightest-channel rule decides. The item is not
        // checked with ItemRules.isReadyEntry here.
        return isDark(ThemeStyles.resolveStyle(item));
    }
}
