/*
 * Maps keys to bitmap files in memory, and reads or writes PNG files on disk. saveBitmap only
 * writes a file and returns its path, so a caller must pass that path to addEntry before contains
 * or getBitmap will see the key.
 */
package com.aliyun.svideo.sdk.internal.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 磁盘位图缓存：key -> 文件路径，文件以 key 为名存在缓存目录中
 */
public class DiskBitmapCache<K> {
    private final File mDir;
    private final Map<K, String> mEntries = new ConcurrentHashMap<>();

    public DiskBitmapCache(String dir) {
        mDir = new File(dir);
    }

    public void addEntry(K key, String path) {
        mEntries.put(key, path);
    }

    public boolean contains(K key) {
        return mEntries.containsKey(key);
    }

    public Bitmap getBitmap(K key) {
        // A key with no entry gives null without touching the disk; an unreadable or undecodable
        // file also gives null.
        String path = mEntries.get(key);
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 以 PNG 写入 缓存目录/key，返回文件路径，失败返回 null
     */
    public String saveBitmap(K key, Bitmap bitmap) {
        mDir.mkdirs();
        // The file name is the key's string form, so key 42 writes to the directory's file 42, and
        // saving the same key again overwrites it.
        File file = new File(mDir, String.valueOf(key));
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Forgets only the key-to-path entries; files written by saveBitmap stay on disk.
     */
    public void clear() {
        mEntries.clear();
    }
}
