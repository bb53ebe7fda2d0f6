/*
 * A ScrollView whose height is capped by a maxHeight attribute, which is read once when the view
 * is inflated and applied on every measure pass.
 */
package ir.almelix.mpapp.libraries.thirdparty;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import ir.almelix.mpapp.R;

public class MaxHeightScrollView extends ScrollView {
    /**
     * In pixels. It is 200 when the attribute is absent, but stays 0 in the layout editor or when
     * attrs is null.
     */
    public int maxHeight;
    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            if (attrs != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
                maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 200);
                typedArray.recycle();
            }
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST maxHeight, so with maxHeight 200 the
        // view measures at most 200 px even if the parent offers 500.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
