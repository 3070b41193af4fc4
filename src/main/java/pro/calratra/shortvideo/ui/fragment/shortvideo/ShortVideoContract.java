/*
 * Declares the MVP contract for the short-video feed. The presenter fetches pages of the
 * recommended or followed feed and sends follow and like requests. The view receives each page
 * through videoList, or is told through noFollow that a load produced nothing.
 */
package pro.calratra.shortvideo.ui.fragment.shortvideo;

import java.util.List;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;
import pro.calratra.net.HttpNetListener;


public class ShortVideoContract {
    interface View extends BaseView {
        void videoList(List<VideoBean> list);

        void noFollow();
    }

    interface Presenter extends BasePresenter<ShortVideoContract.View> {
        void videoList(String page, String size, String keywords);

        /**
         * The fragment uses this listener form to parse the raw response itself, without going
         * through videoList.
         */
        void videoList(String page, String size, String keywords,HttpNetListener listener);

        void getFollow(String page, String size);

        void likeUser(String id, HttpNetListener listener);

        void follow(String id, HttpNetListener listener);
    }
}
