/*
 * Keeps timeline thumbnails as files on disk through a DiskBitmapCache, rebuilding its key index
 * from the files already in the directory when constructed. saveBitmap hands each bitmap to a
 * Handler on the given Looper, which writes it, records the key-to-path entry and recycles it.
 * release queues a clear message on the same looper, so writes queued earlier run before the cache
 * and directory are deleted. getBitmap reads directly on the caller's thread.
 */
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.common.utils.FileUtils;
import com.aliyun.svideo.sdk.internal.cache.DiskBitmapCache;

import java.io.File;

/**
 * 时间轴缩略图 本地文件缓存 缓存文件 file->bitmap
 * <p> 只在本地不在内存
 */

public class ThumbnailCache {

    private final static String TAG = "com.aliyun.svideo.sdk.external.thumbnail.e";

    /**
     * Static counters give each instance its own message codes: the first instance uses 17 and
     * -17, the next 18 and -18, so instances sharing a looper never handle each other's messages.
     */
    private static int instanceCounter = 17;
    private static int clearCounter = -17;
    private final int bitmapWhat = instanceCounter++;
    private final int clearWhat = clearCounter--;
    private DiskBitmapCache<String> diskCache = null;
    private volatile boolean released = false;
    private String cacheDir = null;
    private CacheHandler handler;

    public ThumbnailCache(String cacheDir, Looper looper) {
        this.cacheDir = cacheDir;
        diskCache = new DiskBitmapCache<>(cacheDir);
        loadExistingFiles();
        handler = new CacheHandler(looper);
    }

    private void loadExistingFiles() {
        File dir = new File(cacheDir);
        if (dir.isDirectory()) {
            File[] items = dir.listFiles();
            if (items != null) {
                for (File item : items) {
                    try {
                        // The file name is the key; a failing file is skipped so the rest still
                        // load.
                        diskCache.addEntry(item.getName(), item.getAbsolutePath());
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public Bitmap getBitmap(String key) {

        Bitmap bitmap = null;

        if (diskCache != null) {
            bitmap = diskCache.getBitmap(key);
        }

        return bitmap;
    }

    public void release() {

        if (handler != null) {
            handler.sendEmptyMessage(clearWhat);
        }

        released = true;
    }

    public void saveBitmap(Bitmap bitmap, final String key) {

        if (bitmap == null) {
            return;
        }

        // Once released, this check is skipped and the bitmap goes to the handler, which recycles
        // it without saving.
        if (!released && diskCache.contains(key)) {
            //已缓存
            //已存在 直接回收bitmap
            bitmap.recycle();
            return;
        }

        if (handler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("time_key", key);
            Message msg = handler.obtainMessage(bitmapWhat);
            msg.obj = bitmap;
            msg.setData(bundle);
            handler.sendMessage(msg);
        } else {
            bitmap.recycle();
        }
    }

    class CacheHandler extends Handler {

        public CacheHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == bitmapWhat) {

                Bitmap bitmap = (Bitmap) msg.obj;

                if (!bitmap.isRecycled()) {

                    Bundle bundle = msg.getData();
                    String key = bundle.getString("time_key");

                    // Checked again here because release may come after the message was queued.
                    if (!released && !TextUtils.isEmpty(key)) {

                        String path = diskCache.saveBitmap(key, bitmap);

                        if (path != null && key != null) {
                            diskCache.addEntry(key, path);
                        }
                    }

                    // Recycled whether or not it was saved, so callers must not use a bitmap after
                    // passing it in.
                    bitmap.recycle();
                }

            } else if (msg.what == clearWhat) {
                diskCache.clear();
                FileUtils.deleteDirectory(new File(cacheDir));
                // Later saveBitmap calls then recycle bitmaps directly.
                handler = null;
            }
        }
    }
}
