/*
 * Text sinks with chainable append methods, each returning the appender itself. BuilderAppender
 * writes into a StringBuilder. WriterAppender writes into any Appendable and wraps each
 * IOException in UncheckedWrapperException, so callers need no checked-exception handling. wrap
 * returns a BuilderAppender for a non-null builder.
 */
package android;

import java.io.IOException;

public abstract class TextAppender {
    public abstract TextAppender appendChar(char c);

    /**
     * Appends the first i characters of cArr, not the whole array.
     */
    public abstract TextAppender appendChars(char[] cArr, int i);

    public abstract TextAppender appendString(String str);

    public static TextAppender wrap(StringBuilder stringBuilder) {
        return stringBuilder != null ? new BuilderAppender(stringBuilder) : new WriterAppender((Appendable) null);
    }

    public static final class BuilderAppender extends TextAppender {

        public final StringBuilder builder;

        public BuilderAppender(StringBuilder stringBuilder) {
            this.builder = stringBuilder;
        }

        @Override
        public final TextAppender appendString(String str) {
            this.builder.append(str);
            return this;
        }

        @Override
        public final TextAppender appendChars(char[] cArr, int i) {
            // For cArr holding a, b, c and i of 2, only "ab" is added.
            this.builder.append(cArr, 0, i);
            return this;
        }

        @Override
        public final TextAppender appendChar(char c) {
            this.builder.append(c);
            return this;
        }

        @Override
        public final String toString() {
            // Returns everything appended so far; WriterAppender has no such override.
            return this.builder.toString();
        }
    }

    public static final class WriterAppender extends TextAppender {

        public final Appendable output;

        public WriterAppender(Appendable appendable) {
            super();
            this.output = appendable;
        }

        @Override
        public final TextAppender appendString(String str) {
            try {
                this.output.append(str);
                return this;
            } catch (IOException e) {
                throw new UncheckedWrapperException(e);
            }
        }

        @Override
        public final TextAppender appendChars(char[] cArr, int i) {
            try {
                // The prefix is copied into a String because Appendable takes a CharSequence, not
                // a char array with a length.
                this.output.append(new String(cArr, 0, i));
                return this;
            } catch (IOException e) {
                throw new UncheckedWrapperException(e);
            }
        }

        @Override
        public final TextAppender appendChar(char c) {
            try {
                this.output.append(c);
                return this;
            } catch (IOException e) {
                throw new UncheckedWrapperException(e);
            }
        }

        public interface Sink {
        }
    }
}
