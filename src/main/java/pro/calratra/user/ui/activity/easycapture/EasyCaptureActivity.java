/*
 * Scans QR codes from the camera or from a picked gallery image, then posts the decoded text on
 * the default EventBus and closes. The camera runs from onStart to onStop, and results from either
 * source arrive in onScanQRCodeSuccess. The top-right control first requests storage and camera
 * permission, then opens a single-image Matisse picker whose result is decoded in
 * onActivityResult. openFlash and closeFlash change the flash button's icon, label and isOpenFlash
 * together, and ambient brightness reports decide whether that button is shown.
 */
package pro.calratra.user.ui.activity.easycapture;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.utils.RealPathFromUriUtils;
import pro.calratra.utils.ToastUtil;

/**
 * Callers get the scan as a String event on EventBus; the activity sets no result Intent.
 */
@Route(path = "/user/EasyCaptureActivity")
public class EasyCaptureActivity extends MVPBaseActivity<EasyContract.View, EasyPresenter> implements EasyContract.View,
        QRCodeView.Delegate {

    private static final String TAG = EasyCaptureActivity.class.getSimpleName();
    public static String EXTRA_RESULT = "extra_result";
    public static String EXTRA_FORCE_FOCUS = "extra_force_focus";
    public static String EXTRA_TORCH_ENABLED = "extra_torch_enabled";
    public static String EXTRA_FOCUS_INTERVAL = "extra_focus_interval";
    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private ZXingView mZXingView;
    private TextView mBtnFlash;

    private static final int REQUEST_PICK = 101;

    @Override
    public int getLayoutId() {
        return R.layout.easy_capture_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mZXingView = findViewById(R.id.zxingview);
        mBtnFlash = findViewById(R.id.btn_flash);

        // Sends scan results, camera errors and brightness changes to this activity.
        mZXingView.setDelegate(this);
        findViewById(R.id.topback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.top_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(EasyCaptureActivity.this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)//相册存储权限
                        .permission(Permission.CAMERA)//相机权限
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some permissions were granted. The picker
                                // needs both; onDenied sends the user to settings.
                                if (!all) {
                                    showToast("请手动授予app所需权限");
                                    return;
                                }
                                selectImage();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.releaseShow(getContext(),"请手动授予app所需的相机权限");
                                XXPermissions.startPermissionActivity(EasyCaptureActivity.this, permissions);
                            }
                        });
            }
        });
        // Chooses the action from isOpenFlash, which openFlash and closeFlash keep in step with
        // the torch.
        mBtnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpenFlash) {
                    closeFlash();
                } else {
                    openFlash();
                }
            }
        });


    }

    private void selectImage() {
        // Images only, one at a time, with no camera inside the picker; the selection returns to
        // onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//设置的是期望的格子大小，也就是列表中图片的大小。(设置的太小就是6列布局)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置的是屏幕方向
                .thumbnailScale(0.85f)//缩略图的比例
                .imageEngine(new PicassoEngine())//图片加载方式  Glide2Engine PicassoEngine
                .theme(R.style.Matisse_Dracula)         // 主题  暗色主题 R.style.Matisse_Dracula
                .forResult(REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);//请求码
    }

    /**
     * Records whether the torch was turned on here; the brightness callback reads it to decide
     * whether the flash button may be hidden.
     */
    private boolean isOpenFlash = false;

    /**
     * 关闭闪光灯
     */
    private void closeFlash() {
        isOpenFlash = false;
        mZXingView.closeFlashlight();
        mBtnFlash.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_flash_off, 0, 0);
        mBtnFlash.setText("轻触照亮");
    }

    /**
     * 打开闪光灯
     */
    private void openFlash() {
        isOpenFlash = true;
        mZXingView.openFlashlight();
        mBtnFlash.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_flash_on, 0, 0);
        mBtnFlash.setText("轻触关闭");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Worked case: tip T becomes T plus the dark warning once. Further dark reports find the
        // warning already present and add nothing. A bright report cuts the text at the warning's
        // index, giving back T.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
            mBtnFlash.setVisibility(View.VISIBLE);
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
            // While the torch is on, the button stays visible so the user can still turn it off;
            // otherwise the button is hidden and closeFlash resets its icon and label.
            if (!isOpenFlash) {
                mBtnFlash.setVisibility(View.GONE);
                closeFlash();
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i("userlogin", "result:" + result);
        // An empty decode starts recognition again instead of closing, so the user can keep
        // scanning.
        if (TextUtils.isEmpty(result)) {
            mZXingView.startSpot(); // 重新开始识别
            return;
        }

        // Posts the raw text, so every subscriber to String events on the default bus receives it.
        EventBus.getDefault().post(result);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // XXPermissions.REQUEST_CODE is handled as the return from the permission settings page
        // opened below. Both permissions are checked again before the picker opens.
        if(requestCode == XXPermissions.REQUEST_CODE){
            if(XXPermissions.isGranted(this, Permission.CAMERA) && XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)){
                selectImage();
            }else{
                showToast("请稍后手动授予app所需相机权限");
            }
            return;
        }
        // Every other result, including a cancelled pick, starts recognition again with the scan
        // box shown.
        mZXingView.startSpotAndShowRect();
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // With maxSelectable at 1, the first Uri is the picked image. Its path goes to
            // decodeQRCode, and the decoded text reaches onScanQRCodeSuccess the same way as a
            // camera scan.
            String picturePath = RealPathFromUriUtils.getRealPathFromUri(this, Matisse.obtainResult(data).get(0));
            mZXingView.decodeQRCode(picturePath);
        }
    }
}
