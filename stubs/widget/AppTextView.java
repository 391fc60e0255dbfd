// Stand-in for AppCompat's AppCompatTextView: a plain TextView.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppTextView extends TextView {
    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
