/*
 * Static helpers that build an exception message and throw. Most append one to three values to a
 * prefix with no separator, so a prefix of "size: " and a value of 5 give "size: 5". The sneaky
 * variants throw checked exceptions through rethrowUnchecked without declaring them. Every method
 * ends by throwing, so a call never returns normally and can stand where a branch must end.
 */
package android;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class StateLogger {
   /**
    * The caller's builder is changed in place: the value stays appended to it after the throw.
    */
   public static void throwIllegalArgument(StringBuilder builder, int value) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   /**
    * Unlike the sneaky variants, this one declares IOException, so callers must catch or declare
    * it.
    */
   public static void throwIOExceptionWith(Object value, String prefix) throws IOException {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      String message = builder.toString();
      throw new IOException(message);
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   public static void throwIllegalStateCause(String message, Throwable cause) {
      throw new IllegalStateException(message, cause);
   }

   /**
    * The IOException is caught at once and rethrown undeclared. A caller cannot write catch
    * (IOException) around this call, because the compiler rejects catching a checked exception the
    * call does not declare. Catch Exception instead.
    */
   public static void throwSneakyIO(int value, String prefix) {
      try {
         StringBuilder builder = new StringBuilder(prefix);
         builder.append(value);
         String message = builder.toString();
         throw new IOException(message);
      } catch (Throwable thrown) {
         // The call itself never returns. Writing throw before it tells the compiler that this
         // path ends.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * With a prefix of "state ", a first value of 3 and a second value of "!", the message is
    * "state 3!".
    */
   public static void throwIllegalStateWith2(Object first, String prefix, Object second) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   public static void throwIllegalStateWithInt(int value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   public static void throwIllegalArgumentLong(long value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   /**
    * If the format string is bad, String.format throws an IllegalFormatException. The catch picks
    * that up too and rethrows it unchanged, so the caller sees it instead of an IOException.
    */
   public static void throwFormattedIO(String format, Object[] args) {
      try {
         String message = String.format(format, args);
         throw new IOException(message);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   /**
    * A plain checked Exception escapes the method even though the method declares none.
    */
   public static void throwSneakyException(String message) {
      try {
         throw new Exception(message);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void throwIllegalStateFormatted(Object first, String prefix, Object second) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(second);
      throw new IllegalStateException(builder.toString());
   }

   public static void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }

   /**
    * The AssertionError is thrown directly, whether or not assertions are enabled.
    */
   public static void throwAssertionError() {
      throw new AssertionError();
   }

   public static void throwIllegalArgumentWith(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * Same as throwIllegalArgument but with an Object value. The caller's builder is also left
    * holding the appended text.
    */
   public static void throwIllegalArgumentBuilder(Object value, StringBuilder builder) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwValidation(Object value, String prefix) throws AppException3 {
      // toString() is called on value explicitly, so a null value throws NullPointerException
      // before AppException3 is built. append(Object) would have written "null" instead.
      StringBuilder builder = (new StringBuilder(prefix)).append(value.toString());
      throw new AppException3(builder.toString());
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void throwSneakyIOMessage(String message) {
      try {
         throw new IOException(message);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void throwIllegalArgumentFormatted(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      throw new IllegalArgumentException(builder.toString());
   }

   public static void throwSecurity(String message) {
      throw new SecurityException(message);
   }

   public static void throwRuntimeDefault() {
      throw new RuntimeException();
   }

   public static void throwIllegalStateLong(long value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   /**
    * The order is prefix, first, second, third. A prefix of "a=" with first 1, second "," and
    * third 2 gives "a=1,2".
    */
   public static void throwIllegalStateFormatted4(String prefix, Object first, Object second, Object third) {
      StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second).append(third);
      throw new IllegalStateException(builder.toString());
   }

   public static void throwRuntimeCause(String message, Throwable cause) {
      throw new RuntimeException(message, cause);
   }

   public static void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static void throwIllegalStateDefault() {
      throw new IllegalStateException();
   }

   /**
    * The message comes from the prefix followed by the two values. A null value is appended as
    * "null" and does not cause an extra exception.
    */
   public static void throwNullPointerFormatted(Object first, String prefix, Object second) {
      StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second);
      throw new NullPointerException(builder.toString());
   }

   // Throws any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Because of erasure the cast to T is not checked at run time, so no ClassCastException
      // occurs. At each call site T is inferred as an unchecked type, so the compiler asks for no
      // throws clause.
      throw (T) thrown;
   }

   /*
    * Guard-branch handlers: the callers reach them when the native integrity check reports a
    * non-zero state (the name says which); the guarded work is refused by throwing.
    */

   public static void logStateOne() {
      // None of these guard handlers logs anything, despite the log names: each one throws
      // IllegalStateException.
      throw new IllegalStateException("integrity check: state 1");
   }

   public static void logStateThree() {
      throw new IllegalStateException("integrity check: state 3");
   }

   public static void handleCodeOne() {
      throw new IllegalStateException("integrity check: code 1");
   }

   public static void handleCodeThree() {
      throw new IllegalStateException("integrity check: code 3");
   }

   public static void log() {
      // This message matches logStateOne, onStateOne and logEnd, so only the stack trace shows
      // which handler fired.
      throw new IllegalStateException("integrity check: state 1");
   }

   public static void logFallback() {
      // onUnknownState uses this same "unknown state" text.
      throw new IllegalStateException("integrity check: unknown state");
   }

   public static void onStateOne() {
      throw new IllegalStateException("integrity check: state 1");
   }

   public static void onStateThree() {
      throw new IllegalStateException("integrity check: state 3");
   }

   public static void logTamper() {
      // onCheckTampered throws the same tampering message.
      throw new IllegalStateException("integrity check: tampering");
   }

   public static void logMismatch() {
      // This is the only handler that reports a mismatch.
      throw new IllegalStateException("integrity check: mismatch");
   }

   public static void onInvalidState() {
      throw new IllegalStateException("integrity check: invalid state");
   }

   public static void onUnknownState() {
      throw new IllegalStateException("integrity check: unknown state");
   }

   public static void onCheckTampered() {
      throw new IllegalStateException("integrity check: tampering");
   }

   public static void onCheckFailed() {
      // Check failed and check aborted each have a message of their own, unlike the repeated state
      // 1 and state 3 texts.
      throw new IllegalStateException("integrity check: check failed");
   }

   public static void onCheckAborted() {
      throw new IllegalStateException("integrity check: check aborted");
   }

   public static void throwRuntimeSecondary() {
      // The name says runtime, but this throws IllegalStateException with the state 3 text. That
      // still falls under RuntimeException, so it is unchecked.
      throw new IllegalStateException("integrity check: state 3");
   }

   public static void logStart() {
      // This shares the state 3 message with logStateThree, onStateThree and
      // throwRuntimeSecondary.
      throw new IllegalStateException("integrity check: state 3");
   }

   public static void logEnd() {
      // logEnd uses the state 1 message, the opposite of logStart.
      throw new IllegalStateException("integrity check: state 1");
   }
}
