/*
 * Runs the two network calls for the fragment and turns the JSON replies into model objects for
 * the view. The status reply is treated as an error when it is empty or "{}", and is otherwise
 * parsed as one object. The search reply is parsed as an array and passed on as it is.
 */
package com.tencent.ui.askteam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class AskTeamPresenter extends BasePresenterImpl<AskTeamContract.View> implements AskTeamContract.Presenter {

    @Override
    public void getConsultantApproveStatus() {
        HttpProxy.getInstance(mView.getContext()).getConsultantApproveStatus(new HttpNetListener() {
            @Override
            public void netSuccess(String data, String msg) {
                // An empty or "{}" body is routed to geterror with the server message instead of
                // being parsed.
                if (BaseUtility.isNull(data) || "{}".equals(data)) {
                    mView.geterror(msg);
                } else {
                    mView.getConsultantApproveStatus(JSONObject.parseObject(data, AskCounselorState.class));
                }
            }

            @Override
            public void netFail(String msg) {
                mView.geterror(msg);
            }

            // Network errors produce no callback to the view.
            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void searchSuitableConsultant(String tagName, String page,String size) {

        HttpProxy.getInstance(mView.getContext()).searchSuitableConsultant(tagName, page,size,new HttpNetListener() {
            @Override
            public void netSuccess(String data, String msg) {
                // A body that parses to null or to an empty list reaches the view, which ignores
                // it and keeps the results it already had.
                mView.searchSuitableConsultant(JSONArray.parseArray(data, AskFansModel.class));
            }

            // Failures are not passed to the view, so the fragment's countdown still runs to its
            // end and decides on the list it already holds.
            @Override
            public void netFail(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }



}
