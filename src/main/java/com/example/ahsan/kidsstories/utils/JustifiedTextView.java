/*
 * Custom view that draws its text itself. During onMeasure, breakLines splits the text into greedy
 * lines of words. onDraw then lays those stored lines out again, stretching the gaps or shifting
 * each paragraph's last line. The two list fields are filled together and read by index, so
 * drawing relies on a measure pass having run with the current text, size and width.
 */
package com.example.ahsan.kidsstories.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows text in lines that fit the view's width. Each '\n' starts a new paragraph. The gaps between
 * words are stretched so that every full line fills the width; the last line of a paragraph is
 * placed by the alignment. The height is measured from the lines, so the view scrolls in a
 * ScrollView.
 */
public class JustifiedTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The words of each line, and whether the line ends its paragraph. */
    private final List<String[]> lines = new ArrayList<>();
    /**
     * Parallel to lines: entry i is true when line i closes a paragraph, which turns off
     * stretching for that line.
     */
    private final List<Boolean> paragraphEnds = new ArrayList<>();
    private String text = "";
    private int lineSpacing;
    private Paint.Align alignment = Paint.Align.LEFT;

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public void setText(int resId) {
        setText(getResources().getString(resId));
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Extra pixels between lines. */
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
        invalidate();
    }

    /** Where the last line of each paragraph is placed. */
    public void setAlignment(Paint.Align alignment) {
        this.alignment = alignment;
        // Alignment changes neither the line breaks nor the height, so a redraw is enough and no
        // new layout is requested.
        invalidate();
    }

    private float lineHeight() {
        // Line pitch is the font's recommended spacing plus the extra pixels. Measuring and
        // drawing both use it, so they agree on every line's position.
        return paint.getFontSpacing() + lineSpacing;
    }

    /** Breaks the text into lines no wider than the width; a longer word stands alone. */
    private void breakLines(int width) {
        lines.clear();
        paragraphEnds.clear();
        float space = paint.measureText(" ");
        // The -1 limit keeps trailing empty paragraphs, so "a" followed by a newline yields two
        // paragraphs. Each empty paragraph still adds an empty line marked as an end, which shows
        // as a blank line.
        for (String paragraph : text.split("\n", -1)) {
            List<String> line = new ArrayList<>();
            float lineWidth = 0;
            // Only runs of spaces separate words. Trimming first and skipping empty pieces covers
            // leading, trailing and all-blank paragraphs.
            for (String word : paragraph.trim().split(" +")) {
                if (word.isEmpty()) continue;
                float wordWidth = paint.measureText(word);
                // Greedy break: with width 100, space 5 and words of 40, 40 and 30, the line grows
                // to 40, then 85, then would reach 120. That is over 100, so the third word opens
                // a new line. A word on an empty line is always accepted, so an overlong word
                // stands alone.
                if (!line.isEmpty() && lineWidth + space + wordWidth > width) {
                    lines.add(line.toArray(new String[0]));
                    paragraphEnds.add(false);
                    line.clear();
                    lineWidth = 0;
                }
                lineWidth += (line.isEmpty() ? 0 : space) + wordWidth;
                line.add(word);
            }
            lines.add(line.toArray(new String[0]));
            paragraphEnds.add(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        breakLines(width - getPaddingLeft() - getPaddingRight());
        // Example: 3 lines at 20.75 px give 62.25, rounded up to 63, plus the vertical padding.
        // resolveSize then fits that height to the parent's limit.
        int height = (int) Math.ceil(lines.size() * lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float space = paint.measureText(" ");
        // ascent is negative, so the first baseline sits one ascent below the top padding.
        float baseline = getPaddingTop() - paint.ascent();
        for (int i = 0; i < lines.size(); i++, baseline += lineHeight()) {
            String[] words = lines.get(i);
            float wordsWidth = 0;
            for (String word : words) {
                wordsWidth += paint.measureText(word);
            }
            float gap = space;
            float x = getPaddingLeft();
            if (!paragraphEnds.get(i) && words.length > 1) {
                // Justify example: a 200 px line with words of 50, 60 and 30 px leaves 60 px for
                // two gaps, so each gap is 30 px.
                gap = (width - wordsWidth) / (words.length - 1);
            } else {
                // Paragraph ends and lone words keep normal spaces. free is the leftover width
                // used to center or right-align them.
                float free = width - wordsWidth - space * Math.max(0, words.length - 1);
                if (alignment == Paint.Align.CENTER) x += free / 2;
                else if (alignment == Paint.Align.RIGHT) x += free;
            }
            for (String word : words) {
                canvas.drawText(word, x, baseline, paint);
                x += paint.measureText(word) + gap;
            }
        }
    }
}
