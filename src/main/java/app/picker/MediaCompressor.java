package app.picker;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import callback.ValueConsumer;

/**
 * Description:<媒体图片压缩接口>
 */
@Deprecated
public interface MediaCompressor {
   /**
    * 图片压缩
    *
    * @param ctx
    * @param result
    * @param listener
    */
   void compressImages(Context ctx, ArrayList<LocalMedia> result, ValueConsumer<ArrayList<LocalMedia>> listener);
}
