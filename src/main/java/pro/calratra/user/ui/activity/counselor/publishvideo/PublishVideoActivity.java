/*
 * Lets a user upload a local video and then publish it with a name, price and description. On
 * start the activity reads the video path from the intent and begins uploading at once. It first
 * fetches temporary STS credentials from the backend, then hands them to the Alibaba Cloud VOD
 * short-video upload client. The publish button sets isReadyPublish, and whichever comes last, the
 * tap or the upload's success, calls publishVideo with the video id. The uploading flag stops a
 * second upload from starting while one runs, and mVideoId lets a failed publish be retried
 * without uploading again.
 */
package pro.calratra.user.ui.activity.counselor.publishvideo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

import pro.calratra.model.AskStsModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.user.R;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/PublishVideoActivity")
public class PublishVideoActivity extends MVPBaseActivity<PublishVideoContract.View, PublishVideoPresenter>
        implements PublishVideoContract.View {

    @BindView(R.id.topback)
    ImageView topback;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.progressBar_H)
    ProgressBar progressBarH;

    /**
     * Local file path from the "videoPath" intent extra; it is used as both the video and the
     * image source and gives the upload its title.
     */
    private String videoPath;
    /**
     * True from the start of an STS request until the upload succeeds or either step fails; while
     * it is set, uploadVideo returns at once.
     */
    private boolean uploading = false;
    /**
     * Set once the user has tapped publish with valid fields; the upload success callback checks
     * it to choose between publishing right away and only storing the id.
     */
    private boolean isReadyPublish = false;
    /**
     * Id returned by a successful upload; while it is empty, publishing has to upload first.
     */
    private String mVideoId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and content are required after trimming, so a field holding only spaces is
                // rejected; price is sent as typed, even when empty.
                if (BaseUtility.isNull(etName.getText().toString().trim())) {
                    BaseUtility.Toast(PublishVideoActivity.this, "请输入视频名称");
                    return;
                }

                if (BaseUtility.isNull(etContent.getText().toString().trim())) {
                    BaseUtility.Toast(PublishVideoActivity.this, "请输入内容");
                    return;
                }
                // Set before the upload check so that an upload already in flight publishes itself
                // when it succeeds.
                isReadyPublish = true;
                loading("发布中");
                // With no id yet, uploadVideo either starts a new upload (after an earlier
                // failure) or returns because one is running; with an id, the stored upload is
                // published directly.
                if (BaseUtility.isNull(mVideoId)) {
                    uploadVideo();
                } else {
                    publishVideo(mVideoId);
                }
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        videoPath = getIntent().getStringExtra("videoPath");
        Log.d("userlogin", "videoPath: " + videoPath);
        // The upload starts immediately, before the form is filled, so it runs while the user
        // types.
        uploadVideo();
    }

    /**
     * 首先获取临时STS授权，然后再使用STS授权上传视频到阿里云
     */
    private void uploadVideo() {
        // Guards against overlapping uploads, e.g. a publish tap during the initial upload.
        if (uploading) {
            return;
        }
        uploading = true;
        HttpProxy.getInstance(this)
                .getSts(new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String message) {
                        //获取到STS临时签名，就可以上传视频到阿里云了
                        AskStsModel askStsModel = JSONObject.parseObject(datas, AskStsModel.class);
                        // The parsed credentials go straight to the upload client; uploading stays
                        // true until that upload reports success or failure.
                        uploadVideoToAliYun(askStsModel);
                    }

                    @Override
                    public void onNetError() {
                        // Clearing the flag lets the next publish tap retry; hide() pairs with the
                        // loading() call made on publish.
                        uploading = false;
                        hide();
                        showToast("上传失败");
                    }

                    @Override
                    public void netFail(String message) {
                        uploading = false;
                        hide();
                        showToast("上传失败");
                    }
                });
    }

    /**
     * 上传视频到阿里云
     */
    private void uploadVideoToAliYun(AskStsModel askStsModel) {
        // A new client is created and initialised for every upload attempt; the STS-expiry
        // callback below refreshes tokens on this same instance.
        VODSVideoUploadClient vodsVideoUploadClient = new VODSVideoUploadClientImpl(this);
        vodsVideoUploadClient.init();
        // Up to 2 retries, with connect and socket timeouts of 1000 * 60 = 60000 ms, i.e. 60
        // seconds each.
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(1000 * 60)
                .setSocketTimeout(1000 * 60)
                .build();
        SvideoInfo svideoInfo = new SvideoInfo();
        // The VOD title is only the file name, e.g. /sdcard/a/clip.mp4 gives clip.mp4, not the
        // name the user types; that name reaches the backend only through publishVideo.
        svideoInfo.setTitle(new File(videoPath).getName());
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1);
        // The same path is given as image and video source, and the key id, secret, token and
        // expiry all come from the one STS response.
        vodsVideoUploadClient.uploadWithVideoAndImg(new VodSessionCreateInfo.Builder()
                .setImagePath(videoPath)
                .setVideoPath(videoPath)
                .setAccessKeyId(askStsModel.getAccessKeyId())
                .setAccessKeySecret(askStsModel.getAccessKeySecret())
                .setSecurityToken(askStsModel.getSecurityToken())
                .setExpriedTime(askStsModel.getExpiration())
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setVodHttpClientConfig(vodHttpClientConfig)
                .setPartSize(1038336L)
                .build(), new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                Log.d("userlogin", "onUploadSucceedvideoId:" + videoId + "imageUrl" + imageUrl);
                // Storing the id means that if publish has not been tapped yet, the later tap
                // publishes without uploading again.
                mVideoId = videoId;
                uploading = false;
                if (isReadyPublish) {
                    publishVideo(videoId);
                }
            }

            @Override
            public void onUploadFailed(String code, String message) {
                // Only the upload flag is reset; isReadyPublish and mVideoId keep their values, so
                // the next tap starts a fresh upload. The UI changes are posted with
                // runOnUiThread.
                uploading = false;
                Log.d("userlogin", "onUploadFailed-》code：" + code + "，message：" + message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                        progressBarH.setProgress(0);
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Integer percentage used only for logging, e.g. 512 of 2048 bytes gives 100 * 512
                // / 2048 = 25.
                long progress = 100 * uploadedSize / totalSize;
                Log.d("userlogin", "onUploadProgress" + progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Float division keeps the fraction until the cast, so 1 of 3 bytes gives
                        // 33.33, which truncates to 33.
                        float percentage = uploadedSize * 100.0F / totalSize;
                        progressBarH.setProgress((int) percentage);
                    }
                });
            }

            // Fetches new STS credentials and passes them to the client.
            @Override
            public void onSTSTokenExpried() {
                //STS授权过期，刷新权限
                HttpProxy.getInstance(PublishVideoActivity.this).getSts(new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String message) {
                        AskStsModel sts = JSONObject.parseObject(datas, AskStsModel.class);
                        // New credentials go to the same client instance that is doing the upload.
                        vodsVideoUploadClient.refreshSTSToken(sts.getAccessKeyId(), sts.getAccessKeySecret(),
                                sts.getSecurityToken(), sts.getExpiration());
                    }

                    @Override
                    public void onNetError() {
                        // A network error is handled exactly like a failure response.
                        netFail(null);
                    }

                    // No new credentials: the first ones go back, as the upload cannot go on.
                    @Override
                    public void netFail(String message) {
                        vodsVideoUploadClient.refreshSTSToken(askStsModel.getAccessKeyId(), askStsModel.getAccessKeySecret(),
                                askStsModel.getSecurityToken(), askStsModel.getExpiration());
                    }
                });
            }

            // Retry events are only logged; uploading stays true throughout.
            @Override
            public void onUploadRetry(String code, String message) {
                //上传重试
                Log.d("userlogin", "onUploadRetry-> code: " + code + " ,message: " + message);
            }

            @Override
            public void onUploadRetryResume() {
                //上传从重试中恢复
                Log.d("userlogin", "onUploadRetryResume");
            }
        });
    }

    /**
     * 发布视频到后台服务
     */
    public void publishVideo(String videoId) {
        // Sends the uploaded video id with the current trimmed name, price and content; hideFinish
        // closes the screen on success, while a failure keeps mVideoId so the next tap republishes
        // without uploading.
        HttpProxy.getInstance(this)
                .publishVideo(videoId,etName.getText().toString().trim(),
                        etPrice.getText().toString().trim(),
                        etContent.getText().toString().trim(), new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String message) {
                        showToast("发布成功");
                        hideFinish();
                    }

                    @Override
                    public void onNetError() {
                        hide();
                        showToast("发布失败");
                    }

                    @Override
                    public void netFail(String message) {
                        hide();
                        showToast("发布失败");
                    }
                });
    }
}
