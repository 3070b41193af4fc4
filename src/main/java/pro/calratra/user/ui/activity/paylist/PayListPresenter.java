/*
 * Fetches the user's records through HttpProxy and passes them to the view. The success data
 * string is parsed with fastjson as a JSON array of AskPayInfo, so the view receives typed objects
 * rather than text.
 */
package pro.calratra.user.ui.activity.paylist;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pro.calratra.model.AskPayInfo;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class PayListPresenter extends BasePresenterImpl<PayListContract.View> implements PayListContract.Presenter {
  @Override
  public void getUserBusinessDetail() {
    HttpProxy.getInstance(mView.getContext()).getUserBusinessDetail(new HttpNetListener() {
      @Override
      public void netSuccess(String datas, String message) {
        // A data string of "[]" becomes an empty list, which empties the screen because the view
        // clears before adding.
        mView.getUserBusinessDetail(JSONArray.parseArray(datas, AskPayInfo.class));
      }

      @Override
      public void netFail(String message) {

      }

      @Override
      public void onNetError() {

      }
    });
  }

  private List<AskPayInfo> getList(){
    List<AskPayInfo> list = new ArrayList<>();
    for(int i=0;i<10;i++){
      AskPayInfo info = new AskPayInfo();
      info.setId(i);
      info.setType(i/2==0?1:2);
      info.setAmount(10);
      info.setTitle("hehe");
      info.setCreateTime(new Date());
      list.add(info);
    }
    return list;
  }
}
