package pro.calratra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件存储工具
 */
public class FileUtil {

    public static File getRealFilePathFromUri(final Activity context, final Uri uri) {
        // If the query returns no cursor, no row or no DATA column, the URI's own path is used as is.
        Cursor cursor = context.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        String path;
        if (cursor == null || cursor.getColumnIndex(MediaStore.Images.Media.DATA) < 0 || !cursor.moveToFirst()) {
            path = uri.getPath();
        } else {
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(index);
        }
        return new File(path);
    }

    /**
     * 检查目录，不存在则创建
     *
     * @param path        目录路径
     * @return string 目录路径
     */
    public static String checkDirPath(String path) {
        // A null or empty path returns "" and never touches the disk.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates missing parent directories.
            dir.mkdirs();
        }
        return path;
    }

    // 将图片保存到应用文件目录下的 images 文件夹
    public static String saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        // 首先保存图片
        String filePath = context.getFilesDir() + "/images/";
        File dir = new File(filePath);
        //如果没有该文件夹，就创建该文件夹
        if (dir.exists() == false) {
            // mkdir creates only the last level and relies on the files directory already
            // existing.
            dir.mkdir();
        }
        File imageFile = new File(dir, fileName);
        // An existing file with the same name is overwritten; the stream is closed on failure too.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            //通知系统相册刷新
            Uri uri = Uri.fromFile(imageFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri));
            // "" means failure, either from compress or from an IOException.
            if (isSuccess) {
                return filePath + "/" + fileName;
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
