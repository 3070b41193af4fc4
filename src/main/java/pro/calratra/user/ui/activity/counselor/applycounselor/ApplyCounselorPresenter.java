/*
 * Handles a counselor application or an edit in two phases. First, six image URIs are uploaded one
 * after another; then the server paths from those uploads are sent with the text fields in a
 * single HttpProxy request. applyForConsultant and updateConsultantInfo share this flow. They
 * differ only in the extra id, the HttpProxy method called, and the view callback and error text.
 * Upload results are observed on the main thread. The view then hears of success through its
 * matching method, or of failure through geterror.
 */
package pro.calratra.user.ui.activity.counselor.applycounselor;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.net.RequestData;

/**
 * 申请成为顾问
 */

public class ApplyCounselorPresenter extends BasePresenterImpl<ApplyCounselorContract.View> implements ApplyCounselorContract.Presenter {

    /**
     * The upload order decides the slot each result lands in: 0 IDCard, 1 personImage, 2 license,
     * 3 organCode, 4 wxNumber, 5 zfbNumber. The HttpProxy call below reads the slots back in that
     * same order.
     */
    @Override
    public void applyForConsultant(final String name, final String profession, final String address, final String tag, final String desc, final String type, Uri IDCard,
                                   Uri personImage, Uri license, Uri organCode, final String companyName, final String shopName, Uri wxNumber, Uri zfbNumber) {
        // Filled on the main thread by onNext, one entry per upload response, in upload order.
        final List<RequestData> respList = new ArrayList<>();

        uploadFile(IDCard, personImage, license, organCode, wxNumber, zfbNumber)
                .subscribe(new Observer<RequestData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestData o) {
                        respList.add(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        respList.add(null);
                        // An upload failed: onComplete will not run, so nothing is sent.
                        mView.geterror("申请失败");
                    }

                    @Override
                    public void onComplete() {
                        //结束
                        int size = respList.size();
                        Log.d("userlogin", "size:" + size);

                        // Six slots, one per URI. A slot stays null when its response is null or
                        // its msg is not exactly "success". For example, if only the license
                        // upload replies with another msg, slot 2 stays null and getStr sends ""
                        // in its place.
                        String[] uploaded = new String[6];

                        // Response i is taken to belong to upload i, which holds when each upload
                        // emits exactly one RequestData.
                        for (int i = 0; i < size; i++) {
                            RequestData data = respList.get(i);
                            if (data != null && "success".equals(data.getMsg())) {
                                uploaded[i] = data.getData();
                            }
                        }
                        HttpProxy.getInstance(mView.getContext())
                                .applyForConsultant(name, profession, address, tag, desc, type, getStr(uploaded, 0),
                                        getStr(uploaded, 1), getStr(uploaded, 2), getStr(uploaded, 3), companyName, shopName,
                                        getStr(uploaded, 4), getStr(uploaded, 5),
                                        new HttpNetListener() {
                                            @Override
                                            public void netSuccess(String datas, String message) {
                                                mView.applyForConsultant();
                                            }

                                            @Override
                                            public void onNetError() {
                                                mView.geterror("申请失败");
                                            }

                                            @Override
                                            public void netFail(String msg) {
                                                mView.geterror(msg);
                                            }
                                        });
                    }
                });
    }

    /**
     * Returns "" for a null or empty slot, so the request never carries null for a missing image;
     * any other text is returned unchanged.
     */
    private String getStr(String[] list, int pos) {
        String s = list[pos];
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * 修改顾问信息
     */
    @Override
    public void updateConsultantInfo(final String id, final String name, final String profession, final String address, final String tag, final String desc, final String type, Uri IDCard,
                                     Uri personImage, Uri license, Uri organCode, final String companyName, final String shopName, Uri wxNumber, Uri zfbNumber) {
        // Same flow as applyForConsultant, but id is passed first to the update request and
        // failures use this method's own text.
        final List<RequestData> respList = new ArrayList<>();

        uploadFile(IDCard, personImage, license, organCode, wxNumber, zfbNumber)
                .subscribe(new Observer<RequestData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestData o) {
                        respList.add(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        respList.add(null);
                        mView.geterror("修改失败");
                    }

                    @Override
                    public void onComplete() {
                        //结束
                        int size = respList.size();
                        Log.d("userlogin", "size:" + size);

                        String[] uploaded = new String[6];

                        for (int i = 0; i < size; i++) {
                            RequestData data = respList.get(i);
                            if (data != null && "success".equals(data.getMsg())) {
                                uploaded[i] = data.getData();
                            }
                        }
                        HttpProxy.getInstance(mView.getContext())
                                .updateConsultantInfo(id, name, profession, address, tag, desc, type, getStr(uploaded, 0),
                                        getStr(uploaded, 1), getStr(uploaded, 2), getStr(uploaded, 3), companyName, shopName,
                                        getStr(uploaded, 4), getStr(uploaded, 5),
                                        new HttpNetListener() {
                                            @Override
                                            public void netSuccess(String datas, String message) {
                                                mView.updateConsultantInfo();
                                            }

                                            @Override
                                            public void onNetError() {
                                                mView.geterror("修改失败");
                                            }

                                            @Override
                                            public void netFail(String msg) {
                                                mView.geterror(msg);
                                            }
                                        });
                    }
                });
    }

    /**
     * 依次上传多张图片
     */
    private Observable<RequestData> uploadFile(Uri... uris) {
        // One observable per URI, in argument order, so the slot positions follow the caller's
        // argument order.
        List<Observable<RequestData>> list = new ArrayList<>();
        for (Uri uri : uris)
            list.add(HttpProxy.getInstance(mView.getContext()).uploadFile(mView.getContext(), uri));
        // concatDelayError subscribes to each upload only after the previous one completes. If any
        // upload fails, the rest still run, and the error arrives once at the end in place of
        // onComplete. Work is subscribed on the io scheduler and results are observed on the main
        // thread, which is why the Observer callbacks can touch mView.
        return Observable.concatDelayError(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
