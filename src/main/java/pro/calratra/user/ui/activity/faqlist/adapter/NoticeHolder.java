/*
 * Binds one notice's title, content and creation time into a list row.
 */
package pro.calratra.user.ui.activity.faqlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.AskNoticeModel;
import pro.calratra.user.R;

public class NoticeHolder extends VBaseHolder<AskNoticeModel> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public NoticeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final AskNoticeModel item) {
        super.setData(position, item);
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getContent() );
        // Removes the literal suffix ".000+00:00" and replaces every "T" with a space, so a stamp
        // shaped like "dateThh:mm:ss.000+00:00" reads "date hh:mm:ss". No time zone conversion is
        // done.
        tvTime.setText(item.getCreateTime().replace(".000+00:00","").replace("T"," "));
    }


}
