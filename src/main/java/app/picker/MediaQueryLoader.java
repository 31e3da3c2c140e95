package app.picker;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import callback.ListLoadCallback;
import callback.MediaListHolder;
import callback.SuccessCallback;

/**
 * Description: 媒体加载
 */
@SuppressWarnings("rawtypes")
@Deprecated
public interface MediaQueryLoader {

   /**
    * 获取媒体列表
    *
    * @param ctx
    * @param bucketId       资源文件夹
    * @param page           页码
    * @param pageSize       每页显示条数
    * @param callbackListener 回调接口
    */
   void loadMedia(Context ctx, long bucketId, int page, int pageSize, MediaListHolder<LocalMedia> callbackListener);

   /**
    * 获取图片资源
    *
    * @param ctx
    * @param bucketId
    * @param page
    * @param pageSize
    * @param mediaType
    * @param callbackListener
    */
   void loadMediaPage(Context ctx, long bucketId, int page, int pageSize, int mediaType,
                      MediaListHolder<LocalMedia> callbackListener);

   /**
    * 获取目录
    *
    * @param ctx
    * @param callbackListener
    */
   void loadFolders(Context ctx, SuccessCallback<LocalMediaFolder> callbackListener);

   /**
    * 获取目录下的媒体资源
    *
    * @param ctx
    * @param callbackListener
    */
   void loadFolderMedia(Context ctx, ListLoadCallback<LocalMediaFolder> callbackListener);
}
