package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * Stand-in for Matisse's SelectionCreator (see {@link Matisse}). The platform picker draws its own
 * grid and has no camera tile (the camera is a device here), so only the MIME types and the
 * selection count reach it; the other settings are taken and left unused.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(PicassoEngine imageEngine) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    /** Opens the platform picker; its answer comes to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        String major = null;
        int i = 0;
        for (MimeType type : mimeTypes) {
            String name = type.toString();
            types[i++] = name;
            String m = name.substring(0, name.indexOf('/'));
            major = major == null || major.equals(m) ? m : "*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType((major == null ? "*" : major) + "/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
