/*
 * Records every drawText call as a Word with its measured bounds, so tests can check the layout
 * without reading pixels; lines() and text() read the record back afterward, in drawing order.
 */
package com.example.ahsan.kidsstories.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** A canvas that records each piece of text drawn on it, with its bounds on the line. */
public class RecordingCanvas extends Canvas {
    public static final class Word {
        public final String text;
        public final float left;
        public final float right;
        public final float baseline;
        public final float spaceWidth;

        /**
         * The right edge and the space width are both measured with the paint used for the draw,
         * so a gap between words can be compared with one space in that paint.
         */
        Word(String text, float left, float baseline, Paint paint) {
            this.text = text;
            this.left = left;
            this.right = left + paint.measureText(text);
            this.baseline = baseline;
            this.spaceWidth = paint.measureText(" ");
        }
    }

    public final List<Word> words = new ArrayList<>();

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        words.add(new Word(text, x, y, paint));
    }

    /** The drawn words, one line of text for each baseline. */
    public List<List<Word>> lines() {
        List<List<Word>> lines = new ArrayList<>();
        for (Word word : words) {
            // A new line opens whenever the baseline differs from the current line's first word,
            // by exact float comparison, so a word drawn later on an earlier baseline starts
            // another line rather than rejoining it.
            if (lines.isEmpty() || lines.get(lines.size() - 1).get(0).baseline != word.baseline) {
                lines.add(new ArrayList<>());
            }
            lines.get(lines.size() - 1).add(word);
        }
        return lines;
    }

    /** The drawn words, joined by single spaces. */
    public String text() {
        StringBuilder text = new StringBuilder();
        for (Word word : words) {
            // A space is added only once something has been written, so the result has no leading
            // space.
            text.append(text.length() == 0 ? "" : " ").append(word.text);
        }
        return text.toString();
    }
}
