/*
 * Draws the view's bitmap as a circle over a slightly larger border circle with a white shadowed
 * paint. On each draw it takes the bitmap of the current BitmapDrawable, scales it to the canvas
 * and paints it through a clamped shader. Measuring stores contentWidth and contentHeight as the
 * measured size minus a border on each side. onDraw places both circles from contentWidth, so a
 * measure pass must run before drawing.
 */
package com.talvirio.sunnyred.mvp.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {
    //图片区域宽高
    public int contentWidth, contentHeight;
    public Bitmap bitmap;
    public Paint bitmapPaint, borderPaint;
    public BitmapShader shader;
    //    边框宽度
    public int borderWidth = 1;

    public CircularImageView(Context context) {
        super(context);
        init();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        bitmapPaint = new Paint();
        //抗锯齿
        bitmapPaint.setAntiAlias(true);
        //边框画笔
        borderPaint = new Paint();
        setBorderColor(Color.WHITE);
        borderPaint.setAntiAlias(true);
        //设为软件图层
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        //设置shadowLayer
        borderPaint.setShadowLayer(2.0f, 0.0f, -3.0f, 0xfff2f4f4);

    }


    public void setBorderWidth(int width) {
        this.borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        // Guards calls that come before init has created the border paint.
        if (null != borderPaint) {
            borderPaint.setColor(color);
        }
        invalidate();
    }

    /**
     * 获取Bitmap对象
     */
    private void updateBitmap() {
        //获取drawable
        BitmapDrawable d = getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) getDrawable() : null;
        //获取bitmap
        if (null != d) {
            // A drawable that is not a BitmapDrawable leaves bitmap unchanged, so the last bitmap
            // found keeps being drawn.
            bitmap = d.getBitmap();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        updateBitmap();
        if (null != bitmap) {
            // A new bitmap is scaled to the full canvas on every draw, which the lint suppression
            // allows. CLAMP repeats edge pixels beyond the bitmap.
            shader = new BitmapShader(Bitmap.createScaledBitmap(bitmap, canvas.getWidth(), canvas.getHeight(), false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(shader);
            int circle = contentWidth / 2;
            //边框
            canvas.drawCircle(circle + borderWidth, circle + borderWidth, borderWidth + circle - 4.0f, borderPaint);
            //绘制图形
            canvas.drawCircle(circle + borderWidth, circle + borderWidth, contentWidth / 2 - 4.0f, bitmapPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec, widthMeasureSpec);
        //图片大小显示区域不包括边框
        contentWidth = width - 2 * borderWidth;
        contentHeight = height - 2 * borderWidth;

        setMeasuredDimension(width, height);
    }

    /**
     * 计算宽度
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            result = widthSpecSize;
        } else {
            // Without an exact size the old contentWidth is reused, which is 0 before any measure.
            result = contentWidth;

        }
        return result;
    }

    /**
     * 计算高度
     */
    private int measureHeight(int measureSpecHeight, int measureSpecWidth) {
        int result = 0;

        int specHeightMode = MeasureSpec.getMode(measureSpecHeight);
        int specHeightSize = MeasureSpec.getSize(measureSpecHeight);
        if (specHeightMode == MeasureSpec.EXACTLY) {
            result = specHeightSize;
        } else {
            result = contentHeight;
        }

        // With an exact height of 100 this returns 102, and contentHeight becomes 100.
        return result + 2;
    }

}
