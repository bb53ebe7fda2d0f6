/*
 * Groups what one post row needs in the UI: its root view, a string of data, a single text view, a
 * list of text views and a styled Spannable. It holds live Android views rather than JSON values,
 * so keeping an instance keeps those views reachable.
 */
package ir.almelix.mpapp.models.postrow;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class PostRowModel
{
    private View view;
    private String stringData;
    private TextView tv;

    private List<TextView> multiTvs;
    private Spannable spannable;

    public PostRowModel(View view, String stringData, TextView tv, List<TextView> multiTvs, Spannable spannable)
    {
        this.view = view;
        this.stringData = stringData;
        this.tv = tv;
        this.multiTvs = multiTvs;
        this.spannable = spannable;
    }

    /**
     * Returns the very list stored as multiTvs, not a copy, so changes the caller makes to it show
     * up here.
     */
    public List<TextView> getAllTableTvs() {
        return multiTvs;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public String getStringData() {
        return stringData;
    }

    public TextView getTextView() {
        return tv;
    }

    public View getView() {
        return view;
    }

    public void setAllTableTvs(List<TextView> multiTvs) {
        this.multiTvs = multiTvs;
    }

    public void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setStringData(String stringData) {
        this.stringData = stringData;
    }

    public void setTextView(TextView tv) {
        this.tv = tv;
    }

    public void setView(View view) {
        this.view = view;
    }
}
