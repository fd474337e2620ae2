package com.peldario.app.drametor;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.drametor.ui.PhotoPickerView;

import org.robolectric.shadows.ShadowLooper;

/** Finds and taps the scanner screen's views by their text, and lets its threads finish their work. */
final class ScannerViews {
    private ScannerViews() {
    }

    static void drain(DrameTorActivity scanner) throws Exception {
        for (int i = 0; i < 6; i++) {
            PhotoPickerView open = scanner.galleryView;
            if (open != null) {
                open.loadExecutor.submit(() -> { }).get();
                open.selectExecutor.submit(() -> { }).get();
            }
            scanner.worker.submit(() -> { }).get();
            ShadowLooper.idleMainLooper();
        }
    }

    static View find(View view, String label) {
        if (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View findType(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findType(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void click(DrameTorActivity scanner, String label) throws Exception {
        View view = find(scanner.getWindow().getDecorView(), label);
        assertNotNull(label, view);
        view.performClick();
        drain(scanner);
    }
}
