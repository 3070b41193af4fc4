/*
 * Shows the current user's invite page. On setup the activity asks its presenter for the user's
 * profile. When the presenter calls back, it fills in the nickname, avatar and invited count, then
 * turns the profile's code string into a QR bitmap. The QR encoding runs on an RxJava io thread,
 * and the bitmap is set on the image view from the main thread. The view fields are filled by
 * UserInviteCodeActivity_ViewBinding, which must have run before initData touches them.
 */
package pro.calratra.user.ui.activity.userinvitecode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ImageUtils;

@Route(path = "/user/UserInviteCodeActivity")
public class UserInviteCodeActivity extends MVPBaseActivity<UserInviteCodeContract.View, UserInviteCodePresenter> implements UserInviteCodeContract.View {
    @BindView(R2.id.topback)
    ImageView topback;
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.iv_vip)
    ImageView ivVip;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.iv_erweime)
    ImageView ivErweime;
    @BindView(R2.id.tv_invite_num)
    TextView tvInviteNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_invite_code;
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
        // The request is asynchronous, so nothing after this line can use the profile. It arrives
        // later through getUserInfo(AskUserInfoModel).
        mPresenter.getUserInfo();
        // The title is set after the request starts, but the request cannot call back before
        // initData returns, because the callback is delivered later.
        topTitle.setText("邀请码");
    }


    /**
     * Called by UserInviteCodePresenter only on a successful response, with the model parsed
     * straight from the server's data string.
     */
    @Override
    public void getUserInfo(AskUserInfoModel askUserInfoModel) {
        tvNickname.setText(askUserInfoModel.getNickname());
        ImageUtils.showImage(UserInviteCodeActivity.this,rivUserimage,askUserInfoModel.getFaceImage());
        // The count is wrapped in full-width parentheses, so an invite number of 5 displays as
        // （已邀请5）.
        tvInviteNum.setText("（已邀请"+askUserInfoModel.getInviteNum()+"）");
        //加载二维码
        showQrCode(askUserInfoModel.getQrCode());
    }


    /**
     * The QR side length is 217 dp converted to pixels for this device; for example, a display
     * density of 3.0 gives a 651 px square bitmap.
     */
    private void showQrCode(final String code) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {


            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The synchronous encoder runs on the io scheduler chosen by subscribeOn, which
                // keeps the CPU-heavy encoding off the UI thread. observeOn then moves delivery to
                // the main thread, where setImageBitmap must be called.
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode(code, AutoSizeUtils.dp2px(UserInviteCodeActivity.this.getApplicationContext(), 217)));
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                // Only onNext changes the screen, so the QR image appears once the single emitted
                // bitmap arrives.
                ivErweime.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
