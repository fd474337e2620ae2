// Stand-in for ML Kit's text recognizer task: the picture is handed to Debian's tesseract
// (`tesseract <png> stdout -l <lang> tsv`), and its words, lines and blocks become the Text, with
// boxes and corner points (app.codec.GeometryUtils), language (app.codec.LanguageSelector) and
// confidence.
package o8;

import android.graphics.Point;
import android.graphics.Rect;

import app.codec.GeometryUtils;
import app.codec.LanguageSelector;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m9_2;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.ModelResource;

/**
 * Recognizes text by running the tesseract command-line tool on the image file and grouping its
 * TSV word rows into lines and blocks, unlike ML Kit, which runs its own on-device model. Loading
 * only checks that tesseract lists the configured language, and releasing frees nothing.
 */
public class TextRecognizerTask extends ModelResource {
    public final p8.TextRecognizerOptions options;

    public TextRecognizerTask(p8.TextRecognizerOptions options) {
        this.options = options;
    }

    /** The model is tesseract's language data: it must be installed. */
    @Override
    protected void loadModel() throws Exception {
        String langs = tesseract("--list-langs");
        if (!langs.lines().anyMatch(options.tesseractLanguage::equals)) {
            throw new IllegalStateException("tesseract has no language " + options.tesseractLanguage);
        }
    }

    @Override
    protected void releaseModel() {
    }

    public textrecognition.RecognizedText run(InputImage image) throws Exception {
        return parse(tesseract(image.file.getAbsolutePath(), "stdout", "-l", options.tesseractLanguage, "tsv"));
    }

    private static String tesseract(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add("tesseract");
        for (String arg : args) {
            command.add(arg);
        }
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
        }
        if (process.waitFor() != 0) {
            throw new IOException("tesseract failed with exit code " + process.exitValue());
        }
        return out.toString();
    }

    /** One word of the TSV output (level 5). */
    private static final class Word {
        final m9_2 box;
        final String text;
        final float confidence;

        Word(m9_2 box, String text, float confidence) {
            this.box = box;
            this.text = text;
            this.confidence = confidence;
        }
    }

    /** Words are grouped into lines by (block, paragraph, line), lines into blocks by block. */
    private textrecognition.RecognizedText parse(String tsv) {
        Map<String, Map<String, List<Word>>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) {
                continue;
            }
            // Each box is built from tesseract's axis-aligned left, top, width and height with
            // angle 0, so corner points never show rotation.
            m9_2 box = new m9_2(Integer.parseInt(f[6]), Integer.parseInt(f[7]), Integer.parseInt(f[8]), Integer.parseInt(f[9]), 0f);
            // Confidence is tesseract's 0 to 100 score scaled to 0 to 1, with negatives clamped to
            // 0, so 87 gives 0.87.
            Word word = new Word(box, f[11].trim(), Math.max(0f, Float.parseFloat(f[10])) / 100f);
            blocks.computeIfAbsent(f[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(f[3] + "/" + f[4], k -> new ArrayList<>()).add(word);
        }
        String language = language();
        List<textrecognition.TextBlock> textBlocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (Map<String, List<Word>> lines : blocks.values()) {
            List<textrecognition.TextLine> textLines = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            List<Point> blockCorners = new ArrayList<>();
            for (List<Word> words : lines.values()) {
                List<textrecognition.TextElement> elements = new ArrayList<>();
                List<String> wordTexts = new ArrayList<>();
                List<Point> lineCorners = new ArrayList<>();
                float confidence = 0f;
                for (Word word : words) {
                    List<Point> corners = GeometryUtils.computeCornerPoints(word.box);
                    gc candidates = new gc();
                    candidates.add(new j_2(language, word.confidence));
                    elements.add(new textrecognition.TextElement(word.text, GeometryUtils.boundingRect(corners, null), corners.toArray(new Point[0]),
                            LanguageSelector.pickTopLanguage(candidates), new ArrayList<>(), word.confidence, 0f));
                    wordTexts.add(word.text);
                    lineCorners.addAll(corners);
                    confidence += word.confidence;
                }
                Rect lineRect = GeometryUtils.boundingRect(lineCorners, null);
                List<Point> corners = GeometryUtils.computeCornerPoints(
                        new m9_2(lineRect.left, lineRect.top, lineRect.width(), lineRect.height(), 0f));
                String lineText = String.join(" ", wordTexts);
                // A line's confidence is the mean of its words' confidences, so 0.9 and 0.7 give
                // 0.8.
                textLines.add(new textrecognition.TextLine(lineText, lineRect, corners.toArray(new Point[0]), language, elements, confidence / words.size(), 0f));
                lineTexts.add(lineText);
                blockCorners.addAll(corners);
            }
            Rect blockRect = GeometryUtils.boundingRect(blockCorners, null);
            String blockText = String.join("\n", lineTexts);
            textBlocks.add(new textrecognition.TextBlock(blockText, blockRect, GeometryUtils.computeCornerPoints(
                    new m9_2(blockRect.left, blockRect.top, blockRect.width(), blockRect.height(), 0f)).toArray(new Point[0]),
                    language, textLines, null, null));
            blockTexts.add(blockText);
        }
        return new textrecognition.RecognizedText(String.join("\n", blockTexts), textBlocks);
    }

    /** The BCP-47 code of tesseract's language, e.g. "eng" gives "en". */
    private String language() {
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                if (locale.getISO3Language().equals(options.tesseractLanguage)) {
                    return locale.getLanguage();
                }
            } catch (java.util.MissingResourceException ignored) {
                // a locale without a three-letter code
            }
        }
        return "und";
    }
}
