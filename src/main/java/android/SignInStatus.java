package android;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's sign-in as the sign-in screen last saved it: the screen stores the date of the last
 * reply and whether it said signed; both must match today for the day to count as signed.
 */
public final class SignInStatus {
    private SignInStatus() {
    }

    /** Today's local date, the form the sign-in screen stores. */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static boolean isSignedToday(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(AppConfig2.prefsName, Context.MODE_PRIVATE);
        String date = prefs.getString(StringEncrypt.decrypt(new int[]{26745, 53651, 6675, 19797, 35996, 56455, 8847, 27202, 41014,
                51198, 412, 19389, 64895, 49104, 28134}, -130318292), null);
        return currentDate().equals(date) && prefs.getBoolean(StringEncrypt.decrypt(new int[]{26745, 53651, 6675, 19797, 35996, 56455,
                8847, 27202, 41014, 51198, 412, 19370, 64887, 49091, 28141, 13054, 63700}, -130318292), false);
    }
}
