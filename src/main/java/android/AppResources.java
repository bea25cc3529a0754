/*
 * Static helpers for setting icons, building a storage path and reading a default title, plus
 * nested holders that copy generated R ids into named constants. resolveResId looks up a resource
 * by name in the app's own package and falls back to the id the caller passed; showIcon uses it to
 * set an ImageView. isNameCustomized compares a string with the result of getDefaultTitle. Most of
 * these methods first branch on a JniBridge result and do their work only when it is 0, otherwise
 * throwing through ThrowUtils or handing off to a fallback handler.
 */
package android;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class AppResources {
   public static void showIcon(ImageView imageView, int resourceId) {
      // Leaves the view untouched when JniBridge.jo returns null for it.
      if (JniBridge.jo(imageView, -153320458, -1554329637, 49655095) == null) {
         return;
      }

      imageView.setImageResource(resolveResId(resourceId, imageView.getContext()));
   }

   public static int resolveResId(int localId, Context context) {
      // Looks the resource up by name and type strings in the context's own package; getIdentifier
      // returns 0 when no such resource exists.
      int id = context.getResources().getIdentifier(StringEncrypt.r(new int[]{48811, 1869, 52421, 39821, 23150, 2652, 62589, 48261, 30437, 4405, 55134, 40306, 11199, 26889, 47919, 58374, 11803, 26299, 57387}, 1563827911), StringEncrypt.r(new int[]{48812, 1866, 52439, 39822, 23136, 2643, 62542, 48257}, 1563827911), context.getPackageName());
      // The looked-up id is kept when JniBridge.ji returns non-zero for it; otherwise the caller's
      // localId is returned.
      return JniBridge.ji(id, 2083075160, -1981329923, -1564632897) != 0 ? id : localId;
   }

   public static boolean isNameCustomized(Context context, String str) {
      switch (JniBridge.x1(112516815)) {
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
            FallbackHandler2.handleDefault();
            return false;
      }

      // Returns true only when the ji check on the emptiness flag gives 0 and the ji check on
      // equality with the default title gives non-zero; every other combination returns false.
      if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 485322498, 256395533, 1154926357) == 0 && JniBridge.ji(getDefaultTitle(context).equals(str) ? 1 : 0, -1846397880, -1459553150, 1870735824) != 0) {
         return true;
      }

      return false;
   }

   public static String getExternalDir() {
      switch (JniBridge.x(780941039)) {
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
            FallbackHandler2.handleDefault();
            return null;
      }

      StringBuilder sb = new StringBuilder();
      // The path starts with the absolute path of the external storage root, and two fixed
      // fragments are appended after it; non-zero branches above return null instead.
      sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
      sb.append(StringEncrypt.r(new int[]{48871}, 1563827911));
      return MessageBuilder.appendAndBuild(new int[]{48774, 1879, 52357, 39855, 23144, 2645, 62535, 48267, 30417, 4394, 55158, 40309, 11184, 26889, 47904, 58429}, 1563827911, sb);
   }

   public static String getDefaultTitle(Context context) {
      switch (JniBridge.x2(-69048819)) {
         case 0:
            // Reads the string through the application context, so the result does not depend on
            // which context the caller passes.
            return context.getApplicationContext().getString(ResourceIds.StringIds.zg);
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
            FallbackHandler2.handleDefault();
            return null;
      }
   }

   /**
    * Two background drawables, presumably the normal and selected option states, exposed under
    * shorter names.
    */
   public static final class Drawable2 {
      public static final int normalBackground = com.video.app.R.drawable.option_normal_bg;
      public static final int selectedBackground = com.video.app.R.drawable.option_selected_bg;
   }

   public static final class LayoutIds {
      public static final int modeSheet = com.video.app.R.layout.mode_sheet;
   }

   /**
    * Ids of the left and right button, container and icon views, copied from R so callers in this
    * package can refer to them.
    */
   public static final class ViewIds {
      public static final int leftButton = com.video.app.R.id.leftButton;
      public static final int leftContainer = com.video.app.R.id.leftContainer;
      public static final int leftIcon = com.video.app.R.id.leftIcon;
      public static final int rightButton = com.video.app.R.id.rightButton;
      public static final int rightContainer = com.video.app.R.id.rightContainer;
      public static final int rightIcon = com.video.app.R.id.rightIcon;
   }
}
