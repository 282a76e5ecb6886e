package shared.util.misc;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static Toast make(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
