/*
 * A settings screen that measures and clears cached files, shows theme-mode and font-scale labels,
 * the app version and a block of device and account details, and sends taps on its rows to other
 * screens or actions. onCreate registers two result launchers. initData finds the views and
 * attaches listeners. initViews fills in the text. initViews writes into TextViews that only
 * initData looks up, so initData must have run first. updateCacheSize is shared by initViews and
 * the clear-cache branch of onClick, and both refresh the same cacheSizeText label.
 */
package com.video.main.mine.setting.activity;

import android.ThemeManager;
import android.ToastHelper;
import android.app.Activity;
import android.FallbackHandler;
import android.AppUtils;
import android.SettingResultCallback;
import android.content.Intent;
import android.content.SharedPreferences;
import android.AuthSession;
import android.DeviceUtils;
import android.VersionCheckCallback;
import android.FileTypeFilter;
import android.FrameUtils;
import android.ResourceIds;
import android.os.Build;
import android.os.Bundle;
import android.AppConfig2;
import android.ClickDispatcher5;
import android.CollectionUtils;
import android.MessageBuilder;
import android.ConfigRepository;
import android.FallbackHandler2;
import android.text.TextUtils;
import android.ThrowUtils;
import android.view.View;
import android.LongClickHandler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.SystemBarsController;
import android.DialogBuilder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.video.activity.Activity_App_Style;
import com.video.activity.Activity_Font_Scale;
import com.video.activity.Activity_Theme_Mode;
import com.video.activity.Activity_UserProfile;
import com.video.app.YcApp;
import com.video.app.crash.CrashRecordListActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.io.File;

public class Activity_Setting_More extends BaseActivity {
   public static final int DEFAULT_FLAG;
   public TextView deviceInfoText;
   public ActivityResultLauncher<Intent> themeModeLauncher;
   public TextView styleText;
   public TextView cacheSizeText;
   public TextView versionText;
   public ActivityResultLauncher<Intent> fontScaleLauncher;
   public TextView languageText;
   public LinearLayout vipContainer;
   public Bundle savedState = null;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Totals the bytes of getCacheDir() plus the files in the app files directory that
    * FileTypeFilter(2) accepts, then writes one formatted label into cacheSizeText. Three
    * thresholds are tested in order and the first one met picks both the divisor and the format
    * pattern. The three patterns differ only in their sixth array element.
    */
   public final void updateCacheSize() {
      File cacheDir = this.getCacheDir();
      long totalSize;
      // When the JniBridge.jo check on cacheDir returns null, the total starts from a
      // ConstEncrypt.b constant instead of measuring the folder.
      if (JniBridge.jo(cacheDir, 817156939, 1015070771, 1531441762) == null) {
         totalSize = ConstEncrypt.b(-8261577540553836380L, 8525816584135154110L);
      } else {
         totalSize = DeviceUtils.getFolderSize(cacheDir);
      }

      File mediaDir = new File(AppUtils.getFilesDirPath(this.getApplicationContext()));
      // The files directory adds to the total only when both the exists() and isDirectory()
      // results come back non-zero from JniBridge.ji.
      if (JniBridge.ji(mediaDir.exists() ? 1 : 0, 1019564931, -1867228536, -83695599) != 0
            && JniBridge.ji(mediaDir.isDirectory() ? 1 : 0, -1807203002, 1548283911, -1619831717) != 0) {
         // File.listFiles can return null on an I/O error, so the array goes through the
         // JniBridge.jo check before its length is read.
         File[] files = mediaDir.listFiles(new FileTypeFilter(2));
         if (JniBridge.jo(files, 1360910676, 225890497, 186181775) != null) {
            int length = files.length;
            // The loop runs until JniBridge.jge returns true for index and length. Each file's
            // length is folded into totalSize through JniBridge.u.
            for (int index = 0; !JniBridge.jge(index, length, -761976108, -1067418456, 1166456678); index++) {
               totalSize = JniBridge.u(totalSize, files[index].length());
            }
         }
      }

      TextView sizeText = this.cacheSizeText;
      String sizeLabel;
      if (totalSize >= ConstEncrypt.b(4496088732962696296L, -4220889776534631054L)) {
         sizeLabel = String.format(StringEncrypt.r(new int[]{15688, 33971, 20257, 6202, 55684, 35283, 30661}, -1277746784),
               Double.valueOf(totalSize / ConstEncrypt.d(6266768097559059170L, -1431797662646928392L)));
      } else if (totalSize >= ConstEncrypt.b(-1622358607188058784L, 1329980861757652090L)) {
         sizeLabel = String.format(StringEncrypt.r(new int[]{15688, 33971, 20257, 6202, 55684, 35289, 30661}, -1277746784),
               Double.valueOf(totalSize / ConstEncrypt.d(-3522692102984817308L, 8441383763899303038L)));
      } else if (totalSize >= ConstEncrypt.b(-7235795462555730499L, 6961572853410470055L)) {
         sizeLabel = String.format(StringEncrypt.r(new int[]{15688, 33971, 20257, 6202, 55684, 35295, 30661}, -1277746784),
               Double.valueOf(totalSize / ConstEncrypt.d(-6486800091670349531L, 2189719541158221887L)));
      } else {
         // Below the lowest threshold, no division is done. The raw long goes into a
         // StringBuilder, which is handed with a further encoded suffix to
         // MessageBuilder.appendDecrypted.
         StringBuilder builder = new StringBuilder().append(totalSize);
         sizeLabel = MessageBuilder.appendDecrypted(new int[]{15693, 34006, 20305}, -1277746784, builder);
      }

      // cacheSizeText is null until initData looks it up, so this method must not run before
      // initData.
      sizeText.setText(sizeLabel);
   }

