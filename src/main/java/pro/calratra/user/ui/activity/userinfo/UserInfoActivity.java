/*
 * Shows and edits the user's profile. onResume asks the presenter for the profile, and the
 * getUserInfo callback fills the avatar, nickname, sex and code views and keeps the model, which
 * the sex and nickname rows need before opening their edit screens. Tapping the avatar asks for
 * storage and camera permissions, then opens a one-image picker. The picked Uri is decoded and
 * turned into a Base64 JPEG on an io thread, then sent with the on-screen nickname and sex through
 * toUpdateUser. A successful update reloads the profile, and a failure hides the loading indicator
 * and shows the message.
 */
package pro.calratra.user.ui.activity.userinfo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kankan.wheel.widget.activity.SelectCityActivity;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;
import pro.calratra.utils.ToastUtil;

@Route(path = "/user/userinfo")
public class UserInfoActivity extends MVPBaseActivity<UserInfoContract.View,UserInfoPresenter> implements UserInfoContract.View {
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.et_nickname)
    TextView etNickname;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    /**
     * Last profile delivered by getUserInfo; it stays null until the first load completes.
     */
    private AskUserInfoModel askUserInfoModel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(Bundle saveInstancesState) {
        super.initData(saveInstancesState);
        topTitle.setText("个人信息");

    }

    /**
     * Receives every click wired by the binding class; each view has a single id, so only one
     * branch runs per click even though most branches are separate if statements rather than an
     * else-if chain.
     */
    @OnClick({R2.id.topback,R2.id.ll_xingbie,R2.id.riv_userimage,R2.id.top_right,R2.id.ll_nickname,R2.id.ll_yaoqingma})
    public void onclick(View view){
        if(view.getId() == R.id.topback){
            finish();
        }else if(view.getId() == R.id.ll_xingbie && askUserInfoModel != null){
            Bundle bundle = new Bundle();
            // askUserInfoModel is set only after getUserInfo has delivered data; before that the
            // row does nothing.
            bundle.putInt("sex",askUserInfoModel.getSex());
            ARouterUtils.onpenActivity("/user/UpdateUserSexActivity",bundle);
        }if(view.getId() == R.id.ll_address){
            startActivityForResult(new Intent(this,SelectCityActivity.class),1998);
        }if(view.getId() == R.id.riv_userimage){
            // Both permissions are requested because the picker can also take a photo with the
            // camera and store it (capture(true) in selectImage).
            XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                // onDenied has the refused ones and opens the settings screen
                                showToast("请手动授予app所需权限");
                                return;
                            }
                            selectImage();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.releaseShow(getContext(), "请手动授予app所需的相机权限");
                            // This opens the app's permission settings; coming back arrives in
                            // onActivityResult with XXPermissions.REQUEST_CODE.
                            XXPermissions.startPermissionActivity(UserInfoActivity.this, permissions);

                        }
                    });

        }if(view.getId() == R.id.ll_yaoqingma){
            ARouterUtils.onpenActivity("/user/UserInviteCodeActivity");
        }if(view.getId() == R.id.ll_nickname && askUserInfoModel != null){
            Bundle bundle = new Bundle();
            bundle.putString("nickname",askUserInfoModel.getNickname());
            ARouterUtils.onpenActivity("/user/UpdateUserNickActivity",bundle);
        }if(view.getId() == R.id.top_right){
            loading("修改中");

            // A picked image is read again here and sent with the form; with no image picked, an
            // empty avatar string is sent along with nickname and sex. Unlike upload, this
            // decoding runs on the main thread.
            if(!BaseUtility.isNull(logoUrl)){
                try (InputStream in = getContentResolver().openInputStream(logoUrl)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    toUpdateUser(bitmapToBase64(bitmap));
                }catch (Exception e){

                }
            }else{
                toUpdateUser("");
            }
        }
    }
    /**
     * Request code for the picker, which lets onActivityResult tell picker results apart from the
     * return from permission settings.
     */
    private final int REQUEST_CODE_CHOOSE = 121;
    /**
     * Uri of the last picked image; it stays null until a pick succeeds, which makes the top_right
     * branch send an empty avatar.
     */
    private Uri logoUrl;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the permission settings screen
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // Both permissions are checked again because the user may have granted only one of
            // them in settings.
            boolean cameraGranted = XXPermissions.isGranted(this, Permission.CAMERA);
            boolean storageGranted = XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE);
            if (cameraGranted && storageGranted) {
                selectImage();
            } else {
                showToast("请稍后手动授予app所需相机权限");
            }
        }
        // Only a confirmed pick is used; maxSelectable(1) makes the first Uri the only one, and
        // upload sends it right away.
        if(requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK){
            List<Uri> mSelected = Matisse.obtainResult(data);
            logoUrl = mSelected.get(0);
            upload();
        }
    }
    /**
     * Opens the picker for one image with a camera option; captured photos are stored through the
     * app's fileprovider authority, and the result returns under REQUEST_CODE_CHOOSE.
     */
    public void selectImage(){
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName()+".fileprovider"))//存储到哪里
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//列表中预览图的显示大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//方向
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(new PicassoEngine())//使用的图片加载引擎
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CODE_CHOOSE);
    }
    private void upload(){
        loading("修改中");
        // Opening and decoding the image run on an io thread and the Base64 string is delivered on
        // the main thread, where toUpdateUser reads the text views. An exception thrown while
        // opening the stream reaches onError, which only hides the loading indicator.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try (InputStream in = getContentResolver().openInputStream(logoUrl)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                emitter.onNext(bitmapToBase64(bitmap));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                toUpdateUser(s);

            }

            @Override
            public void onError(Throwable e) {
                hide();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the request from what is on screen: the sex label "男" becomes "1", any other
     * non-empty label (for example "女") becomes "2", an empty label sends "", and the nickname is
     * the trimmed text.
     */
    private void toUpdateUser(String base64){
        String sex = "";
        if(!BaseUtility.isNull(tvSex.getText().toString().trim())){
            if("男".equals(tvSex.getText().toString().trim())){
                sex = "1";
            }else{
                sex = "2";
            }
        }
        String nickname = etNickname.getText().toString().trim();
        mPresenter.updateUser(base64,nickname,sex);
    }

    @Override
    public void updateUser() {
        hide();
        showToast("修改成功");
        mPresenter.getUserInfo();
    }
    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfo(AskUserInfoModel askUserInfoModel) {
        this.askUserInfoModel = askUserInfoModel;
        ImageUtils.showImage(this,rivUserimage,askUserInfoModel.getFaceImage(),R.mipmap.at_wentuan_logo);
        etNickname.setText(askUserInfoModel.getNickname());
        if(askUserInfoModel.getSex() == 2){
            tvSex.setText("女");
        }else{
            tvSex.setText("男");
        }
        tvCode.setText(askUserInfoModel.getCode());
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        hide();
        showToast(msg);
    }


    /**
     * bitmap 转 base64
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

                // ByteArrayOutputStream still returns its bytes after close, so reading them here
                // is valid.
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
}
