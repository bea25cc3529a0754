/*
 * Holds the app's appearance state (base theme, overlay style, font scale and night mode) and
 * reads and writes it through SharedPreferences. The static initializer builds fixed lookup tables
 * once at class load, while the volatile statics themeIndex, densityScale and nightModeValue hold
 * the current selection shared by every caller. The preference readers turn stored ints into small
 * fixed ranges, and saveNightMode and resetFollowSystem write changes back with apply(). A
 * night-mode value flows from getNightModePref through resolveNightMode, then either into
 * applyNightMode, which updates AppCompat and the platform UiModeManager, or into wrapContext,
 * which builds a configuration-overridden context. Several methods first switch on a JniBridge
 * check; when that check does not give 0, they call a failure handler and return 0 or false.
 */
package android;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.video.activity.Activity_App_Style;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ThemeManager {
   public static volatile YcApp app;
   public static final String[] themeNames;
   public static final int[] themeColors;
   /**
    * Base theme style for each index; applyThemeToActivity reads the entry at themeIndex, so
    * themeIndex must stay below this array's length.
    */
   public static final int[] themeIds;
   public static final int[] nightThemeIds;
   public static final int[] dayThemeIds;
   /**
    * Candidate scales that nearestScaleIndex searches by absolute difference.
    */
   public static final float[] scaleFactors;
   public static final String[] prefKeys;
   /**
    * Volatile makes a write on one thread visible to reads on other threads, but a read followed
    * by a write is not atomic.
    */
   public static volatile int themeIndex;
   /**
    * Starts at 5. clampThemeIndex turns it into the overlay index for applyThemeOverlay, and
    * dpToPx multiplies it by the display density for one special dimension.
    */
   public static volatile int densityScale;
   /**
    * Holds the value that applyNightMode last passed to AppCompatDelegate, after a -1 has been
    * resolved to 1 or 2.
    */
   public static volatile int nightModeValue;
   /**
    * Holds WeakReference entries, since recreateActivities casts them that way. Copy-on-write
    * iteration walks a snapshot, so adding or removing entries during a loop does not throw
    * ConcurrentModificationException.
    */
   public static final CopyOnWriteArrayList activities;
   /**
    * Starts as a reference to null, so get() returns null instead of the field itself being null.
    */
   public static WeakReference activityRef;
   /**
    * applyThemeOverlay indexes into this array, with the index derived from densityScale.
    */
   public static final int[] themeOverlayStyles;
   public static final ThemeState themeState;
   public static final TaskRunner worker;

   static {
      // Array lengths and every index from 6 upward come from ConstEncrypt at class load. An index
      // outside its array would throw during static initialization, and that surfaces as
      // ExceptionInInitializerError on the first use of the class.
      String[] names = new String[ConstEncrypt.decryptInt(-1439674447, -45896001)];
      names[0] = StringEncrypt.decrypt(new int[] {44394, 15149, 9478}, 215109014);
      names[1] = StringEncrypt.decrypt(new int[] {40244, 13860, 13961}, 215109014);
      names[2] = StringEncrypt.decrypt(new int[] {43356, 3522, 57124}, 215109014);
      names[3] = StringEncrypt.decrypt(new int[] {20627, 59620, 57209}, 215109014);
      names[4] = StringEncrypt.decrypt(new int[] {36788, 13094, 56658}, 215109014);
      names[5] = StringEncrypt.decrypt(new int[] {46221, 938, 56560}, 215109014);
      names[ConstEncrypt.decryptInt(-758807538, -2051644142)] = StringEncrypt.decrypt(new int[] {48798, 14542, 52098}, 215109014);
      names[ConstEncrypt.decryptInt(-1064803414, -1745124681)] = StringEncrypt.decrypt(new int[] {45989, 13728, 51470}, 215109014);
      names[ConstEncrypt.decryptInt(-369822713, -1098443499)] = StringEncrypt.decrypt(new int[] {40974, 7717, 57209}, 215109014);
      names[ConstEncrypt.decryptInt(-164492367, -1589515614)] = StringEncrypt.decrypt(new int[] {17662, 64775, 9478}, 215109014);
      names[ConstEncrypt.decryptInt(-952940366, -1874810462)] = StringEncrypt.decrypt(new int[] {46522, 13129, 13961}, 215109014);
      names[ConstEncrypt.decryptInt(-795357965, -2015089182)] = StringEncrypt.decrypt(new int[] {41071, 7695, 52099}, 215109014);
      names[ConstEncrypt.decryptInt(-2135864433, -675108199)] = StringEncrypt.decrypt(new int[] {46299, 3482, 57124}, 215109014);
      names[ConstEncrypt.decryptInt(84265470, 1383475433)] = StringEncrypt.decrypt(new int[] {42880, 6549, 12298}, 215109014);
      names[ConstEncrypt.decryptInt(274295366, 1193970514)] = StringEncrypt.decrypt(new int[] {35468, 4140, 9478}, 215109014);
      names[ConstEncrypt.decryptInt(399675642, 1084322287)] = StringEncrypt.decrypt(new int[] {48724, 64263, 57209}, 215109014);
      names[ConstEncrypt.decryptInt(1605351685, 148658191)] = StringEncrypt.decrypt(new int[] {17590, 1886, 56560}, 215109014);
      names[ConstEncrypt.decryptInt(1905909706, 652885697)] = StringEncrypt.decrypt(new int[] {46347, 15132, 52098}, 215109014);
      names[ConstEncrypt.decryptInt(2090715663, 737028871)] = StringEncrypt.decrypt(new int[] {22037, 57910, 8850}, 215109014);
      names[ConstEncrypt.decryptInt(170228054, 1565956191)] = StringEncrypt.decrypt(new int[] {48724, 1826, 55676}, 215109014);
      themeNames = names;
      int[] colors = new int[ConstEncrypt.decryptInt(-1725217079, -833050681)];
      colors[0] = ConstEncrypt.decryptInt(-97737531, 1384060179);
      colors[1] = ConstEncrypt.decryptInt(577450775, -1974317930);
      colors[2] = ConstEncrypt.decryptInt(1905936543, -642578449);
      colors[3] = ConstEncrypt.decryptInt(-813153088, 1730341510);
      colors[4] = ConstEncrypt.decryptInt(-1831672418, 978024493);
      colors[5] = ConstEncrypt.decryptInt(1141174332, -334742119);
      colors[ConstEncrypt.decryptInt(271766121, 1195455349)] = ConstEncrypt.decryptInt(-772777917, 2037267311);
      colors[ConstEncrypt.decryptInt(201327424, 1534321245)] = ConstEncrypt.decryptInt(-1891400813, 659174065);
      colors[ConstEncrypt.decryptInt(-1410626419, -57119329)] = ConstEncrypt.decryptInt(1708923551, -848436258);
      colors[ConstEncrypt.decryptInt(-1784425994, -1026543387)] = ConstEncrypt.decryptInt(1956891901, -593532158);
      colors[ConstEncrypt.decryptInt(1148403625, 318824121)] = ConstEncrypt.decryptInt(-570314826, 1987636534);
      colors[ConstEncrypt.decryptInt(306221085, 1160999180)] = ConstEncrypt.decryptInt(944886501, -1864541026);
      colors[ConstEncrypt.decryptInt(606972433, 1935559431)] = ConstEncrypt.decryptInt(-1011991182, 1809555839);
      colors[ConstEncrypt.decryptInt(-774363209, -2035562848)] = ConstEncrypt.decryptInt(-735013535, 2090468221);
      colors[ConstEncrypt.decryptInt(785589271, 2040579331)] = ConstEncrypt.decryptInt(-462090130, 1276672401);
      colors[ConstEncrypt.decryptInt(-1603591014, -149371505)] = ConstEncrypt.decryptInt(1774715894, -1053438505);
      colors[ConstEncrypt.decryptInt(998509959, 1828187277)] = ConstEncrypt.decryptInt(-17057183, 1447591336);
      colors[ConstEncrypt.decryptInt(-1878810455, -948944478)] = ConstEncrypt.decryptInt(-465960692, 1287042868);
      colors[ConstEncrypt.decryptInt(1022571999, 1803605207)] = ConstEncrypt.decryptInt(1518099328, -223858336);
      colors[ConstEncrypt.decryptInt(1076022154, 391195267)] = ConstEncrypt.decryptInt(341693345, -1137807928);
      themeColors = colors;
      int[] themes = new int[ConstEncrypt.decryptInt(-595953397, -1962305531)];
      // Style ids come from ResourceIds.Styles, and the order here fixes which style a given
      // themeIndex selects.
      themes[0] = ResourceIds.Styles.op;
      themes[1] = ResourceIds.Styles.df;
      themes[2] = ResourceIds.Styles.pt;
      themes[3] = ResourceIds.Styles.ua;
      themes[4] = ResourceIds.Styles.mj;
      themes[5] = ResourceIds.Styles.sf;
      themes[ConstEncrypt.decryptInt(639260549, 1902753433)] = ResourceIds.Styles.lt;
      themes[ConstEncrypt.decryptInt(2004074691, 536879582)] = ResourceIds.Styles.st;
      themes[ConstEncrypt.decryptInt(872006513, 1686774371)] = ResourceIds.Styles.uh;
      themes[ConstEncrypt.decryptInt(234775249, 1519223746)] = ResourceIds.Styles.az;
      themes[ConstEncrypt.decryptInt(-1923812348, -634972908)] = ResourceIds.Styles.qj;
      themes[ConstEncrypt.decryptInt(1987533837, 553958684)] = ResourceIds.Styles.ic;
      themes[ConstEncrypt.decryptInt(-149611710, -1603863980)] = ResourceIds.Styles.zt;
      themes[ConstEncrypt.decryptInt(1656658024, 902658431)] = ResourceIds.Styles.or;
      themes[ConstEncrypt.decryptInt(1403689033, 81361245)] = ResourceIds.Styles.hn;
      themes[ConstEncrypt.decryptInt(-1751777558, -1058660353)] = ResourceIds.Styles.us;
      themes[ConstEncrypt.decryptInt(-643616215, -1898917085)] = ResourceIds.Styles.ol;
      themes[ConstEncrypt.decryptInt(135200752, 1602035451)] = ResourceIds.Styles.rm;
      themes[ConstEncrypt.decryptInt(29580740, 1454423244)] = ResourceIds.Styles.of;
      themes[ConstEncrypt.decryptInt(-1280856908, -455848515)] = ResourceIds.Styles.qg;
      themeIds = themes;
      int[] nightThemes = new int[ConstEncrypt.decryptInt(-649927749, -1909390667)];
      nightThemes[0] = ResourceIds.Styles.vv;
      nightThemes[1] = ResourceIds.Styles.ta;
      nightThemes[2] = ResourceIds.Styles.ki;
      nightThemes[3] = ResourceIds.Styles.ks;
      nightThemes[4] = ResourceIds.Styles.yb;
      nightThemes[5] = ResourceIds.Styles.jh;
      nightThemes[ConstEncrypt.decryptInt(990564414, 1819881762)] = ResourceIds.Styles.lx;
      nightThemes[ConstEncrypt.decryptInt(802255245, 2023919760)] = ResourceIds.Styles.fe;
      nightThemes[ConstEncrypt.decryptInt(2012840120, 545939882)] = ResourceIds.Styles.ke;
      nightThemes[ConstEncrypt.decryptInt(1011263521, 1798654258)] = ResourceIds.Styles.tb;
      nightThemes[ConstEncrypt.decryptInt(2129361830, 697866934)] = ResourceIds.Styles.up;
      nightThemes[ConstEncrypt.decryptInt(-1910555823, -647177664)] = ResourceIds.Styles.tx;
      nightThemes[ConstEncrypt.decryptInt(165144807, 1587808753)] = ResourceIds.Styles.sv;
      nightThemes[ConstEncrypt.decryptInt(-517453874, -1235507495)] = ResourceIds.Styles.ln;
      nightThemes[ConstEncrypt.decryptInt(1310040278, 426131906)] = ResourceIds.Styles.oz;
      nightThemes[ConstEncrypt.decryptInt(1784185944, 1026254157)] = ResourceIds.Styles.uq;
      nightThemes[ConstEncrypt.decryptInt(1319583959, 433365469)] = ResourceIds.Styles.wk;
      nightThemes[ConstEncrypt.decryptInt(1713730790, 827758061)] = ResourceIds.Styles.fz;
      nightThemes[ConstEncrypt.decryptInt(1715933148, 825552596)] = ResourceIds.Styles.tl;
      nightThemes[ConstEncrypt.decryptInt(2135144056, 674256753)] = ResourceIds.Styles.sg;
      nightThemeIds = nightThemes;
      int[] dayThemes = new int[ConstEncrypt.decryptInt(1361229553, 105994239)];
      dayThemes[0] = ResourceIds.Styles.yx;
      dayThemes[1] = ResourceIds.Styles.ty;
      dayThemes[2] = ResourceIds.Styles.ct;
      dayThemes[3] = ResourceIds.Styles.hm;
      dayThemes[4] = ResourceIds.Styles.xl;
      dayThemes[5] = ResourceIds.Styles.su;
      dayThemes[ConstEncrypt.decryptInt(-2002992632, -537976044)] = ResourceIds.Styles.dl;
      dayThemes[ConstEncrypt.decryptInt(-1467672826, -592357)] = ResourceIds.Styles.sy;
      dayThemes[ConstEncrypt.decryptInt(-1813793619, -997173825)] = ResourceIds.Styles.rg;
      dayThemes[ConstEncrypt.decryptInt(488037937, 1248149282)] = ResourceIds.Styles.ge;
      dayThemes[ConstEncrypt.decryptInt(1357631393, 127413937)] = ResourceIds.Styles.oo;
      dayThemes[ConstEncrypt.decryptInt(1245536533, 491683844)] = ResourceIds.Styles.wf;
      dayThemes[ConstEncrypt.decryptInt(-640655992, -1901871970)] = ResourceIds.Styles.hb;
      dayThemes[ConstEncrypt.decryptInt(-1694487587, -864826678)] = ResourceIds.Styles.bw;
      dayThemes[ConstEncrypt.decryptInt(-730694386, -2097046502)] = ResourceIds.Styles.sa;
      dayThemes[ConstEncrypt.decryptInt(1474989511, 10054866)] = ResourceIds.Styles.el;
      dayThemes[ConstEncrypt.decryptInt(-1910005571, -648789577)] = ResourceIds.Styles.rb;
      dayThemes[ConstEncrypt.decryptInt(558707044, 1983828079)] = ResourceIds.Styles.zq;
      dayThemes[ConstEncrypt.decryptInt(604476832, 1937011880)] = ResourceIds.Styles.yn;
      dayThemes[ConstEncrypt.decryptInt(617225116, 1941568149)] = ResourceIds.Styles.yu;
      dayThemeIds = dayThemes;
      // Five scale candidates; the literal 1.0F sits at index 1, the same value the font-scale
      // getters fall back to when nothing is stored.
      scaleFactors = new float[] {
         ConstEncrypt.decryptFloat(259334893, 1734302317),
         1.0F,
         ConstEncrypt.decryptFloat(-1494956878, -836953895),
         ConstEncrypt.decryptFloat(-538600760, -1224241065),
         ConstEncrypt.decryptFloat(-1038254224, -1426651152)
      };
      prefKeys = new String[] {
         StringEncrypt.decrypt(new int[] {36778, 14754}, 215109014),
         StringEncrypt.decrypt(new int[] {48034, 15251}, 215109014),
         StringEncrypt.decrypt(new int[] {35458, 14754}, 215109014),
         StringEncrypt.decrypt(new int[] {41436, 13170}, 215109014),
         StringEncrypt.decrypt(new int[] {24096, 13170}, 215109014)
      };
      // Defaults in force before any preference is read: theme index 0 and density scale 5.
      themeIndex = 0;
      densityScale = 5;
      nightModeValue = ConstEncrypt.decryptInt(-898460759, 486634163);
      activities = new CopyOnWriteArrayList<>();
      activityRef = new WeakReference<>(null);
      int[] overlayStyles = new int[ConstEncrypt.decryptInt(1038423532, 1788278010)];
      overlayStyles[0] = ResourceIds.Styles.mw;
      overlayStyles[1] = ResourceIds.Styles.vs;
      overlayStyles[2] = ResourceIds.Styles.vf;
      overlayStyles[3] = ResourceIds.Styles.xi;
      overlayStyles[4] = ResourceIds.Styles.ye;
      overlayStyles[5] = ResourceIds.Styles.cq;
      overlayStyles[ConstEncrypt.decryptInt(605115629, 1935848945)] = ResourceIds.Styles.ho;
      overlayStyles[ConstEncrypt.decryptInt(1580697799, 155478490)] = ResourceIds.Styles.kg;
      overlayStyles[ConstEncrypt.decryptInt(-1123608341, -361432583)] = ResourceIds.Styles.vi;
      overlayStyles[ConstEncrypt.decryptInt(1324326091, 429686232)] = ResourceIds.Styles.qo;
      overlayStyles[ConstEncrypt.decryptInt(1207414044, 277105676)] = ResourceIds.Styles.jr;
      overlayStyles[ConstEncrypt.decryptInt(-2051928129, -759042386)] = ResourceIds.Styles.hq;
      themeOverlayStyles = overlayStyles;
      themeState = new ThemeState();
      worker = new TaskRunner(1);
   }

   /**
    * Performs a linear search for the scaleFactors entry closest to scale, returning that entry's
    * position.
    */
   public static int nearestScaleIndex(float scale) {
      // A non-zero native check result diverts to the failure handlers.
      switch(JniBridge.x1(1997656970)) {
      case 0:
         // The starting bound comes from ConstEncrypt. A difference must fall below it to be
         // chosen; if none does, index 0 is returned.
         float minDiff = ConstEncrypt.decryptFloat(1035570564, 364221281);
         int i = 0;
         int nearest = 0;

         // The loop runs until JniBridge.jge(i, scaleFactors.length) returns true.
         while(!JniBridge.jge(i, scaleFactors.length, -93916217, -536889089, 1927981602)) {
            float diff = Math.abs(scale - scaleFactors[i]);
            // The strict < keeps the earlier index on a tie. For example, a scale of 1.0F gives a
            // difference of 0 at index 1, so index 1 is returned unless index 0 also holds 1.0F or
            // the starting bound is not above 0.
            if (diff < minDiff) {
               nearest = i;
               minDiff = diff;
            }

            ++i;
         }

         return nearest;
      case 1:
         StateLogger.onCheckFailed();
         break;
      case 2:
         FallbackHandler.handle();
         break;
      case 3:
         StateLogger.onCheckAborted();
         break;
      default:
         DefaultFallbackHandler.handle();
      }

      // Reached after a failure handler, so callers receive index 0 in that case.
      return 0;
   }

   /**
    * Returns 1 when JniBridge.jeq matches the stored int against 1, and 0 otherwise; an absent key
    * reads as 0.
    */
   public static int isPrefOne(Context context) {
      switch(JniBridge.x(1077587334)) {
      case 0:
         return JniBridge.jeq(
               getPrefs(context)
                  .getInt(
                     StringEncrypt.decrypt(
                        new int[] {
                           54221, 27194, 41398, 63217, 14131, 26414, 39210, 53754, 7053, 31813, 47625, 61481, 18131, 1127, 54873, 35142, 17216, 3028, 36183, 18740, 112, 55209, 38122, 17105
                        },
                        215109014
                     ),
                     0
                  ),
                  1,
                  -502351954,
                  -537998958,
                  1788059430
               )
            ? 1
            : 0;
      case 1:
         StateLogger.onCheckFailed();
         break;
      case 2:
         FallbackHandler.handle();
         break;
      case 3:
         StateLogger.onCheckAborted();
         break;
      default:
         DefaultFallbackHandler.handle();
      }

      return 0;
   }

   /**
    * Saves the theme mode and a companion boolean in a single editor, then may also clear the
    * night-mode setting.
    */
   public static void saveNightMode(Activity_App_Style style, int mode) {
      // Normalizes the input: a value that jeq matches to neither 1 nor 2 is stored as 0, so 5 or
      // -1 become 0.
      if (!JniBridge.jeq(mode, 1, 578291009, 221580009, 2017390258) && !JniBridge.jeq(mode, 2, 80141277, -1775035791, -981065546)) {
         mode = 0;
      }

      // Writes under the same encoded key that getThemeMode reads, so getThemeMode then returns
      // the value saved here.
      android.content.SharedPreferences.Editor editor = getPrefs(style).edit().putInt(
            StringEncrypt.decrypt(
               new int[] { 54221, 27194, 41398, 63217, 14131, 26414, 39210, 53754, 7053, 31813, 47625, 61481, 18114, 1151, 54869, 35160, 17274 }, 215109014
            ),
            mode
         )
         .putBoolean(
            StringEncrypt.decrypt(
               new int[] {
                  54221, 27194, 41398, 63217, 14131, 26414, 39210, 53754, 7053, 31813, 47625, 61481, 18114, 1151, 54869, 35160, 17274, 3044, 36180, 18722, 103,
                  55223
               },
               215109014
            ),
            true
         );
      // When ji on the new mode is non-zero and getNightModeSetting reports 3, the setting is
      // reset to 0 under the key that getNightModeSetting and resetFollowSystem also use.
      if (JniBridge.ji(mode, -1836513050, -743641192, 374736484) != 0 && JniBridge.jeq(getNightModeSetting(style), 3, -275883585, 1274924515, -218073786)) {
         editor.putInt(
            StringEncrypt.decrypt(
               new int[] { 54212, 27173, 41387, 63179, 14094, 26419, 39227, 53757, 7063, 31813, 47667, 61460, 18128, 1145, 54899, 35143, 17259, 3010, 36173, 18740 },
               215109014
            ),
            0
         );
      }

      // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
      // all puts from this editor land together.
      editor.apply();
   }

   /**
    * An absent key yields -1, which resolveNightMode treats as following the device's night
    * setting.
    */
   public static int getNightModePref(Context context) {
      return getPrefs(context)
         .getInt(
            StringEncrypt.decrypt(new int[] { 54225, 27197, 41406, 63225, 14089, 26371, 39202, 53734, 7068, 31821 }, 215109014),
            -1
         );
   }

   /**
    * Picks an overlay from densityScale through clampThemeIndex and JniBridge.g, then applies it
    * with force set to true so its attributes replace those already in the theme.
    */
   public static void applyThemeOverlay(Resources.Theme theme) {
      int index = JniBridge.g(clampThemeIndex(densityScale), 1);
      theme.applyStyle(themeOverlayStyles[index], true);
   }

   /**
    * Defaults to 2 when the key is absent. A stored value that jeq matches to neither 1 nor 2 is
    * reported as 0.
    */
   public static int getThemeMode(Context context) {
      int mode = getPrefs(context)
         .getInt(
            StringEncrypt.decrypt(
               new int[] { 54221, 27194, 41398, 63217, 14131, 26414, 39210, 53754, 7053, 31813, 47625, 61481, 18114, 1151, 54869, 35160, 17274 }, 215109014
            ),
            2
         );
      if (JniBridge.jeq(mode, 1, 635604910, -1437826631, -656543987) || JniBridge.jeq(mode, 2, -2034131246, 982883535, -349707513)) {
         return mode;
      } else {
         return 0;
      }
   }

   /**
    * Uses the same key and the same 1.0F default that wrapContext uses for
    * Configuration.fontScale.
    */
   public static float getFontScale(BaseActivity activity) {
      return getPrefs(activity)
         .getFloat(StringEncrypt.decrypt(new int[] { 54212, 27173, 41387, 63179, 14090, 26419, 39201, 53757, 7079, 31835, 47631, 61463, 18141, 1134 }, 215109014), 1.0F);
   }

   /**
    * Sets night mode in two places: AppCompat receives the resolved mode, and the platform
    * UiModeManager receives a mapping of the raw mode.
    */
   public static void applyNightMode(int mode, Context context) {
      int resolved = resolveNightMode(mode);
      // Because the mode is resolved first, AppCompat gets 1 (MODE_NIGHT_NO) or 2 (MODE_NIGHT_YES)
      // instead of -1 (MODE_NIGHT_FOLLOW_SYSTEM). A later system change is therefore picked up by
      // AppCompat only when this method runs again.
      AppCompatDelegate.setDefaultNightMode(resolved);
      nightModeValue = resolved;
      // The UiModeManager step is skipped when JniBridge.jlt reports the SDK level as below a
      // ConstEncrypt threshold.
      if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decryptInt(2099096047, 711870698), -807465669, 2084648665, -454173960)) {
         Object uiModeManager = context.getSystemService(UiModeManager.class);
         // Maps -1 to 0, 2 to 2 and anything else to 1, which in UiModeManager are
         // MODE_NIGHT_AUTO, MODE_NIGHT_YES and MODE_NIGHT_NO. The raw mode is used here, so -1
         // stays automatic at the platform level.
         if (JniBridge.jo(uiModeManager, 2038413231, 150188743, 654304370) != null) {
            ((UiModeManager)uiModeManager).setApplicationNightMode(
               JniBridge.jeq(mode, -1, 1683391207, -1464345911, -1684883148)
                  ? 0
                  : (JniBridge.jeq(mode, 2, -1348469689, -1489193136, 1607510541) ? 2 : 1)
            );
         }
      }
   }

   /**
    * For the dimension ResourceIds.ThemeDimens.iq, the size is computed from densityScale instead
    * of read from resources; for example, densityScale 5 on a display of density 2.0 gives 10.0
    * px. Other ids go through getDimension, which already returns pixels.
    */
   public static float dpToPx(int dimenId, Context context) {
      return JniBridge.jeq(dimenId, ResourceIds.ThemeDimens.iq, 713262723, 1158585156, 956234973)
         ? (float)densityScale * context.getResources().getDisplayMetrics().density
         : context.getResources().getDimension(dimenId);
   }

   /**
    * Only -1 is resolved; any other value, including one outside 1 to 2, is returned unchanged.
    */
   public static int resolveNightMode(int mode) {
      if (JniBridge.jeq(mode, -1, 171986721, -1946764753, -691727340)) {
         // Reads the device-wide configuration from Resources.getSystem(), which does not carry
         // app-level overrides such as the ones wrapContext builds. The uiMode, processed through
         // JniBridge.l with a ConstEncrypt value, is compared against another ConstEncrypt value
         // to choose 2 or 1.
         int uiMode = Resources.getSystem().getConfiguration().uiMode;
         return JniBridge.ji(
               JniBridge.jeq(
                     JniBridge.l(uiMode, ConstEncrypt.decryptInt(-47562927, -1436950917)), ConstEncrypt.decryptInt(-1860280507, -965886337), 1168058570, 117317545, 336778873
                  )
                  ? 1
                  : 0,
               -86525907,
               1550164560,
               -238945433
            )
            != 0
            ? 2
            : 1;
      } else {
         return mode;
      }
   }

   /**
    * Returns true when the stored preference, after a -1 is resolved against the device setting,
    * matches 2.
    */
   public static boolean isNightModeOn(Context activity) {
      switch(JniBridge.x2(556891809)) {
      case 0:
         return JniBridge.jeq(resolveNightMode(getNightModePref(activity)), 2, -1378457339, -18574332, 71375899);
      case 1:
         StateLogger.onCheckFailed();
         break;
      case 2:
         FallbackHandler.handle();
         break;
      case 3:
         StateLogger.onCheckAborted();
         break;
      default:
         DefaultFallbackHandler.handle();
      }

      return false;
   }

   /**
    * Returns a context whose resources use the stored font scale and, when the application-context
    * check passes, a night-mode bit chosen from the stored preference.
    */
   public static Context wrapContext(Context context) {
      // Copies the current configuration so that the passed context's own Configuration object is
      // left unmodified.
      Configuration configuration = new Configuration(context.getResources().getConfiguration());
      configuration.fontScale = getPrefs(context)
         .getFloat(StringEncrypt.decrypt(new int[] { 54212, 27173, 41387, 63179, 14090, 26419, 39201, 53757, 7079, 31835, 47631, 61463, 18141, 1134 }, 215109014), 1.0F);
      Object applicationContext = context.getApplicationContext();
      // The uiMode is changed only when JniBridge.jo on the application context gives non-null;
      // otherwise fontScale is the only difference.
      if (JniBridge.jo(applicationContext, 285537747, 997803753, 2098090528) != null) {
         int nightMode = resolveNightMode(getNightModePref(context));
         // Keeps the uiMode bits that survive the ConstEncrypt mask and combines them through
         // JniBridge.m with one of two ConstEncrypt values, using the first when the resolved mode
         // matches 2.
         configuration.uiMode = JniBridge.m(
            configuration.uiMode & ConstEncrypt.decryptInt(1429944851, -38329146),
            JniBridge.jeq(nightMode, 2, 1423759362, 1428960376, 1451429216) ? ConstEncrypt.decryptInt(-367250997, -1116745487) : ConstEncrypt.decryptInt(1999635487, 541320469)
         );
      }

      // createConfigurationContext returns a new context and leaves the resources of the original
      // context as they were.
      return context.createConfigurationContext(configuration);
   }

   /**
    * Returns 1 when the stored int matches 1 and 0 otherwise; an absent key reads as 0.
    */
   public static int isLargeFontOn(Context context) {
      int value = getPrefs(context)
         .getInt(
            StringEncrypt.decrypt(
               new int[] { 54221, 27194, 41398, 63217, 14131, 26408, 39200, 53753, 7079, 31819, 47620, 61444, 18142, 1126, 54857, 35179, 17260, 3023, 36184, 18749, 103 },
               215109014
            ),
            0
         );
      return JniBridge.jeq(value, 1, 64636232, -965921161, -1832611291) ? 1 : 0;
   }

   /**
    * Defaults to 1 when the key is absent, so in that case the result depends on JniBridge.ji(1).
    */
   public static int isFlagSet(Context context) {
      return JniBridge.ji(
            getPrefs(context)
               .getInt(
                  StringEncrypt.decrypt(
                     new int[] {
                        54229,
                        27193,
                        41402,
                        63213,
                        14089,
                        26414,
                        39184,
                        53741,
                        7069,
                        31836,
                        47629,
                        61471,
                        18141,
                        1108,
                        54852,
                        35153,
                        17278,
                        3039,
                        36164,
                        18723,
                        93,
                        55222,
                        38143,
                        17105,
                        63535,
                        13064
                     },
                     215109014
                  ),
                  1
               ),
            1198202382,
            -1202463072,
            -1471471180
         )
         != 0
         ? 1
         : 0;
   }

   /**
    * Follows the same pattern as isLargeFontOn but with its own key: it returns 1 when jeq matches
    * the stored value to 1, and 0 otherwise.
    */
   public static int isMaxStyle(Context context) {
      int value = getPrefs(context)
         .getInt(
            StringEncrypt.decrypt(
               new int[] {
                  54229,
                  27193,
                  41402,
                  63213,
                  14089,
                  26414,
                  39184,
                  53759,
                  7057,
                  31820,
                  47625,
                  61465,
                  18158,
                  1129,
                  54861,
                  35142,
                  17216,
                  3019,
                  36173,
                  18736,
                  97,
                  55200,
                  38118,
                  17101,
                  63533,
                  13081
               },
               215109014
            ),
            0
         );
      return JniBridge.jeq(value, 1, -950417438, 1238945641, -638391919) ? 1 : 0;
   }

   /**
    * Returns true when isSystemDark is true and ji on getThemeMode gives 0. Because an absent
    * theme-mode key reads as 2 and getThemeMode returns 0 for anything other than 1 or 2, the
    * stored value decides this.
    */
   public static boolean isDarkTheme(AppCompatActivity activity) {
      switch(JniBridge.x1(-1635041679)) {
      case 0:
         return JniBridge.ji(isSystemDark(activity) ? 1 : 0, -1155355981, -598455958, 805634755) != 0 && JniBridge.ji(getThemeMode(activity), -188948811, -900682898, 1772065985) == 0;
      case 1:
         StateLogger.onCheckFailed();
         break;
      case 2:
         FallbackHandler.handle();
         break;
      case 3:
         StateLogger.onCheckAborted();
         break;
      default:
         DefaultFallbackHandler.handle();
      }

      return false;
   }

   /**
    * setTheme runs first because it replaces the base theme, and the overlay is then layered onto
    * that theme. Both steps must run before the activity inflates its views to affect them, and
    * themeIndex must be a valid index into themeIds or the array access throws.
    */
   public static void applyThemeToActivity(ComponentActivity activity) {
      activity.setTheme(themeIds[themeIndex]);
      applyThemeOverlay(activity.getTheme());
   }

   /**
    * Uses the application context when the JniBridge.jo check passes, so the lookup is not tied to
    * an Activity; mode 0 is Context.MODE_PRIVATE.
    */
   public static SharedPreferences getPrefs(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context target = JniBridge.jo(applicationContext, -533556238, 316384637, -1516578923) != null ? applicationContext : context;
      return target.getSharedPreferences(StringEncrypt.decrypt(new int[] { 54225, 27197, 41406, 63225, 14089, 26371, 39231, 53755, 7069, 31822, 47647 }, 215109014), 0);
   }

   /**
    * Calls recreate() on each tracked activity except those whose reference has been cleared,
    * those for which jac with style is true, and those that are finishing or destroyed.
    */
   public static void recreateActivities(Activity_App_Style style) {
      Iterator iterator = activities.iterator();

      while(JniBridge.ji(iterator.hasNext() ? 1 : 0, 787166036, 844119730, 1271459068) != 0) {
         // get() returns null once an activity has been garbage-collected; such entries are
         // skipped but stay in the list.
         Activity activity = (Activity)((WeakReference)iterator.next()).get();
         if (JniBridge.jo(activity, -17949314, -1564531772, 186834848) != null
            && !JniBridge.jac(activity, style, -377657015, -1418042357, 359984216)
            && JniBridge.ji(activity.isFinishing() ? 1 : 0, 452449729, 1519426948, 387230047) == 0
            && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1844790602, -676250658, -315121778) == 0) {
            // An exception thrown by one recreate() call is swallowed, so the loop continues with
            // the remaining activities.
            try {
               activity.recreate();
            } catch (Throwable e) {
            }
         }
      }
   }

   /**
    * Chooses the context the same way getPrefs does, but opens a separate preferences file.
    */
   public static SharedPreferences getAppPrefs(Context context) {
      Context applicationContext = context.getApplicationContext();
      Context target = JniBridge.jo(applicationContext, 478165900, 980438357, 1904449475) != null ? applicationContext : context;
      return target.getSharedPreferences(StringEncrypt.decrypt(new int[] { 54226, 27188, 41391, 63223, 14084, 26371, 39207, 53728, 7051, 31836, 47619, 61444, 18120, 1108, 54879, 35153, 17259, 3023, 36168, 18751, 101, 55222 }, 215109014), 0);
   }

   /**
    * Returns true when the key is absent.
    */
   public static boolean isFirstRun(Context context) {
      return getAppPrefs(context)
         .getBoolean(StringEncrypt.decrypt(new int[] { 54226, 27188, 41391, 63223, 14084, 26371, 39207, 53728, 7051, 31836, 47619, 61444, 18120, 1108, 54856, 35165, 17260, 3019, 36173, 18736, 123 }, 215109014), true);
   }

   /**
    * If jge does not find the index to be at least 1, the result is 1; otherwise Math.min caps it
    * at a ConstEncrypt bound. For example, the initial densityScale of 5 stays 5 unless the bound
    * is lower.
    */
   public static int clampThemeIndex(int index) {
      switch(JniBridge.x1(-1037929389)) {
      case 0:
         return JniBridge.jge(index, 1, -1425574261, 675076827, -733459126) ? Math.min(index, ConstEncrypt.decryptInt(-450074753, -1302362519)) : 1;
      case 1:
         StateLogger.onCheckFailed();
         break;
      case 2:
         FallbackHandler.handle();
         break;
      case 3:
         StateLogger.onCheckAborted();
         break;
      default:
         DefaultFallbackHandler.handle();
      }

      return 0;
   }

   /**
    * Applies the overlay to the context's current theme without changing its base theme.
    */
   public static void applyCurrentTheme(Context context) {
      switch(JniBridge.x2(-2123448126)) {
      case 0:
         applyThemeOverlay(context.getTheme());
         break;
      case 1:
         StateLogger.onCheckFailed();
         break;
      case 2:
         FallbackHandler.handle();
         break;
      case 3:
         StateLogger.onCheckAborted();
         break;
      default:
         DefaultFallbackHandler.handle();
      }
   }

   /**
    * Defaults to 1 when the key is absent, so in that case the result depends on JniBridge.ji(1).
    */
   public static int isNightFlagSet(Context context) {
      return JniBridge.ji(
            getPrefs(context)
               .getInt(
                  StringEncrypt.decrypt(
                     new int[] { 54221, 27194, 41398, 63217, 14131, 26430, 39214, 53735, 7062, 31821, 47646, 61481, 18114, 1151, 54869, 35160, 17274 }, 215109014
                  ),
                  1
               ),
            282426764,
            -490640894,
            -1519913324
         )
         != 0
         ? 1
         : 0;
   }

   /**
    * Resets a night-mode setting of 3 to 0 when isDarkTheme is false for the activity, using the
    * same key that saveNightMode may clear.
    */
   public static void resetFollowSystem(AppCompatActivity activity) {
      if (JniBridge.jeq(getNightModeSetting(activity), 3, 1812334581, 1988003031, 1292591672)
         && JniBridge.ji(isDarkTheme(activity) ? 1 : 0, -499125814, -6976049, 1255775519) == 0) {
         getPrefs(activity)
            .edit()
            .putInt(
               StringEncrypt.decrypt(
                  new int[] { 54212, 27173, 41387, 63179, 14094, 26419, 39227, 53757, 7063, 31813, 47667, 61460, 18128, 1145, 54899, 35143, 17259, 3010, 36173, 18740 },
                  215109014
               ),
               0
            )
            .apply();
      }
   }

   /**
    * Returns index when it is non-negative and jlt places it below a ConstEncrypt bound, and 0
    * otherwise; for example, -1 gives 0.
    */
   public static int validIndex(int index) {
      return index >= 0
            && JniBridge.jlt(index, ConstEncrypt.decryptInt(-1087588928, -396405554), 431859390, 119476813, 1238455785)
         ? index
         : 0;
   }

   /**
    * Reads this context's own configuration, so a context created by wrapContext reports its
    * overridden uiMode here, unlike resolveNightMode, which reads the device-wide configuration.
    */
   public static boolean isSystemDark(Context context) {
      int uiMode = context.getResources().getConfiguration().uiMode;
      return JniBridge.jeq(
         uiMode & ConstEncrypt.decryptInt(-1054085204, -1772614010),
         ConstEncrypt.decryptInt(-1931491037, -609474535),
         -151291753,
         1008366842,
         -1651315337
      );
   }

   /**
    * Normalizes the stored value to 1, 2, 3 or 0, with an absent or unmatched value giving 0.
    */
   public static int getNightModeSetting(Context context) {
      int value = getPrefs(context)
         .getInt(
            StringEncrypt.decrypt(
               new int[] { 54212, 27173, 41387, 63179, 14094, 26419, 39227, 53757, 7063, 31813, 47667, 61460, 18128, 1145, 54899, 35143, 17259, 3010, 36173, 18740 },
               215109014
            ),
            0
         );
      if (JniBridge.jeq(value, 1, 468060379, -434608382, -1433563453)) {
         return 1;
      } else if (JniBridge.jeq(value, 2, -675394536, 1587617430, -563301484)) {
         return 2;
      } else {
         return JniBridge.jeq(value, 3, -992205423, 1738815097, -200543502) ? 3 : 0;
      }
   }

   /**
    * Returns the shared themeIndex when the check passes, and 0 after a failure handler otherwise.
    */
   public static int getThemeIndex() {
      switch(JniBridge.x(-1375009197)) {
      case 0:
         return themeIndex;
      case 1:
         StateLogger.onCheckFailed();
         break;
      case 2:
         FallbackHandler.handle();
         break;
      case 3:
         StateLogger.onCheckAborted();
         break;
      default:
         DefaultFallbackHandler.handle();
      }

      return 0;
   }
}
