package pro.calratra.mvp;

/**
 * 持有 View 的 presenter 基类。MVP 基类传入的是自身，所以这里按 BaseView 接收。
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseView view) {
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
