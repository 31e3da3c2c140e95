/*
 * Compresses picked images with Luban and reports each result to the picker's callback, keyed by
 * the source path. With ignoreBy(100), images of 100 KB or less are left uncompressed. The rename
 * listener chooses the output names. On failure the callback receives the source path with a null
 * result, so the caller can tell which items failed.
 */
package app.image;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

import app.support.FileUtils;

/**
 * 图片压缩处理
 */
public class CompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> uris, final OnKeyValueResultCallbackListener callback) {
        Luban.with(context).load(uris).ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the source extension, so "/x/img.png" becomes "CMP_" plus a unique
                        // part plus ".png"; file names without a dot get ".jpg".
                        String suffix = ".jpg";
                        int index = filePath.lastIndexOf(".");
                        // Comparing against the last slash ignores dots in directory names, so
                        // "/a.b/photo" has its dot at 2, before the slash at 4, and gets ".jpg".
                        if (index > filePath.lastIndexOf("/")) {
                            suffix = filePath.substring(index);
                        }
                        return FileUtils.uniqueName("CMP_") + suffix;
                    }
                }).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String raw, Throwable e) {
                        // The callback is optional; without one, each result is dropped.
                        if (callback != null) {
                            // A null result marks this source as not compressed.
                            callback.onCallback(raw, null);
                        }
                    }

                    @Override
                    public void onSuccess(String raw, File file) {
                        if (callback != null) {
                            callback.onCallback(raw, file.getAbsolutePath());
                        }
                    }
                }).launch();
    }
}
