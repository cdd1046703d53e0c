package app.ui.gallery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import app.executor.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;

/**
 * Saves what a view shows as the user's new avatar picture. The avatar screens return
 * RESULT_OK afterwards and the caller uploads the file at {@link #AVATAR_PATH}.
 */
public class ImageSaver {

    /**
     * Where the avatar screens' callers read the picture from (DCIM/avatar.png on the primary
     * external storage, i.e. /storage/emulated/0/DCIM/avatar.png on a device).
     */
    public static final String AVATAR_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "DCIM" + File.separator + "avatar.png";

    /**
     * Draws the view at its laid-out size into a PNG at AVATAR_PATH.
     *
     * @return false when the view has no size yet or the file cannot be written
     * @throws ParseException declared for the avatar screens, which handle it around the save
     */
    public static boolean saveImage(View view) throws ParseException {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view not yet laid out is measured with no limits and laid out at the size it wants, so
        // it can be drawn off-screen.
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        // Still no size: createBitmap throws on a width or height of 0, so the save is refused
        // instead.
        if (width <= 0 || height <= 0) {
            return false;
        }
        // ARGB_8888 keeps the transparent parts of the view transparent in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(AVATAR_PATH);
        File dir = file.getParentFile();
        // DCIM may be missing. If mkdirs fails, opening the stream throws and false is returned.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value; 100 is passed only because the call
            // needs one.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            Logger.error("avatar not saved: " + e);
            return false;
        } finally {
            // The bitmap is recycled on both the success and the failure path, after compress has
            // finished with it.
            bitmap.recycle();
        }
    }
}
