/*
 * Registration screen that collects a nickname, phone, SMS code, password, gender, an avatar image
 * and agreement consent, then registers through RegisterPresenter. Every bound click lands in
 * onclick, which validates the input in a fixed order and calls register. register encodes the
 * chosen avatar to Base64 JPEG on an IO thread and passes it to the presenter on the main thread.
 * The presenter answers through sendMessage, userRegister or geterror; userRegister stores the
 * returned user, logs into TUIKit and moves to the main page whatever the login outcome. The
 * fields logoUrl, sex, selectXieyi and inviteCode hold form state that the click handlers set and
 * submit reads.
 */
package pro.calratra.user.ui.activity.register;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.ui.service.ChatService;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskUserModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

/**
 * Registered with ARouter under this path, so it is opened by path string rather than by class.
 */
@Route(path = "/user/Register")
public class RegisterActivity extends MVPBaseActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {

    /**
     * ButterKnife annotations take R2 ids because annotation values must be constants; onclick
     * compares R ids at runtime. RegisterActivity_ViewBinding fills these fields.
     */
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.et_nickname)
    EditText etNickname;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.tv_nan)
    TextView tvNan;
    @BindView(R2.id.tv_nv)
    TextView tvNv;
    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R2.id.tv_xieyi)
    TextView tvXieyi;

    /**
     * Content Uri of the chosen avatar, set only in onActivityResult from the picker; while it is
     * null, submission is refused.
     */
    private Uri logoUrl;
    /**
     * Request code passed to Matisse in selectImage and matched again in onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 121;
    /**
     * Agreement checkbox state, toggled by ll_select_xieyi; submit refuses while it is false.
     */
    private boolean selectXieyi = false;
    /**
     * Gender code sent as a string: 1 for tv_nan (the default), 2 for tv_nv.
     */
    private int sex = 1;
    /**
     * Invite code, forwarded unchanged as the last argument of userRegister.
     */
    private String inviteCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getStringExtra returns null when the launching intent has no "code" extra, so in that
        // case the "" default is replaced by null.
        inviteCode = getIntent().getStringExtra("code");
    }


    /**
     * Single handler for every click that RegisterActivity_ViewBinding wires up; it branches on
     * view id, so a new clickable view needs an id in this annotation and a branch below.
     */
    @OnClick({R2.id.riv_userimage, R2.id.tv_getcode, R2.id.tv_xuke, R2.id.tv_nan, R2.id.tv_nv, R2.id.ll_select_xieyi, R2.id.tv_submit, R2.id.topback})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.riv_userimage) {
            // Storage write and camera must both be granted before the picker opens, because the
            // picker can also capture a photo into the file provider.
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.CAMERA")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only some permissions were granted: onDenied sends the user to the
                            // settings page; the outcome is checked again in onActivityResult.
                            if (!all) {
                                showToast("请手动授予app所需权限");
                            } else {
                                selectImage();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            showToast("请手动授予app所需的相机权限");
                            // Opens the app's permission settings; on return, onActivityResult
                            // sees XXPermissions.REQUEST_CODE and checks again.
                            XXPermissions.startPermissionActivity(RegisterActivity.this, permissions);
                        }
                    });
        } else if (view.getId() == R.id.tv_getcode) {
            String phoneStr = etPhone.getText().toString().trim();
            if (BaseUtility.isNull(phoneStr)) {
                showToast("请输入手机号码");
                return;
            }
            // Only the phone is checked here; on success the presenter calls back sendMessage,
            // which starts the resend timer.
            mPresenter.sendMessage(phoneStr, "1");
        } else if (view.getId() == R.id.tv_xuke) {
            // ProtocolActivity reads the page title and address from this bundle.
            Bundle b = new Bundle();
            b.putString("name", "软件许可及服务协议");
            b.putString("url", pro.calratra.net.ServerSetting.url("http://docs.example/doc/zcxy.html"));
            ARouterUtils.onpenActivity("/user/ProtocolActivity", b);
        } else if (view.getId() == R.id.ll_select_xieyi) {
            // Flips the flag and swaps the left icon so the drawable always matches selectXieyi.
            if (selectXieyi) {
                selectXieyi = false;
                BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_weixuan_icon, tvXieyi);
            } else {
                selectXieyi = true;
                BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_yixuan_icon, tvXieyi);
            }
        } else if (view.getId() == R.id.tv_nan) {
            // Choosing one gender marks it and unmarks the other, so exactly one icon stays
            // selected.
            sex = 1;
            BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_yixuan_icon, tvNan);
            BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_weixuan_icon, tvNv);
        } else if (view.getId() == R.id.tv_nv) {
            sex = 2;
            BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_yixuan_icon, tvNv);
            BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_weixuan_icon, tvNan);
        } else if (view.getId() == R.id.tv_submit) {
            // Checks run in this order and stop at the first failure with a toast: nickname,
            // phone, code, password, avatar, agreement. Text is trimmed before each check.
            String nameStr = etNickname.getText().toString().trim();
            if (BaseUtility.isNull(nameStr)) {
                showToast("请输入昵称");
                return;
            }
            String phoneStr = etPhone.getText().toString().trim();
            if (BaseUtility.isNull(phoneStr)) {
                showToast("请输入手机号码");
                return;
            }
            String codeStr = etCode.getText().toString().trim();
            if (BaseUtility.isNull(codeStr)) {
                showToast("请输入验证码");
                return;
            }
            String passwordStr = etPassword.getText().toString().trim();
            if (BaseUtility.isNull(passwordStr)) {
                showToast("请输入密码");
                return;
            }
            if (BaseUtility.isNull(logoUrl)) {
                showToast("请选择头像");
                return;
            }
            if (!selectXieyi) {
                showToast("请勾选软件许可及服务协议！");
                return;
            }
            // All checks passed; the avatar is read and encoded asynchronously before the request
            // goes out.
            register(nameStr, phoneStr, codeStr, passwordStr);

        }
    }

    private void register(final String nameStr, final String phoneStr, final String codeStr, final String passwordStr) {
        // The loading indicator opened here is closed by hide() in onError, geterror or
        // gotoMainPage.
        loading("注册中");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // subscribeOn moves this read and decode to an IO thread, which keeps file access
                // off the main thread; try-with-resources closes the stream even if decoding
                // throws.
                try (InputStream in = getContentResolver().openInputStream(logoUrl)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // One Base64 string is emitted per registration; an exception thrown here
                    // reaches onError instead.
                    emitter.onNext(bitmapToBase64(bitmap));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Latitude, longitude and city are sent as empty strings; sex becomes "1"
                        // or "2" through string concatenation.
                        mPresenter.userRegister(s, nameStr, phoneStr, codeStr, passwordStr, sex + "", "", "", "", inviteCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the loading indicator when the image cannot be read or encoded.
                        hide();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory and returns the bytes as Base64 with
     * the DEFAULT flag, which wraps lines. Returns null when bitmap is null or an IOException
     * occurs.
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Opens the Matisse gallery for exactly one image, with in-picker camera capture stored
     * through the authority package name + ".fileprovider". The choice comes back in
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public void selectImage() {
        Matisse.from(RegisterActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the system permission settings page
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")
                    &&XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                selectImage();
            } else {
                showToast("请稍后手动授予app所需相机权限");
            }
        }
        // The two request codes are checked independently; a cancelled picker (resultCode not
        // RESULT_OK) leaves logoUrl and the preview unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // maxSelectable(1) makes the first entry the only selection; Glide shows it in the
            // avatar view as a preview.
            logoUrl = Matisse.obtainResult(data).get(0);
            Glide.with(getContext()).load(logoUrl).into(rivUserimage);
        }
    }

    @Override
    public void sendMessage(String code) {
        showToast("发送成功");
        new CodeTimer(tvGetcode, 60000L, 1L).start();
    }

    @Override
    public void userRegister(String datas) {
        // The phone is read from the field again at response time and cached before the user
        // record.
        GlobalCache.getInstance(this).savePhone(etPhone.getText().toString().trim());
        // Parses the response body into AskUserModel; its identifier and usersig are the
        // credentials for the TUIKit login.
        AskUserModel user = JSONObject.parseObject(datas, AskUserModel.class);
        GlobalCache.getInstance(this).saveUserMsg(user);
        // Registration has already succeeded here, so both login outcomes continue to the main
        // page; only success starts ChatService.
        TUIKit.login(user.getIdentifier(), user.getUsersig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.v("userlogin", "登录成功");
                Intent intent = new Intent(RegisterActivity.this, ChatService.class);
                // From Android O onward, starting this service while the app may be in the
                // background requires startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);  //--------启动前台服务,可以在后台运行
                } else {
                    startService(intent);  //--------启动后台服务
                }
                gotoMainPage();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.v("userlogin", "登录失败：" + module + "--------" + errCode + "----" + errMsg);
                gotoMainPage();
            }
        });
    }

    private void gotoMainPage() {
        // runOnUiThread keeps hide, the toast and navigation on the main thread, whichever thread
        // the TUIKit callback runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hide();
                showToast("注册成功");
                ARouterUtils.onpenActivity("/main/MainActivity");
                // finish removes the registration screen, so back does not return to it.
                finish();
            }
        });
    }

    @Override
    public void geterror(String message) {
        super.geterror(message);
        hide();
        showToast(message);
    }
}
