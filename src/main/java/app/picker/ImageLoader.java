package app.picker;

import android.content.Context;
import android.widget.ImageView;

/**
 * pauseLoading and resumeLoading take only a context, not a view. loadImageResized takes the
 * ImageView before the url, unlike the other load methods.
 */
public interface ImageLoader {
   /**
    * 加载图片
    *
    * @param ctx
    * @param url
    * @param iv
    */
   void loadImage(Context ctx, String url, ImageView iv);

   /**
    * 暂停加载
    */
   void pauseLoading(Context ctx);

   /**
    * 恢复加载
    */
   void resumeLoading(Context ctx);

   /**
    * 动画图片
    *
    * @param ctx
    * @param url
    * @param iv
    */
   void loadGifImage(Context ctx, String url, ImageView iv);

   /**
    * 以指定宽高加载图片
    *
    * @param ctx
    * @param iv
    * @param url
    * @param maxWidth
    * @param maxHeight
    */
   void loadImageResized(Context ctx, ImageView iv, String url, int maxWidth, int maxHeight);

   /**
    * 加载缩略图
    *
    * @param ctx
    * @param url
    * @param iv
    */
   void loadThumbnail(Context ctx, String url, ImageView iv);
}