   @Override
   public final int getLayoutResId() {
      return ResourceIds.layout.activity_setting_more;
   }

   @Override
   public final void initViews() {
      // The login state passes through JniBridge.ji. A zero result sets vipContainer to a
      // ConstEncrypt.a visibility value; any other result sets it to 0, which is View.VISIBLE.
      // Each branch touches vipContainer only after a JniBridge.jo check on it returns non-null.
      int loggedIn = JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, 1482220748, -985552212, -898977926);
      LinearLayout container = this.vipContainer;
      if (loggedIn == 0) {
         if (JniBridge.jo(container, -1920350900, 344761152, -831092970) != null) {
            this.vipContainer.setVisibility(ConstEncrypt.a(-2045923851, -780251929));
         }
      } else if (JniBridge.jo(container, 338823081, -2010174423, -881931622) != null) {
         this.vipContainer.setVisibility(0);
      }

      // These three updates read cacheSizeText, languageText and styleText, which initData
      // assigns.
      this.updateCacheSize();
      this.updateLanguageText();
      this.updateStyleText();
      // Native check: only result 0 lets the screen continue
      switch (JniBridge.x1(1060372440)) {
         // Any other result returns from initViews before the device block is built, so
         // deviceInfoText keeps whatever text it had.
         case 0:
            break;
         case 1:
            ThrowUtils.throwIllegalArgument();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwIllegalState();
            return;
         default:
            FallbackHandler2.handle();
            return;
      }

