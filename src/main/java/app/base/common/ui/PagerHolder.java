package app.base.common.ui;

import androidx.fragment.app.Fragment;

// The chat tab's page of the main tabs (ChatTabConfig's second tab); the chat pages join it.
public final class PagerHolder extends Fragment {
    public static final Factory factory = new Factory();

    public static final class Factory {
        public PagerHolder create() {
            return new PagerHolder();
        }
    }
}
