/*
 * Picasso transformation that redraws a bitmap through a shader so that only its top two corners
 * are rounded; the radius also forms the cache key.
 */
package cz.alrenex.nevdama.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedTransformation implements Transformation {
    private final int radius;


    public RoundedTransformation(final int radius) {
        this.radius = radius;
    }

    @Override
    public final Bitmap transform(final Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        final Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth()+0, source.getHeight()+0), radius, radius, paint);
        // This square-cornered rectangle, from y = radius down to the bottom, repaints the lower
        // part and covers the bottom rounded corners drawn just above.
        canvas.drawRect(new RectF(0, radius, source.getWidth()+0, source.getHeight()+0), paint);
        // Picasso expects the input to be recycled when a new bitmap is returned, and output is
        // always newly created here.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public final String key() {
        return "rounded(radius=" + radius + ")";
    }
}
