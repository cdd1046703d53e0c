/*
 * Shows the same animated loading frames as LoadingDrawable, but places the frame rectangle below
 * the bottom edge of the bounds instead of above the top edge. Frame selection, the offset
 * translation and the redraw loop all come from the superclass.
 */
package app.dialog.refresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public class BottomLoadingDrawable extends LoadingDrawable {

    public BottomLoadingDrawable(Context context, PullRefreshLayout layout) {
        super(context, layout);
    }

    @Override
    public void setPercent(float percent) {
        this.percent = percent;
        int centerX = getBounds().centerX();
        int bottom = getBounds().bottom;
        frameRect.left = centerX - halfWidth * this.percent;
        frameRect.right = centerX + halfWidth * this.percent;
        frameRect.top = bottom;
        // The box grows downward from the bottom edge. With halfWidth 20 and percent 1 it runs
        // from bottom to bottom + 40 and is 40 wide.
        frameRect.bottom = bottom + halfWidth * 2 * this.percent;
    }

    @Override
    public void draw(Canvas canvas) {

        int frameNo = (int) ((System.currentTimeMillis() / 50) % 11);
        int saveCount = canvas.save();
        canvas.translate(0, offset);
        Bitmap bitmap = frames.get(frameNo);
        canvas.drawBitmap(bitmap, null, frameRect, null);
        canvas.restoreToCount(saveCount);
    }
}
