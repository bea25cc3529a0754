package android;

import java.util.Objects;

/** Loading failed with error; the footer shows its error row. */
public final class ErrorLoadState extends ViewState {
    public final Throwable error;

    public ErrorLoadState(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorLoadState && Objects.equals(((ErrorLoadState) other).error, error);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(error);
    }
}
