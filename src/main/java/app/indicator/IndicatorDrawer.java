/*
 * Sends indicator drawing to one of ten type-specific drawers, all built up front from the same
 * configuration and sharing one Paint. The host first calls updateSelection with the current
 * position, the next position and the progress. Each draw method then hands that stored state to
 * its drawer's a method, together with the IndicatorValue where it takes one. The stored state
 * persists across draw calls until it is replaced.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.example.app.appcenter.autoimageslider.IndicatorView.draw.data.IndicatorConfig;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.ColorDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.ColorFillDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.DropDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.FillDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.ScaleDownDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.ScaleDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.SlideDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.SwapDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.ThinWormDrawer;
import com.example.app.appcenter.autoimageslider.IndicatorView.draw.drawer.type.WormDrawer;

import value.IndicatorValue;

/**
 * Class that draws indicator on canvas.
 */

public class IndicatorDrawer {

    /**
     * Each drawer is created once in the constructor and not reassigned in this class, so after
     * construction the null checks in the draw methods always pass.
     */
    private ColorDrawer colorDrawer;
    private WormDrawer wormDrawer;
    private ScaleDrawer scaleDrawer;
    private SlideDrawer slideDrawer;
    private FillDrawer fillDrawer;
    private SwapDrawer swapDrawer;
    private ScaleDownDrawer scaleDownDrawer;
    private DropDrawer dropDrawer;
    private ThinWormDrawer thinWormDrawer;
    private ColorFillDrawer colorFillDrawer;

    /**
     * Selection state read by every draw call; all three are 0 until updateSelection is first
     * called, so early draws use position 0 and progress 0.
     */
    private int selectedPosition;
    private int selectingPosition;
    private int selectedProgress;

    public IndicatorDrawer(@NonNull IndicatorConfig indicatorConfig) {
        // The same Paint object goes to all ten drawers, so a colour or style change one drawer
        // makes on it is still in place when another drawer uses it.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        colorDrawer = new ColorDrawer(paint, indicatorConfig);
        wormDrawer = new WormDrawer(paint, indicatorConfig);
        scaleDrawer = new ScaleDrawer(paint, indicatorConfig);
        slideDrawer = new SlideDrawer(paint, indicatorConfig);
        fillDrawer = new FillDrawer(paint, indicatorConfig);
        swapDrawer = new SwapDrawer(paint, indicatorConfig);
        scaleDownDrawer = new ScaleDownDrawer(paint, indicatorConfig);
        dropDrawer = new DropDrawer(paint, indicatorConfig);
        thinWormDrawer = new ThinWormDrawer(paint, indicatorConfig);
        colorFillDrawer = new ColorFillDrawer(paint, indicatorConfig);
    }

    /**
     * The only draw method without an IndicatorValue; its notify flag is passed to the colour
     * drawer between the selected and selecting positions.
     */
    public void drawColorIndicator(@NonNull Canvas canvas, boolean notify) {
        if (wormDrawer != null) {
            colorDrawer.a(canvas, selectedPosition, notify,
                    selectingPosition, selectedProgress);
        }
    }

    public void drawWormIndicator(@NonNull Canvas canvas,
                                  @NonNull IndicatorValue indicatorValue) {

        if (wormDrawer != null) {
            wormDrawer.a(canvas, indicatorValue, selectedPosition,
                    selectingPosition, selectedProgress);
        }
    }

    /**
     * This method, like the scale-down, fill and colour-fill methods, passes only the selecting
     * position and progress; selectedPosition is not given to these drawers.
     */
    public void drawDropIndicator(@NonNull Canvas canvas,
                                  @NonNull IndicatorValue indicatorValue) {

        if (dropDrawer != null) {
            dropDrawer.a(canvas, indicatorValue, selectingPosition, selectedProgress);
        }
    }

    public void drawSlideIndicator(@NonNull Canvas canvas,
                                   @NonNull IndicatorValue indicatorValue) {

        if (slideDrawer != null) {
            slideDrawer.a(canvas, indicatorValue, selectedPosition,
                    selectingPosition, selectedProgress);
        }
    }

    public void drawScaleIndicator(@NonNull Canvas canvas,
                                   @NonNull IndicatorValue indicatorValue) {

        if (scaleDrawer != null) {
            scaleDrawer.a(canvas, indicatorValue, selectedPosition,
                    selectingPosition, selectedProgress);
        }
    }

    public void drawSwapIndicator(@NonNull Canvas canvas,
                                  @NonNull IndicatorValue indicatorValue) {

        if (swapDrawer != null) {
            swapDrawer.a(canvas, indicatorValue, selectedPosition,
                    selectingPosition, selectedProgress);
        }
    }

    public void drawScaleDownIndicator(@NonNull Canvas canvas,
                                       @NonNull IndicatorValue indicatorValue) {

        if (scaleDownDrawer != null) {
            scaleDownDrawer.a(canvas, indicatorValue, selectingPosition, selectedProgress);
        }
    }

    public void drawThinWormIndicator(@NonNull Canvas canvas,
                                      @NonNull IndicatorValue indicatorValue) {

        if (thinWormDrawer != null) {
            thinWormDrawer.a(canvas, indicatorValue, selectedPosition,
                    selectingPosition, selectedProgress);
        }
    }

    public void drawFillIndicator(@NonNull Canvas canvas,
                                  @NonNull IndicatorValue indicatorValue) {

        if (fillDrawer != null) {
            fillDrawer.a(canvas, indicatorValue, selectingPosition, selectedProgress);
        }
    }

    public void drawColorFillIndicator(@NonNull Canvas canvas,
                                       @NonNull IndicatorValue indicatorValue) {

        if (colorFillDrawer != null) {
            colorFillDrawer.a(canvas, indicatorValue, selectingPosition, selectedProgress);
        }
    }

    /**
     * Only stores the values, so the caller must still invoke a draw method to show them. For
     * example, updateSelection(2, 3, 40) makes the next drawSwapIndicator pass positions 2 and 3
     * and progress 40 to the swap drawer.
     */
    public void updateSelection(int position, int nextPosition, int progress) {
        this.selectedPosition = position;
        this.selectingPosition = nextPosition;
        this.selectedProgress = progress;
    }
}
