/*
 * Turns a Uri into a file path in up to three steps. A file Uri gives its own path, and a content
 * Uri gives the media store's data column. Failing both, the content is copied into the cache
 * directory.
 */
package pro.calratra.user.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由 Uri 得到文件路径：file: 直接取路径；content: 读媒体库的路径列，没有时把内容复制到缓存目录
 */
public class RealPathFromUriUtils {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // Needs the column to exist, a first row and a non-null value; otherwise it falls
                // through to copying.
                if (index >= 0 && cursor.moveToFirst() && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            } finally {
                // Runs on the early return as well, so the cursor is closed on every path.
                cursor.close();
            }
        }
        // Each fallback call writes a new file named by the current time.
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            // A failed copy returns null instead of a path.
            return null;
        }
        return file.getAbsolutePath();
    }
}
