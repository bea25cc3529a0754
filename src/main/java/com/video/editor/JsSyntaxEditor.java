/*
 * Provides a multi-line code editing view that paints a line-number gutter and a current-line
 * band, keeps a per-character table of 1-based line numbers, and hands its own scrolling over to
 * the nearest enclosing ScrollView. Each constructor builds a key listener, a text watcher and an
 * input filter around this editor. initEditor then installs them together with a CodeTokenizer, so
 * these helpers hold the editor whose public fields, such as indentLevel, autoIndent and
 * suppressWatcher, are shared state. Text set through setTextHighlighted or updateHighlighting
 * refreshes the line table, which onDraw reads to label lines and to size the left padding. Many
 * methods first ask JniBridge for a status and return a neutral value through a failure handler
 * when it is non-zero.
 */
package com.video.editor;

import android.CodeTokenizer;
import android.EditorKeyListener;
import android.ErrorLogger3;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.IndentInputFilter;
import android.MessageBuilder;
import android.MultiModeTextWatcher;
import android.ThrowUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extends the AppCompat multi-auto-complete text view, so the CodeTokenizer set in initEditor
 * decides how completion ranges are split.
 */
public class JsSyntaxEditor extends AppCompatMultiAutoCompleteTextView {
    public static final int DEFAULT_MODE;

    public boolean editPending;
    public boolean inputPending;

    /**
     * Hold the characters given to setIndentationStarts and setIndentationEnds; the setters copy
     * entries into these sets, so later changes to the caller's set do not reach them.
     */
    public final HashSet indentationStarts = new HashSet();
    public final HashSet indentationEnds = new HashSet();
    /**
     * Replaced wholesale by setPairCompleteMap; the final field keeps its identity while its
     * entries change.
     */
    public final HashMap pairCompleteMap = new HashMap();

    /**
     * Final helpers assigned in every constructor before initEditor runs, because initEditor
     * installs these exact instances on the view; running it earlier would install null.
     */
    public final View.OnKeyListener keyListener;
    public final MultiModeTextWatcher textWatcher;
    public final IndentInputFilter inputFilter;

    /**
     * Gutter width last applied as left padding; -1 is the reset value written at construction, by
     * updateLineNumbers and by setLineNumberTextSize, so onDraw's comparison sees a changed width
     * and can reapply padding.
     */
    public int lineNumberWidth = -1;
    public boolean showLineNumbers;
    public boolean highlightCurrentLine;
    /**
     * lineNumbers[i] is the 1-based line holding character i, with one extra slot for the end of
     * the text; the initial {1} with lineCount 1 describes empty text.
     */
    public int[] lineNumbers = new int[]{1};
    public int lineCount = 1;

    public final Paint highlightPaint = new Paint();
    /**
     * Paint(1) passes the anti-alias flag, so gutter digits are drawn smoothed.
     */
    public final Paint lineNumberPaint = new Paint(1);
    /**
     * Created in initEditor as an empty Rect; onDraw uses only its left edge as the x position of
     * each line number, so numbers start at x 0.
     */
    public Rect lineNumberBounds;
    public int tabLength;

    public CodeTokenizer highlighter;
    /**
     * True except while setTextHighlighted is replacing the text and rebuilding the line table.
     */
    public boolean suppressWatcher = true;
    /**
     * Changed by adjustIndentLevel, which never lowers it below 0.
     */
    public int indentLevel;
    public boolean autoIndent;

    /**
     * Builds an indent string from the given prefix followed by one StringEncrypt.r piece per loop
     * pass, with passes bounded through JniBridge.jge on the counter and level. Returns null when
     * the status check fails, so callers must accept a null result.
     */
    public static String buildIndent(CharSequence last, int level) {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x1(-207977617);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return null;
        }

        StringBuilder builder = new StringBuilder();
        // StringBuilder.append writes a null prefix as the text null rather than failing.
        builder.append(last);

        for(int i = 0; !JniBridge.jge(i, level, -1885861383, 1722433548, -1102993169); ++i) {
            builder.append(StringEncrypt.r(new int[]{58100}, 1215735320));
        }

