/*
 * Draws a horizontal temperature graph. showWeatherDays() replaces all children with one
 * equal-width cell per day, placing each cell's dot so that warmer days sit higher, and fills in
 * the day name and temperature text. draw() then joins the dots of neighbouring cells with
 * straight lines on top of the children, measuring where each dot ended up after layout. The lines
 * therefore depend on the children that showWeatherDays() created, and each must contain a view
 * with id img_dot.
 */
package cz.alrenex.nevdama.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.weather.WeatherDayItem;
import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

public class WeatherGraphView extends LinearLayout {

    public static final String weatherGraphViewClassName = "cz.alrenex.nevdama.ui.view.WeatherGraphView";

    /**
     * Keeps the last list passed in. Drawing reads only the child views, not this list.
     */
    private List<WeatherDayItem> dayItems;

    public WeatherGraphView(Context context) {
        super(context);
    }

    public WeatherGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three- and four-argument constructors set HORIZONTAL orientation so that the day cells
     * line up left to right.
     */
    public WeatherGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WeatherGraphView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
    }

    /**
     * Each call removes the previous cells before adding new ones, so repeated calls replace the
     * graph instead of appending to it.
     */
    public final void showWeatherDays(List<WeatherDayItem> dayItems) {
        this.dayItems = dayItems;
        removeAllViews();
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        // The first pass finds the range so that the second pass can scale each dot against it.
        for (WeatherDayItem item : dayItems) {
            if (item.getTemperature() < min) {
                min = item.getTemperature();
            }
            if (item.getTemperature() > max) {
                max = item.getTemperature();
            }
        }
        int diff = max - min;
        for (int index = 0; index < dayItems.size(); index++) {
            WeatherDayItem item = dayItems.get(index);
            // The cell is inflated without a parent, so no layout params come from XML. The params
            // set below give each cell width 0 and weight 1, which splits the width equally.
            FrameLayout view = (FrameLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_weathergraph_title, null);
            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1F);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
            View dotImg = view.findViewById(R.id.img_dot);
            int height = getResources().getDimensionPixelSize(R.dimen.weather_graph_height);
            // Dots use the top 80% of the cell's graph height. With height 200, min 10 and max 20,
            // a day at 15 gets 200 × 0.8 × (1 − 0.5) = 80 px, a day at 20 gets 0 and a day at 10
            // gets 160.
            int top = (int) (height * 0.8f * (1f - (item.getTemperature() - min) / (diff * 1f)));
            view.findViewById(R.id.layout_dot).getLayoutParams().height = height;


            ((FrameLayout.LayoutParams) dotImg.getLayoutParams()).setMargins(0, top, 0, 0);
            ((TextView) view.findViewById(R.id.txt_day)).setText(Utils.getDayName(item.getDay().dayOfWeek().get(), getContext(), true));
            ((TextView) view.findViewById(R.id.txt_temperature)).setText(item.getWeatherDescription().getTemperature());
            addView(view);
        }
        // A LinearLayout skips its own draw() by default. This line makes the framework call the
        // draw() override, so the connecting lines get painted.
        setWillNotDraw(false);
    }


    @Override
    public void draw(Canvas canvas) {
        // The lines are drawn after super.draw, so they appear on top of the cells.
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.map_line));
        paint.setStrokeWidth(8f);
        int[] parentPosition = new int[2];
        int[] sourcePosition = new int[2];
        int[] nextPosition = new int[2];
        // Dot positions are taken in window coordinates and then made relative to this view by
        // subtracting its own window position.
        getLocationInWindow(parentPosition);
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.weather_graph_margin);
        // Only neighbouring pairs are joined, so n cells give n − 1 segments, and fewer than two
        // cells draw nothing.
        for (int index = 0; index < getChildCount() - 1; index++) {
            View first = ((ViewGroup) getChildAt(index)).findViewById(R.id.img_dot);
            View second = ((ViewGroup) getChildAt(index + 1)).findViewById(R.id.img_dot);
            first.getLocationInWindow(sourcePosition);
            second.getLocationInWindow(nextPosition);

            // Adding half the width and height moves from a dot's top-left corner to its centre.
            int x1 = sourcePosition[0] - parentPosition[0] + first.getWidth() / 2;
            int y1 = sourcePosition[1] - parentPosition[1] + first.getHeight() / 2;
            int x2 = nextPosition[0] - parentPosition[0] + second.getWidth() / 2;
            int y2 = nextPosition[1] - parentPosition[1] + second.getHeight() / 2;
            int xDiff = x2 - x1;
            int yDiff = y2 - y1;
            int distance = (int) Math.sqrt((xDiff) * (xDiff) + (yDiff) * (yDiff));

            // sin and cos give the direction from the first centre to the second. They are used to
            // pull both line ends back from the dots.
            float sin = (yDiff / (float) distance);
            float cos = (xDiff / (float) distance);
            // Each end is moved inward by half the first dot's width plus the margin. For centres
            // (0,0) and (30,40), the distance is 50, cos is 0.6 and sin is 0.8. With a 10 px
            // half-width and a 5 px margin, the line runs from (9,12) to (21,28).
            canvas.drawLine(
                    (int) (x1 + (first.getWidth() / 2 + margin) * cos),
                    (int) (y1 + (first.getWidth() / 2 + margin) * sin),
                    (int) (x2 - (first.getWidth() / 2 + margin) * cos),
                    (int) (y2 - (first.getWidth() / 2 + margin) * sin),
                    paint
            );
        }
    }
}
