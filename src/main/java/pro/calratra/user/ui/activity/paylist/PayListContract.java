/*
 * Pay list contract: the view asks for the user's records and gets them back as a parsed list of
 * AskPayInfo.
 */
package pro.calratra.user.ui.activity.paylist;

import java.util.List;

import pro.calratra.model.AskPayInfo;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PayListContract {
  interface Presenter extends BasePresenter<View> {
    void getUserBusinessDetail();
  }

  interface View extends BaseView {
    void getUserBusinessDetail(List<AskPayInfo> list);
  }
}
