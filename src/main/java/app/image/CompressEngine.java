package app.image;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import callback.ResultListener;

import compress.CompressListener;
import compress.RenameListener;

import app.picker.UriHandler;
import app.support.FileUtils;

/**
 * 图片压缩处理
 */
public class CompressEngine implements UriHandler {
    @Override
    public void handleUris(Context context, ArrayList<Uri> uris, final ResultListener callback) {
        // Every input URI produces one callback, either on error or on success.
        top.zibin.luban.b_2.k(context).q(uris).l(100)
                .s(new RenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the source extension, so "/x/img.png" becomes "CMP_" plus a unique
                        // part plus ".png"; names without a dot get ".jpg".
                        String suffix = ".jpg";
                        int index = filePath.lastIndexOf(".");
                        if (index != -1) {
                            suffix = filePath.substring(index);
                        }
                        return FileUtils.uniqueName("CMP_") + suffix;
                    }
                }).r(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String raw, Throwable e) {
                        if (callback != null) {
                            callback.onResult(raw, null);
                        }
                    }

                    @Override
                    public void onSuccess(String raw, File file) {
                        if (callback != null) {
                            callback.onResult(raw, file.getAbsolutePath());
                        }
                    }
                }).m();
    }
}
