package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in: what the ad network stand-ins share. An ad loads when its placement or unit id is
 * set and fails when it is empty; either answer comes on the main looper, as the networks' do.
 */
public final class AdStandIn {

    public static void load(String id, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(TextUtils.isEmpty(id) ? failed : loaded);
    }

    /** The plain placeholder a banner or native ad shows once it has loaded. */
    public static View placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.parseColor("#FFF59D"));
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
