package app.scan.core;

import app.drametor.ui.ScanPage;

/** Maps a page to its id (for joining page orders into log lines). */
public final class PageIdMapper implements functions.Function1 {
    public final int kind;

    public PageIdMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object page) {
        return ((ScanPage) page).pageId;
    }
}