        return builder.toString();
    }

    /**
     * Gives the vertical offset, in this view's coordinates, of the topmost visible pixel. Inside
     * a ScrollView it is the parent's scroll minus this view's top, e.g. parent scrollY 500 and
     * getTop 200 give 300; otherwise it is the view's own scrollY.
     */
    private int getEffectiveScrollY() {
        View parent = this.findScrollParent();
        if (JniBridge.jo(parent, 822681518, 89040008, 1664375356) != null) {
            return parent.getScrollY() - this.getTop();
        } else {
            int scrollY = this.getScrollY();
            return scrollY;
        }
    }

    /**
     * Gives the height available for visible content. Without a ScrollView it is this view's
     * height minus its vertical padding, e.g. 800 - 16 - 16 = 768; with one, the parent's height
     * and paddings are combined through JniBridge.g. Returns 0 when the status check fails.
     */
    private int getEffectiveVisibleHeight() {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x2(-1536197907);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return 0;
        }

        View parent = this.findScrollParent();
        if (JniBridge.jo(parent, 1186411387, 228350018, 475564579) != null) {
            int heightParent = parent.getHeight();
            int visible = JniBridge.g(JniBridge.g(heightParent, parent.getPaddingTop()), parent.getPaddingBottom());
            return visible;
        } else {
            int heightParent = this.getHeight();
            int visible = heightParent - this.getPaddingTop() - this.getPaddingBottom();
            return visible;
        }
    }

    // Raises or lowers the indentation level for the given character while auto-indentation is on.
    public static void adjustIndentLevel(JsSyntaxEditor editor, int code) {
        // Both branches compare the typed code with ConstEncrypt constants through JniBridge.jeq;
        // any other character leaves the level unchanged.
        if (JniBridge.ji(editor.autoIndent ? 1 : 0, 903161437, -1765000029, -194315292) != 0) {
            if (JniBridge.jeq(code, ConstEncrypt.a(2064817794, 744587174), 792641586, -1385495787, -718921155)) {
                editor.indentLevel += 1;
            } else if (JniBridge.jeq(code, ConstEncrypt.a(846206383, 1694758134), -1629909440, -480966924, 721381806)) {
                // The guard keeps indentLevel from going below 0 when a lowering character arrives
                // at level 0.
                if (editor.indentLevel > 0) {
                    editor.indentLevel = JniBridge.g(editor.indentLevel, 1);
                }
            }

        }
    }

    /**
     * Returns false when the status check fails or no layout exists yet, and true after handling
     * any offset inside a ScrollView, whether or not the parent actually moved.
     */
    @Override
    public final boolean bringPointIntoView(int offset) {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x1(-5338220);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return false;
        }

        // With a ScrollView parent, scroll that parent instead of this view.
        android.widget.ScrollView sv = this.findScrollParent();
        if (JniBridge.jo(sv, 1902320727, -1066619615, -428060564) == null) {
            boolean result = super.bringPointIntoView(offset);
            return result;
        } else {
            // Clears this view's own scroll first, because the positions below are measured in the
            // ScrollView's content and assume the editor itself is unscrolled.
            this.scrollTo(0, 0);
            android.text.Layout layout = this.getLayout();
            if (JniBridge.jo(layout, -1859539000, -1961555659, 1297041383) == null) {
                return false;
            } else {
                long requestedOffset = (long)offset;
                int textLength = this.getText().length();
                if (textLength < 0) {
                    ThrowUtils.fail(MessageBuilder.build(textLength, "0 > "));
                    return false;
                } else {
                    // Clamps the offset into [0, text length]: with length 10, -5 becomes 0 and 15
                    // becomes 10, so getLineForOffset never gets an out-of-range value.
                    int clampedOffset = (int)Math.min((long)textLength, Math.max(requestedOffset, 0L));
                    int line = layout.getLineForOffset(clampedOffset);
                    // Adding the editor's top padding and its top within the parent moves the
                    // line's top from layout coordinates into the ScrollView's content
                    // coordinates.
                    int top = layout.getLineTop(line) + this.getPaddingTop() + this.getTop();
                    int bottom = JniBridge.f(layout.getLineBottom(line), this.getPaddingTop()) + this.getTop();
                    int scrollTop = sv.getScrollY();
                    int viewportBottom = JniBridge.g(sv.getHeight() + scrollTop, sv.getPaddingTop()) - sv.getPaddingBottom();
                    // A line starting above the visible window is scrolled to the top edge;
                    // otherwise a line ending below it moves the parent down, and a line already
                    // in view causes no scroll.
                    if (!JniBridge.jge(top, scrollTop, -1980842529, -2086597515, 1564233904)) {
                        sv.scrollTo(0, top);
                    } else if (!JniBridge.jle(bottom, viewportBottom, 1281515555, -1581450212, -1163035355)) {
                        sv.scrollTo(0, JniBridge.g(bottom, JniBridge.g(viewportBottom, scrollTop)));
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Reports whether an enclosing ScrollView exists; scrollTo and onScrollChanged consult it on
     * every call, and its false result on a failed status check makes scrollTo fall back to normal
     * scrolling.
     */
    public final boolean hasScrollParent() {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x2(-245557840);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return false;
        }

        android.view.ViewParent parent = this.findScrollParent();
        boolean has = JniBridge.jo(parent, -2000621332, 1478941506, -2020226380) != null;
        return has;
    }

    /**
     * Wires the editor once per construction: keeps an existing CodeTokenizer or creates one,
     * turns off line wrapping, installs inputFilter as the only filter, and attaches the watcher
     * and key listener.
     */
    public final void initEditor() {
        if (JniBridge.jo(this.highlighter, 1999115170, 1422256018, 1956517162) == null) {
            this.highlighter = new CodeTokenizer();
        }

        this.setTokenizer(this.highlighter);
        this.setHorizontallyScrolling(true);
        // setFilters replaces the whole filter array, so filters set before this call, such as a
        // length limit from layout attributes, are dropped.
        this.setFilters(new InputFilter[]{this.inputFilter});
        // The watcher is added rather than set, so initEditor should run only once per instance or
        // the watcher would be registered twice.
        this.addTextChangedListener(this.textWatcher);
        this.setOnKeyListener(this.keyListener);
        this.lineNumberPaint.setStyle(Paint.Style.FILL);
        this.lineNumberBounds = new Rect();
        int highlightColor = ConstEncrypt.a(-1559385287, 188354151);
        this.highlightPaint.setColor(highlightColor);
    }

    /**
     * Rebuilds lineNumbers in one pass over the text: each character gets the current 1-based
     * line, and the counter advances after each character that JniBridge.jeq matches against a
     * ConstEncrypt constant. For a 3-character text with a match at index 1 the table becomes {1,
     * 1, 2, 2} and lineCount becomes 2.
     */
    public final void updateLineNumbers(CharSequence text) {
        int length = text.length();
        // Reallocation is skipped when JniBridge.jeq accepts the current size against length + 1,
        // so edits that keep the length reuse the array.
        if (!JniBridge.jeq(this.lineNumbers.length, length + 1, 645678889, -485460527, -1843407902)) {
            this.lineNumbers = new int[length + 1];
        }

        int currentLine = 1;
        for(int i = 0; !JniBridge.jge(i, length, 350233899, 1631739567, 584161950); ++i) {
            this.lineNumbers[i] = currentLine;
            if (JniBridge.jeq(text.charAt(i), ConstEncrypt.a(-1774105071, -1053643007), -1487524010, 1847540805, -1640304119)) {
                ++currentLine;
            }
        }

        this.lineNumbers[length] = currentLine;
        this.lineCount = currentLine;
        // Resetting the width makes onDraw's next comparison see the reset value instead of the
        // old width, so the gutter is resized for the new lineCount.
        this.lineNumberWidth = -1;
    }

    /**
     * Walks up the parent chain and returns the nearest ancestor accepted by the JniBridge.i check
     * against ScrollView.class, or null when the chain ends without one. No field caches the
     * result, so moving the view under another parent takes effect at once.
     */
    public final android.widget.ScrollView findScrollParent() {
        for(android.view.ViewParent parent = this.getParent(); JniBridge.jo(parent, 2143453324, -92530924, -758286718) != null; parent = parent.getParent()) {
            if (JniBridge.ji(JniBridge.i(parent, ScrollView.class) ? 1 : 0, -327987896, 985882228, -2117864922) != 0) {
                return (android.widget.ScrollView)parent;
            }
        }

        return null;
    }

    /**
     * Draws the current-line band first and the line numbers next, then lets super.onDraw paint
     * the text over them; with both features off it is a plain draw. When the status check fails
     * nothing is drawn, not even the text.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x1(191986597);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return;
        }

        if (JniBridge.ji(this.showLineNumbers ? 1 : 0, 45546774, -1284519307, -425011591) == 0 && JniBridge.ji(this.highlightCurrentLine ? 1 : 0, -1134181341, 1736337616, -1939321367) == 0) {
            super.onDraw(canvas);
        } else {
            CharSequence text = this.getText();
            android.text.Layout layout = this.getLayout();
            // Without a built layout only super.onDraw runs.
            if (JniBridge.jo(layout, 1172660942, -60171603, -285255303) != null) {
                int totalLines = this.getLineCount();
                // The highlighted line is the one holding the selection start.
                int currentLine = layout.getLineForOffset(Selection.getSelectionStart(text));
                int effectiveScrollY = this.getEffectiveScrollY();
                int effectiveVisibleHeight = this.getEffectiveVisibleHeight();
                int top;
                int bottom;
                if (JniBridge.ji(this.highlightCurrentLine ? 1 : 0, -1160975489, 1939421072, -1641660939) != 0) {
                    top = layout.getLineTop(currentLine) + this.getPaddingTop();
                    bottom = JniBridge.f(layout.getLineBottom(currentLine), this.getPaddingTop());
                    // The band is skipped when it lies wholly above or below the visible window,
                    // using the same effective scroll and height as the gutter.
                    if (!JniBridge.jlt(bottom, effectiveScrollY, 2068417381, -1500987600, -1967991473) && !JniBridge.jgt(top, effectiveScrollY + effectiveVisibleHeight, -185512991, 610533464, -2014926173)) {
                        canvas.drawRect((float)this.getPaddingLeft(), (float)top, (float)(this.getWidth() - this.getPaddingRight()), (float)bottom, this.highlightPaint);
                    }
                }

                if (JniBridge.ji(this.showLineNumbers ? 1 : 0, -1029740261, -882376726, 1586198507) != 0 && JniBridge.jo(text, 326222874, -1977623544, -836896504) != null) {
                    // Only lines inside the visible window get numbers, so the gutter cost per
                    // frame does not grow with file length.
                    int firstVisibleLine = layout.getLineForVertical(effectiveScrollY);
                    // Math.max keeps the probe at least 1 pixel below effectiveScrollY, so a zero
                    // visible height still yields a valid last line.
                    int lastVisibleLine = Math.min(layout.getLineForVertical(Math.max(effectiveVisibleHeight, 1) + effectiveScrollY), JniBridge.g(totalLines, 1));

                    int lineNumber;
                    int textWidth;
                    // textWidth serves as the layout line index in this loop and is reused for the
                    // digit count after it.
                    for(textWidth = firstVisibleLine; !JniBridge.jgt(textWidth, lastVisibleLine, -850076789, -1642997870, 70708483); ++textWidth) {
                        // With a null Rect, getLineBounds only returns the line's baseline, which
                        // becomes the y position of the number.
                        int baseline = this.getLineBounds(textWidth, (Rect)null);
                        // lineNumber holds the character offset where this layout line starts.
                        lineNumber = layout.getLineStart(textWidth);
                        // Decides whether this layout line gets a label, from the line index and
                        // from a character near the line start compared through JniBridge.jeq with
                        // a ConstEncrypt constant.
                        if (JniBridge.ji(textWidth, -1803340928, -526525565, 594348313) == 0 || JniBridge.jeq(text.charAt(JniBridge.g(lineNumber, 1)), ConstEncrypt.a(1472808034, 12232050), -761756885, 1531579365, -559846956)) {
                            int displayLineNumber;
                            if (JniBridge.ji(this.lineNumbers.length, 678703076, -867507885, -1286787155) == 0) {
                                displayLineNumber = 1;
                            } else {
                                int lastIndex = this.lineNumbers.length - 1;
                                if (lastIndex < 0) {
                                    ThrowUtils.fail(MessageBuilder.build(lastIndex, "0 > "));
                                    return;
                                }
                                // The line start is clamped into [0, lastIndex] before the lookup,
                                // e.g. a start of 40 in a 30-entry table reads entry 29, so a
                                // table older than the layout cannot overflow.
                                displayLineNumber = this.lineNumbers[(int)Math.min((long)lastIndex, Math.max((long)lineNumber, 0L))];
                            }
                            // The drawn text is a StringEncrypt.r piece followed by the number,
                            // placed at the gutter's left edge.
                            canvas.drawText(StringEncrypt.r(new int[]{58100}, 1215735320) + displayLineNumber, (float)this.lineNumberBounds.left, (float)baseline, this.lineNumberPaint);
                        }
                    }

                    // Digit count of lineCount: 120 lines give (int)(log10(120) + 1) = (int)3.08 =
                    // 3; Math.max keeps log10 away from 0.
                    textWidth = (int) (Math.log10(Math.max(this.lineCount, 1)) + 1.0D);
                    // Gutter width is digits times text size, e.g. 3 × 30 = 90 pixels.
                    lineNumber = (int)((float)textWidth * this.lineNumberPaint.getTextSize());
                    if (!JniBridge.jeq(lineNumber, this.lineNumberWidth, -1745023365, -1257991348, 1972010029)) {
                        this.lineNumberWidth = lineNumber;
                        // Only the left padding changes, making room for the gutter; the new
                        // padding takes effect on the next layout.
                        this.setPadding(lineNumber, this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
                    }
                }
            }

            super.onDraw(canvas);
        }
    }

    @Override
    public final void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        if (JniBridge.ji(this.hasScrollParent() ? 1 : 0, -1131457846, 379458282, -43867846) != 0) {
            if (JniBridge.ji(horiz, 444726443, -918793608, -2066853943) != 0 || JniBridge.ji(vert, 1805598493, 1392398287, 1846710728) != 0) {
                this.scrollTo(0, 0);
            }
        }
    }

    /**
     * Inside a ScrollView, moves the parent so the rectangle fits its padded viewport, animated
     * unless immediate is true, and returns true whether or not it moved; without one the default
     * behaviour applies.
     */
    @Override
    public final boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x1(-1104552266);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return false;
        }

        // With a ScrollView parent, scroll that parent instead of this view.
        android.widget.ScrollView sv = this.findScrollParent();
        if (JniBridge.jo(sv, -2061011033, 1729239562, -1253667657) == null) {
            boolean result = super.requestRectangleOnScreen(rectangle, immediate);
            return result;
        } else {
            this.scrollTo(0, 0);
            // Works on a copy so the caller's Rect stays unchanged; the offset moves it from this
            // view's coordinates into the parent's.
            Rect r = new Rect(rectangle);
            r.offset(this.getLeft(), this.getTop());
            int scrollTop = sv.getScrollY();
            int viewportBottom = JniBridge.f(scrollTop, sv.getHeight() - sv.getPaddingTop() - sv.getPaddingBottom());
            // A rectangle starting above the viewport is handled first, so its top wins even when
            // it is taller than the viewport.
            if (!JniBridge.jge(r.top, scrollTop, 1475969988, 1023836998, 1032642968)) {
                // diff is negative here: r.top 100 with scrollTop 250 gives -150, and scrolling by
                // it puts the rectangle's top at the viewport top.
                int diff = r.top - scrollTop;
                if (JniBridge.ji(immediate ? 1 : 0, 1052696570, -359226785, -2091148097) != 0) {
                    sv.scrollBy(0, diff);
                } else {
                    sv.smoothScrollBy(0, diff);
                }

                return true;
            } else {
                // Only a rectangle ending below the viewport scrolls down; one already inside
                // needs no move.
                if (!JniBridge.jle(r.bottom, viewportBottom, 1765913409, 69280958, 974354149)) {
                    int diff = JniBridge.g(r.bottom, viewportBottom);
                    if (JniBridge.ji(immediate ? 1 : 0, -172287632, -1126959906, 505089204) != 0) {
                        sv.scrollBy(0, diff);
                    } else {
                        sv.smoothScrollBy(0, diff);
                    }
                }

                return true;
            }
        }
    }

    /**
     * Inside a ScrollView the editor keeps its own scroll at 0, 0 whatever x and y are requested,
     * and skips the call when it is already there.
     */
    @Override
    public final void scrollTo(int x, int y) {
        if (JniBridge.ji(this.hasScrollParent() ? 1 : 0, 691148235, -308504346, -1814205385) != 0) {
            if (JniBridge.ji(this.getScrollX(), 1581092437, -1663738795, -1784990950) == 0 && JniBridge.ji(this.getScrollY(), -1181068438, -1913474877, 1662714547) == 0) {
                return;
            }

            super.scrollTo(0, 0);
        } else {
            super.scrollTo(x, y);
        }
    }

    public void setEnableAutoIndentation(boolean enabled) {
        this.autoIndent = enabled;
    }

    /**
     * The flag is read by onDraw on each frame; no redraw is requested here, so the change shows
     * on the next draw.
     */
    public void setEnableHighlightCurrentLine(boolean enabled) {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x2(306689055);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return;
        }

        this.highlightCurrentLine = enabled;
    }

    public void setEnableLineNumber(boolean enabled) {
        this.showLineNumbers = enabled;
    }

    /**
     * Sets the band colour, replacing the ConstEncrypt default from initEditor; a failed status
     * check keeps the old colour.
     */
    public void setHighlightCurrentLineColor(int color) {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x1(672112048);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return;
        }

        this.highlightPaint.setColor(color);
    }

    /**
     * A null set throws NullPointerException from addAll after the old entries are already
     * cleared.
     */
    public void setIndentationEnds(Set<Character> indentationEnds) {
        this.indentationEnds.clear();
        this.indentationEnds.addAll(indentationEnds);
    }

    public void setIndentationStarts(Set<Character> indentationStarts) {
        this.indentationStarts.clear();
        this.indentationStarts.addAll(indentationStarts);
    }

    public void setLineNumberTextColor(int color) {
        this.lineNumberPaint.setColor(color);
    }

    /**
     * Resets the stored gutter width so the next onDraw resizes the padding for the new text size.
     */
    public void setLineNumberTextSize(float size) {
        this.lineNumberPaint.setTextSize(size);
        this.lineNumberWidth = -1;
    }

    public void setPairCompleteMap(Map<Character, Character> completeMap) {
        // Non-zero native status aborts through a failure handler.
        int status = JniBridge.x2(-1087693004);
        if (status != 0) {
            if (status == 1) {
                FallbackHandler2.handleStatusOne();
            } else if (status == 2) {
                ErrorLogger3.logStatusTwo();
            } else if (status == 3) {
                FallbackHandler2.handleStatusThree();
            } else {
                FallbackHandler.handleOtherStatus();
            }
            return;
        }

        // A failed status check returns before this, leaving the previous pairs in place.
        this.pairCompleteMap.clear();
        this.pairCompleteMap.putAll(completeMap);
    }

    public void setTabLength(int length) {
        this.tabLength = length;
    }

    /**
     * Sets text with its colour spans removed and rebuilds the line table; text that
     * TextUtils.isEmpty reports as null or empty leaves the editor untouched.
     */
    public void setTextHighlighted(CharSequence text) {
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1691935549, 1624181557, 1399064850) == 0) {
            // suppressWatcher is false only for the span removal, setText and line rebuild below,
            // then set back to true.
            this.suppressWatcher = false;
            // Copying into a SpannableStringBuilder keeps the span removal from touching the
            // caller's text.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int length = builder.length();
            ForegroundColorSpan[] spans = builder.getSpans(0, length, ForegroundColorSpan.class);
            int length2 = spans.length;

            int j;
            for(j = 0; !JniBridge.jge(j, length2, 1790916935, 1270204479, 1987645538); ++j) {
                ForegroundColorSpan span = spans[j];
                builder.removeSpan(span);
            }

            BackgroundColorSpan[] backs = builder.getSpans(0, length, BackgroundColorSpan.class);
            length2 = backs.length;

            for(j = 0; !JniBridge.jge(j, length2, -1896141593, -1126566664, 1699821829); ++j) {
                BackgroundColorSpan span = backs[j];
                builder.removeSpan(span);
            }

            // setText runs the attached text watcher callbacks while suppressWatcher is false.
            this.setText(builder);
            // Counts lines from the original text, which has the same characters as the stripped
            // copy.
            this.updateLineNumbers(text);
            this.suppressWatcher = true;
        }
    }

    /**
     * All three constructors share one order: super, then the three helpers built around this
     * editor, then initEditor to install them.
     */
    public JsSyntaxEditor(Context ctx) {
        super(ctx);
        this.keyListener = new EditorKeyListener(this);
        this.textWatcher = new MultiModeTextWatcher(this, 5);
        this.inputFilter = new IndentInputFilter(this);
        this.initEditor();
    }

    public JsSyntaxEditor(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.keyListener = new EditorKeyListener(this);
        this.textWatcher = new MultiModeTextWatcher(this, 5);
        this.inputFilter = new IndentInputFilter(this);
        this.initEditor();
    }

    public JsSyntaxEditor(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        this.keyListener = new EditorKeyListener(this);
        this.textWatcher = new MultiModeTextWatcher(this, 5);
        this.inputFilter = new IndentInputFilter(this);
        this.initEditor();
    }

    static {
        DEFAULT_MODE = 0;
    }

    /** Called after every edit: the gutter is rebuilt from the whole text and the view redrawn. */
    public final void updateHighlighting(Editable text) {
        updateLineNumbers(text);
        // invalidate only schedules onDraw, which reads the table rebuilt on the line before.
        invalidate();
    }
}
