/*
 * Stacks an ImageView drawn through one shared Matrix under an overlay that dims all but a centred
 * square covering 80% of the shorter side. setImageSrc decodes the picked Uri, and fit() scales
 * the image to cover that square. One-finger drags translate the matrix, and pinches scale it
 * about the gesture focus. clip() redraws the source through the same matrix onto a bitmap the
 * size of the frame, offset so the frame's top-left corner lands at the origin; the result
 * therefore matches what the screen shows.
 */
package com.talvirio.sunnyred.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * The avatar crop view: the picked image can be dragged and pinched under a square frame in the
 * middle, and {@link #clip()} returns what is inside the frame.
 */
public class ClipViewLayout extends RelativeLayout {
    private final ImageView imageView;
    private final FrameOverlay overlay;
    /**
     * The image's only placement state: drags, pinches, fit() and clip() all use it, and each
     * change must be pushed to imageView with setImageMatrix to show.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap source;
    /**
     * The last pointer position in view coordinates; a drag applies the difference from it.
     */
    private float lastX;
    private float lastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new FrameOverlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot under the fingers fixed while
                // zooming.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** Loads the image to crop; it is scaled to cover the frame and centred. */
    public void setImageSrc(Uri uri) {
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream. A failed open or decode leaves source null, so
        // fit() only resets the matrix and clip() returns null.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            source = null;
        }
        imageView.setImageBitmap(source);
        // Before the first layout the width is 0 and the frame would be empty, so fitting is
        // posted until the view has a size.
        if (getWidth() > 0) {
            fit();
        } else {
            post(this::fit);
        }
    }

    private void fit() {
        matrix.reset();
        if (source != null && getWidth() > 0) {
            RectF frame = overlay.frame(getWidth(), getHeight());
            // The larger of the two ratios makes the image cover the frame: a 1000x500 image under
            // an 800px frame gets max(0.8, 1.6) = 1.6, giving 1600x800, so the sides overhang.
            float scale = Math.max(frame.width() / source.getWidth(), frame.height() / source.getHeight());
            matrix.postScale(scale, scale);
            // Centres the scaled image in the view, which is also the centre of the frame.
            matrix.postTranslate((getWidth() - source.getWidth() * scale) / 2,
                    (getHeight() - source.getHeight() * scale) / 2);
        }
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event before the switch below, so a pinch is tracked while the
        // switch handles drags.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag is ignored during a pinch or with several fingers, so panning and scaling
                // do not fight each other.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                // Updated even when no drag was applied, so the next one-finger move starts from
                // here instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // The lifting finger is still in this event. If index 0 lifts, index 1 stays down,
                // otherwise index 0 does. Resetting to the remaining finger avoids a jump on the
                // next move.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            }
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The part of the image inside the frame, as shown; null if no image is loaded. */
    public Bitmap clip() {
        if (source == null || getWidth() == 0) {
            return null;
        }
        RectF frame = overlay.frame(getWidth(), getHeight());
        // At least 1, so createBitmap never gets a zero size.
        int side = Math.max(1, Math.round(frame.width()));
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Moves the frame's top-left corner to the bitmap origin; the matrix then places the
        // source exactly as it appears on screen.
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Dims everything but the square frame in the middle. */
    private static class FrameOverlay extends View {
        private final Paint dim = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameOverlay(Context context) {
            super(context);
            dim.setColor(0x99000000);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        RectF frame(int width, int height) {
            // The same rectangle is used by fit(), clip() and the overlay drawing, which keeps the
            // crop and the visible frame aligned.
            float side = Math.min(width, height) * 0.8f;
            return new RectF((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF frame = frame(getWidth(), getHeight());
            Path outside = new Path();
            // EVEN_ODD turns the inner rectangle into a hole, so only the area outside the frame
            // is dimmed.
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addRect(frame, Path.Direction.CW);
            canvas.drawPath(outside, dim);
            canvas.drawRect(frame, border);
        }
    }
}
