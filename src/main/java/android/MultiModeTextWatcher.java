/*
 * Reacts to text edits for one of several screens or widgets, picked by mode at construction, and
 * casts target to the class that mode expects. A mode paired with the wrong target fails with a
 * ClassCastException on the first edit that reaches a cast. Before a change only mode 1 runs code.
 * During a change, mode 2 refilters local videos, mode 4 cuts the field when a weighted length
 * passes a limit, and mode 5 tracks indentation and inserts closing brackets in a JsSyntaxEditor.
 * After a change, mode 0 searches a web page, mode 1 reformats a redeem code, mode 3 updates the
 * cast screen's search state, mode 5 refreshes highlighting and other modes schedule a delayed
 * task. Many branches first switch on a JniBridge value and act only in its case 0.
 */
package android;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.fennovo.video.player.cast.CastActivity;
import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.editor.JsSyntaxEditor;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

/**
 * A general-purpose TextWatcher implementation that supports different modes.
 * The mode determines which callback logic is executed for the target.
 */
public final class MultiModeTextWatcher implements TextWatcher {

    // The type of behavior this watcher should perform
    public final int mode;

    // The object whose text changes are handled
    public final KeyEvent.Callback target;

    /**
     * Constructs a new MultiModeTextWatcher with the specified target and mode.
     * @param target The object whose text changes are handled.
     * @param mode The mode used to determine which callback logic to execute.
     */
    public MultiModeTextWatcher(KeyEvent.Callback target, int mode) {
        // One mode serves all three TextWatcher callbacks of this instance, so a mode number
        // selects a branch in each of them at once, for example mode 5 both edits in onTextChanged
        // and highlights in afterTextChanged.
        this.mode = mode;
        this.target = target;
    }

    private void onEditFinished(int start, int count, int after, CharSequence s) {
    }

    private void onInsertText(int start, int count, int after, CharSequence s) {
    }

    private void onDeleteText(int start, int count, int after, CharSequence s) {
    }

    private void onReplaceText(int start, int count, int after, CharSequence s) {
    }

    private void onSelectionMoved(int start, int count, int after, CharSequence s) {
    }

    private void onCompositionEnd(int start, int count, int after, CharSequence s) {
    }

    private void onEditableChanged(Editable editable) {
    }

    private void onStyleChanged(int start, int count, int after, CharSequence s) {
    }

    private void onLengthTrimmed(int start, int count, int after, CharSequence s) {
    }

    private void onCleared(Editable editable) {
    }

