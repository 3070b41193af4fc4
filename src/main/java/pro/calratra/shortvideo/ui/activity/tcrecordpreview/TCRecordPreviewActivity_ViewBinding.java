/*
 * Wires four buttons of the record preview screen to the activity's single onclick method, so
 * onclick must tell them apart by the clicked view's id. Each view is looked up by id in the
 * source view, must exist, and gets a debouncing listener that forwards the clicked view. unbind
 * drops the target and removes every listener and view reference; a second call throws.
 */
package pro.calratra.shortvideo.ui.activity.tcrecordpreview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.shortvideo.R;

public class TCRecordPreviewActivity_ViewBinding implements Unbinder {
    private TCRecordPreviewActivity target;

    private View viewDelete;
    private View viewDownload;
    private View viewPreview;
    private View viewToEdit;

    public TCRecordPreviewActivity_ViewBinding(TCRecordPreviewActivity target) {
        // Binds against the window's decor view, so it has to run after the activity's content
        // view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TCRecordPreviewActivity_ViewBinding(final TCRecordPreviewActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in the source view; the string names this
        // binding in that error message.
        viewDelete = Utils.findRequiredView(source, R.id.record_delete, "method 'onclick'");
        // The debouncing listener drops a click that quickly follows another, so one tap cannot
        // run onclick twice.
        viewDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        viewDownload = Utils.findRequiredView(source, R.id.record_download, "method 'onclick'");
        viewDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        viewPreview = Utils.findRequiredView(source, R.id.record_preview, "method 'onclick'");
        viewPreview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        viewToEdit = Utils.findRequiredView(source, R.id.record_to_edit, "method 'onclick'");
        viewToEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener captures target, so it is removed to keep the views from holding on to the
        // activity after unbinding.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewPreview.setOnClickListener(null);
        viewPreview = null;
        viewToEdit.setOnClickListener(null);
        viewToEdit = null;
    }
}
