/*
 * Pairs the fan-list requests with their callbacks: each Presenter method takes three strings, and
 * the View method of the same name receives the parsed list.
 */
package pro.calratra.user.ui.activity.counselor.userfans;

import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserFansContract {

    interface Presenter extends BasePresenter<View> {
        void getFanList(String fanRole, String page, String pageSize);

        void getFanListKey(String fanRole, String page, String pageSize);

    }

    interface View extends BaseView {
        void getFanList(List<AskFansModel> askFansList);

        void getFanListKey(List<AskFansModel> askFansList);

    }

}
