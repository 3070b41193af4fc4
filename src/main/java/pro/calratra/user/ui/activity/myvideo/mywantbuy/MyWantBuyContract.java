/*
 * Pairs a view that receives one page of wanted-video records with a presenter that requests a
 * page by number and size, handing the page number back with the records.
 */
package pro.calratra.user.ui.activity.myvideo.mywantbuy;

import java.util.List;

import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class MyWantBuyContract {
    interface View extends BaseView {

        void getVideoList(int pageNum, List<AskMyVideoModel> listdatas);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyWantVideoList(int pageNum, int pageSize);
    }
}
