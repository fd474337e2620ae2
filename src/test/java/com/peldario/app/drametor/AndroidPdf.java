package com.peldario.app.drametor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's PDF writer and reader are native code (Skia, pdfium) that Robolectric lacks; these test
 * shadows stand in for them: the writer keeps each page's size and writes a plain PDF of those pages
 * (what is drawn on them is not kept), the reader counts a file's pages. robolectric.properties
 * registers them.
 */
public final class AndroidPdf {
    private AndroidPdf() {
    }

    @Implements(PdfDocument.class)
    public static class Writer {
        private static final Map<Long, List<int[]>> DOCUMENTS = new HashMap<>();
        private static final List<Canvas> CANVASES = new ArrayList<>();
        private static long nextId = 1;

        @Implementation
        protected long nativeCreateDocument() {
            synchronized (DOCUMENTS) {
                DOCUMENTS.put(nextId, new ArrayList<>());
                return nextId++;
            }
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            synchronized (DOCUMENTS) {
                DOCUMENTS.get(document).add(new int[]{width, height});
                Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
                CANVASES.add(canvas);
                return canvas.getNativeCanvasWrapper();
            }
        }

        @Implementation
        protected void nativeFinishPage(long document) {
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            List<int[]> pages;
            synchronized (DOCUMENTS) {
                pages = DOCUMENTS.get(document);
            }
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Count ")
                    .append(pages.size()).append(" /Kids [");
            for (int i = 0; i < pages.size(); i++) {
                pdf.append(i + 3).append(" 0 R ");
            }
            pdf.append("]>> endobj\n");
            for (int i = 0; i < pages.size(); i++) {
                pdf.append(i + 3).append(" 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 ")
                        .append(pages.get(i)[0]).append(' ').append(pages.get(i)[1]).append("]>> endobj\n");
            }
            out.write(pdf.append("trailer <</Root 1 0 R>>\n%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII));
        }

        @Implementation
        protected void nativeClose(long document) {
            synchronized (DOCUMENTS) {
                DOCUMENTS.remove(document);
            }
        }
    }

    @Implements(PdfRenderer.class)
    public static class Reader {
        private int pageCount;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            byte[] bytes;
            try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
                bytes = in.readAllBytes();
            }
            Matcher page = Pattern.compile("/Type\\s*/Page(?![a-z])").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            while (page.find()) {
                pageCount++;
            }
        }

        @Implementation
        protected int getPageCount() {
            return pageCount;
        }

        @Implementation
        protected void close() {
        }
    }
}
