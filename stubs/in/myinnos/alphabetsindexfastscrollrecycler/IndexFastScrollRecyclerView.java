// Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView (alphabet index
// fast-scroll library, not served here): a RecyclerView that draws the sections of its adapter (a
// SectionIndexer) as a bar on its right edge; touching or dragging on the bar jumps to that section and
// shows its letter in a preview box.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float density;
    private float textSize = 12;
    private float cornerRadius = 5;
    private float margin = 5;
    private float barWidth = 20;
    private float previewPadding = 5;
    private int barColor = Color.BLACK;
    private float barAlpha = 0.6f;
    private boolean barVisible = true;
    private int touchedSection = -1;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexTextSize(int sizeSp) {
        textSize = sizeSp;
        invalidate();
    }

    public void setIndexBarColor(String color) {
        barColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarCornerRadius(int radiusDp) {
        cornerRadius = radiusDp;
        invalidate();
    }

    public void setIndexBarTransparentValue(float alpha) {
        barAlpha = alpha;
        invalidate();
    }

    public void setIndexbarMargin(float marginDp) {
        margin = marginDp;
        invalidate();
    }

    public void setIndexbarWidth(float widthDp) {
        barWidth = widthDp;
        invalidate();
    }

    public void setPreviewPadding(int paddingDp) {
        previewPadding = paddingDp;
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        invalidate();
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (!barVisible || !(adapter instanceof SectionIndexer)) return null;
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) return;
        bar.set(getWidth() - (margin + barWidth) * density, margin * density,
                getWidth() - margin * density, getHeight() - margin * density);
        barPaint.setColor(barColor);
        barPaint.setAlpha((int) (barAlpha * 255));
        canvas.drawRoundRect(bar, cornerRadius * density, cornerRadius * density, barPaint);
        textPaint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        float slot = bar.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(),
                    bar.top + slot * i + (slot - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
        }
        if (touchedSection >= 0 && touchedSection < sections.length) {
            String letter = String.valueOf(sections[touchedSection]);
            float pad = previewPadding * density;
            float size = textPaint.getTextSize() * 3 + 2 * pad;
            RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                    (getWidth() + size) / 2, (getHeight() + size) / 2);
            barPaint.setAlpha(255);
            canvas.drawRoundRect(box, 5 * density, 5 * density, barPaint);
            float saved = textPaint.getTextSize();
            textPaint.setTextSize(saved * 3);
            canvas.drawText(letter, box.centerX(), box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            textPaint.setTextSize(saved);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && sections() != null && bar.contains(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Object[] sections = sections();
        if (sections == null || (touchedSection < 0 && !bar.contains(e.getX(), e.getY()))) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int section = (int) ((e.getY() - bar.top) / (bar.height() / sections.length));
                touchedSection = Math.max(0, Math.min(sections.length - 1, section));
                int position = ((SectionIndexer) getAdapter()).getPositionForSection(touchedSection);
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    scrollToPosition(position);
                }
                break;
            default:
                touchedSection = -1;
        }
        invalidate();
        return true;
    }
}
