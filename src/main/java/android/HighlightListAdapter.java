/*
 * RecyclerView adapter for HistoryModel rows: cover image, title and a composed subtitle.
 * onBindViewHolder loads the cover through Glide, colours keyword matches in the title and
 * description with highlightMatches, and builds the subtitle from a coloured badge, episode info,
 * grade and a shortened description. The accent colour and Glide options are built lazily and
 * cached in fields, and both need the Context captured in onAttachedToRecyclerView. Several steps
 * first check a JniBridge code and return early unless it is 0.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class HighlightListAdapter extends BaseListAdapter {
    /**
     * Shared zero-length default, so keywords.length checks work before any keywords are set.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    /**
     * Fixed badge colours: green for recommended rows, red and orange for the two progress ranges.
     */
    public static final int GREEN_COLOR = Color.parseColor("#1B5E20");
    public static final int RED_COLOR = Color.parseColor("#C43E3E");
    public static final int ORANGE_COLOR = Color.parseColor("#D4763A");
    /**
     * Layout inflated for every row, given at construction.
     */
    public final int layoutRes;
    /**
     * Built on first cover load and then reused for every row; null until then.
     */
    public com.bumptech.glide.request.RequestOptions glideOptions;
    public Context context;
    /**
     * Accent colour cache. It is valid only once colorLoaded is true.
     */
    public int defaultColor;
    public boolean colorLoaded;
    /**
     * Adapter-wide keywords, used for titles when an item has no highlightWords and always for
     * description snippets.
     */
    public String[] keywords = EMPTY_STRINGS;

    public HighlightListAdapter(int layout) {
        super((List) new ArrayList());
        layoutRes = layout;
    }

    // Colours the keywords: in order of appearance if all are found in sequence, otherwise every occurrence
    public static CharSequence highlightMatches(String text, String[] kws, int color) {
        // When these checks on TextUtils.isEmpty(text) and kws.length pass, the original String is
        // returned with no spans. A null kws array throws here.
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -660038100, 1859072240, -518762554) != 0
                || JniBridge.ji(kws.length, 232999340, -1378626569, -146572479) == 0) return text;
        // Matching runs on a per-character lowercased copy of the same length, so the result does
        // not depend on the device locale. Only keywords already in lower case can match upper-case text.
        String lowerText = lowerSameLength(text);
        // starts and ends hold, for each keyword, the match found after the previous keyword's
        // end. Keywords therefore have to appear in array order without overlapping.
        int n = kws.length;
        int[] starts = new int[n];
        int[] ends = new int[n];
        int pos = 0, kwIdx;
        // The loop stops at the first keyword not found after pos. kwIdx then stays below n, which
        // sends control to the fallback branch.
        for (kwIdx = 0; !JniBridge.jge(kwIdx, n, 119021848, -2127988795, -784156729); kwIdx++) {
            int idx = lowerText.indexOf(kws[kwIdx], pos);
            if (idx < 0) {
                break;
            }
            starts[kwIdx] = idx;
            pos = JniBridge.f(idx, kws[kwIdx].length());
            ends[kwIdx] = pos;
        }

        SpannableString out = new SpannableString(text);
        // All keywords were found in order, so each gets exactly one span over its sequential
        // match, even where the same keyword occurs again later.
        if (JniBridge.jeq(kwIdx, n, 342096798, -2073968922, -948853662)) {
            for (kwIdx = 0; !JniBridge.jge(kwIdx, n, -1828383617, 317413064, -694312019); kwIdx++) {
                out.setSpan(
                        new ForegroundColorSpan(color),
                        starts[kwIdx],
                        ends[kwIdx],
                        ConstEncrypt.a(-1601766175, -134930982)
                );
            }
        } else {
            // Fallback: every occurrence of every keyword is marked in a per-character mask, and
            // each run of marked characters becomes one span. Text "the cat sat" with ["at", "zz"]
            // fails the sequence on "zz"; "at" marks indexes 5-6 and 9-10, giving spans [5,7) and
            // [9,11).
            int length = lowerText.length();
            boolean[] flags = new boolean[length];

            for (int keywordIndex = 0; !JniBridge.jge(keywordIndex, n, 652750502, -605131883, -1435130839); keywordIndex++) {
                String kw = kws[keywordIndex];
                int kwPos = 0;
                while (true) {
                    int findIdx = lowerText.indexOf(kw, kwPos);
                    // An empty keyword stops the loop because indexOf("", p) returns p, so kwPos
                    // would never advance.
                    if (findIdx < 0 || kw.isEmpty()) break;
                    for (int charIndex = 0, kwLen = kw.length();
                            !JniBridge.jge(charIndex, kwLen, -249602547, -1897995111, 682777486); charIndex++) {
                        int flagIndex = findIdx + charIndex;
                        if (JniBridge.jge(flagIndex, length, 738586708, -759926028, -1446878278)) break;
                        flags[flagIndex] = true;
                    }
                    // The search resumes after the whole match, so overlapping occurrences are not
                    // marked separately; "aa" in "aaa" marks only indexes 0-1.
                    kwPos = findIdx + kw.length();
                }
            }

            // Unmarked characters are skipped one by one.
            int pIndex = 0;
            while (!JniBridge.jge(pIndex, length, 1753031973, 68383410, 991803021)) {
                if (JniBridge.ji(flags[pIndex] ? 1 : 0, -2136796186, -2139712716, 1470521800) == 0) {
                    pIndex++;
                    continue;
                }

                // The inner loop extends qIndex to the end of the marked run. Adjacent or
                // overlapping matches of different keywords therefore merge into a single span
                // [st, qIndex).
                int st = pIndex;
                int qIndex = pIndex;
                while (!JniBridge.jge(qIndex, length, 1494928174, -1683311482, -1782341966)
                        && JniBridge.ji(flags[qIndex] ? 1 : 0, -374683231, 2140944138, -1052434511) != 0) qIndex++;
                out.setSpan(
                        new ForegroundColorSpan(color),
                        st,
                        qIndex,
                        ConstEncrypt.a(28628461, 1455895766)
                );
                // Scanning continues from the first unmarked index after the run, so each run is
                // spanned once.
                pIndex = qIndex;
            }
        }
        return out;
    }

    /**
     * Lowercases per code point with the locale-free Character.toLowerCase(int). A code point
     * whose lowercase form needs a different number of UTF-16 chars is kept as it is. The result
     * therefore has the same length as s, and match indexes in it are valid span offsets in the
     * original text; "Cat" becomes "cat" with the same 3 indexes.
     */
    private static String lowerSameLength(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            int lc = Character.toLowerCase(cp);
            sb.appendCodePoint(Character.charCount(lc) == Character.charCount(cp) ? lc : cp);
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * Same code dispatch as elsewhere; any nonzero code returns 0 as the colour.
     */
    public final int getDefaultColor() {
        int x = JniBridge.x(445223006);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorHandler.handleUnknownCode();
                        return 0;
                    }
                    StateLogger.handleCodeThree();
                    return 0;
                }
                Dispatcher.handleCodeTwo();
                return 0;
            }
            StateLogger.handleCodeOne();
            return 0;
        }
        // The accent attribute is resolved once from getContext() and cached. getContext() is null
        // until the adapter is attached to a RecyclerView.
        if (JniBridge.ji(colorLoaded ? 1 : 0, 2052468924, -789346438, -36284708) == 0) {
            defaultColor = GeneralUtils.resolveColor(getContext(), Res.attr.accentColor);
            colorLoaded = true;
        }
        return defaultColor;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType, Context context) {
        // Two code checks run in sequence, and both must yield 0 before a holder is inflated;
        // otherwise null is returned.
        int x2 = JniBridge.x2(1878381473);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorHandler.handleUnknownCode();
                        return null;
                    }
                    StateLogger.handleCodeThree();
                    return null;
                }
                Dispatcher.handleCodeTwo();
                return null;
            }
            StateLogger.handleCodeOne();
            return null;
        }
        int x21 = JniBridge.x2(-1260075233);
        if (x21 != 0) {
            if (x21 != 1) {
                if (x21 != 2) {
                    if (x21 != 3) {
                        ErrorHandler.handleUnknownCode();
                        return null;
                    }
                    StateLogger.handleCodeThree();
                    return null;
                }
                Dispatcher.handleCodeTwo();
                return null;
            }
            StateLogger.handleCodeOne();
            return null;
        }
        return new ItemViewHolder(layoutRes, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        HistoryModel data = (HistoryModel) item;
        TextView title = (TextView) vh.getView(Res.id.item_title);
        TextView sub = (TextView) vh.getView(Res.id.item_subtitle);
        ImageView img = (ImageView) vh.getView(Res.id.item_cover);

        // A full row is drawn only when the jo check on the item passes and the title is
        // non-empty. Any other item falls through to the placeholder branch at the end.
        if (JniBridge.jo(data, -1415051924, -308957448, 290343566) != null
                && JniBridge.ji(TextUtils.isEmpty(data.title) ? 1 : 0, 2084743922, 422894026, 839225890) == 0) {
            String url = data.coverUrl;
            // With no cover URL, any earlier Glide request on this recycled ImageView is cleared
            // before the placeholder is set, so a late load cannot replace it.
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1924035157, 480640914, -964193501) != 0) {
                com.bumptech.glide.Glide.with(img).clear(img);
                img.setImageResource(Res.drawable.cover_placeholder);
            } else {
                com.bumptech.glide.RequestBuilder rb = com.bumptech.glide.Glide.with(img).load(url);
                // Width and height come from MessageBuilder.scaleConstant with the screen density.
                // They are computed once, so every later cover uses the size from the first load.
                if (JniBridge.jo(glideOptions, -148927861, -219788153, 1384785686) == null) {
                    float density = getContext().getResources().getDisplayMetrics().density;
                    int width = MessageBuilder.scaleConstant(density, -750442236, -976828386);
                    int height = MessageBuilder.scaleConstant(density, -467233529, -250252259);
                    glideOptions = new com.bumptech.glide.request.RequestOptions().override(width, height).centerCrop()
                            .placeholder(Res.drawable.cover_placeholder).error(Res.drawable.cover_placeholder);
                }
                rb.apply(glideOptions).into(img);
            }

            String titleText = data.title;
            // The accent colour is used for all keyword highlights in this row.
            int theme = getDefaultColor();
            title.setTextColor(ContextCompat.getColor(getContext(), Res.color.text_primary));
            // A nonzero code returns here, after the cover and title colour are set but before the
            // title text and subtitle are.
            int x2 = JniBridge.x2(170799176);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            ErrorHandler.handleUnknownCode();
                            return;
                        }
                        StateLogger.handleCodeThree();
                        return;
                    }
                    Dispatcher.handleCodeTwo();
                    return;
                }
                StateLogger.handleCodeOne();
                return;
            }

            // Item-specific highlightWords take precedence over the adapter's keywords; with
            // neither, the title is shown plain.
            String[] highlightWords = data.highlightWords;
            if (JniBridge.jo(highlightWords, -810939523, 143688, -1730421969) != null && highlightWords.length > 0) {
                title.setText(highlightMatches(titleText, highlightWords, theme));
            } else if (keywords.length > 0) {
                title.setText(highlightMatches(titleText, keywords, theme));
            } else {
                title.setText(titleText);
            }
            int x1 = JniBridge.x1(998883050);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            ErrorHandler.handleUnknownCode();
                            return;
                        }
                        StateLogger.handleCodeThree();
                        return;
                    }
                    Dispatcher.handleCodeTwo();
                    return;
                }
                StateLogger.handleCodeOne();
                return;
            }

            // Subtitle parts go in a fixed order: badge, episode info, grade, description. A
            // separator is added before a part only when desc is already non-empty, so there is
            // never a leading separator.
            SpannableStringBuilder desc = new SpannableStringBuilder();
            int progress = data.progress;
            String grade = data.grade;
            String episodeInfo = data.episodeInfo;
            // A positive progress shows a coloured badge. If jlt with the first threshold is false
            // the badge is red; otherwise a second jlt test picks orange when false, and the
            // accent colour when true.
            if (progress > 0) {
                String finishedBadge = StringEncrypt.r(new int[]{15893,28459,45911,61673}, -1675241682);
                SpannableString finishedSpan = new SpannableString(finishedBadge);
                int badgeColor;
                if (!JniBridge.jlt(progress, ConstEncrypt.a(-783123017, -2044617859), 1544908271, 757384715, 641878782)) {
                    badgeColor = RED_COLOR;
                } else {
                    badgeColor = !JniBridge.jlt(progress, ConstEncrypt.a(-807878649, -1733614163), -173455524, -1513139932,
                            118880098) ? ORANGE_COLOR : getDefaultColor();
                }
                finishedSpan.setSpan(
                        new ForegroundColorSpan(badgeColor),
                        0,
                        finishedBadge.length(),
                        ConstEncrypt.a(306125841, 1162673450)
                );
                desc.append(finishedSpan);
            } else if (JniBridge.ji(data.recommended ? 1 : 0, 332090980, 1597482101, 462359307) != 0) {
                String bestBadge = StringEncrypt.r(new int[]{57899,35017,41801,61673}, -1675241682);
                SpannableString bestSpan = new SpannableString(bestBadge);
                bestSpan.setSpan(
                        new ForegroundColorSpan(GREEN_COLOR),
                        0,
                        bestBadge.length(),
                        ConstEncrypt.a(1808132339, 1018563016)
                );
                desc.append(bestSpan);
            }

            if (JniBridge.ji(TextUtils.isEmpty(episodeInfo) ? 1 : 0, 1248229449, -341532865, -156170644) == 0) {
                if (JniBridge.ji(TextUtils.isEmpty(desc) ? 1 : 0, 1097633992, 2031726807, 1862713605) == 0) {
                    desc.append(StringEncrypt.r(new int[]{45540,2120,50074}, -1675241682));
                }
                desc.append(episodeInfo);
            }

            if (JniBridge.ji(TextUtils.isEmpty(grade) ? 1 : 0, 1811521581, 323893876, 801405763) == 0) {
                if (JniBridge.ji(TextUtils.isEmpty(desc) ? 1 : 0, -1139995759, -866974456, 657321859) == 0) {
                    desc.append(StringEncrypt.r(new int[]{45540,2120,50074}, -1675241682));
                }
                desc.append(grade);
            }

            if (JniBridge.ji(TextUtils.isEmpty(data.getDescription()) ? 1 : 0, 1609884245, 2140717894, 1998569481) == 0) {
                if (JniBridge.ji(TextUtils.isEmpty(desc) ? 1 : 0, -269792718, -1641920482, 649782070) == 0) {
                    desc.append(StringEncrypt.r(new int[]{45540,2120,50074}, -1675241682));
                }
                // The description is trimmed before its length is checked against the threshold.
                String snippet = data.getDescription().trim();
                // Shorten long descriptions and append a suffix
                if (!JniBridge.jle(snippet.length(), ConstEncrypt.a(1043311462, 1767656028), -381465246, 1181888192,
                        -129858888)) {
                    // Only the first ConstEncrypt-given number of characters is kept, and
                    // MessageBuilder.appendDecrypted adds the suffix to that prefix.
                    StringBuilder prefix = new StringBuilder()
                            .append(snippet.substring(0, ConstEncrypt.a(1068159778, 1759064600)));
                    snippet = MessageBuilder.appendDecrypted(
                            new int[]{37346},
                            -1675241682,
                            prefix
                    );
                }

                // The snippet is highlighted with the adapter keywords only, never with the item's
                // highlightWords.
                if (keywords.length > 0) {
                    desc.append(highlightMatches(snippet, keywords, theme));
                } else {
                    desc.append(snippet);
                }
            }

            // An empty builder is replaced by a fixed string instead of being set as is.
            sub.setText(JniBridge.ji(TextUtils.isEmpty(desc) ? 1 : 0, 767173050, -1864902934, -367126966) != 0
                    ? StringEncrypt.r(new int[0], -1675241682) : desc);
        } else {
            // Placeholder row: fixed title and subtitle strings, any pending cover load cleared,
            // and the placeholder image set.
            title.setText(StringEncrypt.r(new int[0], -1675241682));
            sub.setText(StringEncrypt.r(new int[]{55110, 28116, 42698, 63387}, -1675241682));
            com.bumptech.glide.Glide.with(img).clear(img);
            img.setImageResource(Res.drawable.cover_placeholder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The Context captured here is what getContext() returns for colour resolution, density
        // and resource lookups in the methods above.
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    public Context getContext() {
        return context;
    }
}
