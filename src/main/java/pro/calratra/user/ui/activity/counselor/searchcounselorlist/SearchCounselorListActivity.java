/*
 * Shows a searchable list of counselors. Pressing the keyboard's search key clears the list and
 * asks the presenter for matches, and the getConsultantList callback fills mCounselors and the
 * adapter. A second request, getConsultantListKey, fills only the keyword field's autocomplete
 * dropdown with nicknames. Tapping a row opens the counselor's info page. Swiping a row open and
 * deleting it sends a followUser request and drops the row locally. Every request asks for one
 * large page, so pull-to-refresh and load-more stay off.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselorlist;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.ui.SlideRecyclerView;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.counselor.adapter.BaseRecyclerViewAdapter;
import pro.calratra.user.ui.activity.counselor.adapter.CounselorAdapter;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/SearchCounselorListActivity")
public class SearchCounselorListActivity extends MVPBaseActivity<SearchCounselorListContract.View, SearchCounselorListPresenter>
        implements SearchCounselorListContract.View {


    @BindView(R2.id.et_keyword)
    AutoCompleteTextView etKeyword;
    @BindView(R2.id.recycler_view_list)
    SlideRecyclerView recycler_view_list;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.fl_empty)
    View mFlEmpty;

    private List<AskFansModel> mCounselors;
    private CounselorAdapter mCounselorAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_counselor_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Only the IME search action is handled, and it is reported as consumed even when the
        // keyword is blank; every other action returns false and is left to the editor.
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (BaseUtility.isNull(etKeyword.getText().toString().trim())) {
                        showToast("请输入关键字");
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) { // 隐藏软键盘
                            imm.hideSoftInputFromWindow(etKeyword.getWindowToken(), 0);
                        }
                        // Old rows are cleared before the request because getConsultantList only
                        // appends; without this a second search would add its matches to the first
                        // search's rows.
                        mCounselors.clear();
                        mCounselorAdapter.notifyDataSetChanged();
                        // Asks for page 1 with a page size of 999999, so one request brings all
                        // the rows this screen loads, which is why refresh and load-more are
                        // disabled below.
                        mPresenter.getConsultantList(etKeyword.getText().toString().trim(),"1","999999");

                    }
                    return true;
                }
                return false;
            }
        });
        // Fills only the autocomplete dropdown and never touches mCounselors, so it may run
        // before the list is set up.
        mPresenter.getConsultantListKey(etKeyword.getText().toString().trim(),"1","999999");
        recycler_view_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // mCounselors is handed to the adapter, and the handlers and callbacks below change
        // mCounselors and then call notifyDataSetChanged.
        mCounselors = new ArrayList<>();
        mCounselorAdapter = new CounselorAdapter(getActivity(), mCounselors);
        recycler_view_list.setAdapter(mCounselorAdapter);

        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);

        mCounselorAdapter.setOnDeleteClickListener(new CounselorAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The row's id goes out as a string with type "2". The row is then removed by
                // position without waiting for the request's result, and the swipe menu is closed.
                mPresenter.followUser(mCounselors.get(position).getId() + "", "2");
                mCounselors.remove(position);
                mCounselorAdapter.notifyDataSetChanged();
                recycler_view_list.closeMenu();
            }
        });

        mCounselorAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
                Bundle bundle = new Bundle();
                // The counselor id is passed to the info page as the string extra "userid".
                bundle.putString("userid", mCounselors.get(position).getId() + "");
                ARouterUtils.onpenActivity("/user/CounselorInfoActivity", bundle);
            }
        });

        // The initial list load must come after mCounselors and the adapter exist, because its
        // callback appends to them.
        mPresenter.getConsultantList("","1","999999");

    }

    @OnClick({R2.id.tv_quxiao})
    public void onclick(View view) {
        if (view.getId() == R.id.tv_quxiao) {
            finish();
        }
    }

    /**
     * A non-empty result is appended and the empty view is hidden. A null list (which the
     * presenter sends on any failure) or an empty list shows the empty view and leaves the current
     * rows untouched. Example: a search returning 3 rows after the clear in the search handler
     * leaves exactly 3 rows.
     */
    @Override
    public void getConsultantList(List<AskFansModel> list) {
        if (list != null && list.size() > 0) {
            mFlEmpty.setVisibility(View.GONE);
            mCounselors.addAll(list);
            mCounselorAdapter.notifyDataSetChanged();
        } else {
            mFlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getConsultantListKey(List<AskFansModel> list) {
        if (list != null && list.size() > 0) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                data.add(list.get(i).getNickname());
            }
            ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, data);
            etKeyword.setAdapter(arr_adapter);
        }
    }

    @Override
    public void followUser() {

    }

    /**
     * Returns this Activity as the Context for the layout manager and adapter.
     */
    private Context getActivity() {
        return this;
    }
}
