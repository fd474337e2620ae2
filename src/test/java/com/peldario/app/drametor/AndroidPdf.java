package com.peldario.app.drametor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Android's native PDF writer and reader (Skia's PDF backend behind PdfDocument,
 * pdfium behind PdfRenderer's PdfProcessor), which Robolectric lacks, by handing on to Apache
 * PDFBox: each page's canvas draws into a white bitmap of the page's size (one pixel a point), and
 * the written PDF holds each page as that image; the reader counts a file's pages and renders a
 * whole page over the bitmap it is given. robolectric.properties registers them for every run, and
 * turns on native graphics, without which nothing drawn on a canvas reaches its bitmap.
 */
public final class AndroidPdf {
    private AndroidPdf() {
    }

    @Implements(PdfDocument.class)
    public static class Writer {
        private static final Map<Long, List<Bitmap>> DOCUMENTS = new HashMap<>();
        /** Kept alive, so that each native canvas is freed once: by the page's own canvas, which shares it. */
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
            Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            page.eraseColor(Color.WHITE);
            synchronized (DOCUMENTS) {
                DOCUMENTS.get(document).add(page);
                Canvas canvas = new Canvas(page);
                CANVASES.add(canvas);
                return canvas.getNativeCanvasWrapper();
            }
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            List<Bitmap> pages;
            synchronized (DOCUMENTS) {
                pages = DOCUMENTS.get(document);
            }
            try (PDDocument pdf = new PDDocument()) {
                for (Bitmap bitmap : pages) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                    image.setRGB(0, 0, width, height, pixels, 0, width);
                    PDPage page = new PDPage(new PDRectangle(width, height));
                    pdf.addPage(page);
                    try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                        content.drawImage(JPEGFactory.createFromImage(pdf, image), 0, 0, width, height);
                    }
                }
                pdf.save(out);
            }
        }

        @Implementation
        protected void nativeClose(long document) {
            synchronized (DOCUMENTS) {
                DOCUMENTS.remove(document);
            }
        }
    }

    @Implements(PdfProcessor.class)
    public static class Reader {
        private PDDocument document;

        @Implementation
        protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
            try {
                document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
            } catch (InvalidPasswordException e) {
                throw new SecurityException("Password required to access document");
            }
        }

        @Implementation
        protected int getNumPages() {
            return document.getNumberOfPages();
        }

        @Implementation
        protected void retainPage(int index) {
        }

        @Implementation
        protected void releasePage(int index) {
        }

        /** The page's size in points, turned as the page is shown. */
        private PDRectangle size(int index) {
            PDPage page = document.getPage(index);
            PDRectangle box = page.getCropBox();
            return page.getRotation() % 180 == 0 ? box : new PDRectangle(box.getHeight(), box.getWidth());
        }

        @Implementation
        protected int getPageWidth(int index) {
            return (int) size(index).getWidth();
        }

        @Implementation
        protected int getPageHeight(int index) {
            return (int) size(index).getHeight();
        }

        /** Draws the whole page over the bitmap's pixels, stretched to its size (the app gives no clip or transform). */
        @Implementation
        protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean renderFormFields) throws IOException {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            BufferedImage page = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = page.createGraphics();
            graphics.setBackground(new java.awt.Color(0, true));
            new PDFRenderer(document).renderPageToGraphics(index, graphics, width / size(index).getWidth(), height / size(index).getHeight());
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, width, height, pixels, 0, width);
            image.createGraphics().drawImage(page, 0, 0, null);
            image.getRGB(0, 0, width, height, pixels, 0, width);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
    }
}
