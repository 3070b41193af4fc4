/*
 * Helpers that load a URL into an ImageView. Picasso handles plain, square-resized, rounded-corner
 * and circular images, optionally with one drawable used as both placeholder and error image.
 * Glide handles loadVideoImg and clearing a view. Each Picasso call is wrapped so that exceptions
 * are only printed, while the Glide calls are not wrapped. A singleton keeps a Context, but only
 * the five-argument showFilletImage is an instance method; every other helper is static and takes
 * its own context.
 */
package pro.calratra.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Picasso;

import pro.calratra.image.CircleTransform;
import pro.calratra.image.PicassoRoundTransform;

/**
 * 图片工具类
 */
public class ImageUtils {
    Context mContext;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ImageUtils instance;

    private ImageUtils(Context context) {
        mContext = context;
    }

    /**
     * The first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static ImageUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageUtils.class) {
                if (instance == null) {
                    instance = new ImageUtils(context);
                }
            }
        }
        return instance;
    }

    public static void showImage(Context context, ImageView iv, String url) {
        try {
            Picasso.with(context).load(url).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImageWithSize(Context context, ImageView iv, String url, int size) {
        try {
            // The image is resized to an exact size×size square, e.g. 200 gives 200×200, whatever the
            // source aspect ratio.
            Picasso.with(context).load(url).resize(size, size).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showImage(Context context, ImageView iv, String url, int default_r) {
        try {
            // The same drawable is shown while the image loads and again if loading fails.
            Picasso.with(context).load(url).placeholder(default_r).error(default_r).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("imageerror", e.getMessage());
        }
    }

    public static void showImage(Context context, ImageView iv, String url, int size, int default_r) {
        try {
            // Combines the exact size×size resize of showImageWithSize with the shared placeholder
            // and error drawable; e.g. size 120 yields a 120×120 bitmap.
            Picasso.with(context).load(url).resize(size, size).placeholder(default_r).error(default_r).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("imageerror", e.getMessage());
        }
    }

    public static void showFilletImage(Context context, ImageView iv, String url, int radius) {
        try {
            // Every "http:" in the string is replaced, not only the scheme; a null url is caught
            // here like the other loaders' errors.
            url = url.replace("http:", "https:");
            Picasso.with(context).load(url).transform(new PicassoRoundTransform(radius)).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the four-argument version, this one leaves http URLs unchanged. It must be called on
     * the instance from getInstance because it is not static.
     */
    public  void showFilletImage(Context context, ImageView iv, String url, int default_r, int radius) {
        try {
            Picasso.with(context).load(url).placeholder(default_r).error(default_r).transform(new PicassoRoundTransform(radius)).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRoundImage(Context context, ImageView iv, String url) {
        try {
            Picasso.with(context).load(url).transform(new CircleTransform()).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRoundImage(Context context, ImageView iv, String url, int default_r) {
        try {
            Picasso.with(context).load(url).placeholder(default_r).error(default_r).transform(new CircleTransform()).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide loads here without a try block, so exceptions thrown synchronously reach the caller.
     */
    public static void loadVideoImg(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public static void clearImg(Context context, ImageView imageView) {
        // Cancels any pending Glide request for this view and releases its resources; images set
        // by the Picasso helpers are not tracked by Glide.
        Glide.with(context).clear(imageView);
    }
}
