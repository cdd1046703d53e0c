/*
 * Draws its image clipped to a circle centered in the view, with a radius of half the smaller
 * measured side. onMeasure stores the size, and onDraw fills that circle through a BitmapShader
 * whose matrix scales the bitmap to cover the view. With no drawable, or one that is not a
 * BitmapDrawable, it falls back to normal ImageView drawing.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    public Paint paint = new Paint();
    public Matrix matrix;
    public float width;
    public float height;
    //圆形的半径
    public float radius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        matrix = new Matrix();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // For example, a 200x120 view gives a radius of 60.
        radius = Math.min(width, height) / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }


        if (drawable instanceof BitmapDrawable) {
            // The shader is rebuilt on each draw, so a changed bitmap or size is picked up.
            paint.setShader(createShader((BitmapDrawable) drawable));

            canvas.drawCircle(width / 2, height / 2, radius, paint);
            return;
        }
        super.onDraw(canvas);

    }

    private BitmapShader createShader(BitmapDrawable drawable) {
        Bitmap bitmap = drawable.getBitmap();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Taking the larger ratio makes the bitmap cover both sides. For example, a 100x50 bitmap
        // in a 200x200 view gives max(2, 4) = 4, or 400x200. Scaling runs from the top-left
        // corner, so the excess lies to the right and is cut off by the circle.
        float scale = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight());
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        return shader;
    }
}
