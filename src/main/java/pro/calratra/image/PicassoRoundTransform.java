/*
 * Redraws the bitmap at full size with rounded corners of the given pixel radius, then recycles
 * the source, as Picasso expects of a transform that returns a new bitmap.
 */
package pro.calratra.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso 变换：圆角，radius 为圆角半径(px)
 */
public class PicassoRoundTransform implements Transformation {
    private int radius;

    public PicassoRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Including the radius keeps results for different radii apart in Picasso's cache; for
        // example, radius 8 gives round8.
        return "round" + radius;
    }
}