    /**
     * Invoked before the text is changed. Only mode 1 runs an integrity check.
     * @param s The current text
     * @param start The start of the replaced text
     * @param count The number of characters being replaced
     * @param after The length of the replacement text
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            case 0 -> {
                // This mode does nothing with the current text before change
            }
            case 1 -> {
                // The text is not read here; case 0 returns without effect, and the other cases go
                // to ThrowUtils or a fallback handler.
                switch (JniBridge.x(118049958)) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
            }
            default -> {
                // Default: no action
            }
        }
    }

    /**
     * Invoked while the text is changing. Applies mode-specific logic.
     * @param s The current text
     * @param start The start of the changed text
     * @param before The length of the replaced text
     * @param count The length of the new text
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0 -> {
                // Modes 0 and 3 do no text work during the change; their visible effects happen in
                // afterTextChanged, and here they only run this switch.
                switch (JniBridge.x2(588202584)) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
                return;
            }
            case 1 -> {
            }
            case 2 -> {
                // Mode 2: Local video 관련 코드
                Activity_LocalVideo video = (Activity_LocalVideo) this.target;
                // A null sequence yields a fixed string from StringEncrypt; otherwise the trimmed
                // text becomes the keyword. applyFilter then runs on every change, so each
                // keystroke refilters the list.
                video.searchKeyword = (JniBridge.jo(s, 558320999, 165311218, 2146360975) == null) ? StringEncrypt.r(new int[]{}, 1308673498) : s.toString().trim();
                video.applyFilter();
                break;
            }
            case 3 -> {
                switch (JniBridge.x1(354850687)) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
                return;
            }
            case 4 -> {
                // Mode 4: 문자별 가중치를 둔 글자 길이 제한
                EditText editText = (EditText) this.target;
                Editable editable = editText.getText();
                String trimmedText = editable.toString().trim();
                // The caret end is read before any cut so it can be restored after setText
                // rebuilds the text.
                int selectionIndex = Selection.getSelectionEnd(editable);
                int i = 0;
                int length = 0;
                while (true) {
                    // The weight is summed over the trimmed text, so leading and trailing spaces
                    // neither count nor survive if a cut happens.
                    if (JniBridge.jge(i, trimmedText.length(), 2127225854, -1691917818, -1298243358)) {
                        break;
                    }
                    char c = trimmedText.charAt(i);

                    // The two ConstEncrypt.a values bound the range of weight-1 characters; a
                    // character below the lower bound or above the upper one adds 2.
                    if (!JniBridge.jlt((int) c, ConstEncrypt.a(-1459798980, -7414522), 1315340044, -807167251, -688519941)
                            && !JniBridge.jgt((int) c, ConstEncrypt.a(-299645534, -1185930046), -370415509, 551342174, -1639655121)) {
                        length++;  // 범위 안의 문자는 1로 계산
                    } else {
                        length += 2;  // 그 밖의 문자는 2로 계산
                    }

                    // With a limit L, the character that first pushes length past L is at index i,
                    // and substring(0, i) keeps only the characters before it, so the kept weight
                    // is at most L.
                    if (!JniBridge.jle(length, ConstEncrypt.a(1559854788, 193634294), -714636398, 1236337527, -878353921)) {
                        // setText inside a watcher callback runs the watchers again on the shorter
                        // text; that pass stays within the limit, so it makes no further cut.
                        editText.setText(trimmedText.substring(0, i));
                        Editable editable1 = editText.getText();
                        // The saved caret may point past the end of the cut text, so it is clamped
                        // to the new length before setSelection, which would otherwise get an
                        // out-of-range index.
                        if (!JniBridge.jle(selectionIndex, editable1.length(), 1381463798, 710437598, 796720434)) {
                            selectionIndex = editable1.length();
                        }
                        Selection.setSelection(editable1, selectionIndex);
                        break;
                    }
                    i++;
                }
                return;
            }
            case 5 -> {
                // Mode 5: 자동 들여쓰기, 닫힘 괄호 자동 삽입
                JsSyntaxEditor editor = (JsSyntaxEditor) this.target;
                switch (JniBridge.x2(-98828509)) {
                    case 0: {
                        // Work proceeds only while suppressWatcher is true; it is set false around
                        // the insert below so the nested onTextChanged fired by that insert does
                        // nothing, and then set true again.
                        int enabled = editor.suppressWatcher ? 1 : 0;
                        final HashSet indentEnders = editor.indentationEnds;
                        final HashSet indentStarters = editor.indentationStarts;

                        // Auto-indent and pair completion run only when enabled, count and start
                        // pass these checks and autoIndent or editPending (pair completion) is set. start is checked
                        // against s.length() before charAt reads it.
                        if (JniBridge.ji(enabled, 582207332, 274592457, 1704842423) != 0
                                && JniBridge.jeq(count, 1, 1412819590, 1067368228, 1020835000)
                                && (JniBridge.ji(editor.autoIndent ? 1 : 0, -250043742, 569846740, -2019792788) != 0
                                || JniBridge.ji(editor.editPending ? 1 : 0, -2018189350, 453041987, -876093053) != 0)
                                && !JniBridge.jge(start, s.length(), -1773799563, -2753894, 1055124725)) {
                            // With count equal to 1, one character was just typed and start
                            // indexes it in s; the bound check before ensures charAt stays in
                            // range.
                            char inserted = s.charAt(start);

                            // Auto-indentation logic
                            if (JniBridge.ji(editor.autoIndent ? 1 : 0, -620411217, 1887859401, -51325572) != 0) {
                                if (JniBridge.ji(indentStarters.contains(Character.valueOf(inserted)) ? 1 : 0, -534177063, -2056091820, 841514135) != 0) {
                                    // An indentation-start character recomputes indentLevel from
                                    // itself and tabLength through JniBridge.f, an indentation-end
                                    // character through JniBridge.g.
                                    editor.indentLevel = JniBridge.f(editor.indentLevel, editor.tabLength);
                                } else if (JniBridge.ji(indentEnders.contains(Character.valueOf(inserted)) ? 1 : 0, -1414193, -304422876, 1162046193) != 0) {
                                    editor.indentLevel = JniBridge.g(editor.indentLevel, editor.tabLength);
                                }
                            }

                            // Automatically insert closing brackets for known pairs
                            if (JniBridge.ji(editor.editPending ? 1 : 0, 523338631, 1564588850, 352573871) != 0) {
                                // pairCompleteMap gives the partner for the typed character; a
                                // character without an entry yields null and nothing is inserted.
                                Character closing = (Character) editor.pairCompleteMap.get(inserted);
                                if (JniBridge.jo(closing, 1739773338, 497158465, 761478593) != null) {
                                    editor.suppressWatcher = false;
                                    // The partner goes at the current selection end, which after
                                    // typing is the position just past the typed character.
                                    int cursorPos = editor.getSelectionEnd();
                                    Editable textEditable = editor.getText();
                                    Objects.requireNonNull(textEditable);
                                    textEditable.insert(cursorPos, closing.toString());

                                    if (JniBridge.ji(editor.inputPending ? 1 : 0, -989489916, 340252600, -2043567194) != 0) {
                                        // Inserting at the caret leaves the caret after the
                                        // closing character. With inputPending set, it is moved back
                                        // to cursorPos, between the pair.
                                        editor.setSelection(cursorPos);
                                    }

                                    if (JniBridge.ji(editor.autoIndent ? 1 : 0, -1397268283, 1916444091, -1979835292) != 0) {
                                        if (JniBridge.ji(indentStarters.contains(closing) ? 1 : 0, -881208444, 136591948, -1808922414) != 0) {
                                            // A closing partner that is itself an indentation
                                            // starter raises indentLevel by tabLength directly,
                                            // while an ender goes through JniBridge.g as for typed
                                            // characters.
                                            editor.indentLevel += editor.tabLength;
                                        } else if (JniBridge.ji(indentEnders.contains(closing) ? 1 : 0, 131810062, -1842393732, -1031278744) != 0) {
                                            editor.indentLevel = JniBridge.g(editor.indentLevel, editor.tabLength);
                                        }
                                    }

                                    // Restored so the next typed character is handled again; if
                                    // insert throws, this line is skipped and the flag stays
                                    // false.
                                    editor.suppressWatcher = true;
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
                return;
            }
            default -> {
                return;
            }
        }
    }

    /**
     * Invoked after the text has been changed. Applies mode-specific logic.
     * @param editable The updated text
     */
    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0 -> {
                Activity_ApiRuleDoc activity = (Activity_ApiRuleDoc) this.target;
                // Mode 0: 검색어로 페이지 내 검색
                switch (JniBridge.x(201218632)) {
                    case 0: {
                        String string2 = editable.toString();
                        if (JniBridge.ji(TextUtils.isEmpty(string2) ? 1 : 0, 1371552825, -1788699885, -1815001552) != 0) {
                            activity.webView.clearMatches(); // 빈 검색어일 때 하이라이트 제거
                            activity.countView.setText(StringEncrypt.r(new int[]{}, 450129428)); // 검색 결과 텍스트 초기화
                        } else {
                            // findAllAsync only starts the search; this method does not set the
                            // match count in countView for a non-empty query.
                            activity.webView.findAllAsync(string2); // 비동기 검색 시작
                        }
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
                return;
            }
            case 1 -> {
                // Mode 1: 코드 입력값 정규화 및 포맷 적용
                Activity_CardRedeem redeem = (Activity_CardRedeem) this.target;
                // Prevents re-entry: editable.replace below triggers afterTextChanged again on
                // this watcher, and that nested call returns at once instead of formatting twice.
                if (JniBridge.ji(redeem.isFormatting ? 1 : 0, -2117286795, 339446514, -1031491683) != 0) return;
                redeem.isFormatting = true;
                try {
                    // Each edit hides the message unless a submission is in progress, so an error
                    // from an earlier attempt disappears once the user types.
                    if (JniBridge.ji(redeem.isSubmitting ? 1 : 0, 989604592, -777431202, -1138320204) == 0) redeem.messageView.setVisibility(View.INVISIBLE);
                    // Text matching the StringEncrypt pattern is removed, and the rest is
                    // upper-cased with Locale.ROOT so the result does not depend on the device
                    // language.
                    String str = editable.toString().replaceAll(StringEncrypt.r(new int[]{48074, 575, 51630, 40589, 24322, 3849, 61782,
                            47559, 29692, 5169, 53857, 38943}, 1153966357), StringEncrypt.r(new int[]{}, 1153966357)).toUpperCase(Locale.ROOT);
                    // The length check and the cut length each come from a separate ConstEncrypt.a
                    // call.
                    if (!JniBridge.jle(str.length(), ConstEncrypt.a(-1793791225, -1033434611), 67087842, 1783217892, 1053159964)) str = str.substring(0, ConstEncrypt.a(843684371, 1698331417));
                    // The flag is true when the cleaned text is longer than lastLength; for
                    // example lastLength 4 and a new length of 5 give true, while a deletion down
                    // to 3 gives false.
                    String str1 = Activity_CardRedeem.formatCardNumber(str, !JniBridge.jle(str.length(), redeem.lastLength, 1891150299, -127985311, -543927904));
                    // The text is replaced only when the formatted form differs, which avoids a
                    // replace and the nested callback when nothing changed.
                    if (JniBridge.ji(str1.contentEquals(editable) ? 1 : 0, 1282263795, 29111284, 446830621) == 0) {
                        editable.replace(0, editable.length(), str1);
                    }

                    // lastLength stores the cleaned length, not the formatted length, so
                    // formatting characters do not skew the next growth check.
                    redeem.lastLength = str.length();
                    // After every pass the caret is put at the end of the text, or at 0 when
                    // getText gives null.
                    int selectStart = JniBridge.jo(redeem.codeInput.getText(), -747585747, -1844628895, 370043990) != null ? redeem.codeInput.getText().length() : 0;
                    redeem.codeInput.setSelection(selectStart);
                } finally {
                    // Runs even when formatting throws, so a failure cannot leave the guard set
                    // and block every later edit.
                    redeem.isFormatting = false;
                }
                return;
            }
            case 2 -> {
            }
            case 3 -> {
                // Mode 3: 캐스트 화면의 입력 상태 갱신
                CastActivity castActivity = (CastActivity) this.target;
                switch (JniBridge.x1(-195782417)) {
                    case 0: {
                        // While pending is set the edit is ignored and state, url and deviceName
                        // stay as they are.
                        if (JniBridge.ji(castActivity.pending ? 1 : 0, 1106698119, -2735790, -380403761) != 0) {
                            return;
                        }
                        String str;
                        if (JniBridge.jo(editable, 1859151261, -376182569, -802132912) == null) {
                            str = StringEncrypt.r(new int[]{}, -1666015543);
                        } else {
                            str = editable.toString().trim();
                        }

                        int empty = JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 185919574, 1413109159, 140336363);
                        FilterState state = castActivity.state;
                        // A zero result means the text is non-empty; a state that passes the
                        // ACTIVE check first gets resetTarget, and in every non-empty case state
                        // becomes SEARCHING with url and deviceName taken from the text.
                        if (empty == 0) {
                            if (JniBridge.jac(state, FilterState.ACTIVE, 1914413747, 1544423575, 2036747070)) {
                                castActivity.resetTarget();
                            }
                            castActivity.state = FilterState.SEARCHING;
                            castActivity.url = str;
                            castActivity.deviceName = ErrorLogger.parse(str);
                            return;
                        }
                        // Otherwise the state drops to DEFAULT and url and deviceName are cleared,
                        // but only when the check against INPUT passes. Any other state keeps its
                        // values.
                        if (JniBridge.jac(state, FilterState.SEARCHING, -1626470365, 243312025, -956478304)) {
                            castActivity.state = FilterState.DEFAULT;
                            castActivity.url = null;
                            castActivity.deviceName = null;
                        }
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
            }
            case 4 -> {
                return;
            }
            case 5 -> {
                // Highlighting is refreshed after every non-null change, including changes from
                // the bracket insert in onTextChanged.
                if (JniBridge.jo(editable, -1072126852, 1390542402, -980763868) != null) {
                    JsSyntaxEditor editor = (JsSyntaxEditor) this.target;
                    editor.updateHighlighting(editable);
                }
                return;
            }
            default -> {
                // Default: RuleAddApiActivity 처리
                RuleAddApiActivity activity = (RuleAddApiActivity) this.target;
                switch (JniBridge.x2(-868781926)) {
                    case 0: {
                        if (JniBridge.jo(editable, -1470576769, -2096929882, 2083014083) != null) {
                            JsSyntaxEditor editor = activity.editor;
                            String code = editable.toString();
                            Handler handler = activity.handler;
                            switch (JniBridge.x(-610449367)) {
                                case 0: {
                                    // The previously posted task is removed before a new
                                    // ErrorTask for the current code is posted. Rapid edits
                                    // therefore leave only the latest one pending until the delay
                                    // runs out.
                                    if (JniBridge.jo(activity.pendingRunnable, 1280640936, 248382125, 367584287) != null) {
                                        handler.removeCallbacks(activity.pendingRunnable);
                                    }
                                    // The new task is stored in pendingRunnable as it is posted,
                                    // so the next edit can remove it; it carries the code text as
                                    // it was at this edit.
                                    handler.postDelayed(activity.pendingRunnable = new ErrorTask(26, code, activity, editor),
                                            ConstEncrypt.b(-8486734423160343754L, 8156058494349431660L));
                                    // scheduleRefresh is called on each edit with non-null text,
                                    // right away and apart from the delayed task.
                                    activity.scheduleRefresh();
                                    break;
                                }
                                case 1: {
                                    ThrowUtils.throwRuntimeDefault();
                                    break;
                                }
                                case 2: {
                                    FallbackHandler.handle();
                                    break;
                                }
                                case 3: {
                                    ThrowUtils.throwIllegalStateDefault();
                                    break;
                                }
                                default: {
                                    FallbackHandler2.handle();
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.handle();
                        break;
                    }
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.handle();
                    }
                }
                return;
            }
        }
    }
}
