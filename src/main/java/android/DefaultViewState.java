package android;

/** The state a SingleItemStateAdapter starts in, before any page has been asked for. */
public final class DefaultViewState extends ViewState {
    public static final DefaultViewState INSTANCE = new DefaultViewState();

    private DefaultViewState() {
    }
}