      // Any exception while gathering the details replaces the whole block with one fixed encoded
      // message (the catch below). Nothing partial is shown.
      try {
         String packageInfo = DeviceUtils.getPackageInfoText(this);
         String channel = YcApp.getChannelName(YcApp.instance);
         // AppConfig2.accountFlag is loaded from SharedPreferences only when it fails the
         // JniBridge.jo check and the key is present. getInt falls back to 0, and a value already
         // held is left untouched.
         if (JniBridge.jo(AppConfig2.accountFlag, 1679659496, -1613151532, -1397280218) == null) {
            SharedPreferences preferences = FrameUtils.getPrefs(this.getApplicationContext(), AppConfig2.prefsName);
            if (JniBridge.ji(preferences.contains(StringEncrypt.r(new int[]{51465, 28927, 47975, 60479, 11722,
                  32246, 33762, 52017, 341, 26260}, -498898862)) ? 1 : 0, -868834757, -1173486058, 558581047) != 0) {
               AppConfig2.accountFlag = preferences.getInt(StringEncrypt.r(new int[]{51465, 28927, 47975, 60479, 11722, 32246,
                     33762, 52017, 341, 26260}, -498898862), 0);
            }
         }

         // defaultFlag is used when accountFlag still fails the JniBridge.jo check after the load
         // attempt.
         String defaultFlag = StringEncrypt.r(new int[]{51465, 28866, 47945, 60419, 11770, 32210, 33752}, -498898862);
         // There are three outcomes: accountFlag equal to 1 by JniBridge.jeq gives one label, any
         // other held value gives a second label, and a missing flag gives defaultFlag.
         String flagText = JniBridge.jo(AppConfig2.accountFlag, 658870629, -147904252, -2028381829) != null
               ? JniBridge.jeq(AppConfig2.accountFlag.intValue(), 1, 1835844198, 1016461318, 109763450)
               ? StringEncrypt.r(new int[]{51474, 28873, 47957}, -498898862)
               : StringEncrypt.r(new int[]{51475, 28864, 47942}, -498898862) : defaultFlag;
         String apiLevel = CollectionUtils.getApiLevel(this);
         String systemVersion = CollectionUtils.getSystemVersion(this);
         // The device name joins Build.BRAND and Build.PRODUCT with a single encoded separator.
         String deviceName = Build.BRAND + StringEncrypt.r(new int[]{51580}, -498898862) + Build.PRODUCT;
         // The block is assembled in a fixed order: package info, channel, flag text, system
         // version, API level, device name and then, optionally, the user id. Each piece has its
         // own encoded label or separator.
         StringBuilder builder = new StringBuilder();
         builder.append(StringEncrypt.r(new int[]{51466, 28873, 47952, 60446, 11772, 32202, 33752, 52042, 289},
               -498898862));
         builder.append(packageInfo);
         builder.append(StringEncrypt.r(new int[]{51580, 28812, 47969, 60421, 11764, 32203, 33752, 51989, 365, 26347,
               41141}, -498898862));
         builder.append(channel);
         builder.append(StringEncrypt.r(new int[]{51580, 28812, 47985, 60441, 11764, 32209, 33731, 51971, 315, 26353},
               -498898862));
         builder.append(flagText);
         builder.append(StringEncrypt.r(new int[]{51542}, -498898862));
         builder.append(systemVersion);
         builder.append(StringEncrypt.r(new int[]{51558, 28812}, -498898862));
         builder.append(apiLevel);
         builder.append(StringEncrypt.r(new int[]{51542}, -498898862));
         builder.append(StringEncrypt.r(new int[]{51480, 28873, 47956, 60420, 11766, 32192, 33686, 52029, 366, 26293,
               41200, 60131, 23666, 7890}, -498898862));
         builder.append(deviceName);
         // A user id line is added only when logged in. The id from AppConfig2.userInfo is
         // preferred when that object exists and its id is non-empty; otherwise AppConfig2.userId
         // is used.
         if (JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, -392678662, -1278827440, 204306352) != 0) {
            String userId;
            if (JniBridge.jo(AppConfig2.userInfo, 414709793, -510438944, -1370011429) != null
                  && JniBridge.ji(TextUtils.isEmpty(AppConfig2.userInfo.getUserId()) ? 1 : 0, -773586938, 1859198168, -398000700) == 0) {
               userId = AppConfig2.userInfo.getUserId();
            } else {
               userId = AppConfig2.userId;
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing fallback id adds no line at
            // all.
            if (JniBridge.ji(TextUtils.isEmpty(userId) ? 1 : 0, 1988704550, 1453875833, 2001910341) == 0) {
               builder.append(StringEncrypt.r(new int[]{51542}, -498898862));
               builder.append(StringEncrypt.r(new int[]{51485, 28879, 47937, 60418, 11744, 32203, 33730, 52048,
                     328, 26261, 41135, 60079}, -498898862));
               builder.append(userId);
            }
         }

         this.deviceInfoText.setText(builder.toString());
      } catch (Exception e) {
         this.deviceInfoText.setText(StringEncrypt.r(new int[]{51466, 28873, 47952, 60446, 11772, 32202, 33752, 52048, 360, 26303,
               41203, 60128, 23656, 7828, 52404, 37796, 22922, 4391, 38844, 21384, 6799, 52563, 36434, 22589,
               58069, 10741, 26206}, -498898862));
      }
   }

   /**
    * Finds the index of the stored font scale via ThemeManager.nearestScaleIndex and shows the
    * matching ThemeManager.prefKeys entry in styleText.
    */
   public final void updateStyleText() {
      int scaleIndex = ThemeManager.nearestScaleIndex(ThemeManager.getFontScale(this));
      TextView text = this.styleText;
      String[] labels = ThemeManager.prefKeys;
      // Same native gate as in initViews. Any non-zero result returns before the label is set.
      switch (JniBridge.x(-1588493673)) {
         case 0:
            break;
         case 1:
            ThrowUtils.throwIllegalArgument();
            return;
         case 2:
            FallbackHandler.handle();
            return;
         case 3:
            ThrowUtils.throwIllegalState();
            return;
         default:
            FallbackHandler2.handle();
            return;
      }

      // The index is used only when it is at least 0 and JniBridge.jlt passes against
      // labels.length. Otherwise labels[1] is shown, so prefKeys needs at least two entries. For
      // example, an index of -1 shows labels[1].
      text.setText(scaleIndex >= 0 && JniBridge.jlt(scaleIndex, labels.length, -674873559, 1384293045, -768115578)
            ? labels[scaleIndex] : labels[1]);
   }

   @Override
   public final void initData() {
      // The light-status-bar flag is true when the JniBridge.ji result for the dark value is zero.
      // applyBarStyle runs after the colour reset and this flag are set.
      int dark = ThemeManager.isSystemDark(this) ? 1 : 0;
      SystemBarsController bars = SystemBarsController.fromActivity(this);
      bars.resetStatusColor();
      bars.setLightStatusBars(JniBridge.ji(dark, -705835805, -1131243218, 1041020119) == 0);
      bars.applyBarStyle();
      ((ImageView) this.findViewById(ResourceIds.id.iv_back)).setOnClickListener(new ClickDispatcher5(10, this));
      ((TextView) this.findViewById(ResourceIds.id.tv_title)).setText(StringEncrypt.r(new int[]{17122, 4034}, -498898862));
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_clear_cache)).setOnClickListener(new ClickDispatcher5(10, this));
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_check_update)).setOnClickListener(new ClickDispatcher5(10, this));
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_player_settings)).setOnClickListener(new ClickDispatcher5(10, this));
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_crash_records)).setOnClickListener(new ClickDispatcher5(10, this));
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_theme_mode)).setOnClickListener(new ClickDispatcher5(10, this));
      // languageText is bound to the theme-mode value view, so updateLanguageText writes the theme
      // name there despite the field name.
      this.languageText = (TextView) this.findViewById(ResourceIds.id.tv_theme_mode_value);
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_font_scale)).setOnClickListener(new ClickDispatcher5(10, this));
      this.styleText = (TextView) this.findViewById(ResourceIds.id.tv_font_scale_value);
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_app_style)).setOnClickListener(new ClickDispatcher5(10, this));
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_dialog_entry)).setOnClickListener(new ClickDispatcher5(10, this));
      // vipContainer, cacheSizeText and versionText must be found here before initViews or onClick
      // uses them.
      this.vipContainer = (LinearLayout) this.findViewById(ResourceIds.id.ll_vip);
      this.cacheSizeText = (TextView) this.findViewById(ResourceIds.id.tv_cache_size);
      this.versionText = (TextView) this.findViewById(ResourceIds.id.tv_version);
      (this.deviceInfoText = (TextView) this.findViewById(ResourceIds.id.tv_device_info)).setOnLongClickListener(new LongClickHandler(0, this));
      ((TextView) this.findViewById(ResourceIds.id.tv_dialog_entry)).setOnClickListener(new ClickDispatcher5(10, this));
      ((LinearLayout) this.findViewById(ResourceIds.id.ll_user_profile)).setOnClickListener(new ClickDispatcher5(10, this));
      // Same visibility rule as initViews, but with no null check on the container, so the layout
      // must contain ll_vip.
      int loggedIn = JniBridge.ji(AuthSession.isLoggedIn() ? 1 : 0, 1384890729, 790514670, 719743901);
      View container = this.vipContainer;
      if (loggedIn == 0) {
         container.setVisibility(ConstEncrypt.a(-1250768915, -503240961));
      } else {
         container.setVisibility(0);
      }

      this.versionText.setText(DeviceUtils.getVersionName(this));
      if (JniBridge.jo(this.savedState, -467014614, -1311182739, 42138973) != null) {
         this.savedState = null;
      }
   }

   /**
    * Dispatches on the tapped view's id, comparing each candidate through JniBridge.jeq. An id
    * that matches no branch does nothing.
    */
   public void onClick(View v) {
      int id = v.getId();
      if (JniBridge.jeq(id, ResourceIds.id.iv_back, -68134364, -182428197, 1503913701)) {
         this.finish();
         return;
      }

      boolean clearCache = JniBridge.jeq(id, ResourceIds.id.ll_clear_cache, 1577966821, 549543582, 700408673);
      // allDeleted starts at 1 and drops to 0 when any file delete fails. The outcome of deleting
      // the cache directory does not affect it.
      int allDeleted = 1;
      if (clearCache) {
         File cacheDir = this.getCacheDir();
         if (JniBridge.jo(cacheDir, -2042788362, -1954591044, 1513171536) != null
               && JniBridge.ji(cacheDir.isDirectory() ? 1 : 0, 1065185695, 1555577525, 884386352) != 0) {
            DeviceUtils.deleteDir(cacheDir);
         }

         File mediaDir = new File(AppUtils.getFilesDirPath(this.getApplicationContext()));
         if (JniBridge.ji(mediaDir.exists() ? 1 : 0, 1573200976, 901679700, 1057509150) != 0
               && JniBridge.ji(mediaDir.isDirectory() ? 1 : 0, -1183858862, 1410370421, -1173564099) != 0) {
            // Clearing selects files with FileTypeFilter(1), while updateCacheSize counts files
            // selected with FileTypeFilter(2).
            File[] files = mediaDir.listFiles(new FileTypeFilter(1));
            if (JniBridge.jo(files, -64104618, -1928517201, 642981859) != null) {
               int length = files.length;
               for (int index = 0; !JniBridge.jge(index, length, -985346662, 500691686, -1881088410); index++) {
                  // A failed delete does not stop the loop, so every remaining file is still
                  // tried.
                  if (JniBridge.ji(files[index].delete() ? 1 : 0, -2126665079, 1735512558, -1321231747) == 0) {
                     allDeleted = 0;
                  }
               }
            }
         }

         // The size is recomputed before the toast, so the label shows what is left after
         // deletion.
         this.updateCacheSize();
         // One toast is shown when every delete succeeded and a different one when any file
         // remained.
         if (JniBridge.ji(allDeleted, -971352689, -444246612, 1961681209) != 0) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{46671, 11252, 54567, 39019, 20357, 12090}, -498898862));
            return;
         }

         ToastHelper.showShort(this, StringEncrypt.r(new int[]{22964, 8874, 50225, 46901, 17296, 2467, 55943, 18005}, -498898862));
         return;
      }

      if (JniBridge.jeq(id, ResourceIds.id.ll_check_update, -656150728, 217799984, -2090118382)) {
         TextView version = this.versionText;
         // The version request runs only when the JniBridge.i check on this activity returns true.
         // The callback receives versionText to update.
         if (JniBridge.ji(JniBridge.i(this, Activity.class) ? 1 : 0, 1760210241, -822460849, -245140972) != 0) {
            new ConfigRepository().requestAll(new VersionCheckCallback(this, version));
         }
      } else if (JniBridge.jeq(id, ResourceIds.id.tv_dialog_entry, 2129940724, -340815464, -1037557642)
            || JniBridge.jeq(id, ResourceIds.id.ll_dialog_entry, 591449171, -2018253375, -209663864)) {
         // The dialog entries sit behind the same native gate as initViews. A non-zero result
         // opens nothing.
         switch (JniBridge.x(-395026786)) {
            case 0:
               break;
            case 1:
               ThrowUtils.throwIllegalArgument();
               return;
            case 2:
               FallbackHandler.handle();
               return;
            case 3:
               ThrowUtils.throwIllegalState();
               return;
            default:
               FallbackHandler2.handle();
               return;
         }

         DialogBuilder dialog = new DialogBuilder();
         dialog.setTitle(StringEncrypt.r(new int[]{22876, 8534, 55538, 38231}, -498898862));
         dialog.message = StringEncrypt.r(new int[]{22876, 8534, 52569, 45880, 53898}, -498898862);
         // Confirmation goes to SettingResultCallback with code 2. The theme and font-scale
         // launchers use codes 0 and 1 of the same class.
         dialog.setOnConfirmListener(new SettingResultCallback(this, 2));
         dialog.show(this.getSupportFragmentManager());
      } else if (JniBridge.jeq(id, ResourceIds.id.ll_player_settings, 871845996, -194383245, -1863499003)) {
         this.startActivity(new Intent(this, Activity_Player_Settings.class));
      } else if (JniBridge.jeq(id, ResourceIds.id.ll_crash_records, 1414283459, 1645003544, 1630757569)) {
         this.startActivity(new Intent(this, CrashRecordListActivity.class));
      } else if (JniBridge.jeq(id, ResourceIds.id.ll_theme_mode, 726749731, 967606095, 1166986358)) {
         // The theme-mode and font-scale screens open through result launchers so their results
         // come back to SettingResultCallback. The other screens use plain startActivity and
         // return nothing.
         this.themeModeLauncher.launch(new Intent(this, Activity_Theme_Mode.class));
      } else if (JniBridge.jeq(id, ResourceIds.id.ll_font_scale, 655014119, -29036772, -1908558111)) {
         this.fontScaleLauncher.launch(new Intent(this, Activity_Font_Scale.class));
      } else if (JniBridge.jeq(id, ResourceIds.id.ll_user_profile, 920450231, -623180853, -1150019994)) {
         this.startActivity(new Intent(this, Activity_UserProfile.class));
      } else if (JniBridge.jeq(id, ResourceIds.id.ll_app_style, -520081936, 1606390187, -372482751)) {
         this.startActivity(new Intent(this, Activity_App_Style.class));
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // registerForActivityResult must be called before the activity reaches STARTED. Registering
      // both launchers ahead of super.onCreate meets that rule.
      this.themeModeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultCallback(this, 0));
      this.fontScaleLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultCallback(this, 1));
      super.onCreate(savedInstanceState);
      if (JniBridge.jo(savedInstanceState, 1701703123, -1795780220, -1494704819) != null) {
         this.savedState = savedInstanceState;
      }
   }

   /**
    * Shows ThemeManager.themeNames[getThemeIndex()] in languageText. A negative index, or one for
    * which JniBridge.jge reports it is not below the array length, shows the StringEncrypt.r
    * result for an empty array instead. For example, index 1 with three names shows themeNames[1],
    * and index 3 shows the fallback.
    */
   public final void updateLanguageText() {
      int themeIndex = ThemeManager.getThemeIndex();
      TextView text = this.languageText;
      String label;
      if (themeIndex >= 0) {
         String[] labels = ThemeManager.themeNames;
         if (!JniBridge.jge(themeIndex, labels.length, -582647442, 1626368855, -356119773)) {
            label = labels[themeIndex];
         } else {
            label = StringEncrypt.r(new int[0], -498898862);
         }
      } else {
         label = StringEncrypt.r(new int[0], -498898862);
      }

      text.setText(label);
   }
}
