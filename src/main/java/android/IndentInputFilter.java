/*
 * Input filter for the JS syntax editor that replaces inserted text with an indented version built
 * by JsSyntaxEditor.buildIndent. The filter applies only when the editor's suppressWatcher and
 * autoIndent flags and the first inserted character pass JniBridge checks. The indent is then
 * either the editor's indentLevel or an amount found by scanning the text before the cursor.
 */
package android;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.editor.JsSyntaxEditor;

import java.util.HashSet;

public final class IndentInputFilter implements InputFilter {
  public final JsSyntaxEditor editor;

  public IndentInputFilter(JsSyntaxEditor owner) {
    this.editor = owner;
  }

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    JsSyntaxEditor editor = this.editor;
    int suppress = editor.suppressWatcher ? 1 : 0;
    HashSet ends = editor.indentationEnds;
    if (JniBridge.ji(suppress, 788403374, -1786603747, -334536023) != 0
        && JniBridge.ji(editor.autoIndent ? 1 : 0, -2016262579, -1986120596, 1497338683) != 0
        && !JniBridge.jge(start, source.length(), 462199833, -1890014012, -1012411961)
        && JniBridge.jeq(source.charAt(start), ConstEncrypt.a(-710354097, -2099561889), -176085668, -956578668,
            1678311634)) {
      // When the edit ends at the end of the text, the editor's stored indentLevel is used and no
      // scan is done.
      if (JniBridge.jeq(dest.length(), dend, 993825469, 1232173888, 624822503)) {
        return JsSyntaxEditor.buildIndent(source, editor.indentLevel);
      }
      // Only the text before the cursor counts. It is split with the separator from
      // StringEncrypt.r, and each piece is scored by its last character.
      String prefix = dest.subSequence(0, dstart).toString();
      String[] lines = prefix.split(StringEncrypt.r(new int[]{58078}, 1215735320));
      int length = lines.length;
      int delta = 0;
      for (int index = 0; !JniBridge.jge(index, length, -1798222669, 1424216798, -1757315209); index++) {
        String line = lines[index];
        int step;
        // Empty pieces add a step of 0, because they have no last character to test.
        if (JniBridge.ji(TextUtils.isEmpty(line) ? 1 : 0, -714613343, -648822818, 1531413349) == 0) {
          char last = line.charAt(JniBridge.g(line.length(), 1));
          if (JniBridge.ji(editor.indentationStarts.contains(Character.valueOf(last)) ? 1 : 0, 376941570,
              -1691203141, -633994077) != 0) {
            // A piece ending in an indentationStarts character steps by +tabLength, one ending in
            // an indentationEnds character steps by -tabLength, and any other piece steps by 0.
            step = editor.tabLength;
          } else if (JniBridge.ji(ends.contains(Character.valueOf(last)) ? 1 : 0, 1282194060, 863947020,
              677483162) != 0) {
            step = -editor.tabLength;
          } else {
            step = 0;
          }
        } else {
          step = 0;
        }
        delta = JniBridge.f(delta, step);
      }
      // This point is reached only when dend is not the end of dest, so charAt(dend) reads the
      // character after the edit. If that character closes a block, one tabLength is taken off the
      // indent.
      return JsSyntaxEditor.buildIndent(source,
          JniBridge.ji(ends.contains(Character.valueOf(dest.charAt(dend))) ? 1 : 0, -1703819373, 126036482,
              -897512309) != 0 ? delta - editor.tabLength : delta);
    }
    // Input that fails any check passes through unchanged.
    return source;
  }
}
