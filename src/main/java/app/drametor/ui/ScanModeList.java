/*
 * Holds a fixed list of two exit choices, gallery first, then discard.
 */
package app.drametor.ui;

import java.util.List;

public abstract class ScanModeList {
    public static final List scanModes = collections.ListFactory.listOf(new ExitChoice[]{ExitChoice.gallery, ExitChoice.discard});
}
