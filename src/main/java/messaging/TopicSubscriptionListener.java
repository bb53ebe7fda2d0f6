package messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the push-topic subscription; the result is not used, a failed subscription is
 * tried again on the next start.
 */
public final class TopicSubscriptionListener implements OnCompleteListener<Void> {

    /**
     * Called after both success and failure. task is not read, so nothing reports a failure.
     */
    @Override
    public void onComplete(Task<Void> task) {
    }
}
