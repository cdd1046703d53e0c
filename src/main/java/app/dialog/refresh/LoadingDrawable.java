/*
 * Draws a pull-to-refresh loading indicator from a sequence of bitmaps loaded once in the
 * constructor. setPercent sizes a square frame rectangle, centred horizontally, that sits just
 * above the top edge. offset accumulates a vertical shift that draw applies with a canvas
 * translation. start posts this Runnable to a Handler, and each run re-posts itself 50 ms later
 * and invalidates, until stop clears running and removes the pending post. draw chooses the frame
 * from the wall clock rather than a counter, so the frame shown does not depend on how often run
 * actually fires.
 */
package app.dialog.refresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LoadingDrawable extends BaseLoadingDrawable implements Runnable {

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so construct
     * this on a thread that has one, normally the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Checked in run so that the 50 ms loop ends once stop has been called.
     */
    public boolean running;
    public List<Bitmap> frames = new ArrayList<>();
    public float percent;
    public RectF frameRect = new RectF();

    /**
     * Half the first frame's minimum width. It is used for both axes, which keeps frameRect
     * square.
     */
    public int halfWidth;
    /**
     * Running sum of every delta passed to offset(int), not the latest value.
     */
    public int offset;

    public LoadingDrawable(Context context, PullRefreshLayout layout) {
        super(context, layout);
        loadFrames(context);
    }

    /**
     * The order of the adds fixes each bitmap's index in frames, which draw selects by number.
     * Each cast assumes the resource is a BitmapDrawable and throws ClassCastException if it is
     * not.
     */
    private void loadFrames(Context context) {
        BitmapDrawable d = (BitmapDrawable) context.getResources().getDrawable(R.drawable.loading01);
        halfWidth = d.getMinimumWidth() / 2;
        frames.add(d.getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading02)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading03)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading04)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading05)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading06)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading07)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading08)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading09)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading10)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading11)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading12)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading13)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading14)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading15)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading16)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading17)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading18)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading19)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading20)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading21)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading22)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading23)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading24)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading25)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading26)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading27)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading28)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading29)).getBitmap());
        frames.add(((BitmapDrawable) context.getResources().getDrawable(R.drawable.loading30)).getBitmap());
    }

    /**
     * Scales the frame rectangle, placed above the top edge, by the pull percent.
     */
    @Override
    public void setPercent(float percent) {
        this.percent = percent;
        int centerX = getBounds().centerX();
        frameRect.left = centerX - halfWidth * this.percent;
        frameRect.right = centerX + halfWidth * this.percent;
        // Example: centerX 200, halfWidth 30 and percent 0.5 give left 185, right 215, top -30,
        // bottom 0. That is a 30 by 30 square ending at the top edge, brought into view only by
        // the offset translation in draw.
        frameRect.top = -halfWidth * 2 * this.percent;
        frameRect.bottom = 0;
    }

    @Override
    public void setColorSchemeColors(int[] colorSchemeColors) {

    }

    @Override
    public void offset(int offset) {
        // Deltas add up. Calls with 10 and then -4 leave offset at 6, and the redraw is requested
        // right away.
        this.offset += offset;
        invalidateSelf();
    }

    @Override
    public void start() {
        running = true;
        // The first tick comes 50 ms after start, not immediately.
        handler.postDelayed(this, 50);
    }

    @Override
    public void run() {
        if (running) {
            // Re-posting before invalidating keeps roughly one redraw every 50 ms for as long as
            // running stays true.
            handler.postDelayed(this, 50);
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
        // Removes the queued post so no further run executes for this drawable.
        handler.removeCallbacks(this);
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void draw(Canvas canvas) {

        // The frame index changes every 50 ms and cycles through indices 0 to 10. Example: a time
        // of 1234567 ms gives 24691 % 11 = 7, so frames.get(7) is drawn.
        int frameNo = (int) ((System.currentTimeMillis() / 50) % 11);
        // Save and restore keep the translation from affecting anything drawn later on the same
        // canvas.
        int saveCount = canvas.save();
        canvas.translate(0, offset);
        Bitmap bitmap = frames.get(frameNo);
        // A null source rect draws the whole bitmap scaled into frameRect, whatever the bitmap's
        // own size.
        canvas.drawBitmap(bitmap, null, frameRect, null);
        canvas.restoreToCount(saveCount);
    }


}
