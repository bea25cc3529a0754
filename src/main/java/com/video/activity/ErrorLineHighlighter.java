/*
 * Runs as a Runnable that redraws the error marks on the editor's text. It removes every existing
 * JsErrorLineSpan, picks the text to check, and gathers line indexes into one HashSet from two
 * places: RegexHolder.parseCode, and a single scan that counts round, square and curly brackets
 * while skipping delimited runs of text. The set is then turned into an array and the text is
 * split into lines with running offsets. Each line whose index is in the set gets one span of
 * highlightColor, then the editor is invalidated. Three JniBridge checks placed between these
 * steps can end the run early.
 */
package com.video.activity;

import android.CodeName;
import android.DefaultFallbackHandler;
import android.ErrorReporter;
import android.FallbackHandler;
import android.MessageBuilder;
import android.RegexHolder;
import android.ThrowUtils;
import android.text.Editable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.editor.JsSyntaxEditor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Marks the error lines of the editor's script with a {@link RuleAddApiActivity.JsErrorLineSpan}.
 * Error lines come from {@link RegexHolder#parseCode} and from a bracket-balance scan of the source.
 */
public final class ErrorLineHighlighter implements Runnable {

    /**
     * Target view; its editable text is both where spans are set and the fallback text to check.
     */
    public final JsSyntaxEditor editor;
    /**
     * Text to analyse; when the JniBridge.jo check on it yields null, run reads the editable's
     * current text instead, so offsets then match the editable exactly.
     */
    public final String source;
    /**
     * Colour handed to every JsErrorLineSpan created by run.
     */
    public final int highlightColor;

    public ErrorLineHighlighter(JsSyntaxEditor editor, String source, int highlightColor) {
        this.editor = editor;
        this.source = source;
        this.highlightColor = highlightColor;
    }

    @Override
    public final void run() {
        Pattern[] patterns = RuleAddApiActivity.HIGHLIGHT_PATTERNS;
        // only a check result of 0 continues; every other result leaves through a fallback
        switch (JniBridge.x2(-1396830767)) {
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
                DefaultFallbackHandler.handle();
                return;
        }
        JsSyntaxEditor editor = this.editor;
        Editable editable = editor.getEditableText();
        // When the JniBridge.jo check on the editable yields null, run stops before any span is
        // removed or added.
        if (JniBridge.jo(editable, -337464589, 2109311334, -1054287217) == null) return;
        String code = this.source;
        if (JniBridge.jo(code, 1751276749, 286681318, 772265265) == null) {
            code = editable.toString();
        }
        // All old error spans are removed first, across the whole text, so a rerun never leaves
        // marks from an earlier scan on lines that are now fine.
        RuleAddApiActivity.JsErrorLineSpan[] clearSpans = editable.getSpans(0, editable.length(), RuleAddApiActivity.JsErrorLineSpan.class);
        int clearLen = clearSpans.length;
        int ci = 0;
        while (!JniBridge.jge(ci, clearLen, -841971015, 735445748, -1317705385)) {
            editable.removeSpan(clearSpans[ci]);
            ci++;
        }
        Pattern pattern = RegexHolder.PATTERN;
        // This check comes after the old spans are gone, so leaving here clears the marks without
        // adding new ones.
        switch (JniBridge.x1(648343564)) {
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
                DefaultFallbackHandler.handle();
                return;
        }
        // The raw set keeps each line index once when parseCode and the bracket scan name the same
        // line; entries are later cast to Integer, so codeName.code has to hold an Integer.
        HashSet lineSet = new HashSet();
        CodeName codeName = RegexHolder.parseCode(code);
        if (JniBridge.jo(codeName, -642642507, -136777034, 2031689241) != null) {
            lineSet.add(codeName.code);
        }
        // Leaving at this check drops the line already found by parseCode; no span has been set
        // yet.
        switch (JniBridge.x(-2098855350)) {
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
                DefaultFallbackHandler.handle();
                return;
        }
        // Stays null when the brackets balance, so only parseCode can supply a line then.
        int[] resultLines = null;
        if (JniBridge.jo(code, 1082325017, 997318892, 746650095) != null) {
            // Each depth counts openers minus closers for one bracket kind; each last* variable
            // keeps the index of the most recent opener of that kind, -1 before any.
            int idx = 0;
            int parenDepth = 0;
            int braceDepth = 0;
            int bracketDepth = 0;
            int lastParen = -1;
            int lastBrace = -1;
            int lastBracket = -1;
            while (true) {
                if (!JniBridge.jge(idx, code.length(), -623375260, 1063465797, -1295458757)) {
                    char ch = code.charAt(idx);
                    // Either of two characters opens a run that ends at the next copy of the same
                    // character; brackets inside the run are not counted.
                    if (JniBridge.jeq(ch, ConstEncrypt.a(-2100265738, -710697522), -104124920, 384295210, -1201721800)
                            || JniBridge.jeq(ch, ConstEncrypt.a(-467326974, -1286158017), -592552269, -1457767335, 583107568)) {
                        // skip up to the matching closing character, stepping over escaped ones
                        idx++;
                        for (; !JniBridge.jge(idx, code.length(), 1436740825, 1388270556, 1349410335); idx++) {
                            if (JniBridge.jeq(code.charAt(idx), ConstEncrypt.a(1390431085, 93563435), -1160172030, -1903804405, 1663864595)) {
                                // The escape character also skips the character after it, so an
                                // escaped closer does not end the run.
                                idx++;
                            } else if (JniBridge.jeq(code.charAt(idx), ch, -376912464, 1176004255, -119324107)) {
                                break;
                            }
                        }
                        // Steps past the closer; if none was found, idx already sits at the end
                        // and the outer loop finishes.
                        idx++;
                        continue;
                    }
                    // A third opening character starts a run with its own closer and the same
                    // escape handling, again hidden from bracket counting.
                    if (JniBridge.jeq(ch, ConstEncrypt.a(-478778182, -1274704448), -2131788597, -1150056726, 1827609403)) {
                        idx++;
                        for (; !JniBridge.jge(idx, code.length(), 1723432636, 1253118659, 2071694693); idx++) {
                            if (JniBridge.jeq(code.charAt(idx), ConstEncrypt.a(-519623668, -1233859254), 839517737, 1647330187, 122266808)) {
                                idx++;
                            } else if (JniBridge.jeq(code.charAt(idx), ConstEncrypt.a(-2106338007, -721406893), 1389306024, -1508553248, -1549169582)) {
                                break;
                            }
                        }
                        idx++;
                        continue;
                    }
                    // A fourth character may begin one of two skipped forms, told apart by the
                    // character after it; otherwise RegexHolder.findTemplateEnd decides whether a
                    // run starting here is skipped.
                    if (JniBridge.jeq(ch, ConstEncrypt.a(416969895, 1336513938), -933591118, 129817021, -1735016683)) {
                        int next = JniBridge.f(idx, 1);
                        int textLen = code.length();
                        if (!JniBridge.jge(next, textLen, -1402429503, 1500726744, -1570227453)) {
                            char second = code.charAt(JniBridge.f(idx, 1));
                            if (JniBridge.jeq(second, ConstEncrypt.a(-683155981, -2144060218), 741257482, 1771199644, 315559052)) {
                                // Jumps to the next copy of a terminating character searched from
                                // idx; with none, idx becomes code.length() and the increment ends
                                // the scan.
                                idx = code.indexOf(ConstEncrypt.a(1456193133, 28860285), idx);
                                if (idx < 0) {
                                    idx = code.length();
                                }
                                idx++;
                                continue;
                            }
                            if (JniBridge.jeq(second, ConstEncrypt.a(1251931522, 502076594), 777452320, -968489595, -1084022849)) {
                                // Terminator searched after both opening characters; when found at
                                // end the scan resumes at end + 2, e.g. end 40 gives idx 42.
                                String terminator = StringEncrypt.r(new int[]{582, 48051}, -700327795);
                                idx += 2;
                                int end = code.indexOf(terminator, idx);
                                // An unterminated form swallows the rest of the text, so no
                                // bracket after it is counted.
                                if (end < 0) {
                                    idx = code.length();
                                    idx++;
                                    continue;
                                }
                                idx = end + 1;
                                idx++;
                                continue;
                            }
                        }
                        int n = RegexHolder.findTemplateEnd(idx, code);
                        // A positive n moves the scan to n (idx set to n - 1, then incremented);
                        // zero or less falls through, so the character is counted as a bracket or
                        // ignored.
                        if (n > 0) {
                            idx = n - 1;
                            idx++;
                            continue;
                        }
                    }
                    if (ch == '(') {
                        parenDepth++;
                        lastParen = idx;
                    } else if (ch == ')') {
                        parenDepth--;
                    } else if (ch == '[') {
                        bracketDepth++;
                        lastBracket = idx;
                    } else if (ch == ']') {
                        bracketDepth--;
                    } else if (ch == '{') {
                        braceDepth++;
                        lastBrace = idx;
                    } else if (ch == '}') {
                        braceDepth--;
                    }
                    // While no depth is negative the scan moves on; the first closer with no
                    // opener breaks out with idx still on it.
                    if (parenDepth >= 0 && bracketDepth >= 0 && braceDepth >= 0) {
                        idx++;
                        continue;
                    }
                    // an unmatched closing bracket: idx stays on it
                } else {
                    // Marks a finished scan, so the check below tells a stray closer (idx >= 0)
                    // apart from reaching the end.
                    idx = -1;
                }
                if (idx >= 0) {
                    // The stray closer's position is turned into the reported line by
                    // RegexHolder.rangeEnd.
                    resultLines = new int[]{RegexHolder.rangeEnd(idx, code)};
                    break;
                }
                // When the JniBridge.ji checks of all three depths yield 0, the brackets balance
                // and the scan adds no line.
                if (JniBridge.ji(parenDepth, 1345858920, -1914744888, -1969978438) == 0
                        && JniBridge.ji(bracketDepth, -852503536, 1152390019, -554948983) == 0
                        && JniBridge.ji(braceDepth, 894065415, -271203826, -1913882605) == 0) {
                    break;
                }
                // unclosed brackets: use the last opening position, or the end of the source
                int openPos;
                // The chosen position is the greatest-indexed opener among kinds still open: for
                // 'f(a[' the paren opens at 1 and the bracket at 3, so openPos is 3; with no known
                // opener, the end of the text is used instead.
                if (parenDepth > 0 && lastParen >= 0) {
                    openPos = Math.max(-1, lastParen);
                } else {
                    openPos = -1;
                }
                if (braceDepth > 0 && lastBrace >= 0) {
                    openPos = Math.max(openPos, lastBrace);
                }
                if (bracketDepth > 0 && lastBracket >= 0) {
                    openPos = Math.max(openPos, lastBracket);
                }
                resultLines = new int[]{RegexHolder.rangeEnd(openPos < 0 ? code.length() : openPos, code)};
                break;
            }
        }
        // The scan yields at most one line, which joins the set beside parseCode's.
        if (JniBridge.jo(resultLines, 334850429, -1839180087, -689512786) != null) {
            int rLen = resultLines.length;
            int rLidx = 0;
            while (true) {
                if (!JniBridge.jge(rLidx, rLen, 610581308, -1733843382, -340722580)) {
                    int ridx = resultLines[rLidx];
                    lineSet.add(Integer.valueOf(ridx));
                    rLidx++;
                } else {
                    break;
                }
            }
        }
        int[] result = null;
        // The set's order is lost in result, which does not matter because each line is matched
        // against the whole array.
        if (JniBridge.ji(lineSet.isEmpty() ? 1 : 0, 1483503423, 855000908, 1038733673) == 0) {
            result = new int[lineSet.size()];
            Iterator it = lineSet.iterator();
            int i = 0;
            while (JniBridge.ji(it.hasNext() ? 1 : 0, -1053813501, -406321703, 1904996800) != 0) {
                result[i] = ((Integer) it.next()).intValue();
                i++;
            }
        }
        // With nothing to mark, control still reaches invalidate below, so the spans just removed
        // vanish from the screen.
        if (JniBridge.jo(result, -1081253599, 1368160613, -1183647394) != null && JniBridge.ji(result.length, -1658922002, -221426326, 950040478) != 0) {
            String separator = StringEncrypt.r(new int[]{4355}, 163228429);
            // Limit -1 keeps trailing empty pieces, so a text ending in the separator still yields
            // its last, empty line and indexes stay aligned with line numbers.
            String[] linesArr = code.split(separator, -1);
            int totalEnd = editable.length();
            // Running start offset of the current line within code.
            int offset = 0;
            for (int lineIdx = 0; !JniBridge.jge(lineIdx, linesArr.length, 200992255, 667674660, 2067983553); lineIdx++) {
                // every line but the last also counts its separator
                int lineLen = JniBridge.f(linesArr[lineIdx].length(),
                        !JniBridge.jge(lineIdx, JniBridge.g(linesArr.length, 1), -1992659099, -1653241264, 1128006703) ? 1 : 0);
                int resultLen = result.length;
                int rLidx2 = 0;
                while (!JniBridge.jge(rLidx2, resultLen, 28669532, 752401290, 2048797900)) {
                    // Only a line whose index is in result and that has at least one character
                    // gets a span.
                    if (!JniBridge.jeq(lineIdx, result[rLidx2], 1678735960, -1275056898, -2021869636) || lineLen <= 0) {
                        rLidx2++;
                        continue;
                    }
                    long start = offset;
                    if (totalEnd < 0) {
                        ErrorReporter.fail(MessageBuilder.build(totalEnd, "0 > "));
                        return;
                    }
                    long max = totalEnd;
                    // Offsets come from code but the span goes into the editable; clamping both
                    // ends into 0..editable length keeps setSpan in range when this.source differs
                    // from the editable text, e.g. a 50-character line starting at 90 on a
                    // 120-character editable becomes 90..120.
                    int spanStart = (int) Math.min(max, Math.max(start, 0L));
                    long end = offset + lineLen;
                    if (totalEnd < 0) {
                        ErrorReporter.fail(MessageBuilder.build(totalEnd, "0 > "));
                        return;
                    }
                    int spanEnd = (int) Math.min(max, Math.max(end, 0L));
                    // Whether the span is set depends on the JniBridge.jge check of the clamped
                    // bounds; a line lying wholly beyond the editable clamps to an empty range at
                    // its end.
                    if (!JniBridge.jge(spanStart, spanEnd, 404834708, -883511912, -2080111338)) {
                        editable.setSpan(new RuleAddApiActivity.JsErrorLineSpan(this.highlightColor), spanStart, spanEnd,
                                ConstEncrypt.a(-66392731, -1418130338));
                    }
                    // At most one span per line, so the inner loop stops once the line's index has
                    // been met.
                    break;
                }
                offset = JniBridge.f(offset, lineLen);
            }
            // Redraws so the new spans show.
            editor.invalidate();
            return;
        }
        editor.invalidate();
    }

}
