/*
 * Checks the justified layout by drawing the view into a RecordingCanvas and reading back where
 * each word landed. A first draw at a very wide width puts each paragraph on one line, and that
 * gives a narrower width that forces wrapping. The second draw at that width is then checked line
 * by line: baseline steps, measured height, right-edge placement, word spacing and line breaks.
 * Last, LEFT alignment is checked on the final line.
 */
package com.example.ahsan.kidsstories.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JustifiedTextViewTest {
    private static final String TEXT =
            "The little red hen found some grains of wheat and asked who would help her plant them\n"
                    + "Not I said the cat";

    /**
     * Measures with an exact width and an unspecified height, then lays out at the measured
     * height, because the draw needs both; the returned lines group the recorded words by
     * baseline.
     */
    private static List<List<RecordingCanvas.Word>> draw(JustifiedTextView view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas.lines();
    }

    private static float last(List<RecordingCanvas.Word> line) {
        return line.get(line.size() - 1).right;
    }

    @Test
    public void fullLinesFillTheWidthAndParagraphEndsFollowTheAlignment() {
        JustifiedTextView view = new JustifiedTextView(RuntimeEnvironment.getApplication(), null);
        view.setText(TEXT);
        view.setLineSpacing(6);
        view.setAlignment(Paint.Align.RIGHT);
        // Wide enough for each paragraph on one line.
        List<List<RecordingCanvas.Word>> wide = draw(view, 100000);
        assertEquals(2, wide.size());
        // A third of the first paragraph's one-line width, so that paragraph alone needs at least
        // three lines and the second adds at least one, which gives the four asserted below.
        int width = (int) ((last(wide.get(0)) - wide.get(0).get(0).left) / 3);

        List<List<RecordingCanvas.Word>> lines = draw(view, width);
        assertTrue(lines.size() >= 4);
        // The baseline step between the first two lines; every later line is checked against this
        // same step.
        float lineHeight = lines.get(1).get(0).baseline - lines.get(0).get(0).baseline;
        // The measured height must equal the line count times that step, to within one pixel of
        // rounding.
        assertTrue(view.getMeasuredHeight() >= lines.size() * lineHeight);
        assertTrue(view.getMeasuredHeight() < lines.size() * lineHeight + 1);
        for (int i = 0; i < lines.size(); i++) {
            List<RecordingCanvas.Word> line = lines.get(i);
            RecordingCanvas.Word first = line.get(0);
            float space = first.spaceWidth;
            assertEquals(i * lineHeight, first.baseline - lines.get(0).get(0).baseline, 0.01f);
            // A line ends a paragraph when it is the last line, or when the next line starts with
            // "Not", the second paragraph's first word.
            boolean paragraphEnd = i == lines.size() - 1 || lines.get(i + 1).get(0).text.equals("Not");
            // Every line ends at the right edge: full lines are stretched, paragraph ends are
            // placed to the right, with one space between words.
            assertEquals(width, last(line), 0.5f);
            if (paragraphEnd) {
                for (int w = 1; w < line.size(); w++) {
                    assertEquals(space, line.get(w).left - line.get(w - 1).right, 0.01f);
                }
            } else {
                // Full lines start at the left edge, so with the right-edge check above they span
                // the whole width.
                assertEquals(0, first.left, 0.01f);
                // The next line's first word would not have fitted on this one.
                float natural = line.get(0).right - first.left;
                for (int w = 1; w < line.size(); w++) {
                    natural += space + line.get(w).right - line.get(w).left;
                }
                RecordingCanvas.Word next = lines.get(i + 1).get(0);
                assertTrue(natural + space + next.right - next.left > width);
            }
        }

        // With LEFT alignment the last line starts at zero and stops short of the width instead of
        // reaching it.
        view.setAlignment(Paint.Align.LEFT);
        lines = draw(view, width);
        assertEquals(0, lines.get(lines.size() - 1).get(0).left, 0.01f);
        assertTrue(last(lines.get(lines.size() - 1)) < width);
    }
}
