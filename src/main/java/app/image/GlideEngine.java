/*
 * Loads picker images through Glide and is held as a singleton that is created lazily. Each load
 * method returns without loading when ContextUtils.isAlive reports the context as not alive. Album
 * covers are bitmaps sized, center-cropped and rounded. Grid cells are center-cropped at 200 by
 * 200. Pause and resume pass straight to Glide's request manager for the context.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.home.time.R;

import com.luck.picture.lib.engine.ImageEngine;
import app.support.ContextUtils;

public class GlideEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, String url, ImageView view) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView view) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        // An override of 180 with a multiplier of 0.5 requests about 90 by 90 pixels, then the
        // image is cropped and its corners are rounded by 8 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(8)
                )
                .placeholder(R.drawable.png_default_error)
                .into(view);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String realPath, int maxWidth, int maxHeight) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        // maxWidth and maxHeight set Glide's target size, not the view's size.
        Glide.with(context).load(realPath).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView view) {
        if (!ContextUtils.isAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.png_default_error)
                .into(view);
    }

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private GlideEngine() {

    }

    public static GlideEngine getInstance() {
        return GlideEngine.Holder.INSTANCE;
    }

    /**
     * Holder is initialised on the first getInstance call, so the instance is built once and only
     * when first needed.
     */
    private static final class Holder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }
}
