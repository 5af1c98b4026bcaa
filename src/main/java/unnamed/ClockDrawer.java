/*
 * Static helpers for drawing a clock face on an Android Canvas. It provides twelve-entry label
 * lists for the hour positions, paint factories, vertically centred text, a stroked ring and sixty
 * radial tick marks that all share one centre and radius convention.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public final class ClockDrawer {
    /**
     * Twelve labels; index 0 belongs to the top position, as in romanLabels, which starts at XII.
     */
    public static final List runeLabels = DispatchUtil.listOf(new String[]{"\u16a8", "\u16d2", "\u16b2", "\u16de", "\u16d6", "\u16a0", "\u16b7", "\u16ba", "\u16c1", "\u16c3", "\u16da", "\u16d7"});
    public static final List romanLabels = DispatchUtil.listOf(new String[]{"XII", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI"});

    public static void drawCenteredText(Canvas canvas, String str, float f, float f2, Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float f3 = fontMetrics.ascent;
        float f4 = 2;
        paint.setTextAlign(Paint.Align.CENTER);
        // Lowers the baseline by half of ascent plus descent, so the text is centred on y. For
        // example, ascent -30 and descent 10 give a baseline at y + 10.
        canvas.drawText(str, f, f2 - ((fontMetrics.descent + f3) / f4), paint);
    }

    public static Paint createPaint(int i, Paint.Style style, float f) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(i);
        paint.setStyle(style);
        paint.setStrokeWidth(f);
        return paint;
    }

    public static Paint createFillPaint(int i) {
        return createPaint(i, Paint.Style.FILL, 0.0f);
    }

    public static void drawStrokedCircle(Canvas canvas, float f, float f2, float f3, int i, float f4) {
        canvas.drawCircle(f, f2, f3, createPaint(i, Paint.Style.STROKE, f4));
    }

    public static void drawClockTicks(Canvas canvas, float f, float f2, float f3, int i, float f4, float f5, float f6, float f7) {
        for (int i2 = 0; i2 < 60; i2++) {
            // Each tick is 6 degrees apart; the -90 offset puts tick 0 at the top, and tick 15 (0
            // degrees) at the right.
            double radians = Math.toRadians((i2 * 6.0d) - 90.0d);
            // Every fifth tick uses the major length f4 and width f6; the rest use f5 and f7.
            boolean z = i2 % 5 == 0;
            float sp = z ? f4 : f5;
            float sp2 = z ? f6 : f7;
            Paint createPaint = createPaint(i, Paint.Style.STROKE, sp2);
            createPaint.setStrokeCap(Paint.Cap.ROUND);
            // Draws inward from radius f3 to f3 minus the tick length, around the centre (f, f2),
            // with a new round-capped paint per tick.
            canvas.drawLine((float) ((Math.cos(radians) * (f3 - sp)) + f), (float) ((Math.sin(radians) * (f3 - sp)) + f2), (float) ((Math.cos(radians) * f3) + f), (float) ((Math.sin(radians) * f3) + f2), createPaint);
        }
    }
}
