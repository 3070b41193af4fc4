/*
 * Shows a vertical list of AskFansModel entries that arrive in the launching intent under "list",
 * lets the user delete a row through the list's delete listener, and opens a detail screen for a
 * tapped row. initData builds the adapter over mCounselors, and the delete listener, the item
 * click listener and searchSuitableConsultant all read or change that same list object, which is
 * only ever mutated in place. The "keyword" extra is carried on to the detail screen unchanged.
 */
package pro.calratra.user.ui.activity.counselor.counselorlist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = "/user/CounselorListActivity")
public class CounselorListActivity extends MVPBaseActivity<CounselorListContract.View, CounselorListPresenter>
        implements CounselorListContract.View {

    @BindView(R2.id.topback)
    ImageView topback;
    @BindView(R2.id.top_title)
    TextView topTitle;



    private CounselorAdapter mCounselorAdapter;
    /**
     * Backing list handed to the adapter; it comes from the intent's "list" extra, or is an empty
     * list when that extra is absent.
     */
    private List<AskFansModel> mCounselors ;

    /**
     * Search keyword taken from the launching intent and passed on unchanged to
     * CounselorInfoActivity.
     */
    private String keyword;
    @Override
    public int getLayoutId() {
        return R.layout.activity_counselor_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        keyword = getIntent().getStringExtra("keyword");
        mCounselors = getIntent().getParcelableArrayListExtra("list");
        //设置标题
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitle.setText("问团");
        // getParcelableArrayListExtra returns null when there is no "list" extra; the empty list
        // lets the adapter start empty and lets clear and addAll in searchSuitableConsultant work.
        if (mCounselors == null){
            mCounselors = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recycler_view_list.setLayoutManager(layoutManager);

        //设置适配器
         mCounselorAdapter = new CounselorAdapter(this,mCounselors);
        recycler_view_list.setAdapter(mCounselorAdapter);
        mCounselorAdapter.setOnDeleteClickListener(new CounselorAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The entry is removed by position, and notifyDataSetChanged redraws every row, so
                // each later entry moves up one place, e.g. deleting position 1 of 3 leaves the
                // old third entry at position 1.
                mCounselors.remove(position);
                mCounselorAdapter.notifyDataSetChanged();
                recycler_view_list.closeMenu();
            }
        });

        mCounselorAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
                // Builds the route bundle for the detail screen: the tapped entry's consultant id
                // as a string under "userid", plus the current keyword.
                Bundle bundle = new Bundle();
                bundle.putString("userid",mCounselors.get(position).getConsultantId()+"");
                bundle.putString("keyword",keyword);
                ARouterUtils.onpenActivity("/user/CounselorInfoActivity",bundle);
            }
        });
    }

    /**
     * Bound to recy_view; initData gives it a vertical LinearLayoutManager and the adapter.
     */
    @BindView(R2.id.recy_view)
    SlideRecyclerView recycler_view_list;

    /**
     * Replaces the whole contents with a presenter result: clear then addAll keeps the same list
     * object the adapter was built with, then notifyDataSetChanged redraws all rows.
     */
    @Override
    public void searchSuitableConsultant(List<AskFansModel> list) {
        mCounselors.clear();
        mCounselors.addAll(list);
        mCounselorAdapter.notifyDataSetChanged();
    }
}
