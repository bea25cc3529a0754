/*
 * Shows the privacy-consent screen. The message is built from one encoded string, and spans are
 * laid over it in two groups. Two link phrases get a blue color and a click span. Two highlight
 * phrases get a color and bold style. Each phrase's range is found by searching the full text for
 * it. initData registers a back callback, looks up the message view and both buttons, and wires
 * the agree and refuse buttons to one PrivacyClickHandler class with different codes. initViews
 * writes to messageView, which only initData assigns, so initData must have run before initViews
 * or the final setText fails on null.
 */
package com.video.main;

import android.BackCallback;
import android.PrivacyClickHandler;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.LinkSpan;
import android.ResourceIds;
import android.ThrowUtils;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

        public static final int INITIAL_STATE2 = 0;

    /**
     * Assigned only in initData; null before that.
     */
    public TextView messageView;
        public TextView agreeButton;
        public TextView refuseButton;

        @Override
        public final int getLayoutResId() {
                // The base class takes its layout from this value.
                return ResourceIds.LayoutIds.activityPrivacy;
        }

        @Override
        public final void initViews() {
                // Every span below is placed by searching this text, so each link and highlight
                // phrase must appear in it word for word, or its lookup fails.
                String fullText = StringEncrypt.r(new int[]{62274, 41453, 17439, 9026, 2681, 18359, 597, 11220, 15819, 36808, 30578, 27501,
                        47405, 40721, 60332, 23525, 36144, 56317, 5690, 57931, 43800, 7161, 45300, 42830, 7529, 54871,
                        39273, 27131, 8375, 15475, 44742, 26962, 13451, 3014, 38131, 22143, 14980, 52726, 14589,
                        20556, 36784, 6233, 64589, 48521, 50730, 6818, 5513, 21436, 31894, 57833, 60350, 46584,
                        27128, 5431, 40844, 25933, 2917, 55336, 34755, 23986, 16407, 35954, 27640, 65293, 16663,
                        44892, 54238, 3763, 22012, 35614, 58033, 10438, 35029, 10378, 59565, 35412, 37448, 1472,
                        49314, 2850, 27317, 406, 6439, 40657, 58067, 28930, 46232, 61594, 2196, 31430, 23923, 9769, 29165,
                        26131, 57757, 56094, 39033, 19022, 5479, 50854, 47074, 31375, 10470, 52255, 40999, 14175,
                        18142, 64496, 3707, 30216, 18905, 63479, 57266, 17380, 32787, 65452, 58500, 8571, 36890,
                        2423, 39733, 48602, 29764, 1043, 49822, 48557, 40645, 44572, 45597, 18077, 62966, 21847,
                        51954, 994, 32893, 45215, 55699, 15349, 21045, 40310, 54398, 51630, 19617, 23920, 56340,
                        33679, 27004, 51895, 134, 2282, 14538, 11305, 13568, 35005, 7355, 11193, 57918, 42910, 15452,
                        19647, 45873, 49741, 29275, 49140, 11722, 65061, 26136, 17121, 14526, 62867, 40379, 26601,
                        48591, 50452, 40636, 18459, 13316, 59898, 62204, 2459, 64791, 37454, 22594, 20337, 41984,
                        12889, 7375, 30464, 25762, 58857, 62017, 46005, 20738, 450, 65094, 56399, 18738, 12840,
                        35124, 48250, 61799, 60504, 7042, 4034, 31515, 12643, 49367, 14106, 35695, 39669, 55180,
                        5252, 24570, 47901, 2493, 60100, 26762, 24744, 49919, 47985, 21559, 19414, 57143, 34992,
                        28821, 98, 44176, 59459, 2447, 45021, 34969, 51472, 12963, 27647, 51536, 2, 51303, 47856,
                        7512, 4616, 32951, 23431, 49642, 57702, 20203, 21814, 7908, 62736, 34564, 20327, 30470,
                        34681, 49435, 18425, 11054, 56106, 4453, 23336, 25097, 59343, 21006, 58847, 27624, 5025,
                        14940, 34166, 24355, 50998, 3073, 40262, 63218, 58557, 50916, 1143, 25928, 47651, 59809,
                        10548, 25559, 38888, 4438, 14145, 58447, 36690, 56625, 13293, 45715, 46462, 7727, 46108, 29540,
                        38866, 65356, 41058, 32372, 60486, 49198, 63261, 39197, 8198, 63637, 63303, 15367, 28238,
                        33452, 52740, 31079, 44400, 8415, 29987, 36270, 40170, 12542, 56324, 38216, 34752, 5623, 1601,
                        9616, 16413, 699, 42206, 15825, 29584, 36726, 51768, 54010, 41142, 45495, 36249, 27514, 8584,
                        38845, 5439, 52597, 28072, 29397, 37666, 65030, 21227, 24493, 49335, 38821, 29752, 33382, 21663,
                        2494, 7305, 24389, 41468, 58877, 9079, 23052, 19615, 44955, 20134}, -957608775);

                // The spans go on a copy held by the builder; fullText itself is used only to find
                // offsets.
                SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);

                // Clickable, colored link ranges
                int firstLinkStart = fullText.indexOf(StringEncrypt.r(new int[]{18623, 36872, 34792, 1396, 64114, 64583}, -957608775));
                // The link ranges get their end from JniBridge.f given the start and the phrase
                // length, while the highlight ranges below add the length directly.
                int firstLinkEnd = JniBridge.f(firstLinkStart, StringEncrypt.r(new int[]{18623, 36872, 34792, 1396, 64114, 64583}, -957608775).length());
                // The color span and the click span cover the same range, so the colored part and
                // the tappable part match.
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#3385FF")),
                        firstLinkStart,
                        firstLinkEnd,
                        com.video.app.utils.ConstEncrypt.a(-225953684, -1510221481)
                );
                // The only difference between the two link spans is the second argument, 1 here
                // and 2 for the second link, which LinkSpan receives along with this activity.
                spannableString.setSpan(new LinkSpan(this, 1), firstLinkStart,
                        firstLinkEnd, com.video.app.utils.ConstEncrypt.a(1272640791, 480842796));

                // Searched for separately, so its position doesn't depend on where the first link
                // falls.
                int secondLinkStart = fullText.indexOf(StringEncrypt.r(new int[]{18623, 22485, 29450, 14523, 59178, 64583}, -957608775));
                int secondLinkEnd = JniBridge.f(secondLinkStart, StringEncrypt.r(new int[]{18623, 22485, 29450, 14523, 59178, 64583}, -957608775).length());
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#3385FF")),
                        secondLinkStart,
                        secondLinkEnd,
                        com.video.app.utils.ConstEncrypt.a(-1055796435, -1771949546)
                );
                spannableString.setSpan(new LinkSpan(this, 2), secondLinkStart,
                        secondLinkEnd, com.video.app.utils.ConstEncrypt.a(-318340257, -1166712220));

                // Colored, bold highlight ranges
                int firstHighlightStart = fullText.indexOf(StringEncrypt.r(new int[]{10096, 22846, 24035, 23972, 40014, 52344, 12927, 9878, 54558, 34493, 19975, 1523,
                        49025, 14719, 62035, 27858, 48069, 49899, 16696, 46020, 61611, 33753, 29078, 46639, 7310, 60708,
                        46533, 31108, 1614, 35956}, -957608775));
                // The end is the start plus the phrase length. Example: a phrase of length 12
                // found at index 50 spans 50 to 62, end excluded.
                int firstHighlightEnd = firstHighlightStart + StringEncrypt.r(new int[]{10096, 22846, 24035, 23972, 40014, 52344, 12927, 9878, 54558, 34493, 19975, 1523,
                        49025, 14719, 62035, 27858, 48069, 49899, 16696, 46020, 61611, 33753, 29078, 46639, 7310, 60708,
                        46533, 31108, 1614, 35956}, -957608775).length();

                // The color comes from ConstEncrypt.a here, not from a literal as the link color
                // does.
                spannableString.setSpan(
                        new ForegroundColorSpan(com.video.app.utils.ConstEncrypt.a(69105419, -1399679471)),
                        firstHighlightStart,
                        firstHighlightEnd,
                        com.video.app.utils.ConstEncrypt.a(-453305229, -1282867896)
                );
                // Bold is a second span over the exact same range, so both must be updated
                // together if the range changes.
                spannableString.setSpan(
                        new StyleSpan(android.graphics.Typeface.BOLD),
                        firstHighlightStart,
                        firstHighlightEnd,
                        com.video.app.utils.ConstEncrypt.a(-1024647696, -1784742709)
                );

                // The second highlight is found the same way as the first and would throw at
                // setSpan if the phrase were missing.
                int secondHighlightStart = fullText.indexOf(StringEncrypt.r(new int[]{14008, 36774, 33443, 644, 53165, 19529, 27046, 61820, 57709, 35969, 26616, 5533,
                        41716, 57444, 2068, 43420, 48096, 24487, 26684, 32830, 51671, 61942, 29024, 55738}, -957608775));
                int secondHighlightEnd = secondHighlightStart + StringEncrypt.r(new int[]{14008, 36774, 33443, 644, 53165, 19529, 27046, 61820, 57709, 35969, 26616, 5533,
                        41716, 57444, 2068, 43420, 48096, 24487, 26684, 32830, 51671, 61942, 29024, 55738}, -957608775).length();

                // The color and the flags each come from separate ConstEncrypt.a calls, so each
                // span has its own constants.
                spannableString.setSpan(
                        new ForegroundColorSpan(com.video.app.utils.ConstEncrypt.a(-1248110027, 488094511)),
                        secondHighlightStart,
                        secondHighlightEnd,
                        com.video.app.utils.ConstEncrypt.a(-520841897, -1215859604)
                );
                spannableString.setSpan(
                        new StyleSpan(android.graphics.Typeface.BOLD),
                        secondHighlightStart,
                        secondHighlightEnd,
                        com.video.app.utils.ConstEncrypt.a(1769057728, 1040338171)
                );

                messageView.setText(spannableString);
                // LinkMovementMethod lets the TextView pass taps on the text to the spans at that
                // position.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                // Transparent removes the tint the TextView draws over a pressed link range.
                messageView.setHighlightColor(Color.TRANSPARENT);
        }

        @Override
        public final void initData() {
                // Only 0 continues. Any other result returns before the views are looked up, so
                // messageView stays null.
                int x2 = JniBridge.x2(-668414232);
                if (x2 != 0) {
                        if (x2 != 1) {
                                if (x2 != 2) {
                                        if (x2 != 3) {
                                                FallbackHandler2.handle();
                                                return;
                                        }
                                        ThrowUtils.throwIllegalStateDefault();
                                        return;
                                }
                                FallbackHandler.handle();
                                return;
                        }
                        ThrowUtils.throwRuntimeDefault();
                        return;
                }

                // Passing this as the lifecycle owner ties the callback to the activity, so it is
                // removed when the activity is destroyed.
                getOnBackPressedDispatcher().addCallback(this, new BackCallback(true, 0));
                messageView = findViewById(ResourceIds.ViewIds.messageText);
                agreeButton = findViewById(ResourceIds.ViewIds.agreeButton);
                refuseButton = findViewById(ResourceIds.ViewIds.refuseButton);
                // Both buttons share one click handler class, told apart by the code: 0 for agree
                // and 1 for refuse.
                agreeButton.setOnClickListener(new PrivacyClickHandler(this, 0));
                refuseButton.setOnClickListener(new PrivacyClickHandler(this, 1));
        }
}
