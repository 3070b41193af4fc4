/*
 * Contract by which a presenter is bound to and released from its view.
 */
package pro.calratra.mvp;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
