/*
 * Binds the video detail screen's views onto a VideoDetailActivity and routes clicks on
 * R.id.iv_topkack to its onlcick method; unbind undoes both.
 */
package pro.calratra.shortvideo.ui.activity.videodetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.shortvideo.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    private VideoDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener attached in the constructor.
     */
    private View viewTopBack;

    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        // Uses the window's decor view as the root for every lookup, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the member in that error.
        target.rvListview = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListview'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_topkack, "method 'onlcick'");
        viewTopBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlcick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoDetailActivity target = this.target;
        // Clearing target first makes a second call to unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListview = null;
        target.refresh = null;

        viewTopBack.setOnClickListener(null);
        viewTopBack = null;
    }
}
