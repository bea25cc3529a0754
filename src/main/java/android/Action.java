package android;

/** A deferred piece of work that yields a result when invoked. */
public interface Action {
    Object invoke();

    /** Footer state while a page loads after a retry tap; StatusItemAdapter shows its action row. */
    ViewState CLICK = new Loading();

    final class Loading extends ViewState implements Action {
        @Override
        public Object invoke() {
            return this;
        }
    }
}
