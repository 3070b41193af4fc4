/*
 * Searches users by keyword with paged results. The keyboard's search key and pull-to-refresh both
 * ask the presenter for page 1, and load-more asks for nowPAGE + 1, at 10 rows per page. Results
 * come back through searchUser, which replaces the rows on page 1, appends them on later pages,
 * stores the page in nowPAGE and turns load-more on only after a full page. At start an
 * autocomplete request fills the keyword field's dropdown with nicknames. Tapping a row opens the
 * counselor info page only for users whose identity is 1.
 */
package pro.calratra.user.ui.activity.counselor.searchfriend;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.counselor.searchfriend.adapter.SearchFriendHolder;
import pro.calratra.user.widget.KeyWordTipPopup;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/SearchFriendActivity")
public class SearchFriendActivity extends MVPBaseActivity<SearchFriendContract.View, SearchFriendPresenter>
        implements SearchFriendContract.View {
    @BindView(R2.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R2.id.et_keyword)
    AutoCompleteTextView etKeyword;
    @BindView(R2.id.mRecycler)
    RecyclerView mRecycler;
    private VBaseAdapter userAdapter;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.fl_empty)
    View mFlEmpty;

    private KeyWordTipPopup keyWordTipPopup;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_friend;
    }

    /**
     * Page number last passed to searchUser. It starts at 1 and is the base from which loadMore
     * computes the next page.
     */
    private int nowPAGE = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initRecycler runs first because searchUser and the refresh listeners use userAdapter and
        // the refresh settings made there.
        initRecycler();

        keyWordTipPopup = new KeyWordTipPopup(this);

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed, even with a blank keyword; other
                // actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (BaseUtility.isNull(etKeyword.getText().toString().trim())) {
                        showToast("请输入用户名");
                    } else {
                        // A failure while hiding the keyboard is printed and ignored, so the
                        // search below still runs.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                            if (imm.isActive()) { // 隐藏软键盘
                                imm.hideSoftInputFromWindow(etKeyword.getWindowToken(), 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A new search goes through onrefresh, so it always starts from page 1 and
                        // replaces the old rows.
                        onrefresh();
                    }
                    return true;
                }
                return false;
            }
        });
        // The autocomplete request uses nowPAGE, still 1 here, with 20 rows, separate from the
        // 10-row list pages.
        mPresenter.searchUserKey(etKeyword.getText().toString().trim(), nowPAGE, 20);
    }


    @OnClick({R2.id.tv_quxiao})
    void onCancelClick() {
        finish();
    }


    @Override
    public void searchUser(int page, List<AskFansModel> list) {
        // nowPAGE takes the page the presenter echoes back with this result.
        nowPAGE = page;
        // Both spinners are stopped whichever kind of request this answers.
        refresh.finishLoadmore();
        refresh.finishRefresh();
        // Page 1 means a new search or a refresh, so the old rows are cleared before the new ones
        // are added.
        if (page == 1) {
            userAdapter.clear();
        }
        userAdapter.addAllData(list);
        userAdapter.notifyDataSetChanged();
        if (list != null && list.size() > 0) {
            mFlEmpty.setVisibility(View.GONE);
            // Load-more stays on only after a full page: 10 rows turn it on, while 7 rows mark the
            // last page and turn it off.
            refresh.setEnableLoadmore(list.size() >= 10);
        } else {
            // Rows of earlier pages stay, so the empty view shows only when none are left.
            mFlEmpty.setVisibility(userAdapter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
            refresh.setEnableLoadmore(false);
        }
    }

    @Override
    public void searchUserKey(List<AskFansModel> list) {
        if (list != null && list.size() > 0) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                data.add(list.get(i).getNickname());
            }
            ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, data);
            etKeyword.setAdapter(arr_adapter);
        }
    }

    private Context getActivity() {
        return this;
    }

    /**
     * Puts a single VBaseAdapter of AskFansModel rows inside a DelegateAdapter on a
     * VirtualLayoutManager, then wires pull-to-refresh and load-more. Load-more starts off and is
     * turned on only by searchUser.
     */
    private void initRecycler() {
        //主列表的item
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecycler.setLayoutManager(virtualLayoutManager);
        //如果有多个Adapter,则使用DelegateAdapter
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        userAdapter = new VBaseAdapter(getActivity())
                .setData(new ArrayList<>())
                .setHolder(SearchFriendHolder.class)
                .setLayout(R.layout.item_counselor)
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // The row model is read by position from the adapter's own data and cast
                        // to AskFansModel. Rows with any identity other than 1 do nothing on tap.
                        AskFansModel model = (AskFansModel) userAdapter.getDatas().get(position);
                        if (model.getIdentity() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userid", model.getId() + "");
                            ARouterUtils.onpenActivity("/user/CounselorInfoActivity", bundle);
                        }
                    }
                });
        delegateAdapter.addAdapter(userAdapter);
        mRecycler.setAdapter(delegateAdapter);

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onrefresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    /**
     * Restarts the list at page 1 with 10 rows for the current trimmed keyword.
     */
    private void onrefresh() {
        mPresenter.searchUser(etKeyword.getText().toString().trim(), 1, 10);
    }

    private void loadMore() {
        // Asks for the page after nowPAGE. Example: with nowPAGE 2 this requests page 3, and
        // searchUser appends those rows and sets nowPAGE to 3.
        mPresenter.searchUser(etKeyword.getText().toString().trim(), nowPAGE + 1, 10);
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        BaseUtility.Toast(this, msg);
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }


}
