/*
 * Base activity that builds its presenter by reflection from the second type argument of the
 * subclass's generic superclass. It attaches itself as that presenter's view in initView and
 * detaches it in onDestroy. It gives empty defaults for the BaseView callbacks, plus helpers that
 * show or hide a LemonBubble progress bubble and close the page.
 */
package pro.calratra.mvp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

import net.lemonsoft.lemonbubble.LemonBubble;

import pro.calratra.common.R;
import pro.calratra.ui.activity.BaseActivity;
import pro.calratra.utils.BaseCountDownTimer;
import pro.calratra.utils.BaseUtility;

public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseActivity implements BaseView {

    /**
     * Set in initView; stays null before that, or when getInstance cannot build the presenter.
     */
    public T mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView ran, or one whose presenter
        // could not be built.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Index 1 picks T, the presenter type; index 0 would be V.
        mPresenter = getInstance(this, 1);
        mPresenter.attachView(this);
    }


    @Override
    public void geterror(String value) {

    }

    @Override
    public void geterror(String codeenum, String value) {

    }

    @Override
    public void notnet() {

    }

    @Override
    public void notnet(String codeenum) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 动态获取泛型
     *
     * @param o
     * @param i
     * @param <T>
     * @return
     */
    public <T> T getInstance(Object o, int i) {
        // This works only when the runtime class directly extends a parameterized type; a further
        // subclass has a plain Class as its generic superclass, so the cast throws
        // ClassCastException. newInstance also needs an accessible no-argument constructor, and
        // each caught failure ends in null.
        try {
            return ((Class<T>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initListener() {

    }

    public void loading(String message) {
        try {
            // Sizes scale with the value BaseUtility.getWidth returns: for 1080 the bubble is 270
            // by 270 and its size 135 by 135. Any exception from building or showing it is logged,
            // not thrown.
            LemonBubble.getRoundProgressBubbleInfo()
                    .setTitle(message)
                    .setBubbleWidth(BaseUtility.getWidth(this) / 4)
                    .setBubbleHeight(BaseUtility.getWidth(this) / 4)
                    .setBubbleSize(BaseUtility.getWidth(this) / 8, BaseUtility.getWidth(this) / 8)
                    .setIconColor(getResources().getColor(R.color.app_main_color))
                    .setTitleFontSize(14)
                    .setTitleColor(getResources().getColor(R.color.white))
                    .setShowStatusBar(false)
                    .setBackgroundColor(Color.parseColor("#99000000"))
                    .show(this);
        } catch (Exception e) {
            Log.e("LemonBubble", e.getMessage());
        }

    }

    public void hide() {
        try {
            LemonBubble.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hide(Context activity) {
        try {
            LemonBubble.hide();
            // Hides the bubble first, then finishes this activity; an exception from hide skips
            // finish.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 操作成功延迟1秒暂停loading关闭页面
     */
    public void hideFinish() {
        try {
            // finish runs from onNext, whenever BaseCountDownTimer emits to this observer; errors
            // and completion are ignored.
            new BaseCountDownTimer(1000, 1000, new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    finish();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            }).start();
        } catch (Exception e) {

        }


    }

    /**
     * 刷新界面
     */
    public void forceRefresh() {

    }

    public void toggleCircle(boolean hasData) {

    }
}
