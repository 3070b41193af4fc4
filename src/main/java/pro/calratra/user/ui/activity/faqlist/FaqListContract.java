package pro.calratra.user.ui.activity.faqlist;

import java.util.List;

import pro.calratra.model.AskNoticeModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

/**
 * Contract for the notice list. Both callbacks echo the requested page number so the view can tell
 * a first page from a later one.
 */
public class FaqListContract {

    interface View extends BaseView {
        /**
         * 获取问题或通知列表
         * @param pageNum
         * @param list
         */
        void getNoticeList(int pageNum, List< AskNoticeModel > list);

        /**
         * 获取问题或通知列表失败
         * @param pageNum
         * @param msg
         */
        void getNoticeListFail(int pageNum, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取问题或通知列表
         * @param pageNum
         * @param pageSize
         */
        void getNoticeList(int pageNum, int pageSize);
    }
}
