/*
 * Turns a JSON object that describes text segments into a SpannableStringBuilder, giving each
 * segment bold, color and relative-size spans. It also tests whether such text has any visible
 * characters. Both public methods first call a JniBridge method and bail out on any non-zero
 * result after routing it to the NativeCheck handlers. hasVisibleText calls parseRichText and
 * parses the whole text again to decide.
 */
package android;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 富文本解析器 - 将 JSON 描述的文本片段解析为带加粗/颜色/字号样式的文本
 */
public abstract class RichTextParser {

    // 颜色值校验正则
    public static final Pattern colorPattern = Pattern.compile( StringEncrypt.r( new int[] { 23987, 58430, 12232, 30956, 47369, 59693, 5990, 24556, 38358, 62013, 13407, 32264, 51332, 35431 }, -1844196217 ) );

    /* *
     * 解析富文本为 SpannableStringBuilder
     *
     * @param rawText 原始文本
     * @return 解析后的富文本（格式不符时为空，解析失败时返回新的空对象）
     */
    public static SpannableStringBuilder parseRichText( String rawText ) {
        // 原生环境校验，非 0 时交由对应处理并返回 null
        int check = JniBridge.x1( -1672904036 );
        // Results 1 and 3 go to NativeCheckHandler, 2 goes to NativeCheckAbort and others go to
        // NativeCheckFallback. Each of these returns null rather than an empty builder.
        if( check != 0 ) {
            if( check != 1 ) {
                if( check != 2 ) {
                    if( check != 3 ) {
                        NativeCheckFallback.onOtherResult();
                        return null;
                    }
                    NativeCheckHandler.onResultThree();
                    return null;
                }
                NativeCheckAbort.onResultTwo();
                return null;
            }
            NativeCheckHandler.onResultOne();
            return null;
        }

        SpannableStringBuilder result = new SpannableStringBuilder();
        // Null or empty input skips parsing and returns the empty builder.
        if( JniBridge.ji( TextUtils.isEmpty( rawText ) ? 1 : 0, -877842927, -1682162744, 123925699) == 0) {
            String text = rawText.trim();

            // Only trimmed text that starts with the StringEncrypt.r prefix is parsed. Any other
            // text returns an empty builder, not plain text.
            if( JniBridge.ji( text.startsWith( StringEncrypt.r( new int[] { 23958 }, -1844196217 ) ) ? 1 : 0, 1426160461, 1032240045, 1072964090) != 0) {
                try {
                    JSONObject json = new JSONObject( text );
                    // optInt yields 0 for an absent or non-numeric field. Segments are read only
                    // when JniBridge.jeq on that value and 1 is true.
                    int version = json.optInt( StringEncrypt.r( new int[] { 23963 }, -1844196217 ) );
                    if( JniBridge.jeq( version, 1, 292538108, -451037343, -1560178553) ) {
                        JSONArray segments = json.optJSONArray( StringEncrypt.r( new int[] { 23966, 58488, 12276, 30897, 47425, 59770, 6003, 24498 }, -1844196217 ) );
                        if( JniBridge.jo( segments, -1486312604, 290678481, -515363665) != null) {
                            // Segments are visited in array order and appended one after another.
                            for( int i = 0; !JniBridge.jge( i, segments.length(), -1096155523, -1913564035, 1680558874); i++) {
                                JSONObject segment = segments.optJSONObject( i );
                                // optJSONObject gives null for entries that are not objects, and
                                // those are skipped, as are segments whose text is empty.
                                if( JniBridge.jo( segment, 247188446, -2019960908, -565052048) != null) {
                                    String segText = segment.optString( StringEncrypt.r( new int[] { 23961 }, -1844196217 ), StringEncrypt.r( new int[] { }, -1844196217 ) );
                                    if( JniBridge.ji( segText.isEmpty() ? 1 : 0, -1658226736, -79617463, 823899267) == 0) {
                                        // start and end bracket just this segment. With 5
                                        // characters already present, appending "abc" spans 5 to
                                        // 8, so styles never reach earlier segments.
                                        int start = result.length();
                                        result.append( segText );
                                        int end = result.length();

                                        // bold defaults to false when the field is missing.
                                        boolean bold = segment.optBoolean( StringEncrypt.r( new int[] { 23951 }, -1844196217 ), false );
                                        if( JniBridge.ji( bold ? 1 : 0, -1929738126, 1999487701, -1398494275) != 0) {
                                            result.setSpan(
                                                 new StyleSpan( Typeface.BOLD ),
                                                start,
                                                end,
                                                ConstEncrypt.a( 2134849562, 676124961 ) );
                                        }

                                        // A missing color field gives null, which
                                        // TextUtils.isEmpty treats as empty, so no color span is
                                        // added.
                                        String colorStr = segment.optString( StringEncrypt.r( new int[] { 23950 }, -1844196217 ), null );
                                        if( JniBridge.ji( TextUtils.isEmpty( colorStr ) ? 1 : 0, 922239182, -1995546205, -393887625) == 0) {
                                            // The color is trimmed and lowercased, and it must
                                            // fully match colorPattern before Color.parseColor is
                                            // tried. If parseColor rejects the value it throws
                                            // IllegalArgumentException, which leaves colorInt null
                                            // and adds no span.
                                            colorStr = colorStr.trim().toLowerCase();
                                            Integer colorInt = null;
                                            if( JniBridge.ji( colorPattern.matcher( colorStr ).matches() ? 1 : 0, 723309841, -114004571, -2057610834) != 0) {
                                                try {
                                                    colorInt = Color.parseColor( colorStr );
                                                } catch( IllegalArgumentException ignored ) {
                                                }
                                            }
                                            if( JniBridge.jo( colorInt, 459199694, -2040734902, -898503010) != null) {
                                                result.setSpan(
                                                     new ForegroundColorSpan( colorInt.intValue() ),
                                                    start,
                                                    end,
                                                    ConstEncrypt.a( -1459036003, -25493082 ) );
                                            }
                                        }

                                        // Size defaults to 0. Zero, negative values and a size
                                        // equal to the ConstEncrypt.a value add no size span.
                                        int sizeSp = segment.optInt( StringEncrypt.r( new int[] { 23966 }, -1844196217 ), 0 );
                                        if( sizeSp > 0 && !JniBridge.jeq( sizeSp, ConstEncrypt.a( -1276849366, -459853280 ), 162980483, 268591134, 1321689991) ) {
                                            // The scale is the size divided by the ConstEncrypt.c
                                            // value, so a size twice that value renders the
                                            // segment at 2x.
                                            float scale = ( float ) sizeSp / ConstEncrypt.c( 997463487, 763884709 );
                                            result.setSpan(
                                                 new RelativeSizeSpan( scale ),
                                                start,
                                                end,
                                                ConstEncrypt.a( 1531403857, 204783466 ) );
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch( Exception ignored ) {
                    // Any exception, including a JSON syntax error, discards the segments already
                    // appended and returns a fresh empty builder.
                    return new SpannableStringBuilder();
                }
            }
        }

        return result;
    }

    /* *
     * 检查富文本是否包含可见文字
     */
    public static boolean hasVisibleText( String rawText ) {
        // 原生环境校验，非 0 时交由对应处理并返回 false
        int check = JniBridge.x( 369010535 );
        // Uses the same routing as parseRichText, but returns false instead of null.
        if( check != 0 ) {
            if( check != 1 ) {
                if( check != 2 ) {
                    if( check != 3 ) {
                        NativeCheckFallback.onOtherResult();
                        return false;
                    }
                    NativeCheckHandler.onResultThree();
                    return false;
                }
                NativeCheckAbort.onResultTwo();
                return false;
            }
            NativeCheckHandler.onResultOne();
            return false;
        }

        if( JniBridge.ji( TextUtils.isEmpty( rawText ) ? 1 : 0, -626831341, 868228389, -1106203604) == 0) {
            SpannableStringBuilder sb = parseRichText( rawText );
            // Returns true only if parsing yields characters that are not all whitespace, so a
            // segment of only spaces counts as invisible.
            return ( sb.length() > 0) && JniBridge.ji( TextUtils.isEmpty( sb.toString().trim() ) ? 1 : 0, -1458352910, 611406387, -636354597) == 0;
        }
        return false;
    }
}
