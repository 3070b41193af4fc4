/*
 * Base fragment that creates its presenter by reflection in onCreate. In onCreateView it builds
 * the view from a layout id or a supplied view, binds it with ButterKnife and runs the init hooks.
 * Because onCreate, onCreateView and onClick are final, subclasses customize through
 * befordCreateView, the init hooks and onClick(View, int). The presenter is detached in onDestroy.
 */
package pro.calratra.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import java.lang.reflect.ParameterizedType;

import pro.calratra.ui.ConstantsCommon;
import pro.calratra.ui.activity.AppManager;
import pro.calratra.ui.fragment.FragmentInterface;

/**
 * 泛型的V为当前View，T为presenter实现类
 */

public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView, FragmentInterface, View.OnClickListener, ConstantsCommon {

    public T mPresenter;
    private View mBaseView;

    public View getmBaseView() {
        return mBaseView;
    }

    /**
     * 获取上下文
     *
     * @return
     */
    @Override
    public Context getContext() {
        return super.getContext();
    }


    @Override
    public void befordCreateView(Bundle savedInstanceState) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the hook sees the bundle before the base Fragment handles
        // it.
        befordCreateView(savedInstanceState);
        super.onCreate(savedInstanceState);

        // Index 1 selects T, the presenter class; it exists before any view is created, so the
        // init hooks can use it.
        mPresenter = getInstance(this, 1);
        mPresenter.attachView(this);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A nonzero layout id wins over getLayoutView. Inflating with a null root means the root's
        // layout_ attributes are not resolved against the container.
        if (getLayoutId() != 0) {
            mBaseView = inflater.inflate(getLayoutId(), null);
        } else {
            mBaseView = getLayoutView();
        }
        // Binding comes before init so the hooks see views injected by ButterKnife.
        ButterKnife.bind(this, mBaseView);

        init(mBaseView, savedInstanceState);
        return mBaseView;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fixed order: views, then objects, then data, then listeners.
     */
    private void init(View inflate, Bundle savedInstanceState) {
        initView(inflate, savedInstanceState);
        initObject(savedInstanceState);
        initData(savedInstanceState);
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // The host leaves the activity stack only when it is finishing, not when just this
        // fragment goes (e.g. replaced).
        if (getActivity() != null && getActivity().isFinishing()) {
            AppManager.getInstance().removeActivity(getActivity());
        }
    }

    @Override
    public final void onClick(View v) {
        // Sends each click on to the two-argument form along with the view's id.
        onClick(v, v.getId());
    }

    /**
     * 按控件id分发的点击回调
     *
     * @param view
     * @param id
     */
    public void onClick(View view, int id) {

    }

    /**
     * 业务逻辑
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 控件或数据等对象初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initObject(Bundle savedInstanceState) {

    }

    /**
     * 监听初始化
     */
    @Override
    public void initListener() {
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

    /**
     * 视图初始化
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    public void onFragmentResume() {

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
        try {
            // Same reflective rule as the activity: the concrete fragment must directly extend
            // MVPBaseFragment with concrete type arguments, and T needs an accessible no-argument
            // constructor. Each caught failure returns null.
            return ((Class<T>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[i]).newInstance();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void startActivity(Class<?> tClass) {
        // Opens tClass with an Intent built on the host activity.
        startActivity(new Intent(getActivity(), tClass));
    }
}
