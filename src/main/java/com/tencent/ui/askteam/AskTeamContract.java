/*
 * Defines the view and presenter pair for consultant matching: the presenter runs a search by tag
 * with page and size, or an approval-status query, and hands the parsed results back to the view.
 */
package com.tencent.ui.askteam;

import java.util.List;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class AskTeamContract {

    interface View extends BaseView {
        void searchSuitableConsultant(List<AskFansModel> list);

        void getConsultantApproveStatus(AskCounselorState counselorState);
    }

    interface Presenter extends BasePresenter<View> {
        void searchSuitableConsultant(String tagName,String page,String size);

        void getConsultantApproveStatus();

    }
}
