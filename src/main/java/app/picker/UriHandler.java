package app.picker;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import callback.ResultListener;

/**
 * ResultListener is raw, so the result type is not checked.
 */
@SuppressWarnings("rawtypes")
public interface UriHandler {
   /**
    * @param ctx
    * @param imagePaths 图片链接集合
    * @param listener   请求接口
    */
   void handleUris(Context ctx, ArrayList<Uri> imagePaths, ResultListener listener);
}
