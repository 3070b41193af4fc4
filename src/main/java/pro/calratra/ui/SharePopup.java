/*
 * Shows a share sheet whose buttons send one title, summary, link and image to a WeChat chat,
 * WeChat Moments, QQ or Qzone. The five-argument constructor captures those values in click
 * listeners, so every button reuses the same four strings. Each share path builds its own SDK
 * request and then closes the popup. The WeChat path first loads the image with Glide and shrinks
 * it through compressBitmap into a thumbnail, while the QQ paths pass the image address unchanged
 * and cast the stored context to Activity.
 */
package pro.calratra.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import pro.calratra.common.R;
import pro.calratra.utils.BaseUtility;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分享弹窗
 */
public class SharePopup extends BasePopupWindow {
    private Context context;

    /**
     * Builds the popup without calling initView, so none of its buttons have click listeners.
     */
    public SharePopup(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The four strings are held only by the listeners set up in initView, not in fields, so they
     * cannot be changed after construction.
     */
    public SharePopup(Context context, String title, String content, String url, String bitmap) {
        super(context);
        this.context = context;
        setBackground(0);
        initView(title, content, url, bitmap);
    }

    /**
     * Each lookup must find its id in popup_share; a missing view makes findViewById return null
     * and the setOnClickListener call throws.
     */
    private void initView(String title, String content, String url, String bitmap) {
        getContentView().findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WXSceneSession is a one-to-one chat; the Moments button passes
                // WXSceneTimeline instead.
                shareWx(title, content, url, bitmap, SendMessageToWX.Req.WXSceneSession);//起一个shareWx方法
            }
        });
        getContentView().findViewById(R.id.tv_pengyou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWx(title, content, url, bitmap, SendMessageToWX.Req.WXSceneTimeline);//起一个shareWx方法
            }
        });

        getContentView().findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqShare(title, content, url, bitmap);
            }
        });

        getContentView().findViewById(R.id.tv_qqzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqQzoneShare(title, content, url, bitmap);
            }
        });

        // Cancel and the close view both only dismiss, without sharing anything.
        getContentView().findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share);
    }

    //发微信 分享
    private void shareWx(String title, String content, String url, String img, int type) {
        // The install check runs before any image download, so without WeChat the user only sees a
        // toast and the popup stays open.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // 判断是否安装了微信客户端
        if (!wxapi.isWXAppInstalled()) {
            BaseUtility.Toast(context, "您还没有安装微信哦");
            return;
        }

        //下载图片到本地当缩略图
        Glide.with(context).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                //创建网页分享对象
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                //创建微信媒体消息
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = title;
                msg.description = content;
                // The 30 passed here is the thumbnail's size limit in KB, used by compressBitmap's
                // loop.
                msg.setThumbImage(compressBitmap(resource, 30));
                //创建消息请求

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Every request, chat or Moments, uses the same transaction string.
                req.transaction = "share";//唯一标识
                req.message = msg;
                req.scene = type;
                wxapi.sendReq(req);
                dismiss();
            }
        });
    }

    //发送QQ 分享
    public void qqShare(String title, String content, String url, String img) {
        // The context must be an Activity for the cast in shareToQQ, or a ClassCastException is
        // thrown; the popup closes right after the call without waiting for the listener.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        params.putString("imageUrl", img);
        params.putString("appName", "小城视");
        mTencent.shareToQQ((Activity) context, params, new ShareUiListener());
        dismiss();
    }

    //发送空间 分享
    public void qqQzoneShare(String title, String content, String url, String img) {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        // Qzone takes the image as a one-element list under the same key that the QQ path fills
        // with a single string.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img);
        params.putStringArrayList("imageUrl", imgs);
        mTencent.shareToQzone((Activity) context, params, new ShareUiListener());
        dismiss();
    }

    /**
     * All three callbacks have empty bodies, so completion, error and cancel lead to no further
     * action here.
     */
    private class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    }

    //压缩图片
    private Bitmap compressBitmap(Bitmap bitmap, long size) {//压缩一个Bitmap
        // Encodes the bitmap as JPEG at falling quality until the size in whole KB, by integer
        // division, is at most size or quality 0 has been tried, then decodes the last encoding
        // back into a Bitmap. With size 30, a 31,743-byte encoding gives 31743 / 1024 = 30 and
        // stops, while 31,744 bytes gives 31 and forces another pass.
        ByteArrayOutputStream output = new ByteArrayOutputStream();//创建字节数组输出流
        int quality = 100;
        // 格式、压缩率、输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);//利用压缩函数压缩输出流的图片

        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到output中
        while (output.toByteArray().length / 1024 > size && quality >= 0) { //循环判断如果压缩后图片值是否大于size kb,大于继续压缩，最低压到0
            output.reset();//重置output即清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);//这里压缩quality%，把压缩后的数据存放到output中
            // The loop's first pass encodes again at 100, then 90, 80 and so on; quality 0 is the
            // last value tried because the next value, -10, fails the loop test.
            quality -= 10;//每次都减少10

        }

        //把压缩后的数据output存放到ByteArrayInputStream中
        ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
        //把ByteArrayInputStream数据生成图片

        return BitmapFactory.decodeStream(input, null, null);
    }
}
