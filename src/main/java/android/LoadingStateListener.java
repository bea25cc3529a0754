package android;

/** Hears a login started from the home page: status and errors are shown, a login refreshes the user info. */
public final class LoadingStateListener implements LoginListener {
    public final HomeFragment fragment;

    public LoadingStateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showStatus(int code, int extra, String message) {
        showError(message);
    }

    @Override
    public void showError(String message) {
        if (fragment.getContext() != null && message != null) {
            ToastHelper.showShort(fragment.getContext(), message);
        }
    }

    @Override
    public void onLoginResult(String first, String second, String third, String fourth) {
        if (fragment.isAdded()) {
            fragment.refreshUserInfo();
        }
    }
}
